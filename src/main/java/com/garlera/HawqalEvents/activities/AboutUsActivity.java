/*
 * Shows the about-us layout and closes itself when the cancel arrow is tapped; ButterKnife routes
 * that click to onClick.
 */
package com.garlera.HawqalEvents.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.utils.Utils;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated, so whatever it sets on
        // this activity is already in place for the layout.
        Utils.refreshLocal(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(AboutUsActivity.this);

    }

    @OnClick(R.id.ibCancelArrow)
    void onClick() {
        this.finish();
    }
}
