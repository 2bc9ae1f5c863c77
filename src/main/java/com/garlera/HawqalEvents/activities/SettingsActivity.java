/*
 * Offers a single toggle between English and Arabic. onCreate labels the toggle with the other
 * language, in that language's font. A click stores the new choice under two preference keys and
 * applies it through LanguageUtils. It then records that a language has been chosen and moves to
 * the Navigation activity. The "USER_LANGUAGE" value is read fresh each time and never cached.
 */
package com.garlera.HawqalEvents.activities;

import android.graphics.Typeface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.LanguageUtils;
import com.garlera.HawqalEvents.utils.Utils;

public class SettingsActivity extends Base {

    @BindView(R.id.tvLanguage)
    MyTextView tvLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // The label offers the other language, written in that language's font and in bold.
        if (Utils.getValue(this, "USER_LANGUAGE", "en").equalsIgnoreCase("en")) {

            Typeface tf = Typeface.createFromAsset(getAssets(),
                    "fonts/arabic_font.ttf");
            tvLanguage.setText("العربية");
            tvLanguage.setTypeface(tf, Typeface.BOLD);
        } else if (Utils.getValue(this, "USER_LANGUAGE", "en").equalsIgnoreCase("ar")) {

            Typeface tf = Typeface.createFromAsset(getAssets(),
                    "fonts/english_font.ttf");
            tvLanguage.setText("English");
            tvLanguage.setTypeface(tf, Typeface.BOLD);
        }
    }

    @OnClick(R.id.tvLanguage)
    void onClick() {
        // Any stored value other than "en", including "ar" or an unknown one, falls to the else
        // branch and switches to English.
        if (Utils.getValue(this, "USER_LANGUAGE", "en").equalsIgnoreCase("en")) {
            Utils.setValue(this, "USER_LANGUAGE", "ar");
            Utils.setValue(this, "lang", "ar");

            // Reads back the value just stored instead of passing the literal, so the preference
            // and the applied locale come from the same source.
            LanguageUtils.updateLanguage(this, Utils.getValue(this, "USER_LANGUAGE", "ar"));

            // The preferences are written before navigating, so any view that reads USER_LANGUAGE
            // when it is created, as MyTextView does, sees the new value.
            navigate();

        } else {
            Utils.setValue(this, "USER_LANGUAGE", "en");
            Utils.setValue(this, "lang", "en");
            LanguageUtils.updateLanguage(this, Utils.getValue(this, "USER_LANGUAGE", "en"));
            navigate();
        }
    }

    private void navigate() {
        // Records, as a boolean beside the string keys, that a language choice has been made.
        Utils.setValue(this, "IS_SELECTED_LANGUAGE", true);
        Utils.goToActivityWithAnimation(this, Navigation.class, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator still showing while the activity is torn down.
        hideLoading();
    }
}
