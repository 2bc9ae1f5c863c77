/*
 * Static helpers with no instance state. Settings go through one private SharedPreferences file.
 * The date and time pickers write into Timp, show the value on the button and recompute
 * Constants.is_time_date_selected. Screen changes start an activity and optionally finish the
 * caller or apply a fade.
 */
package com.garlera.HawqalEvents.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.garlera.HawqalEvents.activities.Navigation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * App-wide helpers: stored settings, dialogs, date and time pickers and screen changes.
 */
public class Utils {
    /**
     * Every getValue and setValue reads and writes this one file; the tests read "USER_TOKEN" and
     * "lang" from it.
     */
    private static final String PREFERENCES = "HawqalEvents";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences.getString throws ClassCastException if the key holds a boolean written by
     * the other setValue.
     */
    public static String getValue(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a getValue right after
     * already sees the value.
     */
    public static void setValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setValue(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Applies the saved language ("lang") to the context's resources.
     */
    public static void refreshLocal(Context context) {
        // Falls back to "en" when no language has been saved.
        LanguageUtils.updateLanguage(context, getValue(context, "lang", "en"));
    }

    public static void getDialog(Context context, String message, String title) {
        // The OK button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Writes the picked date (yyyy-MM-dd) on the button and into Timp.
     */
    public static void selectDate(Context context, final TextView button) {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            // The picker's month is zero-based, hence + 1: updateDate(2027, 0, 15) stores
            // "2027-01-15". Locale.ENGLISH keeps the format fixed whatever default locale
            // LanguageUtils has set.
            Timp.setDate(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day));
            button.setText(Timp.getDate());
            dateTimeSelected();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes the picked time (HH:mm) on the button and into Timp.
     */
    public static void selectTime(Context context, final TextView button) {
        Calendar now = Calendar.getInstance();
        // The final true selects the 24-hour picker; 18:30 stores "18:30".
        new TimePickerDialog(context, (view, hour, minute) -> {
            Timp.setTime(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute));
            button.setText(Timp.getTime());
            dateTimeSelected();
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    private static void dateTimeSelected() {
        // True only when both values are set: after a date alone it stays false, and the time pick
        // then makes it true.
        Constants.is_time_date_selected = Timp.getDate() != null && Timp.getTime() != null;
    }

    /**
     * Turns Timp's "yyyy-MM-dd HH:mm" into the server's "yyyy-MM-dd HH:mm:ss"; other text is
     * sent as it is.
     */
    public static String dateFormater(String dateTime) {
        // Parsing "2027-01-15 18:30" and reformatting gives "2027-01-15 18:30:00". parse reads
        // from the start and may ignore trailing text, so "2027-01-15 18:30:45" also gives
        // "...18:30:00". Both formats are lenient by default, so an out-of-range field rolls over
        // instead of failing.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(dateTime));
        } catch (ParseException e) {
            // Text that does not start with the expected pattern is returned unchanged.
            return dateTime;
        }
    }

    /**
     * finish only applies when the context is an Activity; otherwise the new screen starts and
     * nothing closes.
     */
    public static void goToActivity(Context context, Class<?> activity, boolean finish) {
        context.startActivity(new Intent(context, activity));
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The transition is overridden after the start and any finish, because
     * overridePendingTransition applies to the transition just requested.
     */
    public static void goToActivityWithAnimation(Context context, Class<?> activity, boolean finish) {
        goToActivity(context, activity, finish);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Opens Navigation over a cleared task.
     */
    public static void goToHomeActivityWithAnimation(Context context, boolean finish) {
        Intent intent = new Intent(context, Navigation.class);
        // CLEAR_TASK removes every activity in the task, so Back from home leaves the app; the
        // login test checks this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Finishing here affects only the caller; the cleared task already removes it.
            if (finish) {
                ((Activity) context).finish();
            }
        }
    }
}
