#!/bin/bash
# Run by the build (generate-sources): unpacks the AARs that copy-dependencies put in target/aar,
# their classes into target/classes, and compiles their res with the app's by Debian's aapt into
# R.java (for the app and each AAR's package) and target/resources.ap_, which Robolectric reads.
set -e
cd target
res= packages=
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir" classes
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
    done
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
