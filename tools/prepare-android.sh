#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: unpack the AARs that maven-dependency-plugin
# copied into target/aar, link the app's resources with Debian's aapt against framework-res.apk,
# write the R classes, and tell Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/aapt"

unpack() { # $1 aar, $2 classes dir
  local d="$T/aar-x/$(basename "$1" .aar)"
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  return 0
}
for aar in "$T"/aar/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

# Library resources, with the three text fixes aapt v1 needs.
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
for d in "$T"/aar-x/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] || continue
  [ -f "$T/aar/main/$name.aar" ] || continue
  cp -r "$d/res" "$T/aar-res/$name"
  find "$T/aar-res/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$T/aar-res/$name" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

# App resources first, then libraries, dependents first.
order=(material- exoplayer-ui- navigation- biometric- appcompat-resources- appcompat-1)
S=(-S src/main/res)
seen=" "
for prefix in "${order[@]}"; do
  for d in "$T"/aar-res/"$prefix"*; do
    [ -d "$d" ] || continue
    S+=(-S "$d"); seen+="$(basename "$d") "
  done
done
for d in "$T"/aar-res/*; do
  case "$seen" in *" $(basename "$d") "*) continue;; esac
  S+=(-S "$d")
done
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -m -J "$T/aapt" -F "$T/resources.ap_" --output-text-symbols "$T/aapt" "${S[@]}"

rm -rf "$T/generated-sources/r"
python3 tools/r_classes.py "$T/aapt/R.txt" com.selrato.calculator "$T/generated-sources/r" "$T/aar-x"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.selrato.calculator
PROPS
