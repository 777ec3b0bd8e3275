#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res defines and that a decompiled
R table of the first commit (src/main/java/**/R$<type>.java, featureflags' R*.java) names keeps the value
that the table gives. core/common's R$attr uses another type byte (0x7f03) than the rest (0x7f04): the
others win. aapt1 always makes attr the first type (0x7f01: "First type is not attr!"), so attr and anim
(0x7f01 in the tables) can't keep their values and are not pinned. usage: update-public-xml.py [--check]   (--check: exit 1 if public.xml is not up to date)
"""
import os, re, sys
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
java, res = os.path.join(root, "src/main/java"), os.path.join(root, "src/main/res")
out = os.path.join(res, "values", "public.xml")

def tables():
    for d, _, fs in os.walk(java):
        for f in fs:
            if not (f.startswith("R$") or (re.match(r"R(\.\d)?\.java$", f) and d.endswith("featureflags"))):
                continue
            s = open(os.path.join(d, f), encoding="utf-8").read()
            s = re.sub(r"//.*", "", re.sub(r"/\*.*?\*/", "", s, flags=re.S))
            if f.startswith("R$"):
                parts = [(f[2:].split(".")[0], s)]
            else:   # nested classes: R.color {...}
                parts = re.findall(r"class (\w+)\s*\{(.*?)\n\s*\}", s, re.S)
            for t, body in parts:
                for name, v in re.findall(r"\b(\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;", body):
                    yield t, name, int(v, 0) & 0xffffffff

values, byte = {}, {}
for t, name, v in tables():
    if t in ("styleable", "attr", "anim") or v >> 24 != 0x7f:
        continue
    byte.setdefault(t, {}).setdefault(v >> 16, set()).add(name)
    values.setdefault((t, name), set()).add(v)
main = {t: max(b, key=lambda k: len(b[k])) for t, b in byte.items()}   # the byte that most names share

defined = set()
for d, _, fs in os.walk(res):
    q = os.path.basename(d).split("-")[0]
    for f in fs:
        p = os.path.join(d, f)
        if q == "values":
            if f == "public.xml":
                continue
            s = open(p, encoding="utf-8").read()
            for tag, typ, name in re.findall(r'<(\w[\w-]*)\s+(?:type="(\w+)"\s+)?name="([\w.]+)"', s):
                t = typ or {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
                defined.add((t, name.replace(".", "_")))
            for name in re.findall(r'<attr\s+name="(\w+)"', s):
                defined.add(("attr", name))
        else:
            defined.add(("navigation" if q == "navigation" else q, os.path.splitext(f.split(".")[0])[0]))
            if f.endswith(".xml"):
                defined.update(("id", i) for i in re.findall(r"@\+id/(\w+)", open(p, encoding="utf-8").read()))

lines = []
for (t, name), vs in sorted(values.items()):
    vs = {v for v in vs if v >> 16 == main[t]}
    if (t, name) in defined and len(vs) == 1:
        lines.append(f'  <public type="{t}" name="{name}" id="0x{vs.pop():08x}" />\n')
text = ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by scripts/update-public-xml.py: the values that the '
        'first commit\'s R tables give. -->\n<resources>\n' + "".join(lines) + "</resources>\n")
if "--check" in sys.argv:
    if not os.path.exists(out) or open(out, encoding="utf-8").read() != text:
        sys.exit("res/values/public.xml is out of date: run scripts/update-public-xml.py")
else:
    open(out, "w", encoding="utf-8").write(text)
    print(f"public.xml: {len(lines)} pinned")
