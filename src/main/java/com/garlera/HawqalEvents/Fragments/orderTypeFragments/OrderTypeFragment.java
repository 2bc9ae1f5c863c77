/*
 * Shows the offers for one custom order as a list. When the view is created it fetches the offers
 * for the "offer_id" argument using the stored user token, then fills a RecyclerView through
 * OrderTypeAdapter. The sort buttons reorder that same list in place. The success callback creates
 * arrayList and sortOffers sorts it and asks the adapter to redraw, so sorting does nothing until
 * a successful response has arrived.
 */
package com.garlera.HawqalEvents.Fragments.orderTypeFragments;

import android.os.Bundle;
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

import com.garlera.HawqalEvents.Adapter.OrderTypeAdapter;
import com.garlera.HawqalEvents.Models.special_order.SpecialOffersResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderTypeFragment extends BaseFragment {
    private static final String TAG = "OrderTypeFragment";

    @BindView(R.id.rc_order_type)
    RecyclerView        recyclerView;
    @BindView(R.id.tv_title)
    TextView            tv_title;
    @BindView(R.id.tv_empty)
    MyTextView          tv_empty;

    /**
     * Created in the same success branch as arrayList; both stay null until then.
     */
    private OrderTypeAdapter adapter;
    private ArrayList<SpecialOffersResponse> arrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_type, container, false);
        // Binding must come before any bound view is used, including tv_title below and
        // recyclerView inside the network callback.
        ButterKnife.bind(this, view);
        tv_title.setText(getString(R.string.order_type));

        // The request starts on every view creation, so a recreated view fetches the offers again.
        getSpecialOffers();
        return view;
    }

    /**
     * Builds the URL from the "offer_id" int argument and sends the token as a "Bearer " header.
     * The value is read from Utils.getValue with an empty-string default.
     */
    private void getSpecialOffers() {
        showLoading();
        String URL = "https://203.0.113.10/custom-orders/" + getArguments().getInt("offer_id") + "/offers";
        Log.d(TAG, "getSpecialOffers:url---> " + URL);
        String mAuthToken = "Bearer " + Utils.getValue(getActivity(), "USER_TOKEN", "");

        Call<List<SpecialOffersResponse>> mService = mApiInterface.getSpecialOffers(URL, mAuthToken);
        mService.enqueue(new Callback<List<SpecialOffersResponse>>() {
            @Override
            public void onResponse(Call<List<SpecialOffersResponse>> call, Response<List<SpecialOffersResponse>> response) {
                // The spinner is hidden before the detach check, so it is dismissed even when the
                // result is thrown away.
                hideLoading();
                // The fragment may have been detached while the request was in flight; stopping
                // here keeps a null activity away from the adapter and the dialog.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // A fresh list replaces any earlier one, so a sort applied before a reload is
                    // not kept.
                    arrayList = new ArrayList<>();
                    arrayList.addAll(response.body());
                    Log.d(TAG, "getSpecialOffers:array---> " + arrayList.size());

                    adapter = new OrderTypeAdapter(getActivity(), arrayList);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    // An empty result shows the placeholder text; the adapter is still set, with
                    // no rows.
                    if (arrayList.size() == 0){
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-success HTTP status shows its status message in a dialog, and the list
                    // is left as it was.
                    Utils.getDialog(getActivity(), response.message(), "Server Error");
                }
            }

            @Override
            public void onFailure(Call<List<SpecialOffersResponse>> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
                // Covers network and conversion failures. The dialog is skipped if the fragment is
                // already detached.
                if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), "Server Error");
            }
        });
    }

    @OnClick({R.id.btnClosest, R.id.btnLowestPrice, R.id.btnHighestRated, R.id.ibBack})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClosest:
                // Ascending by distance: distances 3.5 and 1.2 put the 1.2 offer first.
                sortOffers((a, b) -> Double.compare(a.getDistance(), b.getDistance()));
                break;
            case R.id.btnLowestPrice:
                sortOffers((a, b) -> Double.compare(a.getPrice(), b.getPrice()));
                break;
            case R.id.btnHighestRated:
                // The arguments are swapped so higher ratings come first: ratings 4.0 and 4.8 put
                // the 4.8 offer first.
                sortOffers((a, b) -> Double.compare(b.getRating(), a.getRating()));
                break;
            case R.id.ibBack:
                getActivity().finish();
                break;
        }
    }

    /**
     * Collections.sort is stable, so offers that compare equal keep their previous relative order.
     * The null check ignores taps made before the first successful load, for example while the
     * request is still loading.
     */
    private void sortOffers(Comparator<SpecialOffersResponse> order) {
        if (arrayList == null) return;
        Collections.sort(arrayList, order);
        adapter.notifyDataSetChanged();
    }
}
