/*
 * Loads national holidays for the countries the user selected, and groups saved tasks by calendar
 * day. loadHolidays looks up the selected country names in the map from buildHolidayMap; when none
 * match, it hands the saved events straight to each registered listener, otherwise it starts one
 * API request per country on the io scheduler, all subscribed with one shared tempList that
 * CompletionAction passes on once every request has completed. The static flags isDataLoading and
 * isDataFiltering and the pendingListeners list are shared with CompletionAction, and they are
 * checked and changed under a lock on Utils.class when a load finishes. groupTasksByDate and
 * parseDate turn task date strings into per-day task lists and Calendar entries.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.content.Context;
import android.util.Log;

import com.dordevex.notes.easynotes.notepad.notebook.Database.ApiService;
import com.dordevex.notes.easynotes.notepad.notebook.Database.RestApi;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Views.Calendar;
import com.dordevex.notes.easynotes.notepad.notebook.modes.Item;
import com.dordevex.notes.easynotes.notepad.notebook.modes.NationalHoliday;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmList;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.CallbackDispatcher;
import unnamed.DelegatingCallback;
import unnamed.NetworkInterceptor;
import unnamed.NotificationHelper;
import unnamed.ZipStateAction;

public class Utils {

    /**
     * isDataLoading is true from the start of loadHolidays until its results are handed on;
     * CompletionAction sets isDataFiltering when it starts the filtering thread.
     */
    public static boolean isDataLoading = false, isDataFiltering = false;
    /**
     * loadHolidays adds each listener at most once and clears the list after notifying it on the
     * path where no country matches.
     */
    public static final ArrayList<OnDataLoadListener> pendingListeners = new ArrayList<>();

    /**
     * onDataLoading tells a caller that a load is already running; onDataLoaded delivers the event
     * list.
     */
    public interface OnDataLoadListener{
        void onDataLoading();
        void onDataLoaded(List<Item> itemList);
    }

    /**
     * Maps each country's localized display name, as returned by context.getString, to a
     * NationalHoliday holding its flag drawable, a country code and the description string that
     * loadHolidays passes to the API. Keys follow the device language, so a saved country name
     * matches only if it equals the display name in that language; two entries with the same
     * display name would leave only the later one.
     */
    public static HashMap buildHolidayMap(Context context) {
        HashMap<String, NationalHoliday> holidayMap = new HashMap<>();
        addHoliday(holidayMap, context.getString(R.string.united_states), "US", R.drawable.us, "usa");
        addHoliday(holidayMap, context.getString(R.string.united_kingdom), "GB", R.drawable.gb, "uk");
        addHoliday(holidayMap, context.getString(R.string.afghanistan), "AF", R.drawable.af, "AF");
        addHoliday(holidayMap, context.getString(R.string.algeria), "DZ", R.drawable.dz, "DZ");
        addHoliday(holidayMap, context.getString(R.string.angola), "AO", R.drawable.ao, "AO");
        addHoliday(holidayMap, context.getString(R.string.bahrain), "BH", R.drawable.bh, "BH");
        addHoliday(holidayMap, context.getString(R.string.bangladesh), "BD", R.drawable.bd, "BD");
        addHoliday(holidayMap, context.getString(R.string.cambodia), "KH", R.drawable.kh, "KH");
        addHoliday(holidayMap, context.getString(R.string.cameroon), "CM", R.drawable.cm, "CM");
        addHoliday(holidayMap, context.getString(R.string.congo__brazzaville), "CG", R.drawable.cg, "CG");
        addHoliday(holidayMap, context.getString(R.string.trinidad_and_tobago), "TT", R.drawable.tt, "TT");
        addHoliday(holidayMap, context.getString(R.string.zambia), "ZM", R.drawable.zm, "ZM");
        addHoliday(holidayMap, context.getString(R.string.united_arab_emirates), "AE", R.drawable.ae, "AE");
        addHoliday(holidayMap, context.getString(R.string.cote_divoire), "CI", R.drawable.ci, "CI");
        addHoliday(holidayMap, context.getString(R.string.sri_lanka), "LK", R.drawable.lk, "LK");
        addHoliday(holidayMap, context.getString(R.string.libya), "LY", R.drawable.ly, "LY");
        addHoliday(holidayMap, context.getString(R.string.malta), "MT", R.drawable.mt, "MT");
        addHoliday(holidayMap, context.getString(R.string.nicaragua), "NI", R.drawable.ni, "NI");
        addHoliday(holidayMap, context.getString(R.string.reunion), "RE", R.drawable.re, "RE");
        addHoliday(holidayMap, context.getString(R.string.turks_and_caicos_islands), "TC", R.drawable.tc, "TC");
        addHoliday(holidayMap, context.getString(R.string.taiwan__china), "TC", R.drawable.taiwan, "Taiwan");
        addHoliday(holidayMap, context.getString(R.string.uganda), "UG", R.drawable.ug, "UG");
        addHoliday(holidayMap, context.getString(R.string.uzbekistan), "UZ", R.drawable.uz, "UZ");
        addHoliday(holidayMap, context.getString(R.string.equatorial_guinea), "GQ", R.drawable.gq, "GQ");
        addHoliday(holidayMap, context.getString(R.string.ethiopia), "ET", R.drawable.et, "ET");
        addHoliday(holidayMap, context.getString(R.string.fiji), "FJ", R.drawable.fj, "FJ");
        addHoliday(holidayMap, context.getString(R.string.ghana), "GH", R.drawable.gh, "GH");
        addHoliday(holidayMap, context.getString(R.string.guinea), "GN", R.drawable.gn, "GN");
        addHoliday(holidayMap, context.getString(R.string.iraq), "IQ", R.drawable.iq, "IQ");
        addHoliday(holidayMap, context.getString(R.string.kenya), "KE", R.drawable.ke, "KE");
        addHoliday(holidayMap, context.getString(R.string.north_korea), "KP", R.drawable.kp, "KP");
        addHoliday(holidayMap, context.getString(R.string.kuwait), "KW", R.drawable.kw, "KW");
        addHoliday(holidayMap, context.getString(R.string.laos), "LA", R.drawable.la, "LA");
        addHoliday(holidayMap, context.getString(R.string.lebanon), "LB", R.drawable.lb, "LB");
        addHoliday(holidayMap, context.getString(R.string.macao__china), "MO", R.drawable.mo, "MO");
        addHoliday(holidayMap, context.getString(R.string.malaysia), "MY", R.drawable.malaysian, "malaysia");
        addHoliday(holidayMap, context.getString(R.string.mali), "ML", R.drawable.ml, "ML");
        addHoliday(holidayMap, context.getString(R.string.mauritius), "MU", R.drawable.mu, "MU");
        addHoliday(holidayMap, context.getString(R.string.myanmar__burma), "MM", R.drawable.mm, "MM");
        addHoliday(holidayMap, context.getString(R.string.nepal), "NP", R.drawable.np, "NP");
        addHoliday(holidayMap, context.getString(R.string.nigeria), "NG", R.drawable.ng, "NG");
        addHoliday(holidayMap, context.getString(R.string.oman), "OM", R.drawable.om, "OM");
        addHoliday(holidayMap, context.getString(R.string.pakistan), "PK", R.drawable.pk, "PK");
        addHoliday(holidayMap, context.getString(R.string.philippines), "PH", R.drawable.philippines, "Philippines");
        addHoliday(holidayMap, context.getString(R.string.qatar), "QA", R.drawable.qa, "QA");
        addHoliday(holidayMap, context.getString(R.string.rwanda), "RW", R.drawable.rw, "RW");
        addHoliday(holidayMap, context.getString(R.string.senegal), "SN", R.drawable.sn, "SN");
        addHoliday(holidayMap, context.getString(R.string.singapore), "SG", R.drawable.signapore, "Singapore");
        addHoliday(holidayMap, context.getString(R.string.tanzania), "TZ", R.drawable.tz, "TZ");
        addHoliday(holidayMap, context.getString(R.string.thailand), "TH", R.drawable.th, "TH");

        addHoliday(holidayMap, context.getString(R.string.kazakhstan), "KZ", R.drawable.kz, "KZ");

        addHoliday(holidayMap, context.getString(R.string.albania), "AL", R.drawable.al, "AL");
        addHoliday(holidayMap, context.getString(R.string.argentina), "AR", R.drawable.ar, "AR");
        addHoliday(holidayMap, context.getString(R.string.bosnia_and_herzegovina), "BA", R.drawable.ba, "BA");
        addHoliday(holidayMap, context.getString(R.string.belgium), "BE", R.drawable.be, "BE");
        addHoliday(holidayMap, context.getString(R.string.belarus), "BY", R.drawable.by, "BY");
        addHoliday(holidayMap, context.getString(R.string.switzerland), "CH", R.drawable.ch, "CH");
        addHoliday(holidayMap, context.getString(R.string.chile), "CL", R.drawable.cl, "CL");
        addHoliday(holidayMap, context.getString(R.string.colombia), "CO", R.drawable.co, "CO");
        addHoliday(holidayMap, context.getString(R.string.costa_rica), "CR", R.drawable.cr, "CR");
        addHoliday(holidayMap, context.getString(R.string.ecuador), "EC", R.drawable.ec, "EC");
        addHoliday(holidayMap, context.getString(R.string.estonia), "EE", R.drawable.ee, "EE");
        addHoliday(holidayMap, context.getString(R.string.egypt), "EG", R.drawable.eg, "EG");
        addHoliday(holidayMap, context.getString(R.string.liechtenstein), "LI", R.drawable.li, "LI");
        addHoliday(holidayMap, context.getString(R.string.luxembourg), "LU", R.drawable.lu, "LU");
        addHoliday(holidayMap, context.getString(R.string.moldova), "MD", R.drawable.md, "MD");
        addHoliday(holidayMap, context.getString(R.string.montenegro), "ME", R.drawable.me, "ME");
        addHoliday(holidayMap, context.getString(R.string.north_macedonia), "MK", R.drawable.mk, "MK");
        addHoliday(holidayMap, context.getString(R.string.panama), "PA", R.drawable.pa, "PA");
        addHoliday(holidayMap, context.getString(R.string.peru), "PE", R.drawable.pe, "PE");
        addHoliday(holidayMap, context.getString(R.string.paraguay), "PY", R.drawable.py, "PY");
        addHoliday(holidayMap, context.getString(R.string.serbia), "RS", R.drawable.rs, "RS");
        addHoliday(holidayMap, context.getString(R.string.uruguay), "UY", R.drawable.uy, "UY");
        addHoliday(holidayMap, context.getString(R.string.venezuela), "VE", R.drawable.ve, "VE");

        addHoliday(holidayMap, context.getString(R.string.russia), "RU", R.drawable.russian, "russian");
        addHoliday(holidayMap, context.getString(R.string.spain), "ES", R.drawable.spain, "spain");

        addHoliday(holidayMap, context.getString(R.string.japan), "JP", R.drawable.japanese, "japanese");
        addHoliday(holidayMap, context.getString(R.string.south_korea), "KR", R.drawable.south_korea, "south_korea");

        addHoliday(holidayMap, context.getString(R.string.austria), "AT", R.drawable.austrian, "austrian");
        addHoliday(holidayMap, context.getString(R.string.brazil), "BR", R.drawable.brazilian, "brazilian");
        addHoliday(holidayMap, context.getString(R.string.india), "IN", R.drawable.indian, "indian");
        addHoliday(holidayMap, context.getString(R.string.croatia), "HR", R.drawable.croatian, "croatian");
        addHoliday(holidayMap, context.getString(R.string.lithuania), "LT", R.drawable.lithuanian, "lithuanian");
        addHoliday(holidayMap, context.getString(R.string.latvia), "LV", R.drawable.latvian, "latvian");
        addHoliday(holidayMap, context.getString(R.string.mexico), "MX", R.drawable.mexican, "mexican");
        addHoliday(holidayMap, context.getString(R.string.australia), "AU", R.drawable.australian, "australian");
        addHoliday(holidayMap, context.getString(R.string.germany), "DE", R.drawable.german, "german");
        addHoliday(holidayMap, context.getString(R.string.france), "FR", R.drawable.french, "french");
        addHoliday(holidayMap, context.getString(R.string.hungary), "HU", R.drawable.hungarian, "hungarian");
        addHoliday(holidayMap, context.getString(R.string.greece), "GR", R.drawable.greek, "greek");
        addHoliday(holidayMap, context.getString(R.string.ireland), "IE", R.drawable.irish, "irish");
        addHoliday(holidayMap, context.getString(R.string.italy), "IT", R.drawable.italian, "italian");
        addHoliday(holidayMap, context.getString(R.string.netherlands), "NL", R.drawable.dutch, "dutch");
        addHoliday(holidayMap, context.getString(R.string.norway), "NO", R.drawable.norwegian, "norwegian");
        addHoliday(holidayMap, context.getString(R.string.poland), "PL", R.drawable.polish, "polish");
        addHoliday(holidayMap, context.getString(R.string.portugal), "PT", R.drawable.portuguese, "portuguese");
        addHoliday(holidayMap, context.getString(R.string.romania), "RO", R.drawable.romanian, "romanian");
        addHoliday(holidayMap, context.getString(R.string.slovenia), "SI", R.drawable.slovenian, "slovenian");
        addHoliday(holidayMap, context.getString(R.string.slovakia), "SK", R.drawable.slovak, "slovak");
        addHoliday(holidayMap, context.getString(R.string.bulgaria), "BG", R.drawable.bulgarian, "bulgarian");
        addHoliday(holidayMap, context.getString(R.string.canada), "CA", R.drawable.canadian, "Canadian");
        addHoliday(holidayMap, context.getString(R.string.czechia), "CZ", R.drawable.czech, "czech");
        addHoliday(holidayMap, context.getString(R.string.denmark), "DK", R.drawable.danish, "danish");
        addHoliday(holidayMap, context.getString(R.string.south_africa), "ZA", R.drawable.sa, "sa");
        addHoliday(holidayMap, context.getString(R.string.iran), "IR", R.drawable.ir, "ir");

        return holidayMap;
    }

    /**
     * put replaces any earlier entry with an equal title, so the map holds one holiday per display
     * name.
     */
    public static void addHoliday(HashMap<String, NationalHoliday> map, String title, String countryId, int imageKey, String description) {
        map.put(title, new NationalHoliday(imageKey, title, countryId, description));
    }

    /**
     * Starts or joins a holiday load and reports to listener. It returns at once, with no
     * callback, when AppUtils.canLoadData is false, and a call made while a load runs only
     * registers the listener and calls onDataLoading.
     */
    public static void loadHolidays(Context context, OnDataLoadListener listener) {
        if (!AppUtils.canLoadData(context))
            return;

        // contains uses equals, so a listener registered twice is kept once.
        if (!pendingListeners.contains(listener))
            pendingListeners.add(listener);

        if (isDataLoading) {
            listener.onDataLoading();
            return;
        }

        // Set before any request so that a second call during this load takes the onDataLoading
        // branch above.
        isDataLoading = true;

        // mainItemList may be null; on the no-country path it is passed to listeners as is.
        List<Item> mainItemList = PreferencesUtility.getSavedEvents(context);
        List<String> selectedCountries = PreferencesUtility.getCountryList(context);

        HashMap<String, NationalHoliday> holidayMap = buildHolidayMap(context);
        final ArrayList<NationalHoliday> holidays = new ArrayList<>();
        // Selected names with no entry in the map are skipped; with selections "Kenya" and a name
        // that matches no display name, holidays holds one entry.
        for (String countryName : selectedCountries) {
            NationalHoliday holiday = holidayMap.get(countryName);
            if (holiday != null)
                holidays.add(holiday);
        }

        // No matching country: no network call is made, and the saved events go straight to the
        // waiting listeners.
        if (holidays.size() <= 0) {
            synchronized (Utils.class) {
                Log.d("Utils", "getAPIData: ---------------------- isDataLoading :- " + isDataLoading);
                Log.d("Utils", "getAPIData: total event size :- " + (mainItemList != null ? mainItemList.size() : "NULL"));
                Log.d("Utils", "getAPIData: ----------------------");

                if (isDataLoading) {
                    isDataLoading = false;

                    if (pendingListeners.size() > 0) {
                        // Iterating over a copy keeps a listener that calls loadHolidays again,
                        // and so adds to pendingListeners, from causing a
                        // ConcurrentModificationException.
                        ArrayList<OnDataLoadListener> copyList = new ArrayList<>(pendingListeners);
                        for (OnDataLoadListener pendingListener : copyList) {
                            if (pendingListener != null)
                                pendingListener.onDataLoaded(mainItemList);
                        }
                    }

                    // Cleared so that listeners from this load are not notified again by the next
                    // one.
                    pendingListeners.clear();
                }
            }
            return;
        }

        // Lazily create the shared Retrofit client
        if (RestApi.retrofit == null) {
            // Double-checked locking: the second null test stops two threads that both saw null
            // from each building a client.
            synchronized (Retrofit.class) {
                if (RestApi.retrofit == null) {
                    // setLenient lets Gson accept JSON that strict parsing would reject, such as
                    // unquoted names.
                    Gson gson = new GsonBuilder().setLenient().create();
                    // The service's address is a setting (string holiday_api_url).
                    Retrofit.Builder builder = new Retrofit.Builder()
                            .baseUrl(context.getString(R.string.holiday_api_url));
                    // The HTTP cache lives in the app's cache directory and is capped at 1048576
                    // bytes, which is 1 MiB; OkHttp retries failed connections.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .cache(new Cache(context.getCacheDir(), 1048576L))
                            .retryOnConnectionFailure(true)
                            .addNetworkInterceptor(new NetworkInterceptor(context, 0));
                    // The Gson converter parses response bodies, and the RxJava3 adapter lets
                    // ApiService methods return Observables.
                    RestApi.retrofit = builder.client(clientBuilder.build())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();
                }
            }
        }
        final ApiService apiService = RestApi.retrofit.create(ApiService.class);
        ArrayList<Observable<?>> requests = new ArrayList<>();

        // tempList is shared by every request's callback, CompletionAction and ZipResultFunction;
        // counter[0] counts completed requests and is a one-element array so those objects can
        // change it. Both are created anew on each load, so one load's count never mixes with an
        // earlier one.
        final ArrayList tempList = new ArrayList<>();
        final int[] counter = {0};
        for (final NationalHoliday holiday : holidays) {
            Log.d("+", "getAPIData: holiday :- " + holiday.name);
            // Each country's request uses its description, e.g. "usa" for the United States entry;
            // on error, onErrorResumeNext asks CallbackDispatcher(28) for a replacement source,
            // the network work runs on the io scheduler and the callbacks on the main thread.
            Observable apiCall = apiService.getHolidays(holiday.description)
                    .onErrorResumeNext(new CallbackDispatcher(28))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            requests.add(apiCall);

            // Each call is subscribed at once, with DelegatingCallback(tempList, 8) for items,
            // ErrorLogConsumer for errors and CompletionAction for completion. Completion and
            // error are exclusive in RxJava, so only requests that complete add to counter; with 3
            // countries, CompletionAction acts on the third completion.
            apiCall.subscribe(
                    new DelegatingCallback(tempList, 8),
                    new ErrorLogConsumer(),
                    new CompletionAction(counter, holidays, tempList, context)
            );
        }

        Log.d("Utils", "getAPIData: requests :- " + requests.size());

        // zip subscribes to the same list of Observables and emits once for each set of one item
        // from every source; ZipResultFunction turns each set into tempList itself. doOnComplete
        // and doOnTerminate attach ZipStateAction(0) and ZipStateAction(1) to that zipped stream.
        Observable.zip(
                requests,
                new ZipResultFunction(counter, holidays, tempList)
        ).doOnComplete(new ZipStateAction(0))
                .doOnTerminate(new ZipStateAction(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Adds each dated task to calendarTaskMap under its LocalDate, changing that map in place, and
     * returns a new map from Calendar.toString() to a Calendar for each day that got a task. Tasks
     * that are null or have a null or blank date are skipped, and a task whose title matches one
     * already on that day, ignoring case, is merged into it instead of being added.
     */
    public static HashMap groupTasksByDate(HashMap calendarTaskMap, final List<RealmTaskModel> eventList) {
        HashMap newDayCalendarEventHashMap = new HashMap();
        if (eventList != null && eventList.size() > 0) {
            for (RealmTaskModel item : eventList) {
                if (item != null && item.getDate() != null && !item.getDate().trim().isEmpty()) {
                    LocalDate date = Utils.parseDate(item.getDate());
                    // LocalDate compares by value, so tasks on the same day land in one list in
                    // calendarTaskMap.
                    LocalDate miniDate = LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
                    List<RealmTaskModel> realmTaskModels = (List<RealmTaskModel>) calendarTaskMap.get(miniDate);
                    if (realmTaskModels != null) {
                        // An empty list, or no task with the same title, gets the new task
                        boolean isChanged = realmTaskModels.isEmpty();
                        for (int i = 0; i < realmTaskModels.size(); i++) {
                            RealmTaskModel realmTaskModel = realmTaskModels.get(i);
                            // On a title match, the new task's item text, if not blank, is
                            // appended to the existing task's sub-task list, which is created
                            // first when null; the break then skips both the last-index check and
                            // the insertion, so the new task itself is not added.
                            if (item.getTitle() != null && item.getTitle().equalsIgnoreCase(realmTaskModel.getTitle())) {
                                if (item.getItem() != null && !item.getItem().trim().isEmpty()) {
                                    RealmList<String> lstString = realmTaskModel.getItems();
                                    if (lstString == null)
                                        realmTaskModel.setSubTaskList(lstString = new RealmList<>());
                                    lstString.add(item.getItem());
                                    calendarTaskMap.put(miniDate, realmTaskModels);
                                }
                                break;
                            }
                            // Reached only when no task up to and including the last one matched,
                            // since a match breaks first; marks the new task for insertion.
                            if (i == realmTaskModels.size() - 1) {
                                isChanged = true;
                            }
                        }
                        if (isChanged) {
                            if (realmTaskModels.size() > 0) {
                                // A non-empty list gets the task just before its current last
                                // element, not at the end: [A, B] plus C gives [A, C, B].
                                realmTaskModels.add(realmTaskModels.size() - 1, item);
                            } else {
                                realmTaskModels.add(item);
                            }
                            calendarTaskMap.put(miniDate, realmTaskModels);
                        }
                    } else {
                        List<RealmTaskModel> realmTaskModelList = new ArrayList<>();
                        realmTaskModelList.add(item);
                        calendarTaskMap.put(miniDate, realmTaskModelList);
                    }

                    // The entry is put under calendar.toString(), so a later task whose Calendar
                    // gives the same string replaces the earlier entry.
                    Calendar calendar = new Calendar();
                    calendar.year = date.getYear();
                    calendar.month = date.getMonthValue();
                    calendar.day = date.getDayOfMonth();
                    newDayCalendarEventHashMap.put(calendar.toString(), calendar);
                }
            }
        }
        return newDayCalendarEventHashMap;
    }

    /**
     * Returns null for null or blank text, and for any text whose parsing by
     * NotificationHelper.parseDate throws, after printing the stack trace.
     */
    public static LocalDate parseDate(String data) {
        try {
            if (data != null && !data.trim().isEmpty()) {
                return NotificationHelper.parseDate(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The full name of month (1 to 12) in the context's language, e.g. "March". */
    public static String getStringMonthName(int month, Context context) {
        // Month.of throws DateTimeException outside 1 to 12; the locale is the first in the
        // configuration's list, and FULL_STANDALONE gives the form used on its own rather than
        // inside a date.
        return java.time.Month.of(month).getDisplayName(java.time.format.TextStyle.FULL_STANDALONE,
                context.getResources().getConfiguration().getLocales().get(0));
    }
}
