// Stand-in for the library interface View, written for this project from its callers.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void update();
  void reset();
  Component getComponent(String name);
}
