/*
 * Builds one NationalHoliday object per country, marks it selected when its name is in the saved
 * country list, sorts the objects by name and shows them in a RecyclerView. Two lists share these
 * same objects: holidays holds all of them and shownHolidays holds those on screen. A tick made
 * while the list is filtered therefore lands on an object that the full list also holds. The
 * search text refills shownHolidays in place on every change, keeping the sorted order.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.HolidayListAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;
import com.dordevex.notes.easynotes.notepad.notebook.databinding.ActivitySelectCountryBinding;
import com.dordevex.notes.easynotes.notepad.notebook.modes.NationalHoliday;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.CountryConfirmListener;

/**
 * The countries whose holidays the calendar shows: every country of Utils.buildHolidayMap with a
 * check box, ticked for the saved ones; the search bar narrows the list by name. Both back buttons
 * save the ticked countries (CountryConfirmListener) and go to MainScreen.
 */
public class ChooseCountryActivity extends AppCompatActivity {
    /** Reports a row's check box: position is the row in the list on screen. */
    public interface SetSelectCountry {
        void onCountryChecked(int position, boolean isChecked);
    }

    public ActivitySelectCountryBinding binding;
    /** Every country, sorted by name. */
    public final ArrayList<NationalHoliday> holidays = new ArrayList<>();
    /** The countries on screen (all, or those matching the search). */
    public final ArrayList<NationalHoliday> shownHolidays = new ArrayList<>();
    public HolidayListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_country);

        // Matching uses exact, case-sensitive names, so a saved name that equals no country name
        // selects nothing.
        List<String> saved = PreferencesUtility.getCountryList(this);
        for (Object value : Utils.buildHolidayMap(this).values()) {
            NationalHoliday holiday = (NationalHoliday) value;
            holiday.selected = saved.contains(holiday.name);
            holidays.add(holiday);
        }
        // String order is case-sensitive: every name starting with an uppercase letter comes
        // before any name starting with a lowercase one.
        holidays.sort(Comparator.comparing(holiday -> holiday.name));
        shownHolidays.addAll(holidays);

        // Positions count in shownHolidays, the list handed to the adapter, so the callback
        // changes the same object that the row shows.
        adapter = new HolidayListAdapter(this, shownHolidays,
                (position, isChecked) -> shownHolidays.get(position).selected = isChecked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The list is built synchronously above, so the progress view and the empty view are
        // hidden at once.
        binding.progress.setVisibility(View.GONE);
        binding.txtEmptyView.setVisibility(View.GONE);

        binding.llBack.setOnClickListener(new CountryConfirmListener(this, 0));
        binding.llBack1.setOnClickListener(new CountryConfirmListener(this, 1));
        binding.llSearch.setOnClickListener(v -> binding.searchLayout.setVisibility(View.VISIBLE));
        // Clearing the text runs afterTextChanged with "", which every name contains, so the full
        // list comes back.
        binding.llClose.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For the input " FRA " the filter text is "fra", which matches a name like
                // "France" but not "Africa".
                String text = s.toString().trim().toLowerCase();
                shownHolidays.clear();
                for (NationalHoliday holiday : holidays) {
                    if (holiday.name.toLowerCase().contains(text)) {
                        shownHolidays.add(holiday);
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty view appears only when nothing matches.
                binding.txtEmptyView.setVisibility(shownHolidays.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
