/*
 * Forwards the values of its launching intent to a ReservationDetails fragment, which it places in
 * fragment_container. Missing integer extras arrive as 0 and missing string extras as null, and
 * both are passed on unchanged under the same keys.
 */
package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.garlera.HawqalEvents.Fragments.addServiceSequance.ReservationDetails;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.utils.Utils;

public class AddServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service);
        ButterKnife.bind(this);

        int id = getIntent().getIntExtra("id", 0);
        int rating = getIntent().getIntExtra("rating", 0);
        String castleName = getIntent().getStringExtra("castle_name");
        String img = getIntent().getStringExtra("img");
        String date = getIntent().getStringExtra("date");
        int service_id = getIntent().getIntExtra("serviceID", 0);

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("castle_name", castleName);
        bundle.putInt("rating", rating);
        bundle.putString("img", img);
        bundle.putInt("serviceID", service_id);
        bundle.putString("date", date);
        // place_id is read as a String, so an int extra stored under that key would arrive here as
        // null.
        bundle.putString("place_id", getIntent().getStringExtra("place_id"));

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ReservationDetails();

        fragment.setArguments(bundle);
        // replace is used and savedInstanceState is not checked. On recreation the restored
        // fragment is therefore swapped for a new one built from the same intent.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();


    }
}
