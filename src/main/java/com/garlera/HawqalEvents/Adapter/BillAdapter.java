/*
 * Shows bill items in a list, one row per item. Each row puts the item's title and its price on
 * their own lines under localized labels.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlera.HawqalEvents.Models.billResponse.Item;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

import java.util.ArrayList;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.Holder> {
    /**
     * Items shown in order; the count and each row's position index directly into this list.
     */
    ArrayList<Item> arrayList;
    Context context;

    public BillAdapter(ArrayList<Item> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Label and value are joined by a newline. For example, a label "Service name" and the
        // title "Tent" display as two lines.
        holder.bill_service_name.setText(context.getString(R.string.service_name) + "\n" + arrayList.get(i).getTitle());
        holder.bill_service_price.setText(context.getString(R.string.price) + "\n" + arrayList.get(i).getPrice());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        /**
         * The quantity view is looked up in the holder, but binding writes only the name and
         * price.
         */
        MyTextView bill_service_name, bill_service_quantity, bill_service_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bill_service_name = itemView.findViewById(R.id.bill_service_name);
            bill_service_quantity = itemView.findViewById(R.id.bill_service_quantity);
            bill_service_price = itemView.findViewById(R.id.bill_service_price);
        }
    }
}
