// Stand-in for the library class EjsControl, written for this project from its callers: the table of view
// variables, the named view elements, and the binding of element properties to variables, expressions and
// actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listenedVariables = new HashSet<String>();
  private boolean updateSimulation = true;

  public EjsControl(final Simulation simulation, final String replaceName, final Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** Windows are placed on this screen when it exists. */
  public static void setDefaultScreen(final int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(final String name, final Object target) { targets.put(name, target); }

  public ControlElement addElement(final ControlElement element, final String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(final String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(final String name) { return elements.get(name); }

  public Component getComponent(final String name) {
    final ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  /** True for the element that an owner frame takes in as a panel instead of a window of its own. */
  public boolean isReplaced(final String name) { return replaceOwnerFrame != null && name.equals(replaceName); }

  public void setValue(final String name, final double value) { variables.put(name, value); }
  public void setValue(final String name, final int value) { variables.put(name, value); }
  public void setValue(final String name, final boolean value) { variables.put(name, value); }
  public double getDouble(final String name) { return ControlElement.toDouble(variables.get(name)); }
  public int getInt(final String name) { return (int) getDouble(name); }
  public boolean getBoolean(final String name) { return ControlElement.toBoolean(variables.get(name)); }
  Object getValue(final String name) { return variables.get(name); }

  /** An edit of this variable in a control is read into the model with read(name). */
  public void addListener(final String name) { listenedVariables.add(name); }

  public void read() { }
  public void read(final String variable) { }
  public void propagateValues() { }
  public void blockVariable(final String variable) { }

  /** While false, control edits reach neither the model nor the actions. */
  public void setUpdateSimulation(final boolean update) { updateSimulation = update; }

  /** One more place to look for images. */
  public void setUserCodebase(final URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** The stand-in elements need no set-up beyond their properties. */
  public void initialize() { }

  /** The stand-in elements have no menu entries of their own. */
  public void addElementsMenuEntries() { }

  public void update() {
    propagateValues();
    for (final ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { resetTraces(); }

  public void resetTraces() {
    for (final ControlElement element : elements.values()) element.clear();
  }

  /** True when the named value is a public field of the model, so a property with it binds to that variable. */
  boolean isVariable(final String name) {
    final Object model = targets.get("_model");
    try { return model != null && model.getClass().getField(name) != null; }
    catch (final NoSuchFieldException | SecurityException exc) { return false; }
  }

  /** A control stored a new value of a variable: the model reads it in when updates are on. */
  void edited(final String variable, final Object value) {
    variables.put(variable, value);
    if (!updateSimulation) return;
    blockVariable(variable);
    if (listenedVariables.contains(variable)) read(variable);
    simulation.getModel()._resetSolvers();
  }

  boolean isUpdatingSimulation() { return updateSimulation; }

  /** Calls "target.method()" on the named target, or "method()" on the simulation. */
  Object invoke(final String call) {
    if (call == null) return null;
    final int dot = call.indexOf('.');
    final int paren = call.indexOf('(');
    final Object target = dot < 0 || dot > paren ? simulation : targets.get(call.substring(0, dot));
    try { return target.getClass().getMethod(call.substring(dot + 1, paren).trim()).invoke(target); }
    catch (final InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (final Exception exc) { System.err.println("Cannot call " + call + ": " + exc); }
    return null;
  }
}
