/*
 * Renders filter options as rows. Each row has a switch, and options whose type is not 1 also have
 * a counter whose plus and minus buttons move a quantity between the option's minimum and maximum.
 * State is shared through the static Timp holder. The first bind builds one FilterResult per
 * option, and every switch or counter change finds that option's entry by filter id and updates
 * its enabled flag or value. A counter change also recomputes the row price as unit price times
 * count, sends it to CastelDetailsFragment.setFinalPrice, writes Constants.price and rebuilds the
 * bills list.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garlera.HawqalEvents.Fragments.CastelFragment.CastelDetailsFragment;
import com.garlera.HawqalEvents.Models.BillModel;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.FilterField;
import com.garlera.HawqalEvents.Models.gson.bill.FilterResult;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Constants;
import com.garlera.HawqalEvents.utils.Timp;

import java.util.ArrayList;

public class SwitchSelectionAdapter extends RecyclerView.Adapter<SwitchSelectionAdapter.Holder> {
    private static final String TAG = "SwitchSelectionAdapter";
    /**
     * Options shown, one row each; a row's position indexes both this list and the results list
     * below.
     */
    private ArrayList<FilterField> arrayList;
    private Context context;
    /**
     * Base price as text; it is parsed with Double.parseDouble on bind and on each counter tap, so
     * it must hold a number such as "1500".
     */
    private String price;
    /**
     * count and sum are fields shared by every row. Each click handler first reads count from the
     * tapped row's displayed number, so the limit checks test that row's own value.
     */
    int count = 0;
    double sum = 0;
    FilterResult filterResult;
    /**
     * Per-option results, built on the first bind and published to Timp; bind reads switch state
     * and counter values from here by position.
     */
    ArrayList<FilterResult> list;
    /**
     * Holds one BillModel per counter option that has been changed, matched by option title.
     */
    ArrayList<BillModel> bills = new ArrayList<>();


    public SwitchSelectionAdapter(Context context, ArrayList<FilterField> arrayList, String price) {
        this.context = context;
        this.arrayList = arrayList;
        this.price = price;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_switch_selection, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Timp's list is built once per adapter, one entry per option in the order of arrayList,
        // with the option's minimum value and enabled flag. Rows bound later show what it holds.
        if (list == null) {
            list = new ArrayList<>();
            for (FilterField field : arrayList) {
                list.add(new FilterResult(field.getId(), field.getMinValue(), field.getIsEnabled()));
            }
            Timp.setFilterResultArrayList(list);
        }
        // A recycled holder still carries the listener of the row it showed before.
        holder.switcher.setOnCheckedChangeListener(null);
        // getType().equals(1) means type is compared as an Integer object; type 1 rows are plain
        // switches and every other type gets a counter.
        if (arrayList.get(i).getType().equals(1)) {
            // INVISIBLE keeps the counter's space in the layout, so switch-only rows keep the same
            // height as counter rows.
            holder.linear_incerment_decriment.setVisibility(View.INVISIBLE);
            holder.switcher.setChecked(list.get(i).getIsEnabled());
            holder.tv_name_service.setText(arrayList.get(i).getTitle());
            // The trailing space makes the price a string, so setText does not treat a number as a
            // resource id.
            holder.tv_service_price.setText(arrayList.get(i).getPrice() + " ");

            holder.switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Scans every Timp entry and sets enabled to b on each one whose filter id
                    // equals this row's option id; duplicate ids all change, and no match changes
                    // nothing.
                    for (int j = 0; j < Timp.getFilterResultArrayList().size(); j++) {
                        if (b) {
                            if (Timp.getFilterResultArrayList().get(j).getFilterID().equals(arrayList.get(i).getId())) {
                                Timp.getFilterResultArrayList().get(j).setIsEnabled(true);
                            }
                        } else {
                            if (Timp.getFilterResultArrayList().get(j).getFilterID().equals(arrayList.get(i).getId())) {
                                Timp.getFilterResultArrayList().get(j).setIsEnabled(false);
                            }
                        }
                    }
                }
            });
        } else {
            // The counter shows the stored value, which starts at the option's minimum. The plus
            // and minus handlers parse this text back with Integer.parseInt, so it must stay a
            // plain integer.
            holder.tv_num_icrement_decriment.setText(list.get(i).getValue()+"");
            holder.switcher.setChecked(list.get(i).getIsEnabled());
            // Same id matching as the type-1 switch handler, so toggling a counter row only flips
            // its enabled flag and leaves its value alone.
            holder.switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    for (int j = 0; j < Timp.getFilterResultArrayList().size(); j++) {
                        if (b) {
                            if (Timp.getFilterResultArrayList().get(j).getFilterID().equals(arrayList.get(i).getId())) {
                                Timp.getFilterResultArrayList().get(j).setIsEnabled(true);
                            }
                        } else {
                            if (Timp.getFilterResultArrayList().get(j).getFilterID().equals(arrayList.get(i).getId())) {
                                Timp.getFilterResultArrayList().get(j).setIsEnabled(false);
                            }
                        }
                    }

                }
            });
            holder.tv_name_service.setText(arrayList.get(i).getTitle()
            );
            holder.tv_service_price.setText(arrayList.get(i) .getPrice()+"");
            // Only options with a minimum show the counter, and each bind of such a row sends
            // setFinalPrice the base price, unit price and minimum quantity again.
            if (arrayList.get(i).getMinValue() != null) {
                // The base price goes through parseDouble and back to text, so "1500" is passed on
                // as "1500.0".
                CastelDetailsFragment.setFinalPrice("" + Double.parseDouble(price), (arrayList.get(i).getPrice()) + " ", (arrayList.get(i).getMinValue()), arrayList.get(i).getTitle());
                holder.linear_incerment_decriment.setVisibility(View.VISIBLE);
            } else holder.linear_incerment_decriment.setVisibility(View.INVISIBLE);
            Log.d(TAG, "setFilterResultArrayList size: " + Timp.getFilterResultArrayList().size());
            holder.incrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    count = Integer.parseInt(holder.tv_num_icrement_decriment.getText().toString());
                    // At the maximum the tap only shows a toast; with max 5 and a displayed 5
                    // nothing else changes.
                    if (count >= arrayList.get(i).getMaxValue()) {
                        Toast.makeText(context, "max ", Toast.LENGTH_SHORT).show();
                    } else {
                        // Example: unit price 200, displayed 2 gives count 3 and sum 600.0, so the
                        // row shows "600 ", the counter shows "3" and Constants.price becomes "600
                        // ".
                        count = Integer.parseInt(holder.tv_num_icrement_decriment.getText().toString()) + 1;
                        sum = arrayList.get(i).getPrice() * count;
                        holder.tv_service_price.setText(Math.round(sum) + " ");
                        holder.tv_num_icrement_decriment.setText(count + "");
                        Constants.price = Math.round(sum) + " ";
                        // The first argument is the base price plus only this row's amount; with
                        // base "1500" that is 1500.0 + 600, giving "2100.0".
                        CastelDetailsFragment.setFinalPrice((Double.parseDouble(price) + (Math.round(sum))) + "", (Math.round(sum) + " "), count, arrayList.get(i).getTitle());
                        // Each tap replaces this row's BillModel. Only the minus handler publishes
                        // the list to Timp.
                        for (int j = bills.size() - 1; j >= 0; j--) if (bills.get(j).getService_name().equals(arrayList.get(i).getTitle())) bills.remove(j);
                        // Count and amount are stored as text with a trailing space, for example
                        // "3 " and "600 ".
                        bills.add(new BillModel(arrayList.get(i).getTitle(), count + " ", Math.round(sum) + " "));
                        Log.d(TAG, "onBindViewHolder: Timp.getFilterResultArrayList().size()= " + Timp.getFilterResultArrayList().size());
                        // Writes the new count into the matching Timp entry, keeping the stored
                        // value equal to the displayed counter.
                        for (int j = 0; j < Timp.getFilterResultArrayList().size(); j++) {
                            Log.d(TAG, "onBindViewHolder: Timp.getFilterResultArrayList().get(j).getFilterID()  == " + arrayList.get(i).getId().intValue() + " arrayList.get(i).getId()");
                            if (Timp.getFilterResultArrayList().get(j).getFilterID().equals(arrayList.get(i).getId())){
                                Timp.getFilterResultArrayList().get(j).setValue( count);
                                Log.d(TAG, "onBindViewHolder: increament");
                            }
                        }
                    }

                }
            });
            holder.dincrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    count = Integer.parseInt(holder.tv_num_icrement_decriment.getText().toString());
                    // At the minimum the tap only shows a toast; with min 1 and a displayed 1
                    // nothing changes.
                    if (count <= arrayList.get(i).getMinValue()) {
                        Toast.makeText(context, "min", Toast.LENGTH_SHORT).show();
                    } else {
                        // Example: unit price 200, displayed 3 gives count 2 and sum 400.0, so the
                        // row shows "400 ".
                        count = Integer.parseInt(holder.tv_num_icrement_decriment.getText() .toString()) - 1;
                        sum = arrayList.get(i).getPrice() * count;
                        holder.tv_service_price.setText(Math.round(sum) + " ");
                        holder.tv_num_icrement_decriment.setText(count + "");

                        // Unlike the plus handler, Constants.price here has the unit price
                        // appended after the space, such as "400 " followed by 200's printed form.
                        Constants.price = Math.round(sum) + " " + arrayList.get(i).getPrice();
                        CastelDetailsFragment.setFinalPrice((Double.parseDouble(price) + (Math.round(sum))) + "", (Math.round(sum) + " "), count, arrayList.get(i).getTitle());
                        // Only this handler records the quantity in Timp.
                        Timp.setFilter_quantity(count);
                        for (int j = bills.size() - 1; j >= 0; j--) if (bills.get(j).getService_name().equals(arrayList.get(i).getTitle())) bills.remove(j);
                        bills.add(new BillModel(arrayList.get(i).getTitle(), count + " ", Math.round(sum) + " "));
                        Timp.setArrayListBill(bills);
                        for (int j = 0; j < Timp.getFilterResultArrayList().size(); j++) {

                            if (Timp.getFilterResultArrayList().get(j).getFilterID().equals(arrayList.get(i).getId())) {
                                Timp.getFilterResultArrayList().get(j).setValue(count);
                                Log.d(TAG, "onBindViewHolder: increament");
                            }
                        }
                    }


                }
            });
            // Each bind of a counter row overwrites Timp's filter id, so it holds the id of the
            // counter row bound most recently.
            Timp.setFilter_id(arrayList.get(i).getId());
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the row's views once per holder; bind then sets values and listeners on them.
     */
    class Holder extends RecyclerView.ViewHolder {
        MyTextView tv_num_icrement_decriment, tv_service_price;
        SwitchCompat switcher;
        MyTextView tv_name_service;
        AppCompatImageButton incrementBtn, dincrementBtn;
        LinearLayout linear_incerment_decriment;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_num_icrement_decriment = itemView.findViewById(R.id.tv_num_icrement_decriment);
            tv_service_price = itemView.findViewById(R.id.tv_service_price);
            switcher = itemView.findViewById(R.id.switcher);
            tv_name_service = itemView.findViewById(R.id.tv_name_service);
            incrementBtn = itemView.findViewById(R.id.incrementBtn);
            dincrementBtn = itemView.findViewById(R.id.dincrementBtn);
            linear_incerment_decriment = itemView.findViewById(R.id.linear_incerment_decriment);

        }
    }
}
