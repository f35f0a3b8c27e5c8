#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths, and runs aapt over
# the app's resources and theirs: R goes to generated-sources/r, the packed resources to
# resources.ap_ (which Robolectric reads through test_config.properties).
# Arguments: build directory, project directory, jarjar class path.
set -e
B=$1; P=$2; CP=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aar" && mkdir -p "$B/aar" "$B/classes" "$B/test-classes" "$B/generated-sources/r"
RES=(); PKGS=()
unpack() { # aar, class output directory
    local n=$(basename "$1" .aar) d="$B/aar/$(basename "$1" .aar)"
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    local jar="$d/classes.jar"
    case "$n" in refresh-*|bga-banner-*) # built on the support library: rename as jetifier does
        java -cp "$CP" org.pantsbuild.jarjar.Main process "$P/build/jetify.rules" "$jar" "$d/jetified.jar"
        jar="$d/jetified.jar";;
    esac
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    for l in "$d"/libs/*.jar; do [ -f "$l" ] && unzip -q -o "$l" -d "$2" -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ "$2" = "$B/classes" ]; then
        # aapt 1 does not know the short <id name=".."/> form
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        RES+=(-S "$d/res")
        PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
    fi
    return 0
}
for a in "$B"/aars/*.aar; do unpack "$a" "$B/classes"; done
for a in "$B"/aars-test/*.aar; do
    [ -f "$B/aars/$(basename "$a")" ] || unpack "$a" "$B/test-classes"
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$P/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$P/src/main/res" "${RES[@]}" --extra-packages "$EXTRA" \
    -A "$P/src/main/assets" -J "$B/generated-sources/r" -F "$B/resources.ap_"
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_resources=$P/src/main/res
android_merged_assets=$P/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=com.altalia.craftsmen
PROPS
