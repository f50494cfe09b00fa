#!/usr/bin/env python3
"""Checks that every resource the code names exists with the id it expects.

    python3 tools/res_audit.py [-v]        (from the project root, after a build: reads target/build-src/gen)

Looks at every .java/.kt file under src/main/java and stubs (in the build or not):
  R      R.<type>.<name>, resolved to the R class the file names (import, package, or qualified);
  ids    static int fields holding 0x7f...... ids (the id tables decompiled into newhome, in-tree R
         classes): the id must be in aapt's R, under the field's name; other 0x7f...... ids in code:
         some resource has them; ResUtils.<kind>(context, "name") / getIdentifier("name", "type"):
         the app has that resource;
  Res    Res.string/drawable/font.<name> (and Java's getName(Res.x.INSTANCE)): an accessor is declared,
         and every composeResources file the accessors name exists and holds the offset/length given;
  views  ids that findViewById looks up are in some layout, and in the layouts the class or its
         subclasses inflate where it names any, or the views inflated and handed to its constructor; a view cast to a type: some layout gives the id that type;
  manifest  activities/services/receivers/providers named in the manifest exist as classes.
Prints one line per fault and a count per check; exits 1 if any fault.
"""
import base64
import glob
import itertools
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOTS = ("src/main/java", "stubs")
GEN = "target/build-src/gen"
ASSETS = "src/main/assets"
VERBOSE = "-v" in sys.argv


def sources():
    for root in ROOTS:
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith((".java", ".kt")):
                    yield os.path.join(d, f)


def read(path):
    with open(path, encoding="utf-8", errors="replace") as fh:
        return fh.read()


def strip_comments(text):
    return re.sub(r"/\*.*?\*/|//[^\n]*", "", text, flags=re.S)


FIELD = re.compile(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")


def r_classes():
    """package -> {type: {name: id}} for aapt's R classes and the R classes in the tree."""
    out = {}
    for d, _, fs in os.walk(GEN):
        if "R.java" in fs:
            pkg = os.path.relpath(d, GEN).replace(os.sep, ".")
            out[pkg] = parse_r(read(os.path.join(d, "R.java")))
    return out


def parse_r(text):
    types, current = {}, None
    for line in text.splitlines():
        m = re.search(r"static final class (\w+)", line)
        if m:
            current = types.setdefault(m.group(1), {})
            continue
        m = re.search(r"static (?:final )?int(\[\])? (\w+)\s*=\s*([^;{]*)", line)
        if m and current is not None:
            value = m.group(3).strip()
            current[m.group(2)] = int(value, 0) if re.fullmatch(r"0x[0-9a-fA-F]+|\d+", value) else None
    return types


def faults_r(rs, files):
    app = rs["cn.evterel.app"]
    faults, seen = [], 0
    ref = re.compile(r"(?<![\w.])((?:[a-z_]\w*\.)*R)\.(\w+)\.(\w+)")
    for path, text in files:
        code = strip_comments(text)
        pkg = re.search(r"^\s*package\s+([\w.]+)", code, re.M)
        pkg = pkg.group(1) if pkg else ""
        aliases = {}
        for m in re.finditer(r"^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$", code, re.M):
            aliases[m.group(2) or "R"] = m.group(1)
        for alias, target in list(aliases.items()):
            if alias != "R":
                code = re.sub(r"(?<![\w.])%s\." % alias, target + ".R.", code)
        for m in ref.finditer(code):
            qual, kind, name = m.group(1), m.group(2), m.group(3)
            if qual == "R":
                owner = aliases.get("R", pkg)
            else:
                owner = qual[:-2]
            if owner == "android" or kind in ("class",):
                continue
            seen += 1
            table = rs.get(owner)
            where = owner
            if table is None:  # an R the tree doesn't have: judge against the app's resources
                table, where = app, "cn.evterel.app (no R in %s)" % owner
            if name not in table.get(kind, {}):
                faults.append("R\t%s\t%s.R.%s.%s\tnot in %s" % (path, owner, kind, name, where))
    return seen, faults


BYNAME = {"id": "id", "string": "string", "getString": "string", "getColor": "color", "color": "color",
          "drawable": "drawable", "getDrawable": "drawable", "layout": "layout", "style": "style", "anim": "anim",
          "dimen": "dimen", "getDimension": "dimen"}


def faults_byname(rs, files):
    """ResUtils.<kind>(context, "name") and getIdentifier("name", "type", ...) of the app's package."""
    app = rs["cn.evterel.app"]
    faults, seen = [], 0
    util = re.compile(r"\bResUtils\.(\w+)\([^;\"]*?,\s*\"(\w+)\"")
    ident = re.compile(r"getIdentifier\((?:[^;\"]*?,\s*)?\"(\w+)\"\s*,\s*\"(\w+)\"\s*(?:,\s*([^;)]*))?\)")
    for path, text in files:
        code = strip_comments(text)
        found = [(BYNAME.get(m.group(1)), m.group(2)) for m in util.finditer(code)]
        found += [(m.group(2), m.group(1)) for m in ident.finditer(code) if '"android"' not in (m.group(3) or "")]
        for kind, name in found:
            if kind is None:
                continue
            seen += 1
            if name not in app.get(kind, {}):
                faults.append("name\t%s\t%s/%s\tnot in the app's resources" % (path, kind, name))
    return seen, faults


def faults_literals(rs, files):
    """0x7f...... ids written into code (not as the id tables' fields): some resource has them."""
    ids = {v for names in rs["cn.evterel.app"].values() for v in names.values() if v is not None}
    faults, seen = [], 0
    lit = re.compile(r"(?<![\w.])(0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})(?![\w.])")
    for path, text in files:
        code = FIELD.sub("", strip_comments(text))
        code = re.sub(r'"(?:\\.|[^"\\])*"', '""', code)
        for m in lit.finditer(code):
            value = int(m.group(1), 0)
            if value >> 24 != 0x7F or not 0 < (value >> 16) & 0xFF < 0x30:
                continue
            seen += 1
            if value not in ids:
                faults.append("literal\t%s\t0x%08x\tno resource has this id" % (path, value))
    return seen, faults


def faults_ids(rs, files):
    """int fields holding app ids: in aapt's R, same name (types of the id byte)."""
    by_id = {}
    for kind, names in rs["cn.evterel.app"].items():
        for name, value in names.items():
            if value is not None:
                by_id.setdefault(value, []).append((kind, name))
    faults, seen = [], 0
    for path, text in files:
        if path.startswith(GEN):
            continue
        for m in FIELD.finditer(strip_comments(text)):
            value = int(m.group(2), 0)
            if value >> 24 != 0x7F or not 0 < (value >> 16) & 0xFF < 0x30:
                continue
            seen += 1
            got = by_id.get(value)
            if not got:
                faults.append("id\t%s\t%s=0x%08x\tno resource has this id" % (path, m.group(1), value))
            elif m.group(1) not in [n for _, n in got]:
                faults.append("id\t%s\t%s=0x%08x\tthe id is %s" % (
                    path, m.group(1), value, ",".join("%s/%s" % g for g in got)))
    return seen, faults


def cvr_ok(path, offset, length):
    full = os.path.join(ASSETS, path)
    if not os.path.isfile(full):
        return "no file"
    with open(full, "rb") as fh:
        data = fh.read()
    if offset + length > len(data):
        return "past the end (%d bytes)" % len(data)
    piece = data[offset:offset + length].decode("utf-8", "replace").strip()
    parts = piece.split("|")
    if parts[0] not in ("string", "plurals", "string-array") or len(parts) < 3:
        return "not an entry: %r" % piece[:40]
    try:
        for p in parts[2:]:
            base64.b64decode(p, validate=True)
    except ValueError:
        return "not base64: %r" % piece[:40]
    return None


def faults_compose(files):
    declared, items, faults = set(), [], []
    decl = re.compile(r"val\s+Res\.(\w+)\.(\w+)\b")
    item = re.compile(r'ResourceItem\([^";]*?,\s*("[^"]*"|\w+)\s*,\s*(-?\d+)L?\s*,\s*(-?\d+)L?\s*\)')
    consts = {}
    for path, text in files:
        for m in decl.finditer(text):
            declared.add((m.group(1), m.group(2)))
        for m in re.finditer(r'const val (\w+)\s*=\s*"(composeResources/[^"]+)"', text):
            consts[m.group(1)] = m.group(2)
    for path, text in files:
        for m in item.finditer(text):
            file = m.group(1).strip('"') if m.group(1).startswith('"') else consts.get(m.group(1))
            if file is None:
                continue
            items.append((path, file, int(m.group(2)), int(m.group(3))))
        # drawables / fonts: ResourceItem(..., "composeResources/...png", -1, -1)
    for path, file, offset, length in items:
        if offset < 0:
            if not os.path.isfile(os.path.join(ASSETS, file)):
                faults.append("Res\t%s\t%s\tno file" % (path, file))
            continue
        why = cvr_ok(file, offset, length)
        if why:
            faults.append("Res\t%s\t%s@%d+%d\t%s" % (path, file, offset, length, why))
    used, seen = set(), 0
    use = re.compile(r"(?<![\w.])Res\.(string|drawable|font|plurals|array)\.(\w+)")
    jget = re.compile(r"\bget(\w+)\(\s*(?:newhome\.)?Res\.(string|drawable|font)\.INSTANCE\s*\)")
    jdecl = re.compile(r"\bget(\w+)\(\s*(?:final\s+)?(?:@\w+\s+)?(?:final\s+)?(?:newhome\.)?Res\.(string|drawable|font)\s+\w+\s*\)")
    for path, text in files:
        code = strip_comments(text)
        for m in jdecl.finditer(code):
            declared.add((m.group(2), m.group(1)))
        if not re.search(r"\bRes\b", code):
            continue
        for m in use.finditer(code):
            if m.group(2) != "INSTANCE":
                used.add((m.group(1), m.group(2), path))
        for m in jget.finditer(code):
            used.add((m.group(2), m.group(1), path))
    for kind, name, path in sorted(used):
        seen += 1
        if (kind, name) in declared or (kind, name[0].lower() + name[1:]) in declared \
                or (kind, name[0].upper() + name[1:]) in declared:
            continue
        faults.append("Res\t%s\tRes.%s.%s\tno accessor" % (path, kind, name))
    return seen + len(items), faults


def faults_views(files):
    """Views looked up by id: some layout holds the id, and so do the layouts the class (or a subclass) inflates."""
    layouts = {}
    for f in glob.glob("src/main/res/layout*/*.xml"):
        ids, incs = layouts.setdefault(os.path.basename(f)[:-4], (set(), set()))
        text = read(f)
        ids.update(re.findall(r'android:id="@\+?id/(\w+)"', text))
        incs.update(re.findall(r'layout="@layout/(\w+)"', text))

    def ids_of(name, seen):
        if name in seen or name not in layouts:
            return set()
        seen.add(name)
        ids, incs = layouts[name]
        return ids.union(*[ids_of(i, seen) for i in incs])

    anywhere = set().union(*[ids for ids, _ in layouts.values()])
    lay = re.compile(r'(?:R\.layout|LayoutIds2?|LayoutRes2?)\.(\w+)|ResUtils\.layout\([^;"]*"(\w+)"')
    look = re.compile(r'(\.?)findViewById(?:<[^>]*>)?\(\s*((?:\w+\.)*)(?:R\.id|ViewIds2?|IdRes|IdResources)\.(\w+)\s*\)'
                      r'|()()ResUtils\.id\([^;"]*"(\w+)"')
    subclasses, texts = {}, dict(files)
    for path, text in files:
        m = re.search(r"class \w+(?:<[^>]*>)?\s+extends\s+(\w+)", text)
        if m:
            subclasses.setdefault(m.group(1), []).append(path)
    faults = []
    # views handed to a class's constructor right after they are inflated: v = inflate(L ...); new C(v)
    handed, by_class = {}, {os.path.basename(p).rsplit(".", 1)[0]: p for p, _ in files}
    inflate = re.compile(r"(\w+)\s*=\s*(?:\(\w+\)\s*)?[\w.()]*?inflate\(\s*(?:\w+\.)*(?:R\.layout|LayoutIds2?|LayoutRes2?)\.(\w+)")
    for path, text in files:
        for m in inflate.finditer(text):
            for cls in re.findall(r"new (\w+)\(\s*%s\b" % m.group(1), text[m.end():m.end() + 600]):
                handed.setdefault(cls, set()).add(m.group(2))
    for cls, names in handed.items():  # the class (and its superclasses in the tree) looks up in those views
        chain, parent = [], cls
        while parent in by_class and len(chain) < 6:
            chain.append(by_class[parent])
            m = re.search(r"class \w+(?:<[^>]*>)?\s+extends\s+(\w+)", texts[by_class[parent]])
            parent = m and m.group(1)
        names = names | {a or b for p in chain for a, b in lay.findall(texts[p])}
        held = set().union(*[ids_of(n, set()) for n in names])
        for p in chain:
            for m in look.finditer(strip_comments(texts[p])):
                name = m.group(3) or m.group(6)
                if name in anywhere and name not in held:
                    faults.append("view\t%s\t%s\tnot in the views handed to %s (%s)" % (p, name, cls, ",".join(sorted(names))))
    seen = 0
    for path, text in files:
        own = os.path.basename(path).rsplit(".", 1)[0]
        names = {a or b for p in [path] + subclasses.get(own, []) for a, b in lay.findall(texts[p])}
        inflated = set().union(*[ids_of(n, set()) for n in names if n in layouts]) if names & set(layouts) else None
        for m in look.finditer(strip_comments(text)):
            if m.group(2) == "android.":
                continue
            name = m.group(3) or m.group(6)
            seen += 1
            if name not in anywhere:
                faults.append("view\t%s\t%s\tin no layout" % (path, name))
            elif inflated is not None and not m.group(1) and name not in inflated:  # the class's own lookups
                faults.append("view\t%s\t%s\tnot in the layouts it inflates (%s)" % (path, name, ",".join(sorted(names))))
    return seen, faults


# the platform widgets' parents that the layouts use (the app's own views: their "extends" in the tree)
WIDGETS = {"Button": "TextView", "EditText": "TextView", "CheckBox": "CompoundButton", "RadioButton": "CompoundButton",
           "CompoundButton": "Button", "TextView": "View", "ImageView": "View", "ImageButton": "ImageView",
           "LinearLayout": "ViewGroup", "RelativeLayout": "ViewGroup", "FrameLayout": "ViewGroup",
           "ScrollView": "FrameLayout", "HorizontalScrollView": "FrameLayout", "ConstraintLayout": "ViewGroup",
           "RecyclerView": "ViewGroup", "ViewGroup": "View", "ProgressBar": "View", "ListView": "AdapterView",
           "GridView": "AdapterView", "AdapterView": "ViewGroup", "CardView": "FrameLayout", "RadioGroup": "LinearLayout",
           "AppCompatImageView": "ImageView", "AppCompatTextView": "TextView", "NestedScrollView": "FrameLayout"}


def faults_casts(files):
    """(Type) findViewById(id): some layout gives that id a view of the type."""
    tags = {}
    for f in glob.glob("src/main/res/layout*/*.xml"):
        for m in re.finditer(r'<([\w.]+)\s([^>]*?)android:id="@\+?id/(\w+)"', read(f)):
            own = re.search(r'\bclass="([\w.$]+)"', m.group(2)) if m.group(1) == "view" else None  # <view class=...>
            tags.setdefault(m.group(3), set()).add(re.split(r"[.$]", own.group(1) if own else m.group(1))[-1])
    parents = dict(WIDGETS)
    for _, text in files:
        for m in re.finditer(r"class (\w+)(?:<[^>]*>)?\s+extends\s+([\w.]+)", text):
            parents.setdefault(m.group(1), m.group(2).split(".")[-1])

    def line(name):
        out = []
        while name and len(out) < 20:
            out.append(name)
            name = parents.get(name)
        return out
    find = r"(?:\w+\.)?findViewById\(\s*(?:\w+\.)*(?:R\.id|ViewIds2?|IdRes|IdResources)\.(\w+)\s*\)"
    cast = re.compile(r"\((\w+)\)\s*" + find)
    assign = re.compile(r"(?<![\w.)])(\w+)\s*=\s*" + find)  # a field or variable of a declared type
    faults, seen = [], 0
    for path, text in files:
        code = strip_comments(text)
        found = cast.findall(code)
        depth = list(itertools.accumulate(1 if c == "{" else -1 if c == "}" else 0 for c in code))
        for m in assign.finditer(code):  # the nearest declaration before the assignment in a block still open there, else the first
            decls = list(re.finditer(r"\b([A-Z]\w*)(?:<[^>]*>)?\s+%s\s*[;=,)]" % m.group(1), code))
            before = [d for d in decls if d.start() <= m.start() and min(depth[d.start():m.start() + 1]) >= depth[d.start()]] or decls
            if before:
                found.append((before[-1].group(1), m.group(2)))
        for kind, name in found:
            if kind == "View" or name not in tags:
                continue
            seen += 1
            if not any(kind in line(tag) for tag in tags[name]):
                faults.append("cast\t%s\t(%s) %s\tthe layouts give %s" % (path, kind, name, ",".join(sorted(tags[name]))))
    return seen, faults


def faults_manifest(files):
    ns = "{http://schemas.android.com/apk/res/android}"
    root = ET.parse("src/main/AndroidManifest.xml").getroot()
    pkg = root.get("package")
    classes = set()
    for path, text in files:
        p = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        for m in re.finditer(r"^(?:public |internal |open |abstract |final |private )*(?:class|object) (\w+)", text, re.M):
            classes.add("%s.%s" % (p.group(1) if p else "", m.group(1)))
    faults, seen = [], 0
    for tag in ("application", "activity", "activity-alias", "service", "receiver", "provider"):
        for el in root.iter(tag):
            name = el.get(ns + "name") if tag != "activity-alias" else el.get(ns + "targetActivity")
            if not name:
                continue
            name = pkg + name if name.startswith(".") else name
            seen += 1
            if name not in classes and not os.path.exists("target/classes/" + name.replace(".", "/") + ".class"):
                faults.append("manifest\t%s\t%s\tno such class" % (tag, name))
    return seen, faults


def main():
    rs = r_classes()
    files = [(p, read(p)) for p in sources()]
    total = 0
    for label, (seen, faults) in (("R references", faults_r(rs, files)), ("held ids", faults_ids(rs, files)),
                                  ("ids by name", faults_byname(rs, files)), ("ids in code", faults_literals(rs, files)),
                                  ("Compose resources", faults_compose(files)),
                                  ("looked-up views", faults_views(files)),
                                  ("view casts", faults_casts(files)), ("manifest", faults_manifest(files))):
        print("%-18s %6d named, %5d missing" % (label, seen, len(faults)))
        for f in faults if VERBOSE else faults[:40]:
            print("   " + f)
        total += len(faults)
    sys.exit(1 if total else 0)


if __name__ == "__main__":
    main()
