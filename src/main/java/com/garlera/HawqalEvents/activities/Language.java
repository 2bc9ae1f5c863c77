package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyButton;
import com.garlera.HawqalEvents.utils.LanguageUtils;
import com.garlera.HawqalEvents.utils.Utils;

/**
 * The launcher: picks English or Arabic on the first start, then opens Navigation. Once a language
 * has been chosen it opens Navigation at once.
 */
public class Language extends AppCompatActivity {
    MyButton englishButton;
    MyButton arabicButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        if (Utils.getValue(this, "IS_SELECTED_LANGUAGE", false)) {
            Utils.goToActivity(this, Navigation.class, true);
            return;
        }
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
    }

    void onClick(View view) {
        // Saved as SettingsActivity saves it: under "USER_LANGUAGE" and "lang".
        String lang = view.getId() == R.id.arabicButton ? "ar" : "en";
        Utils.setValue(this, "USER_LANGUAGE", lang);
        Utils.setValue(this, "lang", lang);
        LanguageUtils.updateLanguage(this, lang);
        Utils.setValue(this, "IS_SELECTED_LANGUAGE", true);
        Utils.goToActivityWithAnimation(this, Navigation.class, true);
    }
}
