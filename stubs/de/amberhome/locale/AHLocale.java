// Stand-in for the AHLocale library (de.amberhome.locale.AHLocale): the device's default locale,
// its country in English and its currency, from java.util.Locale and java.util.Currency.
package de.amberhome.locale;

import java.util.Currency;
import java.util.Locale;

public class AHLocale {
    private Locale locale;

    public void Initialize() {
        locale = Locale.getDefault();
    }

    public String getEnglishCountry() {
        return locale.getDisplayCountry(Locale.ENGLISH);
    }

    public String getCurrencySymbol() {
        return Currency.getInstance(locale).getSymbol(locale);
    }

    public int getCurrencyFractionDigits() {
        return Currency.getInstance(locale).getDefaultFractionDigits();
    }
}
