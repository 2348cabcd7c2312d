#!/usr/bin/env bash
# Build step run by Maven (generate-sources), after maven-dependency-plugin has copied the AARs
# to target/aar/main (the app's) and target/aar/all (every AAR, tests' included):
#  1. unpacks them and merges every AAR's classes.jar and libs/*.jar into target/aar/ext/aar-classes.jar, which the
#     compiler (-extdirs) and surefire put on the class path;
#  2. merges the assets and makes R (for the app and each library package with resources) and the binary resource package
#     target/resources.ap_ with Debian's aapt;
#  3. names that package to Robolectric in com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$T/aar/merged" "$T/aar/ext" "$T/aar/unpacked"
mkdir -p "$T/aar/merged" "$T/aar/ext" "$T/aar/unpacked"
for a in "$T"/aar/all/*.aar; do
  d="$T/aar/unpacked/$(basename "$a" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
done
for j in "$T"/aar/unpacked/*/classes.jar "$T"/aar/unpacked/*/libs/*.jar; do
  [ -f "$j" ] && (cd "$T/aar/merged" && jar xf "$j")
done
rm -rf "$T/aar/merged/META-INF"
jar cf "$T/aar/ext/aar-classes.jar" -C "$T/aar/merged" .

res=(-S src/main/res)
packages=()
for a in "$T"/aar/main/*.aar; do
  d="$T/aar/unpacked/$(basename "$a" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # androidx.core (for TapTargetView) repeats support-compat's attributes in other formats:
    # it gets an R from the support library's resources, not its own
    case "$(basename "$d")" in androidx.*) ;; *) res+=(-S "$d/res") ;; esac
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# the libraries' assets (the date picker's font) and the app's, the app's winning
rm -rf "$T/assets" && mkdir -p "$T/assets"
for d in "$T"/aar/unpacked/*/assets src/main/assets; do
  [ -d "$d" ] && cp -r "$d/." "$T/assets/"
done
assets=(-A "$T/assets")
mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=de.ixletec.talenthero
EOF
