/*
 * Fragment version of Base. onCreate takes a Loading dialog, the API interface and mContext from
 * the host activity, and onCreateView inflates the base fragment layout. The loading, stored-value
 * and toast helpers behave as in Base. showLoading, getLanguage and getFirebaseToken call
 * getActivity, and showToast calls getResources, so all of them need the fragment attached.
 */
package com.garlera.HawqalEvents.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.dialogs.Loading;
import com.garlera.HawqalEvents.retrofit.APIInterface;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Utils;

import es.dmoral.toasty.Toasty;

public class BaseFragment extends Fragment {
    public APIInterface mApiInterface;
    public Loading loading;
    protected Context mContext;
    private Activity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These are set before super.onCreate. getActivity is already non-null here because
        // onCreate follows onAttach.
        loading = new Loading(getActivity());
        mApiInterface = ApiUtils.getAPIService();
        mContext = getActivity();
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    public void showLoading() {
        // Each call dismisses the dialog already shown and builds a new one, so hideLoading
        // always reaches the one on screen.
        hideLoading();
        loading = new Loading(getActivity());
        loading.show();
    }

    public void hideLoading() {
        // The null check covers a hideLoading call before onCreate; isShowing keeps dismiss from
        // running on a dialog that is not visible.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
    public String getLanguage() {
        // Reads through the host's application context. getActivity is null once the fragment is
        // detached, so a call at that point throws a NullPointerException.
        return Utils.getValue(getActivity().getApplicationContext(), "USER_LANGUAGE", "en");
    }
    public String getFirebaseToken() {
        // Same lookup as getLanguage, under the key FIREBASE_TOKEN with an empty default.
        return Utils.getValue(getActivity().getApplicationContext(), "FIREBASE_TOKEN", "");
    }
    public void showToast(String message,int type) {

        // The Toasty configuration is global and reapplied on each call, so it also styles toasts
        // shown later anywhere in the app.
        Toasty.Config.getInstance()
                .setErrorColor(getResources().getColor(R.color.app_red)) // optional
                .setInfoColor(getResources().getColor(R.color.app_red)) // optional
                .setSuccessColor(getResources().getColor(R.color.textgreen)) // optional
                .setWarningColor(getResources().getColor(R.color.app_red)) // optional
                .setTextColor(getResources().getColor(R.color.white)) // optional
                .tintIcon(false) // optional (apply textColor also to the icon)
                .setTextSize(16) // optional
                .apply(); // required

        // Type 0 is success, 1 error, 2 warning and 3 info. Any other value shows nothing.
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
