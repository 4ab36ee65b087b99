// Stand-in for the library class ResourceLoader, written for this project from its callers: finds a
// resource on the class path first, then in the search paths. A leading "./" or "/" is the root.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();
  private static final List<String> appletSearchPaths = new ArrayList<String>();

  /** A folder, or a URL such as an applet's code base. */
  public static void addSearchPath(final String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A folder inside the applet's own jar. */
  public static void addAppletSearchPath(final String path) {
    if (path != null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }

  public static URL getResource(final String name) {
    final String relative = name.startsWith("./") ? name.substring(2) : name.startsWith("/") ? name.substring(1) : name;
    final ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(relative);
    for (int i = 0; url == null && i < appletSearchPaths.size(); i++) {
      final String folder = appletSearchPaths.get(i).replaceAll("^/+", "");
      url = loader.getResource(folder.isEmpty() || folder.endsWith("/") ? folder + relative : folder + "/" + relative);
    }
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i), relative);
    return url;
  }

  private static URL find(final String path, final String relative) {
    try {
      if (!path.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:/.*")) {
        final File file = new File(path.isEmpty() ? "." : path, relative);
        return file.isFile() ? file.toURI().toURL() : null;
      }
      final URL url = new URL(new URL(path.endsWith("/") ? path : path + "/"), relative);
      try (InputStream in = url.openStream()) { return url; }
    }
    catch (final Exception exc) { return null; }
  }
}
