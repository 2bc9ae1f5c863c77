/*
 * Shows the bill for one additional service. onCreateView reads the id under "id_additional" from
 * the arguments. getBil pairs that id with Timp's additional-service list and posts it, with the
 * stored user token as a Bearer header. A successful reply fills the RecyclerView with its items
 * through BillAdapter and shows the total price. A non-2xx reply shows a "Server Error" dialog,
 * and a network failure is only logged.
 */
package com.garlera.HawqalEvents.Fragments.BillFragments;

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

import com.garlera.HawqalEvents.Adapter.BillAdapter;
import com.garlera.HawqalEvents.Models.billResponse.Item;
import com.garlera.HawqalEvents.Models.extra_service_bill.ExtraServiceBill;
import com.garlera.HawqalEvents.Models.gson.GsonAdditionalService;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExtraServiceBillFragment extends BaseFragment  {

    private static final String TAG = "ExtraServiceBillFragmen";

    @BindView(R.id.rc_bill_purchase)
    RecyclerView rc_bill_purchase;
    @BindView(R.id.tvTotalPriceBill)
    TextView tvTotalPriceBill;

    ArrayList<Item> arrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extra_service_bill, container, false);
        ButterKnife.bind(this, view);
        // The fragment must be created with arguments. A missing "id_additional" key gives 0,
        // which is the default for Bundle.getInt.
        getBil(getArguments().getInt("id_additional"));
        return view;
    }

    private void getBil(int additional_id) {
        showLoading();

        GsonAdditionalService gsonAdditionalService = new GsonAdditionalService(additional_id, Timp.getLisAdditionalService());
        Log.d(TAG, "getBil:json----> "+Timp.toJson(gsonAdditionalService));

        // The call runs asynchronously. The loader shown above is hidden first in both callbacks.
        mApiInterface.getExtraServiceBill("Bearer "+Utils.getValue(getActivity(),"USER_TOKEN",""),gsonAdditionalService).enqueue(new Callback<ExtraServiceBill>() {


            @Override
            public void onResponse(Call<ExtraServiceBill> call, Response<ExtraServiceBill> response) {
                hideLoading();
                // This returns when the fragment has left its activity before the reply arrives,
                // so detached views are not touched.
                if (getActivity() == null) return;
                if(response.isSuccessful()) {
                    arrayList = new ArrayList<>();
                    arrayList.addAll(response.body().getItems());
                    BillAdapter adapter = new BillAdapter(arrayList, getActivity());
                    rc_bill_purchase.setAdapter(adapter);
                    rc_bill_purchase.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Tells the RecyclerView that item changes will not change its own size, which
                    // lets it skip some layout passes.
                    rc_bill_purchase.setHasFixedSize(true);
                    tvTotalPriceBill.setText("" + response.body().getTotalPrice());
                } else{
                    // The HTTP status message is shown, titled "Server Error".
                    Utils.getDialog(getActivity(),response.message(),"Server Error");

                }

            }

            @Override
            public void onFailure(Call<ExtraServiceBill> call, Throwable t) {
                // On failure the loader is hidden and the error is logged. The user is not told.
                hideLoading();

                t.printStackTrace();
            }
        });
    }


}
