#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs' classes onto the class path,
# compiles the app's and the AARs' resources with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-res"

unpack() { # $1: folder of AARs, $2: where their classes go
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name="$(basename "$aar" .aar)"
        [ "$1" != "$T/aars/main" ] && [ -e "$T/aars/main/$name.aar" ] && continue
        dir="$T/aar-res/$name"
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] || continue
            unzip -qq -o "$jar" -d "$2"
        done
    done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

# aapt1 does not know some aapt2 forms used by the AARs' resources.
RES_ARGS=()
PACKAGES=()
for dir in "$T"/aar-res/*/; do
    [ -d "$dir/res" ] || continue
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    RES_ARGS+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
done

GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f --no-crunch --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
    -S "$ROOT/src/main/res" "${RES_ARGS[@]}" -F "$T/resources.ap_" -m -J "$GEN" --extra-packages "$EXTRA"

# The committed R.java stays the app's R: keep aapt's copy aside, to compare ids.
APP_R="$GEN/br/com/galnoro/pedidosonline_ca/R.java"
if [ -f "$APP_R" ]; then mv "$APP_R" "$T/aapt-R.java"; rmdir "$(dirname "$APP_R")" 2>/dev/null || true; fi
# aapt's R files carry large javadoc comments: drop them.
find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e 's#/\*.*?\*/##gs'

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=br.com.galnoro.pedidosonline_ca
PROPS

# Every id of the committed R.java that res/ defines must keep its value.
python3 - "$ROOT/src/main/java/br/com/galnoro/pedidosonline_ca/R.java" "$T/aapt-R.java" <<'PY'
import re, sys
def ids(path):
    out, kind = {}, None
    for line in open(path):
        m = re.search(r'class (\w+)', line)
        if m: kind = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', line)
        if m and kind: out[(kind, m.group(1))] = int(m.group(2), 0)
    return out
given, made = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f"{k}.{n}: R.java {v:#x}, aapt {made[(k, n)]:#x}" for (k, n), v in given.items() if made.get((k, n), v) != v]
if bad:
    print("resource ids that drifted from R.java:\n  " + "\n  ".join(bad[:40]), file=sys.stderr)
    sys.exit(1)
PY
