/*
 * Sends one weather forecast request through a shared Volley queue and reports the result to the
 * given listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calldorado.CalldoradoApplication;

public abstract class WeatherApi {
    public static void fetchWeather(Context context, String str, String str2, Response.Listener listener) {
        com.calldorado.configs.h78 weatherConfig = CalldoradoApplication.q(context).a.e();
        String defaultKey = weatherConfig.K;
        // str fills lon and str2 fills lat, so callers pass longitude first. The key comes from
        // the stored weatherAPIKey preference, falling back to the config field K. Success and
        // error both go to an adapter wrapping listener, so it hears of either outcome.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, String.format("https://api.openweathermap.org/data/2.5/onecall?lon=%1$s&lat=%2$s&exclude=minutely,alerts&units=metric&appid=" + weatherConfig.a.getString("weatherAPIKey", defaultKey), str, str2), null, new ResponseListenerAdapter(listener), new ResponseListenerAdapter(listener));
        VolleyQueueHolder queueHolder;
        // The queue holder is created once under the class lock and keeps the context of the first
        // call.
        synchronized (VolleyQueueHolder.class) {
            if (VolleyQueueHolder.instance == null) {
                VolleyQueueHolder holder = new VolleyQueueHolder();
                holder.context = context;
                holder.requestQueue = holder.getRequestQueue();
                VolleyQueueHolder.instance = holder;
            }
            queueHolder = VolleyQueueHolder.instance;
        }
        queueHolder.getClass();
        // Tagging with "ContentValues" lets all such requests be cancelled together by
        // RequestQueue.cancelAll with that tag.
        jsonObjectRequest.setTag("ContentValues");
        queueHolder.getRequestQueue().add(jsonObjectRequest);
    }
}
