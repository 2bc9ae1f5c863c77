/*
 * Shows a place's photos in an auto-advancing ViewPager with a circle indicator. When the
 * arguments carry an "id", populateList requests that place's photo list and collects each URL
 * into arrayList. After a successful reply it sets the adapter and calls init. init sizes the page
 * count, attaches the indicator and starts a Timer that moves to the next page every 3000 ms.
 * currentPage is shared by the timer's step and the page listener, and both run on the main
 * thread. onDestroyView cancels the timer, and the back button pops the back stack.
 */
package com.garlera.HawqalEvents.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlera.HawqalEvents.Adapter.SlidingImage_Adapter;
import com.garlera.HawqalEvents.Models.slider_images.ImageSliderResponse;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.utils.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageSliderFragment extends BaseFragment {

    @BindView(R.id.viewpager_image_slider)
    ViewPager viewPager;
    @BindView(R.id.cicle_indicator)
    CirclePageIndicator circleIndicator;
    /**
     * The index the next timer step will show. It is advanced by the timer and overwritten when a
     * page is selected.
     */
    private int currentPage = 0;
    /**
     * Set from the URL count in init. The timer step wraps back to 0 when currentPage reaches it.
     */
    private int NUM_PAGES =0;
    /**
     * Null until init runs after a successful load, which is why onDestroyView checks it.
     */
    Timer timer;

    ArrayList<String> arrayList;

    private SlidingImage_Adapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_slider, container, false);
        ButterKnife.bind(this,view);
        arrayList = new ArrayList<>();
        // Without arguments or an "id", nothing is requested. The slider then stays empty and no
        // timer starts.
        if(getArguments()!=null){
            String id = getArguments().getString("id");
            if(id!=null){
                populateList();
            }

        }

        return view;
    }

    private void populateList() {
        showLoading();
        // The id sits between the places path and "/photos". For example, id "7" gives
        // ".../places/7/photos".
        String url ="https://203.0.113.10/places/"+getArguments().getString("id")+"/photos";
        mApiInterface.getImagesForSlider(url).enqueue(new Callback<List<ImageSliderResponse>>() {
            @Override
            public void onResponse(Call<List<ImageSliderResponse>> call, Response<List<ImageSliderResponse>> response) {
                hideLoading();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if(response.body()!=null){
                        // Copies each item's URL in response order, so page i shows the i-th
                        // photo.
                        for (int i =0 ; i<response.body().size(); i++){
                            arrayList.add(response.body().get(i).getUrl());
                        }
                        adapter = new SlidingImage_Adapter(getActivity(),arrayList);
                        viewPager.setAdapter(adapter);
                        // Called after the list is filled, because init reads its size for
                        // NUM_PAGES.
                        init();


                    }

                } else {
                    // A non-2xx reply shows the status message, titled "Castle photos".
                    Utils.getDialog(getActivity(),response.message(),"Castle photos");


                }
            }

            @Override
            public void onFailure(Call<List<ImageSliderResponse>> call, Throwable t) {
                // Failure only hides the loader. The slider stays empty and no timer starts.
                hideLoading();
            }
        });
    }

    @OnClick(R.id.ibBack)
    void onClick() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further page changes from being posted once the view is gone.
        if (timer != null) timer.cancel();
    }



    private void init() {
        viewPager.setAdapter(adapter);

        NUM_PAGES =arrayList.size();

        circleIndicator.setViewPager(viewPager);

//Set circle indicator radius
        circleIndicator.setRadius(15);

// Auto start of viewpager
        final Handler handler = new Handler();
        // The step shows currentPage and then increments it. With NUM_PAGES 3, ticks show 0, 1 and
        // 2. On the fourth tick currentPage equals 3, resets to 0, and page 0 shows again.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        // A new Timer is created each time init runs. init is called once per successful load.
        timer = new Timer();
        // The TimerTask runs on the Timer's own thread. Posting to a Handler created on the main
        // thread moves the page change there. The first tick comes after 3000 ms, then one every
        // 3000 ms, until the view is destroyed.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);

/**
 * onPageChangeListner used to check if view is swiped
 */
        circleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe, currentPage holds the selected page, so the next timer step calls
                // setCurrentItem with that position.
                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }




}
