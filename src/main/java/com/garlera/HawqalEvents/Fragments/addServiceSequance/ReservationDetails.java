/*
 * Shows the bill for one order. Header data passed in the arguments fills the name, rating and
 * image, and a request for the order's recipe fills the line items and the total. From here the
 * user can start adding extra services, open the place's image slider, or leave by finishing the
 * host activity. Both onward screens replace the container holding this fragment and go on the
 * back stack, so returning restores the bill.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Adapter.ReservationBillAdapter;
import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.Models.reservation_bill.ItemBill;
import com.garlera.HawqalEvents.Models.reservation_bill.ReservationBill;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects the arguments castle_name, rating, img, id, serviceID, date and place_id; int keys read
 * as 0 when missing.
 */
public class ReservationDetails extends BaseFragment {
    private static final String TAG = "ReservationDetails";
    @BindView(R.id.tv_title)
    MyTextView tv_title;
    @BindView(R.id.ivReservationViewImage)
    AppCompatImageView ivReservationViewImage;
    @BindView(R.id.tvCastelName)
    MyTextView tvCastelName;
    @BindView(R.id.ratingBarReservation)
    AppCompatRatingBar ratingBarReservation;
    @BindView(R.id.rc_reservation_bill)
    RecyclerView rc_reservation_bill;
    @BindView(R.id.tvTotalPrice)
    MyTextView tvTotalPrice;
    /**
     * Refilled from the response items and handed to the adapter.
     */
    private ArrayList<ItemBill>arrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_details, container, false);
        ButterKnife.bind(this, view);

        String castelName = getArguments().getString("castle_name");
        int rating=  getArguments().getInt("rating");
        String img =  getArguments().getString("img");
        // The int rating passes through a string to a float, so 4 becomes 4.0f, and a missing
        // rating gives 0.
        ratingBarReservation.setRating(Float.parseFloat(""+rating));


        tv_title.setText(getActivity().getString(R.string.bill_order));

        tvCastelName.setText(castelName);
        // Glide loads the image cropped to a circle; clicking the image opens the slider.
        Glide.with(getActivity()).load(img).apply(new RequestOptions().circleCrop()).into(ivReservationViewImage);
        getReserVationBill();
        return view;
    }


    private void getReserVationBill() {

        // Order id 15 gives the path /orders/15/recipe.
        String url = "https://203.0.113.10/orders/"+getArguments().getInt("id")+"/recipe";
        Log.d(TAG, "getReserVationBill: url----> "+url);
        showLoading();
        mApiInterface.getReservationBill("Bearer "+Utils.getValue(getActivity(),"USER_TOKEN","")
        ,url).enqueue(new Callback<ReservationBill>() {
            @Override
            public void onResponse(Call<ReservationBill> call, Response<ReservationBill> response) {
                hideLoading();
                // Loading is cleared first, and then UI work stops if the fragment no longer has
                // an activity.
                if (getActivity() == null) return;
                if (response.isSuccessful()){
                    if (response.body()!= null){
                        arrayList = new ArrayList<>();
                        arrayList.addAll(response.body().getItems());
                        Log.d(TAG, "onResponse: list items---> "+ Timp.toJson(arrayList));
                         ReservationBillAdapter adapter = new ReservationBillAdapter(getActivity(),arrayList);
                         rc_reservation_bill.setLayoutManager(new LinearLayoutManager(getActivity()));
                         rc_reservation_bill.setAdapter(adapter);
                         rc_reservation_bill.setHasFixedSize(true);
                         // The total price is shown as it arrives, turned into text by
                         // concatenation.
                         tvTotalPrice.setText(""+response.body().getTotalPrice());

                    }
                }else {
                    Utils.getDialog(getActivity(),response.message(),"Server Error");
                }
            }

            @Override
            public void onFailure(Call<ReservationBill> call, Throwable t) {
                // A failed call only hides loading and prints the trace, so the bill stays empty
                // and no message is shown.
                hideLoading();
                t.printStackTrace();
            }
        });
    }
    @OnClick({R.id.ibBack,R.id.btnAddNewService,R.id.ivReservationViewImage})
     void onClick(View view) {
        switch (view.getId()){
            case R.id.ibBack:
                // Back finishes the whole host activity instead of popping a fragment.
                getActivity().finish();
                break;
            case R.id.btnAddNewService:

                int serviceID =  getArguments().getInt("serviceID");
                String date = getArguments().getString("date");
                // Only date and serviceID are passed. AdditionalServices therefore reads
                // id_additional as 0 and builds its URL from serviceID, and a null date makes it
                // use Timp's date when submitting.
                Bundle bundle = new Bundle();
                bundle.putString("date",date);
                bundle.putInt("serviceID",serviceID);

                Fragment fragment = new AdditionalServices();
                fragment.setArguments(bundle);
                loadNextFragment(fragment);
                break;

            case R.id.ivReservationViewImage:
                Bundle photos = new Bundle();
                // The slider receives place_id under the key id.
                photos.putString("id", getArguments().getString("place_id"));
                Fragment slider = new ImageSliderFragment();
                slider.setArguments(photos);
                loadNextFragment(slider);


                break;
        }

    }

    /**
     * load next fragment
     */
    private void loadNextFragment(Fragment nextFragment) {
        // Uses the id of this fragment's parent view as the container, so the view must already be
        // attached to a parent that has an id. The transaction goes on the back stack, so the back
        // button in AdditionalServices returns here.
        getFragmentManager().beginTransaction()
                .replace(((ViewGroup) getView().getParent()).getId(), nextFragment)
                .addToBackStack(null)
                .commit();
    }

}
