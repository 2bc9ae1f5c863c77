/*
 * Lists main events, each with a circle-cropped image and its name. Tapping a row starts the
 * CastelWedding activity and passes the event's id under the extra key "id".
 */
package com.garlera.HawqalEvents.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.CastelWedding;

import java.util.ArrayList;

public class MainEventsAdapter extends RecyclerView.Adapter<MainEventsAdapter.MyViewHolder> {
    /**
     * Events shown in order; positions index directly into this list.
     */
    private ArrayList<MainEventResponse> data;
    Context context;

    private static final String TAG = "MainEventsAdapter";

    public MainEventsAdapter(Context context, ArrayList<MainEventResponse> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_events_item, viewGroup, false);
        return new MyViewHolder(v);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int i) {

        Glide.with(context)
                .load(data.get(i).getImageURL())
                .apply(new RequestOptions().circleCrop())
                .into(myViewHolder.ivEventImage);

        // Appending an empty string turns the name into text for setText.
        myViewHolder.tvEventName.setText(data.get(i).getName() + "");

        // The lambda keeps the position it was bound with and uses it to look up the id when
        // tapped.
        myViewHolder.castelLayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, CastelWedding.class);
            // The receiving activity has to read "id" with a getter that matches the type returned
            // by getId.
            intent.putExtra("id", data.get(i).getId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivEventImage;
        private TextView tvEventName;
        private RelativeLayout castelLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEventImage = itemView.findViewById(R.id.ivCastel);
            tvEventName = itemView.findViewById(R.id.tvCastel);
            castelLayout = itemView.findViewById(R.id.castelLayout);
        }
    }
}
