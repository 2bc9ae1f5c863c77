/*
 * Lists special orders as rows, each showing a date, a title and a circle-cropped image, and opens
 * GeneralActivity when a row is tapped. Each tap passes two extras: "id" holding the string "3",
 * and "offer_id" holding the tapped order's id. The order list and context are kept as given and
 * indexed by adapter position. A tap reads the order at the position captured when its row was
 * bound.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Models.special_order.SpecialOrdersResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.GeneralActivity;
import com.garlera.HawqalEvents.classes.MyTextView;

import java.util.ArrayList;

public class SpecialOrdersAdapter extends RecyclerView.Adapter<SpecialOrdersAdapter.Holder> {
    private static final String TAG = "SpecialOrdersAdapter";
    private ArrayList<SpecialOrdersResponse> arrayList;
    private Context context;

    public SpecialOrdersAdapter(Context context, ArrayList<SpecialOrdersResponse> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates through the adapter's stored context rather than the parent's; attachToRoot is
        // false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_old_orders, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.tvDate.setText(arrayList.get(position).getDate());
        holder.tvName.setText(arrayList.get(position).getTitle());
        Glide.with(context)
                .load(arrayList.get(position).getImageURL())
                .apply(new RequestOptions().circleCrop())
                .into(holder.imgOldOrders);
        // Logs each bound row's id at debug level under this adapter's tag.
        Log.d(TAG, "onBindViewHolder:offer_id--->  "+arrayList.get(position).getId());
        holder.ln_old_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,
                        GeneralActivity.class);
                // The "id" extra is the string "3", not an int, so the receiving activity must
                // read it with getStringExtra.
                intent.putExtra("id", "3");
                // The offer_id extra takes the type returned by getId, and the receiver must read
                // it with the matching getter.
                intent.putExtra("offer_id",arrayList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        MyTextView tvName, tvDate;
        AppCompatImageView imgOldOrders;
        RelativeLayout ln_old_order;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imgOldOrders = itemView.findViewById(R.id.ivCastel);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            ln_old_order = itemView.findViewById(R.id.ln_old_order);

        }
    }
}
