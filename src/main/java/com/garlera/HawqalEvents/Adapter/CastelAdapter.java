/*
 * Lists castle places, each with a circle-cropped image, name, rating and price. Tapping a row
 * records the place's filter fields and id in Timp. It then replaces the castelContainer in the
 * CastelWedding activity with a CastelDetailsFragment whose arguments describe the place. The
 * adapter's context is cast to CastelWedding on tap, so it must be that activity.
 */
package com.garlera.HawqalEvents.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelDetailsFragment;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.CastlePlacesResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.CastelWedding;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Timp;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CastelAdapter extends RecyclerView.Adapter<CastelAdapter.MyViewHolder> {

    private ArrayList<CastlePlacesResponse> castelModels;
    private Context context;

    private static final String TAG = "CastelAdapter";

    public CastelAdapter(Context context, ArrayList<CastlePlacesResponse> castelModels) {
        this.context = context;
        this.castelModels = castelModels;
    }

    @NonNull
    @Override
    public CastelAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.castel_list_item, viewGroup, false);
        return new CastelAdapter.MyViewHolder(v);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CastelAdapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int i) {
        // Final so the click lambda below can use the model bound at this position.
        final CastlePlacesResponse castelModel = castelModels.get(i);
        Glide.with(context)
                .load(castelModel.getImageURL())
                .apply(RequestOptions.circleCropTransform())
                .into(myViewHolder.castelImage);
        myViewHolder.castelName.setText(castelModel.getName());
        // The rating goes through a string and back to a float; for example, 4.5 becomes "4.5" and
        // then 4.5f.
        myViewHolder.castelRatingBar.setRating(Float.parseFloat(castelModel.getRating() + ""));
        // Appending an empty string turns the price into text for setText.
        myViewHolder.castelPrice.setText(castelModel.getPrice() + "");

        myViewHolder.relative_castle.setOnClickListener(v -> {

            // Timp holds these as the most recent tap's values; a later tap on any row overwrites
            // them.
            Timp.setFilterFields(castelModel.getFilterFields());
            Timp.setPlace_id(castelModel.getId());

            Bundle bundle = new Bundle();
            // Price and id are stored as strings and rating as a double, so the reading side has
            // to use the matching getters.
            bundle.putString("price", "" + castelModel.getPrice());
            bundle.putString("id", "" + castelModel.getId());
            bundle.putString("name", castelModel.getName());
            bundle.putString("image", castelModel.getImageURL());
            bundle.putDouble("rating", castelModel.getRating());
            CastelDetailsFragment castelDetailsFragment = new CastelDetailsFragment();
            castelDetailsFragment.setArguments(bundle);

            ((CastelWedding) context).getSupportFragmentManager()
                    .beginTransaction().addToBackStack(null)
                    .replace(R.id.castelContainer, castelDetailsFragment).commit();

        });

    }

    @Override
    public int getItemCount() {
        return castelModels.size();
    }

    /**
     * Holds the row views; the distance view is looked up here but binding does not write to it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView castelImage;
        private MyTextView castelName;
        private MyTextView castelDistance;
        private MyTextView castelPrice;
        private MaterialRatingBar castelRatingBar;
        private RelativeLayout relative_castle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            castelImage = itemView.findViewById(R.id.imgCastel);
            castelName = itemView.findViewById(R.id.tvCastelName);
            castelDistance = itemView.findViewById(R.id.tvDistance);
            castelPrice = itemView.findViewById(R.id.tvCastelPrice);
            castelRatingBar = itemView.findViewById(R.id.materialRatingBar);
            relative_castle = itemView.findViewById(R.id.relative_castle);
        }
    }
}
