/*
 * Single host activity that reads the string extra "id" and places one of five fragments into the
 * container view, passing along the intent extras that fragment needs. The string is first turned
 * into an int, and a second switch then builds the fragment and its argument Bundle. Cases 0, 1, 3
 * and 4 go through the loadFragment(Fragment) overload. Case 2 opens its own transaction and
 * performs the same replace.
 */
package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.garlera.HawqalEvents.Fragments.BillFragments.ExtraServiceBillFragment;
import com.garlera.HawqalEvents.Fragments.ExtraServices.ExtraServiceFragment;
import com.garlera.HawqalEvents.Fragments.Offers.OffersFragment;
import com.garlera.HawqalEvents.Fragments.SpecialOrders.SpecialOrdersFragment;
import com.garlera.HawqalEvents.Fragments.orderTypeFragments.OrderTypeFragment;
import com.garlera.HawqalEvents.R;

public class GeneralActivity extends AppCompatActivity {
    private static final String TAG = "GeneralActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        loadFragment();
    }

    /**
     * Loads the fragment selected by the "id" extra of the intent:
     * 0 -> special orders fragment
     * 1 -> extra services fragment
     * 2 -> offers fragment
     * 3 -> order type fragment
     * 4 -> extra service bill fragment
     */
    private void loadFragment() {

        String service_type = getIntent().getStringExtra("id");
        Fragment fragment = null;
        // -1 marks an unmatched id. Any string other than "0" to "4" matches no case in the second
        // switch, so the container stays empty.
        int serviceType = -1;
        Bundle mainBundle;

        switch (service_type) {
            case "0":
                serviceType = 0;
                break;
            case "1":
                serviceType = 1;
                break;
            case "2":
                serviceType = 2;
                break;
            case "3":
                serviceType = 3;
                break;
            case "4":
                serviceType = 4;
                break;
        }

        switch (serviceType) {
            case 0:
                loadFragment(new SpecialOrdersFragment());
                break;
            case 1:
                loadFragment(new ExtraServiceFragment());
                break;
            case 2:
                // Missing numeric extras default to 0, or 0.0 for discount, and img and place_id
                // arrive as null when absent. All six values are copied to the bundle under the
                // keys they were read from.
                int offer_id = getIntent().getIntExtra("offer_id", 0);
                double discount = getIntent().getDoubleExtra("discount", 0);
                int rating = getIntent().getIntExtra("rating", 0);
                int price = getIntent().getIntExtra("price", 0);
                String img = getIntent().getStringExtra("img");
                Log.d(TAG, "loadFragment: rating" + rating + " discount=" + discount + " price=" + price);
                Bundle bundle = new Bundle();
                bundle.putInt("offer_id", offer_id);
                bundle.putDouble("discount", discount);
                bundle.putInt("rating", rating);
                bundle.putInt("price", price);
                bundle.putString("img", img);
                bundle.putString("place_id", getIntent().getStringExtra("place_id"));
                fragment = new OffersFragment();
                fragment.setArguments(bundle);
                // These are the same steps as loadFragment(Fragment): replace leaves only this
                // fragment in the container.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, fragment);
                ft.commit();
                break;
            case 3:
                // Case 3 reads offer_id, 0 when missing, and forwards only that value under the
                // same key.
                int id = getIntent().getIntExtra("offer_id", 0);

                mainBundle = new Bundle();
                mainBundle.putInt("offer_id", id);
                fragment = new OrderTypeFragment();
                fragment.setArguments(mainBundle);
                loadFragment(fragment);
                break;
            case 4:
                // Case 4 forwards only id_additional, which is 0 when missing.
                int id_additional = getIntent().getIntExtra("id_additional", 0);

                mainBundle = new Bundle();
                mainBundle.putInt("id_additional", id_additional);
                ExtraServiceBillFragment extraServiceBillFragment = new ExtraServiceBillFragment();
                extraServiceBillFragment.setArguments(mainBundle);
                loadFragment(extraServiceBillFragment);
                break;
        }
    }

    /**
     * replace removes whatever fragment is in the container, so the one passed in is the only one
     * shown. commit only schedules the transaction to run later on the main thread. onCreate
     * reaches this on every creation, so after recreation a new fragment replaces the restored
     * one.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }
}
