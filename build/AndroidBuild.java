// The Android steps of the Maven build, run by maven-antrun-plugin as a single-file Java program.
//   java build/AndroidBuild.java <basedir> <targetdir> <framework-res.apk> <app package>
// 1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/aar-classes, linked into a
//    fresh target/classes at every build (on every class path, and no class of a file taken out of the build
//    stays behind), its res/ into target/aar-res/<aar>/ in a form that Debian's aapt1 reads.
// 2. Stages src/main/res (res/navigation goes to xml/ with a navigation alias) and runs aapt once over the
//    app and AAR resources: target/resources.ap_, the app's R and the merged R.txt.
// 3. Writes each library package's R from that AAR's own R.txt with the merged ids.
// 4. Points Robolectric at the resources: com/android/tools/test_config.properties on the test class path.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds the four build steps in one static main; only main reads the static base and target, and
 * the helpers below take every path they need as parameters.
 */
public class AndroidBuild {
    static Path base, target;

    /**
     * The four arguments are read by position, so fewer than four throws
     * ArrayIndexOutOfBoundsException before anything on disk is touched.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path framework = Paths.get(args[2]);
        String appPackage = args[3];
        Path classes = target.resolve("aar-classes");
        Path aarRes = target.resolve("aar-res");
        // Deleting aar-classes on every run means the class files of an AAR removed from
        // target/aars cannot survive. The aar-res folders are kept, so their .unpacked stamps
        // decide whether resources are extracted again.
        deleteTree(classes);
        Files.createDirectories(classes);
        // Keyed by the path of each AAR's R.txt, and a TreeMap, so libraries are visited in sorted
        // path order. When two AARs declare the same package, that order decides whose R.txt is
        // used below.
        Map<String, String> libraryPackages = new TreeMap<>(); // R.txt path -> package
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the unpack order. When two jars hold the same class path, the AAR
            // later in name order overwrites the earlier one, because copy replaces existing
            // files.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            Path stamp = res.resolve(".unpacked");
            // Once .unpacked exists, R.txt and res/ are not written again for that AAR. The
            // manifest and jars are still read on every build. Deleting target/aar-res/<aar>
            // forces a fresh extraction.
            boolean unpack = !Files.exists(stamp);
            Map<String, byte[]> resFiles = new TreeMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package="..." in the manifest text. An AAR whose
                        // manifest has no such attribute gets no library R written for it.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, entry));
                        if (m.find()) libraryPackages.put(res.resolve("R.txt").toString(), m.group(1));
                    }
                    // Jars are extracted on every build, stamp or not, because aar-classes was
                    // emptied above.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(entry), classes);
                        continue;
                    }
                    if (!unpack) continue;
                    if (n.equals("R.txt")) {
                        copy(zip.getInputStream(entry), res.resolve("R.txt"));
                    } else if (n.startsWith("res/") && !newerThanFramework(n.substring(4, n.lastIndexOf('/')))) {
                        resFiles.put(n, zip.getInputStream(entry).readAllBytes());
                    }
                }
            }
            // Macros are gathered from all of this AAR's values files before any file is
            // rewritten. A layout that sorts before the values file defining its macro still gets
            // the macro inlined.
            Map<String, String> macros = new HashMap<>();
            for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
                if (!f.getKey().startsWith("res/values")) continue;
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(new String(f.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
                String n = f.getKey();
                byte[] data = f.getValue();
                // Only .xml files go through rewrite; everything else, such as PNGs, is written
                // byte for byte.
                if (n.endsWith(".xml")) data = rewrite(n.substring(4, n.lastIndexOf('/')), new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                Path out = res.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
            // This runs before createDirectories(res), so it is added only if res/res really
            // exists. On a stamped rebuild, the folder left by an earlier extraction is still
            // passed to aapt.
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
            Files.createDirectories(res);
            // The stamp is written last, so an exception during extraction leaves no stamp and the
            // next build extracts again.
            Files.write(stamp, new byte[0]);
        }

        Path output = target.resolve("classes");
        // target/classes is deleted whole. Each file of aar-classes is then hard-linked at the
        // same relative path, which avoids copying bytes but needs both trees on one file system.
        deleteTree(output);
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path link = output.resolve(classes.relativize(f));
                Files.createDirectories(link.getParent());
                Files.createLink(link, f);
            }
        }

        // aapt reads the staged copy, never src/main/res itself.
        Path appRes = stageAppRes(base.resolve("src/main/res"), target.resolve("app-res"));
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's staged res is the first -S and the AAR folders follow; --auto-add-overlay lets
        // the later folders add resources the first one lacks. --output-text-symbols writes
        // target/R.txt, which is read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-J", gen.toString(), "--output-text-symbols", target.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before the missing or stale R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new HashMap<>();
        // A line such as "int color primary 0x7f010001" becomes the key "color primary" mapping to
        // "0x7f010001". The limit of 4 keeps a styleable's "{ ... }" list whole in the fourth
        // field. Shorter lines are skipped.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f[3]);
        }
        // Seeding the set with the app package means a library sharing it gets no second R, since
        // aapt already wrote that one under -J.
        Set<String> written = new HashSet<>(Set.of(appPackage));
        for (Map.Entry<String, String> lib : libraryPackages.entrySet()) {
            Path rTxt = Paths.get(lib.getKey());
            // add returns false for a package already written, so only the first R.txt in path
            // order is used for each package. Libraries whose stamped extraction left no R.txt are
            // skipped.
            if (!Files.exists(rTxt) || !written.add(lib.getValue())) continue;
            writeLibraryR(lib.getValue(), Files.readAllLines(rTxt), merged, gen);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths are written as resolved from the arguments. android_merged_assets is written
        // even when src/main/assets does not exist.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Resource folders for API levels past the framework aapt is given (29) can't be compiled by it. */
    static boolean newerThanFramework(String dir) {
        // Finds the first "-v<digits>" anywhere in the folder name. "drawable-v31" gives 31 > 29,
        // so true; "values-night-v29" gives false; "layout" has no match, so false.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** Rewrites the newer syntax of an AAR's XML into the forms aapt1 reads. */
    static String rewrite(String dir, String xml, Map<String, String> macros) {
        // Attributes the API 29 framework does not have.
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // lStar is removed both where it is used and where a values file declares it.
        xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        // A macro is inlined only in two places: in element text ending before "<", and as a whole
        // quoted attribute. For example, "@macro/m" with m = 4dp becomes "4dp".
        for (Map.Entry<String, String> macro : macros.entrySet())
            xml = xml.replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<")
                    .replace("\"@macro/" + macro.getKey() + "\"", "\"" + macro.getValue() + "\"");
        if (dir.startsWith("values")) {
            // Turns the short <id name="x"/> form into the item form aapt1 accepts.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // The macro definitions are dropped once they have been inlined, with the whitespace
            // before them.
            xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // A format on a redeclared android: attr is stripped in either attribute order, here
            // and on the next line.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            // A percentage dimen becomes a fraction item. For example, <dimen name="w">50%</dimen>
            // becomes <item type="dimen" format="fraction" name="w">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            // Outside values folders, every quoted "@id/" reference becomes "@+id/". aapt then
            // creates the id itself even when no values file of that AAR declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** Copies the app's res, with res/navigation staged as xml/ plus a navigation alias for each graph. */
    static Path stageAppRes(Path src, Path out) throws IOException {
        // out is emptied first, so a file deleted from src/main/res does not stay in the staged
        // copy.
        deleteTree(out);
        Files.createDirectories(out.resolve("values"));
        StringBuilder aliases = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = src.relativize(f);
                    // Every file whose first path part is navigation, even one in a deeper folder,
                    // is staged flat under xml/. It also gets an alias such as <item
                    // type="navigation" name="main">@xml/main</item>.
                    if (rel.getName(0).toString().equals("navigation")) {
                        String graph = rel.getFileName().toString().replaceAll("\\.xml$", "");
                        aliases.append("  <item type=\"navigation\" name=\"").append(graph).append("\">@xml/").append(graph).append("</item>\n");
                        rel = Paths.get("xml").resolve(rel.getFileName());
                    }
                    Files.createDirectories(out.resolve(rel).getParent());
                    Files.copy(f, out.resolve(rel), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The alias file is written even with no navigation graphs, as an empty resources element.
        Files.writeString(out.resolve("values/navigation_aliases.xml"), aliases.append("</resources>\n").toString());
        return out;
    }

    /**
     * Builds the R of one library package from its own R.txt. Each type becomes a nested class and
     * each symbol takes the merged value when aapt assigned one, otherwise the value from the
     * library's own R.txt.
     */
    static void writeLibraryR(String pkg, List<String> rTxt, Map<String, String> merged, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rTxt) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = merged.getOrDefault(f[1] + " " + f[2], f[3]);
            // Only "int[]" lines are declared as arrays; any other first field is declared as int.
            String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + value : "int " + f[2] + " = " + value;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(decl).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        // For example, the package a.b.c is written to gen/a/b/c/R.java, beside the app R that
        // aapt wrote.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.append("}\n").toString());
    }

    static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void unjar(InputStream jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // The jar manifest and module-info classes are skipped, so merging many jars into
                // one folder cannot clash on them.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                copy(in, dir.resolve(n));
            }
        }
    }

    static void copy(InputStream in, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each child before its parent, so every folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
