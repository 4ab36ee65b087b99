// Stand-in for the library class ControlElement, written for this project from its callers: one named
// element of a view. A property value that names a model variable binds to it, "%target.method()%" is
// evaluated on every update, an action property names a method to call, and anything else is a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected Object position = BorderLayout.CENTER;
  private ControlElement parent;
  private Object object;
  private final Map<String, String> variables = new HashMap<String, String>();
  private final Map<String, String> expressions = new HashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /** Makes the visual object of this element; called once the element has its name in a view. */
  protected abstract Object createObject();

  /** Gives a property its value: a String for a constant, else the Number or Boolean of a variable or expression. */
  protected void apply(final String property, final Object value) {
    if ("tooltip".equals(property) && object instanceof JComponent) ((JComponent) object).setToolTipText(value.toString());
  }

  /** Called on every update, after the bound properties are applied. */
  protected void afterUpdate() { }

  /** Clears what the element has recorded, such as a trail's points. */
  protected void clear() { }

  /** Takes in a child element's object; containers add its component with its position. */
  protected void addChild(final ControlElement child) {
    final Container container = (Container) object;
    final Component component = (Component) child.getObject();
    if (container.getLayout() instanceof BorderLayout) container.add(component, child.position);
    else container.add(component);
    container.revalidate();
  }

  public Object getObject() { return object; }

  void attach(final EjsControl control, final String name) {
    this.control = control;
    this.name = name;
    object = createObject();
  }

  public ControlElement setProperty(final String property, final String value) {
    variables.remove(property);
    expressions.remove(property);
    if ("parent".equals(property)) {
      parent = control.getElement(value);
      parent.addChild(this);
    }
    else if ("position".equals(property)) {
      position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
      if (parent != null) parent.addChild(this);
    }
    else if (property.toLowerCase().contains("action")) actions.put(property, value);
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invoke(expressions.get(property)));
    }
    else if (control.isVariable(value)) {
      variables.put(property, value);
      if (control.getValue(value) != null) apply(property, control.getValue(value));
    }
    else apply(property, value);
    return this;
  }

  void refresh() {
    for (final Map.Entry<String, String> entry : variables.entrySet()) {
      final Object value = control.getValue(entry.getValue());
      if (value != null) apply(entry.getKey(), value);
    }
    for (final Map.Entry<String, String> entry : expressions.entrySet()) apply(entry.getKey(), control.invoke(entry.getValue()));
    afterUpdate();
  }

  /** The user changed a property: its variable takes the value, then the named actions and the second action run. */
  protected void edited(final String property, final Object value, final String... actionProperties) {
    final String variable = variables.get(property);
    if (variable != null) control.edited(variable, value);
    if (!control.isUpdatingSimulation()) return;
    for (final String action : actionProperties) control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  public static double toDouble(final Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
    return value == null ? 0 : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(final Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value != null && "true".equalsIgnoreCase(value.toString().trim());
  }

  /** "x,y" or "w,h" as two numbers. */
  public static int[] toPair(final Object value) {
    final String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A colour by name (RED, green) or as "r,g,b,a". */
  public static Color toColor(final Object value) {
    final String text = value.toString().trim();
    if (text.contains(",")) {
      final String[] parts = text.split(",");
      final int[] rgba = { 0, 0, 0, 255 };
      for (int i = 0; i < parts.length && i < 4; i++) rgba[i] = Integer.parseInt(parts[i].trim());
      return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
    }
    try { return (Color) Color.class.getField(text.toUpperCase()).get(null); }
    catch (final ReflectiveOperationException exc) { return Color.BLACK; }
  }

  /** A layout by name: border, HBOX, VBOX, else a flow layout. */
  public static LayoutManager toLayout(final Container container, final Object value) {
    final String text = value.toString().trim().toUpperCase();
    if (text.startsWith("BORDER")) return new BorderLayout();
    if (text.startsWith("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (text.startsWith("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    return new FlowLayout();
  }

  /** The image of a resource path, or null when there is none. */
  public static ImageIcon toIcon(final Object value) {
    final java.net.URL url = ResourceLoader.getResource(value.toString());
    return url == null ? null : new ImageIcon(url);
  }
}
