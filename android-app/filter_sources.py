#!/usr/bin/env python3
"""Copies src/main/java into the build's source folder, less the files that
excluded-sources.txt names (a path under src/main/java a line, or a folder ending in '/';
'#' starts a comment). The README says why each stays out.
usage: filter_sources.py src-dir excluded-list out-dir"""
import os, shutil, sys

src, listing, out = sys.argv[1:4]
files, folders = set(), []
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        (folders.append(line) if line.endswith('/') else files.add(line))
shutil.rmtree(out, ignore_errors=True)
for dirpath, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(dirpath, name), src).replace(os.sep, '/')
        if rel in files or any(rel.startswith(f) for f in folders):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(dirpath, name), dest)
