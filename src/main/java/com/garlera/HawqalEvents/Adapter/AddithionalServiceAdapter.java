/*
 * Lists additional services, each with a check icon, and filters them by name. Checking a row
 * stores its id in Timp and asks the hosting AdditionalServices fragment to load a Servicedetails
 * fragment that carries the service's id and name. Binding also fills an expanded block from
 * TimpProduct's selection list, which ChoiceDetailsAdapter writes, matching entries to rows by
 * position. The filter rebuilds the displayed list from the full list on each query. Item count,
 * binding and clicks all index into that displayed list.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import com.garlera.HawqalEvents.Fragments.addServiceSequance.AdditionalServices;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.Servicedetails;
import com.garlera.HawqalEvents.Models.ProductViews;
import com.garlera.HawqalEvents.Models.additional_services.AdditionalService;
import com.garlera.HawqalEvents.Models.additional_services.ExpandedModelRecycler;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.database.AdditionalServiceDatabase;
import com.garlera.HawqalEvents.database.AppDatabase;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.TimpProduct;

import java.util.ArrayList;

public class AddithionalServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    private static final String TAG = "AddithionalServiceAdapt";
    private Context context;
    /**
     * Full list as passed in; filtering reads it to build results and never adds to or removes
     * from it.
     */
    private ArrayList<AdditionalService> mData;


    /**
     * Displayed list, starting as the same list object as mData. Binding, clicks and item count
     * all index into it, so a position means a place in the filtered list.
     */
    private ArrayList<AdditionalService> mDataFilterd;
    /**
     * Host fragment, cast to AdditionalServices when a row is checked, so it must be of that type.
     */
    private Fragment fragment;

    private ArrayList<ExpandedModelRecycler> expandedModelRecyclers;

    AppDatabase db;

    public AddithionalServiceAdapter(Context context,
                                     ArrayList<AdditionalService> mData,
                                     Fragment fragment,
                                     ArrayList<ExpandedModelRecycler> expandedModelRecyclers) {
        this.context = context;
        this.mData = mData;
        // Both fields point at one list until a non-empty query gives mDataFilterd a new list of
        // its own.
        this.mDataFilterd = mData;
        this.fragment = fragment;
        this.expandedModelRecyclers = expandedModelRecyclers;


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_additional_service, viewGroup, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // onCreateViewHolder only ever returns MyViewHolder, so with this code the guard does not
        // return.
        if (!(holder instanceof MyViewHolder)) {
            return;
        }

        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.tvServiceName.setText(mDataFilterd.get(i).getName());
        // A recycled row shows this item's own checked state.
        myViewHolder.ivCheck.setImageResource(mDataFilterd.get(i).isCHecked() ? R.drawable.done_checked : R.drawable.checked);


        // The listener keeps the position it was bound with and uses it for every lookup in the
        // click.
        myViewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking only flips the flag and icon; no navigation happens, and Timp keeps
                // the id that was last checked.
                if (mDataFilterd.get(i).isCHecked()) {
                    myViewHolder.ivCheck.setImageResource(R.drawable.checked);
                    mDataFilterd.get(i).setCHecked(false);


                } else {
                    myViewHolder.ivCheck.setImageResource(R.drawable.done_checked);
                    mDataFilterd.get(i).setCHecked(true);

                    // Checking navigates. For example, service id 7 named "Tent" puts id 7 and
                    // name "Tent" in the bundle, sets Timp's additional service id to 7, and loads
                    // Servicedetails.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mDataFilterd.get(i).getId());
                    bundle.putString("name", mDataFilterd.get(i).getName());
                    Timp.setAdditional_services_id(mDataFilterd.get(i).getId());
                    Fragment fragment = new Servicedetails();
                    fragment.setArguments(bundle);
                    ((AdditionalServices) AddithionalServiceAdapter.this.fragment).loadNextFragment(fragment);

                }


            }
        });


        Log.d(TAG, "getExpandedModelRecyclers: " + Timp.getExpandedModelRecyclers().size());


        // The expanded block becomes visible on every row once the selection list is non-empty.
        // Its text is filled only when selection entry i exists and has a product id equal to this
        // row's service id, so the two lists are matched by position, not by search.
        if (TimpProduct.getLisAdditionalService().size() > 0) {
            myViewHolder.subItem.setVisibility(View.VISIBLE);

            // Example: with two selection entries, row 2 fails the size check and row 0 passes
            // only if entry 0's product id equals row 0's service id. When the check fails no text
            // is written here, so the views keep whatever they held before.
            if (i < TimpProduct.getLisAdditionalService().size() && TimpProduct.getLisAdditionalService().get(i).getProductID().equals(mDataFilterd.get(i).getId())) {

                Log.d(TAG, "TimpProduct.getLisAdditionalService().get(i).getSelectedQuantity(): " + TimpProduct.getLisAdditionalService().get(i).getSelectedQuantity());

                // Each text is a localized label from string resources followed directly by the
                // raw value.
                myViewHolder.tv_product_quantity.setText(context.getString(R.string.quantity_product) + TimpProduct.getLisAdditionalService().get(i).getSelectedQuantity());
                myViewHolder.tv_product_name.setText(context.getString(R.string.product_name) + TimpProduct.getLisAdditionalService().get(i).getProductName());
                myViewHolder.tv_product_total_price.setText(context.getString(R.string.totaPrice) + TimpProduct.getLisAdditionalService().get(i).getTotalPrice());

            }
        }


    }


    @Override
    public int getItemCount() {
        // The count follows the displayed list, so it drops after a narrowing query and returns to
        // the full size on an empty one.
        return mDataFilterd.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                // An empty query shows the whole list again by pointing back at mData.
                if (charString.isEmpty()) {

                    mDataFilterd = mData;
                } else {

                    ArrayList<AdditionalService> filteredList = new ArrayList<>();

                    for (AdditionalService row : mData) {

                        // name match condition
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    // A fresh list in mData's order, so filtering never changes mData itself.
                    mDataFilterd = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = mDataFilterd;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result is assigned again here on the UI thread, and every row is then
                // rebound.
                mDataFilterd = (ArrayList<AdditionalService>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }

    /**
     * Fades the view out, sets the new bitmap only when the fade-out ends, then fades it back in.
     * The image therefore changes while the view is faded out.
     */
    public static void ImageViewAnimatedChange(Context c, final AppCompatImageView v, final Bitmap new_image) {
        final Animation anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out);
        final Animation anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in);
        anim_out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                v.setImageBitmap(new_image);
                anim_in.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }
                });
                v.startAnimation(anim_in);
            }
        });
        v.startAnimation(anim_out);
    }

    /**
     * Holds the row views: the name, the check icon and the expanded product block with its three
     * texts and image.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private MyTextView tvServiceName;
        private AppCompatImageView ivCheck;

        private LinearLayout subItem;
        private MyTextView tv_product_name;
        private MyTextView tv_product_quantity;
        private MyTextView tv_product_total_price;
        private AppCompatImageView expanded_img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.ibChecked);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);

            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_product_quantity = itemView.findViewById(R.id.tv_product_quantity);
            tv_product_total_price = itemView.findViewById(R.id.tv_product_total_price);
            expanded_img = itemView.findViewById(R.id.expanded_img);


            // The ln_expanded block is the one onBindViewHolder makes visible.
            subItem = itemView.findViewById(R.id.ln_expanded);
        }

        /**
         * Sets the block's visibility from the product's expanded flag and writes the texts with
         * fixed English labels, unlike onBindViewHolder, which takes its labels from string
         * resources.
         */
        private void bind(AdditionalServiceDatabase product) {
            boolean isExpanded = product.isExpanded();
            subItem.setVisibility(isExpanded ? View.VISIBLE : View.GONE);


            tv_product_name.setText(product.getProduct_name());
            tv_product_quantity.setText("Quantity: " + product.getQuantity());
            tv_product_total_price.setText("total product price: " + product.getTotal_price());

        }
    }


}
