/*
 * Runs once per build with the project directory as its only argument, and main performs its steps
 * in a fixed order: unpack every AAR, pin the ids from R.java, compile and link the resources,
 * check the ids, write the library R classes, then write the test config. The static paths base
 * and target are set at the start of main and read by every helper, so the helpers work only after
 * main has assigned them. Every external tool runs through run, and any failure ends the build
 * with an IllegalStateException that names what went wrong. Unpacking and AAR resource compilation
 * are cached in stamp files and archives under target, but the app's own resources are compiled
 * again on every run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * The Android part of the Maven build, run at generate-sources (JDK single-file program):
 * unpacks the classes of every AAR onto the class path, links the resources with aapt2 with the
 * ids of the committed R.java, fails when a linked id differs from R.java, writes one R class per
 * library package and Robolectric's test_config.properties.
 *
 * Argument: the project directory.
 */
public class AndroidResources {
    /**
     * This is the package under which every stable id is written. writeLibraryRClasses skips it
     * because the app's R.java already exists in the source tree.
     */
    static final String APP_PACKAGE = "com.lorlalia.dailyrecord";
    /**
     * Passed to aapt2 with -I so that the link can resolve references to platform resources. The
     * file must exist at this absolute path on the build machine.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set once in main. base is the absolute project directory and target is its target
     * subdirectory, and every helper resolves its paths from these two.
     */
    static Path base;
    static Path target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");

        // Both lists are sorted. As a result, the unpack order, the order of the -R arguments and
        // the order of the library R classes are the same on every run.
        List<Path> mainAars = listAars(target.resolve("aars/main"));
        List<Path> testAars = listAars(target.resolve("aars/test"));
        Path exploded = target.resolve("aars/exploded");
        // Main AARs feed target/classes and test AARs feed target/test-classes. Both use the same
        // exploded folder per AAR, and each classes directory has its own stamp.
        for (Path aar : mainAars) unpackAar(aar, exploded, target.resolve("classes"));
        for (Path aar : testAars) unpackAar(aar, exploded, target.resolve("test-classes"));

        // Keys look like "drawable/icon" and values are unsigned 32-bit ids. readRJava leaves out
        // styleable entries, so they are never pinned and never checked.
        Map<String, Long> pinned = readRJava(base.resolve("src/main/java/com/lorlalia/dailyrecord/R.java"));
        Path resDir = target.resolve("android");
        Files.createDirectories(resDir);
        Path stableIds = resDir.resolve("stable-ids.txt");
        StringBuilder ids = new StringBuilder();
        for (Map.Entry<String, Long> e : pinned.entrySet()) {
            // aapt2 names styles with dots where R.java and R.txt have underscores
            String key = e.getKey().startsWith("style/") ? e.getKey().replace('_', '.') : e.getKey();
            // Example: the entry style/Theme_App with value 0xfffffffe becomes the line
            // "<APP_PACKAGE>:style/Theme.App = 0xfffffffe".
            ids.append(APP_PACKAGE).append(':').append(key)
                    .append(" = 0x").append(Long.toHexString(e.getValue())).append('\n');
        }
        // aapt2 reads this file through --stable-ids, so each name listed here keeps the value it
        // has in R.java when the resources are linked again.
        Files.writeString(stableIds, ids);

        // 每个带资源的 AAR 编译一次，应用自己的资源放在最后
        List<String> link = new ArrayList<>(List.of("aapt2", "link",
                "-o", resDir.resolve("resources.ap_").toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK_RES, "--auto-add-overlay",
                "--stable-ids", stableIds.toString(),
                "--output-text-symbols", resDir.resolve("R.txt").toString(),
                "--min-sdk-version", "24", "--warn-manifest-validation"));
        // Maps each library package to the R.txt that lists its symbols. LinkedHashMap keeps the
        // AAR order. A second AAR with the same package replaces the first one's path but keeps
        // the first one's slot.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            // This is the same folder name that unpackAar used, so this AAR's manifest, R.txt and
            // res are found here.
            Path dir = exploded.resolve(aar.getFileName().toString());
            Path res = dir.resolve("res");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Only AARs that declare a package and ship a non-empty R.txt get an R class. This
            // check runs before the res test, so an AAR with symbols but no resources of its own
            // still gets one.
            if (pkg != null && Files.isRegularFile(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                libraryRTxt.put(pkg, dir.resolve("R.txt"));
            }
            // A res folder that holds no regular file anywhere is treated as absent, and aapt2 is
            // never called for it.
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            Path flat = dir.resolve("res.flat.zip");
            // The compiled archive is kept between runs. unpackAar deletes the whole folder
            // whenever it extracts the AAR again, so a stale archive cannot outlive a changed AAR.
            if (!Files.exists(flat)) run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString()));
            // Each archive is a separate -R input. A later -R input overrides a resource of the
            // same name from an earlier one, and --auto-add-overlay lets an input add resources
            // that no earlier input defines.
            link.add("-R");
            link.add(flat.toString());
        }
        // Added after the loop, so the app's resources are the last -R input and win any name
        // clash with a library.
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes) && !isEmpty(appRes)) {
            Path flat = resDir.resolve("app.flat.zip");
            // Rebuilt on every run with no cache check, so edits to src/main/res always reach the
            // link.
            Files.deleteIfExists(flat);
            run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", flat.toString()));
            link.add("-R");
            link.add(flat.toString());
        }
        // Writes resources.ap_ and R.txt into target/android. A non-zero exit stops the build
        // here, before any id is checked.
        run(link);

        // This map uses the same "type/name" keys as the pinned map, so checkIds can compare the
        // entries one to one.
        Map<String, String> linked = readRTxt(resDir.resolve("R.txt"));
        checkIds(pinned, linked);
        // Runs only after checkIds has passed, so no R class is written from a link in which a
        // pinned id moved.
        writeLibraryRClasses(libraryRTxt, linked);
        // Points the Robolectric tests at the resources.ap_ that was just written.
        writeTestConfig(resDir);
    }

    /**
     * A missing directory gives an empty list, so a project with no AARs of one kind skips that
     * kind without an error.
     */
    static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Only direct children whose names end in .aar are taken, sorted by path.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /**
     * Returns true when the tree holds no regular file at all. A res folder that contains only
     * empty subfolders therefore counts as empty.
     */
    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    /** 解开 AAR：classes.jar 和 libs/*.jar 的类写进 classesDir，其余（res、R.txt、清单）留在 exploded 下 */
    static void unpackAar(Path aar, Path exploded, Path classesDir) throws IOException {
        // Each AAR gets its own folder named after the AAR file; for example, foo.aar unpacks into
        // exploded/foo.aar.
        Path dir = exploded.resolve(aar.getFileName().toString());
        Path stamp = dir.resolve(".unpacked");
        Path classesStamp = classesDir.resolve("META-INF/aars/" + aar.getFileName() + ".done");
        // The skip needs both stamps: one in the exploded folder and one inside the classes
        // directory. Cleaning target/classes alone therefore still causes the classes to be copied
        // again. Both stamps are written last, so an unpack that was interrupted starts over on
        // the next run.
        if (Files.exists(stamp) && Files.exists(classesStamp)) return;
        // Removes the earlier extraction, including any cached res.flat.zip, before the fresh
        // files are written.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        List<Path> jars = new ArrayList<>();
        // classes.jar is added first and the jars under libs/ after it. A class present in both is
        // therefore written last from libs/, and that copy stays.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                for (ZipEntry e : zip.stream().toList()) {
                    String name = e.getName();
                    // This reads as isDirectory() || (META-INF/ && signature-or-manifest), because
                    // && binds tighter than ||. Other META-INF files, such as service
                    // registrations, are still copied. Many jars are merged into one directory:
                    // each MANIFEST.MF would overwrite the previous one, and one jar's signature
                    // files would not describe the merged content.
                    if (e.isDirectory() || name.startsWith("META-INF/") && (name.endsWith(".SF")
                            || name.endsWith(".RSA") || name.endsWith(".DSA") || name.equals("META-INF/MANIFEST.MF"))) {
                        continue;
                    }
                    // All jars of all AARs write into the same classes directory. Except for
                    // kotlin_module files, a later file with the same name replaces an earlier
                    // one.
                    Path out = classesDir.resolve(name);
                    // 两个 AAR 不能写同一个 kotlin_module
                    if (name.endsWith(".kotlin_module") && Files.exists(out)) continue;
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.createDirectories(classesStamp.getParent());
        Files.writeString(classesStamp, "");
        Files.writeString(stamp, "");
    }


    /** R.java 中 type/name -> id（styleable 不是资源，略过） */
    static Map<String, Long> readRJava(Path rJava) throws IOException {
        // LinkedHashMap keeps the R.java order, which also becomes the line order of the
        // stable-ids file.
        Map<String, Long> result = new LinkedHashMap<>();
        // A class line sets the current type for every field that follows it, until the next class
        // line. Fields that come before the first class line have no type and are skipped.
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Only decimal int fields written on one line match this pattern. An int[] array or a hex
        // literal does not match, and such a field is left out of the map.
        Pattern field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = field.matcher(line);
            if (type != null && !type.equals("styleable") && f.find()) {
                // Masking turns the signed int into its unsigned 32-bit value; for example, -2
                // becomes 4294967294 (0xfffffffe). This is the same form that checkIds produces
                // from the hex in R.txt. A repeated key keeps the last value.
                result.put(type + "/" + f.group(1), Long.parseLong(f.group(2)) & 0xffffffffL);
            }
        }
        return result;
    }

    /** R.txt 的每一行：键是 "type/name"，值是整行的值部分 */
    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> result = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // R.txt lines have the form "<int|int[]> <type> <name> <value>". The limit of 4 keeps
            // an array value such as "{ 0x1, 0x2 }" whole. For example, "int id food_name 0x10"
            // gives the key id/food_name and the value 0x10.
            String[] parts = line.split(" ", 4);
            // Blank lines and lines with fewer than four parts are skipped.
            if (parts.length < 4) continue;
            result.put(parts[1] + "/" + parts[2], parts[3]);
        }
        return result;
    }

    static void checkIds(Map<String, Long> pinned, Map<String, String> linked) {
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        // Walks the linked symbols. A name found only in R.java, or only in the link, is not
        // compared. Only the names found in both are counted in checked.
        for (Map.Entry<String, String> e : linked.entrySet()) {
            String key = e.getKey();
            Long expected = pinned.get(key);
            if (expected == null) continue;
            checked++;
            // Long.decode reads the 0x form, and the mask gives the same unsigned value that
            // readRJava stores. Styleable array values never reach this line, because pinned has
            // no styleable keys.
            long actual = Long.decode(e.getValue().trim()) & 0xffffffffL;
            if (actual != expected) {
                wrong.add(key + ": linked 0x" + Long.toHexString(actual) + ", R.java 0x" + Long.toHexString(expected));
            }
        }
        // All mismatches are collected before the build fails, so one run reports every moved id
        // at once.
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));
        }
        System.out.println("resource ids checked against R.java: " + checked);
    }

    /** 每个库包一个 R 类，值取链接后的 R.txt，编译进 target/classes */
    static void writeLibraryRClasses(Map<String, Path> libraries, Map<String, String> linked) throws IOException {
        // This folder is deleted and rebuilt on every run, so a library that has dropped out of
        // the AAR list leaves no R source behind here.
        Path src = target.resolve("android/library-r");
        deleteTree(src);
        List<String> files = new ArrayList<>();
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // The app's own package is skipped, because its R class is the R.java in the source
            // tree.
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            // The library's own R.txt decides which names go into its R class, and the linked
            // R.txt supplies their values.
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) continue;
                String value = linked.get(parts[1] + "/" + parts[2]);
                // A name that the link did not produce is left out of the class rather than given
                // the library's old value.
                if (value == null) continue;
                // int[] lines become array fields whose initializer is the linked value in braces.
                // Every other line becomes a plain int field.
                String decl = parts[0].equals("int[]")
                        ? "public static int[] " + parts[2] + " = " + value + ";\n"
                        : "public static int " + parts[2] + " = " + value + ";\n";
                // Entries are grouped by type, so each type becomes one nested class such as
                // R.drawable, in the order the types first appear.
                types.computeIfAbsent(parts[1], k -> new StringBuilder()).append("    ").append(decl);
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            // The file is placed by package path; for example, package a.b writes
            // library-r/a/b/R.java, which is the layout javac expects.
            Path file = src.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString());
            files.add(file.toString());
        }
        // When no library has symbols there is nothing to compile, and javac is not looked up at
        // all.
        if (files.isEmpty()) return;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // The output goes to target/classes, where the unpacked library classes already are. Each
        // library's references to its R therefore resolve to these classes.
        List<String> args = new ArrayList<>(List.of("-d", target.resolve("classes").toString(), "--release", "17", "-nowarn"));
        args.addAll(files);
        if (javac.run(null, null, null, args.toArray(new String[0])) != 0) {
            throw new IllegalStateException("library R classes do not compile");
        }
    }

    static void writeTestConfig(Path resDir) throws IOException {
        // This path inside test-classes puts the file on the test class path under
        // com/android/tools, which is where Robolectric reads its config.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The trailing empty element gives the file a final newline. The paths are absolute
        // because base and resDir are absolute.
        Files.writeString(config, String.join("\n",
                "android_resource_apk=" + resDir.resolve("resources.ap_"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_merged_assets=" + base.resolve("src/main/assets"),
                "android_custom_package=" + APP_PACKAGE, ""));
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="…" attribute anywhere in the file wins. A manifest without one gives
        // null, and main then gives that AAR no R class.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static void run(List<String> command) throws IOException, InterruptedException {
        // inheritIO sends the tool's output straight to the build log, and waitFor blocks until
        // the tool exits.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorting the paths in reverse puts every child before its parent (dir/a/b, then
            // dir/a, then dir), so each directory is already empty when it is deleted. The
            // IOException is wrapped because the lambda cannot throw a checked exception.
            s.sorted((a, b) -> b.compareTo(a)).forEach(p -> {
                try {
                    Files.delete(p);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }
}
