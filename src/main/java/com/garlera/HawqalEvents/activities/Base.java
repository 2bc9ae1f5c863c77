/*
 * Shared base for activities. Its onCreate sets the base layout, a Loading dialog, the API
 * interface from ApiUtils, and mContext, which the other methods rely on. showLoading and
 * hideLoading keep at most one dialog on screen. getLanguage and getFirebaseToken read stored
 * values through Utils.getValue, and showToast styles Toasty and shows a long toast chosen by
 * type. A subclass must let this onCreate run before calling showToast, because showToast uses
 * mContext.
 */
package com.garlera.HawqalEvents.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.dialogs.Loading;
import com.garlera.HawqalEvents.retrofit.APIInterface;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Utils;

import es.dmoral.toasty.Toasty;

public class Base extends AppCompatActivity {
    public APIInterface mApiInterface;
    public Loading loading;
    protected Context mContext;
    private Activity mActivity;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base);
        loading = new Loading(Base.this);
        mApiInterface = ApiUtils.getAPIService();
        mContext = this;

    }

    /**
     * Each call dismisses the dialog already shown and builds a new one, so hideLoading always
     * reaches the one on screen.
     */
    public void showLoading() {
        hideLoading();
        loading = new Loading(Base.this);
        loading.show();
    }

    public void hideLoading() {
        // The null check covers a call made before onCreate has created the first dialog;
        // isShowing keeps dismiss from running on a dialog that is not visible.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public String getLanguage() {
        // Passes the key USER_LANGUAGE with "en" as the default, using the application context
        // rather than this activity.
        return Utils.getValue(getApplicationContext(), "USER_LANGUAGE", "en");
    }

    public String getFirebaseToken() {
        // Same lookup as getLanguage, under the key FIREBASE_TOKEN with an empty default.
        return Utils.getValue(getApplicationContext(), "FIREBASE_TOKEN", "");
    }

    public void showToast(String message, int type) {

        // Toasty keeps one global configuration, and it is reapplied on every call. These colors
        // and the text size of 16 therefore also hold for toasts shown elsewhere afterwards.
        Toasty.Config.getInstance()
                .setErrorColor(getResources().getColor(R.color.app_red)) // optional
                .setInfoColor(getResources().getColor(R.color.app_red)) // optional
                .setSuccessColor(getResources().getColor(R.color.textgreen)) // optional
                .setWarningColor(getResources().getColor(R.color.app_red)) // optional
                .setTextColor(getResources().getColor(R.color.white)) // optional
                .tintIcon(false) // optional (apply textColor also to the icon)
                .setTextSize(16) // optional
                .apply(); // required

        // Type 0 is success, 1 error, 2 warning and 3 info. Any other value still applies the
        // configuration but shows no toast.
        switch (type) {
            case 0:
                Toasty.success(mContext, message, Toast.LENGTH_LONG, true).show();
                break;
            case 1:
                Toasty.error(mContext, message, Toast.LENGTH_LONG, true).show();
                break;
            case 2:
                Toasty.warning(mContext, message, Toast.LENGTH_LONG, true).show();
                break;
            case 3:
                Toasty.info(mContext, message, Toast.LENGTH_LONG, true).show();
                break;
        }
    }
}
