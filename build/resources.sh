#!/usr/bin/env bash
# Prepares the build: the sources that compile (src/main/java less build/excluded.txt, plus stubs/),
# the AARs' classes on the class path, and R and the resource package made with Debian's aapt.
set -euo pipefail
t=${1:-target}; rm -rf $t/aar-x $t/src-main; mkdir -p $t/aar-x $t/classes $t/src-main $t/generated-sources/r $t/test-classes/com/android/tools
{ grep -v '^#' "${EXCLUDED:-build/excluded.txt}" || true; } | cut -f1 | sed '/^$/d' | sort > $t/excluded.lst
find src/main/java $(ls -d stubs 2>/dev/null) -type f \( -name '*.java' -o -name '*.kt' \) | sort | comm -23 - $t/excluded.lst |
  while read -r f; do d=$t/src-main/${f#*/java/}; d=${d/src-main\/stubs\//src-main/}; mkdir -p "$(dirname "$d")"; ln -s "$PWD/$f" "$d"; done
res=(); pkgs="com.syvetor.answer:com.syvetor.basis:com.syvetor.syhsdk:com.yao.guang:com.yao.guang.base:com.yao.guang.adsource.baidusource:com.yao.guang.adsource.csjsource:com.yao.guang.adsource.kuaishousource"
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar); mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes; done
  if [ -d "$d/res" ]; then
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# The protobuf messages (src/main/proto) become Java next to R, with protoc 3.25.5 (the runtime's version),
# which Maven copied from Maven Central to $t/protoc in initialize.
if [ -d src/main/proto ]; then
  chmod +x $t/protoc/protoc.exe
  $t/protoc/protoc.exe -Isrc/main/proto --java_out=$t/generated-sources/r src/main/proto/*.proto
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$pkgs"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=com.syvetor.main
P
