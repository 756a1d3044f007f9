#!/bin/bash
# Packages src/main/res with the libraries' res into the resource apk Robolectric reads, and makes the
# libraries' R classes. Usage: package-resources.sh <target dir> <framework-res.apk>
set -e
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
# Each aar: its classes.jar and libs/*.jar go onto the classpath (target/classes), its res/ to aapt.
python3 - "$target" <<'PY'
import glob, io, os, sys, zipfile
target = sys.argv[1]
for aar in glob.glob(target + '/aar/*.aar'):
    out = aar[:-4]
    stamp = target + '/classes/.aar-' + os.path.basename(out)
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        continue
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name.startswith('res/') or name == 'AndroidManifest.xml':
                z.extract(name, out)
                if name.endswith('.xml') and name.startswith(('res/values', 'res/layout')):
                    # aapt v1 reads ids declared as <item type="id">, and no forward @id/ reference
                    path = os.path.join(out, name)
                    text = open(path, encoding='utf-8').read().replace('<id name=', '<item type="id" name=')
                    open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
            elif name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith('/') and not entry.startswith('META-INF/'):
                            jar.extract(entry, target + '/classes')
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, 'w').close()
PY
args=(); pkgs=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  --auto-add-overlay --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
# The app's own R is src/main/java/com/rentenia/zhinongassistant/R.java, pinned by res/values/public.xml.
rm -f "$gen/com/rentenia/zhinongassistant/R.java"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.rentenia.zhinongassistant
PROPS
