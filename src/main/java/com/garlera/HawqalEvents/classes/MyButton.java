/*
 * A button whose typeface follows the stored "USER_LANGUAGE" preference: English and Arabic each
 * map to a font file in the assets, applied in normal style. Every constructor ends in init, so
 * the font is chosen at creation, whether the button is inflated from XML or built in code.
 */
package com.garlera.HawqalEvents.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.garlera.HawqalEvents.utils.Utils;

@SuppressLint("AppCompatCustomView")
public class MyButton extends AppCompatButton {
    public MyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyButton(Context context) {
        super(context);
        init();
    }

    /**
     * A missing value defaults to "en"; any other value keeps the theme's typeface. Each call
     * loads the font from the assets again. A later language change reaches an existing button
     * only if init runs again.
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
