#!/usr/bin/env bash
# Unpacks each AAR copied to target/aars: its classes (and any jars it carries) into
# target/classes, so that this module's jar holds them; its res, R.txt and manifest into
# target/aar/<name>/ for app's aapt step.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "aar/$name" && unzip -q -o "$f" -d "aar/$name"
  for jar in "aar/$name/classes.jar" aar/"$name"/libs/*.jar; do
    # -n: a class already there stays (androidx.* sorts before the support library's copies).
    if [ -f "$jar" ]; then unzip -q -n "$jar" -d classes; fi
  done
done
rm -rf classes/META-INF
