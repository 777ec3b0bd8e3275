#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies (AARs).
# usage: android-resources.sh <target dir> <app package>
set -euo pipefail
cd "$(dirname "$0")/.."; P=$PWD; T=$1; PKG=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

# 0) unzip each AAR copied by dependency:copy-dependencies into target/aar/<scope>/<name>/
for a in "$T"/aar/*/*.aar; do
  [ -d "${a%.aar}" ] && [ "${a%.aar}" -nt "$a" ] && continue
  rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"
done
# AARs are built for aapt2 and a newer framework: rewrite what aapt1 + API-29 framework-res reject
python3 scripts/aapt1-compat.py $FW "$T/aapt1-compat-res" src/main/res "$T"/aar/*/*/res

# 1) classes of each AAR (classes.jar + libs/*.jar) -> target/classes (main) / target/test-classes (test).
#    Both are on Maven's compile/test class paths, so kotlinc, javac and surefire see them.
#    Kotlin's META-INF/*.kotlin_module maps are kept, renamed per AAR so equal names can't clobber.
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out/META-INF"
  for d in "$T"/aar/$scope/*/; do
    n=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$out"
      for m in $(unzip -Z1 "$j" | grep '^META-INF/[^/]*\.kotlin_module$' || true); do
        mv "$out/$m" "$out/META-INF/${n}_${m#META-INF/}"
      done
    done
  done
done

# 2) resources: app res first (wins), then each AAR's res as auto-added overlay -> R.java of the
#    app package + target/R.txt (all final ids) + the resource apk; then one R per AAR package.
python3 scripts/update-public-xml.py --check
# aapt1 knows no res/navigation: the app's res goes in without it (aapt1-compat.py put the graphs in xml/)
rm -rf "$T/app-res"; mkdir -p "$T/app-res"
for d in src/main/res/*/; do case $(basename "$d") in navigation*) ;; *) cp -r "$d" "$T/app-res/";; esac; done
res=(-S "$T/app-res" -S "$T/aapt1-compat-res")
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res+=(-S "${d}res")
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# the in-tree modules' R classes: the same ids under each module's package, as the app's merged R
MODULES=au.com.welberia.customerapp:au.com.welberia.android.components:au.com.welberia.android.compose.components
MODULES+=:au.com.welberia.customerapp.core.ui:au.com.welberia.customerapp.feature.gethelp:au.com.welberia.clp.sdk
MODULES+=:au.com.welberia.customerapp.feature.rewards.activitystatement:au.com.welberia.customerapp.feature.rewards.points.information
MODULES+=:com.bambora.nativepayment  # the Bambora payment SDK, whose code is in the tree
aapt package -f -m --auto-add-overlay --extra-packages $MODULES \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I $FW \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
python3 scripts/navigation-r.py src/main/res "$T/R.txt" "$T/generated-sources/r"
python3 scripts/library-r.py "$T/R.txt" "$T/generated-sources/r" "$PKG" "$T"/aar/*/*/

# 3) tell Robolectric (binary resources mode) where manifest + resource apk are
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-resources: $((${#res[@]} / 2)) res dirs -> $T/resources.ap_"
