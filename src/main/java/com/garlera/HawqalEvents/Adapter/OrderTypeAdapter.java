/*
 * Lists special offers made on a custom order, each row showing its price and an agree radio
 * button. Checking that button sends an accept request for the row's order id and offer id through
 * the Retrofit APIInterface, along with a bearer value made from the stored user token. On success
 * the user sees a toast and is sent to the home screen. An HTTP error or a network failure shows
 * its message in a dialog.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garlera.HawqalEvents.Models.special_order.SpecialOffersResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.retrofit.APIInterface;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.Holder> {
    private static final String TAG = "OrderTypeAdapter";
    /**
     * Set from ApiUtils each time an accept request is sent, not in the constructor.
     */
    public APIInterface mApiInterface;
    private Context context;
    private ArrayList<SpecialOffersResponse> arrayList;

    public OrderTypeAdapter(Context context, ArrayList<SpecialOffersResponse> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_order_type, viewGroup, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        // Concatenating with an empty string selects the CharSequence overload of setText, so a
        // numeric price is shown as text and is not taken as a resource id.
        holder.tv_order_type.setText("" + arrayList.get(i).getPrice());
        // Setting the listener on each bind replaces the one a recycled holder carried, so the
        // button acts on the offer the row now shows.
        holder.rd_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only a change to checked sends the request; unchecking does nothing.
                if (b) {
                    Toast.makeText(context, "id= " + arrayList.get(i).getId(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onCheckedChanged: ");
                    int order_id = arrayList.get(i).getOrderID();
                    int offer_id = arrayList.get(i).getId();
                    AccepOffer(order_id, offer_id);
                }
            }
        });
    }

    /**
     * Builds the accept path from both ids and passes it as the full URL. For example, order 7 and
     * offer 3 give .../custom-orders/7/accept/3. The second argument is "Bearer " followed by the
     * value stored under USER_TOKEN.
     */
    private void AccepOffer(int order_id, int offer_id) {
        String url = "https://203.0.113.10/custom-orders/" + order_id + "/accept/" + offer_id;
        mApiInterface = ApiUtils.getAPIService();
        // enqueue returns at once, and the outcome arrives later in one of the two callbacks
        // below.
        mApiInterface.accepTSpecialOffer(url, "Bearer " + Utils.getValue(context, "USER_TOKEN", ""))
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Any 2xx status counts as accepted, and the body is not read.
                        if (response.isSuccessful()) {
                            Toast.makeText(context, "you accept this offer", Toast.LENGTH_SHORT).show();
                            Utils.goToHomeActivityWithAnimation(context, true);
                        } else {
                            // A non-2xx reply shows the response's HTTP status message in a dialog
                            // titled "Server error".
                            Utils.getDialog(context, response.message(), "Server error");
                        }

                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // Network errors, and failures to build the request or handle the
                        // response, come here and not to onResponse.
                        t.printStackTrace();
                        Utils.getDialog(context, t.getMessage(), "Server error");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
        TextView tv_order_type;
        SegmentedGroup rdGroup;
        RadioButton rd_agree;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // rdGroup is a SegmentedGroup, but it is wired through the RadioGroup listener
            // interface that this holder implements.
            tv_order_type = itemView.findViewById(R.id.tv_order_type);
            rdGroup = itemView.findViewById(R.id.rdGroup);
            rd_agree = itemView.findViewById(R.id.rd_agree);
            rd_agree.setOnClickListener(this);
            rdGroup.setOnCheckedChangeListener(this);
        }


        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
        }

        @Override
        public void onClick(View view) {

        }
    }
}
