package unnamed;

import android.content.Context;

import com.calldorado.search.manual_search.CDOSearchProcessListener;

/**
 * State of the call SDK's current manual search: the number searched, the caller's listener, and
 * whether a contact was found and the search has finished (and whether it was local).
 */
public class SearchState {
    private static SearchState instance;

    public CDOSearchProcessListener listener;
    public String phoneNumber;
    public boolean contactFound;
    public boolean finished;
    public boolean local;

    public static synchronized SearchState getInstance(Context context) {
        if (instance == null) {
            instance = new SearchState();
        }
        return instance;
    }

    public void onContactFound() {
        contactFound = true;
    }

    public void onSearchFinished(boolean local) {
        this.local = local;
        finished = true;
    }
}
