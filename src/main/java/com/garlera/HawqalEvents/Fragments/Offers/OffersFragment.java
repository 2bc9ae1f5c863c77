/*
 * Shows one offer passed in through the fragment arguments: image, rating, original price,
 * discount and discounted price. It also loads the offer's item list from the server into a
 * RecyclerView and lets the user pick a date and time to book the offer. onCreateView reads the
 * arguments, fills the views and calls getOfferFilter; that response builds a TotalOfferAdapter.
 * onClick handles back, image, date, time and register. Register calls sendOffer when
 * Constants.is_time_date_selected is set. sendOffer posts offerID with Timp's date and time, then
 * opens Reservations on success or loginRegister on a 401. Both requests send the stored
 * USER_TOKEN as a Bearer header.
 */
package com.garlera.HawqalEvents.Fragments.Offers;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.Adapter.TotalOfferAdapter;
import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.Models.offers.ItemOffers;
import com.garlera.HawqalEvents.Models.offers.OfferFilter;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.activities.Reservations;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Constants;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersFragment extends BaseFragment {
    private static final String TAG = "OffersFragment";
    /**
     * Offer id from the arguments, used in the details URL and as offerID when booking.
     */
    int offer_id;
    /**
     * Discount as a fraction of the price, e.g. 0.25 means 25 %.
     */
    double discount;
    int rating;
    /**
     * Original price; the discounted price is derived from it in double arithmetic.
     */
    int price;
    /**
     * Image location handed to Glide.
     */
    String img;
    @BindView(R.id.rc_total)
    RecyclerView rc_total;
    @BindView(R.id.tv_price)
    MyTextView tv_price;
    @BindView(R.id.tv_discount)
    MyTextView tv_discount;
    @BindView(R.id.tv_price_after_offer)
    MyTextView tv_price_after_offer;
    @BindView(R.id.materialRatingBar2)
    MaterialRatingBar ratingBar;
    @BindView(R.id.imageCastelDetails)
    AppCompatImageView imageCastelDetails;
    @BindView(R.id.selectDateBtn)
    AppCompatButton btn_date;
    @BindView(R.id.selectTimeBtn)
    AppCompatButton btn_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Rebuilt with a fresh list on every successful details response.
     */
    TotalOfferAdapter adapter;
    ArrayList<ItemOffers> arrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null; a missing key yields the Bundle default of 0 or null.
        offer_id = getArguments().getInt("offer_id");
        discount = getArguments().getDouble("discount");
        rating = getArguments().getInt("rating");
        price = getArguments().getInt("price");
        img = getArguments().getString("img");
        // Loads the image with a circular crop.
        Glide.with(getActivity()).load(img).apply(RequestOptions.circleCropTransform()).into(imageCastelDetails);
        // The concatenation turns the int rating into a float; 4 becomes 4.0f.
        ratingBar.setRating(Float.parseFloat("" + rating));
        // Shows the fraction as a rounded percentage; 0.25 gives 25, shown as "25 % " plus the
        // discount label.
        tv_discount.setText(Math.round(discount * 100) + " % " + getActivity().getString(R.string.discount));
        tv_price.setText("" + price);
        // An int times a double gives a double, so price 200 with discount 0.25 shows "150.0".
        tv_price_after_offer.setText("" + price * (1 - discount));
        // Sets tv_price's flags to tv_price_after_offer's flags with STRIKE_THRU_TEXT_FLAG added,
        // crossing out the original price.
        tv_price.setPaintFlags(tv_price_after_offer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_title.setText(getString(R.string.offers));
        // Starts after the views are bound, so the callback can fill rc_total.
        getOfferFilter();
        return view;
    }

    private void getOfferFilter() {
        // Each callback hides the loading indicator again.
        showLoading();
        // The details endpoint is keyed by offer_id.
        String url = "https://203.0.113.10/offers/" + offer_id + "/details";
        mApiInterface.getofferFilterS(url, "Bearer " + Utils.getValue(getActivity(), "USER_TOKEN", "")).enqueue(new Callback<OfferFilter>() {
            @Override
            public void onResponse(Call<OfferFilter> call, Response<OfferFilter> response) {
                hideLoading();
                // The reply may arrive after the fragment has left its activity; the early return
                // skips all view work. The loading indicator is already hidden at this point.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    arrayList = new ArrayList<>();
                    // Assumes a non-null body on success and copies its items into a new list.
                    arrayList.addAll(response.body().getItems());
                    Log.d(TAG, "onResponse: list size----> " + arrayList.size());
                    adapter = new TotalOfferAdapter(getActivity(), arrayList);
                    rc_total.setAdapter(adapter);
                    rc_total.setLayoutManager(new LinearLayoutManager(getActivity()));
                } else {
                    // On a non-2xx reply, shows the HTTP message.
                    Utils.getDialog(getActivity(), response.message(), "Server error");
                }
            }

            @Override
            public void onFailure(Call<OfferFilter> call, Throwable t) {
                hideLoading();
                // Network failures here are only logged, with no dialog, unlike in sendOffer.
                t.printStackTrace();
            }
        });
    }

    @OnClick({R.id.ibBack, R.id.btnRegisterNow, R.id.imageCastelDetails, R.id.selectDateBtn, R.id.selectTimeBtn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                getActivity().finish();
                break;
            case R.id.btnRegisterNow:
                // Booking is sent only once a date and time are flagged as chosen.
                if (Constants.is_time_date_selected) {
                    sendOffer();
                } else {
                    Utils.getDialog(getActivity(), getActivity().getString(R.string.set_date_time), getActivity().getString(R.string.send_offer));
                }
                break;
            case R.id.imageCastelDetails:
                ImageSliderFragment slider = new ImageSliderFragment();
                Bundle bundle = new Bundle();
                // Passes the place_id argument on under the key "id".
                bundle.putString("id", getArguments().getString("place_id"));
                slider.setArguments(bundle);
                // Same pattern as elsewhere: replace the parent container's contents and push onto
                // the back stack.
                getFragmentManager().beginTransaction().replace(((ViewGroup) (getView().getParent())).getId(), slider).addToBackStack(null).commit();
                break;
            case R.id.selectDateBtn:
                Utils.selectDate(getActivity(), btn_date);
                break;
            case R.id.selectTimeBtn:
                Utils.selectTime(getActivity(), btn_time);
                break;
        }
    }

    private void sendOffer() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offerID", offer_id);
        // Joins Timp's date and time with a space, then reformats the result with
        // Utils.dateFormater.
        jsonObject.addProperty("date", Utils.dateFormater(Timp.getDate() + " " + Timp.getTime()));
        Log.d(TAG, "sendOffer:jsonObject-----> " + Timp.toJson(jsonObject));
        // Checks the flag again here, so any caller of sendOffer follows the same rule as onClick.
        if (Constants.is_time_date_selected) {
            mApiInterface.sendOffer("Bearer " + Utils.getValue(getActivity(), "USER_TOKEN", ""), jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideLoading();
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        // A success with an empty body leaves the user on this screen.
                        if (response.body() != null) {
                            Utils.goToActivityWithAnimation(getActivity(), Reservations.class, false);
                        }
                    } else {
                        // A 401 sends the user to loginRegister and explains that login is needed.
                        if (response.code() == 401) {
                            Utils.goToActivity(getActivity(), loginRegister.class, true);
                            Utils.getDialog(getActivity(), getActivity().getString(R.string.need_login), "Server Error");
                        } else {
                            Utils.getDialog(getActivity(), response.message(), "Server Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                    hideLoading();
                    // Shows the failure message only while still attached to an activity.
                    if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), "Server Error");
                }
            });
        } else {
            Utils.getDialog(getActivity(), getActivity().getString(R.string.set_date_time), getActivity().getString(R.string.send_offer));
        }
    }
}
