/*
 * Shows offers in a RecyclerView, one row per Offers item, with the offered place's image cropped
 * to a circle, the place's name and the discount as a whole percentage. Tapping a row opens
 * GeneralActivity, passing the offer's id and discount and several of the place's fields as
 * extras. Every bind and click reads the list given to the constructor by index, so the list and
 * the adapter's count must stay in step.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Models.offers.Offers;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.GeneralActivity;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {
    private static final String TAG = "OffersAdapter";
    /**
     * Held by reference as given. getItemCount, every bind and every click read it directly.
     */
    private ArrayList<Offers> offersArrayList;
    /**
     * Used for the Glide loads, the discount label's string and starting GeneralActivity.
     */
    private Context context;
   public OffersAdapter(Context context, ArrayList<Offers> offersArrayList) {
       this.offersArrayList=offersArrayList;
       this.context=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.offers_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        Glide.with(context)
                .load(offersArrayList.get(position).getPlace().getImageURL())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.castelImage);

        holder.casteName.setText(offersArrayList.get(position).getPlace().getName());
        // The discount is read as a fraction. For example, 0.15 becomes Math.round(15.0) = 15 and
        // shows as "15 % " followed by the localized discount word, and 0.125 rounds up to 13.
        holder.tv_offer_discount.setText((Math.round(offersArrayList.get(position).getDiscount() * 100.0)) + " % " + context.getString(R.string.discount));
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick:offer_id---> "+offersArrayList.get(position).getId());

                // The index is fixed when the row is bound, but the list is read when the row is
                // tapped.
                Intent intent = new Intent(context, GeneralActivity.class);
                intent.putExtra("id", "2");
                intent.putExtra("offer_id", offersArrayList.get(position).getId());
                intent.putExtra("discount", offersArrayList.get(position).getDiscount());
                intent.putExtra("rating", offersArrayList.get(position).getPlace().getRating());
                intent.putExtra("price", offersArrayList.get(position).getPlace().getPrice());
                intent.putExtra("img", offersArrayList.get(position).getPlace().getImageURL());
                // place_id is sent as a String, while offer_id and the other extras keep the types
                // their getters return.
                intent.putExtra("place_id", String.valueOf(offersArrayList.get(position).getPlace().getId()));
                context.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return offersArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView casteName;
        private ImageView castelImage;
        private TextView offersDate;
        LinearLayout linearLayout;
        TextView tv_offer_discount;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every rebind.
            castelImage = itemView.findViewById(R.id.imgCastel);
            casteName = itemView.findViewById(R.id.tvCastelName);
            offersDate = itemView.findViewById(R.id.tvDate);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            tv_offer_discount = itemView.findViewById(R.id.tv_offer_discount);

        }
    }
}
