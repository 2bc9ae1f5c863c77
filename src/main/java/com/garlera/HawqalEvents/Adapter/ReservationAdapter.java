/*
 * Lists the user's reservations, each row pairing an order with a place. A row shows the place's
 * image cropped to a circle, the order's creation date and the place name. Tapping a row opens
 * AddServiceActivity with the order id and the place's service id, name, rating, image URL and id,
 * plus the order date, as extras. Every bind and click reads both the order and the place by index
 * from the list given to the constructor.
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
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Models.orders.OrdersReservationResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.AddServiceActivity;
import com.garlera.HawqalEvents.classes.MyTextView;

import java.util.ArrayList;

/**
 * The adapter is typed on the base ViewHolder, so each bind casts to MyViewHolder. That cast holds
 * because onCreateViewHolder only ever creates MyViewHolder.
 */
public class ReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ReservationAdapter";
    private ArrayList<OrdersReservationResponse> mData;
    private Context context;

    public ReservationAdapter(ArrayList<OrdersReservationResponse> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_reservation, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // A new RequestOptions is made on each bind and tells Glide to crop the image to a circle.
        RequestOptions requestOptions = new RequestOptions().circleCrop();

        // Loading into the holder's image view lets Glide replace any earlier request for that
        // view when it is recycled.
        Glide.with(context).load(mData.get(position).getPlace().getImageURL())
                .apply(requestOptions)
                .into(((MyViewHolder) holder).reservationImage);

        ((MyViewHolder) holder).tvReservationDate.setText(mData.get(position).getOrder().getDateCreated());
        ((MyViewHolder) holder).tvReservationname.setText(mData.get(position).getPlace().getName());

        ((MyViewHolder) holder).mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick:date " + mData.get(position).getOrder().getDateCreated());
                Intent intent = new Intent(context, AddServiceActivity.class);
                // The order id goes under "id" and the place's id under "place_id", and the place
                // id is turned into a String first.
                intent.putExtra("id", mData.get(position).getOrder().getId());
                intent.putExtra("serviceID", mData.get(position).getPlace().getServiceID());

                intent.putExtra("castle_name", mData.get(position).getPlace().getName());
                intent.putExtra("rating", mData.get(position).getPlace().getRating());
                intent.putExtra("img", mData.get(position).getPlace().getImageURL());
                intent.putExtra("place_id", String.valueOf(mData.get(position).getPlace().getId()));
                // The date passed on is the order's creation date, the same value the row shows.
                intent.putExtra("date", mData.get(position).getOrder().getDateCreated());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView reservationImage;
        private MyTextView tvReservationDate;
        private MyTextView tvReservationname;
        private LinearLayout mLinearLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Clicks are handled by the layout found as parent_layout, not by the whole item view.
            reservationImage = itemView.findViewById(R.id.ivCastel);
            tvReservationDate = itemView.findViewById(R.id.tvReservationDate);
            tvReservationname = itemView.findViewById(R.id.tvReservationName);
            mLinearLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
