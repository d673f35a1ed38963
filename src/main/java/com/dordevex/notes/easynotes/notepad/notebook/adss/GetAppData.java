/*
 * Background task that sends a JSON request through Volley and routes both the response and any
 * error to a GetAppDataListener built around this task. Callers set url, requestType, requestBody
 * and listener before executing it. doInBackground only enqueues the request and returns, so the
 * result arrives later on the queue's callbacks, not in onPostExecute.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.GetAppDataListener;

public class GetAppData extends AsyncTask<Void, Void, Void>
{
    /**
     * Volley's GET method code, offered as the request type callers normally use.
     */
    public static final int DEFAULT_TYPE = Request.Method.GET;
    public String url;
    public int requestType;
    public JSONObject requestBody;
    public PrefFile.OnGetAllAppDataResonse listener;


    @Override
    public final Void doInBackground(Void... voids) {

        Response.Listener<JSONObject> responseListener = new GetAppDataListener(this);
        Response.ErrorListener errorListener = new GetAppDataListener(this);


        // Separate GetAppDataListener objects serve as the success and the error listener, and
        // both get this task.
        JsonObjectRequest request= new JsonObjectRequest(requestType, url,requestBody,responseListener,errorListener)
        {
            @Override
            public Map<String, String> getHeaders() {
               HashMap header = new HashMap();
                header.put("Content-Type", "application/json; charset=utf-8");
                return header;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // A 30-second timeout with one retry and Volley's default backoff multiplier allows at
        // most two attempts.
        int socketTimeout = 30000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(
            socketTimeout, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(retryPolicy);


        MainApplication application = MainApplication.instance;
        // The literal is never empty, so every request is tagged "json_array_req".
        request.setTag(TextUtils.isEmpty("json_array_req") ? "ContentValues" : "json_array_req");
        // The queue is created on first use and kept on the shared application for later requests.
        if (application.requestQueue == null) {
            application.requestQueue = Volley.newRequestQueue(application.getApplicationContext());
        }
        application.requestQueue.add(request);

        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

}
