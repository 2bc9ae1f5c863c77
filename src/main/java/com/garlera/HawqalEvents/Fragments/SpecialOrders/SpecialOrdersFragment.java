/*
 * Lists the signed-in user's special orders and posts new ones. onCreateView binds the views,
 * sends all four button clicks to onClick and loads the list at once. Send posts the typed title
 * with a date read from Timp, and a successful post clears the title and reloads the list. Both
 * requests carry the header from token(), and each unsuccessful response goes through onError.
 * Network failures only hide the loading state and print the stack trace.
 */
package com.garlera.HawqalEvents.Fragments.SpecialOrders;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.Adapter.SpecialOrdersAdapter;
import com.garlera.HawqalEvents.Models.special_order.SpecialOrdersResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Constants;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's special orders, and a form that creates one from a title, a date and a time.
 */
public class SpecialOrdersFragment extends BaseFragment implements View.OnClickListener {
    /**
     * On each successful load its adapter is replaced by a new SpecialOrdersAdapter, so it shows
     * the latest successful fetch.
     */
    private RecyclerView rc_special_orders;
    private EditText et_title;
    /**
     * The date and time buttons are handed to Utils.selectDate and Utils.selectTime as the views
     * those pickers work on.
     */
    private AppCompatButton btn_date;
    private AppCompatButton btn_time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_orders, container, false);
        ((MyTextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.special_orders));
        rc_special_orders = view.findViewById(R.id.rc_special_orders);
        rc_special_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        et_title = view.findViewById(R.id.et_title);
        btn_date = view.findViewById(R.id.selectDateBtn);
        btn_time = view.findViewById(R.id.selectTimeBtn);
        // One listener serves the back, date, time and send buttons, and onClick tells them apart
        // by view id.
        for (int id : new int[]{R.id.ibBack, R.id.selectDateBtn, R.id.selectTimeBtn, R.id.btnSend}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // The list is fetched each time the view is created.
        getSpecialOrders();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                getActivity().finish();
                break;
            case R.id.selectDateBtn:
                Utils.selectDate(getActivity(), btn_date);
                break;
            case R.id.selectTimeBtn:
                Utils.selectTime(getActivity(), btn_time);
                break;
            case R.id.btnSend:
                // Sending depends on the shared static flag Constants.is_time_date_selected; while
                // it is false, a dialog asks for a date and time and no request is made.
                if (Constants.is_time_date_selected) {
                    sendSpecialOrder();
                } else {
                    Utils.getDialog(getActivity(), getString(R.string.set_date_time), getString(R.string.special_orders));
                }
                break;
        }
    }

    /**
     * With no stored token, the empty default yields the header "Bearer " with nothing after it.
     */
    private String token() {
        return "Bearer " + Utils.getValue(getActivity(), "USER_TOKEN", "");
    }

    private void getSpecialOrders() {
        showLoading();
        mApiInterface.getSpecialOrders(token()).enqueue(new Callback<List<SpecialOrdersResponse>>() {
            @Override
            public void onResponse(Call<List<SpecialOrdersResponse>> call, Response<List<SpecialOrdersResponse>> response) {
                hideLoading();
                // The response may arrive after the fragment has left its activity; hideLoading
                // has already run, but UI work is skipped.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // A successful response with a null body leaves the current adapter in
                        // place.
                        rc_special_orders.setAdapter(new SpecialOrdersAdapter(getActivity(), new ArrayList<>(response.body())));
                    }
                } else {
                    onError(response);
                }
            }

            @Override
            public void onFailure(Call<List<SpecialOrdersResponse>> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
            }
        });
    }

    private void sendSpecialOrder() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title", et_title.getText().toString());
        // The date sent is Timp's date and time joined by one space and then reformatted by
        // Utils.dateFormater; the title is sent as typed, even when empty.
        jsonObject.addProperty("date", Utils.dateFormater(Timp.getDate() + " " + Timp.getTime()));
        showLoading();
        mApiInterface.sendNewSpecialOrder(token(), jsonObject).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                hideLoading();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    et_title.setText("");
                    getSpecialOrders();
                } else {
                    onError(response);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
            }
        });
    }

    private void onError(Response<?> response) {
        // A 401 opens loginRegister and shows the need_login dialog titled "Server Error"; any
        // other code shows the HTTP reason phrase under the special orders title.
        if (response.code() == 401) {
            Utils.goToActivity(getActivity(), loginRegister.class, true);
            Utils.getDialog(getActivity(), getString(R.string.need_login), "Server Error");
        } else {
            Utils.getDialog(getActivity(), response.message(), getString(R.string.special_orders));
        }
    }
}
