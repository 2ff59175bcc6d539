#!/usr/bin/env python3
"""Developer tool (not part of the build): recomputes the pom's exclude list.

Takes every .java/.kt file of src/main/java and stubs/, leaves out those whose imports name a class
that exists nowhere (transitively), then compiles the rest with kotlinc and javac, leaving out each
file that has an error, until all that is left compiles. Writes the result between the
EXCLUDES-BEGIN/END (src/main/java) and STUB-EXCLUDES-BEGIN/END (stubs) markers of pom.xml; lines
that stand under a comment inside the markers (files left out on purpose) are kept as they are.

Run `mvn -q generate-sources` first (it makes the R classes and the class path), then
    python3 build/compile_set.py [--keep-current]
--keep-current starts from the pom's current exclude list instead of from every file.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
POM = os.path.join(base, "pom.xml")
SRC = os.path.join(base, "src", "main", "java")
STUBS = os.path.join(base, "stubs")
RGEN = os.path.join(base, "target", "generated-sources", "r")
WORK = os.path.join(base, "target", "compile-set")
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.2.21"


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath():
    out = os.path.join(WORK, "cp.txt")
    if not os.path.exists(out):
        r = sh(["mvn", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=" + out,
                "-Dmdep.includeScope=compile"], cwd=base)
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    jars = [p for p in open(out).read().strip().split(":") if p.endswith(".jar")]
    aar = os.path.join(base, "target", "aar")
    for d in sorted(os.listdir(aar)):  # the AARs' own jars: target/classes may hold stale app classes
        jars.append(os.path.join(aar, d, "classes.jar"))
        libs = os.path.join(aar, d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    return [j for j in jars if os.path.isfile(j)]


def kotlinc_cp():
    """The compiler the kotlin-maven-plugin downloaded, with what it runs on (newest of each in ~/.m2)."""
    cp = []
    for ga in ("org/jetbrains/kotlin/kotlin-compiler-embeddable", "org/jetbrains/kotlin/kotlin-stdlib",
               "org/jetbrains/kotlin/kotlin-script-runtime", "org/jetbrains/kotlin/kotlin-reflect",
               "org/jetbrains/kotlin/kotlin-daemon-embeddable", "org/jetbrains/intellij/deps/trove4j",
               "org/jetbrains/annotations", "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm"):
        d = os.path.join(M2, ga)
        if not os.path.isdir(d):
            continue
        vs = [KOTLIN] if os.path.isdir(os.path.join(d, KOTLIN)) else sorted((v for v in os.listdir(d) if any(f.endswith(".jar") for f in os.listdir(os.path.join(d, v)))), key=lambda v: [int(x) if x.isdigit() else 0 for x in re.split(r"[.-]", v)])
        v = vs[-1]
        cp += [os.path.join(d, v, f) for f in os.listdir(os.path.join(d, v)) if f.endswith(".jar")]
    return ":".join(cp)


def all_files():
    files = []
    for top in (SRC, STUBS):
        for root, _, fs in os.walk(top):
            for f in fs:
                if f.endswith((".java", ".kt")):
                    files.append(os.path.join(root, f))
    return sorted(files)


def rel(path):
    if path.startswith(SRC + "/"):
        return ("src", path[len(SRC) + 1:])
    return ("stubs", path[len(STUBS) + 1:])


def read_pom_excludes():
    pom = open(POM).read()
    keep, current = [], []
    for marker, key in (("EXCLUDES", "src"), ("STUB-EXCLUDES", "stubs")):
        m = re.search(r"<!-- %s-BEGIN[^>]*-->\n(.*?)\s*<!-- %s-END -->" % (marker, marker), pom, re.S)
        block = m.group(1) if m else ""
        commented = False
        for line in block.split("\n"):
            s = line.strip()
            if s.startswith("<!--"):
                commented = True
                keep.append((key, line))
                continue
            mm = re.match(r"<exclude>(.*)</exclude>", s)
            if mm:
                if commented:
                    keep.append((key, line))
                else:
                    current.append((key, mm.group(1)))
            commented = False
    return keep, current


def write_pom(keep, excluded):
    pom = open(POM).read()
    for marker, key in (("EXCLUDES", "src"), ("STUB-EXCLUDES", "stubs")):
        lines = [l for k, l in keep if k == key]
        kept = {re.sub(r"\s*<exclude>(.*)</exclude>\s*", r"\1", l) for l in lines}
        lines += ["                    <exclude>%s</exclude>" % p for k, p in sorted(excluded)
                  if k == key and p not in kept]
        pom = re.sub(r"(<!-- %s-BEGIN[^>]*-->\n).*?(\s*<!-- %s-END -->)" % (marker, marker),
                     lambda m: m.group(1) + "\n".join(lines) + ("\n" if lines else "") + m.group(2).lstrip("\n").rjust(len(m.group(2).lstrip("\n"))),
                     pom, flags=re.S)
    open(POM, "w").write(pom)


PKG = re.compile(r"^\s*package\s+([\w.`]+)", re.M)
IMP = re.compile(r"^\s*import\s+(static\s+)?([\w.`$]+)(\.\*)?(\s+as\s+\w+)?\s*;?\s*$", re.M)
DECL = re.compile(r"^(?:[\w@\s]*\s)?(?:class|interface|object|enum|typealias|fun|val|var|enum class|annotation class)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)`?", re.M)


def index(files, cp):
    """Names that exist: classes of the class path, the tree's declarations, generated R."""
    known, packages = set(), set()
    for j in cp:
        if j.endswith(".jar") and os.path.isfile(j):
            try:
                for e in zipfile.ZipFile(j).namelist():
                    if e.endswith(".class"):
                        n = e[:-6].replace("/", ".")
                        known.add(n.replace("$", "."))
                        packages.add(n.rsplit(".", 1)[0])
            except zipfile.BadZipFile:
                pass
        elif os.path.isdir(j):
            for root, _, fs in os.walk(j):
                for f in fs:
                    if f.endswith(".class"):
                        n = os.path.relpath(os.path.join(root, f), j)[:-6].replace("/", ".")
                        known.add(n.replace("$", "."))
                        packages.add(n.rsplit(".", 1)[0])
    decl = {}
    for f in files + [os.path.join(r, x) for r, _, fs in os.walk(RGEN) for x in fs]:
        text = open(f, encoding="utf-8", errors="replace").read()
        m = PKG.search(text)
        pkg = m.group(1).replace("`", "") if m else ""
        packages.add(pkg)
        names = set(DECL.findall(text))
        names.add(os.path.basename(f).split(".")[0])
        decl[f] = (pkg, names)
    return known, packages, decl


def prefilter(files, known, packages, decl):
    """Files importing names that exist nowhere, and (transitively) files importing their classes."""
    provided = {}
    for f, (pkg, names) in decl.items():
        for n in names:
            provided.setdefault(pkg + "." + n, set()).add(f)
    imports = {}
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        imports[f] = [m.group(2).replace("`", "") for m in IMP.finditer(text)]
    out = set()

    def resolves(name):
        if name in known or name in provided:
            return True
        parts = name.split(".")
        for i in range(len(parts) - 1, 0, -1):  # nested class or member of a class
            head = ".".join(parts[:i])
            if head in known or head in provided:
                return True
        if name in packages:
            return True  # star import
        if parts[-1][:1].islower() and ".".join(parts[:-1]) in packages:
            return True  # a top-level function or property of a package (the compilers tell)
        return False

    for f in files:
        for name in imports[f]:
            if name.startswith(("java.", "javax.", "kotlin.", "android.", "dalvik.", "org.w3c.", "org.xml.", "org.json.", "sun.", "com.sun.")):
                continue
            if not resolves(name):
                out.add(f)
                break
    changed = True
    while changed:
        changed = False
        gone = set()
        for f in out:
            pkg, names = decl[f]
            gone |= {pkg + "." + n for n in names}
        for f in files:
            if f in out:
                continue
            for name in imports[f]:
                if name in gone and all(g in out for g in provided.get(name, ())):
                    out.add(f)
                    changed = True
                    break
    return out


ERR_K = re.compile(r"^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+:\d+:? (?:error)?", re.M)
ERR_J = re.compile(r"^(/[^:]+\.java):\d+: error:", re.M)


def map_back(path):
    """Both compilers read the copy in WORK/src: name the file under src/main/java or stubs."""
    path = os.path.abspath(path)
    for key, top in (("src", SRC), ("stubs", STUBS)):
        pre = os.path.join(WORK, "src", key) + "/"
        if path.startswith(pre):
            return os.path.join(top, path[len(pre):])
    return path


def kotlin_args():
    """The kotlin-maven-plugin's <args> in the pom."""
    pom = open(POM).read()
    m = re.search(r"<artifactId>kotlin-maven-plugin</artifactId>.*?<args>(.*?)</args>", pom, re.S)
    return re.findall(r"<arg>(.*?)</arg>", m.group(1)) if m else []


def kotlin_mentions(gone, kts):
    """Whether a Kotlin file names one of the classes of the files that just left."""
    names = {os.path.basename(f).split(".")[0] for f in gone}
    pat = re.compile(r"\b(%s)\b" % "|".join(re.escape(n) for n in names))
    return any(pat.search(open(f, encoding="utf-8", errors="replace").read()) for f in kts)


def compile_loop(files, cp):
    kcp = kotlinc_cp()
    rgen = [os.path.join(r, x) for r, _, fs in os.walk(RGEN) for x in fs if x.endswith(".java")]
    excluded = set()
    it = 0
    while True:
        it += 1
        live = [f for f in files if f not in excluded]
        srcdir = os.path.join(WORK, "src")
        if os.path.isdir(srcdir):
            shutil.rmtree(srcdir)
        copies = []
        for f in live:
            key, r = rel(f)
            dest = os.path.join(srcdir, key, r)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(f, dest)
            copies.append(dest)
        kout = os.path.join(WORK, "kout")
        shutil.rmtree(kout, ignore_errors=True)
        argfile = os.path.join(WORK, "kargs")
        with open(argfile, "w") as a:
            a.write("-d\n%s\n-cp\n%s\n-jvm-target\n17\n-no-reflect\n" % (kout, ":".join(cp)))
            for arg in kotlin_args():
                a.write(arg + "\n")
            for f in copies + rgen:
                a.write(f + "\n")
        kts = [c for c in copies if c.endswith(".kt")]
        bad = set()
        if kts:
            r = sh(["java", "-Xmx6g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile])
            bad = {map_back(p) for p in ERR_K.findall(r.stdout + r.stderr)} & set(files)
            if r.returncode and not bad:
                sys.exit("kotlinc failed without file errors:\n" + (r.stdout + r.stderr)[-4000:])
        print("iteration %d: %d files, kotlinc errors in %d" % (it, len(live), len(bad)), flush=True)
        if bad:
            excluded |= bad
            continue
        jout = os.path.join(WORK, "jout")
        shutil.rmtree(jout, ignore_errors=True)
        jargs = os.path.join(WORK, "jargs")
        with open(jargs, "w") as a:
            a.write("-d\n%s\n-cp\n%s\n-nowarn\n-proc:none\n-Xmaxerrs\n1000000\n-encoding\nUTF-8\n--release\n17\n" % (jout, ":".join(cp + [kout])))
            for f in copies + rgen:
                if f.endswith(".java"):
                    a.write(f + "\n")
        r = sh(["javac", "@" + jargs])
        jbad = {map_back(p) for p in ERR_J.findall(r.stdout + r.stderr)} & set(files)
        if r.returncode and not jbad:
            sys.exit("javac failed without file errors:\n" + (r.stdout + r.stderr)[-4000:])
        print("iteration %d: javac errors in %d" % (it, len(jbad)), flush=True)
        if not jbad:
            return excluded
        excluded |= jbad
        skip_kotlin = not kotlin_mentions(jbad, [f for f in files if f not in excluded and f.endswith(".kt")])
        while skip_kotlin:
            # no Kotlin file names a class that just left: javac alone again
            it += 1
            for f in jbad:
                os.remove(os.path.join(WORK, "src", *rel(f)))
            with open(jargs, "w") as a:
                a.write("-d\n%s\n-cp\n%s\n-nowarn\n-proc:none\n-Xmaxerrs\n1000000\n-encoding\nUTF-8\n--release\n17\n" % (jout, ":".join(cp + [kout])))
                for f in files:
                    if f not in excluded and f.endswith(".java"):
                        a.write(os.path.join(WORK, "src", *rel(f)) + "\n")
                for f in rgen:
                    a.write(f + "\n")
            shutil.rmtree(jout, ignore_errors=True)
            r = sh(["javac", "@" + jargs])
            jbad = {map_back(p) for p in ERR_J.findall(r.stdout + r.stderr)} & set(files)
            if r.returncode and not jbad:
                sys.exit("javac failed without file errors:\n" + (r.stdout + r.stderr)[-4000:])
            print("iteration %d: javac errors in %d" % (it, len(jbad)), flush=True)
            if not jbad:
                return excluded
            excluded |= jbad
            skip_kotlin = not kotlin_mentions(jbad, [f for f in files if f not in excluded and f.endswith(".kt")])


def main():
    os.makedirs(WORK, exist_ok=True)
    keep, current = read_pom_excludes()
    files = all_files()
    kept_paths = {(k, re.sub(r"\s*<exclude>(.*)</exclude>\s*", r"\1", l)) for k, l in keep if "<exclude>" in l}
    files = [f for f in files if rel(f) not in kept_paths]
    cp = classpath()
    if "--keep-current" in sys.argv:
        cur = set(current)
        pre = {f for f in files if rel(f) in cur}
    else:
        known, packages, decl = index(files, cp)
        pre = prefilter(files, known, packages, decl)
    print("prefilter leaves out %d of %d" % (len(pre), len(files)), flush=True)
    excluded = pre | compile_loop([f for f in files if f not in pre], cp)
    write_pom(keep, {rel(f) for f in excluded})
    print("left out: %d of %d" % (len(excluded), len(files)))


if __name__ == "__main__":
    main()
