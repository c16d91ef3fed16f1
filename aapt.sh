#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every aar dependency to target/aars/.
#  - unzips each aar and copies its classes.jar (and libs/*.jar) into target/classes,
#    so kotlinc, javac and surefire see the library classes
#  - runs aapt over the app's res + every aar's res:
#      R.java for the app and for every library package that has resources -> target/generated-sources/aapt
#      binary resource apk (resources.arsc + compiled manifest) -> target/app.apk, loaded by Robolectric
set -eu
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian android-framework-res (API 29)
mkdir -p target/classes target/generated-sources/aapt

res="-S src/main/res"
pkgs=""
for aar in target/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aars are built for aapt2; rewrite three forms that aapt (v1) rejects:
    #   <id name="x"/>                               -> <item type="id" name="x"/>
    #   <attr format="float" name="android:alpha"/>  -> <attr name="android:alpha"/>  (in styleables)
    #   "@id/x" used before "@+id/x" in a layout     -> "@+id/x"
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res="$res -S $d/res"
    pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
extra=$(echo $pkgs | tr ' ' '\n' | sort -u | paste -sd: -)
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" $res $assets \
  -J target/generated-sources/aapt --extra-packages "$extra" \
  -F target/app.apk
