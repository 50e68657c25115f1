#!/usr/bin/env bash
# Starts the program as a device would, under Robolectric (the host), after starting the server stand-in:
# the launcher activity, then each activity it starts; each screen's texts are printed, its picture saved
# under target/start/. The server's log goes to target/server.log.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
stubs/server/run.sh > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
until grep -q '^PORT=' target/server.log; do kill -0 $server; sleep 1; done
run=$PWD/stubs/server/target/run
mvn -B test -Dtest=AppStart -Dstart.classpath="$run/classpath" -Dstart.jvm="$(cat "$run/jvm-options")"
