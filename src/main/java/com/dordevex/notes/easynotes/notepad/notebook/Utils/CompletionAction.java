/*
 * Runs each time one holiday request started by Utils.loadHolidays completes, and counts
 * completions in a counter array shared by every request of the same load. When the count reaches
 * the number of holidays, it ends the loading phase under a lock on Utils.class and starts a
 * background thread with DispatchRunnable2 on the shared tempList.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.content.Context;
import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchRunnable2;

class CompletionAction implements Action {
    private final Context context;
    private final int[] counter;
    private final List holidays, tempList;

    CompletionAction(int[] counter, ArrayList holidays, ArrayList tempList, Context context) {
        this.counter = counter;
        this.holidays = holidays;
        this.tempList = tempList;
        this.context = context;
    }

    @Override
    public final void run() {
        // The one-element array lets each request's action raise the same count; Utils observes
        // these subscriptions on the main thread, so the increments run there.
        counter[0]++;
        Log.d("@@@", "getAPIData: Action count :- " + counter[0] + " size :- " + holidays.size() + " tempList :- " + tempList.size());
        if (counter[0] == holidays.size()) {
            synchronized (Utils.class) {
                Log.d("Utils", "getAPIData: ---------------------- isDataLoading :- " + Utils.isDataLoading + " isDataFiltering :- " + Utils.isDataFiltering);
                Log.d("Utils", "getAPIData: total countryDataList size :- " + tempList.size());
                // Only a load that is still marked loading and not yet filtering moves to
                // filtering, so a second completion path cannot start a second thread.
                if (Utils.isDataLoading && !Utils.isDataFiltering) {
                    Utils.isDataLoading = false;
                    Utils.isDataFiltering = true;
                    new Thread(new DispatchRunnable2(context, tempList)).start();
                }
                Log.d("Utils", "getAPIData: ----------------------");
            }
        }
    }
}
