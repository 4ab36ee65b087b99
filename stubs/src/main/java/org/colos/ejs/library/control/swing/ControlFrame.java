// Stand-in for the library class ControlFrame, written for this project from its callers: a window of the
// view, or a plain panel when the view's owner frame takes it in. Closing a window whose visibility is
// bound to a variable sets that variable to false.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private Container container;

  @Override
  protected Object createObject() {
    if (control.isReplaced(name)) return container = new JPanel(new BorderLayout());
    frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent event) { edited("visible", false); }
    });
    return container = frame.getContentPane();
  }

  @Override
  public Object getObject() { return frame != null ? frame : container; }

  @Override
  protected void addChild(final ControlElement child) {
    final Object object = child.getObject();
    if (object instanceof JMenuBar && frame != null) frame.setJMenuBar((JMenuBar) object);
    else if (object instanceof JMenuBar) container.add((Component) object, BorderLayout.NORTH);
    else super.addChild(child);
  }

  @Override
  protected void apply(final String property, final Object value) {
    switch (property) {
      case "title": if (frame != null) frame.setTitle(value.toString()); break;
      case "layout": container.setLayout(toLayout(container, value)); break;
      case "background": container.setBackground(toColor(value)); break;
      case "exit": if (frame != null && toBoolean(value)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); break;
      case "visible":
        if (frame != null) show(frame, toBoolean(value));
        else container.setVisible(toBoolean(value));
        break;
      case "size":
        final int[] size = toPair(value);
        if (frame != null) frame.setSize(size[0], size[1]);
        else ((JPanel) container).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "location":
        if (frame == null) break;
        final int[] location = toPair(value);
        final Rectangle screen = screenBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      default: super.apply(property, value);
    }
  }

  private static Rectangle screenBounds() {
    final int screen = EjsControl.getDefaultScreen();
    if (GraphicsEnvironment.isHeadless()) return new Rectangle();
    final GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return screen >= 0 && screen < devices.length ? devices[screen].getDefaultConfiguration().getBounds() : new Rectangle();
  }
}
