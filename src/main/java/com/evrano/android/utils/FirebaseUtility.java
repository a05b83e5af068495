/*
 * Reports the device's push token to the notification endpoint and saves the token locally only
 * after the server answers successfully. The URL is built from APP_URL values with the token in
 * the query string. The Volley request is posted to the main looper, so it is queued from the main
 * thread whatever thread calls in. On error nothing is saved, so the previously stored token stays
 * unchanged.
 */
package com.evrano.android.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class FirebaseUtility {
    private static final String TAG = "FirebaseUtility";
    public static final String NOTIFICATION_TYPE = "notification_type";
    public static final String TYPE_TODO = "todo";
    public static final String TYPE_WARNING = "warning";

    public static void sendRegistrationToServer(final Context context, String token) {
        Log.d(TAG, "send fcm token to server: " + token);

        String stringRequestURL = APP_URL.NOTIFICATION_API + APP_URL.isAndroid() + "&token=" + token + "&type=2";

        // run on main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The method references point to the anonymous Runnable's own private methods,
                // which capture context and token.
                RequestQueueSingleton.getInstance(context).stringRequest(stringRequestURL,
                        Request.Method.GET,
                        this::onSuccessTokenUpdate,
                        this::onErrorTokenUpdate,
                        null);
            }

            private void onSuccessTokenUpdate(String data) {
                Log.d(TAG, "token saved with response: " + data);
                PreferencesUtility.setFirebaseNotificationToken(context, token);
            }

            private void onErrorTokenUpdate(VolleyError error) {
                Log.d(TAG, "send fcm token to server error: A network error occurred");
            }
        });
    }
}
