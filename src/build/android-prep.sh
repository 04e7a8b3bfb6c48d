#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzip every AAR that maven-dependency-plugin copied to target/aar-files (main) and
#     target/test-aar-files (test-only) into target/aars/<name>/;
#  2. explode each AAR's classes.jar (and libs/*.jar) into target/classes (main) or
#     target/test-classes (test), so javac and surefire see them (Maven never puts an AAR on a class path);
#  3. run aapt (v1, Debian) over the app's res + every AAR res/ dir, linked against framework-res.apk:
#     R.java for the app package and every AAR package -> target/generated-sources/r,
#     compiled resources + binary manifest -> target/resources.ap_ (read by Robolectric).
# usage: android-prep.sh <aapt> <framework-res.apk> <manifest> <app res dir> <build dir> [patch-res: true|false]
set -euo pipefail
AAPT=$1; FRAMEWORK=$2; MANIFEST=$3; APP_RES=$4; T=$5; PATCH_RES=${6:-false}

# Optional (PATCH_RES=true): rewrite aapt2-only syntax in AAR resources so aapt v1 accepts it.
#  - <id name="x"/> (lifecycle 2.3+, savedstate 1.1+)        -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> in a styleable (constraintlayout 2.x) -> <attr name="android:x"/>
#  - forward references "@id/x" in layouts (material 1.3+)   -> "@+id/x"
patch_res() {
  local f
  grep -rlE '<id name=|<attr [^>]*name="android:[^"]*"[^>]*format=|<attr format="[^"]*" name="android:' "$1"/values* 2>/dev/null | while read -r f; do
    sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
              -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
              -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
    echo "[android-prep] patched $f"
  done || true
  grep -rl '"@id/' "$1"/layout* 2>/dev/null | while read -r f; do
    sed -i 's#"@id/#"@+id/#g' "$f"; echo "[android-prep] patched $f"
  done || true
  return 0
}

unpack_aars() {  # $1 = dir with *.aar, $2 = class output dir; appends to res_args / pkgs
  local src=$1 classes=$2 aar name d pkg j
  [ -d "$src" ] || return 0
  mkdir -p "$classes"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d="$T/aars/$name"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
    # library R classes: one --extra-packages entry per AAR package, unless its R.txt exists and is
    # empty (the library's code then references no R field; skipping it saves javac a 1-2 MB R.java)
    # pre-AndroidX support AARs (needed by compact-calendar-view and android-crop) bring classes only:
    # their resources redeclare androidx core's attributes in formats aapt refuses to merge
    case "$name" in com.android.support.*) continue ;; esac
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ] && { [ ! -e "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ]; then
      if [ "$PATCH_RES" = true ]; then patch_res "$d/res"; fi
      res_args+=(-S "$d/res")
    fi
  done
  return 0
}

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r"
res_args=(); pkgs=()
unpack_aars "$T/aar-files" "$T/classes"
main_res_args=("${res_args[@]}"); main_pkgs=("${pkgs[@]}")
res_args=(); pkgs=()
unpack_aars "$T/test-aar-files" "$T/test-classes"   # classes only; test AAR resources are not linked

# -S order = precedence (aapt v1: first match wins): app res first, then the AARs
extra=$(printf '%s\n' "${main_pkgs[@]}" | sort -u | paste -sd: -)
cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$MANIFEST" -S "$APP_RES" "${main_res_args[@]}"
     -I "$FRAMEWORK"
     -J "$T/generated-sources/r" -F "$T/resources.ap_"
     --extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$T/aapt-command.txt"; echo >> "$T/aapt-command.txt"
echo "[android-prep] $(ls "$T/aars" | wc -l) AARs unpacked, ${#main_pkgs[@]} library R packages; aapt command in $T/aapt-command.txt"
"${cmd[@]}"
