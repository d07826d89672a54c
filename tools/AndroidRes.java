/*
 * Prepares an Android build without the usual plugin: it symlinks chosen sources into the build
 * tree, unpacks library archives into the class directories, rewrites their resources into a form
 * the older aapt accepts, runs aapt, and writes per-library R classes whose ids match the app's
 * final resource table. main runs these steps in a fixed order and shares the base, build and
 * android paths through static fields, so every build helper relies on main having set them first.
 * A fingerprint lets the resource steps be skipped when inputs are unchanged, while source linking
 * runs every time. The public mode instead reads the project's R classes and pins their numbers in
 * public.xml and ids.xml, using none of the static paths.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling:
 * 1. links src/main/java and stubs/ minus excluded-sources.txt into BUILD/src-main;
 * 2. unpacks the AARs (BUILD/android/main-aars.txt, test-aars.txt): classes into BUILD/classes or BUILD/test-classes,
 *    with old support-library names in a library's classes mapped to AndroidX (as Jetifier does);
 * 3. copies app and library res, rewriting what Debian's aapt (Android 10) cannot read, and runs aapt;
 * 4. writes each library's R class from its R.txt with the final ids, and Robolectric's test_config.properties.
 * Usage: java tools/AndroidRes.java BASEDIR BUILDDIR APP_PACKAGE
 *        java tools/AndroidRes.java public [BASEDIR]   (re)writes src/main/res/values/public.xml and ids.xml:
 *        every id of the project's R classes (src/main/java and stubs/), and every resource of src/main/res that an R class names, pinned to
 *        the R class's number (the R classes are the minified app's, so their numbers are the truth).
 */
public class AndroidRes {
  /**
   * Passed to aapt with -I as the base package, and dumped once to learn which android: attribute
   * names exist.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Resource directories with a -vNN qualifier above this level are left out by sanitizeTree.
   */
  static final int FRAMEWORK_SDK = 29;
  /**
   * Assigned by main before any helper runs; every build helper resolves its paths against these.
   */
  static Path base, build, android;

  public static void main(String[] a) throws Exception {
    // Public mode takes an optional base directory, defaulting to the working directory.
    if (a[0].equals("public")) { writePublicXml(Paths.get(a.length > 1 ? a[1] : ".").toAbsolutePath()); return; }
    base = Paths.get(a[0]).toAbsolutePath();
    build = Paths.get(a[1]).toAbsolutePath();
    String pkg = a[2];
    android = build.resolve("android");
    Files.createDirectories(android);
    // Linking runs before the up-to-date check, so the compiled source set follows
    // excluded-sources.txt on every build even when resources are skipped.
    linkSources();
    List<Path> mainAars = readList(android.resolve("main-aars.txt"));
    List<Path> testAars = readList(android.resolve("test-aars.txt"));
    String finger = fingerprint(mainAars, testAars);
    Path fp = android.resolve("fingerprint.txt");
    // The fingerprint file is written only after aapt and the R classes succeed, so an interrupted
    // or failed run never matches here and is redone.
    if (Files.exists(fp) && Files.readString(fp).equals(finger) && Files.exists(android.resolve("app.ap_"))) {
      System.out.println("[AndroidRes] resources up to date");
      return;
    }
    // Old unpacked libraries and sanitized trees are removed so files from AARs no longer listed
    // cannot reach this run.
    deleteTree(android.resolve("libs"));
    deleteTree(android.resolve("res"));
    deleteTree(android.resolve("assets"));
    List<Lib> libs = new ArrayList<>();
    // One counter across both lists gives each AAR a unique three-digit prefix, e.g. two main AARs
    // get 000 and 001 and the first test AAR 002. Test AARs are unpacked for their classes only;
    // their Lib is dropped, so their resources never reach aapt.
    int n = 0;
    for (Path aar : mainAars) libs.add(unpack(aar, String.format("%03d", n++), build.resolve("classes")));
    for (Path aar : testAars) unpack(aar, String.format("%03d", n++), build.resolve("test-classes"));
    Set<String> knownAndroidAttrs = frameworkAttrs();
    Map<String, String> macros = new HashMap<>();
    // All macros are gathered before any tree is sanitized, because a file may use a macro defined
    // in another library; for a repeated name the later library's value wins.
    for (Lib l : libs) if (l.res != null) collectMacros(l.res, macros);
    List<Path> resDirs = new ArrayList<>();
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) {
      Path out = android.resolve("res/app");
      // App resources come first in resDirs, then libraries in AAR order; that list becomes the -S
      // order on the aapt command line.
      sanitizeTree(appRes, out, macros, knownAndroidAttrs);
      resDirs.add(out);
    }
    for (Lib l : libs) {
      if (l.res == null) continue;
      Path out = android.resolve("res/" + l.dir.getFileName());
      sanitizeTree(l.res, out, macros, knownAndroidAttrs);
      resDirs.add(out);
    }
    Path assets = android.resolve("assets");
    Files.createDirectories(assets);
    // Library assets, then app assets, then generated assets; copyTree replaces existing files, so
    // for the same path the later source wins, e.g. an app asset overrides a library asset of that
    // name.
    for (Lib l : libs) if (l.assets != null) copyTree(l.assets, assets);
    if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
    if (Files.isDirectory(android.resolve("gen-assets"))) copyTree(android.resolve("gen-assets"), assets);
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path aaptManifest = android.resolve("AndroidManifest.xml");
    // aapt gets a copy of the manifest with unknown android: attributes removed; the test config
    // still points to the untouched original.
    Files.writeString(aaptManifest, dropUnknownAndroidAttrs(Files.readString(manifest), knownAndroidAttrs));
    // -J receives aapt's R.java, --output-text-symbols writes the R.txt that writeLibraryR reads,
    // and -0 db keeps .db files uncompressed in app.ap_.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", aaptManifest.toString(), "-I", FRAMEWORK, "-F", android.resolve("app.ap_").toString(),
        "-J", android.resolve("aapt-r-java").toString(), "--output-text-symbols", android.toString(),
        "-A", assets.toString(), "-0", "db"));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Files.createDirectories(android.resolve("aapt-r-java"));
    // The exact command is saved so a failing aapt run can be repeated by hand.
    Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd));
    // inheritIO sends aapt's output to the build log; a nonzero exit aborts before the fingerprint
    // is written, so the next run retries.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + android.resolve("aapt-command.txt"));
    // Must follow aapt, since it reads the R.txt aapt has just written into the android directory.
    writeLibraryR(libs, pkg);
    Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + android.resolve("app.ap_") + "\nandroid_custom_package=" + pkg
        + "\nandroid_merged_manifest=" + manifest + "\n");
    Files.writeString(fp, finger);
    System.out.println("[AndroidRes] " + libs.size() + " AARs, aapt done");
  }

  // ---------- sources ----------
  static void linkSources() throws IOException {
    // Each non-comment line is a path prefix relative to base; matching is plain startsWith, so
    // "src/main/java/com/x/Foo" leaves out both Foo.java and FooBar.kt.
    List<String> excluded = new ArrayList<>();
    Path list = base.resolve("excluded-sources.txt");
    if (Files.exists(list)) for (String line : Files.readAllLines(list)) {
      String s = line.replaceAll("#.*", "").trim();
      if (!s.isEmpty()) excluded.add(s);
    }
    Path out = build.resolve("src-main");
    // Rebuilt from empty each run so files removed or newly excluded drop out of the compiled set.
    deleteTree(out);
    int kept = 0, left = 0;
    // Both roots map into one tree; a file at the same relative path under both makes
    // createSymbolicLink fail because the target already exists.
    for (String root : List.of("src/main/java", "stubs")) {
      Path dir = base.resolve(root);
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.walk(dir)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          String name = f.getFileName().toString();
          if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
          // Forward slashes make excluded entries written with / match on any platform.
          String rel = base.relativize(f).toString().replace('\\', '/');
          if (excluded.stream().anyMatch(rel::startsWith)) { left++; continue; }
          Path target = out.resolve(dir.relativize(f).toString());
          Files.createDirectories(target.getParent());
          // Links rather than copies, so sources edited in place are compiled directly; deleteTree
          // later removes the links, not their targets.
          Files.createSymbolicLink(target, f);
          kept++;
        }
      }
    }
    System.out.println("[AndroidRes] sources: " + kept + " compiled, " + left + " left out (excluded-sources.txt)");
  }

  // ---------- AARs ----------
  static class Lib { Path dir, res, assets, rTxt; String pkg; }

  /**
   * Extracts one AAR into android/libs/PREFIX-NAME, merges its jars into the given class directory
   * and records which optional parts it has; a null field marks a missing part, and callers skip
   * on null.
   */
  static Lib unpack(Path aar, String prefix, Path classes) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Lib l = new Lib();
    l.dir = android.resolve("libs/" + prefix + "-" + name);
    Files.createDirectories(l.dir);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        if (e.isDirectory()) continue;
        Path t = l.dir.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves the library directory are skipped.
        if (!t.startsWith(l.dir)) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
    // classes.jar and every jar under libs/ go into the same directory; a later jar overwrites
    // same-named entries except service files.
    if (Files.exists(l.dir.resolve("classes.jar"))) unjar(l.dir.resolve("classes.jar"), classes);
    if (Files.isDirectory(l.dir.resolve("libs")))
      try (Stream<Path> s = Files.list(l.dir.resolve("libs"))) {
        for (Path j : s.filter(x -> x.toString().endsWith(".jar")).collect(Collectors.toList())) unjar(j, classes);
      }
    if (Files.isDirectory(l.dir.resolve("res"))) l.res = l.dir.resolve("res");
    if (Files.isDirectory(l.dir.resolve("assets"))) l.assets = l.dir.resolve("assets");
    if (Files.exists(l.dir.resolve("R.txt"))) l.rTxt = l.dir.resolve("R.txt");
    Path m = l.dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      // Takes the first package="..." in the manifest; without one pkg stays null and no R class
      // is written for this library.
      Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
      if (mm.find()) l.pkg = mm.group(1);
    }
    return l;
  }

  /**
   * Skips module-info.class, so one jar's module descriptor never lands in the shared class
   * directory.
   */
  static void unjar(Path jar, Path out) throws IOException {
    try (ZipFile z = new ZipFile(jar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        if (e.isDirectory() || e.getName().equals("module-info.class")) continue;
        Path t = out.resolve(e.getName()).normalize();
        if (!t.startsWith(out)) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) {
          // A service file already written by an earlier jar is appended to, separated by a
          // newline, so providers from every jar stay listed.
          if (e.getName().startsWith("META-INF/services/") && Files.exists(t)) {
            Files.write(t, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);
          } else if (e.getName().endsWith(".class") && !e.getName().startsWith("androidx/")) {
            Files.write(t, jetify(in.readAllBytes()));
          } else {
            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  // ---------- old support-library names in a class (what Jetifier does when an app is built) ----------
  static final String[][] SUPPORT_TO_ANDROIDX = {
      {"android/support/annotation/", "androidx/annotation/"},
      {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
      {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
      {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
      {"android/support/v4/content/", "androidx/core/content/"},
      {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
      {"android/support/v4/view/", "androidx/core/view/"},
      {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
      {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

  /**
   * Renames old support-library names in a class file's constant pool using SUPPORT_TO_ANDROIDX,
   * applied in table order to whole strings, so descriptors such as
   * "Landroid/support/v4/app/Fragment;" change too. Specific entries precede general ones:
   * ViewPager is listed before "android/support/v4/view/", so it maps to androidx/viewpager, not
   * androidx/core/view.
   */
  static byte[] jetify(byte[] cls) throws IOException {
    // ISO-8859-1 maps each byte to one char, so this scans the raw bytes without decoding errors;
    // classes without the prefix are returned unchanged.
    if (!new String(cls, StandardCharsets.ISO_8859_1).contains("android/support/")) return cls;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // Magic number, then minor and major version, copied as two ints.
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    // The stored count is one more than the entries because slot 0 is unused, hence the loop from
    // 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      int size;
      switch (tag) {
        // Tag 1 holds a UTF-8 constant; readUTF and writeUTF use the same length-prefixed modified
        // UTF-8 as class files, so a renamed string gets a correct new length.
        case 1:
          String s = in.readUTF();
          for (String[] m : SUPPORT_TO_ANDROIDX) s = s.replace(m[0], m[1]);
          out.writeUTF(s);
          continue;
        // Long and double constants occupy two slots, so the index skips one extra.
        case 5: case 6: size = 8; i++; break;
        // Every other tag has a fixed-size payload copied untouched; the sizes follow the
        // class-file format.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
        case 15: size = 3; break;
        default: size = 2;
      }
      out.write(in.readNBytes(size));
    }
    // The rest of the class refers to constants by index only, so it is copied as is; renaming
    // changes string lengths but no index.
    out.write(in.readAllBytes());
    return bytes.toByteArray();
  }

  // ---------- res sanitizing (AAPT2-only constructs -> aapt 1) ----------
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  /**
   * Matches a -vNN qualifier only at the end of a directory name.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  /**
   * Captures one android:name="value" attribute together with its leading whitespace, so removing
   * a match leaves the tag well formed.
   */
  static final Pattern ANDROID_ATTR_USE = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

  /**
   * Only XML files directly inside values* directories are scanned; values are trimmed and a later
   * file overwrites an earlier name.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))
          .collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * Copies a res tree into out, rewriting every XML file for aapt 1 and copying other files as
   * they are.
   */
  static void sanitizeTree(Path res, Path out, Map<String, String> macros, Set<String> known) throws IOException {
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
        String dn = dir.getFileName().toString();
        // Other qualifiers are stripped first so a version sits at the end: "values-night-v31"
        // becomes "values-v31", 31 is above 29, and the directory is skipped; "drawable-v21" is
        // kept, as is any name without -v.
        Matcher v = VERSION_QUALIFIER.matcher(dn.replaceAll("-(night|land|port|ldrtl)", ""));
        if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_SDK) continue;
        Path od = out.resolve(dn);
        Files.createDirectories(od);
        boolean values = dn.startsWith("values");
        try (Stream<Path> files = Files.list(dir)) {
          for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
            Path of = od.resolve(f.getFileName().toString());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f);
            // Every XML file has macro references replaced by their literal text before anything
            // else is rewritten.
            for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey(), e.getValue());
            if (values) {
              // Values files lose macro definitions, and <id> elements in either form become <item
              // type="id">.
              x = MACRO.matcher(x).replaceAll("");
              x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
              x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
              // e.g. <dimen name="x">50%</dimen> becomes <item name="x" type="dimen">50%</item>.
              x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
              // Redeclared android: attributes lose their format in either attribute order.
              x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
              x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
              // An android: attribute redeclared inside a styleable is kept only if the framework
              // package defines it; trailing whitespace goes with the match so no blank line
              // remains.
              Matcher m = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>\\s*").matcher(x);
              // quoteReplacement keeps a $ or backslash in the matched text literal.
              x = m.replaceAll(r -> known.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
              // Style items that set an unknown android: attribute are removed in the same way,
              // value and all.
              m = Pattern.compile("<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>\\s*").matcher(x);
              x = m.replaceAll(r -> known.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            } else {
              // In layouts and other XML, "@id/" becomes "@+id/", so each referenced id is created
              // where it is used instead of needing a separate definition.
              x = x.replace("\"@id/", "\"@+id/");
              x = dropUnknownAndroidAttrs(x, known);
            }
            Files.writeString(of, x);
          }
        }
      }
    }
  }

  /**
   * Shared by layouts and the manifest: android: attributes whose name is not in known are
   * removed.
   */
  static String dropUnknownAndroidAttrs(String x, Set<String> known) {
    Matcher m = ANDROID_ATTR_USE.matcher(x);
    return m.replaceAll(r -> known.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
  }

  /**
   * The list is cached in framework-attrs.txt, which no delete step removes; deleting the file
   * forces a fresh dump.
   */
  static Set<String> frameworkAttrs() throws Exception {
    Path cache = android.resolve("framework-attrs.txt");
    if (!Files.exists(cache)) {
      Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // Output is read to the end before waitFor, so a full pipe cannot stall aapt.
      p.waitFor();
      Set<String> names = new TreeSet<>();
      // Only lines with this id prefix and this exact flags value count; the TreeSet sorts and
      // removes duplicates.
      Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+): flags=0x40000000").matcher(out);
      while (m.find()) names.add(m.group(1));
      Files.write(cache, names);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  // ---------- library R classes ----------
  static void writeLibraryR(List<Lib> libs, String appPkg) throws IOException {
    Map<String, String> finalIds = new HashMap<>(); // "type name" -> 0x...
    for (String line : Files.readAllLines(android.resolve("R.txt"))) {
      String[] t = line.split(" ", 4);
      // A split limit of 4 keeps a spaced value such as "{ 0x1, 0x2 }" whole in t[3].
      if (t.length == 4 && t[0].equals("int")) finalIds.put(t[1] + " " + t[2], t[3]);
    }
    Path out = build.resolve("generated-sources/android-r");
    deleteTree(out);
    List<String> missing = new ArrayList<>();
    Set<String> done = new HashSet<>();
    for (Lib l : libs) {
      // Skips libraries without R.txt or package, the app's own package, and a package already
      // written; done.add returns false for a repeat, so the first AAR listed wins.
      if (l.rTxt == null || l.pkg == null || l.pkg.equals(appPkg) || !done.add(l.pkg)) continue;
      Path src = base.resolve("src/main/java/" + l.pkg.replace('.', '/'));
      // An R.java or R.kt the project already provides for this package takes precedence.
      if (Files.exists(src.resolve("R.java")) || Files.exists(src.resolve("R.kt"))) continue;
      Map<String, StringBuilder> types = new TreeMap<>();
      Map<String, List<String[]>> children = new HashMap<>(); // styleable -> [attrName, libValue]
      List<String> lines = Files.readAllLines(l.rTxt);
      Map<String, String> libIds = new HashMap<>();
      for (String line : lines) {
        String[] t = line.split(" ", 4);
        if (t.length == 4 && t[0].equals("int") && !t[1].equals("styleable")) libIds.put(t[1] + " " + t[2], t[3]);
      }
      for (int li = 0; li < lines.size(); li++) {
        String[] t = lines.get(li).split(" ", 4);
        if (t.length < 4) continue;
        if (t[0].equals("int[]")) {
          // e.g. "{ 0x7f010002, 0x7f010001 }" gives two values; an empty "{ }" gives one empty
          // string, which the isEmpty check below skips.
          String[] vals = t[3].replaceAll("[{}\\s]", "").split(",");
          List<String[]> kids = new ArrayList<>();
          for (int lj = li + 1; lj < lines.size(); lj++) { // R.txt lists a styleable's children right after it
            String[] u = lines.get(lj).split(" ", 4);
            // Stops at the first line that is not an int styleable named after this array;
            // "Foo_bar" under Foo yields child "bar".
            if (u.length != 4 || !u[0].equals("int") || !u[1].equals("styleable") || !u[2].startsWith(t[2] + "_")) break;
            int idx = Integer.parseInt(u[3].trim());
            if (idx < vals.length && !vals[idx].isEmpty()) kids.add(new String[]{u[2].substring(t[2].length() + 1), vals[idx]});
          }
          children.put(t[2], kids);
        } else if (t[0].equals("int") && !t[1].equals("styleable")) {
          // A plain id missing from the final R.txt is written as 0 and listed in
          // missing-symbols.txt.
          String v = finalIds.get(t[1] + " " + t[2]);
          if (v == null) { missing.add(l.pkg + " " + t[1] + " " + t[2]); v = "0"; }
          types.computeIfAbsent(t[1], k -> new StringBuilder())
              .append("    public static int ").append(t[2]).append(" = ").append(v).append(";\n");
        }
      }
      StringBuilder st = new StringBuilder();
      for (Map.Entry<String, List<String[]>> e : children.entrySet()) {
        List<long[]> vals = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String[] kid : e.getValue()) {
          String v;
          // Framework attributes keep the library's value, since their ids are fixed; others take
          // the final attr id.
          if (kid[0].startsWith("android_")) v = kid[1];
          else {
            v = finalIds.get("attr " + kid[0]);
            if (v == null) { missing.add(l.pkg + " attr " + kid[0]); v = "0"; }
          }
          // Each value is paired with its child's position so names can follow the values after
          // sorting.
          vals.add(new long[]{Long.decode(v), names.size()});
          names.add(kid[0]);
        }
        // Re-sorted by final id and indexes reassigned: bar 0x7f010005 and baz 0x7f010002 give
        // {0x7f010002, 0x7f010005} with Foo_baz = 0 and Foo_bar = 1.
        vals.sort(Comparator.comparingLong(x -> x[0]));
        st.append("    public static int[] ").append(e.getKey()).append(" = { ");
        st.append(vals.stream().map(x -> String.format("0x%08x", x[0])).collect(Collectors.joining(", "))).append(" };\n");
        for (int i = 0; i < vals.size(); i++)
          st.append("    public static int ").append(e.getKey()).append("_").append(names.get((int) vals.get(i)[1]))
              .append(" = ").append(i).append(";\n");
      }
      if (st.length() > 0) types.put("styleable", st);
      // types is a TreeMap, so the nested classes come out in alphabetical order.
      StringBuilder java = new StringBuilder("package " + l.pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> e : types.entrySet())
        java.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
      java.append("}\n");
      Path f = out.resolve(l.pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, java);
    }
    // Rewritten every run, and empty when every symbol resolved.
    Files.write(android.resolve("missing-symbols.txt"), missing);
  }

  // ---------- public.xml from the project's R classes ----------
  static final Pattern R_CLASS = Pattern.compile("class (\\w+) \\{(.*?)(?=\\bclass \\w+ \\{|\\z)", Pattern.DOTALL);
  /**
   * Matches name = hex or decimal number; array fields do not match, since a brace sits before
   * their semicolon.
   */
  static final Pattern R_FIELD = Pattern.compile("(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
  /**
   * Opening tags of value resources; item is included so <item type="..."> entries are counted
   * under their type.
   */
  static final Pattern RES_VALUE = Pattern.compile("<(string|color|dimen|style|attr|array|string-array|integer-array|bool|integer|declare-styleable|item)\\b([^>]*)>");

  static void writePublicXml(Path root) throws IOException {
    Map<String, Map<String, Long>> byType = new TreeMap<>(); // type -> name -> id
    try (Stream<Path> s = Stream.concat(Files.walk(root.resolve("src/main/java")),
        Files.isDirectory(root.resolve("stubs")) ? Files.walk(root.resolve("stubs")) : Stream.empty())) {
      // Files are sorted, and putIfAbsent keeps the first number seen, so when R classes disagree
      // on a name the earliest path wins.
      for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList())) {
        Matcher c = R_CLASS.matcher(Files.readString(f));
        while (c.find()) {
          Matcher m = R_FIELD.matcher(c.group(2));
          while (m.find()) byType.computeIfAbsent(c.group(1), k -> new TreeMap<>()).putIfAbsent(m.group(1), Long.decode(m.group(2)));
        }
      }
    }
    Path res = root.resolve("src/main/res");
    Map<String, Set<String>> defined = new HashMap<>();
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString(), name = f.getFileName().toString();
        if (name.equals("public.xml") || name.equals("ids.xml")) continue;
        if (dir.startsWith("values")) {
          Matcher m = RES_VALUE.matcher(Files.readString(f));
          while (m.find()) {
            Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(2));
            if (!n.find()) continue;
            // string-array and integer-array are counted as array.
            String type = m.group(1).replace("string-array", "array").replace("integer-array", "array");
            if (type.equals("item")) {
              Matcher t = Pattern.compile("type=\"([^\"]+)\"").matcher(m.group(2));
              if (!t.find()) continue;
              type = t.group(1);
            }
            // Dots become underscores to match R field names; styleables are never pinned, so they
            // are not recorded.
            if (!type.equals("declare-styleable")) defined.computeIfAbsent(type, k -> new HashSet<>()).add(n.group(1).replace('.', '_'));
          }
        } else {
          // e.g. drawable-xxhdpi/ic_back.9.png is counted as drawable "ic_back".
          defined.computeIfAbsent(dir.replaceAll("-.*", ""), k -> new HashSet<>()).add(name.replaceAll("\\..*", ""));
        }
      }
    }
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by `java tools/AndroidRes.java public`: "
        + "each resource pinned to the number its R class gives. -->\n<resources>\n");
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by `java tools/AndroidRes.java public`. -->\n<resources>\n");
    for (Map.Entry<String, Map<String, Long>> t : byType.entrySet()) {
      // Debian's aapt needs attr as the first type (0x7f01): R numbers 0x7f04.. for attrs cannot be pinned.
      if (t.getKey().equals("styleable") || t.getKey().equals("attr")) continue;
      // Ids are pinned even when no file defines them, and each is also declared in ids.xml.
      boolean isId = t.getKey().equals("id");
      Map<Long, String> pinned = new TreeMap<>(); // one name a number: the longest (readable) one of its aliases
      for (Map.Entry<String, Long> e : t.getValue().entrySet()) {
        // Other types are pinned only when the app's res defines the name, so no public entry
        // names an absent resource.
        if (!isId && !defined.getOrDefault(t.getKey(), Set.of()).contains(e.getKey())) continue;
        // Aliases: names a and back_arrow both on 0x7f080012 keep back_arrow; on equal length the
        // alphabetically earlier name stays, since names come in TreeMap order.
        pinned.merge(e.getValue(), e.getKey(), (x, y) -> y.length() > x.length() ? y : x);
      }
      for (Map.Entry<Long, String> e : pinned.entrySet()) {
        if (isId) ids.append("    <item type=\"id\" name=\"").append(e.getValue()).append("\"/>\n");
        pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), e.getValue(), e.getKey()));
      }
    }
    // Both files are overwritten; they were excluded from the scan above so a previous run's
    // output does not count as definitions.
    Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(res.resolve("values/ids.xml"), ids.append("</resources>\n"));
  }

  // ---------- helpers ----------
  static List<Path> readList(Path f) throws IOException {
    // A missing or blank list means no AARs; entries are separated by the platform path separator,
    // as on a classpath.
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static String fingerprint(List<Path> main, List<Path> test) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // The list's string form covers order and every path, so reordering or replacing an AAR path
    // changes the digest.
    md.update((main + "|" + test).getBytes(StandardCharsets.UTF_8));
    // This tool's own source is included, so edits to the rewriting rules force a rebuild.
    for (String d : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "tools/AndroidRes.java")) {
      Path p = base.resolve(d);
      if (!Files.exists(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        // Sorted for a stable order; each file adds its path, size and modification time, and its
        // contents are not read.
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
          md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
      }
    }
    Path gen = android.resolve("gen-assets");
    if (Files.exists(gen)) try (Stream<Path> s = Files.walk(gen)) {
      for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
        md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    // NOFOLLOW_LINKS lets a dangling symlink still be found; reverse order deletes children before
    // their directories.
    if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
