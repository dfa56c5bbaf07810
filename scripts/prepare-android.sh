#!/usr/bin/env bash
# Build steps Maven has no plugin for: unpack the AndroidX / Material AARs onto the class path,
# make R and the resource APK with Debian's aapt, build the app's native libraries with gcc,
# and write Robolectric's test_config.properties.
# Arguments: project dir, build dir, Java home.
set -euo pipefail
base=$1; target=$2; jdk=$3
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res" "$target/generated-sources/r" "$target/native"

# 1. AAR classes onto the class paths (androidx.test's monitor only onto the test path), their res kept aside.
packages=()
res_args=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    dest="$target/classes"
    case "$name" in monitor-*) dest="$target/test-classes";; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$dest"
    if [ -d "$dir/res" ]; then
      # aapt 1 reads neither <id name="x"/> nor format= on android: attributes in styleables, nor "@id/" to new ids.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  case "$name" in monitor-*) continue;; esac
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

# 2. R classes and the resource APK.
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# 3. The app's native libraries (System.loadLibrary("dgcv" | "SqlLightDGCV" | "api")).
for src in "$base"/src/main/c/*.c; do
  lib=$(basename "$src" .c)
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$target/native/lib$lib.so" "$src"
done

# 4. Where Robolectric finds the manifest and resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bridalor.dgcv
EOF
