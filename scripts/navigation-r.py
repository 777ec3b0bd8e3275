#!/usr/bin/env python3
"""aapt1 has no `navigation` resource type, so the app's graphs are compiled as res/xml (aapt1-compat.py).
This gives every generated R class a `navigation` class with the same ids (R.navigation.x == R.xml.x), and
adds them to R.txt; NavInflater reads a graph through Resources.getXml, which takes either.
usage: navigation-r.py <app res dir> <R.txt> <generated R dir>
"""
import os, re, sys
res, txt, out = sys.argv[1:]
names = sorted(f[:-4] for f in os.listdir(os.path.join(res, "navigation"))
               if f.endswith(".xml")) if os.path.isdir(os.path.join(res, "navigation")) else []
ids = {}
for line in open(txt):
    p = line.split()
    if p[1] == "xml" and p[2] in names:
        ids[p[2]] = p[3]
with open(txt, "a") as f:
    f.writelines(f"int navigation {n} {v}\n" for n, v in sorted(ids.items()))
block = "  public static final class navigation {\n" + "".join(
    f"    public static final int {n}={v};\n" for n, v in sorted(ids.items())) + "  }\n"
for d, _, fs in os.walk(out):
    if "R.java" in fs:
        p = os.path.join(d, "R.java")
        s = open(p).read()
        i = s.rstrip().rfind("}")
        open(p, "w").write(s[:i] + block + s[i:])
print(f"navigation-r: {len(ids)} graphs")
