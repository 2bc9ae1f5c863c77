/*
 * Drives the venue-booking flow of CastelWedding, whose castelContainer moves between the filter,
 * venue list, venue details, bill and photo slider fragments. Helpers build the screen for service
 * id 1, pick a date and time, search for a guest count, and open a venue and then its bill. The
 * tests use them to check option limits and prices, rebound and recycled rows, bill totals and
 * booking, screens left before their answers, and the kitchen dialog's buttons.
 */
package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlera.HawqalEvents.Fragments.BillFragments.BillFragment;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelDetailsFragment;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelFilterFragment;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelListFragment;
import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.activities.CastelWedding;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.dialogs.kitchenDialog;
import com.garlera.HawqalEvents.utils.TimpFilter;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VenuesTest extends AppTest {

    /**
     * Each call builds a new activity whose container starts with the filter screen.
     */
    private CastelWedding wedding() {
        // As MainEventsAdapter starts it: extra "id" of a service (1 = Weddings).
        Intent intent = new Intent(app(), CastelWedding.class).putExtra("id", 1);
        return Robolectric.buildActivity(CastelWedding.class, intent).setup().get();
    }

    private static Fragment shown(CastelWedding wedding) {
        // Returns the fragment now in castelContainer; the tests cast it to the type each step
        // expects.
        return wedding.getSupportFragmentManager().findFragmentById(R.id.castelContainer);
    }

    /** Searches Riyadh (the spinner's first choice) for the number of guests given. */
    private static void search(CastelWedding wedding, String guests) {
        View filter = shown(wedding).getView();
        RecyclerView rows = filter.findViewById(R.id.rc_selections);
        // The filter rows load after setup: row 0 is the city and row 1 the guest count.
        waitFor(() -> count(rows) == 2);
        ((EditText) row(rows, 1).findViewById(R.id.et_num_guests)).setText(guests);
        // If no date and time have been picked, this click only prompts for them, as the first
        // test checks.
        click(filter.findViewById(R.id.btnSearch));
    }

    /** Opens the details of the venue at that position of the list for 100 guests in Riyadh. */
    private CastelWedding venueDetails(int position, int optionCount) {
        CastelWedding wedding = wedding();
        // The date and time come first, because the search refuses to run without them.
        pickDateAndTime(shown(wedding).getView().findViewById(R.id.selectDateBtn), shown(wedding).getView().findViewById(R.id.selectTimeBtn));
        search(wedding, "100");
        RecyclerView venues = shown(wedding).getView().findViewById(R.id.recycler_castel);
        // Riyadh with 100 guests lists two venues, and position picks whose details open.
        waitFor(() -> count(venues) == 2);
        click(row(venues, position).findViewById(R.id.relative_castle));
        RecyclerView options = shown(wedding).getView().findViewById(R.id.rc_switcher);
        // optionCount is the venue's number of options: 2 for Palace Hall and 3 for Garden Venue.
        waitFor(() -> count(options) == optionCount);
        return wedding;
    }

    /** Opens the bill from the details shown and waits for its rows. */
    private static View bill(CastelWedding wedding) {
        // Register now replaces the details with the bill fragment, whose rows fill in later.
        click(shown(wedding).getView().findViewById(R.id.btnRegisterNow));
        View bill = shown(wedding).getView();
        waitFor(() -> count(bill.findViewById(R.id.rc_bill)) > 0);
        return bill;
    }

    /** Taps the view and runs the transaction it commits, with no answer let in yet. */
    private static void tapAndShow(CastelWedding wedding, View view) {
        // performClick returns true only when a click listener ran. Running the pending
        // transactions puts the new fragment in place at once, before any answer to its request
        // arrives.
        assertTrue(view.performClick());
        wedding.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void searchListsTheMatchingVenues() {
        Intent intent = new Intent(app(), CastelWedding.class).putExtra("id", 1);
        // The controller is kept so the same activity can be recreated, as happens on rotation.
        ActivityController<CastelWedding> controller = Robolectric.buildActivity(CastelWedding.class, intent).setup();
        BaseFragment first = (BaseFragment) shown(controller.get());
        CastelWedding recreated = controller.recreate().get();
        // After recreation the manager holds one fragment: the restored filter is not joined by a
        // second one added again on create.
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
        BaseFragment restored = (BaseFragment) shown(recreated);
        // Both the first fragment and its restored copy must close their loading dialogs, even
        // though the first one's view is gone.
        waitFor(() -> !first.loading.isShowing() && !restored.loading.isShowing());

        CastelWedding wedding = wedding();
        View filter = shown(wedding).getView();
        RecyclerView rows = filter.findViewById(R.id.rc_selections);
        waitFor(() -> count(rows) == 2);
        // The row titles confirm that row 0 is the city picker and row 1 the guest count.
        assertEquals("City", text(row(rows, 0), R.id.tv_title));
        assertEquals("Guests", text(row(rows, 1), R.id.tv_title_guest));

        // Without a date and time, the search prompts and the filter stays shown.
        click(filter.findViewById(R.id.btnSearch));
        assertEquals(app().getString(R.string.set_date_time), dialogMessage());
        assertTrue(shown(wedding) instanceof CastelFilterFragment);

        // The city row binds again, as on a scroll, and the guests are typed digit by digit:
        // the city lists its choices once, and each filter is sent once.
        rows.getAdapter().notifyItemChanged(0);
        // After the rebind the spinner still lists two cities, not a repeated list.
        assertEquals(Arrays.asList("Riyadh", "Jeddah"), ((MaterialSpinner) row(rows, 0).findViewById(R.id.citySpinner)).getItems());
        EditText guests = row(rows, 1).findViewById(R.id.et_num_guests);
        guests.append("1");
        guests.append("0");
        // Two entries after two keystrokes means the guest filter is updated in place rather than
        // added once per digit.
        assertEquals(2, TimpFilter.getArrayListFilter().size());

        pickDateAndTime(filter.findViewById(R.id.selectDateBtn), filter.findViewById(R.id.selectTimeBtn));
        // The buttons show the picked date as yyyy-MM-dd and the time as HH:mm.
        assertEquals("2027-01-15", text(filter, R.id.selectDateBtn));
        assertEquals("18:30", text(filter, R.id.selectTimeBtn));
        search(wedding, "100");
        assertTrue(shown(wedding) instanceof CastelListFragment);
        RecyclerView venues = shown(wedding).getView().findViewById(R.id.recycler_castel);
        waitFor(() -> count(venues) == 2);
        assertEquals("Palace Hall", text(row(venues, 0), R.id.tvCastelName));
        assertEquals("Garden Venue", text(row(venues, 1), R.id.tvCastelName));
        // List prices show as whole numbers, "1000", unlike the "1100.0 " totals on the details
        // screen.
        assertEquals("1000", text(row(venues, 0), R.id.tvCastelPrice));

        // Back returns to the filter, and the dialog reset means only the next search's dialog is
        // seen.
        click(shown(wedding).getView().findViewById(R.id.ibBack));
        ShadowAlertDialog.reset();
        search(wedding, "1000");
        waitFor(() -> dialogMessage() != null);
        // No venue fits 1000 guests. The wait looks for any dialog message, and the assertion
        // reads the dialog's title, no_castles.
        assertEquals(app().getString(R.string.no_castles), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void detailsCountOptionsWithinTheirLimitsAndShowPhotos() throws Exception {
        CastelWedding wedding = venueDetails(0, 2);
        View details = shown(wedding).getView();
        assertEquals("Palace Hall", text(details, R.id.tvCastelNameDetails));
        RecyclerView options = details.findViewById(R.id.rc_switcher);
        assertEquals("Buffet", text(row(options, 0), R.id.tv_name_service));
        View waiters = row(options, 1);
        assertEquals("Waiters", text(waiters, R.id.tv_name_service));
        // Waiters start at 1, the option's minimum.
        assertEquals("1", text(waiters, R.id.tv_num_icrement_decriment));

        click(waiters.findViewById(R.id.incrementBtn));
        assertEquals("2", text(waiters, R.id.tv_num_icrement_decriment));
        // At 2 waiters the option costs 100, or 50 each, and the total becomes 1000 + 100 =
        // 1100.0.
        assertEquals("100 ", text(waiters, R.id.tv_service_price));
        assertEquals("1100.0 ", text(details, R.id.tv_price));
        click(waiters.findViewById(R.id.incrementBtn));
        click(waiters.findViewById(R.id.incrementBtn));
        assertEquals("3", text(waiters, R.id.tv_num_icrement_decriment));
        // The third tap would pass the maximum of 3, so the count stays at 3 and a "max " toast
        // appears; the total is 1000 + 3 × 50 = 1150.0.
        assertEquals("max ", ShadowToast.getTextOfLatestToast());
        assertEquals("1150.0 ", text(details, R.id.tv_price));

        click(waiters.findViewById(R.id.dincrementBtn));
        click(waiters.findViewById(R.id.dincrementBtn));
        click(waiters.findViewById(R.id.dincrementBtn));
        assertEquals("1", text(waiters, R.id.tv_num_icrement_decriment));
        // Three taps down from 3 stop at the minimum of 1, and the tap that cannot go lower shows
        // a "min" toast.
        assertEquals("min", ShadowToast.getTextOfLatestToast());

        // The threads alive before the slider opens are recorded, so the timer thread it starts
        // can be told apart from them.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        click(details.findViewById(R.id.imageCastelDetails));
        assertTrue(shown(wedding) instanceof ImageSliderFragment);
        assertEquals(2, photoPages(shown(wedding).getView()));
        // The slider's page timer stops when the slider is left.
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
        // Leaving the slider must cancel its timer. java.util.Timer names its thread "Timer-" plus
        // a number, get() throws if no such thread started, and join waits up to five seconds for
        // it to end.
        back(wedding, R.id.castelContainer);
        timer.join(5000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void eachOptionKeepsItsOwnCountAndSwitchUpToTheBill() {
        // Garden Venue: Lighting (on/off, 200), Chairs (50 to 200, 10 each), Tables (1 to 2, 25 each).
        CastelWedding wedding = venueDetails(1, 3);
        RecyclerView options = shown(wedding).getView().findViewById(R.id.rc_switcher);
        View chairs = row(options, 1);
        // Chairs start at their minimum of 50, so one tap gives 51; Tables go from 1 to their
        // maximum of 2.
        click(chairs.findViewById(R.id.incrementBtn));
        assertEquals("51", text(chairs, R.id.tv_num_icrement_decriment));
        click(row(options, 2).findViewById(R.id.incrementBtn));
        assertEquals("2", text(row(options, 2), R.id.tv_num_icrement_decriment));
        // Tables binds again, as on a scroll: both counts stay.
        options.getAdapter().notifyItemChanged(2);
        assertEquals("2", text(row(options, 2), R.id.tv_num_icrement_decriment));
        // Lighting off; then its row's holder is bound to Chairs, as a recycled one is.
        ((SwitchCompat) row(options, 0).findViewById(R.id.switcher)).setChecked(false);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) options.getAdapter();
        // Binding row 0's holder to position 1 imitates recycling. The adapter must take the count
        // and switch state from the item and not from the view, or Lighting's off state and
        // Chairs' 51 would mix and change the bill.
        adapter.bindViewHolder(options.getChildViewHolder(row(options, 0)), 1);
        View bill = bill(wedding);
        // With Lighting off, the bill has three rows: the venue, Chairs and Tables. Of the 1360.0
        // total, Chairs give 51 × 10 = 510 and Tables 2 × 25 = 50, which leaves 800 for the venue.
        assertEquals(3, count(bill.findViewById(R.id.rc_bill)));
        assertEquals("1360.0", text(bill, R.id.tvTotalPriceBill));

        // Sea Hall, in Jeddah, has on/off options only: Buffet (on, 700), Decoration (off, 300).
        CastelWedding jeddah = wedding();
        View filter = shown(jeddah).getView();
        pickDateAndTime(filter.findViewById(R.id.selectDateBtn), filter.findViewById(R.id.selectTimeBtn));
        RecyclerView rows = filter.findViewById(R.id.rc_selections);
        waitFor(() -> count(rows) == 2);
        // The drop-down leaves out the city shown: its first row is Jeddah.
        ((MaterialSpinner) row(rows, 0).findViewById(R.id.citySpinner)).getListView().performItemClick(null, 0, 0);
        search(jeddah, "100");
        RecyclerView venues = shown(jeddah).getView().findViewById(R.id.recycler_castel);
        // Jeddah with 100 guests lists one venue, Sea Hall.
        waitFor(() -> count(venues) == 1);
        click(row(venues, 0).findViewById(R.id.relative_castle));
        RecyclerView seaOptions = shown(jeddah).getView().findViewById(R.id.rc_switcher);
        waitFor(() -> count(seaOptions) == 2);
        ((SwitchCompat) row(seaOptions, 1).findViewById(R.id.switcher)).setChecked(true);
        View seaBill = bill(jeddah);
        assertEquals(3, count(seaBill.findViewById(R.id.rc_bill)));
        // Buffet at 700 plus Decoration at 300, now switched on, give three rows; 2500.0 less 1000
        // leaves 1500 for the venue row.
        assertEquals("2500.0", text(seaBill, R.id.tvTotalPriceBill));
    }

    @Test
    public void screensLeftBeforeTheirAnswerLeaveItAlone() {
        // Each part starts a request, leaves the screen before the answer, and waits for the
        // loading dialog to close.
        CastelWedding wedding = wedding();
        View filter = shown(wedding).getView();
        pickDateAndTime(filter.findViewById(R.id.selectDateBtn), filter.findViewById(R.id.selectTimeBtn));
        RecyclerView rows = filter.findViewById(R.id.rc_selections);
        waitFor(() -> count(rows) == 2);
        ((EditText) row(rows, 1).findViewById(R.id.et_num_guests)).setText("1000");
        // A search that finds nothing, left before its answer.
        tapAndShow(wedding, filter.findViewById(R.id.btnSearch));
        // The list fragment is taken right after its transaction, while its search is still
        // pending.
        BaseFragment venues = (BaseFragment) shown(wedding);
        back(wedding, R.id.castelContainer);
        // The loading dialog of the fragment that was left has to close when its answer arrives.
        waitFor(() -> !venues.loading.isShowing());

        search(wedding, "100");
        RecyclerView list = shown(wedding).getView().findViewById(R.id.recycler_castel);
        waitFor(() -> count(list) == 2);
        // A venue's details, left before their options arrive.
        tapAndShow(wedding, row(list, 0).findViewById(R.id.relative_castle));
        BaseFragment details = (BaseFragment) shown(wedding);
        // back hands over the fragment shown after going back, and its venue list is reused below.
        RecyclerView again = back(wedding, R.id.castelContainer).getView().findViewById(R.id.recycler_castel);
        waitFor(() -> !details.loading.isShowing());

        // Opening the venue again must still load its two options after the abandoned attempt.
        click(row(again, 0).findViewById(R.id.relative_castle));
        waitFor(() -> count(shown(wedding).getView().findViewById(R.id.rc_switcher)) == 2);
        View bill = bill(wedding);
        // A booking with no account, left before the server's 401.
        ShadowAlertDialog.reset();
        // No user is logged in here, so the booking gets a 401; the screen is left at once, and
        // back must land on the details.
        assertTrue(bill.findViewById(R.id.ibBillConfirm).performClick());
        assertTrue(back(wedding, R.id.castelContainer) instanceof CastelDetailsFragment);
        // settle lets the late answer through before the check that no dialog came up.
        settle();
        assertNull(dialogMessage());
    }

    @Test
    public void billShowsTheReceiptAndBooksTheVenue() throws Exception {
        CastelWedding wedding = venueDetails(0, 2);
        RecyclerView options = shown(wedding).getView().findViewById(R.id.rc_switcher);
        // One tap takes Waiters to 2.
        click(row(options, 1).findViewById(R.id.incrementBtn));

        click(shown(wedding).getView().findViewById(R.id.btnRegisterNow));
        assertTrue(shown(wedding) instanceof BillFragment);
        View bill = shown(wedding).getView();
        RecyclerView rows = bill.findViewById(R.id.rc_bill);
        waitFor(() -> count(rows) == 3);
        // Three rows, the venue and both options, come to a total of 1600.0.
        assertEquals("1600.0", text(bill, R.id.tvTotalPriceBill));
        assertEquals(app().getString(R.string.service_name) + "\nWaiters", text(row(rows, 2), R.id.bill_service_name));

        // No token: the server's 401.
        ShadowAlertDialog.reset();
        // With no token stored, the booking fails with 401, and the need-login message and the
        // login screen follow.
        click(bill.findViewById(R.id.ibBillConfirm));
        waitFor(() -> dialogMessage() != null);
        assertEquals(app().getString(R.string.need_login), dialogMessage());
        assertEquals(loginRegister.class.getName(), nextStarted(wedding).getComponent().getClassName());

        // After logging in, the same bill books the venue and starts Reservations, where the new
        // order is the last row, with Palace Hall and the picked date.
        logIn();
        click(bill.findViewById(R.id.ibBillConfirm));
        waitFor(() -> shadowOf(wedding).peekNextStartedActivity() != null);
        assertEquals(Reservations.class.getName(), nextStarted(wedding).getComponent().getClassName());
        Reservations reservations = Robolectric.buildActivity(Reservations.class).setup().get();
        RecyclerView orders = reservations.findViewById(R.id.content_recycler);
        waitFor(() -> count(orders) > 0);
        assertEquals("Palace Hall", text(row(orders, count(orders) - 1), R.id.tvReservationName));
        assertEquals("2027-01-15 18:30:00", text(row(orders, count(orders) - 1), R.id.tvReservationDate));

        // Back from the bill restores the details; Register now followed by Cancel on the bill
        // also returns to the details.
        click(bill.findViewById(R.id.ibBackBill));
        assertTrue(shown(wedding) instanceof CastelDetailsFragment);
        click(shown(wedding).getView().findViewById(R.id.btnRegisterNow));
        click(shown(wedding).getView().findViewById(R.id.ibCancel));
        assertTrue(shown(wedding) instanceof CastelDetailsFragment);
    }

    @Test
    public void kitchenDialogConfirmOpensTheBillAndCancelOnlyCloses() {
        CastelWedding wedding = wedding();
        // The dialog is shown over the filter screen, before any venue is chosen.
        kitchenDialog dialog = new kitchenDialog(wedding);
        dialog.show();
        // Cancel only dismisses the dialog, and the filter stays in the container.
        click(dialog.findViewById(R.id.ibCancel));
        assertFalse(dialog.isShowing());
        assertTrue(shown(wedding) instanceof CastelFilterFragment);

        dialog = new kitchenDialog(wedding);
        dialog.show();
        // Confirm dismisses the dialog and puts the bill in castelContainer, even straight from
        // the filter.
        click(dialog.findViewById(R.id.ibConfirm));
        assertFalse(dialog.isShowing());
        assertTrue(shown(wedding) instanceof BillFragment);
    }
}
