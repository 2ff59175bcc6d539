#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aar-files into target/aar/NAME and
   puts the classes of its classes.jar and libs/*.jar into target/classes (the class path of both
   compilers and of the tests).
2. Pins resource ids: every type/name that the tree's own R classes (src/main/java/**/R.java) give a
   value keeps that value (aapt2 --stable-ids).
3. Compiles src/main/res and the res/ of every AAR with Debian's aapt2 and links them against
   framework-res.apk into target/app.ap_, writing com.obvovik.heyo.R (target/generated-sources/r)
   and target/R.txt.
4. Writes one R.java per library package from the library's own R.txt, with the final ids.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.obvovik.heyo"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
aar_files = os.path.join(target, "aar-files")
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
flat_dir = os.path.join(target, "aapt")
rgen = os.path.join(target, "generated-sources", "r")
src = os.path.join(base, "src", "main", "java")
res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(" ".join(cmd[:6]) + " ...\n" + p.stdout + p.stderr)
        sys.exit(p.returncode)
    return p.stdout


def unpack_aars():
    os.makedirs(aar_dir, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    names = []
    for f in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        names.append(name)
        out = os.path.join(aar_dir, name)
        if os.path.isdir(out):
            continue
        with zipfile.ZipFile(os.path.join(aar_files, f)) as z:
            z.extractall(out)
        fit_res_to_api29(os.path.join(out, "res"))
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if not os.path.isfile(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.namelist():
                    # META-INF/*.kotlin_module lists a Kotlin library's top-level functions (lifecycleScope,
                    # viewModelScope, View.isVisible ...): kotlinc sees them only with it
                    if e.endswith("/") or e.startswith("META-INF/") and not e.startswith("META-INF/services/") \
                            and not e.endswith(".kotlin_module"):
                        continue
                    if e.startswith("META-INF/services/") or e.endswith(".class") or not e.endswith(".java"):
                        dest = os.path.join(classes, e)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with z.open(e) as r, open(dest, "wb") as w:
                            shutil.copyfileobj(r, w)
    return names


def fit_res_to_api29(resdir):
    """framework-res.apk is API 29: drop the AAR's resource folders for API 30 and later, and declare
    android:lStar (API 31) as a local attr android_lStar, as the styleable field names expect."""
    if not os.path.isdir(resdir):
        return
    for d in os.listdir(resdir):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(resdir, d))
    for root, _, files in os.walk(resdir):
        for f in files:
            path = os.path.join(root, f)
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(path, encoding="utf-8").read()
                if "android:lStar" in text:
                    open(path, "w", encoding="utf-8").write(text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>'))


FIELD = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;")
NESTED = re.compile(r"public static final class (\w+)\s*\{")


def tree_ids():
    """type -> name -> id, from the tree's R.java files (nested classes)."""
    ids = {}
    for root, _, files in os.walk(src):
        if "R.java" not in files:
            continue
        cur = None
        for line in open(os.path.join(root, "R.java"), encoding="utf-8"):
            m = NESTED.search(line)
            if m:
                cur = m.group(1)
                continue
            m = FIELD.search(line)
            if m and cur and cur != "styleable":
                v = int(m.group(2), 0)
                if (v >> 24) & 0xFF == 0x7F:
                    ids.setdefault(cur, {}).setdefault(m.group(1), v)
    return ids


def compile_res(name, resdir):
    os.makedirs(flat_dir, exist_ok=True)
    out = os.path.join(flat_dir, name + ".zip")
    stamp = max((os.path.getmtime(os.path.join(r, f)) for r, _, fs in os.walk(resdir) for f in fs), default=0)
    if os.path.exists(out) and os.path.getmtime(out) >= stamp and name != "app":
        return out
    if os.path.exists(out):
        os.remove(out)
    run(["aapt2", "compile", "--dir", resdir, "-o", out])
    return out


def parse_rtxt(path):
    """R.txt lines: 'int type name value' and 'int[] styleable name { a, b }'."""
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def lib_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if not os.path.isfile(m):
        return None
    mm = re.search(r'package="([^"]+)"', open(m, encoding="utf-8", errors="replace").read())
    return mm.group(1) if mm else None


def write_r(pkg, entries, app, extra=None):
    types = {}
    for kind, typ, name, _ in entries:
        types.setdefault(typ, {})[name] = kind
    for typ, fields in (extra or {}).items():
        for name in fields:
            types.setdefault(typ, {}).setdefault(name, "int")
    lines = ["package %s;" % pkg, "", "/** Made by build/android_build.py from the library's R.txt, with the app's final ids. */",
             "public final class R {"]
    for typ in sorted(types):
        lines.append("  public static final class %s {" % typ)
        for name in sorted(types[typ]):
            key = (typ, name)
            if key not in app:
                continue
            kind, value = app[key]
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(rgen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def tree_r_fields(pkg):
    """Fields of a library package's R that the tree holds itself (merged into the generated one)."""
    path = os.path.join(src, *pkg.split("."), "R.java")
    if not os.path.isfile(path):
        return None
    fields, cur = {}, None
    for line in open(path, encoding="utf-8"):
        m = NESTED.search(line)
        if m:
            cur = m.group(1)
            continue
        m = FIELD.search(line)
        if m and cur:
            fields.setdefault(cur, []).append(m.group(1))
    return fields


def main():
    names = unpack_aars()
    ids = tree_ids()
    stable = os.path.join(target, "stable-ids.txt")
    seen = set()
    with open(stable, "w") as f:
        for typ in sorted(ids):
            for name, v in sorted(ids[typ].items()):
                if v in seen:
                    continue
                seen.add(v)
                f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, typ, name, v))

    libs = []
    for n in names:
        d = os.path.join(aar_dir, n, "res")
        if os.path.isdir(d) and any(os.scandir(d)):
            libs.append(compile_res(n, d))
    app_zip = compile_res("app", res)
    if os.path.isdir(rgen):
        shutil.rmtree(rgen)
    os.makedirs(rgen)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "-o", os.path.join(target, "app.ap_"),
           "--java", rgen, "--output-text-symbols", os.path.join(target, "R.txt"), "--auto-add-overlay",
           "--stable-ids", stable, "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34"]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for z in libs:
        cmd += ["-R", z]
    cmd += ["-R", app_zip]
    run(cmd)

    app = {}
    for kind, typ, name, value in parse_rtxt(os.path.join(target, "R.txt")):
        app[(typ, name)] = (kind, value)
    done = {APP_PACKAGE}
    for n in names:
        d = os.path.join(aar_dir, n)
        pkg = lib_package(d)
        rtxt = os.path.join(d, "R.txt")
        if not pkg or pkg in done or not os.path.isfile(rtxt):
            continue
        done.add(pkg)
        write_r(pkg, parse_rtxt(rtxt), app, tree_r_fields(pkg))


if __name__ == "__main__":
    main()
