"""Writes R classes from aapt's R.txt: the app package gets every symbol (final); each library
package gets the symbols its own AAR's R.txt lists (not final), with the app's linked values.
Usage: r_classes.py R.txt app.package out_dir unpacked_aars_dir"""
import os, re, sys
from collections import OrderedDict

def read_symbols(path):
    table = OrderedDict()
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            kind, typ, name, value = parts
            table.setdefault(typ, OrderedDict())[name] = (kind, value)
    return table

def write_r(out_dir, package, symbols, final):
    mod = "public static final" if final else "public static"
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ, names in symbols.items():
        lines.append("  public static final class %s {" % typ)
        for name, (kind, value) in names.items():
            lines.append("    %s %s %s = %s;" % (mod, kind, name, value.replace("{", "new int[] {") if kind == "int[]" else value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")

def main(r_txt, app_package, out_dir, aars):
    table = read_symbols(r_txt)
    write_r(out_dir, app_package, table, True)
    done = {app_package}
    for name in sorted(os.listdir(aars)):
        lib_r, manifest = os.path.join(aars, name, "R.txt"), os.path.join(aars, name, "AndroidManifest.xml")
        if not os.path.isfile(lib_r) or not os.path.isfile(manifest):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if not m or m.group(1) in done:
            continue
        done.add(m.group(1))
        own = OrderedDict()
        for typ, names in read_symbols(lib_r).items():
            for sym, (kind, _) in names.items():
                linked = table.get(typ, {}).get(sym)
                own.setdefault(typ, OrderedDict())[sym] = linked if linked and linked[0] == kind else (kind, "{}" if kind == "int[]" else "0")
        write_r(out_dir, m.group(1), own, False)

if __name__ == "__main__":
    main(*sys.argv[1:])
