#!/bin/bash
# Packages src/main/res with the libraries' res into the resource apk Robolectric reads, and makes the
# libraries' R classes. Usage: package-resources.sh <target dir> <framework-res.apk>
set -e
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
# Each aar: its classes.jar and libs/*.jar go onto the classpath (target/classes), its res/ to aapt.
python3 - "$target" <<'PY'
import glob, io, os, struct, sys, zipfile
target = sys.argv[1]
# SmartRefreshLayout's kernel is built against the old support library: its class references are rewritten to
# the androidx/material classes (what Android's jetifier does at app build time).
JETIFY = {'refresh-layout-kernel'}
SUPPORT = {'android/support/annotation/': 'androidx/annotation/',
           'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
           'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
           'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
           'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
           'android/support/v4/view/': 'androidx/core/view/',
           'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
           'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView'}

def jetify(data):
    out, i = bytearray(data[:10]), 10
    count = struct.unpack('>H', data[8:10])[0]
    slot = 1
    while slot < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + n]
            for old, new in SUPPORT.items():
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 15: 4}[tag]
            out += data[i:i + size]
            i += size
            slot += 1 if tag in (5, 6) else 0
        slot += 1
    return bytes(out + data[i:])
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
                            if os.path.basename(out) in JETIFY and entry.endswith('.class'):
                                path = os.path.join(target, 'classes', entry)
                                data = open(path, 'rb').read()
                                open(path, 'wb').write(jetify(data))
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
