// Stand-in for the library class ControlMenuBar, written for this project from its callers: the menu bar of a window.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuBar extends ControlElement {
  @Override
  protected Object createObject() { return new JMenuBar(); }
}
