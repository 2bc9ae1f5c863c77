/*
 * Builds a form of event filters from MainEventField rows. Each row is drawn as a spinner of
 * choices when its filter type is 0, and as a number field for any other type. As rows are bound
 * and edited, the chosen values are kept in a list of Filter objects keyed by filter id. That
 * list, along with several id and value lists, is published to the static holders Timp and
 * TimpFilter. Spinner rows add the first choice as a default when bound, while number rows add an
 * entry only once text that parses as an int is typed.
 */
package com.garlera.HawqalEvents.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventChoise;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventField;
import com.garlera.HawqalEvents.Models.gson.Filter;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;
import com.garlera.HawqalEvents.utils.Timp;
import com.garlera.HawqalEvents.utils.TimpFilter;

import java.util.ArrayList;

public class SelectionsAdapter extends RecyclerView.Adapter<SelectionsAdapter.Holder> {
    private static final String TAG = "SelectionsAdapter";
    /**
     * Both onCreateViewHolder and Holder branch on these two view types, so each holder only has
     * the views of its own layout.
     */
    private static final int SPINNER_TYPE = 0;
    private static final int GUEST_TYPE = 1;
    /**
     * Rebuilt on each spinner bind to hold the labels of that row's choices.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Collects choice ids across binds and selections. In the shown code it is only ever appended
     * to.
     */
    private ArrayList<Integer> selection_value = new ArrayList<>();
    private ArrayList<Integer> spinner_selection_id = new ArrayList<>();
    private ArrayList<Integer> selection_id = new ArrayList<>();
    private ArrayList<Integer> selection_valueList = new ArrayList<>();
    /**
     * Holds the current value for each filter id. Every add is preceded by removing entries with
     * the same id, so each id appears at most once.
     */
    private ArrayList<Filter> list = new ArrayList<>();
    private Context context;
    private ArrayList<MainEventField> arrayList;

    public SelectionsAdapter(Context context, ArrayList<MainEventField> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == SPINNER_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.spinner_selections, viewGroup, false);
            return new Holder(view, SPINNER_TYPE);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.guests_selections, viewGroup, false);
            return new Holder(view, GUEST_TYPE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Filter type 0 is shown as a spinner, any other type as a number field
        if (arrayList != null) {
            // For example, filter types 0, 3, 0 give the view types SPINNER_TYPE, GUEST_TYPE,
            // SPINNER_TYPE.
            if (arrayList.get(position).getFilter().getType() == 0)

                return SPINNER_TYPE;

            else return GUEST_TYPE;
        } else
            return SPINNER_TYPE;

    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        if (arrayList.get(position).getFilter().getType() == 0) {
            holder.tv_title.setText(arrayList.get(position).getFilter().getTitle());
            // Each spinner gets a list of its own filter's choices.
            strings = new ArrayList<>();
            for (int i = 0; i < arrayList.get(position).getChoices().size(); i++) {

                strings.add(arrayList.get(position).getChoices().get(i).getValue());
                // Every choice gets a label, even one with a null id, so a spinner index always
                // matches the same index in getChoices().
                if (arrayList.get(position).getChoices().get(i).getId() != null) {
                    selection_value.add(arrayList.get(position).getChoices().get(i).getId());
                }

            }
            // When a row has no choices, setItems is skipped and the spinner keeps its earlier
            // items.
            if (strings.size() != 0)
                holder.citySpinner.setItems(strings);
            spinner_selection_id.add(arrayList.get(position).getFilter().getId());
            // A filter keeps one entry: a rebind replaces the one it added before.
            for (int j = list.size() - 1; j >= 0; j--) if (list.get(j).getFilterID().equals(arrayList.get(position).getFilter().getId())) list.remove(j);
            // The first choice is recorded as the default, and a later pick overwrites it. With
            // choice ids 11, 12 and 13, the entry starts as (filter id, 11).
            list.add(new Filter(arrayList.get(position).getFilter().getId(), arrayList.get(position).getChoices().get(0).getId()));

            selection_value.add(arrayList.get(position).getChoices().get(0).getId());

            // position1 indexes getChoices() in the same order the labels were added, so in the
            // example, picking the third label sets this filter's value to 13.
            holder.citySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int position1, long l, Object o) {

                    // Edits the entries of the list TimpFilter holds at the time of the pick,
                    // matched by filter id, rather than the adapter's own list.
                    for (int j = 0; j < TimpFilter.getArrayListFilter().size(); j++) {
                        if (TimpFilter.getArrayListFilter().get(j).getFilterID().equals(arrayList.get(position).getFilter().getId())) {
                            TimpFilter.getArrayListFilter().get(j).setValue(arrayList.get(position).getChoices().get(position1).getId());
                        }
                    }

                    selection_value.add(arrayList.get(position).getChoices().get(position1).getId());
                }
            });
            // The shared lists are published after the row's default is in place, and every
            // spinner bind publishes them again.
            Timp.setSpinner_selection_value(selection_value);
            Timp.setSpinner_selection_id(spinner_selection_id);
            TimpFilter.setArrayListFilter(list);
        } else {
            holder.tv_title_guest.setText(arrayList.get(position).getFilter().getTitle());

            // A recycled holder drops the watcher of the row it showed before.
            if (holder.watcher != null) holder.et_num_guests.removeTextChangedListener(holder.watcher);
            // The new watcher is kept on the holder so the next rebind can remove it.
            holder.et_num_guests.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        // Text that is not an int, such as "12a" or a number beyond the int range,
                        // throws NumberFormatException, which is caught silently. The steps after
                        // the failing parse are skipped and the earlier entry stays.
                        try {
                            // The filter id is added only once, however many edits follow.
                            if (!selection_id.contains(arrayList.get(position).getFilter().getId())) selection_id.add(arrayList.get(position).getFilter().getId());
                            if (!holder.et_num_guests.getText().toString().isEmpty()) {
                                // Typing "12" one digit at a time appends 1 and then 12.
                                selection_valueList.add(Integer.parseInt(holder.et_num_guests.getText().toString()));
                            }
                            Timp.setNum_selection_value(selection_value);
                            Timp.setNum_selection_id(selection_id);
                            if (!holder.et_num_guests.getText().toString().isEmpty()) {

                                // Uses the same replace-by-id rule as the spinner rows, so typing
                                // 1 and then 12 leaves one entry, with value 12.
                                for (int j = list.size() - 1; j >= 0; j--) if (list.get(j).getFilterID().equals(arrayList.get(position).getFilter().getId())) list.remove(j);
                                list.add(new Filter(arrayList.get(position).getFilter().getId(), Integer.parseInt(holder.et_num_guests.getText().toString())));

                                // The value is also written into TimpFilter's current list before
                                // the adapter's own list is published in its place.
                                for (int j = 0; j < TimpFilter.getArrayListFilter().size(); j++) {
                                    if (TimpFilter.getArrayListFilter().get(j).getFilterID().equals(arrayList.get(position).getFilter().getId())) {
                                        TimpFilter.getArrayListFilter().get(j).setValue(Integer.parseInt(holder.et_num_guests.getText().toString()));
                                    }
                                }
                                TimpFilter.setArrayListFilter(list);
                            }

                        } catch (NullPointerException | NumberFormatException e) {

                        }
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        MaterialSpinner citySpinner;
        EditText et_num_guests;
        MyTextView tv_title_guest;
        MyTextView tv_title;
        TextWatcher watcher;

        public Holder(@NonNull View itemView, int i) {
            super(itemView);
            // Only the views of this holder's layout are looked up and the rest stay null, so a
            // holder must only be bound to a row of its own type.
            if (i == SPINNER_TYPE) {
                citySpinner = itemView.findViewById(R.id.citySpinner);
                tv_title = itemView.findViewById(R.id.tv_title);
            } else {
                et_num_guests = itemView.findViewById(R.id.et_num_guests);
                tv_title_guest = itemView.findViewById(R.id.tv_title_guest);
            }
        }
    }
}
