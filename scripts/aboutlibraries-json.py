#!/usr/bin/env python3
"""Writes src/main/res/raw/aboutlibraries.json, the library definitions that aboutlibraries reads (what its Gradle
plugin would generate): the app's dependencies in pom.xml's generated main block, less the test tooling, with each
one's name, description, website, developers and licences from its POM in ~/.m2 (or its parent's)."""
import json, os, re, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
TEST = re.compile(r"^(junit|org\.hamcrest|org\.junit|androidx\.test|org\.robolectric|org\.opentest4j|org\.apiguardian)|mockwebserver|javawriter|coroutines-test|ui-test")
SPDX = {"apache": "Apache-2.0", "mit license": "MIT"}

def pom(g, a, v):
    path = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(path):
        return None
    root = ET.parse(path).getroot()
    for e in root.iter():
        e.tag = e.tag.split("}")[-1]
    return root

def text(root, path):
    e = root.find(path) if root is not None else None
    return e.text.strip() if e is not None and e.text else None

def parent(root):
    p = root.find("parent") if root is not None else None
    return pom(text(p, "groupId"), text(p, "artifactId"), text(p, "version")) if p is not None else None

block = open("pom.xml").read().split("BEGIN generated main")[1].split("END generated main")[0]
libraries, licenses = [], {}
for g, a, v in re.findall(r"<groupId>(.*?)</groupId><artifactId>(.*?)</artifactId><version>(.*?)</version>", block):
    if TEST.search(f"{g}:{a}"):
        continue
    root = pom(g, a, v)
    up = parent(root)
    ids = []
    for lic in (root.findall("licenses/license") if root is not None else []) or (up.findall("licenses/license") if up is not None else []):
        name = text(lic, "name") or "Unknown"
        key = next((s for k, s in SPDX.items() if k in name.lower()), name)
        licenses.setdefault(key, {"name": name, "url": text(lic, "url") or "", "hash": key})
        ids.append(key)
    devs = [{"name": text(d, "name") or text(d, "id")} for d in (root.findall("developers/developer") if root is not None else [])]
    lib = {"uniqueId": f"{g}:{a}", "artifactVersion": v, "name": text(root, "name") or a,
           "description": text(root, "description") or "", "website": text(root, "url") or text(up, "url") or "",
           "developers": devs, "licenses": sorted(set(ids))}
    org = text(root, "organization/name") or text(up, "organization/name")
    if org:
        lib["organization"] = {"name": org, "url": text(root, "organization/url") or text(up, "organization/url") or ""}
    libraries.append(lib)

with open("src/main/res/raw/aboutlibraries.json", "w") as out:
    out.write('{"libraries": [\n' + ",\n".join(json.dumps(l) for l in libraries) + '\n],\n"licenses": {\n'
              + ",\n".join(f"{json.dumps(k)}: {json.dumps(v)}" for k, v in sorted(licenses.items())) + "\n}}\n")
print(f"{len(libraries)} libraries, {len(licenses)} licences")
