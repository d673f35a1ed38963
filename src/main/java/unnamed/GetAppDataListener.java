package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordevex.notes.easynotes.notepad.notebook.adss.GetAppData;

import org.json.JSONObject;

/**
 * Hands the ad-settings answer of a GetAppData request to its listener: the JSON text on success,
 * an empty string on any error, so the listener goes on either way.
 */
public final class GetAppDataListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final GetAppData request;

    public GetAppDataListener(GetAppData request) {
        this.request = request;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Only the JSON text is passed on, not the response object itself.
        request.listener.onAdIdsReceived(response.toString());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is dropped, so the listener gets no cause and handles every failure the
        // same way.
        request.listener.onAdIdsReceived("");
    }
}
