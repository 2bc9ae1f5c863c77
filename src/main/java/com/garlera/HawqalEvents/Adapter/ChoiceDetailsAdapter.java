/*
 * Builds one pager page per choice, each with an image, a title and a quantity seek bar. Moving
 * the seek bar computes the quantity as min plus progress times step and updates shared state.
 * That state is the Timp fields for the last product set, a Timp list of (id, quantity) entries,
 * and a TimpProduct list of (id, name, quantity, total) entries. Both lists keep at most one entry
 * per product id and are shared by every page of this adapter. AddithionalServiceAdapter reads the
 * TimpProduct list to fill its expanded rows.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Models.ProductViews;
import com.garlera.HawqalEvents.Models.additional_services.DetailsChoise;
import com.garlera.HawqalEvents.Models.gson.NewAdditionalService;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.TimpProduct;

import java.util.ArrayList;

public class ChoiceDetailsAdapter extends PagerAdapter {

    private static final String TAG = "ChoiceDetailsAdapter";
    private Context context;
    private ArrayList<DetailsChoise> mList;
    private LayoutInflater inflater;
    // One list of each for the whole pager, holding one entry per product whose quantity was set.
    ArrayList<NewAdditionalService> list = new ArrayList<>();
    ArrayList<ProductViews> productViewsArrayList = new ArrayList<>();

    public ChoiceDetailsAdapter(Context context, ArrayList<DetailsChoise> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // One page per choice in mList.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key object for a page is the page view itself, as returned by instantiateItem.
        return view.equals(o);
    }


    /**
     * Marked as requiring API level 26 (Android O).
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View v = inflater.inflate(R.layout.item_choices_details, container, false);
        final AppCompatImageView imgDetails = v.findViewById(R.id.imgDetails);

        final AppCompatSeekBar seek_bar_quantity = v.findViewById(R.id.seek_bar_quantity);
        final MyTextView tv_quantity_product = v.findViewById(R.id.tv_quantity_product);
        final MyTextView tv_total_price = v.findViewById(R.id.tv_total_price);

        MyTextView tvTitle = v.findViewById(R.id.tvTitle);

        tvTitle.setText(mList.get(position).getName());

        // set on progress change
        seek_bar_quantity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Example: min 1, step 0.5 and progress 4 give a quantity of 1 + 4 × 0.5 = 3.0.
                float quantity = (mList.get(position).getMin() + (progress * mList.get(position).getStep()));
                // The Timp values follow the product whose quantity was set last.
                Timp.setProduct_name(mList.get(position).getName());
                Timp.setProduct_id(mList.get(position).getId());
                Timp.setSelected_quantity(quantity);
                // Every reported progress value replaces this product's entry. The whole list is
                // then stored again.
                for (int j = list.size() - 1; j >= 0; j--) if (list.get(j).getProductID().equals(mList.get(position).getId())) list.remove(j);
                list.add(new NewAdditionalService(mList.get(position).getId(), quantity));
                // The same list object is passed on every change, and it is logged as JSON.
                Timp.setLisAdditionalService(list);Log.d(TAG, "list:-----> " + Timp.toJson(list));


                // The replace-by-id step is repeated for the display list. For example, id 12 at
                // quantity 3 and price 10 leaves a single entry with total 30.0.
                for (int j = productViewsArrayList.size() - 1; j >= 0; j--) if (productViewsArrayList.get(j).getProductID().equals(mList.get(position).getId())) productViewsArrayList.remove(j);
                productViewsArrayList.add(new ProductViews(mList.get(position).getId(),
                        mList.get(position).getName(),
                        quantity,
                        mList.get(position).getPrice().floatValue() *quantity));
                // Passing this list replaces what AddithionalServiceAdapter reads for its expanded
                // rows.
                TimpProduct.setLisAdditionalService(productViewsArrayList);

                // The total holds only this product's price times quantity, for example 10 × 3 =
                // 30, and is not summed across products.
                Timp.setTotal_product_price_Additional(mList.get(position).getPrice()*quantity);


                // The float product is shown as Java prints it, for example "30.0".
                tv_total_price.setText((mList.get(position).getPrice().floatValue() * quantity) + "");
                // For example, quantity 3.0 and a quantity label "kg" show the quantity label text
                // followed by " = 3.0 kg".
                tv_quantity_product.setText(context.getString(R.string.quantity) + " = " + quantity + " " + mList.get(position).getQuantityLabel());


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        Glide.with(context)
                .load(mList.get(position).getImageURL())
                .apply(new RequestOptions().centerCrop())
                .into(imgDetails);
        // The page view is inserted at index 0 of the container and then returned as its key.
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the page view leaves its product's entries in both selection lists.
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved; restoreState below likewise ignores what it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }


}
