/*
 * Shows the products of one provider as pages the user steps through with next and previous
 * buttons, since swiping is disabled. onCreateView starts the request. The response fills mList,
 * builds the adapter and hands it to the pager in init, so the pager stays empty until data
 * arrives. The provider id comes from the arguments and the service id from Timp, and both submit
 * and back remove this fragment.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.Adapter.ChoiceDetailsAdapter;
import com.garlera.HawqalEvents.Models.additional_services.DetailsChoise;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.classes.MyViewPager;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailsChoices extends BaseFragment {
    private static final String TAG = "DetailsChoices";
    @BindView(R.id.view_pager_choices)
    MyViewPager viewPager;
    private ChoiceDetailsAdapter adapter;
    private ArrayList<DetailsChoise> mList;
    private int currentPage = 0;
    /**
     * Set to the page count in init.
     */
    private int NUM_PAGES = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_details_choices, container, false);
        ButterKnife.bind(this, view);
        // With swiping off, the only way between pages is through btnAfter and btnBefore.
        viewPager.setEnableSwipe(false);
        getDetailsProduct();
        return view;
    }

    private void getDetailsProduct() {
        showLoading();

        int id = getArguments().getInt("id");

        // Built from Timp's additional services id and the provider id argument; service 3 with id
        // 5 gives the path /products/3/providers/5/products.
        String url= "https://203.0.113.10/products/"+Timp.getAdditional_services_id()+"/providers/"+id+ "/products";
                Log.d(TAG, "url: "+url);
        mApiInterface.getDetailChoise("Bearer "+Utils.getValue(getActivity(),"USER_TOKEN","") ,url
                ).enqueue(new Callback<List<DetailsChoise>>() {
            @Override
            public void onResponse(Call<List<DetailsChoise>> call, Response<List<DetailsChoise>> response) {
                hideLoading();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mList = new ArrayList<>();

                        mList.addAll(response.body());
                        adapter = new ChoiceDetailsAdapter(getActivity(), mList);
                        init();
                    }

                } else Utils.getDialog(getActivity(), response.message(), "Details choices");
            }

            @Override
            public void onFailure(Call<List<DetailsChoise>> call, Throwable t) {
                t.printStackTrace();

                hideLoading();
                if (getActivity() != null) Utils.getDialog(getActivity(), t.getMessage(), "Details choices");
            }
        });
    }

    @OnClick({R.id.btnAfter, R.id.btnBefore, R.id.btnSubmit, R.id.ibBack})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAfter:
                // getItem adds the offset to the current index with no bound; on the last page +1
                // passes one past the end, and the pager handles that index itself.
                viewPager.setCurrentItem(getItem(+1), true);

                break;
            case R.id.btnBefore:
                viewPager.setCurrentItem(getItem(-1), true);
                break;
            case R.id.btnSubmit:
                // The removal goes on the back stack, so popping the stack puts this fragment
                // back.
                getFragmentManager().beginTransaction().remove(this).addToBackStack(null).commit();
                break;
            case R.id.ibBack:
                getFragmentManager().beginTransaction().remove(this).addToBackStack(null).commit();
                break;
        }

    }

    /**
     * Runs only after adapter has been built from a non-null body.
     */
    private void init() {
        viewPager.setAdapter(adapter);
        NUM_PAGES = mList.size();
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }
}
