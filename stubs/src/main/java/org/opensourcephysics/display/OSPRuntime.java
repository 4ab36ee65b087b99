// Stand-in for the library class OSPRuntime, written for this project from its callers: the tool
// switches, the look and feel and the launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  /** METAL, NIMBUS, SYSTEM, CROSS_PLATFORM or the class name of a look and feel. */
  public static void setLookAndFeel(final boolean decorateWindows, final String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    final String className;
    switch (name.trim().toUpperCase()) {
      case "METAL": case "CROSS_PLATFORM": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
      default: className = name.trim();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (final Exception exc) { System.err.println("Look and feel not found: " + name); }
  }

  public static void setLauncherMode(final boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }
}
