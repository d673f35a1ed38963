/*
 * Shows the fragment_third layout as a static page with no state or listeners.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public class ThirdFragment extends Fragment {


    public ThirdFragment() {
        // Required empty public constructor
    }



    /**
     * attachToRoot is false because the fragment manager attaches the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_third, container, false);
    }
}
