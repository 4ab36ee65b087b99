// The shortest applet host: starts BinaryStarLorentzSymmetryApplet inside a frame.
//   java -cp target/BinaryStarLorentzSymmetry.jar examples/AppletHost.java [name=value ...]
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import LandeNo.BinaryStarLorentzSymmetry;
import LandeNo.BinaryStarLorentzSymmetryApplet;

@SuppressWarnings("removal")
public class AppletHost {
  /**
   * Builds a name-to-value map from arguments of the form name=value. An argument is skipped when
   * it has no '=' or when the '=' is its first character. A repeated name keeps its last value.
   * For example, "locale=es" stores key "locale" with value "es".
   */
  public static void main(final String[] args) throws Exception {
    final Map<String, String> parameters = new HashMap<String, String>();
    for (final String arg : args) {
      final int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    // The jar or class folder that BinaryStarLorentzSymmetryApplet was loaded from.
    final URL jar = BinaryStarLorentzSymmetryApplet.class.getProtectionDomain().getCodeSource().getLocation();
    // Resolving "." against the jar URL gives the folder that holds it. For example,
    // file:/p/target/x.jar becomes file:/p/target/, which serves as both code base and document
    // base.
    final URL codeBase = new URL(jar, ".");
    final BinaryStarLorentzSymmetryApplet applet = new BinaryStarLorentzSymmetryApplet();
    // The stub answers getParameter from the map built above. There is no applet context, and
    // resize requests are ignored.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(final String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(final int width, final int height) { }
    });
    // Builds and starts the frame on the Swing thread, and main waits until that has finished.
    SwingUtilities.invokeAndWait(() -> {
      final JFrame frame = new JFrame("BinaryStarLorentzSymmetry");
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      // Closing the window stops the applet first. DISPOSE_ON_CLOSE then disposes the frame.
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(final WindowEvent event) { applet.stop(); }
      });
      frame.add(applet);
      // Sizes the content pane to the model's applet dimension, so pack makes the frame fit it.
      frame.getContentPane().setPreferredSize(BinaryStarLorentzSymmetry._getEjsAppletDimension());
      frame.pack();
      frame.setVisible(true);
      // init runs after the applet has been added to the frame. AppletTest shows that an applet
      // inside a frame holds the main panel, while one without a frame captures the main window.
      applet.init();
      applet.start();
      frame.validate();
    });
  }
}
