#!/bin/sh
# Run by Maven (pom.xml): unpacks each AAR that target/aar holds, puts its classes into
# target/classes, compiles the app's resources with the AARs' into target/resources.ap_ and R
# sources, and tells Robolectric where they are.
set -e
out=$PWD/target
gen=$out/generated-sources/r
config=$out/test-classes/com/android/tools
mkdir -p "$gen" "$out/classes" "$config"
res=""
packages=""
for aar in "$out"/aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$out/classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --extra-packages "${packages#:}" -F "$out/resources.ap_"
cat > "$config/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.valnorio.strepg
PROPERTIES
