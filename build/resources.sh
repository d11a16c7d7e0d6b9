#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes on the class path (target/classes), links all resources
# with aapt2 against Debian's framework-res.apk, generates the libraries' R classes, checks that the
# committed app R keeps its values, and writes Robolectric's test_config.properties.
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
t=${OUT:-$base/target}
pkg=cn.sybedor.sybedor
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

# AARs: support and arch first, androidx last (support-v4 28 and androidx share some class files)
aars=$(ls "$base"/target/aars/*.aar | sort -t/ -k1 | awk '/\/com\.android\.support|\/android\.arch/ {print 0, $0; next} /\/androidx/ {print 2, $0; next} {print 1, $0}' | sort -s -k1,1n | cut -d' ' -f2)
extra=()
flats=()
for a in $aars; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  dest=$t/classes
  case $n in androidx.test.*) dest=$t/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qq -o "$j" -x "META-INF/*" -d "$dest" 2>/dev/null || [ $? -eq 11 ]; }
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$t/res/$n.zip"
    flats+=(-R "$t/res/$n.zip")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

# the app's resources, its ids pinned to the committed R.java
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$t/res/app.zip"
  flats+=(-R "$t/res/app.zip")
fi
awk -v p="$pkg" '
  /public static final class [a-z]+ / { type = $5 }
  /public static final int [A-Za-z0-9_]+ = 0x7f/ {
    name = $5; val = $7; sub(/;$/, "", val)
    if (type == "style") gsub(/_/, ".", name)
    print p ":" type "/" name " = " val
  }' "$base/src/main/java/cn/sybedor/sybedor/R.java" > "$t/stable-ids.txt"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --stable-ids "$t/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" --java "$t/generated-sources/r" \
  "${assets[@]}" "${flats[@]}" -o "$t/resources.ap_"

# the app keeps its committed R: every existing resource must have kept its value
gen=$t/generated-sources/r/cn/sybedor/sybedor/R.java
awk -v p="$pkg" '
  /public static final class [a-z]+ / { type = $5 }
  /public static final int [A-Za-z0-9_]+ ?= ?0x7f/ {
    line = $0; sub(/.*int /, "", line); split(line, kv, /[ =;]+/)
    name = kv[1]; if (type == "style") gsub(/_/, ".", name)
    print p ":" type "/" name " = " kv[2]
  }' "$gen" > "$t/generated-ids.txt"
moved=$(awk 'NR == FNR { v[$1] = $3; next } ($1 in v) && v[$1] != $3' "$t/generated-ids.txt" "$t/stable-ids.txt")
if [ -n "$moved" ]; then
  echo "aapt2 gave these resources of the committed R.java another value:" >&2
  echo "$moved" >&2
  exit 1
fi
rm -f "$gen"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
EOF

# MainActivity loads the native library RtsSDK: an empty stand-in built from stubs/native
mkdir -p "$t/native"
gcc -shared -fPIC -o "$t/native/libRtsSDK.so" "$base/stubs/native/RtsSDK.c"
