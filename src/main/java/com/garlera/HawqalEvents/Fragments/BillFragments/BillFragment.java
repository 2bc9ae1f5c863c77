/*
 * Shows a bill for the chosen place and items, then lets the user place the order. onCreateView
 * builds a BillGson from the place id and filter results held in Timp, and getRecieve posts it,
 * fills the RecyclerView with the returned items and shows the total. The confirm button runs
 * takenewOrder, which sends the place id, the formatted date and time from Timp and the same
 * filter results, with the stored user token as a Bearer header. A successful order sets Timp's
 * order flag and opens Reservations, and a 401 sends the user to loginRegister. Back and cancel
 * both pop the fragment back stack.
 */
package com.garlera.HawqalEvents.Fragments.BillFragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.Adapter.BillAdapter;
import com.garlera.HawqalEvents.Models.billResponse.BillRespons;
import com.garlera.HawqalEvents.Models.billResponse.Item;
import com.garlera.HawqalEvents.Models.gson.bill.BillGson;
import com.garlera.HawqalEvents.Models.gson.bill.FilterResult;
import com.garlera.HawqalEvents.Models.gson.new_order.NewOrderGson;
import com.garlera.HawqalEvents.Models.orders.NewOrdersResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillFragment extends BaseFragment  {

    private static final String TAG = "BillFragment";
    @BindView(R.id.rc_bill)
    RecyclerView rc_bill;
    @BindView(R.id.tvTotalPriceBill)
    TextView tvTotalPriceBill;


    /**
     * Request body for getBill. It is rebuilt on each onCreateView, so it reflects Timp's values
     * at the time the view is created.
     */
    BillGson billGson;
    BillAdapter adapter;

    ArrayList<Item> arrayList;
    ArrayList<FilterResult> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        ButterKnife.bind(this, view);
        // Must be built before getRecieve runs, because the request sends this object.
        billGson = new BillGson(Timp.getPlace_id(), Timp.getFilterResultArrayList());
        Log.d(TAG, "getRecieve: "+Timp.toJson(billGson));
        getRecieve();

        return view;
    }

    /**
     * Posts billGson asynchronously. The loader is shown here and hidden at the start of both
     * callbacks, so it never stays visible after a reply or a failure.
     */
    private void getRecieve() {

        showLoading();
        // Fills the inherited mApiInterface before the call is made.
        mApiInterface = ApiUtils.getAPIService();
        mApiInterface.getBill(billGson).enqueue(new Callback<BillRespons>() {
            @Override
            public void onResponse(Call<BillRespons> call, Response<BillRespons> response) {
                hideLoading();
                // The reply can arrive after the fragment has left its activity. Returning here
                // keeps the views and getActivity from being used then. The loader has already
                // been hidden by this point.
                if (getActivity() == null) return;
                if(response.isSuccessful()) {
                    // A fresh list is made for each reply, so a repeated load replaces the shown
                    // items instead of adding to them.
                    arrayList = new ArrayList<>();
                    arrayList.addAll(response.body().getItems());
                    adapter = new BillAdapter(arrayList, getActivity());
                    rc_bill.setAdapter(adapter);
                    rc_bill.setLayoutManager(new LinearLayoutManager(getActivity()));
                    Log.d(TAG, "onResponse: response--->" +response.body());
                    Log.d(TAG, "onResponse:list size --->"+ arrayList.size());
                    tvTotalPriceBill.setText(""+response.body().getTotalPrice());
                } else {
                    // For any non-2xx status, the HTTP status message is shown in a dialog titled
                    // "Bill".
                    Utils.getDialog(getActivity(),response.message(),"Bill");
                }
            }

            @Override
            public void onFailure(Call<BillRespons> call, Throwable t) {

                // On a network failure the error is only logged and the loader hidden. The user
                // sees no message.
                t.printStackTrace();
                hideLoading();

            }
        });
    }




    /**
     * ButterKnife routes all three buttons here. Back and cancel do the same thing, which is to
     * leave this screen.
     */
    @OnClick({R.id.ibBillConfirm, R.id.ibBackBill, R.id.ibCancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBillConfirm:

                takenewOrder();
                break;
            case R.id.ibBackBill:
                getFragmentManager().popBackStack();

                break;
            case R.id.ibCancel:
                getFragmentManager().popBackStack();
                break;
        }
    }

    private void takenewOrder() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("placeID", Timp.getPlace_id());
        Log.d(TAG, "Timp.getDate(),: " + Timp.getDate());
        // Date and time are joined with one space before Utils.dateFormater. For example, a date D
        // and a time T are passed as "D T".
        NewOrderGson newOrder = new NewOrderGson(Timp.getPlace_id(),Utils.dateFormater(Timp.getDate()
                + " "+Timp.getTime()),Timp.getFilterResultArrayList());
        Log.d(TAG, "getRecieve:newOrder: ---> " + Timp.toJson(newOrder));
        mApiInterface = ApiUtils.getAPIService();
        // The token is read from stored values under "USER_TOKEN", with "" as the default, and
        // prefixed with "Bearer ".
        mApiInterface.setNewOrder("Bearer "+ Utils.getValue(getActivity(),"USER_TOKEN",""),newOrder).enqueue(new Callback<NewOrdersResponse>() {
            @Override
            public void onResponse(Call<NewOrdersResponse> call, Response<NewOrdersResponse> response) {
                if (getActivity() == null) return;
                if(response.isSuccessful()) {
                    // The order flag is set before navigating, so the next screen can read it.
                    Timp.setIsOrder(true);
                    Toast.makeText(getActivity(), "response", Toast.LENGTH_SHORT).show();
                    // When the token lookup returns a value, Reservations opens through
                    // Utils.goToActivity. Otherwise loginRegister is started.
                    if (Utils.getValue(getActivity(), "USER_TOKEN", "") != null) {
                        Utils.goToActivity(getActivity(), Reservations.class,false);
                    } else {
                        Intent intent = new Intent(getActivity(), loginRegister.class);
                        getActivity().startActivity(intent);
                    }
                }else {
                    // A 401 shows the need_login dialog and then starts loginRegister. Other error
                    // codes only show the server's status message.
                    if (response.code() == 401) {
                        Utils.getDialog(getActivity(),getActivity().getString(R.string.need_login),"New Order");
                        Intent intent = new Intent(getActivity(), loginRegister.class);
                        getActivity().startActivity(intent);
                    } else {
                        Utils.getDialog(getActivity(),response.message(),"New Order");

                    }
                }
            }

            @Override
            public void onFailure(Call<NewOrdersResponse> call, Throwable t) {

                // The stack trace is logged and the failure shown. No loader was shown for this
                // call, so none is hidden.
                t.printStackTrace();
                if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), "New Order");

            }
        });
    }


}
