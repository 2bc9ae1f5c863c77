/*
 * Fetches the signed-in user's reservation orders from the API and lists them in a RecyclerView.
 * onCreate builds the screen, shows the loading indicator and starts getReservation. The
 * asynchronous callback hides the indicator on every outcome. It then either fills the list,
 * showing the empty label when there are no rows, or reports the server message or failure in a
 * dialog.
 */
package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.Adapter.ReservationAdapter;
import com.garlera.HawqalEvents.Models.orders.OrdersReservationResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reservations extends Base {

    @BindView(R.id.content_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    MyTextView tv_title;
    @BindView(R.id.tv_empty)
    MyTextView tv_empty;
    private ArrayList<OrdersReservationResponse> modelArrayList;
    private ReservationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets on this activity is
        // in place before the layout is inflated.
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservations);
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.reservations));

        // Paired with hideLoading, which both callback branches call.
        showLoading();
        getReservation();
    }

    private void getReservation() {

        // The stored token is prefixed with "Bearer "; with no token stored, the empty default
        // leaves only the prefix.
        mApiInterface.getReservationOrders("Bearer " + Utils.getValue(this, "USER_TOKEN", ""))
                .enqueue(new Callback<List<OrdersReservationResponse>>() {
                    @Override
                    public void onResponse(Call<List<OrdersReservationResponse>> call, Response<List<OrdersReservationResponse>> response) {
                        hideLoading();

                        if (response.isSuccessful()) {
                            // A successful response with a null body leaves the list empty and the
                            // empty label hidden.
                            if (response.body() != null) {
                                // Each response builds a fresh list and adapter instead of
                                // updating an existing one.
                                modelArrayList = new ArrayList<>();

                                modelArrayList.addAll(response.body());

                                adapter = new ReservationAdapter(modelArrayList, Reservations.this);
                                recyclerView.setAdapter(adapter);
                                // The empty label is only ever made visible here; nothing hides it
                                // again.
                                if (modelArrayList.size() == 0) {
                                    tv_empty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-2xx response shows the HTTP status message, not the response
                            // body.
                            Utils.getDialog(Reservations.this, response.message(), "Reservation");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<OrdersReservationResponse>> call, Throwable t) {
                        // Network or parse failures are logged and shown; the list stays blank.
                        hideLoading();
                        t.printStackTrace();
                        Utils.getDialog(Reservations.this, t.getMessage(), "Reservation");
                    }
                });

    }


    @OnClick(R.id.ibBack)
    void onClick() {
        Utils.goToHomeActivityWithAnimation(this,true);
    }
}
