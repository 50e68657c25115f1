#!/usr/bin/env bash
# Stands in for the app's server: builds and starts it on loopback over TLS, after writing what the app's run needs
# (certificate, trust store, hosts file, class-path override) under target/run/. Usage: stubs/server/run.sh [port]
set -euo pipefail
cd "$(dirname "$0")"
PORT="${1:-${PORT:-18443}}"; PUBSUB_PORT=$((PORT + 1)); TLD="${TLD:-standin}"; PASS=changeit
OUT="$PWD/target/run"; mkdir -p "$OUT/classpath/assets"
API="api.$TLD.example"; WWW="www.$TLD.example"

# the server's key and certificate, made here on first run (never fetched or committed)
if [ ! -f "$OUT/server.p12" ] || ! keytool -list -v -keystore "$OUT/server.p12" -storepass "$PASS" 2>/dev/null | grep -q "$API"; then
  rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$API" \
    -ext "SAN=dns:$API,dns:$WWW,dns:localhost,ip:127.0.0.1" -keystore "$OUT/server.p12" -storetype PKCS12 \
    -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
fi
if [ ! -f "$OUT/truststore.p12" ]; then
  keytool -exportcert -rfc -alias standin -keystore "$OUT/server.p12" -storepass "$PASS" -file "$OUT/server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias standin -file "$OUT/server.crt" -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass "$PASS" >/dev/null 2>&1
fi

# the app's JVM: -Djdk.net.hosts.file (names -> loopback), class-path dir with assets/buildConfig.properties
printf '127.0.0.1 %s %s localhost\n' "$API" "$WWW" > "$OUT/hosts"
printf 'Production=false\nTopLevelDomain=%s\nHTTPSPort=%s\nBasePort=%s\n' "$TLD" "$PORT" "$((PORT - 21))" > "$OUT/classpath/assets/buildConfig.properties"
printf -- '-Djdk.net.hosts.file=%s -Djavax.net.ssl.trustStore=%s -Djavax.net.ssl.trustStorePassword=%s -Djavax.net.ssl.trustStoreType=PKCS12\n' \
  "$OUT/hosts" "$OUT/truststore.p12" "$PASS" > "$OUT/jvm-options"

mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
echo "stand-in: hosts $OUT/hosts, trust store $OUT/truststore.p12 ($PASS), class-path dir $OUT/classpath, JVM options $OUT/jvm-options"
exec java -cp "target/classes:$(cat target/classpath.txt)" standin.Server "$PORT" "$PUBSUB_PORT" "$OUT/server.p12" "$PASS" "$TLD"
