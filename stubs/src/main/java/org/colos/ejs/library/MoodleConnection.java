// Plain stand-in for the connection to the learning-platform (Moodle) server: no such server is reached
// from here, so it only keeps the applet and simulation it was made for.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(final LauncherApplet applet, final Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
