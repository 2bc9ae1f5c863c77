/*
 * Shows the providers of one additional service. The "name" argument titles the screen and the
 * "id" argument builds the request URL. The list is fetched with the stored USER_TOKEN as a bearer
 * header and handed to ServiceDetailAdapter together with this fragment, which the adapter can use
 * to call loadNextFragment. Both arguments are read with no null check on getArguments(), so they
 * must be set before the view is created.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlera.HawqalEvents.Adapter.ServiceDetailAdapter;
import com.garlera.HawqalEvents.Models.additional_services.AdditionalServiceProviders;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The providers of one additional service (arguments "id" and "name"); a provider opens its
 * products.
 */
public class Servicedetails extends BaseFragment {
    private RecyclerView rc_providers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_details, container, false);
        ((MyTextView) view.findViewById(R.id.tv_title)).setText(getArguments().getString("name"));
        rc_providers = view.findViewById(R.id.rc_providers);
        rc_providers.setLayoutManager(new LinearLayoutManager(getActivity()));
        getProviders();
        return view;
    }

    private void getProviders() {
        showLoading();
        // A full URL is passed instead of a path: for example, id 5 gives BASE_URl +
        // "products/5/providers", and a missing id reads as 0.
        String url = ApiUtils.BASE_URl + "products/" + getArguments().getInt("id") + "/providers";
        mApiInterface.getAdditionalServiceProvidersListCall("Bearer " + Utils.getValue(getActivity(), "USER_TOKEN", ""), url)
                .enqueue(new Callback<List<AdditionalServiceProviders>>() {
                    @Override
                    public void onResponse(Call<List<AdditionalServiceProviders>> call, Response<List<AdditionalServiceProviders>> response) {
                        hideLoading();
                        if (getActivity() == null) return;
                        // A successful response with a null body leaves the list empty; an
                        // unsuccessful one shows the HTTP reason phrase in a dialog.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                rc_providers.setAdapter(new ServiceDetailAdapter(new ArrayList<>(response.body()), getActivity(), Servicedetails.this));
                            }
                        } else Utils.getDialog(getActivity(), response.message(), "Service providers");
                    }

                    @Override
                    public void onFailure(Call<List<AdditionalServiceProviders>> call, Throwable t) {
                        hideLoading();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Replaces this fragment inside the container that holds its view, so the view must exist;
     * adding to the back stack lets Back return to the provider list.
     */
    public void loadNextFragment(Fragment nextFragment) {
        getFragmentManager().beginTransaction()
                .replace(((ViewGroup) getView().getParent()).getId(), nextFragment)
                .addToBackStack(null)
                .commit();
    }
}
