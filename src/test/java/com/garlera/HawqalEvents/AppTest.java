package com.garlera.HawqalEvents;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Constants;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * What the tests share: one API stand-in per test JVM, on a free port, that api.url points the
 * app at before its first request; waiting on the main looper; the seeded user's log-in.
 */
public abstract class AppTest {
    protected static final String EMAIL = "sara@example.com";
    protected static final String PASSWORD = "hawqal123";
    protected static final ApiServer SERVER;

    static {
        try {
            SERVER = new ApiServer(0, Paths.get("stubs/api-server/data.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("api.url", "http://127.0.0.1:" + SERVER.port() + "/");
    }

    /** The app's static state lives on from test to test, as it would in one process. */
    @Before
    public void noDateTimePicked() {
        Timp.setDate(null);
        Timp.setTime(null);
        Constants.is_time_date_selected = false;
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds; fails after 15 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.nanoTime() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for a second, so that the answers to the requests sent arrive. */
    protected static void settle() {
        long end = System.nanoTime() + 1_000_000_000L;
        waitFor(() -> System.nanoTime() > end);
    }

    /**
     * Goes back to the screen under the one in the container and waits until that screen has
     * loaded again, so that no answer is left in flight for a later test.
     */
    protected static BaseFragment back(FragmentActivity activity, int container) {
        activity.getSupportFragmentManager().popBackStackImmediate();
        BaseFragment under = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(container);
        waitFor(() -> !under.loading.isShowing());
        return under;
    }

    /** Logs the seeded user in against the stand-in and keeps the token as the app does. */
    protected void logIn() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", EMAIL);
        body.addProperty("password", PASSWORD);
        Utils.setValue(app(), "USER_TOKEN", ApiUtils.getAPIService().logIn(body).execute().body().getToken());
    }

    protected static int count(View recyclerView) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recyclerView).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lays a RecyclerView out so that its rows exist as views. */
    protected static View row(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 20000);
        return recyclerView.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks, then lets the main looper run what the click posted (ButterKnife's debounce too). */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /** The number of photos that the image slider in this view loads. */
    protected static int photoPages(View slider) {
        ViewPager photos = slider.findViewById(R.id.viewpager_image_slider);
        waitFor(() -> photos.getAdapter() != null);
        return photos.getAdapter().getCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the newest framework AlertDialog (Utils.getDialog), or null. */
    protected static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /** Picks a date and a time through the pickers the buttons open. */
    protected static void pickDateAndTime(View dateButton, View timeButton) {
        click(dateButton);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(timeButton);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
