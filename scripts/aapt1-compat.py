#!/usr/bin/env python3
"""Make AAR resources (written for aapt2 / a recent framework) acceptable to Debian's aapt1
linking against the API-29 framework-res.apk.  Edits the unpacked AAR copies in place.
usage: aapt1-compat.py <framework-res.apk> <overlay-res-dir-to-create> <app res dir> <aar res dir>...
(the app res dir is only read, for its @+id names)
 - <id name="x"/>                     -> <item type="id" name="x"/>
 - <attr name="android:X"/> in a declare-styleable, X unknown to API 29
                                      -> <attr name="android_X"/> (+ a defining <attr> in the overlay;
                                         keeps the R.styleable.Foo_android_X field the library code reads)
 - <attr format=".." name="android:X"/> -> format dropped (aapt1: "already defined")
 - <item name="android:X"> in styles, android:X="..." in xml files, X unknown -> dropped
 - <macro name="m">v</macro> (aapt2 only) -> removed, every @macro/m replaced by v
 - <dimen name="x">30%</dimen>       -> <item type="dimen" format="fraction" ...>
 - <font name="x">@font/y</font>      -> <item type="font" name="x">@font/y</item>
 - every @+id/x anywhere -> also <item type="id"> in the overlay (aapt1 needs ids defined before @id/x)
 - res dirs qualified -v30 and up (they use framework resources newer than API 29) -> deleted
 - res/navigation (aapt2 only) -> res/xml; the app's own graphs are copied to <overlay>/xml and
   android-resources.sh gives R a `navigation` class with their ids
"""
import os, re, shutil, subprocess, sys

fw, overlay, app_res, dirs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", dump))
missing = set()
for d in dirs:
    for q in os.listdir(d):
        m = re.search(r"-v(\d+)(?:-|$)", q)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(d, q))
for d in dirs:
    for q in os.listdir(d):
        if q.split("-")[0] == "navigation":
            x = os.path.join(d, "xml" + q[len("navigation"):])
            os.makedirs(x, exist_ok=True)
            for f in os.listdir(os.path.join(d, q)):
                shutil.move(os.path.join(d, q, f), os.path.join(x, f))
            os.rmdir(os.path.join(d, q))
if os.path.isdir(os.path.join(app_res, "navigation")):
    shutil.copytree(os.path.join(app_res, "navigation"), os.path.join(overlay, "xml"), dirs_exist_ok=True)
files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]
macros = {}
for p in files:
    if os.path.basename(os.path.dirname(p)).startswith("values"):
        macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding="utf-8").read(), re.S))

def unknown(m):
    return m not in known

ids = set()
for r, _, fs in os.walk(app_res):
    for f in fs:
        ids.update(re.findall(r"@\+id/([\w.]+)", open(os.path.join(r, f), encoding="utf-8", errors="replace").read()))

def styleable_attr(m):
    if unknown(m.group(1)):
        missing.add(m.group(1))
        return f'<attr name="android_{m.group(1)}"/>'
    return f'<attr name="android:{m.group(1)}"/>'

for p in files:
    s = o = open(p, encoding="utf-8").read()
    ids.update(re.findall(r"@\+id/([\w.]+)", s))
    missing.update(re.findall(r'<attr name="android_(\w+)"/>', s))   # already rewritten: idempotent
    if macros:
        s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)).strip(), s)
    if os.path.basename(os.path.dirname(p)).startswith("values"):
        s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", s, flags=re.S)
        s = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<font\s+name="([^"]*)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
        s = re.sub(r'<dimen\s+name="([^"]*)"\s*>([^<]*%p?)</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        s = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>', styleable_attr, s)
        s = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                   lambda m: "" if unknown(m.group(1)) else m.group(0), s)
    else:
        s = re.sub(r'\s+android:(\w+)="[^"]*"',
                   lambda m: "" if unknown(m.group(1)) else m.group(0), s)
    if s != o:
        open(p, "w", encoding="utf-8").write(s)

os.makedirs(os.path.join(overlay, "values"), exist_ok=True)
with open(os.path.join(overlay, "values", "aapt1_compat_attrs.xml"), "w") as out:
    out.write("<resources>\n" + "".join(f'  <attr name="android_{a}"/>\n' for a in sorted(missing))
              + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
