// Build step for an Android app built with plain Maven (run by exec-maven-plugin, JDK only):
// unpacks the AARs the build depends on, merges their resources with the app's through Debian's
// aapt into R classes and a resource APK, and writes the configuration Robolectric reads.
//   java tools/AndroidBuild.java <basedir> <main-aar-classpath-file> <test-aar-classpath-file> <app package> <extra R packages, ':'-separated>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Set at the start of main before any helper runs, because every stamp, cache and output path
     * below is resolved against target.
     */
    static Path base, target;

    /**
     * The order of steps matters: the framework attribute list is built before library resources
     * are copied, since copyRes strips uses of attributes missing from it, and
     * addDroppedFrameworkAttrs runs only after aapt has written the R.java files it edits.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = base.resolve("target");
        // Both lists are filtered to .aar entries and sorted, so the stamp keys built from them do
        // not change when only the classpath order does.
        List<Path> mainAars = aars(a[1]), testAars = aars(a[2]);
        String appPackage = a[3];
        // An empty fifth argument splits into one empty name, which is removed again before aapt
        // runs.
        Set<String> extraPackages = new TreeSet<>(Arrays.asList(a[4].split(":")));
        unpackClasses(mainAars, target.resolve("classes"), "main");
        unpackClasses(testAars, target.resolve("test-classes"), "test");
        List<Path> libRes = new ArrayList<>();
        Set<String> framework = frameworkAttrs();
        for (Path aar : mainAars) {
            // The output folder is named after the AAR file without its extension, so foo.aar is
            // copied to target/aar-res/foo.
            String lib = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar-res").resolve(lib);
            String pkg = copyRes(aar, out, framework);
            if (Files.isDirectory(out.resolve("res"))) libRes.add(out.resolve("res"));
            // A library's package gets an R class from aapt only when it has a res folder... more
            // exactly, only when its R.txt exists and is not empty; a library without resources
            // adds no package.
            if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0)
                extraPackages.add(pkg);
        }
        // The app's own R class comes from the manifest given with -M, so its package is not also
        // passed as an extra package.
        extraPackages.remove(appPackage);
        extraPackages.remove("");
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("android"));
        Files.createDirectories(target.resolve("tmp"));
        // -m puts R.java under -J in package folders, -I compiles against the framework resources,
        // and --auto-add-overlay lets the later -S folders add resources that the first one lacks
        // instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "23", "--target-sdk-version", "35",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("android/resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // The app's res goes in as the first -S, and aapt lets the first match win, so an app
        // resource overrides a library resource of the same name.
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
        }
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extraPackages));
        // aapt's output goes straight to the build log; a nonzero exit stops the build before any
        // R class is edited or any config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        addDroppedFrameworkAttrs(gen, framework);
        // Robolectric looks this file up on the test classpath; its keys point it at the resource
        // APK, the package and the manifest built from here.
        Path cfg = target.resolve("generated-test-resources/android/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        StringBuilder sb = new StringBuilder();
        sb.append("android_resource_apk=").append(target.resolve("android/resources.ap_")).append('\n');
        sb.append("android_custom_package=").append(appPackage).append('\n');
        // No manifests are merged: the app's source manifest is written under the merged-manifest
        // key.
        sb.append("android_merged_manifest=").append(base.resolve("src/main/AndroidManifest.xml")).append('\n');
        if (Files.isDirectory(base.resolve("src/main/assets")))
            sb.append("android_merged_assets=").append(base.resolve("src/main/assets")).append('\n');
        Files.writeString(cfg, sb.toString());
    }

    /**
     * An empty or blank classpath file gives an empty list, and the empty stamp key built from it
     * then matches a stamp written for no AARs.
     */
    static List<Path> aars(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get)
                .filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }

    /** Copies each AAR's classes.jar and libs/*.jar into dir; wipes dir when the AAR set changes. */
    static void unpackClasses(List<Path> aars, Path dir, String name) throws IOException {
        // The key is the newline-joined AAR paths; only the paths are compared, not the files'
        // times.
        Path stamp = target.resolve("aar-" + name + ".stamp");
        String key = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
        // The stamp is written only after every AAR has been unpacked, so an interrupted run
        // leaves the old key and the next run unpacks again.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        deleteTree(dir);
        Files.createDirectories(dir);
        // Several jars may each list providers for the same service; their lines are gathered per
        // service name and written once after all AARs, since copying each file would keep only
        // the last jar's list.
        Map<String, StringBuilder> services = new TreeMap<>();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        try (InputStream in = z.getInputStream(e)) { unjar(in, dir, services); }
                }
            }
        }
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path f = dir.resolve("META-INF/services").resolve(s.getKey());
            Files.createDirectories(f.getParent());
            Files.writeString(f, s.getValue().toString());
        }
        Files.writeString(stamp, key);
    }

    static void unjar(InputStream in, Path dir, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Every jar has its own manifest, and copied into the one shared folder each would
            // overwrite the one before.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            byte[] data = zin.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                // 18 is the length of "META-INF/services/", leaving the service name; a newline is
                // appended so the last line of one jar cannot join the first line of the next.
                services.computeIfAbsent(n.substring(18), k -> new StringBuilder())
                        .append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path f = dir.resolve(n).normalize();
            // An entry such as ../x resolves outside dir after normalising and is skipped.
            if (!f.startsWith(dir)) continue;
            Files.createDirectories(f.getParent());
            Files.write(f, data);
        }
    }

    /** Copies the AAR's res/ and R.txt into out, with the rewrites aapt 1 needs; returns its package. */
    static String copyRes(Path aar, Path out, Set<String> framework) throws IOException {
        Path stamp = out.resolve(".stamp");
        // The AAR's path plus its modification time, so a rebuilt file at the same path is copied
        // again.
        String key = aar + ":" + Files.getLastModifiedTime(aar);
        String pkg = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            // The package is read before the stamp check, so main gets it on every run, even when
            // the copy is skipped.
            ZipEntry m = z.getEntry("AndroidManifest.xml");
            if (m != null) {
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
                if (mm.find()) pkg = mm.group(1);
            }
            if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return pkg;
            deleteTree(out);
            Files.createDirectories(out);
            // aapt2 macros (<macro name="x">value</macro>, used as @macro/x) are unknown to aapt 1: inline them
            Map<String, String> macros = new HashMap<>();
            // All values files are scanned before any file is rewritten, because a reference may
            // name a macro defined in a different file; a name defined twice keeps its last value.
            for (ZipEntry e : Collections.list(z.entries()))
                if (e.getName().matches("res/values[^/]*/[^/]+\\.xml")) {
                    Matcher mm = MACRO.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                }
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("R.txt")) {
                    Files.write(out.resolve("R.txt"), z.getInputStream(e).readAllBytes());
                    continue;
                }
                if (!n.startsWith("res/")) continue;
                String[] parts = n.split("/");
                // Only res/folder/file entries are copied; deeper or shallower paths are skipped.
                if (parts.length != 3) continue;
                Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(parts[1]);
                // A -vN qualifier above 29 drops the folder: values-v31 and drawable-night-v30 are
                // skipped, while values-v29 and values-v21 are kept.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                byte[] data = z.getInputStream(e).readAllBytes();
                if (n.endsWith(".xml")) {
                    // Macros are inlined before the rewrite, so attributes brought in by a macro
                    // value are checked against the framework list too.
                    String x = rewrite(inlineMacros(new String(data, StandardCharsets.UTF_8), macros), framework);
                    // ids first named by a reference in a layout (aapt2 allows it; aapt 1 wants them declared)
                    if (!parts[1].startsWith("values")) x = x.replace("\"@id/", "\"@+id/");
                    data = x.getBytes(StandardCharsets.UTF_8);
                }
                Path f = out.resolve(n);
                Files.createDirectories(f.getParent());
                Files.write(f, data);
            }
        }
        Files.writeString(stamp, key);
        return pkg;
    }

    /**
     * (?s) lets a macro value span lines, and the lazy .*? ends each match at the first closing
     * tag.
     */
    static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static String inlineMacros(String s, Map<String, String> macros) {
        if (macros.isEmpty()) return s;
        s = MACRO.matcher(s).replaceAll("");
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /**
     * The value may be a bare number or a percentage with an optional p: <dimen
     * name="w">50%p</dimen> becomes <item name="w" type="dimen" format="fraction">50%p</item>, and
     * so does a unitless value such as 12.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");
    /**
     * <id name="x"/> becomes <item type="id" name="x"/>.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
    static final Pattern FW_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    // framework attributes named: name="android:x", ?android:attr/x, ?android:x, and XML attributes android:x="
    static final Pattern ANDROID_ATTR = Pattern.compile("(?:name=\"|\\?)android:(?:attr/)?([A-Za-z_]+)\"?|\\sandroid:([A-Za-z_]+)=");

    /**
     * Within one styleable block, each attr naming an android: attribute loses its format, so
     * <attr name="android:textSize" format="dimension"/> becomes <attr name="android:textSize"/>;
     * attrs outside such blocks keep theirs.
     */
    static String dropFormats(String styleable) {
        Matcher m = FW_ATTR.matcher(styleable);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Works line by line because a missing attribute is removed either as one attribute or as its
     * whole line.
     */
    static String rewrite(String s, Set<String> framework) {
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(dropFormats(m.group())));
        m.appendTail(sb);
        // drop uses of framework attributes that framework-res.apk (API 29) lacks
        StringBuilder out = new StringBuilder();
        for (String line : sb.toString().split("\n", -1)) {
            String bad;
            while ((bad = missingAttr(line, framework)) != null) {
                // A line that declares the missing attribute, such as <item name="android:lStar">,
                // or any attr element on an android: name is emptied whole; so is a line where
                // removing an android:x="..." attribute changes nothing, as with a ?android:attr/x
                // reference in a value. The loop ends because each pass either empties the line,
                // which has no names left, or removes one occurrence.
                if (line.contains("name=\"android:" + bad + "\"") || line.matches("\\s*<attr\\s+name=\"android:.*")) { line = ""; break; }
                String next = line.replaceAll("\\s" + Pattern.quote("android:" + bad) + "=\"[^\"]*\"", "");
                line = next.equals(line) ? "" : next;
            }
            out.append(line).append('\n');
        }
        // split with -1 keeps a trailing empty piece, so removing the one newline added after the
        // last line gives back the input's line endings.
        return out.substring(0, out.length() - 1);
    }

    /**
     * The styleable entries of framework attributes that framework-res.apk lacks (android:lStar ...)
     * were dropped before aapt, but library code reads their X_android_Y index fields. Appends each
     * such attribute, with the id the libraries' R.txt give it, to its styleable array in every
     * generated R and adds the index field, so that runtime (SDK 35) resolves it.
     */
    static void addDroppedFrameworkAttrs(Path gen, Set<String> framework) throws IOException {
        Map<String, Map<String, String>> dropped = new TreeMap<>();
        // These match R.txt lines of the form int[] styleable Foo { A, B, C } and int styleable
        // Foo_android_bar 2, where 2 picks C from that array.
        Pattern arr = Pattern.compile("int\\[\\] styleable (\\w+) \\{([^}]*)\\}");
        Pattern idx = Pattern.compile("int styleable (\\w+)_android_(\\w+) (\\d+)");
        if (!Files.isDirectory(target.resolve("aar-res"))) return;
        try (Stream<Path> s = Files.list(target.resolve("aar-res"))) {
            for (Path rtxt : s.map(d -> d.resolve("R.txt")).filter(Files::exists).collect(Collectors.toList())) {
                String txt = Files.readString(rtxt);
                Map<String, String[]> arrays = new HashMap<>();
                for (Matcher m = arr.matcher(txt); m.find(); ) arrays.put(m.group(1), m.group(2).trim().split("\\s*,\\s*"));
                for (Matcher m = idx.matcher(txt); m.find(); ) {
                    String[] ids = arrays.get(m.group(1));
                    // An attribute the framework has kept its styleable entry through aapt, so
                    // only missing ones, and only those whose array was found, are collected.
                    if (framework.contains(m.group(2)) || ids == null) continue;
                    dropped.computeIfAbsent(m.group(1), k -> new TreeMap<>())
                            .put(m.group(2), String.format("0x%08x", Long.decode(ids[Integer.parseInt(m.group(3))])));
                }
            }
        }
        List<Path> rs;
        // aapt writes one R.java per package, the app's and each extra package's, and each is
        // patched.
        try (Stream<Path> s = Files.walk(gen)) {
            rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            String src = Files.readString(r);
            for (Map.Entry<String, Map<String, String>> e : dropped.entrySet()) {
                Matcher m = Pattern.compile("(public static final int\\[\\] " + e.getKey() + " = \\{)([^}]*?)(\\s*\\};)").matcher(src);
                if (!m.find()) continue;
                StringBuilder ids = new StringBuilder(m.group(2)), fields = new StringBuilder();
                // The current element count gives the next index: an array of three ids with two
                // attributes added gets fields with indexes 3 and 4; an empty array starts at 0 on
                // a new line.
                int n = m.group(2).isBlank() ? 0 : m.group(2).split(",").length;
                for (Map.Entry<String, String> a : e.getValue().entrySet()) {
                    String field = e.getKey() + "_android_" + a.getKey();
                    // A field already present, whether aapt generated it or an earlier entry added
                    // it, is skipped, so the array and its indexes stay in step.
                    if (src.contains(" int " + field + " =")) continue;
                    ids.append(n == 0 ? "\n            " : ", ").append(a.getValue());
                    fields.append("\n        public static final int ").append(field).append(" = ").append(n++).append(';');
                }
                // The new fields are placed directly after the array's closing brace.
                src = src.substring(0, m.start()) + m.group(1) + ids + m.group(3) + fields + src.substring(m.end());
            }
            Files.writeString(r, src);
        }
    }

    /**
     * Returns the first android: attribute named on the line that the framework lacks, or null
     * when all are known or the line names none; names hold only letters and underscores.
     */
    static String missingAttr(String line, Set<String> framework) {
        Matcher a = ANDROID_ATTR.matcher(line);
        while (a.find()) {
            String name = a.group(1) != null ? a.group(1) : a.group(2);
            if (!framework.contains(name)) return name;
        }
        return null;
    }

    /**
     * The list is computed once and cached in target, and any android:attr/ name in aapt's dump
     * counts.
     */
    static Set<String> frameworkAttrs() throws IOException, InterruptedException {
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk")
                    .redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            // The output is read fully before waitFor, and stderr is merged into it, so a full
            // pipe cannot block aapt.
            Matcher m = Pattern.compile("android:attr/([A-Za-z_]+)").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) names.add(m.group(1));
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
            Files.createDirectories(target);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Paths sorted in reverse put a folder's contents before the folder itself, so each
            // folder is empty when it is deleted; a missing folder is left alone.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
