/*
 * Opens the castle filter screen by adding a CastelFilterFragment to castelContainer, with the
 * launching intent's extras as its arguments.
 */
package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelFilterFragment;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.utils.Utils;

public class CastelWedding extends AppCompatActivity {
    private static final String TAG = "CastelWedding";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_castel_wedding);
        // On recreation the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) LoadFragments();
    }

    private void LoadFragments() {

        String fields = getIntent().getStringExtra("fields");
        Bundle mainBundle = getIntent().getExtras();

       // The int id, 0 when absent, and the fields string are written into mainBundle under the
       // same keys. fields is put only when present, so a null is never stored.
       int id = getIntent().getIntExtra("id",0);
        Bundle secondBundle = getIntent().getExtras();

        mainBundle.putInt("id", id);
        if (fields != null) {
            mainBundle.putString("fields", fields);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new CastelFilterFragment();
        // The fragment's arguments come from secondBundle, which is a separate getExtras call on
        // the same intent.
        fragment.setArguments(secondBundle);
        // add is used, not replace, which is why the savedInstanceState check matters: adding
        // again after recreation would stack a second fragment in the container.
        fragmentTransaction.add(R.id.castelContainer, fragment);
        fragmentTransaction.commit();
    }
}
