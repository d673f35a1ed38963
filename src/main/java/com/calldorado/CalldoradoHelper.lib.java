// Call-SDK internals of CalldoradoHelper (manual number search, dark mode, legal-acceptance check),
// kept as they stood, out of the build: the app calls only applyColorCustomization and openSettings.
import android.Manifest;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.calldorado.configs.SettingsConfig;
import com.calldorado.receivers.chain.SearchReceiverWorker;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.manual_search.CDOPhoneNumber;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.search.manual_search.LoadingActivity;
import com.calldorado.util.TelephonyUtil;
import unnamed.SearchResultCache;
import unnamed.PermissionHelper;
import unnamed.SettingType;
import unnamed.TextUtils2;
import unnamed.SettingModel;
import unnamed.SettingsStore;
import unnamed.SearchState;

    /**
     * Used to search for a number and show the result
     *
     * @param context              context
     * @param cdoPhoneNumber       CDOPhoneNumber
     * @param searchProcessListener CDOSearchProcessListener
     */
    public static void searchNumber(Context context,
                                    @NonNull CDOPhoneNumber cdoPhoneNumber,
                                    @Nullable CDOSearchProcessListener searchProcessListener
            , boolean local) {


        // Every check below works on this field, and each rejection calls onSearchFailed only when
        // a listener was passed. With a null listener, a rejected number leaves nothing but the
        // log.
        String phoneNumber = cdoPhoneNumber.phoneNumber;

        if (phoneNumber != null) {
            // Accepts 1 to 127 characters: isEmpty rejects "" and the bound rejects 128 and up,
            // both reported at 183.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() < 128) {

                // With limit 2, the split yields two pieces as soon as any of : ! " ; < > = | & ?
                // occurs, even first or last, since a positive limit keeps trailing empty strings.
                // For example, "+4512345678" gives one piece and passes, while "123;" gives
                // ["123", ""].
                String[] strSplitArray = phoneNumber.split("[:!\";<>=|&?]", 2);

                if (strSplitArray.length <= 1) {
                    // Contacts are refreshed before the handshake check, so this runs for every
                    // well-formed number even when no search follows.
                    ContactApi.getInstance().refreshContacts(null, false, "h78 search()");

                    Configs configs = CalldoradoApplication.getInstance(context).configs;
                    if (configs.getHandshakeConfig().handshakeDone) {
                        Contact contact = null;
                        String ph = "";
                        DebugLog.log(TAG, "Starting search - handshake ok");

                        // The search is registered before the throttle check at 57, so it is
                        // recorded even when that check refuses it.
                        configs.getSettingsConfig().registerSearch(true);

                        DebugLog.log(TAG, "canSearchManually = " + configs.getSettingsConfig().canSearchManually());
                        if (configs.getSettingsConfig().canSearchManually()) {
                            Search search = null;
                            // Without WRITE_CONTACTS no contact lookup runs and search stays null,
                            // which sends the number to the server path at 95.
                            if (PermissionHelper.isPermissionGranted(context,
                                    Manifest.permission.WRITE_CONTACTS)) {

                                boolean isContact = false;
                                String contactNumber = cdoPhoneNumber.phoneNumber;
                                try {
                                    // Element 0 of the normalized result is the clean number. A
                                    // NullPointerException from normalizing or from the lookup
                                    // counts as no match; if it came from normalizing, ph stays
                                    // "".
                                    String[] numberCountryCode = TelephonyUtil.normalizeNumber(context, contactNumber);
                                    ph = numberCountryCode[0];
                                    DebugLog.i(TAG, "cleanNumber = " + ph);

                                    contact = ContactApi.getInstance().findContact(context,
                                            ph);
                                } catch (NullPointerException ex) {
                                    contact = null;
                                }

                                // A match needs a non-empty name. A match on the clean number
                                // switches contactNumber to that form; otherwise the raw number is
                                // tried at 80 and contactNumber keeps the raw input.
                                if (contact != null && contact.name != null && !contact.name.isEmpty()) {
                                    isContact = true;
                                    contactNumber = ph;

                                } else {
                                    contact = ContactApi.getInstance().findContact(context,
                                            cdoPhoneNumber.phoneNumber);
                                    if (contact != null && contact.name != null && !contact.name.isEmpty()) {
                                        isContact = true;
                                    }

                                }
                                TextUtils2.logBoolean("isContact = ", TAG, isContact);

                                search = Search.fromContact(context,
                                        ph,
                                        contactNumber,
                                        local);
                            }

                            if (search == null) { // If contact wasn't found -> Server Search
                                DebugLog.i(TAG, "contactSearch==null making a serversearch");

                                if (searchProcessListener == null) {
                                    DebugLog.i(TAG, "searchProcessListener is null");
                                    // FLAG_ACTIVITY_NEW_TASK is needed because context may not be
                                    // an activity. CLEAR_TOP drops activities above an existing
                                    // instance, and EXCLUDE_FROM_RECENTS keeps it out of recents.
                                    // LOCAL_CONTACT is false here and true on the contact path at
                                    // 133.
                                    Intent searchLoadingIntent = new Intent(context, LoadingActivity.class);
                                    searchLoadingIntent.putExtra("LOCAL_CONTACT", false);
                                    searchLoadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    context.startActivity(searchLoadingIntent);
                                } else {
                                    // With a listener no activity starts; the listener is stored
                                    // in SearchState instead, which also gets the raw number at
                                    // 110 in both cases.
                                    SearchState.getInstance(context).listener = searchProcessListener;
                                }

                                SearchState.getInstance(context).phoneNumber = cdoPhoneNumber.phoneNumber;
                                // Local searches are not counted in the search stats, here or at
                                // 124.
                                if (!local)
                                    CalldoradoApplication.getInstance(context).getSearchStats().onServerSearch(cdoPhoneNumber.phoneNumber);
                                // The raw input number, not ph, is what this path passes on.
                                SearchReceiverWorker.c(context, cdoPhoneNumber.phoneNumber, false, true, local);
                            } else {
                                DebugLog.i(TAG, "contactSearch=" + search.toString());

                                // A local result goes to the local-search config and any other
                                // result to the settings config, both before listeners are
                                // notified at 122.
                                if (local) {
                                    CalldoradoApplication.getInstance(context).configs.getLocalSearchConfig().setLocalSearch(search, "h78 1");
                                } else {
                                    CalldoradoApplication.getInstance(context).configs.getSettingsConfig().setSearch(search, "h78 2");
                                }
                                CalldoradoApplication.getInstance(context).getSearchNotifier().notifyListeners(context, null);

                                if (!local) {
                                    // The cache keeps the search's number with the first item's
                                    // name, or null when the search has no items.
                                    SearchResultCache.getInstance(context).save(Search.getPhoneNumber(search),
                                            Search.hasItems(search) ? ((Item) search.items.get(0)).name : null);
                                    CalldoradoApplication.getInstance(context).getSearchStats().onContactSearch(Search.getPhoneNumber(search));
                                }


                                if (searchProcessListener == null) {
                                    Intent searchLoadingIntent = new Intent(context, LoadingActivity.class);
                                    searchLoadingIntent.putExtra("LOCAL_CONTACT", true);
                                    searchLoadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    context.startActivity(searchLoadingIntent);
                                } else {
                                    // The listener is set before onContactFound and
                                    // onSearchFinished run on the same SearchState, both
                                    // synchronously within this call.
                                    SearchState.getInstance(context).listener = searchProcessListener;
                                    SearchState.getInstance(context).onContactFound();
                                    SearchState.getInstance(context).onSearchFinished(local);
                                }

                            }
                        } else {
                            try {
                                SettingsConfig settingsConfig = configs.getSettingsConfig();
                                // The per-minute limit comes from the "searchThrottle" preference,
                                // falling back to defaultSearchThrottle. The exception is thrown
                                // and caught here only to print its stack trace before the
                                // listener gets its error code.
                                int max = settingsConfig.defaultSearchThrottle;
                                int throttle = settingsConfig.preferences.getInt("searchThrottle", max);
                                throw new Exception("Search too fast - limited to " + throttle
                                        + " a minute.");

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (searchProcessListener != null) {
                                    searchProcessListener.onSearchFailed(
                                            "ERROR_SEARCH_LIMIT_PER_MINUTE_REACHED");
                                }
                            }

                        }
                    } else {
                        // Without a handshake the search stops here: the exception is created and
                        // caught at once, and no listener gets an onSearchFailed call.
                        DebugLog.d(TAG, "Not starting search - handshake not performed");
                        try {
                            throw new RuntimeException("Please initialize before searching");
                        } catch (RuntimeException ignored) {
                        }
                    }
                    // Returning here keeps every path that reached the handshake check, accepted
                    // or not, away from the input-error log at 200.
                    return;
                } else {
                    // Reached when the split at 43 found a forbidden character.
                    try {
                        throw new Exception("Phonenumber contains illegal characters");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (searchProcessListener != null) {
                            searchProcessListener.onSearchFailed(
                                    "ERROR_PHONENUMBER_CONTAINS_ILLEGAL_CHARS");
                        }
                    }

                }
            } else {
                try {
                    throw new Exception("Phonenumber is not correct length");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (searchProcessListener != null) {
                        searchProcessListener.onSearchFailed(
                                "ERROR_PHONENUMBER_INCORRECT_LENGTH");
                    }
                }

            }
        } else {
            // A null number is reported without a stack trace, unlike the other rejections.
            if (searchProcessListener != null) {
                searchProcessListener.onSearchFailed("ERROR_PHONENUMBER_NULL");
            }
        }

        // Only the three rejection paths (null, length, characters) reach this line.
        DebugLog.d(TAG, "Phone input errors");


    }

    /**
     * Applies the flag in three places: the settings field plus its saved "darkModeUI" value, a
     * local "DARK_MODE_EVENT" broadcast, and the "DarkMode" entry of SettingsStore.
     */
    public static void setDarkMode(Context context, Boolean b) {
        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        SettingsConfig config = application.configs.getSettingsConfig();

        config.darkModeUi = b;
        config.saveSetting("darkModeUI", b, true, false);

        Intent intentDarkMode = new Intent("DARK_MODE_EVENT");
        // The broadcast goes through LocalBroadcastManager, so only receivers in this process see
        // it. It carries no extras, so the new value exists only in the stored settings.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intentDarkMode);

        SettingsStore settingsStore = SettingsStore.getInstance(context);
        // Unboxing here needs b to be non-null.
        boolean enabled = b;
        SettingModel setting = settingsStore.settings.find(new SettingType("DarkMode"));
        // If no "DarkMode" entry exists, the store is still saved at 221, just unchanged.
        if (setting != null) {
            setting.enabled = enabled;
        }
        settingsStore.save();
    }

    /**
     * @return true if Eula and privacy has been accepted by the user
     */
    public static boolean isEulaAndPrivacyAccepted(Context context) {
        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        Configs configs = application.configs;
        // Both "eula" and "privacy" must be among the accepted steps; a null collection, or one
        // lacking either, gives false.
        if (configs.getLegalConfig().getAcceptedSteps() != null && configs.getLegalConfig().getAcceptedSteps().contains("eula") && configs.getLegalConfig().getAcceptedSteps().contains("privacy")) {
            return true;
        }
        return false;
    }
