#!/usr/bin/env python3
"""Copies res folders to OUT/0, OUT/1, ... rewritten into the form Debian's aapt v1 accepts.

Usage: sanitize-res.py OUT RES... . Rewrites: <id name=x/> as <item type="id">; no format on android:
attrs in styleables; <macro> definitions inlined; "@id/" outside values as "@+id/"; fraction dimens as
items; android:lStar (API 31) in styleables as an app attr; resource folders qualified -v30 and up dropped.
"""
import os, re, shutil, sys

out, sources = sys.argv[1], sys.argv[2:]
macros = {}
for src in sources:
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()

def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0

def rewrite(text, in_values):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if in_values:
        text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', "", text, flags=re.S)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
        text = text.replace('<attr name="android:lStar"/>',
            '<attr name="android_lStar" format="reference|string|color|dimension|boolean|integer|float|fraction"/>')
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text

for i, src in enumerate(sources):
    dest = os.path.join(out, str(i))
    os.makedirs(dest, exist_ok=True)
    for folder in sorted(os.listdir(src)):
        path = os.path.join(src, folder)
        if not os.path.isdir(path) or api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(path):
            s, d = os.path.join(path, f), os.path.join(dest, folder, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                open(d, "w", encoding="utf-8").write(rewrite(text, folder.startswith("values")))
            else:
                shutil.copyfile(s, d)
