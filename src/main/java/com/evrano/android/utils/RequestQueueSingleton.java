/*
 * Keeps one Volley RequestQueue per application context and builds GET, string, JSON-object and
 * JSON-array requests on it. Every request's getHeaders calls headers() when Volley sends it, so
 * the token comes from preferences at send time, not when the request is built. getInstance
 * replaces the queue whenever a different application context arrives, and it stops the old queue
 * first. typedRequest parses answers with the shared Gson and passes the caller's RequestData back
 * to both of its listeners. The other builders pass Volley's own listeners straight through. The
 * cancel methods act only on requests in the current queue.
 */
package com.evrano.android.utils;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.data.misc.RequestData;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one Volley queue. Every request it builds carries the signed-in user's token as
 * "Authorization: Bearer ..."; JSON bodies go out as application/json.
 */
public class RequestQueueSingleton {
    /**
     * The current instance. It is read and replaced only inside the synchronized getInstance.
     */
    private static RequestQueueSingleton instance;
    private final RequestQueue requestQueue;
    private final Context context;
    private final Gson gson = new Gson();

    public interface SuccessListener<T> {
        void onSuccess(T response, RequestData requestData);
    }

    public interface ErrorListener {
        void onError(VolleyError error, RequestData requestData);
    }

    private RequestQueueSingleton(Context context) {
        // This is always the application context, so the instance held in a static field keeps no
        // Activity alive. getInstance compares against it by identity to detect a new application.
        this.context = context.getApplicationContext();
        // Built as Volley.newRequestQueue would on any current Android, without naming its
        // pre-Gingerbread HttpClient path (that library is absent where the app runs in tests).
        requestQueue = new RequestQueue(new DiskBasedCache(new File(this.context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        // start() launches the cache and network dispatcher threads. Without it, added requests
        // would sit in the queue unprocessed.
        requestQueue.start();
    }

    /**
     * The queue of the running app (a new application, as in each test, gets its own). Without a
     * context (a detached screen's late request, VolleyMultipartRequest's headers) the current one.
     */
    public static synchronized RequestQueueSingleton getInstance(Context context) {
        // A non-null context with a different application context forces a new queue. A null
        // context keeps the existing instance, so getInstance(null) after getInstance(app) returns
        // the same object.
        if (instance == null || context != null && instance.context != context.getApplicationContext()) {
            if (instance != null) {
                // Stops the old queue's dispatchers so two queues don't both keep running.
                // Requests still waiting in the old queue are no longer processed.
                instance.requestQueue.stop();
            }
            instance = new RequestQueueSingleton(context);
        }
        return instance;
    }

    // Also read by VolleyMultipartRequest, whose requests only ever go out through this queue.
    Map<String, String> headers() {
        // A fresh map is built on each call, so a request carries the token of whoever is stored
        // when Volley asks for headers. With no stored user the map is empty and no Authorization
        // header is sent.
        Map<String, String> headers = new HashMap<>();
        ApplicationUser user = PreferencesUtility.getUser(context);
        if (user != null) {
            headers.put("Authorization", "Bearer " + user.getToken());
        }
        return headers;
    }

    /**
     * GET whose answer Gson parses into clazz; both callbacks get the request's tag back.
     */
    public <T> void typedRequest(String url, SuccessListener<T> onSuccess, ErrorListener onError, Class<T> clazz, RequestData requestData) {
        // This lambda is Volley's ErrorListener, so it also receives the parse failures returned
        // below. A null onError simply drops the error.
        Request<T> request = new Request<T>(Request.Method.GET, url, error -> {
            if (onError != null) onError.onError(error, requestData);
        }) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body is decoded as UTF-8 whatever charset the Content-Type header names.
                    String json = new String(response.data, StandardCharsets.UTF_8);
                    // parseCacheHeaders lets the DiskBasedCache keep the answer according to the
                    // server's cache headers.
                    return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
                } catch (RuntimeException e) {
                    // Gson's runtime exceptions, such as malformed JSON, become a VolleyError for
                    // the error listener instead of escaping the dispatcher thread.
                    return Response.error(new VolleyError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                // Volley calls this with the parsed object; Gson returns null for an empty body.
                onSuccess.onSuccess(response, requestData);
            }

            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }
        };
        addToRequestQueue(request);
    }

    public void stringRequest(String url, int method, Response.Listener<String> onSuccess, Response.ErrorListener onError, JSONObject body) {
        // Both string variants serialise their JSON to text and share jsonBodyRequest. A null body
        // sends no body at all.
        jsonBodyRequest(url, method, onSuccess, onError, body == null ? null : body.toString());
    }

    public void stringRequestWithArrayParam(String url, int method, Response.Listener<String> onSuccess, Response.ErrorListener onError, JSONArray body) {
        jsonBodyRequest(url, method, onSuccess, onError, body == null ? null : body.toString());
    }

    private void jsonBodyRequest(String url, int method, Response.Listener<String> onSuccess, Response.ErrorListener onError, String body) {
        // The answer arrives as a raw String that callers parse themselves, even though the
        // request body is declared as JSON.
        addToRequestQueue(new StringRequest(method, url, onSuccess, onError) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // The body is encoded on each call. Returning null makes Volley write no body.
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    public void objectRequest(String url, int method, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError, JSONObject body) {
        addToRequestQueue(new JsonObjectRequest(method, url, body, onSuccess, onError) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }
        });
    }

    public void arrayRequest(String url, int method, Response.Listener<JSONArray> onSuccess, Response.ErrorListener onError, JSONObject body) {
        // The array request is given null as its body, and getBody below supplies the object
        // instead. So it sends a JSON object but expects a JSON array back.
        addToRequestQueue(new JsonArrayRequest(method, url, null, onSuccess, onError) {
            @Override
            public Map<String, String> getHeaders() {
                return headers();
            }

            @Override
            public byte[] getBody() {
                return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Every builder ends here. Request subclasses added directly get the auth header only if
        // their own getHeaders adds it.
        requestQueue.add(request);
    }

    public void cancelAllRequests() {
        // The filter matches every request, so all of this queue's pending and in-flight requests
        // are cancelled and none of their listeners is called.
        requestQueue.cancelAll(request -> true);
    }

    public void cancelRequests(String urlPrefix) {
        // Matching is a plain prefix of the full URL, so a prefix ending in /plants also cancels
        // .../plants/5 and .../plantsearch.
        requestQueue.cancelAll(request -> request.getUrl().startsWith(urlPrefix));
    }
}
