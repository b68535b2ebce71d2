// Stand-in for the device's dex scan (part of the Robolectric host of the start command, and used
// by the tests too): on a device, ARouter's ClassUtils.getFileNameByPackageName lists the classes
// of a package by opening the app's dex files. Under Robolectric there are no dex files, so this
// shadow lists the same class names from the JVM class path (directories and jars). It is
// registered in src/test/resources/robolectric.properties (shadows=, instrumentedPackages=).
package stubs.host;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    /** Same contract as the dex scan: every class whose name starts with packageName. */
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException {
        String prefix = packageName.replace('.', '/');
        Set<String> names = new LinkedHashSet<>();
        Set<File> entries = new LinkedHashSet<>();
        // Class-path roots that hold the package (directories or jars) ...
        ClassLoader loader = ShadowClassUtils.class.getClassLoader();
        for (Enumeration<URL> e = loader.getResources(prefix); e.hasMoreElements(); ) {
            URL url = e.nextElement();
            if ("file".equals(url.getProtocol())) {
                File dir = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
                scanDirectory(dir, packageName, names);
            } else if ("jar".equals(url.getProtocol())) {
                URLConnection c = url.openConnection();
                if (c instanceof JarURLConnection) {
                    entries.add(new File(URI.create(((JarURLConnection) c).getJarFileURL().toString())));
                }
            }
        }
        // ... and every entry of java.class.path (jars often have no directory entries),
        // following manifest Class-Path (a launcher's manifest-only jar).
        Deque<File> todo = new ArrayDeque<>();
        for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!p.isEmpty()) todo.add(new File(p));
        }
        todo.addAll(entries);
        Set<File> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            File f = todo.poll().getAbsoluteFile();
            if (!seen.add(f) || !f.exists()) continue;
            if (f.isDirectory()) {
                scanDirectory(new File(f, prefix), packageName, names);
            } else {
                scanJar(f, prefix, names, todo);
            }
        }
        return names;
    }

    private static void scanDirectory(File dir, String packageName, Set<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scanDirectory(f, packageName + "." + f.getName(), out);
            } else if (f.getName().endsWith(".class")) {
                String simple = f.getName().substring(0, f.getName().length() - ".class".length());
                out.add(packageName + "." + simple);
            }
        }
    }

    private static void scanJar(File jar, String prefix, Set<String> out, Deque<File> todo) {
        try (JarFile jf = new JarFile(jar)) {
            for (Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements(); ) {
                String n = e.nextElement().getName();
                if (n.startsWith(prefix + "/") && n.endsWith(".class")) {
                    out.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
                }
            }
            Manifest mf = jf.getManifest();
            String cp = mf == null ? null : mf.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (cp != null) {
                for (String item : cp.trim().split("\\s+")) {
                    try {
                        URI u = jar.toURI().resolve(item);
                        if ("file".equals(u.getScheme())) todo.add(new File(u));
                    } catch (IllegalArgumentException ignored) {
                        // not a file URL
                    }
                }
            }
        } catch (IOException ignored) {
            // not a jar: the dex scan skips unreadable files too
        }
    }
}
