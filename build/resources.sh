#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class path, links the app's and the AARs' resources with Debian's aapt
# (R.java and resources.ap_), and writes the test config that Robolectric reads. Argument: the target folder.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=() packages=()
rm -rf "$target/aar-res" && mkdir -p "$target/aar-res"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-res/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads neither <id name=..>, format= on android: attrs, nor @id/ before its @+id/.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    unzip -p "$aar" classes.jar > "$target/test.jar" && unzip -qo "$target/test.jar" -d "$target/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" --extra-packages "$extra:com.wortise.ads:com.yandex.mobile.ads:com.fyber.inneractive.sdk" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=app.online.tanzania.radio1
EOF
