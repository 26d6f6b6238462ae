#!/bin/bash
# Run by Maven in generate-sources: puts the classes of the AARs that
# copy-dependencies left in target/aar on the class path, and makes R and the
# resource apk that Robolectric loads with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
res=()
packages=()
for aar in aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out=classes
    [ "$scope" = test ] && out=test-classes
    mkdir -p $out
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out -x 'META-INF/*'
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.apk
