// Build step called from Maven (generate-sources): unzips the AARs that Maven resolved, jetifies the
// ones built on the old support library, puts their classes on the class paths, and runs Debian's
// aapt once to write R for the app and every library package plus the resource apk Robolectric reads.
// Usage: java -cp 'target/jetifier/*' build/Prepare.java <basedir>
import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prepare {
    /**
     * Path fragments matched against each AAR entry after backslashes become slashes, so Windows
     * paths match too; a matching AAR is jetified before it is unzipped.
     */
    static final String[] JETIFY = {"/com/hannesdorfmann/mosby3/", "/com/jakewharton/rxbinding2/"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = base.resolve("target"), aarDir = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        // Insertion order is kept and a package seen twice is kept once, since the set is joined
        // with ':' for aapt.
        Set<String> packages = new LinkedHashSet<>();
        for (String scope : new String[]{"main", "test"}) {
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            // Entries are joined with the platform path separator; an empty file gives no entries
            // instead of one empty path.
            String list = new String(Files.readAllBytes(aarDir.resolve(scope + "-aars.txt"))).trim();
            for (String entry : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
                Path aar = Paths.get(entry);
                // The folder is the file name with ".aar" removed, e.g. foo-1.2.aar gives
                // target/aar/main/foo-1.2.
                Path out = aarDir.resolve(scope).resolve(aar.getFileName().toString().replace(".aar", ""));
                // The marker is created last, so an interrupted unzip is redone on the next run;
                // deleting the folder forces a redo.
                if (!Files.exists(out.resolve(".done"))) {
                    for (String j : JETIFY) if (entry.replace('\\', '/').contains(j)) aar = jetify(aar, target);
                    unzip(aar, out);
                    // classes.jar and any jars under libs go straight into the class folder;
                    // same-named classes from later AARs overwrite earlier ones.
                    unzip(out.resolve("classes.jar"), classes);
                    File[] libs = out.resolve("libs").toFile().listFiles();
                    if (libs != null) for (File lib : libs) unzip(lib.toPath(), classes);
                    Files.createFile(out.resolve(".done"));
                }
                Path res = out.resolve("res");
                // This runs for cached AARs too, so resource folders and packages are collected on
                // every run. Only main-scope AARs with a non-empty res folder reach aapt.
                if (scope.equals("main") && Files.isDirectory(res) && res.toFile().list().length > 0) {
                    resDirs.add(res);
                    Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(
                            new String(Files.readAllBytes(out.resolve("AndroidManifest.xml"))));
                    // Without a package attribute the res folder is still used, but no R is
                    // written for that library.
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        aapt(base, target, resDirs, packages);
        // Rewritten on every run with the app manifest, the resource apk and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=ru.melritra.pandoranav\n").getBytes());
    }

    /**
     * Loads jetifier by class name from the class path and writes the converted AAR under
     * target/jetified with the same file name.
     */
    static Path jetify(Path aar, Path target) throws Exception {
        Class<?> processor = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Object companion = processor.getField("Companion").get(null);
        Method create = null;
        // If several methods have this name, the last one found is used; if none is found, create
        // stays null and invoke throws NullPointerException.
        for (Method m : companion.getClass().getMethods()) if (m.getName().equals("createProcessor$default")) create = m;
        Object p = create.invoke(null, companion, config, false, false, false, null, null, 62, null);
        Path out = target.resolve("jetified").resolve(aar.getFileName());
        Files.createDirectories(out.getParent());
        Object map = mapping.getConstructor(File.class, File.class).newInstance(aar.toFile(), out.toFile());
        // One mapping from the original AAR to the output file is transformed.
        processor.getMethod("transform", Set.class, boolean.class).invoke(p, Collections.singleton(map), false);
        return out;
    }

    /**
     * A missing zip is skipped, which covers AARs without classes.jar. Directories,
     * module-info.class and multi-release entries are left out, and existing files are
     * overwritten.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        if (!Files.exists(zip)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                Path f = dir.resolve(n);
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Builds one aapt call: app manifest and res first, then each library res as an overlay;
     * --extra-packages writes an R for each library package into gen.
     */
    static void aapt(Path base, Path target, List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            // Library res files are rewritten in place before aapt reads them.
            forwardIds(res);
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.addAll(Arrays.asList("-I", "/usr/share/android-framework-res/framework-res.apk",
                "--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        Path stamp = target.resolve("aapt-command.txt");
        String line = String.join(" ", cmd);
        // aapt is skipped only if the apk exists, the stored command is identical, and no file
        // under the app res or the manifest is newer than the apk. A change inside a library res
        // folder alone does not trigger a rerun.
        if (Files.exists(apk) && Files.exists(stamp) && line.equals(new String(Files.readAllBytes(stamp)))
                && newest(base.resolve("src/main/res")) < Files.getLastModifiedTime(apk).toMillis()
                && newest(base.resolve("src/main/AndroidManifest.xml")) < Files.getLastModifiedTime(apk).toMillis()) return;
        Files.createDirectories(gen);
        // stderr is merged into stdout so one reader drains both and the process cannot stall on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        for (String s; (s = r.readLine()) != null; )
            if (!s.contains("ResTable_typeSpec") && !s.contains("entry index beyond")) System.out.println(s);
        // On failure no stamp is written, so the next run calls aapt again.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + line);
        Files.write(stamp, line.getBytes());
    }

    // aapt v1 can't take a forward "@id/x" in a library layout: declare it where it is used.
    static void forwardIds(Path res) throws IOException {
        try (java.util.stream.Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Skips non-XML files and every folder whose name starts with "values".
                if (!f.toString().endsWith(".xml") || f.getParent().getFileName().toString().startsWith("values")) continue;
                String s = new String(Files.readAllBytes(f));
                // Only files containing the pattern are written; running it again changes nothing,
                // since "@+id/ does not contain "@id/.
                if (s.contains("\"@id/")) Files.write(f, s.replace("\"@id/", "\"@+id/").getBytes());
            }
        }
    }

    /**
     * Returns the latest modification time in milliseconds of p and everything under it, or 0 for
     * a missing path; it also works on a single file.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (java.util.stream.Stream<Path> files = Files.walk(p)) {
            return files.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }
}
