/*
 * Shows a spinner of the names from Timp.getMainLsit(), plus date, time, back and search buttons.
 * onCreateView fills the spinner and sets id_additional from the first entry. The spinner listener
 * then keeps id_additional in step with the selection, and onClick reads it when search is
 * pressed. Search opens AdditionalServices with that id only if Constants.is_time_date_selected is
 * true; otherwise a dialog asks for a date and time. The next fragment replaces this one in its
 * parent container and goes on the back stack.
 */
package com.garlera.HawqalEvents.Fragments.ExtraServices;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.garlera.HawqalEvents.Fragments.addServiceSequance.AdditionalServices;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Constants;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.Utils;

import java.util.ArrayList;

public class ExtraServiceFragment extends BaseFragment {
    /**
     * Id of the selected entry, sent to the next fragment under the key "id_additional".
     */
    int id_additional;
    @BindView(R.id.citySpinner)
    MaterialSpinner service_spinner;
    @BindView(R.id.selectDateBtn_extra_service)
    AppCompatButton btn_date;
    @BindView(R.id.selectTimeBtn_extra_service)
    AppCompatButton btn_time;
    @BindView(R.id.tv_title)
    MyTextView tv_title;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extra, container, false);
        ButterKnife.bind(this, view);
        // Labels are added in list order, so a spinner position is the same index in
        // Timp.getMainLsit().
        ArrayList<String>list=new ArrayList<>();
        for (int i=0;i<Timp.getMainLsit().size();i++){
           list.add(Timp.getMainLsit().get(i).getName());
        }
        service_spinner.setItems(list);
        // Sets the id before any selection, because the listener only runs on a change. For
        // example, if the first entry has id 7, pressing search without touching the spinner sends
        // 7. The list must not be empty, or get(0) throws IndexOutOfBoundsException.
        id_additional = Timp.getMainLsit().get(0).getId();
        service_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                Toast.makeText(getActivity(), "getId=" + Timp.getMainLsit().get(position).getId(), Toast.LENGTH_SHORT).show();
                // position indexes the same list the labels came from, so the stored id matches
                // the shown name.
                id_additional = Timp.getMainLsit().get(position).getId();
            }
        });
        tv_title.setText(getString(R.string.extra_services));
        return view;
    }

    /**
     * One handler serves four views; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.selectDateBtn_extra_service, R.id.selectTimeBtn_extra_service, R.id.ibBack, R.id.btnSearch})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                getActivity().finish();
                break;
            case R.id.selectDateBtn_extra_service:
                Utils.selectDate(getActivity(), btn_date);
                break;
            case R.id.selectTimeBtn_extra_service:
                Utils.selectTime(getActivity(), btn_time);
                break;
            case R.id.btnSearch:
                // Moves on only when the shared flag says a date and time were chosen.
                if (Constants.is_time_date_selected) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id_additional", id_additional);
                    Fragment fragment = new AdditionalServices();
                    fragment.setArguments(bundle);
                    loadNextFragment(fragment);
                } else {
                    Utils.getDialog(getActivity(), getActivity().getString(R.string.set_date_time), getActivity().getString(R.string.extra_services));
                }
                break;
        }
    }

    /**
     * Uses the id of this fragment's parent container, so the new fragment takes this one's place;
     * addToBackStack(null) lets Back return here. getView() must be non-null, so call this only
     * while the view exists.
     */
    private void loadNextFragment(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(((ViewGroup) (getView().getParent())).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
