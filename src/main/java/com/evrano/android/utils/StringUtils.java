package com.evrano.android.utils;

import android.text.Html;
import android.text.Spanned;

public class StringUtils {
    private static final String[] SHORT_MONTHS = {"Jan", "Feb", "Mär", "Apr", "Mai", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dez"};

    /** Text from the server with <k>…</k> marking the part set in italics (e.g. a Latin name's species), other HTML as is. */
    public static Spanned formatHtmlKTags(String text) {
        String html = text == null ? "" : text.replace("<k>", "<i>").replace("</k>", "</i>");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** 0 → "Jan" … 11 → "Dez": the steps of the plant search's month slider, its only callers. */
    public static String getShortMonthNameByNumber(Integer month) {
        return SHORT_MONTHS[month];
    }
}
