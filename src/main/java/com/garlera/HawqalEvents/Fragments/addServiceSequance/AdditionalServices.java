/*
 * Lists the extra services that can be added to a booking and submits the user's selections as a
 * new additional order. onCreateView binds the views, styles the search bar and starts the list
 * request. The response builds the adapter, and only then is the search listener attached, because
 * that listener filters through the adapter. The selections and the fallback date come from static
 * state in Timp rather than from this fragment. The id_additional read while loading is passed on
 * to GeneralActivity after a successful order, and the back button pops the fragment back stack.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.Adapter.AddithionalServiceAdapter;
import com.garlera.HawqalEvents.Models.additional_services.AdditionalService;
import com.garlera.HawqalEvents.Models.additional_services.ExpandedModelRecycler;
import com.garlera.HawqalEvents.Models.gson.ExtraService;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.activities.GeneralActivity;
import com.garlera.HawqalEvents.activities.loginRegister;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects the arguments serviceID, optionally id_additional, and date; a missing int key reads as
 * 0 and a missing date reads as null.
 */
public class AdditionalServices extends BaseFragment {
    private static final String TAG = "AdditionalServices";
    @BindView(R.id.tv_title)
    MyTextView tv_title;
    @BindView(R.id.tv_emty_extra_service)
    MyTextView tv_emty_extra_service;
    @BindView(R.id.content_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.search_bar)
    SearchView searchView;
    private AddithionalServiceAdapter adapter;
    /**
     * Rebuilt from scratch on each successful response and handed to the adapter.
     */
    private ArrayList<AdditionalService> mData;
    /**
     * Read from the arguments at load time and kept so that submitOrder can forward the same value
     * to GeneralActivity.
     */
    int id_additional;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_additional_services, container, false);
        ButterKnife.bind(this, view);
        tv_title.setText(getActivity().getString(R.string.extra_services));
        // Styling runs before the request so the bar looks right while loading; the query listener
        // is not set here because the adapter does not exist yet.
        customizesearchView();

        getAdditionalServices();


        return view;
    }

    /**
     * The btnSearch button submits the selections rather than searching; the search bar filters
     * through its own listener.
     */
    @OnClick({R.id.ibBack, R.id.btnSearch})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                getFragmentManager().popBackStack();
                break;
            case R.id.btnSearch:
                Toast.makeText(getActivity(),"btnSearch",Toast.LENGTH_SHORT).show();
                submitOrder();
                break;
        }

    }

    /**
     * Search view
     */
    private void searchviewImplement() {
        // Must run only after adapter has been assigned, since both callbacks dereference it; the
        // onResponse path calls this last for that reason. Returning false lets the SearchView
        // also carry out its default action.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void getAdditionalServices() {
        showLoading();
        String url;
        // Bundle.getInt returns 0 for a missing key, so 0 here means no id_additional was passed.
        int serviceID = getArguments().getInt("serviceID");
         id_additional = getArguments().getInt("id_additional");
        Log.d(TAG, "getAdditionalServices: id_additional----> "+id_additional);
         // With serviceID 7 and no id_additional the path ends in /7; with id_additional 12 it
         // ends in /12 and serviceID is ignored.
         if ( id_additional == 0){
              url = "https://203.0.113.10/additional-services/"+serviceID;
         }else{
             url = "https://203.0.113.10/additional-services/"+id_additional;
         }
        Log.d(TAG, "getAdditionalServices: url----> "+url);

        mApiInterface.getAdditionalService(url
                , Utils.getValue(getActivity(), "USER_TOKEN", "")).enqueue(new Callback<List<AdditionalService>>() {
            @Override
            public void onResponse(Call<List<AdditionalService>> call, Response<List<AdditionalService>> response) {
                // Loading is hidden before the detach check so the indicator is cleared in every
                // case; the check then stops UI work once the fragment has lost its activity.
                hideLoading();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mData = new ArrayList<>();
                        for (int i = 0; i < response.body().size(); i++) {
                            // Each item is copied with only its id and name plus a false third
                            // argument, so the other fields of the response are not kept.
                            mData.add(new AdditionalService(response.body().get(i).getId(), response.body().get(i).getName(), false));

                        }
                        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                        // Besides the list, the adapter receives this fragment and the expanded
                        // models held in Timp.
                        adapter = new AddithionalServiceAdapter(getActivity(), mData, AdditionalServices.this, Timp.getExpandedModelRecyclers());
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        // An empty response still sets an empty adapter; the only change is that
                        // the placeholder text becomes visible.
                        if (mData.size() == 0) {
                            tv_emty_extra_service.setVisibility(View.VISIBLE);
                        }
                        searchviewImplement();
                    }
                } else Utils.getDialog(getActivity(), response.message(), "Additional services");
            }

            @Override
            public void onFailure(Call<List<AdditionalService>> call, Throwable t) {
                hideLoading();
                if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), "Additional services");
            }
        });

    }


    /**
     * Swaps the collapsed search icon and tints the plate background with colorPrimaryDark in
     * multiply mode, reaching into the SearchView's own search_button and search_plate children.
     */
    private void customizesearchView() {
        ((AppCompatImageView) searchView.findViewById(R.id.search_button)).setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search));
        Drawable searchbackground = searchView.findViewById(R.id.search_plate).getBackground();
        searchbackground.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Replaces whatever is in child_fragment_container with nextFragment without adding to the
     * back stack, so pressing back does not return to the previous child.
     */
    public void loadNextFragment(Fragment nextFragment) {
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.child_fragment_container, nextFragment)
                .commit();
    }



    private void submitOrder() {
        showLoading();
        ExtraService extraService = new ExtraService();
        // A date passed in the arguments wins; otherwise the date and time held in Timp are joined
        // with a space and formatted.
        String date = getArguments().getString("date");
        Log.d(TAG, "submitOrder: date= "+date);
        if (date != null) {
            extraService.setDate(date);
            Log.d(TAG, "submitOrder: date= "+date);
        }else{
            Log.d(TAG, "submitOrder: date tim= "+"");
            extraService.setDate(Utils.dateFormater(Timp.getDate() + " " + Timp.getTime()));

        }
        Log.d(TAG, "submitOrder: date_temp --->"+Utils.dateFormater(Timp.getDate() + " " + Timp.getTime()));

        // The selections come from Timp, not from mData, so the request sends whatever has been
        // stored there.
        extraService.setSelections(Timp.getLisAdditionalService());
        Log.d(TAG, "submitOrder: list----> "+Timp.toJson(Timp.getLisAdditionalService()));
        Log.d(TAG, "submitOrder json:--> "+Timp.toJson(extraService));
        // Unlike the list request, this call sends the token with a Bearer prefix.
        mApiInterface.submitNewAdditionalOrder("Bearer " + Utils.getValue(getActivity(), "USER_TOKEN", ""), extraService).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Toast.makeText(getActivity(), "Additional order added", Toast.LENGTH_SHORT).show();
                        ArrayList<ExpandedModelRecycler> arrayList = new ArrayList<>();
                        arrayList.add(new ExpandedModelRecycler(Timp.getProduct_id(),Timp.getProduct_name(),""+
                                Timp.getSelected_quantity(),""+ Timp.getTotal_product_price_Additional(),true));

                        // On success the app moves to GeneralActivity with id "4" and the same
                        // id_additional that chose the list URL.
                        Intent intent = new Intent(getActivity(),GeneralActivity.class);
                        intent.putExtra("id","4");
                        intent.putExtra("id_additional",id_additional);
                        startActivity(intent);
                    }

                }else if (response.code() == 500) {
                    // A 500 response shows the need_additional string instead of the server's
                    // message.
                    Utils.getDialog(getActivity(), getActivity().getString(R.string.need_additional), getActivity().getString(R.string.additional_services));

                } else if (response.code() == 401) {
                    // A 401 response sends the user to the login screen and then shows the
                    // need_login dialog.
                    Utils.goToActivity(getActivity(), loginRegister.class, true);
                    Utils.getDialog(getActivity(), getActivity().getString(R.string.need_login), "Server Error");


                } else Utils.getDialog(getActivity(), response.message(), getActivity().getString(R.string.additional_services));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                hideLoading();
                // The dialog is shown only while the fragment still has an activity, because the
                // failure can arrive after it has left.
                if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), getActivity().getString(R.string.additional_services));
            }
        });
    }
}
