/*
 * Zip combiner for the holiday requests in Utils.loadHolidays: it ignores the zipped results, logs
 * the shared completion count against the number of holidays, and returns the shared tempList
 * itself, so every zip emission is that same list.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.util.Log;

import com.dordevex.notes.easynotes.notepad.notebook.modes.Item;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

class ZipResultFunction implements Function<Object[], List<Item>> {
    private final int[] counter;
    private final List holidays, tempList;

    ZipResultFunction(int[] counter, ArrayList holidays, ArrayList tempList) {
        this.counter = counter;
        this.holidays = holidays;
        this.tempList = tempList;
    }

    @Override
    public final List<Item> apply(Object[] results) {
        Log.d("Utils", "getAPIData: apply count :- " + counter[0] + " size :- " + holidays.size());
        return tempList;
    }
}
