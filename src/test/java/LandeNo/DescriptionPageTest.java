/*
 * Checks how description pages are chosen and shown. _addHtmlPageInfo registers pages for each
 * locale, and _getHtmlPageClassInfo returns the page for the exact locale, falls back to
 * "_default_", and gives null when neither exists. A new model opens an Introduction window whose
 * HTML page mentions SME, and switching locale refills it.
 */
package LandeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

public class DescriptionPageTest {
  @Test
  public void pageLookupPrefersTheExactLocaleThenTheDefault() {
    // A page registered under an unknown locale is dropped, so "Only unknown" then has no page
    // even for the default locale.
    BinaryStarLorentzSymmetry._addHtmlPageInfo("Lookup", "_default_", "Default", "./default.html");
    BinaryStarLorentzSymmetry._addHtmlPageInfo("Lookup", "es", "Spanish", "./es.html");
    BinaryStarLorentzSymmetry._addHtmlPageInfo("Only unknown", "no such language", "Dropped", "./x.html");
    assertEquals("Spanish", BinaryStarLorentzSymmetry._getHtmlPageClassInfo("Lookup", LocaleItem.getLocaleItem("es")).getTitle());
    assertEquals("Default", BinaryStarLorentzSymmetry._getHtmlPageClassInfo("Lookup", LocaleItem.getLocaleItem("fr")).getTitle());
    assertNull(BinaryStarLorentzSymmetry._getHtmlPageClassInfo("Only unknown", LocaleItem.getLocaleItem("_default_")));
    assertNull(BinaryStarLorentzSymmetry._getHtmlPageClassInfo("No page", LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  public void introductionWindowHoldsThePage() {
    // Windows open before the model is built, so that only the new Introduction window is picked
    // up below.
    final Set<Window> before = new HashSet<Window>(Arrays.asList(Window.getWindows()));
    final BinaryStarLorentzSymmetry model = Models.start();
    JFrame introduction = null;
    for (final Window window : Window.getWindows()) {
      if (!before.contains(window) && "Introduction".equals(window.getName())) introduction = (JFrame) window;
    }
    assertEquals("Introduction", introduction.getTitle());
    assertEquals(651, introduction.getWidth());
    assertEquals(306, introduction.getHeight());
    final JEditorPane page = (JEditorPane) ((JScrollPane) introduction.getContentPane()).getViewport().getView();
    assertTrue(page.getText().contains("SME"));
    // Changing locale rebuilds each description window's scroll pane, so the view is looked up
    // again.
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
    assertTrue(((JEditorPane) ((JScrollPane) introduction.getContentPane()).getViewport().getView()).getText().contains("SME"));
    // Every resource the model lists must be found on the class path.
    assertTrue(BinaryStarLorentzSymmetry._getEjsResources().stream().allMatch(name -> model.getClass().getResource(name) != null));
  }
}
