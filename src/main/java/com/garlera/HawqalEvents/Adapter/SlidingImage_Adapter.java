/*
 * Feeds a pager with one page per image URL in the given list, inflating each page from the slider
 * layout and filling it with Glide. instantiateItem adds the page view to the container and
 * returns that same view as the page key. That is why isViewFromObject compares by equality and
 * destroyItem can cast the key back to a View to remove it. No pager state is saved or restored.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garlera.HawqalEvents.R;

import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter  {


    private List<String> sliders;
    private LayoutInflater inflater;
    private Context context;
    
    
    public SlidingImage_Adapter(Context context,List<String> sliders) {
        this.context = context;
        this.sliders=sliders;
        inflater = LayoutInflater.from(context);
    }
    
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return sliders.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.image_slider, view, false);

        AppCompatImageView imageView = imageLayout.findViewById(R.id.imgSlider);
        
        Glide.with(context)
                .load(sliders.get(position))
                .into(imageView);


        // A PagerAdapter must attach its own page view inside instantiateItem; the pager does not
        // add the returned object for it.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves nothing, so pages are rebuilt from the list whenever the pager is
        // recreated.
        return null;
    }
}
