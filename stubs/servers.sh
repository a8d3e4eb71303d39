#!/bin/bash
# Starts the stand-in HTTP servers (stubs/server/StubServers.java, not the real services) with the given
# data file, runs the command, stops them and exits with the command's status.
# Usage: bash stubs/servers.sh <data.json> <command...>
# Key stores (made once with keytool, again after `mvn clean`): target/stubs/server.p12 (server key,
# CN/SAN air.iotsdk.com) and target/stubs/trust.jks (its certificate; JKS, readable without a password).
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=$ROOT/target/stubs
PW=changeit
DATA=$1
shift
if [ ! -f "$OUT/server.p12" ] || [ ! -f "$OUT/trust.jks" ]; then
    mkdir -p "$OUT" && rm -f "$OUT/server.p12" "$OUT/trust.jks" "$OUT/server.cer"
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=air.iotsdk.com \
        -ext SAN=dns:air.iotsdk.com -storetype PKCS12 -keystore "$OUT/server.p12" -storepass $PW -keypass $PW \
        && keytool -exportcert -alias stub -keystore "$OUT/server.p12" -storepass $PW -file "$OUT/server.cer" \
        && keytool -importcert -noprompt -alias stub -file "$OUT/server.cer" -storetype JKS \
            -keystore "$OUT/trust.jks" -storepass $PW || exit 1
fi
java "$ROOT/stubs/server/StubServers.java" "$DATA" "$OUT/server.p12" $PW > "$OUT/server.log" 2>&1 &
PID=$!
trap 'kill $PID 2>/dev/null; wait $PID 2>/dev/null' EXIT
# ready once this process has bound both ports (it says so in its log)
for i in $(seq 60); do
    kill -0 $PID 2>/dev/null || { cat "$OUT/server.log" >&2; exit 1; }
    grep -q "^StubServers:" "$OUT/server.log" && break
    sleep 0.5
done
grep -q "^StubServers:" "$OUT/server.log" || { echo "stub servers did not start" >&2; cat "$OUT/server.log" >&2; exit 1; }
"$@"
exit $?
