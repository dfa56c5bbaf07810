#!/usr/bin/env bash
# The start command: builds the app, then runs the start example (src/test/java/com/bridalor/dgcv/StartExample.java)
# under Robolectric with the user's touches read as lines from standard input; screens go to target/screens/.
# BUILD_DIR=<dir> builds and writes there instead of target/. Arguments go to java as options, e.g.
# -Ddgcv.google.account=ada@example.com gives the device that Google account.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${BUILD_DIR:-$PWD/target}
mvn -q -B test-compile dependency:build-classpath -Dbuild.dir="$out" -Dmdep.outputFile="$out/test.classpath" >&2 </dev/null
exec java "$@" -cp "$out/test-classes:$out/classes:$(cat "$out/test.classpath")" \
  -Djava.library.path="$out/native" -Drobolectric.usePreinstrumentedJars=false \
  --add-opens=java.base/java.io=ALL-UNNAMED --add-opens=java.base/java.lang=ALL-UNNAMED -Dscreens.dir="$out/screens" \
  org.junit.runner.JUnitCore com.bridalor.dgcv.StartExample
