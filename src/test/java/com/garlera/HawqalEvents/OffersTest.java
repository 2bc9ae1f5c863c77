/*
 * Covers offers and special orders, both shown by the fragment in GeneralActivity's container. One
 * test follows a home offer to its price breakdown and books it, once logged in and once with no
 * token, and then opens the venue photos. The other lists special orders, creates one, and sorts
 * and accepts the offers of an older one. Robolectric only records the activities that are
 * started, so each next screen is built by hand from the intent its predecessor started.
 */
package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.activities.GeneralActivity;
import com.garlera.HawqalEvents.activities.Navigation;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OffersTest extends AppTest {

    /** Taps home's first offer (20 % off Palace Hall) and opens what it starts. */
    private GeneralActivity openOffer() {
        // Builds a new home screen on each call, so the offer is tapped with whatever token is
        // stored at that moment.
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        RecyclerView offers = home.findViewById(R.id.rc_offers);
        waitFor(() -> count(offers) == 2);
        click(row(offers, 0).findViewById(R.id.linearLayout));
        return Robolectric.buildActivity(GeneralActivity.class, nextStarted(home)).setup().get();
    }

    /**
     * Returns the view of the fragment now in the container; if the container holds no fragment,
     * this throws a NullPointerException.
     */
    private static View shown(GeneralActivity general) {
        return general.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /**
     * Reads each row's price label in adapter order, so after a sort the list reflects the new
     * order; the row count is read again on each pass.
     */
    private static List<String> pricesShown(RecyclerView prices) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < count(prices); i++) shown.add(text(row(prices, i), R.id.tv_order_type));
        return shown;
    }

    @Test
    public void offerShowsItsPricesAndItemsAndIsOrdered() throws Exception {
        logIn();
        GeneralActivity general = openOffer();
        View offer = shown(general);
        assertEquals("1000", text(offer, R.id.tv_price));
        // The original price is shown struck through, which is checked by masking
        // STRIKE_THRU_TEXT_FLAG out of the paint flags.
        assertTrue((((TextView) offer.findViewById(R.id.tv_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("20 % " + app().getString(R.string.discount), text(offer, R.id.tv_discount));
        // 1000 less 20 % is 800, formatted as a double, hence "800.0".
        assertEquals("800.0", text(offer, R.id.tv_price_after_offer));
        RecyclerView items = offer.findViewById(R.id.rc_total);
        waitFor(() -> count(items) == 2);
        assertEquals("Waiters", text(row(items, 1), R.id.tv_selction_name));
        assertEquals("3", text(row(items, 1), R.id.tv_value));

        // Booking before a date and time are picked only prompts for them and starts nothing.
        click(offer.findViewById(R.id.btnRegisterNow));
        assertEquals(app().getString(R.string.set_date_time), dialogMessage());
        pickDateAndTime(offer.findViewById(R.id.selectDateBtn), offer.findViewById(R.id.selectTimeBtn));
        click(offer.findViewById(R.id.btnRegisterNow));
        // The booking's answer comes later, so the test waits until an activity has been started
        // before taking it.
        waitFor(() -> shadowOf(general).peekNextStartedActivity() != null);
        assertEquals(Reservations.class.getName(), nextStarted(general).getComponent().getClassName());
        // A separate Reservations screen loads the user's orders; the new booking is the last row
        // and carries the picked date and time.
        Reservations reservations = Robolectric.buildActivity(Reservations.class).setup().get();
        RecyclerView orders = reservations.findViewById(R.id.content_recycler);
        waitFor(() -> count(orders) > 0);
        View last = row(orders, count(orders) - 1);
        assertEquals("Palace Hall", text(last, R.id.tvReservationName));
        assertEquals("2027-01-15 18:30:00", text(last, R.id.tvReservationDate));

        // Clearing the stored token makes the next booking attempt anonymous.
        Utils.setValue(app(), "USER_TOKEN", "");
        GeneralActivity anonymous = openOffer();
        // Resetting the recorded dialogs keeps the earlier date-and-time prompt from satisfying
        // the check below.
        ShadowAlertDialog.reset();
        click(shown(anonymous).findViewById(R.id.btnRegisterNow));
        waitFor(() -> shadowOf(anonymous).peekNextStartedActivity() != null);
        // Without a token, the booking goes to the login screen and shows the need-login message.
        assertEquals(loginRegister.class.getName(), nextStarted(anonymous).getComponent().getClassName());
        assertEquals(app().getString(R.string.need_login), dialogMessage());

        // The venue's photos open without logging in.
        GeneralActivity photosOf = openOffer();
        // The photos open on the offer screen itself: the slider replaces the offer in the
        // container and shows two pages.
        click(shown(photosOf).findViewById(R.id.imageCastelDetails));
        assertTrue(photosOf.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ImageSliderFragment);
        assertEquals(2, photoPages(shown(photosOf)));
        // Leaving the slider stops its page timer.
        back(photosOf, R.id.container);
    }

    @Test
    public void specialOrdersAreListedCreatedAndTheirOffersAccepted() throws Exception {
        logIn();
        // With id "0", GeneralActivity shows the special-orders screen instead of an offer.
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class,
                new Intent(app(), GeneralActivity.class).putExtra("id", "0")).setup().get();
        View orders = shown(general);
        RecyclerView list = orders.findViewById(R.id.rc_special_orders);
        // One order, Graduation party, exists before the test adds its own.
        waitFor(() -> count(list) == 1);
        assertEquals("Graduation party", text(row(list, 0), R.id.tvName));

        ((EditText) orders.findViewById(R.id.et_title)).setText("Engagement dinner");
        // Sending before a date and time are picked only prompts for them and leaves the list
        // unchanged.
        click(orders.findViewById(R.id.btnSend));
        assertEquals(app().getString(R.string.set_date_time), dialogMessage());
        pickDateAndTime(orders.findViewById(R.id.selectDateBtn), orders.findViewById(R.id.selectTimeBtn));
        click(orders.findViewById(R.id.btnSend));
        // The new order is added after the existing one, at position 1, with the picked date and
        // time.
        waitFor(() -> count(list) == 2);
        assertEquals("Engagement dinner", text(row(list, 1), R.id.tvName));
        assertEquals("2027-01-15 18:30:00", text(row(list, 1), R.id.tvDate));

        // The new order has no offers yet.
        click(row(list, 1).findViewById(R.id.ln_old_order));
        // An order with no offers yet shows the empty view on its offers screen.
        GeneralActivity none = Robolectric.buildActivity(GeneralActivity.class, nextStarted(general)).setup().get();
        waitFor(() -> shown(none).findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        // The older order opens its offers with id "3", passed as a String extra.
        click(row(list, 0).findViewById(R.id.ln_old_order));
        Intent intent = nextStarted(general);
        assertEquals("3", intent.getStringExtra("id"));
        GeneralActivity offers = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
        RecyclerView prices = shown(offers).findViewById(R.id.rc_order_type);
        waitFor(() -> count(prices) == 3);
        // Before any sort, the offers appear in the order they arrive, and the empty view is
        // hidden.
        assertEquals(Arrays.asList("3000.0", "2500.0", "2800.0"), pricesShown(prices));
        assertEquals(View.GONE, shown(offers).findViewById(R.id.tv_empty).getVisibility());
        // Each button reorders the same three rows. Lowest price gives ascending prices, highest
        // rated puts 3000.0 first, and closest puts 2800.0 first, so each button sorts by its own
        // measure and not by price alone.
        click(shown(offers).findViewById(R.id.btnLowestPrice));
        assertEquals(Arrays.asList("2500.0", "2800.0", "3000.0"), pricesShown(prices));
        click(shown(offers).findViewById(R.id.btnHighestRated));
        assertEquals(Arrays.asList("3000.0", "2800.0", "2500.0"), pricesShown(prices));
        click(shown(offers).findViewById(R.id.btnClosest));
        assertEquals(Arrays.asList("2800.0", "3000.0", "2500.0"), pricesShown(prices));

        ((RadioButton) row(prices, 1).findViewById(R.id.rd_agree)).setChecked(true);
        // Checking agree on a row accepts that offer; the toast appears once the answer arrives,
        // and then home is started.
        waitFor(() -> "you accept this offer".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Navigation.class.getName(), nextStarted(offers).getComponent().getClassName());
    }
}
