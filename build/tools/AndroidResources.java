/*
 * Build tool (run by Maven with the JDK's single-file launcher, no dependencies): does what the Android
 * Gradle plugin would do for this build, with Debian's aapt.
 *
 *   unpack <aar-files> <aars> <classes>
 *       unzips each AAR into <aars>/<name>/ and merges its classes.jar and libs/*.jar into <classes>.
 *   link key=value ...
 *       copies each AAR's res/ with the edits that let Debian's aapt (and its API 29 framework) read it,
 *       runs `aapt package` over the app's res/ and the AARs' res/, generates R.java for the app package
 *       and for every library and extra R package, packs the resources for Robolectric and writes
 *       Robolectric's test_config.properties.
 *
 * The edits (fresh on each build): <id> tags become <item type="id">, <macro>s are inlined, percent dimens
 * become fractions, format= is dropped from android: attrs in styleables, @id names are declared in a
 * generated ids.xml, res/*-v30 and newer folders are left out and android: attributes that the API 29
 * framework lacks (android:lStar ...) are dropped. A styleable entry dropped that way is put back into the
 * generated R classes with the attribute's id from the android-all jar, so library code that reads it finds it.
 */

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("unpack")) {
            unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        } else if (args.length > 0 && args[0].equals("link")) {
            Map<String, String> opts = new HashMap<>();
            for (int i = 1; i < args.length; i++) {
                int eq = args[i].indexOf('=');
                opts.put(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
            new AndroidResources(opts).link();
        } else {
            System.err.println("usage: AndroidResources unpack <aar-files> <aars> <classes> | link key=value ...");
            System.exit(2);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aarFiles, Path aars, Path classes) throws IOException {
        Files.createDirectories(aars);
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(aarFiles)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue;
            }
            deleteTree(dir);
            unzip(Files.newInputStream(aar), dir, n -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Kotlin needs each module's META-INF/*.kotlin_module to find top-level functions and properties.
                unzip(Files.newInputStream(jar), classes, n -> (!n.startsWith("META-INF/") || n.endsWith(".kotlin_module"))
                        && !n.equals("module-info.class"));
            }
            Files.write(stamp, new byte[0]);
        }
        System.out.println("[android-libs] " + files.size() + " AARs unpacked under " + aars);
    }

    static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || !keep.test(n) || n.contains("..")) continue;
                Path out = dest.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // ---------------------------------------------------------------- link

    final Map<String, String> opts;
    final Set<String> frameworkAttrs = new HashSet<>();
    final Map<String, String> macros = new HashMap<>();
    /** styleable name -> android attrs dropped from it */
    final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>();
    final Set<String> ids = new TreeSet<>();
    final Set<String> declaredIds = new HashSet<>();
    static final Pattern ID_REF = Pattern.compile("@(?:\\+)?id/([A-Za-z0-9_.]+)");
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:$|-)");

    AndroidResources(Map<String, String> opts) {
        this.opts = opts;
    }

    String opt(String key) {
        String v = opts.get(key);
        if (v == null) throw new IllegalArgumentException("missing option " + key);
        return v;
    }

    void link() throws Exception {
        Path aars = Paths.get(opt("aars"));
        Path work = Paths.get(opt("work"));
        Path gen = Paths.get(opt("gen"));
        Path manifest = Paths.get(opt("manifest"));
        Path appRes = Paths.get(opt("res"));
        Path appAssets = Paths.get(opt("assets"));
        String framework = opt("framework");
        readFrameworkAttrs(framework);

        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);

        // The libraries: every unpacked AAR with a manifest; its package is an R package.
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            libs = s.filter(p -> Files.exists(p.resolve("AndroidManifest.xml"))).sorted().collect(Collectors.toList());
        }
        List<Path> libRes = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // The support library's resources clash with AndroidX's: they are not merged, and their R
            // classes map onto the AndroidX ids (as Jetifier would).
            if (Files.isDirectory(res) && !lib.getFileName().toString().startsWith("com.android.support.")) {
                libRes.add(res);
            }
        }
        for (Path res : libRes) collectMacros(res);

        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) {
            collectIds(appRes);
            resDirs.add(appRes);
        }
        for (Path res : libRes) {
            Path out = work.resolve("res").resolve(res.getParent().getFileName().toString());
            copyEdited(res, out);
            resDirs.add(out);
        }
        ids.removeAll(declaredIds);
        Path idsDir = work.resolve("res").resolve("zz_ids");
        Files.createDirectories(idsDir.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.write(idsDir.resolve("values").resolve("ids.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        resDirs.add(idsDir);

        // Assets: the app's and the libraries' (threetenabp's time-zone data among them).
        Path assets = work.resolve("assets");
        Files.createDirectories(assets);
        for (Path lib : libs) copyTree(lib.resolve("assets"), assets);
        copyTree(appAssets, assets);

        String appPackage = manifestPackage(manifest);
        // aapt writes the app's R and a full copy of it for each of the code's own R packages that a source
        // in the build uses; each library's R is written afterwards from its R.txt, with the app's ids.
        Set<String> ownPackages = new TreeSet<>();
        String sources = opts.containsKey("sources") ? readSources(Paths.get(opt("sources"))) : "";
        for (String line : Files.readAllLines(Paths.get(opt("r-packages")))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty() && (sources.contains(line + ".R") || sources.contains("package " + line + "\n")
                    || sources.contains("package " + line + ";"))) {
                ownPackages.add(line);
            }
        }
        ownPackages.remove(appPackage);

        Path apk = work.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(Arrays.asList(opts.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", manifest.toString(), "-I", framework, "-A", assets.toString(),
                "-J", gen.toString(), "-F", apk.toString()));
        if (!ownPackages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", ownPackages));
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed (" + rc + ")");
        }
        int patched = patchStyleables(gen, Paths.get(opt("android-all")));
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        Map<String, String> symbols = readSymbols(appR);
        int libraries = 0;
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || pkg.equals(appPackage) || ownPackages.contains(pkg)) continue;
            Path libR = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (Files.exists(libR)) continue;
            writeLibraryR(pkg, rTxt, symbols, libR);
            libraries++;
        }
        Files.copy(manifest, work.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);

        Path testConfig = Paths.get(opt("test-config"));
        Files.createDirectories(testConfig.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", work.resolve("AndroidManifest.xml").toAbsolutePath().toString());
        props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (OutputStream o = Files.newOutputStream(testConfig)) {
            props.store(o, "written by build/tools/AndroidResources.java");
        }
        System.out.println("[resources] linked " + resDirs.size() + " res folders; R for the app, " + ownPackages.size()
                + " own packages and " + libraries + " libraries; " + patched + " styleable entries put back");
    }

    void readFrameworkAttrs(String framework) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(opts.getOrDefault("aapt", "aapt"), "dump", "resources", framework)
                .redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
        if (frameworkAttrs.isEmpty()) throw new IllegalStateException("no attrs read from " + framework);
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    void collectMacros(Path res) throws Exception {
        for (Path f : valuesFiles(res)) {
            String text = Files.readString(f);
            if (!text.contains("<macro")) continue;
            Document doc = parse(f);
            NodeList list = doc.getElementsByTagName("macro");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                macros.put(e.getAttribute("name"), e.getTextContent().trim());
            }
        }
    }

    void collectIds(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                Matcher m = ID_REF.matcher(text);
                while (m.find()) ids.add(m.group(1));
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    Matcher d = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"|<id\\s+name=\"([^\"]+)\"").matcher(text);
                    while (d.find()) declaredIds.add(d.group(1) != null ? d.group(1) : d.group(2) != null ? d.group(2) : d.group(3));
                }
            }
        }
    }

    static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .sorted().collect(Collectors.toList());
        }
    }

    void copyEdited(Path res, Path out) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION_QUALIFIER.matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            Matcher m = ID_REF.matcher(text);
            while (m.find()) ids.add(m.group(1));
            if (text.contains("@macro/")) {
                Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuffer b = new StringBuffer();
                while (mm.find()) {
                    String value = macros.get(mm.group(1));
                    if (value == null) throw new IllegalStateException("unknown macro " + mm.group() + " in " + f);
                    mm.appendReplacement(b, Matcher.quoteReplacement(value));
                }
                mm.appendTail(b);
                text = b.toString();
            }
            Document doc = parseString(text, f);
            boolean changed = folder.startsWith("values") ? editValues(doc) : false;
            changed |= dropUnknownAndroidAttributes(doc.getDocumentElement());
            if (folder.startsWith("values")) collectDeclaredIds(doc);
            if (changed) {
                write(doc, dest);
            } else {
                Files.write(dest, text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    void collectDeclaredIds(Document doc) {
        for (Element e : children(doc.getDocumentElement())) {
            if ("item".equals(e.getTagName()) && "id".equals(e.getAttribute("type"))) declaredIds.add(e.getAttribute("name"));
        }
    }

    boolean editValues(Document doc) {
        boolean changed = false;
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                changed = true;
            } else if (tag.equals("macro")) {
                root.removeChild(e);
                changed = true;
            } else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                changed = true;
            } else if (tag.equals("declare-styleable")) {
                for (Element a : children(e)) {
                    String name = a.getAttribute("name");
                    if (!"attr".equals(a.getTagName()) || !name.startsWith("android:")) continue;
                    String attr = name.substring("android:".length());
                    if (!frameworkAttrs.contains(attr)) {
                        e.removeChild(a);
                        droppedStyleableAttrs.computeIfAbsent(e.getAttribute("name"), k -> new TreeSet<>()).add(attr);
                        changed = true;
                    } else if (a.hasAttribute("format") || a.hasChildNodes()) {
                        a.removeAttribute("format");
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        changed = true;
                    }
                }
            } else if (tag.equals("style")) {
                for (Element item : children(e)) {
                    String name = item.getAttribute("name");
                    if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
                        e.removeChild(item);
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    boolean dropUnknownAndroidAttributes(Element e) {
        boolean changed = false;
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            String n = attrs.item(i).getNodeName();
            if (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8))) {
                e.removeAttribute(n);
                changed = true;
            }
        }
        for (Element c : children(e)) changed |= dropUnknownAndroidAttributes(c);
        return changed;
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) out.add((Element) n);
        }
        return out;
    }

    static Document parse(Path f) throws Exception {
        return parseString(Files.readString(f), f);
    }

    static Document parseString(String text, Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);
        try {
            return dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(text)));
        } catch (org.xml.sax.SAXException ex) {
            throw new IllegalStateException("cannot parse " + f + ": " + ex.getMessage(), ex);
        }
    }

    static void write(Document doc, Path dest) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(dest)) {
            t.transform(new DOMSource(doc), new StreamResult(o));
        }
    }

    static String readSources(Path dir) throws IOException {
        StringBuilder b = new StringBuilder();
        if (!Files.isDirectory(dir)) return "";
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList())) {
                for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                    if (line.startsWith("package ") || line.startsWith("import ") || line.contains(".R.")) b.append(line.trim()).append("\n");
                }
            }
        }
        return b.toString();
    }

    /** type/name -> value (an int literal, or an array initializer for styleables) of a generated R.java. */
    static Map<String, String> readSymbols(Path r) throws IOException {
        Map<String, String> symbols = new HashMap<>();
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*([^;{]+);");
        Pattern array = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}");
        String src = Files.readString(r);
        Matcher c = cls.matcher(src);
        List<int[]> starts = new ArrayList<>();
        List<String> types = new ArrayList<>();
        while (c.find()) {
            starts.add(new int[] {c.end()});
            types.add(c.group(1));
        }
        for (int i = 0; i < starts.size(); i++) {
            String body = src.substring(starts.get(i)[0], i + 1 < starts.size() ? starts.get(i + 1)[0] : src.length());
            Matcher f = field.matcher(body);
            while (f.find()) symbols.put(types.get(i) + "/" + f.group(1), f.group(2).trim());
            Matcher a = array.matcher(body);
            while (a.find()) symbols.put(types.get(i) + "[]/" + a.group(1), a.group(2).replaceAll("\\s+", " ").trim());
        }
        return symbols;
    }

    /** A library's R: the symbols its R.txt lists, with the values the app's R gave them (0 where it has none). */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> symbols, Path out) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] t = line.trim().split("\\s+", 4);
            if (t.length < 3) continue;
            StringBuilder b = classes.computeIfAbsent(t[1], k -> new StringBuilder());
            if (t[0].equals("int[]")) {
                String v = symbols.getOrDefault(t[1] + "[]/" + t[2], "");
                b.append("        public static final int[] ").append(t[2]).append(" = { ").append(v).append(" };\n");
            } else {
                String v = symbols.getOrDefault(t[1] + "/" + t[2], "0");
                b.append("        public static final int ").append(t[2]).append(" = ").append(v).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder("/* Written by build/tools/AndroidResources.java from the library's R.txt. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : classes.entrySet()) {
            src.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        src.append("}\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    // ---------------------------------------------------------------- R patching

    /** Puts the dropped android attrs back into each generated R's styleables, sorted by id, indices renumbered. */
    int patchStyleables(Path gen, Path androidAll) throws Exception {
        if (droppedStyleableAttrs.isEmpty()) return 0;
        Map<String, Integer> attrIds = new HashMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (java.lang.reflect.Field f : c.getFields()) attrIds.put(f.getName(), f.getInt(null));
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        int count = 0;
        Pattern array = Pattern.compile("(public static (?:final )?int\\[\\] (\\w+) = \\{)([^}]*)(\\};)");
        Pattern index = Pattern.compile("public static (?:final )?int (\\w+) ?= ?(\\d+);");
        for (Path r : rFiles) {
            String src = Files.readString(r);
            StringBuilder out = new StringBuilder();
            Matcher am = array.matcher(src);
            int pos = 0;
            List<int[]> spans = new ArrayList<>();
            while (am.find()) spans.add(new int[] {am.start(), am.end()});
            for (int k = 0; k < spans.size(); k++) {
                am.find(spans.get(k)[0]);
                String name = am.group(2);
                Set<String> dropped = droppedStyleableAttrs.get(name);
                int blockEnd = k + 1 < spans.size() ? spans.get(k + 1)[0] : src.length();
                out.append(src, pos, am.start());
                String block = src.substring(am.start(), blockEnd);
                if (dropped != null) {
                    List<Integer> old = new ArrayList<>();
                    for (String v : am.group(3).split(",")) {
                        v = v.trim();
                        if (!v.isEmpty()) old.add(Integer.decode(v.replace("0x", "#")).intValue());
                    }
                    List<long[]> entries = new ArrayList<>(); // (id as unsigned, old index or -1-k)
                    for (int i = 0; i < old.size(); i++) entries.add(new long[] {Integer.toUnsignedLong(old.get(i)), i});
                    List<String> added = new ArrayList<>();
                    for (String a : dropped) {
                        Integer id = attrIds.get(a);
                        if (id == null) continue;
                        entries.add(new long[] {Integer.toUnsignedLong(id), -1 - added.size()});
                        added.add(a);
                    }
                    entries.sort(Comparator.comparingLong(x -> x[0]));
                    Map<Integer, Integer> oldToNew = new HashMap<>();
                    StringBuilder values = new StringBuilder();
                    StringBuilder addedFields = new StringBuilder();
                    for (int i = 0; i < entries.size(); i++) {
                        long[] en = entries.get(i);
                        if (en[1] >= 0) oldToNew.put((int) en[1], i);
                        else addedFields.append("        public static final int ").append(name).append("_android_")
                                .append(added.get((int) (-1 - en[1]))).append(" = ").append(i).append(";\n");
                        values.append(i == 0 ? "\n            " : ", ").append(String.format("0x%08x", en[0]));
                    }
                    String head = am.group(1) + values + "\n        " + am.group(4);
                    String rest = block.substring(am.end() - am.start());
                    Matcher im = index.matcher(rest);
                    StringBuffer b = new StringBuffer();
                    while (im.find()) {
                        if (im.group(1).startsWith(name + "_")) {
                            int n = oldToNew.getOrDefault(Integer.parseInt(im.group(2)), Integer.parseInt(im.group(2)));
                            im.appendReplacement(b, Matcher.quoteReplacement(im.group().replaceFirst("\\d+;$", n + ";")));
                        } else {
                            im.appendReplacement(b, Matcher.quoteReplacement(im.group()));
                        }
                    }
                    im.appendTail(b);
                    block = head + "\n" + addedFields + b;
                    count += added.size();
                }
                out.append(block);
                pos = blockEnd;
            }
            out.append(src.substring(pos));
            Files.writeString(r, out.toString());
        }
        return count;
    }
}
