/*
 * Lets the user pick filter options, a date and a time, then opens the place list. On creation it
 * hides the soft keyboard, shows a loading indicator and fetches filters for the service id in the
 * host activity's intent. A successful, non-null reply becomes the RecyclerView's adapter. An
 * error status or failure is shown in a dialog titled with the castle_filter string. Search
 * proceeds only when Constants.is_time_date_selected is true, and LoadFragments then hands the
 * intent's extras to CastelListFragment.
 */
package com.garlera.HawqalEvents.Fragments.CastelFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.Adapter.SelectionsAdapter;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventField;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Constants;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CastelFilterFragment extends BaseFragment {

    private static final String TAG = "CastelFilterFragment";
    @BindView(R.id.rc_selections)
    RecyclerView rc_selections;
    @BindView(R.id.selectDateBtn)
    AppCompatButton btn_date;
    @BindView(R.id.selectTimeBtn)
    AppCompatButton btn_time;
    SelectionsAdapter adapter;
    ArrayList<MainEventField> arrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_castel_filter, container, false);
        ButterKnife.bind(this, view);

        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard from opening when the window gains
        // focus on this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each callback of getFilters hides this indicator before doing anything else.
        showLoading();
        getFilters();


        return view;
    }

    private void getFilters() {
        // The id is read from the activity's intent, not from fragment arguments; a missing extra
        // gives 0, so the request ends in "/filters/0".
        int id = getActivity().getIntent().getIntExtra("id", 0);
        Log.d(TAG, "id: " + id);
        String url = "https://203.0.113.10/filters/" + id;
        mApiInterface = ApiUtils.getAPIService();
        mApiInterface.getSelections(url).enqueue(new Callback<List<MainEventField>>() {
            @Override
            public void onResponse(Call<List<MainEventField>> call, Response<List<MainEventField>> response) {
                hideLoading();
                // Returns when the fragment is detached, so neither the adapter nor a dialog is
                // built without an activity.
                if (getActivity() == null) return;
                // On an error status the message is shown; with a null body no adapter is set.
                if (response.isSuccessful() && response.body() != null) {

                    // A fresh list per reply, so the adapter shows only this reply's fields.
                    arrayList = new ArrayList<>();
                    arrayList.addAll(response.body());
                    adapter = new SelectionsAdapter(getActivity(), arrayList);
                    rc_selections.setAdapter(adapter);
                    rc_selections.setLayoutManager(new LinearLayoutManager(getActivity()));


                } else if (!response.isSuccessful()) Utils.getDialog(getActivity(), response.message(), getActivity().getString(R.string.castle_filter));
            }

            @Override
            public void onFailure(Call<List<MainEventField>> call, Throwable t) {
                hideLoading();
                t.printStackTrace();
                // The dialog needs an attached activity; the throwable's message may be null.
                if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), getActivity().getString(R.string.castle_filter));
            }
        });
    }

    @OnClick({R.id.ibBack, R.id.btnSearch, R.id.selectDateBtn, R.id.selectTimeBtn})
    void onClick(View view) {

        // ButterKnife routes all four ids to this method, which dispatches by view id.
        switch (view.getId()) {

            case R.id.ibBack:
                // Back finishes the whole activity rather than popping a fragment.
                getActivity().finish();
                break;

            case R.id.btnSearch:
                // Without the flag, a dialog asks for date and time and no navigation happens.
                if (Constants.is_time_date_selected) {

                    LoadFragments();
                } else {
                    Utils.getDialog(getActivity(), getActivity().getString(R.string.set_date_time), getActivity().getString(R.string.castle_filter));
                }
                break;
            case R.id.selectDateBtn:
                // The picker gets the button itself along with the activity.
                Utils.selectDate(getActivity(), btn_date);
                Log.d(TAG, "onClick: " + Timp.getDate());
                break;

            case R.id.selectTimeBtn:
                Utils.selectTime(getActivity(), btn_time);
                break;
        }
    }

    /**
     * Reuses the intent's extras as the list fragment's arguments, so every extra the activity was
     * started with reaches it, with "id" written as an int (0 if absent). getExtras() is null when
     * the intent has no extras.
     */
    private void LoadFragments() {
        int id = getActivity().getIntent().getIntExtra("id", 0);
        Bundle bundle = getActivity().getIntent().getExtras();
        bundle.putInt("id", id);
        Fragment fragment = new CastelListFragment();
        fragment.setArguments(bundle);
        // Replaces the container holding this fragment's view and adds to the back stack, so Back
        // in the list pops back here.
        getFragmentManager().beginTransaction()
                .replace(((ViewGroup) (getView().getParent())).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

}
