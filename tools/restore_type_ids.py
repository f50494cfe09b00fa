#!/usr/bin/env python3
"""Gives anim and attr the type ids the code holds: anim 0x01, attr 0x04.

    python3 tools/restore_type_ids.py RESOURCE_PACKAGE GEN_DIR

The decompiled id tables keep ids from a build whose linker placed anim at type 0x01 and attr at
0x04. Debian's aapt (v1) stops with "First type is not attr!" unless attr is type 0x01, so
res/values/public.xml lists the two types swapped, and this step, run by the build right after
aapt, swaps them back: in resources.arsc (type chunks, type names, every reference, bag key and
parent), in every compiled XML file of the package (attribute resource maps and typed values),
and in the R.java files that aapt wrote under GEN_DIR.
"""
import os
import re
import struct
import sys
import zipfile

A, B = 0x01, 0x04  # the two type ids to exchange
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    if value >> 24 == 0x7F:
        kind = (value >> 16) & 0xFF
        if kind in (A, B):
            return (value & 0xFF00FFFF) | ((B if kind == A else A) << 16)
    return value


def u16(buf, at):
    return struct.unpack_from("<H", buf, at)[0]


def u32(buf, at):
    return struct.unpack_from("<I", buf, at)[0]


def fix_u32(buf, at):
    struct.pack_into("<I", buf, at, swap_id(u32(buf, at)))


def fix_value(buf, at):
    """A Res_value: size(2) res0(1) dataType(1) data(4)."""
    if buf[at + 3] in REF_TYPES:
        fix_u32(buf, at + 4)


def fix_type_chunk(buf, at):
    header, count, start = u16(buf, at + 2), u32(buf, at + 12), u32(buf, at + 16)
    if buf[at + 9] & 0x01:
        raise SystemExit("sparse type chunks are not expected from aapt (v1)")
    for index in range(count):
        offset = u32(buf, at + header + 4 * index)
        if offset == 0xFFFFFFFF:
            continue
        entry = at + start + offset
        size, flags = u16(buf, entry), u16(buf, entry + 2)
        if flags & 0x0001:  # a bag: parent, count, then (name, value) pairs
            fix_u32(buf, entry + 8)
            for item in range(u32(buf, entry + 12)):
                pair = entry + size + 12 * item
                fix_u32(buf, pair)
                fix_value(buf, pair + 4)
        else:
            fix_value(buf, entry + size)


def fix_package(buf, at):
    header, size = u16(buf, at + 2), u32(buf, at + 4)
    type_strings = at + u32(buf, at + 8 + 4 + 256)
    # type names: entry i names type i + 1
    offsets = type_strings + u16(buf, type_strings + 2)
    first, second = offsets + 4 * (A - 1), offsets + 4 * (B - 1)
    a, b = u32(buf, first), u32(buf, second)
    struct.pack_into("<I", buf, first, b)
    struct.pack_into("<I", buf, second, a)
    head, groups, pos = bytes(buf[at:at + header]), {}, at + header
    order = []
    while pos < at + size:
        kind, length = u16(buf, pos), u32(buf, pos + 4)
        chunk = bytearray(buf[pos:pos + length])
        if kind in (0x0201, 0x0202):  # type, type spec
            chunk[8] = B if chunk[8] == A else A if chunk[8] == B else chunk[8]
            if kind == 0x0201:
                fix_type_chunk(chunk, 0)
            groups.setdefault(chunk[8], []).append(bytes(chunk))
        else:
            order.append(bytes(chunk))
        pos += length
    # the string pools and any library chunk first, then the types in id order
    body = b"".join(order) + b"".join(b"".join(groups[k]) for k in sorted(groups))
    return head + body


def fix_table(data):
    buf = bytearray(data)
    header, size = u16(buf, 2), u32(buf, 4)
    out, pos = bytearray(buf[:header]), header
    while pos < size:
        kind, length = u16(buf, pos), u32(buf, pos + 4)
        out += fix_package(buf, pos) if kind == 0x0200 else buf[pos:pos + length]
        pos += length
    struct.pack_into("<I", out, 4, len(out))
    return bytes(out)


def fix_xml(data):
    buf = bytearray(data)
    pos, end = u16(buf, 2), u32(buf, 4)
    while pos < end:
        kind, header, length = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
        if kind == 0x0180:  # resource map: the ids of attribute names
            for at in range(pos + header, pos + length, 4):
                fix_u32(buf, at)
        elif kind == 0x0102:  # start element
            ext = pos + header
            start, step, count = u16(buf, ext + 8), u16(buf, ext + 10), u16(buf, ext + 12)
            for index in range(count):
                fix_value(buf, ext + start + step * index + 12)
        elif kind == 0x0104:  # CDATA
            fix_value(buf, pos + header + 4)
        pos += length
    return bytes(buf)


def fix_package_file(path):
    with zipfile.ZipFile(path) as source:
        entries = [(info, source.read(info.filename)) for info in source.infolist()]
    with zipfile.ZipFile(path + ".tmp", "w") as target:
        for info, data in entries:
            if info.filename == "resources.arsc":
                data = fix_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = fix_xml(data)
            target.writestr(info, data)
    os.replace(path + ".tmp", path)


def fix_r_files(gen):
    pattern = re.compile(r"0x7f0([%d%d])([0-9a-f]{4})" % (A, B))
    for folder, _, names in os.walk(gen):
        for name in names:
            if name == "R.java":
                path = os.path.join(folder, name)
                with open(path) as handle:
                    text = handle.read()
                text = pattern.sub(lambda m: "0x7f0%d%s" % (B if int(m.group(1)) == A else A, m.group(2)), text)
                with open(path, "w") as handle:
                    handle.write(text)


if __name__ == "__main__":
    fix_package_file(sys.argv[1])
    fix_r_files(sys.argv[2])
