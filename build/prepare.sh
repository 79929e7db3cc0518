#!/usr/bin/env bash
# Android build pre-step, run by Maven in generate-sources (see pom.xml):
#  1. fetches the AARs listed in build/aars.txt (through a generated pom: Maven puts no AAR on a class path);
#  2. unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes);
#  3. rewrites the app's and the libraries' res into what Debian's aapt v1 accepts (build/sanitize-res.py);
#  4. links them with aapt against Debian's framework-res.apk: R.java for sn.ai.brarodex and resources.ap_;
#  5. writes an R for sn.ai.libcoremodel and each library package, and Robolectric's test_config.properties;
#  6. installs the backend stand-in's Node packages (stubs/backend) for the tests.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
t="${1:-$base/target}"
app=sn.ai.brarodex
mkdir -p "$t/aar-files" "$t/classes" "$t/test-classes"

list=$(grep -v '^#' "$base/build/aars.txt" | grep -v '^$')
stamp="$t/aar-files/.done"
if [ ! -f "$stamp" ] || [ "$base/build/aars.txt" -nt "$stamp" ]; then
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    while IFS=: read -r g a v _; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done <<< "$list"
    echo '</dependencies></project>'
  } > "$t/aar-pom.xml"
  mvn -B -q ${MAVEN_OFFLINE:-} -f "$t/aar-pom.xml" dependency:copy-dependencies \
      -DoutputDirectory="$t/aar-files" -Dmdep.stripVersion=true -DincludeTypes=aar
  rm -rf "$t/aar"
  while IFS=: read -r g a v scope; do
    d="$t/aar/$a"; mkdir -p "$d"
    unzip -q -o "$t/aar-files/$a.aar" -d "$d"
    dest="$t/classes"; [ "${scope:-}" = test ] && dest="$t/test-classes"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  done <<< "$list"
  touch "$stamp"
fi

ap="$t/aapt/resources.ap_"
newer=$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$base/build" \
        -newer "$ap" -print -quit 2>/dev/null || true)
if [ ! -f "$ap" ] || [ -n "$newer" ]; then
  gen="$t/generated-sources/aapt.$$"
  rm -rf "$t/aar-res" "$gen"
  mkdir -p "$t/aar-res" "$gen" "$t/aapt"
  dirs=("$base/src/main/res")
  pkgs=()
  while IFS=: read -r g a v scope; do
    [ "${scope:-}" = test ] && continue
    d="$t/aar/$a"
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && dirs+=("$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done <<< "$list"
  python3 "$base/build/sanitize-res.py" "$t/aar-res" "${dirs[@]}"
  sargs=()
  for i in $(seq 0 $((${#dirs[@]} - 1))); do sargs+=(-S "$t/aar-res/$i"); done
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" "${assets[@]}" \
       -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$ap.$$"
  r="$gen/${app//.//}/R.java"
  sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$r"
  classes=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$r")
  for p in sn.ai.libcoremodel "${pkgs[@]}"; do
    [ "$p" = "$app" ] && continue
    f="$gen/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
    [ -f "$f" ] && continue
    { echo "package $p;"; echo "public final class R { private R() {}"
      for c in $classes; do echo "  public static final class $c extends $app.R.$c {}"; done
      echo "}"; } > "$f"
  done
  rm -rf "$t/generated-sources/aapt"; mv "$gen" "$t/generated-sources/aapt"; mv "$ap.$$" "$ap"
fi

# the backend stand-in the tests start (stubs/backend, Node.js)
if [ ! -d "$base/stubs/backend/node_modules" ]; then
  (cd "$base/stubs/backend" && npm ci --no-audit --no-fund --silent)
fi

mkdir -p "$t/aapt-test-config/com/android/tools"
cat > "$t/aapt-test-config/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$ap
android_custom_package=$app
CFG
