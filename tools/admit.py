#!/usr/bin/env python3
"""Adds to tools/sources.txt the files that compile as the tree stands.

    python3 tools/admit.py [PATH ...]

PATHs (folders or files, relative to the project root; default: src/main/java and stubs) give the
candidates: their .kt and .java files not yet listed. The script compiles the listed files plus the
candidates with Maven, drops every candidate that kotlinc or javac reports an error in, and repeats
until the set compiles; then it adds what is left to the list. The list only grows.
Run it after `mvn -q -DskipTests compile` has resolved the dependencies once.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "tools", "sources.txt")
WORK = os.path.join(ROOT, "target", "admit")
# kotlinc: "file:///…/target/build-src/<path>:12:5 …"; javac: "/…/target/build-src/<path>:[12,5] …"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?\S*?/target/build-src/(\S+?\.(?:kt|java))[:\[]")


def read_list():
    if not os.path.exists(LIST):
        return set()
    with open(LIST) as handle:
        return {line.strip() for line in handle if line.strip()}


def sources_under(path):
    full = os.path.join(ROOT, path)
    if os.path.isfile(full):
        return {path} if path.endswith((".kt", ".java")) else set()
    found = set()
    for folder, _, names in os.walk(full):
        for name in names:
            if name.endswith((".kt", ".java")):
                found.add(os.path.relpath(os.path.join(folder, name), ROOT))
    return found


def compile_set(paths):
    """Compiles paths with Maven; returns (ok, files with errors, output)."""
    os.makedirs(WORK, exist_ok=True)
    listing = os.path.join(WORK, "sources.txt")
    with open(listing, "w") as handle:
        handle.write("".join(p + "\n" for p in sorted(paths)))
    run = subprocess.run(["mvn", "-B", "-o", "compile", "-Dsources.list=" + listing],
                         cwd=ROOT, capture_output=True, text=True)
    bad = set()
    for line in run.stdout.splitlines():
        match = ERROR.match(line)
        if match:
            bad.add(match.group(1))
    return run.returncode == 0, bad, run.stdout


def main(args):
    listed = read_list()
    roots = args or ["src/main/java", "stubs"]
    candidates = set()
    for root in roots:
        if os.path.exists(os.path.join(ROOT, root)):
            candidates |= sources_under(root)
    candidates -= listed
    round_no = 0
    while True:
        round_no += 1
        print(f"round {round_no}: {len(listed)} listed + {len(candidates)} candidates", flush=True)
        ok, bad, output = compile_set(listed | candidates)
        if ok:
            break
        if bad & listed:
            # A candidate that redeclares a listed file's name fails both: drop the failing
            # candidates, else the candidates beside the failing listed files, and try again.
            drop = bad & candidates
            if not drop:
                dirs = {os.path.dirname(path) for path in bad & listed}
                drop = {path for path in candidates if os.path.dirname(path) in dirs}
            if not drop:
                print("listed files fail to compile; mend them first:", *sorted(bad & listed), sep="\n  ")
                return 1
            candidates -= drop
            continue
        if not bad & candidates:
            print(output[-4000:])
            print("the build failed without an error in a candidate file")
            return 1
        candidates -= bad
    with open(LIST, "w") as handle:
        handle.write("".join(p + "\n" for p in sorted(listed | candidates)))
    print(f"added {len(candidates)} files; the list holds {len(listed | candidates)}")
    return 0


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))
