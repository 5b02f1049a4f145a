#!/usr/bin/env bash
# Compiles src/main/res with the libraries' res (unpacked by android-libs) into the resource table
# that Robolectric reads, and writes the libraries' R classes. The app's ids keep the values that
# src/main/java/ua/lanredor/R.java gives (public_ids.py pins them), so that R.java stays the app's R.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/.." && pwd)
target="${1:-$here/target}"
aars="$root/android-libs/target/aar"
gen="$target/generated-sources/r"
rm -rf "$gen" "$target/res-public"
mkdir -p "$gen" "$target/res-public" "$target/test-classes/com/android/tools"
python3 "$here/public_ids.py" "$root/src/main/java/ua/lanredor/R.java" "$root/src/main/res" "$target/res-public"
args=() ; pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$target/res-public" -S "$root/src/main/res" "${args[@]}" \
  -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_" || {
  # A developer's build (AAPT_FALLBACK=1) goes on with the libraries' resources alone.
  [ "${AAPT_FALLBACK:-}" = 1 ] || exit 1
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="ua.lanredor"/>' > "$target/fallback-manifest.xml"
  aapt package -f -m --auto-add-overlay --non-constant-id -M "$target/fallback-manifest.xml" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
}
# The app's own R is the committed src/main/java/ua/lanredor/R.java.
rm -f "$gen/ua/lanredor/R.java"
# android:lStar (API 31) was left out of androidx.core's ColorStateListItem: its index points at
# the styleable's own lStar, which the same colour state lists set.
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e \
  's/(public static int ColorStateListItem_lStar = (\d+);)/$1\n        public static int ColorStateListItem_android_lStar = $2;/'
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
PROPS
