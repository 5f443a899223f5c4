#!/usr/bin/env bash
# The README's start command: builds the app (tests compiled, not run), then runs the host of
# stubs/server (AppHost: the API stand-in and the app under Robolectric) on the test class path.
set -e
cd "$(dirname "$0")"
mvn -B -q install -DskipTests
cd app
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" tm.belet.filmstv.stub.AppHost "$@"
