#!/usr/bin/env bash
# Makes R.java for com.ysdq.vod (the R the code imports) and for each library package whose
# classes read their own R, and the resources apk that Robolectric loads, with Debian's aapt.
# The support library (com.android.support, android.arch) is on the classpath only: its
# resources repeat androidx's. No R is made for androidx.fragment, whose R$drawable is committed.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
top="$app/.."
out="$app/target"
res=() pkgs=()
for d in "$top"/libs/target/aar/*; do
  case $(basename "$d") in com.android.support.*|android.arch.*) continue ;; esac
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ "$p" != androidx.fragment ]; then pkgs+=("$p"); fi
  fi
done
mkdir -p "$out/src" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/src" --custom-package com.ysdq.vod --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.ysdq.vod
PROPS
