#!/usr/bin/env python3
"""Find the sources that compile and write the rest into pom.xml's compiler <excludes>.

usage: tools/compileset.py            (after `mvn generate-sources dependency:build-classpath
                                       -Dmdep.outputFile=target/cp.txt`)
javac runs over src/main/java and stubs/java against the build's class path and the generated R;
every file with an error is left out and javac runs again, until the rest compiles. The files left
out are written between the EXCLUDES markers of pom.xml (a folder none of whose files compiles is
named as folder/**), and listed in target/excluded.txt.
"""
import os, re, shutil, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
roots = ['src/main/java', 'stubs/java']
cp = open('target/cp.txt').read().strip() + ':target/classes'
files = set()
for root in roots + ['target/generated-sources/r']:
    for d, _, names in os.walk(root):
        files.update(os.path.join(d, n) for n in names if n.endswith('.java') and not n.startswith('R$'))
keep = set(files)
out = 'target/compileset'
while True:
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with open(out + '.txt', 'w') as f:
        f.write('\n'.join(sorted(keep)))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-d', out, '-cp', cp,
                        '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '@' + out + '.txt'],
                       capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    print(f'{len(keep)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad:
        break
    keep -= bad
left = sorted(files - keep)
rel = {}
for f in left:
    root = next(r for r in roots if f.startswith(r + '/'))
    rel[f] = f[len(root) + 1:]
dirs, kept_dirs = {}, set()
for f in files:
    root = next((r for r in roots if f.startswith(r + '/')), None)
    if root:
        d = os.path.dirname(f[len(root) + 1:])
        dirs.setdefault(d, []).append(f)
        if f in keep:
            kept_dirs.add(d)
def empty(d):
    return d != '' and not any(k == d or k.startswith(d + '/') for k in kept_dirs)
lines = []
for d in sorted(dirs):
    if empty(d):
        parts = d.split('/')
        top_empty = next('/'.join(parts[:i]) for i in range(1, len(parts) + 1) if empty('/'.join(parts[:i])))
        if f'            <exclude>{top_empty}/**</exclude>' not in lines:
            lines.append(f'            <exclude>{top_empty}/**</exclude>')
    else:
        lines += [f'            <exclude>{rel[f]}</exclude>' for f in sorted(dirs[d]) if f in rel]
pom = open('pom.xml').read()
pom = re.sub(r'(<!--EXCLUDES-->\n).*?(\s*<!--/EXCLUDES-->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
open('target/excluded.txt', 'w').write('\n'.join(rel[f] for f in left) + '\n')
print(f'{len(keep)} compile, {len(left)} left out', file=sys.stderr)
