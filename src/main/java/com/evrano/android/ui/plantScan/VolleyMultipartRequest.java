package com.evrano.android.ui.plantScan;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/** The multipart request under the name the upload screens import. */
public class VolleyMultipartRequest extends com.evrano.android.utils.VolleyMultipartRequest {
    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
