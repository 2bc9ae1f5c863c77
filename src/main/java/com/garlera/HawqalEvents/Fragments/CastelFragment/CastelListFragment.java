/*
 * Lists places that match the filters chosen earlier. onCreateView gives a CastelAdapter an empty
 * list before loading. getPlaces posts a Place holding TimpFilter's filter list and the intent's
 * service id. A successful reply is appended to that same list and the adapter is notified. An
 * empty result or an error status opens a dialog; a network failure is only logged.
 */
package com.garlera.HawqalEvents.Fragments.CastelFragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.Adapter.CastelAdapter;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.CastlePlacesResponse;
import com.garlera.HawqalEvents.Models.gson.Place;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.TimpFilter;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CastelListFragment extends BaseFragment {


    @BindView(R.id.recycler_castel)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so entries added here appear after
     * notifyDataSetChanged.
     */
    ArrayList<CastlePlacesResponse> castlePlacesArrayList;
    CastelAdapter adapter;


    private static final String TAG = "CastelListFragment";

    public CastelListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_castel_list, container, false);
        ButterKnife.bind(this, view);
        castlePlacesArrayList = new ArrayList<>();
        // The adapter is in place before the request starts, so the callback only has to fill the
        // list.
        adapter = new CastelAdapter(getActivity(), castlePlacesArrayList);
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        showLoading();
        getPlaces();
        return view;
    }

    private void getPlaces() {
        // The service id comes from the activity's intent; a missing extra sends 0.
        int id = getActivity().getIntent().getIntExtra("id", 0);
        mApiInterface = ApiUtils.getAPIService();
        ArrayList<Place> arrayList = new ArrayList<>();
        Place place = new Place();
        place.setFilters(TimpFilter.getArrayListFilter());
        place.setServiceID(id);
        // Logs the request body as JSON through Timp.toJson before sending.
        Log.d(TAG, "getPlaces()" + Timp.toJson(place));

        mApiInterface.getCastelPlaces(place).enqueue(new Callback<List<CastlePlacesResponse>>() {
            @Override
            public void onResponse(Call<List<CastlePlacesResponse>> call, Response<List<CastlePlacesResponse>> response) {
                hideLoading();
                // Returns when detached, so no dialog is built without an activity.
                if (getActivity() == null) return;
                Log.d(TAG, "response: " + response.message());
                if (response.isSuccessful()) {
                    Log.d(TAG, "isSuccessful: ");
                    if (response.body() != null) {
                        castlePlacesArrayList.addAll(response.body());
                        adapter.notifyDataSetChanged();
                        Log.d(TAG, "castlePlacesArrayList: " + castlePlacesArrayList.size());
                        // The list starts empty in each onCreateView, so size 0 here means the
                        // server returned an empty list.
                        if(castlePlacesArrayList.size()==0)
                        {
                           Utils.getDialog(getActivity(),response.message(),getActivity().getString(R.string.no_castles));
                        }
                    }
                } else {
                    Utils.getDialog(getActivity(),response.message(),"There is a problem from the server");
                }
            }

            @Override
            public void onFailure(Call<List<CastlePlacesResponse>> call, Throwable t) {
                hideLoading();
                // getCause() may be null; the user sees no message on failure.
                Log.d(TAG, "onFailure: " + t.getCause());
                t.printStackTrace();
            }
        });
    }

    @OnClick(R.id.ibBack)
    void onClick() {
        // Pops back to the filter screen that added this one to the back stack.
        getFragmentManager().popBackStack();
    }
}
