#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): does what the Android
# Gradle plugin would. Each AAR that Maven copied to target/aar-files is unpacked; its
# classes.jar (and libs/*.jar) go to target/classes, so they stand on the compile and
# test class paths; its res/ is compiled with the app's by Debian's aapt, which writes
# R.java for the app and each library package and the resource package Robolectric loads.
set -euo pipefail
base="$1"; target="$base/target"
framework="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
res_args=(-S "$base/src/main/res"); packages=()
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]; fi
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Test-only AARs (androidx.test:monitor, which Robolectric calls): classes for the tests alone.
for aar in "$target"/test-aar-files/*.aar; do
  [ -f "$aar" ] || continue
  mkdir -p "$target/test-classes"
  unzip -p "$aar" classes.jar > "$target/test-aar-files/$(basename "$aar" .aar)-classes.jar"
  unzip -qo "$target/test-aar-files/$(basename "$aar" .aar)-classes.jar" -d "$target/test-classes" -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.pelberen.app
PROPS
