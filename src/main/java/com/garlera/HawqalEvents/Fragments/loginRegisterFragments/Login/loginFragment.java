/*
 * Posts the typed email and password as a JSON body with no authorization header. A successful
 * response with a body stores its token and opens the home activity. Any other response shows its
 * HTTP reason phrase in a dialog, and a network failure only prints the stack trace. The stored
 * token is what the other screens put after "Bearer ".
 */
package com.garlera.HawqalEvents.Fragments.loginRegisterFragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.Models.login.LogInResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with an email and a password; the server's token is kept as USER_TOKEN.
 */
public class loginFragment extends BaseFragment {
    private EditText et_email;
    private EditText et_password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        et_email = view.findViewById(R.id.et_email);
        et_password = view.findViewById(R.id.et_password);
        // Each tap sends a new request; the fields are not checked first, so empty values are sent
        // as they are.
        view.findViewById(R.id.btnLogin).setOnClickListener(v -> logIn());
        return view;
    }

    private void logIn() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", et_email.getText().toString());
        jsonObject.addProperty("password", et_password.getText().toString());
        showLoading();
        mApiInterface.logIn(jsonObject).enqueue(new Callback<LogInResponse>() {
            @Override
            public void onResponse(Call<LogInResponse> call, Response<LogInResponse> response) {
                hideLoading();
                if (getActivity() == null) return;
                // A success without a body counts as a failure and shows the reason phrase.
                if (response.isSuccessful() && response.body() != null) {
                    Utils.setValue(getActivity(), "USER_TOKEN", response.body().getToken());
                    Utils.goToHomeActivityWithAnimation(getActivity(), true);
                } else {
                    Utils.getDialog(getActivity(), response.message(), getString(R.string.login));
                }
            }

            @Override
            public void onFailure(Call<LogInResponse> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
            }
        });
    }
}
