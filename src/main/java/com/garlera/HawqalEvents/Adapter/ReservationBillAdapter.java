/*
 * Shows the lines of a reservation bill, one row per ItemBill with its title and price. It only
 * displays data: it sets no listeners and builds each row from the list given to the constructor.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlera.HawqalEvents.Models.reservation_bill.ItemBill;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

import java.util.ArrayList;

public class ReservationBillAdapter extends RecyclerView.Adapter<ReservationBillAdapter.Holder> {
    private Context context;
    private ArrayList<ItemBill> arrayList;

    /**
     * Keeps the list by reference, so changes to it show only after the adapter is notified.
     */
    public ReservationBillAdapter(Context context, ArrayList<ItemBill> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.reservation_bill_item, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.tv_item.setText(arrayList.get(i).getTitle());
        // The empty-string prefix turns the price into a String, so setText shows it as text and
        // does not treat a number as a resource id.
        holder.tv_price.setText("" + arrayList.get(i).getPrice());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        MyTextView tv_item, tv_price;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
