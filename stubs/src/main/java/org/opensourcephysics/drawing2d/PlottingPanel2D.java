// Stand-in for the library class PlottingPanel2D, written for this project from its callers: a panel that
// draws its trails inside a framed plot area with a title, axis titles and a few tick labels. An axis with
// autoscale spans the data of the trails (y widened by yMarginPercentage on each side), else -1 to 1.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Each paint copies the points of every trail, derives the x and y ranges (a flat span such as all
 * y equal to 3 becomes 2.7 to 3.3) and round tick steps (a span of 0 to 10 gives raw 2, so step
 * 2), sizes the margins from the font and the widest y label, then draws the frame, ticks, titles
 * and the clipped polylines. Titles are text only, with the one sequence "$$^{2}$$" turned into a
 * superscript 2. If the panel is too small for any plot area, it paints only the background.
 */
public class PlottingPanel2D extends JPanel {
  private static final int GAP = 6;
  private final List<ElementTrail> trails = new CopyOnWriteArrayList<ElementTrail>();
  private String title = "";
  private String titleX = "";
  private String titleY = "";
  private boolean autoscaleX;
  private boolean autoscaleY;
  private double yMarginPercentage;

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  /** Adds a trail to draw. */
  public void addElement(final ElementTrail trail) { if (!trails.contains(trail)) trails.add(trail); }

  public void setTitle(final String text) { title = toText(text); }
  public void setTitleX(final String text) { titleX = toText(text); }
  public void setTitleY(final String text) { titleY = toText(text); }
  public void setAutoscaleX(final boolean autoscale) { autoscaleX = autoscale; }
  public void setAutoscaleY(final boolean autoscale) { autoscaleY = autoscale; }
  public void setYMarginPercentage(final double percentage) { yMarginPercentage = percentage; }

  @Override
  protected void paintComponent(final Graphics graphics) {
    super.paintComponent(graphics);
    final Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    final List<double[][]> data = new ArrayList<double[][]>();
    for (final ElementTrail trail : trails) data.add(trail.getPoints());
    final double[] xRange = range(data, 0, autoscaleX, 0);
    final double[] yRange = range(data, 1, autoscaleY, yMarginPercentage);
    final double xStep = step(xRange);
    final double yStep = step(yRange);
    final FontMetrics metrics = g.getFontMetrics();
    final int height = metrics.getHeight();
    int labelWidth = 0;
    for (long i = first(yRange, yStep); i * yStep <= yRange[1]; i++) labelWidth = Math.max(labelWidth, metrics.stringWidth(label(i * yStep, yStep)));
    final int left = 3 * GAP + height + labelWidth;
    final int top = 2 * GAP + height;
    final int right = getWidth() - 3 * GAP;
    final int bottom = getHeight() - 3 * GAP - 2 * height;
    if (right <= left || bottom <= top) { g.dispose(); return; }
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    for (long i = first(xRange, xStep); i * xStep <= xRange[1]; i++) {
      final int x = left + (int) Math.round((i * xStep - xRange[0]) / (xRange[1] - xRange[0]) * (right - left));
      g.drawLine(x, bottom, x, bottom - 4);
      final String text = label(i * xStep, xStep);
      g.drawString(text, x - metrics.stringWidth(text) / 2, bottom + GAP + metrics.getAscent());
    }
    for (long i = first(yRange, yStep); i * yStep <= yRange[1]; i++) {
      final int y = bottom - (int) Math.round((i * yStep - yRange[0]) / (yRange[1] - yRange[0]) * (bottom - top));
      g.drawLine(left, y, left + 4, y);
      final String text = label(i * yStep, yStep);
      g.drawString(text, left - GAP - metrics.stringWidth(text), y + metrics.getAscent() / 2);
    }
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - GAP - metrics.getDescent());
    final Graphics2D rotated = (Graphics2D) g.create();
    final int titleWidth = metrics.stringWidth(titleY);
    rotated.translate(GAP + metrics.getAscent(), getHeight() / 2);
    rotated.rotate(-Math.PI / 2);
    if (titleWidth > getHeight() - 2 * GAP) rotated.scale((getHeight() - 2.0 * GAP) / titleWidth, 1);
    rotated.drawString(titleY, -titleWidth / 2, 0);
    rotated.dispose();
    g.setFont(getFont().deriveFont(Font.BOLD));
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, GAP + g.getFontMetrics().getAscent());
    g.clipRect(left, top, right - left + 1, bottom - top + 1);
    for (int k = 0; k < data.size(); k++) {
      final Path2D.Double path = new Path2D.Double();
      for (final double[] point : data.get(k)) {
        final double x = left + (point[0] - xRange[0]) / (xRange[1] - xRange[0]) * (right - left);
        final double y = bottom - (point[1] - yRange[0]) / (yRange[1] - yRange[0]) * (bottom - top);
        if (path.getCurrentPoint() == null) path.moveTo(x, y);
        else path.lineTo(x, y);
      }
      g.setColor(trails.get(k).getLineColor());
      g.draw(path);
    }
    g.dispose();
  }

  /** "$$^{2}$$" as a superscript 2. */
  private static String toText(final String text) { return text.replace("$$^{2}$$", "\u00b2"); }

  /** The span of one coordinate of the data, widened by the margin; a flat span gets some height. */
  private static double[] range(final List<double[][]> data, final int axis, final boolean autoscale, final double margin) {
    double min = Double.POSITIVE_INFINITY;
    double max = Double.NEGATIVE_INFINITY;
    if (autoscale) for (final double[][] points : data) for (final double[] point : points) {
      min = Math.min(min, point[axis]);
      max = Math.max(max, point[axis]);
    }
    if (min > max) return new double[] { -1, 1 };
    final double size = Math.max(Math.abs(min), Math.abs(max));
    final double pad = max - min <= 1e-10 * Math.max(1, size) ? (size == 0 ? 1 : 0.1 * size) : (max - min) * margin / 100;
    return new double[] { min - pad, max + pad };
  }

  /** A round tick step giving about five ticks. */
  private static double step(final double[] range) {
    final double raw = (range[1] - range[0]) / 5;
    final double power = Math.pow(10, Math.floor(Math.log10(raw)));
    final double fraction = raw / power;
    return (fraction < 1.5 ? 1 : fraction < 3 ? 2 : fraction < 7 ? 5 : 10) * power;
  }

  private static long first(final double[] range, final double step) { return (long) Math.ceil(range[0] / step); }

  /** A tick value with as many decimals as its step needs. */
  private static String label(final double value, final double step) {
    final int decimals = (int) Math.max(0, -Math.floor(Math.log10(step) + 1e-9));
    return String.format("%." + decimals + "f", Math.abs(value) < step * 1e-6 ? 0 : value);
  }
}
