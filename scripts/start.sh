#!/usr/bin/env bash
# The start command: builds the app, then runs the start example (src/test/java/com/bridalor/dgcv/StartExample.java)
# under Robolectric with the user's touches read as lines from standard input; screens go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath >&2
exec java -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
  -Djava.library.path=target/native -Drobolectric.usePreinstrumentedJars=false \
  org.junit.runner.JUnitCore com.bridalor.dgcv.StartExample
