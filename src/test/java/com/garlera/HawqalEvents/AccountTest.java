/*
 * Robolectric tests that drive the account-related screens against the local API server set up in
 * AppTest. They cover logging in with a wrong and then a right password, the English/Arabic switch
 * in settings, closing About Us, toasts by type with the loading dialog, and hosting
 * ServiceFragment. Answers arrive asynchronously, so checks after a click wait on the main looper
 * through waitFor. Preference values written in one step are read by screens built later in the
 * same test.
 */
package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import com.garlera.HawqalEvents.Fragments.ServiceFragment;
import com.garlera.HawqalEvents.Fragments.loginRegisterFragments.Login.loginFragment;
import com.garlera.HawqalEvents.activities.AboutUsActivity;
import com.garlera.HawqalEvents.activities.Navigation;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.activities.SettingsActivity;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.dialogs.Loading;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * The login form must be the fragment in loginRegisterContainer; the helper fills it and
     * clicks, and the answer comes later, so callers wait.
     */
    private static void logInWith(loginRegister activity, String password) {
        Fragment login = activity.getSupportFragmentManager().findFragmentById(R.id.loginRegisterContainer);
        assertTrue(login instanceof loginFragment);
        ((EditText) login.getView().findViewById(R.id.et_email)).setText(EMAIL);
        ((EditText) login.getView().findViewById(R.id.et_password)).setText(password);
        click(login.getView().findViewById(R.id.btnLogin));
    }

    @Test
    public void logInKeepsTheTokenForCallsThatNeedIt() {
        // A wrong password must end in a dialog titled with the login string, with no token saved
        // and no screen started.
        loginRegister wrong = Robolectric.buildActivity(loginRegister.class).setup().get();
        logInWith(wrong, "not-the-password");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(app().getString(R.string.login), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The "" default makes a missing token read as empty.
        assertEquals("", Utils.getValue(app(), "USER_TOKEN", ""));
        assertNull(shadowOf(wrong).peekNextStartedActivity());

        // A fresh screen for the right password, so nothing started by the wrong attempt is picked
        // up.
        loginRegister right = Robolectric.buildActivity(loginRegister.class).setup().get();
        logInWith(right, PASSWORD);
        waitFor(() -> shadowOf(right).peekNextStartedActivity() != null);
        Intent home = nextStarted(right);
        assertEquals(Navigation.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(Utils.getValue(app(), "USER_TOKEN", "").isEmpty());
        // Credentials and tokens go over https.
        assertTrue(ApiUtils.getAPIService().logIn(new JsonObject()).request().url().isHttps());
        // request() only builds the HTTP request, so nothing is sent for these checks.
        assertTrue(ApiUtils.getAPIService().getRegisterToken(new JsonObject()).request().url().isHttps());

        // Recreated, the screen keeps one login form.
        loginRegister recreated = Robolectric.buildActivity(loginRegister.class).setup().recreate().get();
        // recreate destroys and rebuilds the activity; a count of 1 shows the form is not added a
        // second time on restore.
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());

        // Clears the latest dialog, so the assertNull below sees only dialogs raised by
        // Reservations.
        ShadowAlertDialog.reset();
        Reservations reservations = Robolectric.buildActivity(Reservations.class).setup().get();
        // With the token saved by the right login, Reservations must fill its list without raising
        // an error dialog.
        waitFor(() -> ((RecyclerView) reservations.findViewById(R.id.content_recycler)).getAdapter() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void settingsSwitchBetweenEnglishAndArabic() {
        // A fresh settings screen in English offers the other language on tvLanguage.
        SettingsActivity english = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("العربية", text(english.getWindow().getDecorView(), R.id.tvLanguage));
        click(english.findViewById(R.id.tvLanguage));
        // One click writes three keys; "lang" is the one that Utils.refreshLocal reads.
        assertEquals("ar", Utils.getValue(app(), "USER_LANGUAGE", ""));
        assertEquals("ar", Utils.getValue(app(), "lang", ""));
        assertTrue(Utils.getValue(app(), "IS_SELECTED_LANGUAGE", false));
        Intent next = nextStarted(english);
        assertEquals(Navigation.class.getName(), next.getComponent().getClassName());
        // A Navigation built from the started intent runs refreshLocal in onCreate, so its button
        // text comes from the Arabic resources.
        Navigation home = Robolectric.buildActivity(Navigation.class, next).setup().get();
        assertEquals("الإعدادات", ((TextView) home.findViewById(R.id.btnSettings)).getText().toString());

        // Starts in Arabic because the preferences written above persist within the test.
        SettingsActivity arabic = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("English", text(arabic.getWindow().getDecorView(), R.id.tvLanguage));
        click(arabic.findViewById(R.id.tvLanguage));
        assertEquals("en", Utils.getValue(app(), "USER_LANGUAGE", ""));
        assertEquals("en", Utils.getValue(app(), "lang", ""));
        Navigation back = Robolectric.buildActivity(Navigation.class, nextStarted(arabic)).setup().get();
        assertEquals("Settings", ((TextView) back.findViewById(R.id.btnSettings)).getText().toString());
    }

    @Test
    public void aboutUsClosesOnItsCancelArrow() {
        // The activity is not finishing before the click, so the later true comes from the cancel
        // arrow alone.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertFalse(about.isFinishing());
        click(about.findViewById(R.id.ibCancelArrow));
        assertTrue(about.isFinishing());
    }

    @Test
    public void toastsByTypeAndTheLoadingDialog() {
        Navigation activity = Robolectric.buildActivity(Navigation.class).setup().get();
        // Types 0 to 3 each show a toast whose view is a TextView holding the message.
        for (int type = 0; type < 4; type++) {
            activity.showToast("message " + type, type);
            Toast toast = ShadowToast.getLatestToast();
            assertEquals("message " + type, ((TextView) toast.getView()).getText().toString());
        }
        assertEquals(4, shadowOf(app()).getShownToasts().size());
        // Type 4 shows nothing, so the count stays at 4.
        activity.showToast("nothing", 4);
        assertEquals(4, shadowOf(app()).getShownToasts().size());
        // The first toast shown, type 0, has a textgreen background.
        assertEquals(activity.getResources().getColor(R.color.textgreen),
                ((android.graphics.drawable.ColorDrawable) shadowOf(app()).getShownToasts().get(0).getView().getBackground()).getColor());

        activity.showLoading();
        assertTrue(activity.loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == activity.loading);
        activity.hideLoading();
        assertFalse(activity.loading.isShowing());
        // A second hideLoading with nothing showing must leave the dialog hidden and must not
        // throw.
        activity.hideLoading();
        assertFalse(activity.loading.isShowing());

        // Two requests in a row: the first dialog does not stay on screen.
        activity.showLoading();
        // The second showLoading replaces the field, so this keeps the first dialog to prove that
        // hideLoading closes it as well.
        Loading first = activity.loading;
        activity.showLoading();
        activity.hideLoading();
        assertFalse(first.isShowing());
        ServiceFragment fragment = new ServiceFragment();
        // The fragment has no container; commitNow attaches it before showLoading is called.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "loading").commitNow();
        fragment.showLoading();
        first = fragment.loading;
        fragment.showLoading();
        fragment.hideLoading();
        assertFalse(first.isShowing());
    }

    @Test
    public void serviceFragmentShowsItsLayoutInAHost() {
        AppCompatActivity host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ServiceFragment fragment = new ServiceFragment();
        // commitNow puts the fragment's view into android.R.id.content before the checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.isAdded());
        assertEquals(host.findViewById(android.R.id.content), fragment.getView().getParent());
        // The fragment's root view has no children.
        assertTrue(((ViewGroup) fragment.getView()).getChildCount() == 0);
    }
}
