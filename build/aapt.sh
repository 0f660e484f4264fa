#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes go to target/classes (Maven
# puts no AAR on a class path), its res/ to aapt. Links res/ with them through Debian's aapt,
# writes R.java for the app, for each library package and for the two SDK packages the code reads
# ids from, and tells Robolectric where the linked resources are (test_config.properties).
set -euo pipefail
base=$1
target=$base/target
res_args=()
pkgs=(com.bfy.adlibrary com.qq.e)
mkdir -p "$target/classes" "$target/aar"
for file in "$target"/aar-files/*.aar; do
  aar=$target/aar/$(basename "$file" .aar)
  if [ ! -f "$aar/classes.jar" ] || [ "$file" -nt "$aar/classes.jar" ]; then
    rm -rf "$aar" && unzip -q -o "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
    done
  fi
  if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/assets"
aapt package -f -m --auto-add-overlay -M "$base/AndroidManifest.xml" -S "$base/res" "${res_args[@]}" \
  -A "$target/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.norvanix.wyn4a.rzw
PROPS
