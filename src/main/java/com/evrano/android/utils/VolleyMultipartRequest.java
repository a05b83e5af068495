package com.evrano.android.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A request whose answer is handed over raw (status code and bytes). Its body is the multipart
 * entity given to the constructor, or callers override getBodyContentType and getBody with their
 * own; unless they override getHeaders too, it carries the signed-in user's
 * "Authorization: Bearer" token like every queued request.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private final Response.Listener<NetworkResponse> listener;
    private final HttpEntity entity;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        this(method, url, null, listener, errorListener);
    }

    /** Sends entity as the body, under the content type (with its boundary) the entity names. */
    public VolleyMultipartRequest(int method, String url, HttpEntity entity, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.entity = entity;
    }

    @Override
    public String getBodyContentType() {
        return entity == null ? super.getBodyContentType() : entity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (entity == null) {
            return super.getBody();
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            entity.writeTo(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return body.toByteArray();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return RequestQueueSingleton.getInstance(null).headers();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
