/*
 * Shows offer items as plain rows of a title and a value, with no click handling. The list is kept
 * as given, and each bind reads the item at its position.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlera.HawqalEvents.Models.offers.ItemOffers;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

import java.util.ArrayList;

public class TotalOfferAdapter extends RecyclerView.Adapter<TotalOfferAdapter.Holder>{

    private Context context;
    private ArrayList<ItemOffers> arrayList;

    public TotalOfferAdapter(Context context, ArrayList<ItemOffers> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView attaches
        // the row itself.
        View root= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_total,viewGroup,false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Appending "" turns the value into text, so a number is displayed instead of being taken
        // by setText as a string resource id; a null value would show as "null".
        holder.tv_value.setText(arrayList.get(i).getValue()+"");
        holder.tv_selction_name.setText(arrayList.get(i).getTitle());
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        MyTextView tv_num,tv_selction_name,tv_value;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_num =itemView.findViewById(R.id.tv_num);
            tv_selction_name =itemView.findViewById(R.id.tv_selction_name);
            tv_value =itemView.findViewById(R.id.tv_value);
        }
    }


}
