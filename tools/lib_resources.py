#!/usr/bin/env python3
"""Gives the AAR libraries the R classes and resources their own code reads at run time.

    python3 tools/lib_resources.py AAR_DIR OUT_RES_DIR SYMBOLS_FILE           (before aapt)
    python3 tools/lib_resources.py --classes SYMBOLS_FILE APP_R_JAVA GEN_DIR  (after it)

An AAR ships no R class: the app's build writes one per library from the library's R.txt. Debian's
aapt (v1) can't link most of the libraries' resource folders, so this step takes the kinds their
code looks up at run time (ids, strings, booleans and integers), from each AAR's R.txt and its
default res/values/values.xml, into one values file under OUT_RES_DIR, which aapt links after the
app's own res/ (the app's resources win), and SYMBOLS_FILE the names each library's package reads.
The second form writes, under GEN_DIR, each library's R class with those names and the ids that
aapt gave them in the app's R class.
"""
import os
import json
import re
import subprocess
import sys
import zipfile
from xml.sax.saxutils import escape

KINDS = ("id", "string", "bool", "integer", "style", "drawable", "color")
APP_ATTRS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "values", "attrs.xml")
APP_DRAWABLES = os.path.join(os.path.dirname(APP_ATTRS), "..", "drawable")
SOURCES = [os.path.join(os.path.dirname(APP_ATTRS), "..", "..", "java"),
           os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "stubs")]


def attrs_read():
    """package -> the attributes the app's code names as <package>.R.attr.<name> (Material's motion attributes)."""
    found = {}
    for root in SOURCES:
        for folder, _, files in os.walk(root):
            for f in files:
                if f.endswith((".java", ".kt")):
                    text = open(os.path.join(folder, f), encoding="utf-8", errors="replace").read()
                    for package, attr in re.findall(r"\b([a-z]\w*(?:\.\w+)+)\.R\.attr\.(\w+)", text):
                        found.setdefault(package, set()).add(attr)
    return found


_PLATFORM_ATTRS = []


def platform_attrs():
    """The attribute names of the framework aapt links against (a newer one, android:lStar, it lacks)."""
    if not _PLATFORM_ATTRS:
        dump = subprocess.run(["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
                              capture_output=True, text=True).stdout
        _PLATFORM_ATTRS.append(set(re.findall(r"android:attr/(\w+)", dump)))
    return _PLATFORM_ATTRS[0]


def styleables(values, symbols, taken, first_pass):
    """The library's own declare-styleables whose attributes it defines itself (with their formats),
    none of them a platform one or one already taken: aapt v1 links those, so the views that read
    R.styleable (camera-view's PreviewView) find their attribute arrays."""
    wanted = set(re.findall(r"^int\[\] styleable (\w+) ", symbols, re.M))
    attrs = {name: body for body, name in re.findall(r'(<attr\s+(?:format="[^"]*"\s+)?name="(\w+)"[^>]*?(?:/>|>.*?</attr>))', values, re.S)
             if "format=" in body}
    found = []
    for name, body in re.findall(r'<declare-styleable\s+name="(\w+)"\s*>(.*?)</declare-styleable>', values, re.S):
        # A member may be a platform attribute (android:...) or defined in the styleable itself (SmartRefreshLayout).
        inline = {m: b for b, m in re.findall(r'(<attr\s+format="[^"]*"\s+name="(\w+)"\s*/>)', body)}
        members = re.findall(r'<attr\s+(?:format="[^"]*"\s+)?name="([\w:]+)"', body)
        array = re.search(rf"^int\[\] styleable {name} {{(.*?)}}", symbols, re.M)
        whole = len(re.findall(rf"^int styleable {name}_\w+ ", symbols, re.M)) == len(members) if first_pass \
            else array is not None and len(array.group(1).split(",")) == len(members)
        own = lambda m: m[8:] in platform_attrs() if m.startswith("android:") else (m in attrs or m in inline) and m not in taken
        plain = all(m in attrs and m not in taken for m in members)
        if name in wanted and members and whole and plain == first_pass and all(own(m) for m in members):
            defined = [m for m in members if not m.startswith("android:")]
            taken.update(defined)
            found.append((name, members, [attrs.get(m) or inline[m] for m in defined]))
    return found


def values(aar_dir, out_dir, symbols_file):
    items, packages, declared, style_attrs = {}, {}, [], {}
    taken = set(re.findall(r'<attr\s+name="(\w+)"', open(APP_ATTRS).read())) if os.path.exists(APP_ATTRS) else set()
    # First every library's plain styleables (own attributes only), then the ones with platform or inline members
    # from the attributes left, so that taking the latter never keeps out one of the former.
    app_drawables = {f.split(".")[0] for f in os.listdir(APP_DRAWABLES)} if os.path.isdir(APP_DRAWABLES) else set()
    first = {}
    read = attrs_read()
    for name in sorted(os.listdir(aar_dir)):
        if name.endswith(".aar"):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
                files = set(aar.namelist())
                symbols = aar.read("R.txt").decode() if "R.txt" in files else ""
                if any(kind in KINDS for kind in re.findall(r"^int (\w+) \w+ ", symbols, re.M)):
                    values_xml = aar.read("res/values/values.xml").decode() if "res/values/values.xml" in files else ""
                    first[name] = styleables(values_xml, symbols, taken, True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            files = set(aar.namelist())
            symbols = aar.read("R.txt").decode() if "R.txt" in files else ""
            wanted = {(kind, res) for kind, res in re.findall(r"^int (\w+) (\w+) ", symbols, re.M) if kind in KINDS}
            if not wanted:
                continue
            manifest = aar.read("AndroidManifest.xml").decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            packages.setdefault(package, set()).update(f"{kind} {res}" for kind, res in wanted)
            values = aar.read("res/values/values.xml").decode() if "res/values/values.xml" in files else ""
            for name, members, bodies in first[name] + styleables(values, symbols, taken, False):
                declared.append((name, members, bodies))
                packages[package].update([f"styleable {name}", *(f"styleable {name}_{m.replace(':', '_')}" for m in members),
                                          *(f"attr {m}" for m in members if not m.startswith("android:"))])
            # A view's default-style attribute (RecyclerView's recyclerViewStyle), which its constructors read.
            for body, attr in re.findall(r'(<attr format="reference" name="(\w+Style)"/>)', values):
                if f"int attr {attr} " in symbols and attr not in taken:
                    style_attrs.setdefault(attr, body)
                    packages[package].add(f"attr {attr}")
            # The attributes the app's code reads by the library's R class: the app's own or a linked styleable's
            # where it has one (Material's theme, which its R.txt leaves to AppCompat's), else the library's plain one.
            for attr in sorted(read.get(package, ())):
                body = re.search(rf'<attr format="[^"]*" name="{attr}"/>', values)
                if attr in taken or any(attr in members for _, members, _ in declared):
                    packages[package].add(f"attr {attr}")
                elif body and f"int attr {attr} " in symbols:
                    style_attrs.setdefault(attr, body.group(0))
                    packages[package].add(f"attr {attr}")
            for kind, body_name, body in re.findall(
                    r'<(string|bool|integer)\s+name="(\w+)"[^>]*>(.*?)</\1>', values, re.S):
                if (kind, body_name) in wanted:  # xliff placeholders (<ns1:g>) keep their text alone
                    items.setdefault((kind, body_name), re.sub(r"</?\w+:g\b[^>]*>", "", body))
            # Styles go along when they only set platform attributes to plain or platform values and have
            # no parent of their own (Compose's dialog window themes): aapt v1 can link those; the others
            # stay out of the library's R class.
            for style, parent, body in re.findall(r'<style\s+name="(\w+)"(?:\s+parent="([^"]*)")?\s*>(.*?)</style>', values, re.S):
                pairs = re.findall(r'<item\s+name="([^"]+)"[^>]*>(.*?)</item>', body, re.S)
                # A value may also name this library's own integer or an already taken style of it.
                own = lambda v: v == "@null" or v.startswith(("@integer/", "@style/")) and tuple(v[1:].split("/", 1)) in items
                if ("style", style) in wanted and (not parent or parent.startswith(("@android:", "android:"))) \
                        and all(n.startswith("android:") and "?" not in v and ("@" not in v or "@android:" in v or own(v)) for n, v in pairs):
                    items.setdefault(("style", style), (parent, re.sub(r'\s+\w+:targetApi="\d+"', "", body)))
            # The other styleables the library reads (AppCompatTextView, ViewBackgroundHelper: members aapt v1
            # can't link or already taken) get the library's own array: platform attributes keep their ids, the
            # library's attributes take the app's id of that name or none (0), so its views read their defaults.
            # (R.txt lists each array's members right after it.)
            for styleable, array, listed in re.findall(r"^int\[\] styleable (\w+) \{(.*?)\}\n((?:int styleable .*\n?)*)", symbols, re.M):
                if f"styleable {styleable}" in packages[package]:
                    continue
                ids = [v.strip() for v in array.split(",") if v.strip()]
                for member, index in re.findall(rf"^int styleable {styleable}_(\w+) (\d+)$", listed, re.M):
                    if int(index) < len(ids) and ids[int(index)] in ("0x0", "0"):
                        ids[int(index)] = "attr:" + member
                    packages[package].add(f"styleable_index {styleable}_{member}={index}")
                packages[package].add(f"styleable_array {styleable}=" + ",".join(ids))
            styled = {style for kind, style in items if kind == "style"}
            # A style aapt v1 can't link stays in the R class as 0 (CardView's default style): the view reads its defaults.
            unlinked = {res for kind, res in wanted if kind == "style" and res not in styled}
            packages[package].difference_update(f"style {res}" for res in unlinked)
            packages[package].update(f"style_none {res}" for res in unlinked)
            for kind, res in sorted(wanted):
                if kind == "style":
                    continue
                if kind == "id":
                    items.setdefault((kind, res), None)
                elif kind == "drawable" and res in app_drawables:
                    continue
                elif (kind, res) not in items:
                    # A library's drawable (AppCompat's widget backgrounds, read by its views' constructors)
                    # is a transparent placeholder: aapt v1 can't link the libraries' drawable files.
                    # A color takes the library's plain value (CardView's backgrounds), else it is transparent too.
                    plain = re.search(rf'<color\s+name="{res}">\s*(#[0-9a-fA-F]{{3,8}})\s*</color>', values)
                    items[(kind, res)] = {"string": "", "bool": "false", "integer": "0", "drawable": "#00000000",
                                          "color": plain.group(1) if plain else "#00000000"}[kind]
    folder = os.path.join(out_dir, "values")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "libraries.xml"), "w") as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, res), body in sorted(items.items()):
            if kind == "id":
                out.write(f'    <item type="id" name="{res}"/>\n')
            elif kind == "style":
                parent = f' parent="{body[0]}"' if body[0] else ""
                out.write(f'    <style name="{res}"{parent}>{body[1]}</style>\n')
            else:
                extra = ' formatted="false"' if kind == "string" and body.count("%") > 1 else ""
                out.write(f'    <{kind} name="{res}"{extra}>{body if "<" in body or "&" in body else escape(body)}</{kind}>\n')
        in_styleables = {m for name, members, bodies in declared for m in members}
        out.write("".join(f"    {body}\n" for attr, body in sorted(style_attrs.items()) if attr not in in_styleables))
        for name, members, bodies in declared:
            out.write("".join(f"    {body}\n" for body in bodies))
            out.write(f'    <declare-styleable name="{name}">' + "".join(f'<attr name="{m}"/>' for m in members)
                      + "</declare-styleable>\n")
        out.write("</resources>\n")
    with open(symbols_file, "w") as out:
        json.dump({package: sorted(names) for package, names in packages.items()}, out)


def classes(symbols_file, app_r, gen_dir):
    ids, arrays, kind, array = {}, {}, None, None
    for line in open(app_r):
        found = re.match(r"\s*public static final class (\w+) \{", line)
        if found:
            kind = found.group(1)
        found = re.match(r"\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if found:
            ids[f"{kind} {found.group(1)}"] = found.group(2)
        found = re.match(r"\s*public static final int\[\] (\w+)\s*=\s*\{", line)
        if found:
            array = found.group(1)
            arrays[f"{kind} {array}"] = ""
        elif kind == "styleable" and array and not line.strip().startswith(("/", "*", "public")):
            arrays[f"{kind} {array}"] += line.strip().rstrip("};").strip()
            if "};" in line:
                array = None
    for package, names in json.load(open(symbols_file)).items():
        kinds = {}
        fixed = {}
        for name in names:
            kind, member = name.split()
            if kind == "style_none":
                fixed[f"style {member}"] = ids.get(f"style {member}", "0")
                kind = "style"
            elif kind in ("styleable_array", "styleable_index"):
                member, value = member.split("=", 1)
                if kind == "styleable_array":
                    value = "{" + ",".join(ids.get("attr " + v[5:], "0") if v.startswith("attr:") else v
                                            for v in value.split(",")) + "}"
                fixed[f"styleable {member}"] = value
                kind = "styleable"
            kinds.setdefault(kind, []).append(member)
        folder = os.path.join(gen_dir, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as out:
            out.write(f"/* Written by tools/lib_resources.py from the app's R. */\npackage {package};\n\npublic final class R {{\n")
            for kind, members in sorted(kinds.items()):
                out.write(f"    public static final class {kind} {{\n")
                for member in members:
                    if kind + ' ' + member in fixed:
                        value = fixed[kind + ' ' + member]
                        out.write(f"        public static final int{'[]' if value.startswith('{') else ''} {member}={value};\n")
                    elif kind + ' ' + member in arrays:
                        out.write(f"        public static final int[] {member}={{{arrays[kind + ' ' + member]}}};\n")
                    else:
                        out.write(f"        public static final int {member}={ids[kind + ' ' + member]};\n")
                out.write("    }\n")
            out.write("}\n")


if __name__ == "__main__":
    if sys.argv[1] == "--classes":
        classes(*sys.argv[2:5])
    else:
        values(*sys.argv[1:4])
