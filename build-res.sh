#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AAR dependencies, puts their classes
# on the class paths and makes R and the resource APK with Debian's aapt.
# Arguments: compile AAR folder, test AAR folder, target folder, R output folder, framework-res.apk
set -e
aars=$1; test_aars=$2; target=$3; gen=$4; framework=$5
mkdir -p "$gen" "$target/classes" "$target/test-classes" src/main/assets

unpack() {
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir=${aar%.aar}
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # unzip exits 11 when a jar has no META-INF to leave out.
            if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$2" || [ $? = 11 ]; fi
        done
    done
}
unpack "$aars" "$target/classes"
unpack "$test_aars" "$target/test-classes"

packages=
res=()
for dir in "$aars"/*/; do
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "${packages#:}" \
    -J "$gen" -F "$target/resources.ap_"
