/*
 * Prepares the AAR dependencies for compiling, in a fixed order. Each AAR is unpacked under
 * buildDir/aars, and the classes of its jars are gathered in one map where the first copy of a
 * name wins. Classes that still name android.support types are retargeted, and all of them are
 * written to buildDir/classes. aapt then compiles the app's and the libraries' resources and
 * writes buildDir/R.txt, from which each library package gets an R.java. Step 4 depends on the
 * R.txt from step 3, and any failure throws and stops the build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): puts the classes of each AAR on the
 * class path, compiles the app's resources with Debian's aapt and writes the R classes.
 *
 * Args: buildDir manifest appRes frameworkRes genDir javaSrc. Reads buildDir/aars.txt (the AAR
 * files that maven-dependency-plugin listed, in dependency order).
 */
public class Aars {
    /**
     * Finds support class names inside a constant-pool string. $ is allowed for nested classes,
     * and ; or ( ends a match, so in (Landroid/support/v4/app/Fragment;)V only
     * android/support/v4/app/Fragment matches.
     */
    static final Pattern SUPPORT = Pattern.compile("android/support/[A-Za-z0-9_/$]+");

    public static void main(String[] a) throws Exception {
        Path build = Paths.get(a[0]), manifest = Paths.get(a[1]), appRes = Paths.get(a[2]);
        String framework = a[3];
        Path gen = Paths.get(a[4]), javaSrc = Paths.get(a[5]);
        Path classes = build.resolve("classes"), work = build.resolve("aars");
        // Outputs of the last run are removed first, so classes or R files of dropped dependencies
        // do not linger; unzip recreates work as it writes.
        delete(classes);
        delete(work);
        delete(gen);
        Files.createDirectories(classes);
        Files.createDirectories(gen);

        String list = new String(Files.readAllBytes(build.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        List<Path> aars = new ArrayList<>();
        // The list is split on the platform path separator, and empty pieces are skipped. The
        // order is kept because later steps let the first AAR win.
        for (String p : list.split(File.pathSeparator)) if (!p.isEmpty()) aars.add(Paths.get(p));

        // 1. unpack each AAR; collect its class files
        Map<String, byte[]> classFiles = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxts = new LinkedHashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            unzip(Files.readAllBytes(aar), dir, null);
            List<Path> jars = new ArrayList<>();
            // classes.jar comes before the jars under libs, which are sorted by path. With the
            // putIfAbsent in unzip, an AAR's own class therefore wins over a copy in its bundled
            // jars.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path jar : jars) unzip(Files.readAllBytes(jar), null, classFiles);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixAapt2Syntax(res);
                resDirs.add(res);
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // putIfAbsent keeps the R.txt of the first AAR that declares a package. An AAR without
            // a manifest package or an R.txt gets no R.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) rTxts.putIfAbsent(pkg, dir.resolve("R.txt"));
        }

        // 2. android.support references (libraries not yet moved to AndroidX) to the AndroidX (or
        //    material) class of the same simple name; the support classes that the AARs ship stay
        Map<String, String> bySimple = new HashMap<>();
        // Keys are simple names including any $ part, e.g. RecyclerView$ViewHolder. Each is mapped
        // to the first AndroidX or material class of that name found in classFiles.
        for (String n : classFiles.keySet()) {
            if (!(n.startsWith("androidx/") || n.startsWith("com/google/android/material/")) || !n.endsWith(".class")) continue;
            String cls = n.substring(0, n.length() - 6);
            bySimple.putIfAbsent(cls.substring(cls.lastIndexOf('/') + 1), cls);
        }
        for (Map.Entry<String, byte[]> e : classFiles.entrySet()) {
            byte[] b = e.getValue();
            // Decoding as ISO-8859-1 turns each byte into one char, so this is a cheap byte search
            // that leaves most classes unparsed. AndroidX classes are never rewritten.
            if (e.getKey().endsWith(".class") && !e.getKey().startsWith("androidx/")
                    && new String(b, StandardCharsets.ISO_8859_1).contains("android/support/"))
                b = rewrite(b, ref -> {
                    // A support class shipped by the AARs keeps its name. Any other becomes the
                    // AndroidX class with the same simple name, e.g.
                    // android/support/v7/widget/RecyclerView becomes
                    // androidx/recyclerview/widget/RecyclerView if that class was collected; with
                    // no match, it stays as it is.
                    if (classFiles.containsKey(ref + ".class")) return ref;
                    String to = bySimple.get(ref.substring(ref.lastIndexOf('/') + 1));
                    return to == null ? ref : to;
                });
            if (e.getKey().endsWith(".class")) {
                Path out = classes.resolve(e.getKey());
                Files.createDirectories(out.getParent());
                Files.write(out, b);
            }
        }

        // 3. aapt: the app's resources first (the first -S wins), then each AAR's
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
                "-F", build.resolve("resources.ap_").toString(), "--output-text-symbols", build.toString()));
        // The flags: -f overwrites outputs, and -m puts R.java in package folders under gen.
        // --auto-add-overlay admits resources found only in later -S folders, and
        // --output-text-symbols writes the R.txt that step 4 reads. The app's res is added only if
        // it exists.
        if (Files.isDirectory(appRes)) cmd.addAll(Arrays.asList("-S", appRes.toString()));
        // Assets are taken from beside res when that folder exists, e.g. src/main/res gives
        // src/main/assets.
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) cmd.addAll(Arrays.asList("-A", assets.toString()));
        for (Path r : resDirs) cmd.addAll(Arrays.asList("-S", r.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // 4. R of each library package and of com.telroren.commonmodule, with the app's ids
        Map<String, String> ids = new HashMap<>();
        // An R.txt line has four fields split on spaces, e.g. "int id title 0x7f0a0001": Java
        // type, resource type, name and value. The limit of 4 keeps an int[] value such as "{
        // 0x7f010000, 0x7f010001 }" whole. ids holds the app's lines keyed by "type name".
        List<String> appR = Files.readAllLines(build.resolve("R.txt"));
        for (String line : appR) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], line);
        }
        // This package reuses the app's own R.txt, so its R lists every resource of the app; put
        // overrides any AAR entry for the same package.
        rTxts.put("com.telroren.commonmodule", build.resolve("R.txt"));
        String appPkg = manifestPackage(manifest);
        for (Map.Entry<String, Path> e : rTxts.entrySet()) {
            String pkg = e.getKey();
            // Skips the app package, whose R aapt already wrote, and any package with an R.java in
            // the sources, so no R class is declared twice.
            if (pkg.equals(appPkg) || Files.exists(javaSrc.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            // The sorted map and the TreeSet below give nested classes and fields a stable order
            // from run to run, and they drop duplicate lines.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // The library's own value is ignored. The app's line for the same type and name
                // supplies both the type and the id, matching resources.ap_. Names that are absent
                // there are left out.
                String own = ids.get(f[1] + " " + f[2]);
                if (own == null) continue;
                String[] o = own.split(" ", 4);
                // int[] values are re-wrapped with one brace and one space on each side, e.g.
                // "{0x7f010000 }" becomes "{ 0x7f010000 }".
                String value = o[0].equals("int[]") ? "{ " + o[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : o[3];
                byType.computeIfAbsent(f[1], k -> new ArrayList<>())
                        .add("    public static final " + o[0] + " " + f[2] + " = " + value + ";");
            }
            StringBuilder sb = new StringBuilder("/* Written by tools/Aars.java from the library's R.txt. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String l : new TreeSet<>(t.getValue())) sb.append("  ").append(l).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** aapt1 reads no aapt2 syntax: rewrite it on the unpacked copy, keeping the meaning. */
    static void fixAapt2Syntax(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path x : xmls) {
            String t = new String(Files.readAllBytes(x), StandardCharsets.UTF_8), o = t;
            String dir = x.getParent().getFileName().toString();
            // Only values folders, e.g. values-v21, declare ids and attrs. There, <id name=...>
            // becomes the equivalent <item type="id" name=...>, and the format of an attr named
            // android:... is dropped, whichever side of name it stands on.
            if (dir.startsWith("values")) {
                t = t.replaceAll("<id name=", "<item type=\"id\" name=");
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            } else {
                // In all other folders, every "@id/ reference becomes "@+id/, so an id used
                // without a declaration is created, e.g. @id/title becomes @+id/title.
                t = t.replace("\"@id/", "\"@+id/");
            }
            if (!t.equals(o)) Files.write(x, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * With toMap, only .class entries outside META-INF are kept in memory, the first copy of a
     * name wins, and toDir is unused. Otherwise every file entry is written under toDir.
     */
    static void unzip(byte[] zip, Path toDir, Map<String, byte[]> toMap) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] b = in.readAllBytes();
                if (toMap != null) {
                    if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/")) toMap.putIfAbsent(e.getName(), b);
                    continue;
                }
                Path out = toDir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves toDir, such as ../x, is skipped.
                if (!out.startsWith(toDir)) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, b);
            }
        }
    }

    /** Rewrites the class names in a class file's constant pool (its Utf8 entries). */
    static byte[] rewrite(byte[] b, java.util.function.UnaryOperator<String> map) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Pool indices start at 1, so a count of n holds entries 1 to n - 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same 2-byte length and modified UTF-8 as a
                    // class file's Utf8 entry. quoteReplacement stops a $ in a nested class name
                    // from being read as a group reference.
                    String s = in.readUTF();
                    Matcher m = SUPPORT.matcher(s);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(map.apply(m.group())));
                    m.appendTail(sb);
                    out.writeUTF(sb.toString());
                    break;
                }
                // The other tags have fixed sizes set by the class file format, so their bytes are
                // copied unread.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double entries fill two slots, so the next index is skipped.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest of the class refers to the pool by index, not by byte offset. It is therefore
        // copied unchanged, even though rewritten strings changed the pool's length.
        out.write(in.readAllBytes());
        out.flush();
        return bo.toByteArray();
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a/b/c before a/b before a, so each directory is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
