#!/usr/bin/env bash
# Unpacks each AAR copied to target/aars into target/aar/<name>/ (res/, R.txt, AndroidManifest.xml
# stay there for aapt) and merges its classes.jar and libs/*.jar into target/classes.
set -euo pipefail
target="$1"
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$f" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null
  done
done
# Library resources that aapt v1 rejects as they are: constraintlayout re-declares the formats of
# android: attributes, newer libraries write <id name=""/> for <item type="id" name=""/>, and
# androidx.core reads android:lStar, which API 29's framework-res lacks (aapt.sh gives its R index).
find "$target/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
  -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
  -e 's/<id (name="[^"]*")\s*\/>/<item type="id" \1\/>/g' \
  -e '/<attr name="android:lStar"\/>/d'
# Resources for API 30 and later name attributes that API 29's framework-res lacks: they stay out.
rm -rf "$target"/aar/*/res/*-v3[0-9]
# aapt v1 wants every @id/ name that a library's layouts read declared somewhere (material's
# layouts read some without @+id/).
for res in "$target"/aar/*/res; do
  [ -d "$res/layout" ] || continue
  ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$res" | sed -E 's/"@id\/(.*)"/\1/' | sort -u || true)
  [ -n "$ids" ] || continue
  mkdir -p "$res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'; } > "$res/values/aapt-ids.xml"
done
