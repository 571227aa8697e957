#!/usr/bin/env python3
"""Recomputes the lower part of build-excludes.txt: compiles, and leaves out each source file of src/main/java that
kotlinc or javac reports an error in, until the rest compiles. The part above the marker is kept as written.
usage: tools/build-fixpoint.py [--fresh] [--build-dir DIR --excludes FILE]
  --fresh      first clears the computed part, to let every file try again
  --build-dir  builds in DIR instead of target/, and --excludes works on FILE (made from build-excludes.txt if
               missing) instead of build-excludes.txt: for trying a change beside another build"""
import re, subprocess, sys, os, shutil
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
def opt(name, default):
    return sys.argv[sys.argv.index(name) + 1] if name in sys.argv else default
BUILD = os.path.abspath(opt('--build-dir', 'target'))
LIST = os.path.abspath(opt('--excludes', 'build-excludes.txt'))
if not os.path.exists(LIST):
    os.makedirs(os.path.dirname(LIST), exist_ok=True); shutil.copy('build-excludes.txt', LIST)
MARK = '# --- not yet building (computed by tools/build-fixpoint.py) ---'
def read():
    text = open(LIST).read()
    head, _, tail = text.partition(MARK)
    return head.rstrip('\n') + '\n', [l for l in tail.splitlines() if l.strip() and not l.startswith('#')]
def write(head, auto):
    open(LIST, 'w').write(head + MARK + '\n' + ''.join(p + '\n' for p in sorted(set(auto))))
head, auto = read()
if '--fresh' in sys.argv: auto = []
src = os.path.join(BUILD, 'main-src') + '/'
pat = re.compile(r'(?:file://)?' + re.escape(src) + r'([^:\s\[]+\.(?:kt|java))')
# Classes of the libraries (unpacked into target/classes by tools/android-prep.sh) stay; the app's own classes are
# removed before each round, so that a class left out in a later round is not found stale by the next compile.
mvn = ['mvn', '-B', '-o', '-q', '-Dstyle.color=never', '-Dbuild.dir=' + BUILD, '-Dexcludes.file=' + LIST]
write(head, auto)
subprocess.run(mvn + ['clean', 'generate-sources'], capture_output=True)
classes = os.path.join(BUILD, 'classes')
def files():
    return {os.path.join(d, f) for d, _, fs in os.walk(classes) for f in fs}
libs = files()
for rnd in range(1, 60):
    write(head, auto)
    for f in files() - libs: os.remove(f)
    r = subprocess.run(mvn + ['compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = {m.group(1) for line in out.splitlines() if 'ERROR' in line or 'error:' in line for m in [pat.search(line)] if m}
    print(f'round {rnd}: {len(auto)} left out, {len(bad)} more fail', flush=True)
    if r.returncode == 0: break
    if not bad:
        sys.exit('build fails outside src/main/java:\n' + '\n'.join(l for l in out.splitlines() if 'ERROR' in l)[:5000])
    auto += sorted(bad)
write(head, auto)
