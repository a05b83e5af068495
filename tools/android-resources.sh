#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project directory.
# Does what the Android Gradle plugin would: unpacks the AARs, puts their classes into
# target/classes, and runs aapt (v1) over the app's res + every AAR's res to make
#   target/generated-sources/r/**/R.java  (the app's R and one R per library package)
#   target/resources.ap_                   (binary resources + manifest, read by Robolectric)
# Usage: tools/android-resources.sh <app-package>
set -euo pipefail
APP_PACKAGE="$1"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MAX_FRAMEWORK_API="${MAX_FRAMEWORK_API:-29}"   # the API level of $FRAMEWORK_RES
T=target
rm -rf "$T/aar" "$T/generated-sources/r" "$T/app-src"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"


# aapt v1 predates some resource syntax that aapt2-era AARs use; rewrite it in the unpacked copy:
#  <id name="x"/>                    -> <item name="x" type="id"/>
#  <dimen name="x">30%</dimen>         -> <item name="x" type="dimen">30%</item>
#  <attr format="f" name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
#  <macro name="m">v</macro> + @macro/m  -> v written in place of every @macro/m (material >= 1.7)
#  "@id/x" in layouts etc. (forward references)  -> "@+id/x"
fix_res_for_aapt1() {
  local res="$1" macros d v
  # Debian's framework-res.apk is API 29: resources in dirs for API 30+ (values-v31, color-v31: they
  # name @android:color/system_* etc.) can't link; drop them (at run time the lower variants serve)
  for d in "$res"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=${d##*-v}
    if [ "$v" -gt "$MAX_FRAMEWORK_API" ]; then rm -rf "$d"; fi
  done
  find "$res" -name '*.xml' -path '*/values*' -exec sed -E -i \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  # aapt v1 wants an id declared before an @id/ reference to it (aapt2 doesn't): declare it there
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  if grep -q '<macro ' -r "$res"; then
    macros=$(mktemp)
    grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$res" \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s~@macro/\1([^a-z0-9_]|$)~\2\\1~g#' > "$macros"
    grep -rlE '@macro/' "$res" | xargs -r sed -E -i -f "$macros"
    find "$res" -name '*.xml' -path '*/values*' -exec sed -E -i '/<macro name=/d' {} +
    rm -f "$macros"
  fi
}

lib_packages=()
res_args=(-S src/main/res)
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # classes.jar and libs/*.jar go straight into target/classes: they are then on the
  # compile class path (kotlinc, javac) and the test class path (surefire) with no more set-up
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_res_for_aapt1 "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && lib_packages+=("$pkg")
done

aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -m -J "$T/generated-sources/r" \
  --custom-package "$APP_PACKAGE" \
  -F "$T/resources.ap_"

# Library code (in classes.jar) reads its own R (androidx.appcompat.R$attr.x, ...), which the AARs
# don't ship. Instead of one full copy of R per library (aapt --extra-packages: ~2.5 MB of source
# each), each library gets an R whose inner classes extend the app's: the JVM resolves a static
# field through the superclass, and the ids are the app's final ids.
app_r="$T/generated-sources/r/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$app_r"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${lib_packages[@]}" | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  out="$T/generated-sources/r/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"
  } > "$out"
done
