/*
 * Drives the home screen under Robolectric. It waits for the services and offers lists to fill and
 * checks their row texts, then follows a service row and the extra-services button to the screens
 * they start, reading the extras each intent carries.
 */
package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.garlera.HawqalEvents.activities.CastelWedding;
import com.garlera.HawqalEvents.activities.GeneralActivity;
import com.garlera.HawqalEvents.activities.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    @Test
    public void homeListsServicesAndOffersAndOpensThem() {
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        RecyclerView services = home.findViewById(R.id.rc_services);
        RecyclerView offers = home.findViewById(R.id.rc_offers);
        // Both lists fill after setup returns, so the row checks below only make sense once each
        // list shows its two rows.
        waitFor(() -> count(services) == 2 && count(offers) == 2);
        assertEquals("Weddings", ((TextView) row(services, 0).findViewById(R.id.tvCastel)).getText().toString());
        assertEquals("Conferences", ((TextView) row(services, 1).findViewById(R.id.tvCastel)).getText().toString());
        assertEquals("Sea Hall", ((TextView) row(offers, 1).findViewById(R.id.tvCastelName)).getText().toString());
        assertEquals("10 % discount", ((TextView) row(offers, 1).findViewById(R.id.tv_offer_discount)).getText().toString());

        // The row at position 1 is Conferences, yet the intent carries id 2, so the service id is
        // not the row position.
        row(services, 1).findViewById(R.id.castelLayout).performClick();
        Intent wedding = nextStarted(home);
        assertEquals(CastelWedding.class.getName(), wedding.getComponent().getClassName());
        // CastelWedding takes its id as an int extra, while the extra-services screen below takes
        // a String, so each receiver must read the id with the matching getter.
        assertEquals(2, wedding.getIntExtra("id", 0));

        home.findViewById(R.id.btnExtraServices).performClick();
        Intent extra = nextStarted(home);
        assertEquals("1", extra.getStringExtra("id"));
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, extra).setup().get();
        // The spinner sits in the fragment GeneralActivity shows, so it may not exist right after
        // setup.
        waitFor(() -> general.findViewById(R.id.citySpinner) != null);
        MaterialSpinner spinner = general.findViewById(R.id.citySpinner);
        assertEquals(Arrays.asList("Weddings", "Conferences"), spinner.getItems());
    }
}
