#!/usr/bin/env python3
"""The Android half of the Maven build, run by exec-maven-plugin at generate-sources.

1. target/app-sources: a link to every file of src/main/java that build/left-out.txt does not name
   (the Kotlin and Java compilers read only this tree).
2. The AARs that maven-dependency-plugin copied to target/aars/{main,test}: classes.jar and
   libs/*.jar unpacked into target/classes (test-only AARs into target/test-classes); a copy of
   each res folder mended for aapt1; the assets merged.
3. Debian's aapt: target/resources.ap_, R.java for the app, and one R per AAR package that holds
   that AAR's symbols with the app's ids.
4. The test_config.properties from which Robolectric reads the manifest and the resources.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zenratec.fatzoo"

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")


def left_out():
    entries = []
    for line in open(os.path.join(root, "build", "left-out.txt"), encoding="utf-8"):
        path = line.split("#", 1)[0].strip()
        if path:
            entries.append(path.rstrip("/"))
    return entries


def mirror_sources():
    out = os.path.join(target, "app-sources")
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    java = os.path.join(root, "src", "main", "java")
    for folder, _, files in os.walk(java):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, root)
            if any(rel == e or rel.startswith(e + "/") for e in skip):
                continue
            link = os.path.join(out, os.path.relpath(path, java))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)
    os.makedirs(out, exist_ok=True)


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            z.extract(entry, dest)


def fix_values(text):
    text = re.sub(r"<id ([^>]*?)/>", r'<item type="id" \1/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1", text)
    text = re.sub(r'<attr (name="android:[^"]*") format="[^"]*"', r"<attr \1", text)
    return text


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] for the main AARs."""
    libs = []
    main_names = set()
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(target, "aars", scope)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith(".aar") or (scope == "test" and aar in main_names):
                continue
            main_names.add(aar)
            out = os.path.join(target, "aar", aar[:-4])
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
            dest = os.path.join(target, classes)
            jars = [os.path.join(out, "classes.jar")]
            if os.path.isdir(os.path.join(out, "libs")):
                jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    unpack_classes(jar, dest)
            if scope != "main":
                continue
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, "res")
            if os.path.isdir(res):
                for sub, _, files in os.walk(res):
                    for name in files:
                        path = os.path.join(sub, name)
                        if not name.endswith(".xml"):
                            continue
                        kind = os.path.basename(sub).split("-")[0]
                        text = open(path, encoding="utf-8").read()
                        fixed = fix_values(text) if kind == "values" else fix_layout(text) if kind == "layout" else text
                        if fixed != text:
                            open(path, "w", encoding="utf-8").write(fixed)
            assets = os.path.join(out, "assets")
            if os.path.isdir(assets):
                shutil.copytree(assets, os.path.join(target, "assets"), dirs_exist_ok=True)
            rtxt = os.path.join(out, "R.txt")
            libs.append((package, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))
    return libs


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(libs, app_symbols, r_dir):
    by_package = {}
    for package, _, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            by_package.setdefault(package, {}).update(read_symbols(rtxt))
    for package, symbols in by_package.items():
        classes = {}
        for (kind, name), (java_type, value) in sorted(symbols.items()):
            java_type, value = app_symbols.get((kind, name), (java_type, "{ }" if java_type == "int[]" else "0"))
            if java_type == "int[]":
                value = "new int[] " + value
            classes.setdefault(kind, []).append("    public static %s %s = %s;" % (java_type, name, value))
        folder = os.path.join(r_dir, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for kind, fields in classes.items():
                f.write("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(fields)))
            f.write("}\n")


def run_aapt(libs):
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    assets = os.path.join(target, "assets")
    app_assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(app_assets):
        shutil.copytree(app_assets, assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK]
    app_res = os.path.join(root, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-A", assets, "-J", r_dir, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    subprocess.run(cmd, check=True)
    write_library_r(libs, read_symbols(os.path.join(target, "R.txt")), r_dir)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    mirror_sources()
    run_aapt(unpack_aars())
