/*
 * Shows additional-service providers as rows, each with a circle-cropped image, a name and a star
 * rating, and turns a tap on a row into navigation. The adapter keeps the list, context and host
 * fragment it is given. onBindViewHolder fills a row from the provider at that position. Its click
 * handler builds a DetailsChoices fragment carrying the provider's id and hands it to the host.
 * The host must be a Servicedetails, because the click casts it to that type before calling
 * loadNextFragment.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.DetailsChoices;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.Servicedetails;
import com.garlera.HawqalEvents.Models.additional_services.AdditionalServiceProviders;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ServiceDetailAdapter extends RecyclerView.Adapter<ServiceDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * Host fragment; the click handler casts it to Servicedetails, so any other fragment type
     * throws ClassCastException on the first tap.
     */
    private Fragment fragment;
    private ArrayList<AdditionalServiceProviders> mList;

    public ServiceDetailAdapter(ArrayList<AdditionalServiceProviders> list, Context context,Fragment fragment) {
        this.mList = list;
        this.context = context;
        this.fragment=fragment;

    }

    @NonNull
    @Override
    public ServiceDetailAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        View root=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_details,parent,false);
        return new ServiceDetailAdapter.MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDetailAdapter.MyViewHolder holder, final int position) {
        // The rating is turned into text and parsed back as a float, so whatever getRating returns
        // must print as a number: 4 becomes "4" and then 4.0f, while any non-numeric text makes
        // parseFloat throw NumberFormatException.
        holder.materialRatingBar_provider.setRating( Float.parseFloat(""+mList.get(position).getRating()));
        holder.tvCastelName_provider.setText(mList.get(position).getName());
        // Glide fetches the provider's image URL and crops it to a circle before placing it in the
        // row's image view.
        Glide.with(context)
                .load(mList.get(position).getImageURL())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.img_service_provider);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle carries only the provider id, under the key "id", which the next
                // fragment must use to read it.
                Bundle bundle = new Bundle();
                // position is the value captured when this row was bound, so the tap uses the
                // provider shown at bind time.
                bundle.putInt("id", mList.get(position).getId());
                Fragment nextFragment=new DetailsChoices();
                nextFragment.setArguments(bundle);
                ((Servicedetails)fragment).loadNextFragment(nextFragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Finds the row's views once, so each bind only sets their values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout cardView;
        AppCompatImageView img_service_provider;
        MyTextView tvCastelName_provider;
        MaterialRatingBar materialRatingBar_provider;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.parentCard);
            img_service_provider=itemView.findViewById(R.id.img_service_provider);
            tvCastelName_provider=itemView.findViewById(R.id.tvCastelName_provider);
            materialRatingBar_provider=itemView.findViewById(R.id.materialRatingBar_provider);
        }
    }
}
