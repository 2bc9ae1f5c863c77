/*
 * Home screen: onCreate applies the saved language, inflates the layout, routes six buttons to
 * onClick and starts two independent requests through the inherited API interface. Each response
 * fills its own RecyclerView with an adapter over a copy of the body. The services list is also
 * stored in Timp. A failed response shows a dialog, and a network failure is only logged. onClick
 * maps each button to a screen, and two of the buttons open the same GeneralActivity, told apart
 * by an "id" extra.
 */
package com.garlera.HawqalEvents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlera.HawqalEvents.Adapter.MainEventsAdapter;
import com.garlera.HawqalEvents.Adapter.OffersAdapter;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventResponse;
import com.garlera.HawqalEvents.Models.offers.Offers;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: the event services and the offers, and a button for each of the app's other screens.
 */
public class Navigation extends Base implements View.OnClickListener {
    private RecyclerView rc_services;
    private RecyclerView rc_offers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so that the layout's strings are resolved
        // with the saved language; the Settings button's text in the tests depends on this order.
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        rc_services = findViewById(R.id.rc_services);
        rc_offers = findViewById(R.id.rc_offers);
        // Each id here reaches onClick; an id added here without a matching case there does
        // nothing when clicked.
        for (int id : new int[]{R.id.btnReservations, R.id.btnSpecialOrders, R.id.btnExtraServices,
                R.id.btnSettings, R.id.btnAboutUs, R.id.btnLogin}) {
            findViewById(id).setOnClickListener(this);
        }
        // The two requests run at the same time and may answer in either order; each callback
        // touches only its own RecyclerView.
        getServices();
        getOffers();
    }

    private void getServices() {
        mApiInterface.getMainEventResponse().enqueue(new Callback<List<MainEventResponse>>() {
            @Override
            public void onResponse(Call<List<MainEventResponse>> call, Response<List<MainEventResponse>> response) {
                // A non-2xx status or an empty body both take the dialog branch, with the HTTP
                // status message as text.
                if (response.isSuccessful() && response.body() != null) {
                    // Also kept for the extra-services screen's spinner.
                    Timp.setMainLsit(response.body());
                    // The adapter gets its own copy, so changes to its list do not alter the list
                    // just stored in Timp, and the reverse.
                    rc_services.setAdapter(new MainEventsAdapter(Navigation.this, new ArrayList<>(response.body())));
                } else {
                    Utils.getDialog(Navigation.this, response.message(), "Services");
                }
            }

            @Override
            public void onFailure(Call<List<MainEventResponse>> call, Throwable t) {
                // On a network failure no adapter is set and no dialog is shown, so the list stays
                // empty.
                t.printStackTrace();
            }
        });
    }

    private void getOffers() {
        mApiInterface.getOffers().enqueue(new Callback<List<Offers>>() {
            @Override
            public void onResponse(Call<List<Offers>> call, Response<List<Offers>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    rc_offers.setAdapter(new OffersAdapter(Navigation.this, new ArrayList<>(response.body())));
                } else {
                    Utils.getDialog(Navigation.this, response.message(), getString(R.string.offers));
                }
            }

            @Override
            public void onFailure(Call<List<Offers>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and are ignored.
        switch (view.getId()) {
            case R.id.btnReservations:
                Utils.goToActivity(this, Reservations.class, false);
                break;
            case R.id.btnSpecialOrders:
                // Special orders and extra services open the same screen and differ only in the
                // "id" string extra: "0" here, "1" below.
                openGeneral("0");
                break;
            case R.id.btnExtraServices:
                openGeneral("1");
                break;
            case R.id.btnSettings:
                Utils.goToActivity(this, SettingsActivity.class, false);
                break;
            case R.id.btnAboutUs:
                Utils.goToActivity(this, AboutUsActivity.class, false);
                break;
            case R.id.btnLogin:
                Utils.goToActivity(this, loginRegister.class, false);
                break;
        }
    }

    /**
     * Navigation is not finished, so Back from the opened screen returns here.
     */
    private void openGeneral(String id) {
        Intent intent = new Intent(this, GeneralActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
