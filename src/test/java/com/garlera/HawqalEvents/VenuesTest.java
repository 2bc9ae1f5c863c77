package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlera.HawqalEvents.Fragments.BillFragments.BillFragment;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelDetailsFragment;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelFilterFragment;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelListFragment;
import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.activities.CastelWedding;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.dialogs.kitchenDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VenuesTest extends AppTest {

    private CastelWedding wedding() {
        // As MainEventsAdapter starts it: extra "id" of a service (1 = Weddings).
        Intent intent = new Intent(app(), CastelWedding.class).putExtra("id", 1);
        return Robolectric.buildActivity(CastelWedding.class, intent).setup().get();
    }

    private static Fragment shown(CastelWedding wedding) {
        return wedding.getSupportFragmentManager().findFragmentById(R.id.castelContainer);
    }

    /** Searches Riyadh (the spinner's first choice) for the number of guests given. */
    private static void search(CastelWedding wedding, String guests) {
        View filter = shown(wedding).getView();
        RecyclerView rows = filter.findViewById(R.id.rc_selections);
        waitFor(() -> count(rows) == 2);
        ((EditText) row(rows, 1).findViewById(R.id.et_num_guests)).setText(guests);
        click(filter.findViewById(R.id.btnSearch));
    }

    private CastelWedding venueDetails() {
        CastelWedding wedding = wedding();
        pickDateAndTime(shown(wedding).getView().findViewById(R.id.selectDateBtn), shown(wedding).getView().findViewById(R.id.selectTimeBtn));
        search(wedding, "100");
        RecyclerView venues = shown(wedding).getView().findViewById(R.id.recycler_castel);
        waitFor(() -> count(venues) == 2);
        click(row(venues, 0).findViewById(R.id.relative_castle));
        RecyclerView options = shown(wedding).getView().findViewById(R.id.rc_switcher);
        waitFor(() -> count(options) == 2);
        return wedding;
    }

    @Test
    public void searchListsTheMatchingVenues() {
        CastelWedding wedding = wedding();
        View filter = shown(wedding).getView();
        RecyclerView rows = filter.findViewById(R.id.rc_selections);
        waitFor(() -> count(rows) == 2);
        assertEquals("City", text(row(rows, 0), R.id.tv_title));
        assertEquals("Guests", text(row(rows, 1), R.id.tv_title_guest));

        click(filter.findViewById(R.id.btnSearch));
        assertEquals(app().getString(R.string.set_date_time), dialogMessage());
        assertTrue(shown(wedding) instanceof CastelFilterFragment);

        pickDateAndTime(filter.findViewById(R.id.selectDateBtn), filter.findViewById(R.id.selectTimeBtn));
        assertEquals("2027-01-15", text(filter, R.id.selectDateBtn));
        assertEquals("18:30", text(filter, R.id.selectTimeBtn));
        search(wedding, "100");
        assertTrue(shown(wedding) instanceof CastelListFragment);
        RecyclerView venues = shown(wedding).getView().findViewById(R.id.recycler_castel);
        waitFor(() -> count(venues) == 2);
        assertEquals("Palace Hall", text(row(venues, 0), R.id.tvCastelName));
        assertEquals("Garden Venue", text(row(venues, 1), R.id.tvCastelName));
        assertEquals("1000", text(row(venues, 0), R.id.tvCastelPrice));

        click(shown(wedding).getView().findViewById(R.id.ibBack));
        ShadowAlertDialog.reset();
        search(wedding, "1000");
        waitFor(() -> dialogMessage() != null);
        assertEquals(app().getString(R.string.no_castles), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void detailsCountOptionsWithinTheirLimitsAndShowPhotos() {
        CastelWedding wedding = venueDetails();
        View details = shown(wedding).getView();
        assertEquals("Palace Hall", text(details, R.id.tvCastelNameDetails));
        RecyclerView options = details.findViewById(R.id.rc_switcher);
        assertEquals("Buffet", text(row(options, 0), R.id.tv_name_service));
        View waiters = row(options, 1);
        assertEquals("Waiters", text(waiters, R.id.tv_name_service));
        assertEquals("1", text(waiters, R.id.tv_num_icrement_decriment));

        click(waiters.findViewById(R.id.incrementBtn));
        assertEquals("2", text(waiters, R.id.tv_num_icrement_decriment));
        assertEquals("100 ", text(waiters, R.id.tv_service_price));
        assertEquals("1100.0 ", text(details, R.id.tv_price));
        click(waiters.findViewById(R.id.incrementBtn));
        click(waiters.findViewById(R.id.incrementBtn));
        assertEquals("3", text(waiters, R.id.tv_num_icrement_decriment));
        assertEquals("max ", ShadowToast.getTextOfLatestToast());
        assertEquals("1150.0 ", text(details, R.id.tv_price));

        click(waiters.findViewById(R.id.dincrementBtn));
        click(waiters.findViewById(R.id.dincrementBtn));
        click(waiters.findViewById(R.id.dincrementBtn));
        assertEquals("1", text(waiters, R.id.tv_num_icrement_decriment));
        assertEquals("min", ShadowToast.getTextOfLatestToast());

        click(details.findViewById(R.id.imageCastelDetails));
        assertTrue(shown(wedding) instanceof ImageSliderFragment);
        assertEquals(2, photoPages(shown(wedding).getView()));
    }

    @Test
    public void billShowsTheReceiptAndBooksTheVenue() throws Exception {
        CastelWedding wedding = venueDetails();
        RecyclerView options = shown(wedding).getView().findViewById(R.id.rc_switcher);
        click(row(options, 1).findViewById(R.id.incrementBtn));

        click(shown(wedding).getView().findViewById(R.id.btnRegisterNow));
        assertTrue(shown(wedding) instanceof BillFragment);
        View bill = shown(wedding).getView();
        RecyclerView rows = bill.findViewById(R.id.rc_bill);
        waitFor(() -> count(rows) == 3);
        assertEquals("1600.0", text(bill, R.id.tvTotalPriceBill));
        assertEquals(app().getString(R.string.service_name) + "\nWaiters", text(row(rows, 2), R.id.bill_service_name));

        // No token: the server's 401.
        ShadowAlertDialog.reset();
        click(bill.findViewById(R.id.ibBillConfirm));
        waitFor(() -> dialogMessage() != null);
        assertEquals(app().getString(R.string.need_login), dialogMessage());
        assertEquals(loginRegister.class.getName(), nextStarted(wedding).getComponent().getClassName());

        logIn();
        click(bill.findViewById(R.id.ibBillConfirm));
        waitFor(() -> shadowOf(wedding).peekNextStartedActivity() != null);
        assertEquals(Reservations.class.getName(), nextStarted(wedding).getComponent().getClassName());
        Reservations reservations = Robolectric.buildActivity(Reservations.class).setup().get();
        RecyclerView orders = reservations.findViewById(R.id.content_recycler);
        waitFor(() -> count(orders) > 0);
        assertEquals("Palace Hall", text(row(orders, count(orders) - 1), R.id.tvReservationName));
        assertEquals("2027-01-15 18:30:00", text(row(orders, count(orders) - 1), R.id.tvReservationDate));

        click(bill.findViewById(R.id.ibBackBill));
        assertTrue(shown(wedding) instanceof CastelDetailsFragment);
        click(shown(wedding).getView().findViewById(R.id.btnRegisterNow));
        click(shown(wedding).getView().findViewById(R.id.ibCancel));
        assertTrue(shown(wedding) instanceof CastelDetailsFragment);
    }

    @Test
    public void kitchenDialogConfirmOpensTheBillAndCancelOnlyCloses() {
        CastelWedding wedding = wedding();
        kitchenDialog dialog = new kitchenDialog(wedding);
        dialog.show();
        click(dialog.findViewById(R.id.ibCancel));
        assertFalse(dialog.isShowing());
        assertTrue(shown(wedding) instanceof CastelFilterFragment);

        dialog = new kitchenDialog(wedding);
        dialog.show();
        click(dialog.findViewById(R.id.ibConfirm));
        assertFalse(dialog.isShowing());
        assertTrue(shown(wedding) instanceof BillFragment);
    }
}
