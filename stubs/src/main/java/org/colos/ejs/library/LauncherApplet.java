// Stand-in for the library class LauncherApplet, written for this project from its callers: the applet that
// an applet host starts, holding the simulation's main window.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public abstract class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public abstract void _reset();
  public abstract void _initialize();

  /** The Frame the applet sits in, else null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Moves the named window's content and menu bar into the applet; the window stays hidden. */
  public void captureWindow(final Model model, final String name) {
    final Component window = model._getView().getComponent(name);
    if (window instanceof JFrame) {
      final JFrame frame = (JFrame) window;
      ControlWindow.capture(frame);
      setJMenuBar(frame.getJMenuBar());
      setContentPane(frame.getContentPane());
      frame.setContentPane(new JPanel());
    }
    else if (window != null) getContentPane().add(window);
    validate();
  }
}
