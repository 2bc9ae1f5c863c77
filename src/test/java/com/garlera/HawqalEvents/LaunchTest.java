/*
 * Checks that the launcher opens the language picker, that choosing English stores "en" under both
 * language keys and moves on to home, and that a later launch skips the choice.
 */
package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlera.HawqalEvents.activities.Language;
import com.garlera.HawqalEvents.activities.Navigation;
import com.garlera.HawqalEvents.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void launcherPicksTheLanguageOnceThenOpensHome() {
        // The launcher entry is resolved from the package, so changing the launcher activity makes
        // this check fail first.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(Language.class.getName(), launch.getComponent().getClassName());

        Language language = Robolectric.buildActivity(Language.class, launch).setup().get();
        language.findViewById(R.id.englishButton).performClick();
        assertEquals("en", Utils.getValue(app(), "USER_LANGUAGE", ""));
        assertEquals("en", Utils.getValue(app(), "lang", ""));
        assertEquals(Navigation.class.getName(), nextStarted(language).getComponent().getClassName());
        assertTrue(language.isFinishing());

        // The language stored above is still set, so a fresh Language screen starts Navigation and
        // finishes itself without any click.
        Language again = Robolectric.buildActivity(Language.class, launch).setup().get();
        assertEquals(Navigation.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
