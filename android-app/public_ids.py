#!/usr/bin/env python3
"""Writes a values/public.xml that pins the app's resources to the ids that
src/main/java/ua/lanredor/R.java gives, for the resources that src/main/res defines.
usage: public_ids.py R.java res-dir out-dir"""
import os, re, sys

r_java, res_dir, out_dir = sys.argv[1:4]

defined = {}  # type -> set of names (with '.' replaced by '_', as R.java writes them)
def add(t, n):
    defined.setdefault(t, {})[n.replace('.', '_').replace(':', '_')] = n

for folder in os.listdir(res_dir):
    base = folder.split('-')[0]
    path = os.path.join(res_dir, folder)
    for f in os.listdir(path):
        full = os.path.join(path, f)
        text = open(full, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if base != 'values':
            add(base, os.path.splitext(f.split('.9.')[0])[0])
        else:
            for tag, name in re.findall(r'<(string|color|dimen|style|attr|array|string-array|integer-array|bool|integer|plurals|declare-styleable|item|drawable)\b[^>]*?\bname="([^"]+)"', text):
                t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                if tag == 'item':
                    m = re.search(r'<item\b[^>]*name="%s"[^>]*type="(\w+)"' % re.escape(name), text) or \
                        re.search(r'<item\b[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), text)
                    if not m:
                        continue
                    t = m.group(1)
                if t == 'declare-styleable':
                    continue
                add(t, name)
        for name in re.findall(r'@\+id/([\w.]+)', text):
            add('id', name)

entries = []
cur = None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s*public static (?:final )?class (\w+)', line)
    if m:
        cur = m.group(1)
        continue
    m = re.match(r'\s*public static int (\w+) = (-?\d+);', line)
    if m and cur != 'styleable':
        name, value = m.group(1), int(m.group(2))
        real = defined.get(cur, {}).get(name)
        if real:
            entries.append('  <public type="%s" name="%s" id="0x%08x" />' % (cur, real, value))

os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
with open(os.path.join(out_dir, 'values', 'public.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(entries))
