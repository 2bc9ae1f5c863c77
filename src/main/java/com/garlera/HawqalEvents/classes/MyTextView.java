/*
 * A TextView that picks its typeface from the stored "USER_LANGUAGE" preference when it is
 * created. All three constructors call init, which applies the English or Arabic font file from
 * the assets in normal style. SettingsActivity later overrides this with a bold font on its
 * language label.
 */
package com.garlera.HawqalEvents.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garlera.HawqalEvents.utils.Utils;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Being public, it can be called again to re-apply the font after the preference changes. An
     * unknown value such as "fr" leaves the default typeface, and each call creates a new Typeface
     * from the asset.
     */
    public void init() {
        if (Utils.getValue(getContext(), "USER_LANGUAGE", "en").equalsIgnoreCase("en")) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/english_font.ttf");
            this.setTypeface(tf, Typeface.NORMAL);
        } else if (Utils.getValue(getContext(), "USER_LANGUAGE", "en").equalsIgnoreCase("ar")) {

            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/arabic_font.ttf");
            this.setTypeface(tf, Typeface.NORMAL);
        }
    }
}
