/*
 * Hosts the login and registration flow in a single container, starting with loginFragment on a
 * first launch.
 */
package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garlera.HawqalEvents.Fragments.loginRegisterFragments.Login.loginFragment;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.utils.Utils;

public class loginRegister extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so whatever it sets applies before any view is inflated.
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);

        // On recreation the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) loadloginfragment();
    }

    private void loadloginfragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, because the container is empty on a first launch.
        transaction.add(R.id.loginRegisterContainer, new loginFragment());
        transaction.commit();
    }
}
