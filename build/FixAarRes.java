/*
 * Rewrites the resource folders of unpacked AARs so that aapt can compile them against a given
 * framework APK. main first asks aapt for the framework's attribute names. It then walks the AAR
 * folders in sorted name order, keeps each one that has a non-empty x/res, and collects its
 * manifest package. A second pass gathers every <macro> definition from all kept values folders,
 * so the map is complete before the third pass rewrites files through fix. This lets a file expand
 * a macro defined in another AAR. The output also gets an extra attrs file and a colon-joined
 * packages.txt.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: copies the res folders of the unpacked AARs into a form that Debian's aapt v1 with the
 * API 29 framework-res.apk accepts, and lists the R packages for aapt's --extra-packages.
 * Usage: java FixAarRes.java AARS_DIR OUT_DIR FRAMEWORK_APK
 */
public class FixAarRes {
    /**
     * Group 1 is the macro name and group 2 its body, which may not contain '<'. The same pattern
     * collects definitions in main and deletes them in fix.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * Finds an API-level qualifier that ends the folder name or is followed by another '-'
     * qualifier; "values-v31" gives 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern ANDROID_ATTR_REF = Pattern.compile("android:(\\w+)");

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        Set<String> frameworkAttrs = frameworkAttrs(args[2]);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of resDirs, and so which duplicate macro wins, on every run.
            for (Path dir : (Iterable<Path>) s.sorted()::iterator) {
                Path res = dir.resolve("x/res");
                // Skips folders ending in -28.0.0-aar, folders without x/res, and those whose
                // x/res holds no regular file at any depth.
                if (dir.getFileName().toString().endsWith("-28.0.0-aar") || !Files.isDirectory(res)
                        || isEmpty(res)) {
                    continue;
                }
                resDirs.add(dir);
                // Every kept folder must have x/AndroidManifest.xml or readString throws. Only the
                // first package attribute is taken, and the TreeSet drops repeats and keeps the
                // names sorted.
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("x/AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path dir : resDirs) {
            for (Path f : files(dir.resolve("x/res"))) {
                // Only files whose direct parent folder starts with "values", such as values or
                // values-v21, are searched for macros.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) {
                        // A name defined again later replaces the earlier body, so the AAR last in
                        // sorted order wins.
                        macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }
        for (Path dir : resDirs) {
            Path res = dir.resolve("x/res");
            Path target = out.resolve(dir.getFileName()).resolve("res");
            for (Path f : files(res)) {
                String folder = f.getParent().getFileName().toString();
                Matcher v = VERSION.matcher(folder);
                // Skips folders qualified above API 29: "values-v31" is dropped, while
                // "values-v21" and unqualified "values" are kept.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                    continue;
                }
                // Relativizing keeps the subfolder layout, so x/res/layout/a.xml lands at
                // res/layout/a.xml.
                Path dest = target.resolve(res.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                // A file not ending in .xml is copied byte for byte and overwrites any earlier
                // copy.
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, dest, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                Files.writeString(dest, fix(Files.readString(f), folder, macros, frameworkAttrs));
            }
        }
        // Declares android_lStar, the name fix gives to android:lStar declarations.
        Path extra = out.resolve("zz-extra/res/values/attrs.xml");
        Files.createDirectories(extra.getParent());
        Files.writeString(extra, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + "    <attr name=\"android_lStar\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n"
                + "</resources>\n");
        // Names are joined with ':' and no trailing newline; when no packages are found, the file
        // is empty.
        Files.writeString(out.resolve("packages.txt"), String.join(":", packages));
    }

    /**
     * Steps run in a fixed order. Id declarations become id items, macro definitions are removed
     * and references expanded, layouts get @+id, and android: attr formats and percent dimens are
     * normalised. Last, unknown android: names are dropped. The drop comes after the lStar rename,
     * so the renamed declaration no longer has the android: prefix and survives.
     */
    static String fix(String xml, String folder, Map<String, String> macros, Set<String> frameworkAttrs) {
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item name=\"$1\" type=\"id\"/>");
        xml = MACRO.matcher(xml).replaceAll("");
        // Expands references up to 10 times so chains resolve. If a is "@macro/b" and b is
        // "@dimen/x", pass 1 gives "@macro/b" and pass 2 gives "@dimen/x". An unknown name stays
        // as it is, so the loop then runs all 10 passes.
        for (int i = 0; i < 10 && xml.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // quoteReplacement keeps any '$' or '\' in a macro body literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        if (folder.startsWith("layout")) {
            // Turns each "@id/" reference in a layout into "@+id/", which makes aapt create the id
            // where it is used.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        // Removes format from android: attr declarations. This line handles name before format;
        // the next line handles format before name.
        xml = xml.replaceAll("(<attr\\s+name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:\\w+\")", "<attr $1");
        // A dimen whose value ends in '%' becomes a fraction item: <dimen name="w">50%</dimen>
        // gives <item name="w" type="dimen" format="fraction">50%</item>.
        xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Matches only this exact text, so a declaration with other spacing or attributes keeps
        // its android: name.
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
        // Drop attributes and style items naming android attrs that API 29 lacks.
        xml = dropUnknown(xml, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""), frameworkAttrs);
        // Removes style items with unknown android: names, together with their leading whitespace.
        // Only items whose content has no '<' match.
        xml = dropUnknown(xml, Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>"), frameworkAttrs);
        xml = dropUnknown(xml, Pattern.compile("\\s*<attr\\s+name=\"android:(\\w+)\"\\s*/>"), frameworkAttrs);
        return xml;
    }

    /**
     * Rebuilds the text, replacing each match whose group 1 is not in known with nothing. Known
     * matches are kept verbatim, and quoteReplacement stops a '$' in them from being read as a
     * group reference.
     */
    static String dropUnknown(String xml, Pattern p, Set<String> known) {
        Matcher m = p.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs(String apk) throws IOException, InterruptedException {
        // Output is read to the end before waitFor, so the child cannot stall on a full pipe;
        // stderr is merged into the same stream.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> attrs = new LinkedHashSet<>();
        // Only ids of the form 0x0101xxxx named android:attr/... are collected. The linked set
        // keeps dump order and drops repeats.
        Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)").matcher(dump);
        while (m.find()) {
            attrs.add(m.group(1));
        }
        return attrs;
    }

    static boolean isEmpty(Path dir) throws IOException {
        // True when the tree holds no regular file, even if it has subfolders.
        return files(dir).isEmpty();
    }

    static List<Path> files(Path dir) throws IOException {
        // Walks the whole tree and closes the stream before returning; the list holds regular
        // files only.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).toList();
        }
    }
}
