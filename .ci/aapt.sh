#!/usr/bin/env bash
# Unpacks the support-library aars into target/classes and makes R and resources.ap_ with aapt.
set -e
out=target/aar-x
rm -rf "$out" target/generated-sources/aapt
mkdir -p "$out" target/classes target/generated-sources/aapt
res=(); pkgs=()
for aar in target/aar/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/aapt -F target/resources.ap_ --extra-packages "$extra"
