#!/usr/bin/env python3
"""Write a public.xml that pins the resource ids of the first commit's R$<type>.java files.

usage: r2public.py <app res dir> <dir with R.txt files, searched below> <R$*.java dir>... > public.xml

Style fields carry '_' where the resource name may have '.', so style names are looked up in the
app's res/values*/ files. R$styleable is skipped: aapt2 rebuilds the arrays from the app's
<declare-styleable>s and the pinned attr ids. aapt2 accepts <public type="id"> for ids nobody
defines; any other pinned name must exist, so a name that neither the app's res nor a library
defines is not pinned (yet).
"""
import glob, os, re, sys

resdir, libdir, rdirs = sys.argv[1], sys.argv[2], sys.argv[3:]
defined = set()
styles = {}
for f in glob.glob(os.path.join(resdir, 'values*', '*.xml')):
    text = open(f, encoding='utf-8').read()
    for tag, name in re.findall(r'<(\w+)[^>]*?\sname="([^"]+)"', text):
        if tag == 'item':
            continue
        rtype = {'declare-styleable': 'styleable', 'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
        defined.add((rtype, name.replace('.', '_')))
        if tag == 'style':
            styles[name.replace('.', '_')] = name
    for rtype, name in re.findall(r'<item[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text) + \
            [(t, n) for n, t in re.findall(r'<item[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text)]:
        defined.add((rtype, name))
for f in glob.glob(os.path.join(resdir, '*', '*')):
    folder = os.path.basename(os.path.dirname(f)).split('-')[0]
    if folder != 'values':
        defined.add((folder, os.path.basename(f).split('.')[0]))
for f in glob.glob(os.path.join(libdir, '**', 'R.txt'), recursive=True):
    for rtype, name in re.findall(r'^int (\w+) (\w+) ', open(f, encoding='utf-8').read(), re.M):
        defined.add((rtype, name))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for rdir in rdirs:
    for path in sorted(glob.glob(os.path.join(rdir, 'R$*.java'))):
        rtype = os.path.basename(path)[2:-5]
        if rtype == 'styleable':
            continue
        for field, value in re.findall(r'public static final int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;',
                                       open(path, encoding='utf-8').read()):
            if rtype != 'id' and (rtype, field) not in defined:
                continue
            v = int(value, 0) & 0xffffffff
            name = styles.get(field, field) if rtype == 'style' else field
            out.append(f'    <public type="{rtype}" name="{name}" id="0x{v:08x}" />')
out.append('</resources>')
print('\n'.join(out))
