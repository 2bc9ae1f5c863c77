/*
 * Shows a confirmation dialog without a title, built from the kitchen_dialog layout. Accept puts a
 * new BillFragment into castelContainer, adds that change to the back stack and closes the dialog;
 * Cancel only closes it. The context passed in must be a CastelWedding activity, because accepting
 * casts it to one.
 */
package com.garlera.HawqalEvents.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.garlera.HawqalEvents.Fragments.BillFragments.BillFragment;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.CastelWedding;

public class kitchenDialog extends Dialog {
    private Context context;
    private AppCompatButton btnAccept, btnCancel;

    public kitchenDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; asking for a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kitchen_dialog);

        btnAccept = findViewById(R.id.ibConfirm);
        btnCancel = findViewById(R.id.ibCancel);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadFragments();
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Because of addToBackStack, Back returns to the fragment that was replaced. The tag
     * "OptionsFragment" is the name findFragmentByTag uses for this BillFragment. Any context
     * other than CastelWedding causes a ClassCastException when Accept is pressed.
     */
    private void LoadFragments() {
        BillFragment billFragment = new BillFragment();
        ((CastelWedding) context).getSupportFragmentManager().beginTransaction().replace(R.id.castelContainer, billFragment, "OptionsFragment").addToBackStack(null).commit();
    }
}
