#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources (see pom.xml).

1. Puts the classes of every AAR in target/aars (copied there by maven-dependency-plugin) into
   target/classes, where the compiler and Robolectric find them.
2. Compiles src/main/res together with the AARs' res with Debian's aapt: R.java for the app and for
   each AAR package (target/generated-sources/r) and the resource package target/resources.ap_.
3. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest
   and the compiled resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
RES_APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "obrolin.com.cvbuilder"


def unpack_classes(aar, zf):
    out = os.path.join(TARGET, "classes")
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            jar_path = os.path.join(TARGET, "aar-jars", os.path.basename(aar) + "-" + os.path.basename(name))
            os.makedirs(os.path.dirname(jar_path), exist_ok=True)
            with open(jar_path, "wb") as f:
                f.write(zf.read(name))
            with zipfile.ZipFile(jar_path) as jar:
                for entry in jar.namelist():
                    if entry.endswith(".class"):
                        jar.extract(entry, out)


def rewrite_values(text):
    # aapt (v1) does not take these newer forms that AARs use.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    return text


def unpack_res(aar, zf):
    """Extracts the AAR's res/ (rewritten for aapt); returns (res dir, package) or None."""
    names = zf.namelist()
    if "R.txt" not in names or not zf.read("R.txt").strip():
        return None
    package = re.search(rb'package="([^"]+)"', zf.read("AndroidManifest.xml")).group(1).decode()
    res_dir = os.path.join(AAR_RES, os.path.basename(aar)[:-4], "res")
    for name in names:
        if not name.startswith("res/") or name.endswith("/"):
            continue
        dest = os.path.join(res_dir, name[4:])
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        data = zf.read(name)
        if name.endswith(".xml") and "/values" in name:
            data = rewrite_values(data.decode("utf-8")).encode("utf-8")
        with open(dest, "wb") as f:
            f.write(data)
    return res_dir, package


def declare_referenced_ids(res_dirs):
    """aapt v1 wants every @id/x that a layout refers to declared; declare them all up front."""
    ids = set()
    for res_dir in res_dirs:
        for folder, _, files in os.walk(res_dir):
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(folder, name), encoding="utf-8", errors="replace") as f:
                        ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', f.read()))
    values = os.path.join(AAR_RES, "_ids", "res", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    return os.path.dirname(values)


def main():
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(AARS, aar)) as zf:
            unpack_classes(aar, zf)
            found = unpack_res(aar, zf)
        if found:
            if os.path.isdir(found[0]):
                res_dirs.append(found[0])
            if found[1] not in packages and found[1] != APP_PACKAGE:
                packages.append(found[1])
    res_dirs.append(declare_referenced_ids(res_dirs + [APP_RES]))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-S", APP_RES]
    for res_dir in res_dirs:
        cmd += ["-S", res_dir]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "--extra-packages", ":".join(packages), "-F", RES_APK]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % RES_APK)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
