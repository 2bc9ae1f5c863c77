/*
 * Switches the app's language in one static call: it changes the JVM default Locale and the given
 * context's resource configuration.
 */
package com.garlera.HawqalEvents.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    /**
     * Sets the default Locale to lang and updates the resources' configuration with it.
     */
    public static void updateLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Affects every later default-locale formatting in the process, which is why Utils formats
        // dates with Locale.ENGLISH.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Makes layouts mirror right-to-left for a language such as "ar".
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
