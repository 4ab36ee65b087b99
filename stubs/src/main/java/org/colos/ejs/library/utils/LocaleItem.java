// Stand-in for the library class LocaleItem, written for this project from its callers: the default
// locale or one language that Java knows.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(final Locale locale) {
    this.locale = locale;
  }

  /** "_default_" gives the default item, a known language (such as "es" or "pt_BR") its item, anything else null. */
  public static LocaleItem getLocaleItem(final String name) {
    if ("_default_".equals(name)) return DEFAULT_ITEM;
    if (name == null) return null;
    final Locale locale = Locale.forLanguageTag(name.trim().replace('_', '-'));
    if (!Arrays.asList(Locale.getISOLanguages()).contains(locale.getLanguage())) return null;
    return new LocaleItem(locale);
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override
  public boolean equals(final Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
