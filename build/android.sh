#!/usr/bin/env bash
# Android build step, run by maven-antrun-plugin at generate-sources.
# Unpacks the AARs and the apklib that copy-dependencies put in target/aar: their classes go into
# target/classes (androidx.test's, which only Robolectric needs, into target/test-libs), the
# pull-to-refresh apklib's sources into target/apklib. Then Debian's aapt makes R and
# target/resources.ap_ from the app's and the libraries' resources, and Robolectric is told
# where they are through com/android/tools/test_config.properties.
set -euo pipefail
out=$1
framework=$2
aars=$out/aar
unpacked=$out/aar-unpacked
mkdir -p "$out/classes" "$out/test-libs" "$out/test-classes" "$unpacked" "$out/generated-sources/r" "$out/apklib"

res_dirs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  dest=$out/classes
  case $name in androidx.test.*) dest=$out/test-libs;; esac
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
    unzip -q -o "$dir/classes.jar" -d "$dest"
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
  fi
done

ptr=$out/apklib/pulltorefresh
if [ ! -d "$ptr" ]; then
  mkdir -p "$ptr"
  unzip -q -o "$aars"/com.github.chrisbanes.pulltorefresh.library-*.apklib -d "$ptr"
  # These use android.util.FloatMath, which newer Android no longer has.
  rm -rf "$ptr"/src/com/handmark/pulltorefresh/library/PullToRefreshWebView*.java \
         "$ptr"/src/com/handmark/pulltorefresh/library/extras
fi
res_dirs+=(-S "$ptr/res")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:com.facebook.drawee:com.handmark.pulltorefresh.library \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lorsatec.mall.mdrj
PROPS
