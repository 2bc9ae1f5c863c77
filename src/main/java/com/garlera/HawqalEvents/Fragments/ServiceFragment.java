/*
 * Inflates the fragment_services layout and returns it, with no view binding or network calls.
 * onCreate only defers to the superclass.
 */
package com.garlera.HawqalEvents.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.activities.BaseFragment;

public class ServiceFragment extends BaseFragment  {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
    return view;
    }


}
