/*
 * Exercises reservations from start to end. Each test registers a fresh user through the API,
 * reading the verification code printed to standard output, and places orders directly with that
 * token before it opens any screen. One test checks an order's details, bill and photos. Another
 * walks the additional-services flow of search, provider and product quantities into its bill. The
 * third reaches additional services from home and leaves before the order's answer arrives.
 */
package com.garlera.HawqalEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.garlera.HawqalEvents.Fragments.BillFragments.ExtraServiceBillFragment;
import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.AdditionalServices;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.DetailsChoices;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.ReservationDetails;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.Servicedetails;
import com.garlera.HawqalEvents.Models.gson.bill.FilterResult;
import com.garlera.HawqalEvents.Models.gson.new_order.NewOrderGson;
import com.garlera.HawqalEvents.activities.AddServiceActivity;
import com.garlera.HawqalEvents.activities.GeneralActivity;
import com.garlera.HawqalEvents.activities.Navigation;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.retrofit.APIInterface;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.TimpProduct;
import com.garlera.HawqalEvents.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ReservationsTest extends AppTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own API
     * handle.
     */
    private final APIInterface api = ApiUtils.getAPIService();

    /** Registers a new user; the code comes from the stand-in's log, as no SMS is sent here. */
    private String newUser(String email) throws Exception {
        // The same body is reused for verification: after registration it gains the code and is
        // sent again.
        JsonObject body = new JsonObject();
        body.addProperty("name", "Noor");
        body.addProperty("email", email);
        body.addProperty("password", "secret");
        // Standard output is redirected only around the registration call, so the code printed
        // then is captured. The finally block restores it even when the assertion fails, so later
        // output is not swallowed.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            assertEquals(email, api.getRegisterToken(body).execute().body().getEmail());
        } finally {
            System.setOut(out);
        }
        // The first four digits after ": " in the captured output are taken as the code; if
        // nothing matches, the assertion stops the test.
        Matcher code = Pattern.compile(": (\\d{4})").matcher(log.toString());
        assertTrue(code.find());
        body.addProperty("code", code.group(1));
        String token = api.getVerificationCode(body).execute().body().getToken();
        // Storing the token lets the screens act as this user; the "Bearer " form is returned for
        // calls made directly through the API.
        Utils.setValue(app(), "USER_TOKEN", token);
        return "Bearer " + token;
    }

    private void order(String token, int placeId, String date, FilterResult... options) throws Exception {
        // Places an order for the place and date with the given options; with none given, the
        // order has no options.
        assertTrue(api.setNewOrder(token, new NewOrderGson(placeId, date, Arrays.asList(options))).execute().isSuccessful());
    }

    private AddServiceActivity openReservation(int position) {
        // Callers must have placed exactly two orders, because the wait below looks for two rows.
        Reservations reservations = Robolectric.buildActivity(Reservations.class).setup().get();
        RecyclerView orders = reservations.findViewById(R.id.content_recycler);
        waitFor(() -> count(orders) == 2);
        click(row(orders, position).findViewById(R.id.parent_layout));
        Intent intent = nextStarted(reservations);
        // The row starts AddServiceActivity, which is then built from that very intent.
        assertEquals(AddServiceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddServiceActivity.class, intent).setup().get();
    }

    private static Fragment shown(AddServiceActivity activity) {
        // Returns the fragment in fragment_container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View page(ViewPager pager, String name) {
        // The pager's children need not follow page order, so a page is found by its title. Only
        // pages the pager has already created can be found, and a missing one fails the test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.tvTitle).equals(name)) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + name);
    }

    @Test
    public void reservationsListTheOrdersAndOpenTheirBill() throws Exception {
        String token = newUser("noor@example.com");
        // Before any order exists, the list gets an adapter with no rows and shows the empty view.
        Reservations empty = Robolectric.buildActivity(Reservations.class).setup().get();
        waitFor(() -> ((RecyclerView) empty.findViewById(R.id.content_recycler)).getAdapter() != null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_empty).getVisibility());

        order(token, 1, "2027-02-01 12:00:00", new FilterResult(11, null, true), new FilterResult(12, 2, true));
        order(token, 2, "2027-03-01 20:00:00", new FilterResult(21, null, false), new FilterResult(22, 60, true));
        AddServiceActivity details = openReservation(1);
        assertTrue(shown(details) instanceof ReservationDetails);
        View view = shown(details).getView();
        assertEquals("Garden Venue", text(view, R.id.tvCastelName));
        // The venue's rating comes through as 3 stars.
        assertEquals(3f, ((RatingBar) view.findViewById(R.id.ratingBarReservation)).getRating(), 0f);
        RecyclerView bill = view.findViewById(R.id.rc_reservation_bill);
        waitFor(() -> count(bill) == 2);
        assertEquals("Garden Venue", text(row(bill, 0), R.id.tv_item));
        assertEquals("Chairs", text(row(bill, 1), R.id.tv_item));
        assertEquals("600.0", text(row(bill, 1), R.id.tv_price));
        // Of the 1400.0 total, Chairs account for 600.0, which leaves 800.0 for the venue row.
        assertEquals("1400.0", text(view, R.id.tvTotalPrice));
        // Tapping the image replaces the details with the slider, which has one photo page here.
        click(view.findViewById(R.id.ivReservationViewImage));
        assertTrue(shown(details) instanceof ImageSliderFragment);
        assertEquals(1, photoPages(shown(details).getView()));
        // Leaving the slider stops its page timer.
        back(details, R.id.fragment_container);
    }

    @Test
    public void additionalServicesAreChosenSubmittedAndBilled() throws Exception {
        String token = newUser("huda@example.com");
        // Two orders, both without options, give openReservation the two rows it waits for.
        order(token, 1, "2027-02-01 12:00:00");
        order(token, 4, "2027-04-01 09:00:00");
        AddServiceActivity activity = openReservation(0);
        // Adding a service swaps the details for AdditionalServices in the same container.
        click(shown(activity).getView().findViewById(R.id.btnAddNewService));
        assertTrue(shown(activity) instanceof AdditionalServices);
        AdditionalServices services = (AdditionalServices) shown(activity);
        RecyclerView list = services.getView().findViewById(R.id.content_recycler);
        waitFor(() -> count(list) == 2);
        assertEquals("Photography", text(row(list, 0), R.id.tvServiceName));

        SearchView search = services.getView().findViewById(R.id.search_bar);
        // The search ignores case: "FLOW" leaves only Flowers, and the empty query brings back
        // both rows.
        search.setQuery("FLOW", false);
        waitFor(() -> count(list) == 1);
        assertEquals("Flowers", text(row(list, 0), R.id.tvServiceName));
        search.setQuery("", false);
        waitFor(() -> count(list) == 2);

        // Nothing chosen yet: the server answers 500.
        click(services.getView().findViewById(R.id.btnSearch));
        // The reply to the empty submission arrives later, so the test waits for the dialog before
        // reading it.
        waitFor(() -> dialogMessage() != null);
        assertEquals(app().getString(R.string.need_additional), dialogMessage());

        // Checking a service opens its providers in the fragment's own child container, not in the
        // activity's container.
        click(row(list, 0).findViewById(R.id.ibChecked));
        Fragment child = services.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        assertTrue(child instanceof Servicedetails);
        RecyclerView providers = child.getView().findViewById(R.id.rc_providers);
        waitFor(() -> count(providers) == 2);
        assertEquals("Bright Moments", text(row(providers, 1), R.id.tvCastelName_provider));
        // Choosing a provider replaces the providers with that provider's products in the same
        // child container.
        click(row(providers, 0).findViewById(R.id.parentCard));

        Fragment products = services.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        assertTrue(products instanceof DetailsChoices);
        ViewPager pager = products.getView().findViewById(R.id.view_pager_choices);
        // The pager starts with two pages made; a third is created only after moving on.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 2);
        View album = page(pager, "Photo album");
        ((SeekBar) album.findViewById(R.id.seek_bar_quantity)).setProgress(1);
        ((SeekBar) album.findViewById(R.id.seek_bar_quantity)).setProgress(2);
        // At progress 2 the album quantity reads 3.0, and a total of 600.0 for three albums means
        // 200.0 each.
        assertEquals(app().getString(R.string.quantity) + " = 3.0 albums", text(album, R.id.tv_quantity_product));
        assertEquals("600.0", text(album, R.id.tv_total_price));
        // One product chosen, two services listed: each row binds again as the list is searched.
        search.setQuery("FLOW", false);
        waitFor(() -> count(list) == 1);
        assertEquals(R.drawable.checked, shadowOf(((ImageView) row(list, 0).findViewById(R.id.ibChecked)).getDrawable()).getCreatedFromResId());
        search.setQuery("", false);
        waitFor(() -> count(list) == 2);
        assertEquals("Flowers", text(row(list, 1), R.id.tvServiceName));
        // The pager makes the third page once the second shows.
        click(products.getView().findViewById(R.id.btnAfter));
        // Next moves the pager to its second page.
        assertEquals(1, pager.getCurrentItem());
        View video = page(pager, "Video hours");
        ((SeekBar) video.findViewById(R.id.seek_bar_quantity)).setProgress(3);
        // Progress 3 on this seek bar gives 3.5 hours, so its steps differ from the album's.
        assertEquals(app().getString(R.string.quantity) + " = 3.5 hours", text(video, R.id.tv_quantity_product));
        // Both adjusted products are held in Timp and TimpProduct, and the product name Timp holds
        // is the one adjusted last.
        assertEquals(2, Timp.getLisAdditionalService().size());
        assertEquals(2, TimpProduct.getLisAdditionalService().size());
        assertEquals("Video hours", Timp.getProduct_name());
        // Previous returns the pager to its first page.
        click(products.getView().findViewById(R.id.btnBefore));
        assertEquals(0, pager.getCurrentItem());
        // Back removes the product fragment from the child manager and empties the child
        // container, while AdditionalServices stays shown.
        click(products.getView().findViewById(R.id.ibBack));
        assertEquals(0, ((ViewGroup) services.getView().findViewById(R.id.child_fragment_container)).getChildCount());
        assertFalse(services.getChildFragmentManager().getFragments().contains(products));

        // The reset keeps the earlier need-additional dialog from being taken for a new one.
        ShadowAlertDialog.reset();
        // With products chosen, the submission starts the bill screen instead of showing a dialog.
        click(services.getView().findViewById(R.id.btnSearch));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent billIntent = nextStarted(activity);
        assertEquals("4", billIntent.getStringExtra("id"));
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, billIntent).setup().get();
        // The started GeneralActivity shows the extra-service bill.
        assertTrue(general.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ExtraServiceBillFragment);
        View bill = general.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        RecyclerView rows = bill.findViewById(R.id.rc_bill_purchase);
        waitFor(() -> count(rows) == 2);
        // Each bill row puts the service-name label, a line break, then the product name.
        assertEquals(app().getString(R.string.service_name) + "\nPhoto album", text(row(rows, 0), R.id.bill_service_name));
        assertEquals(app().getString(R.string.service_name) + "\nVideo hours", text(row(rows, 1), R.id.bill_service_name));
        // From the 1650.0 total, the album's 600.0 leaves 1050.0 for the video hours.
        assertEquals("1650.0", text(bill, R.id.tvTotalPriceBill));
    }

    @Test
    public void extraServicesFromHomeOpenTheChosenServicesAdditions() {
        // This test needs no user and no orders; it starts from home.
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        // The button is used only after the services list has loaded, so the next screen's spinner
        // can list them.
        waitFor(() -> count(home.findViewById(R.id.rc_services)) == 2);
        click(home.findViewById(R.id.btnExtraServices));
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, nextStarted(home)).setup().get();
        View extra = general.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        MaterialSpinner spinner = extra.findViewById(R.id.citySpinner);
        // The spinner offers the same two services that home lists.
        assertEquals(Arrays.asList("Weddings", "Conferences"), spinner.getItems());

        // Searching before a date and time are picked only prompts for them.
        click(extra.findViewById(R.id.btnSearch));
        assertEquals(app().getString(R.string.set_date_time), dialogMessage());

        // The drop-down leaves out the item shown: its first row is Conferences.
        spinner.getListView().performItemClick(null, 0, 0);
        pickDateAndTime(extra.findViewById(R.id.selectDateBtn_extra_service), extra.findViewById(R.id.selectTimeBtn_extra_service));
        // With Conferences chosen and a date set, the search replaces the container with
        // AdditionalServices, which lists one service, Catering.
        click(extra.findViewById(R.id.btnSearch));
        Fragment services = general.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(services instanceof AdditionalServices);
        RecyclerView list = services.getView().findViewById(R.id.content_recycler);
        waitFor(() -> count(list) == 1);
        assertEquals("Catering", text(row(list, 0), R.id.tvServiceName));

        // An order sent, left before the server's answer.
        ShadowAlertDialog.reset();
        // performClick returns true only when a click listener ran, so an order is in flight when
        // the screen is left.
        assertTrue(services.getView().findViewById(R.id.btnSearch).performClick());
        back(general, R.id.container);
        // The loading dialog must close once the late answer arrives, and no message dialog may
        // appear for a screen that is gone.
        waitFor(() -> !((AdditionalServices) services).loading.isShowing());
        assertNull(dialogMessage());
    }
}
