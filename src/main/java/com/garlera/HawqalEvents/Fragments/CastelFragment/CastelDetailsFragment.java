/*
 * Shows one place's details and a list of selectable options built from filter fields fetched from
 * the server. onCreateView copies the "price", "name", "image" and "rating" arguments, then
 * getSelectionsSwitches requests the options for the "id" argument. Only a successful, non-null
 * reply fills the header views and sets an adapter that also gets the base price. Clicks go back,
 * open a bill screen, or open an image slider for the same id. The static setFinalPrice writes to
 * the price label of the last created view and passes the same text to Timp.
 */
package com.garlera.HawqalEvents.Fragments.CastelFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlera.HawqalEvents.Adapter.SwitchSelectionAdapter;
import com.garlera.HawqalEvents.Fragments.BillFragments.BillFragment;
import com.garlera.HawqalEvents.Fragments.ImageSliderFragment;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.FilterField;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.retrofit.ApiUtils;
import com.garlera.HawqalEvents.utils.Timp;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CastelDetailsFragment extends BaseFragment {
    @BindView(R.id.rc_switcher)
    RecyclerView rc_switcher;
    @BindView(R.id.imageCastelDetails)
    AppCompatImageView imageCastelDetails;
    @BindView(R.id.tvCastelNameDetails)
    MyTextView tvCastelNameDetails;
    @BindView(R.id.materialRatingBar2)
    MaterialRatingBar materialRatingBar2;
    /**
     * Created anew in each onCreateView, so a recreated view starts empty rather than appending to
     * entries from an earlier response.
     */
    ArrayList<FilterField> arrayList;
    SwitchSelectionAdapter adapter;
    /**
     * Copied from the arguments in onCreateView; price goes to the adapter, while name, image and
     * rating reach the header views only when the response succeeds.
     */
    String price, name, image;
    double rating;
    /**
     * This is static so setFinalPrice can reach it without an instance. It holds the label of
     * whichever instance ran onCreateView last.
     */
    static MyTextView tv_price;
    static String price_currency;
    String final_price;
    private static final String TAG = "CastelDetailsFragment";

    public CastelDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_casteldetails, container, false);
        // Binding must run before the callback touches rc_switcher, imageCastelDetails,
        // tvCastelNameDetails or materialRatingBar2, all of which ButterKnife fills here.
        ButterKnife.bind(this, view);
        arrayList=new ArrayList<>();
        // getArguments() must be non-null; a missing string key gives null and a missing "rating"
        // gives 0.0.
        price=getArguments().getString("price");
        name=getArguments().getString("name");
        image=getArguments().getString("image");
        rating=getArguments().getDouble("rating");
        // Looked up by hand because ButterKnife cannot bind a static field.
        tv_price=view.findViewById(R.id.tv_price);
        getSelectionsSwitches();
        return view;
    }

    private void getSelectionsSwitches() {

        // Both callbacks hide the indicator first, so it never outlives the request.
        showLoading();
        // The id is the last path segment; a missing "id" argument concatenates as the text
        // "null".
        String url = "https://203.0.113.10/places/filters/" + getArguments().getString("id");
        mApiInterface = ApiUtils.getAPIService();
        mApiInterface.getSelectionSwitches(url).enqueue(new Callback<List<FilterField>>() {
            @Override
            public void onResponse(Call<List<FilterField>> call, Response<List<FilterField>> response) {
                hideLoading();
                // The reply can arrive after the fragment is detached; stopping here keeps Glide
                // and the adapter from getting a null context.
                if (getActivity() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                   // Header views are filled only in this branch, so after an error status or null
                   // body they keep their layout defaults.
                   Glide.with(getActivity()).load(image).apply(RequestOptions.circleCropTransform()).into(imageCastelDetails);
                    tvCastelNameDetails.setText(name);
                    // The double goes through a string to a float, e.g. 4.5 becomes "4.5" and then
                    // 4.5f.
                    materialRatingBar2.setRating((Float.parseFloat(""+rating)));

                    // The adapter receives this same list object together with the base price
                    // string.
                    arrayList.addAll(response.body());
                    adapter = new SwitchSelectionAdapter(getActivity(), arrayList,price);

                    rc_switcher.setAdapter(adapter);
                    rc_switcher.setLayoutManager(new LinearLayoutManager(getActivity()));

                }
            }

            @Override
            public void onFailure(Call<List<FilterField>> call, Throwable t) {
                hideLoading();
                // A failure only prints the stack trace; the header and list stay empty.
                t.printStackTrace();
            }
        });
    }

    @OnClick({R.id.ibBack, R.id.btnRegisterNow,R.id.imageCastelDetails})
    void OnClick(View view) {

        // Dispatches by view id; ButterKnife routes all three ids to this one method.
        switch (view.getId()) {

            case R.id.ibBack:
                // Returns to whatever transaction brought this screen in.
                getFragmentManager().popBackStack();
                break;

            case R.id.btnRegisterNow:
                 // The bill screen replaces CastelWedding's castelContainer under the tag
                 // "OptionsFragment", and Back returns here.
                 BillFragment billFragment = new BillFragment();
               // Uses the activity's manager rather than getFragmentManager(), so the replace
               // targets castelContainer in the activity layout.
               getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.castelContainer, billFragment, "OptionsFragment").addToBackStack(null)
                .commit();

                break;
            case R.id.imageCastelDetails:
                LoadFragments();
                break;

        }
    }

    /**
     * Opens the image slider for this place's id in the container holding this fragment's root
     * view. The container is found through getView().getParent(), so this works only while the
     * view exists. It goes on the back stack, so Back returns here.
     */
    private void LoadFragments() {


        String id = getArguments().getString("id");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Fragment fragment = new ImageSliderFragment();
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction()
                .replace(((ViewGroup) (getView().getParent())).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Precondition: some instance's onCreateView has run, otherwise tv_price is null. A
     * final_price of "250" is shown as "250 " and the same "250 " goes to Timp.setTotal_price.
     */
    public static void setFinalPrice(String final_price, String price_selections, int count, String service_name) {
        tv_price.setText(final_price+" ");
        Timp.setTotal_price(final_price+" ");
    }


}
