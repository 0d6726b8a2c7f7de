#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs that Maven copied, makes R and the binary
# resource APK with Debian's aapt, and writes the kotlinc argument files.
# Usage: prepare.sh <basedir> <build dir> <path of kotlin-android-extensions.jar>
set -euo pipefail
base=$1; out=$2; synth=$3
framework=/usr/share/android-framework-res/framework-res.apk
cd "$base"

unjar() { unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }  # 11: no META-INF to leave out
unpack() { # <aar dir> <unpack dir> <classes dir>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    dir="$2/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    unzip -qq -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unjar "$dir/classes.jar" "$3"; fi
    for lib in "$dir"/libs/*.jar; do
      if [ -f "$lib" ]; then unjar "$lib" "$3"; fi
    done
  done
}
unpack "$out/aars" "$out/aar" "$out/aar-classes"
unpack "$out/test-aars" "$out/test-aar" "$out/test-aar-classes"

# R for the app and for each AAR package, and the resource APK that Robolectric reads.
res_args=(-S src/main/res); packages=()
for dir in "$out"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  "${assets[@]}" -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.prisalin
PROPS

# kotlinc arguments: main sources (the app, the stand-ins in stubs/, R), then the tests.
# Kotlin 1.7 refuses non-exhaustive when statements on enums that the code, written for 1.2, has
common=(-nowarn -jvm-target 1.8 -no-stdlib -no-reflect -Xskip-metadata-version-check -XXLanguage:-ProhibitNonExhaustiveWhenOnAlgebraicTypes
  -Xnullability-annotations=@android.annotation:ignore
  -Xnullability-annotations=@android.support.annotation:ignore
  -Xnullability-annotations=@libcore.util:ignore)
stubs=(); for d in stubs/*/src; do if [ -d "$d" ] && [ "$d" != stubs/apiserver/src ]; then stubs+=("$d"); fi; done
{
  printf '%s\n' "${common[@]}"
  echo -classpath; echo "$(cat "$out/classpath.txt"):$out/aar-classes"
  echo -d; echo "$out/kotlin-classes"
  echo "-Xplugin=$synth"
  echo -P; echo "plugin:org.jetbrains.kotlin.android:package=com.prisalin"
  echo -P; echo "plugin:org.jetbrains.kotlin.android:variant=main;$base/src/main/res"
  echo src/main/java; printf '%s\n' "${stubs[@]}"; echo "$gen"
} > "$out/kotlinc-main.args"
{
  printf '%s\n' "${common[@]}"
  # test-parameter-injector (brought by Robolectric) carries Kotlin 2 metadata that kotlinc 1.7 can't read
  echo -classpath; echo "$out/classes:$(tr ':' '\n' < "$out/test-classpath.txt" | grep -v test-parameter-injector | paste -sd:):$out/test-aar-classes"
  echo -d; echo "$out/test-classes"
  for d in src/test/java stubs/apiserver/src; do if [ -d "$d" ]; then echo "$d"; fi; done
} > "$out/kotlinc-test.args"
