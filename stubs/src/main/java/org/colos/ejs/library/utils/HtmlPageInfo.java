// Stand-in for the library class HtmlPageInfo, written for this project from its callers: one locale's
// version of a description page.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String file;

  public HtmlPageInfo(final LocaleItem localeItem, final String title, final String file) {
    this.localeItem = localeItem;
    this.title = title;
    this.file = file;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public String getTitle() { return title; }
  public String getFile() { return file; }
}
