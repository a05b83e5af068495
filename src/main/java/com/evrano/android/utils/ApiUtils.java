package com.evrano.android.utils;

import com.google.gson.Gson;

public class ApiUtils {
    private static final Gson GSON = new Gson();

    /** Scroll listeners count pages from 1; the skip arithmetic counts them from 0. */
    public static int startCountFromZero(int page) {
        return Math.max(page - 1, 0);
    }

    public static Gson getGsonParser() {
        return GSON;
    }
}
