/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves. It has only the
 * members the app calls: Config with its chained setters and apply(), and success / error /
 * warning / info, each returning a plain android.widget.Toast whose view shows the message on the
 * colour configured for that kind, in the configured text colour and size. Icons are not drawn.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static int successColor = 0xFF388E3C;
    private static int errorColor = 0xFFD32F2F;
    private static int warningColor = 0xFFFFA900;
    private static int infoColor = 0xFF3F51B5;
    private static int textColor = 0xFFFFFFFF;
    private static int textSize = 16;

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, successColor);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, errorColor);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, warningColor);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, infoColor);
    }

    private static Toast custom(Context context, CharSequence message, int duration, int backgroundColor) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setTextSize(textSize);
        view.setBackgroundColor(backgroundColor);
        view.setPadding(24, 16, 24, 16);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    /** Colours and text size for every toast shown after apply(). */
    public static class Config {
        private int successColor = Toasty.successColor;
        private int errorColor = Toasty.errorColor;
        private int warningColor = Toasty.warningColor;
        private int infoColor = Toasty.infoColor;
        private int textColor = Toasty.textColor;
        private int textSize = Toasty.textSize;

        public static Config getInstance() {
            return new Config();
        }

        public Config setSuccessColor(int color) {
            successColor = color;
            return this;
        }

        public Config setErrorColor(int color) {
            errorColor = color;
            return this;
        }

        public Config setWarningColor(int color) {
            warningColor = color;
            return this;
        }

        public Config setInfoColor(int color) {
            infoColor = color;
            return this;
        }

        public Config setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Config tintIcon(boolean tintIcon) {
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public void apply() {
            Toasty.successColor = successColor;
            Toasty.errorColor = errorColor;
            Toasty.warningColor = warningColor;
            Toasty.infoColor = infoColor;
            Toasty.textColor = textColor;
            Toasty.textSize = textSize;
        }
    }
}
