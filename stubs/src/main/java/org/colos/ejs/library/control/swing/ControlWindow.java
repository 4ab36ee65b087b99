// Stand-in for the library class ControlWindow, written for this project from its callers: the base of the
// window elements. While windows are kept hidden none shows; releasing them shows those meant to be visible.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Map<Window, Boolean> WANTED = new LinkedHashMap<Window, Boolean>();
  private static final Set<Window> CAPTURED = new HashSet<Window>();

  public static void setKeepHidden(final boolean hidden) {
    keepHidden = hidden;
    if (!hidden) for (final Map.Entry<Window, Boolean> entry : WANTED.entrySet()) show(entry.getKey(), entry.getValue());
  }

  /** Shows or hides a window; one that is kept hidden or captured shows later or never. */
  public static void show(final Window window, final boolean visible) {
    WANTED.put(window, visible);
    // Showing a window that already shows would raise it above the others and take the keyboard focus.
    if (window.isVisible() == visible) return;
    if (!visible || (!keepHidden && !CAPTURED.contains(window))) window.setVisible(visible);
  }

  /** The window's content went elsewhere (into an applet): the window itself never shows. */
  public static void capture(final Window window) {
    CAPTURED.add(window);
    window.setVisible(false);
  }

  public static void dispose(final Window window) {
    WANTED.remove(window);
    CAPTURED.remove(window);
    window.dispose();
  }
}
