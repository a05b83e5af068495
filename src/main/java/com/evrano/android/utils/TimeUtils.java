package com.evrano.android.utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.evrano.android.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * The format has no zone, so parsed strings are read in the device's default time zone.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"; // full date format

    /**
     * Converts date to string in specified format
     * @param inputFormat format of the input string
     * @param outputFormat format of the output string
     * @return date in string format, or "0" if the input can't be parsed
     */
    public static String dateToString(String inputDate, String inputFormat, String outputFormat) {
        SimpleDateFormat format = new SimpleDateFormat(inputFormat, Locale.getDefault());
        // The input is parsed with the device locale, but the output always uses German month and
        // day names.
        SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, Locale.GERMANY);
        // This value is returned unchanged when the input can't be parsed.
        String dateTime = "0";
        try {
            dateTime = formatter.format(format.parse(inputDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * A date in inputFormat shown as "dd.MM.yyyy", e.g. "2024-04-08T07:00:00" as "08.04.2024";
     * null shows as "" and anything else not in inputFormat as it is.
     */
    public static String shortDate(String date, String inputFormat) {
        if (date == null) return "";
        try {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new SimpleDateFormat(inputFormat, Locale.GERMANY).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Gets a string of todays date
     * @param outputFormat format of the output string
     * @return todays date in string format
     */
    public static String todayDate(String outputFormat) {
        SimpleDateFormat df = new SimpleDateFormat(outputFormat);
        Date dateobj = new Date();
        return df.format(dateobj);
    }

    public static SimpleDateFormat getOutputFormatter(String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        formatter.setTimeZone(Calendar.getInstance().getTimeZone());
        return formatter;
    }

    /**
     * Compares a given date (String) with today's date and tomorrow's date and returns the appropriate String
     * @return string of date or "today" or "tomorrow", depending on day of given date
     */
    public static String checkDateToday(Context c, String inputDate, String inputFormat, String outputFormat) {
        String dayText;
        // If parsing fails, date is null and both checks return false. The text then comes from
        // dateToString, which returns "0".
        Date date = getDate(inputDate, inputFormat);
        if (isToday(date)) {
            dayText = c.getResources().getString(R.string.all_today);
        } else {
            if (isTomorrow(date)) {
                dayText = c.getResources().getString(R.string.all_tomorrow);
            } else {
                dayText = dateToString(inputDate, inputFormat, outputFormat);
            }
        }
        return dayText;
    }

    /**
     * Checks if given date is equal to today's date
     * @param date date to check
     * @return true if given date is today
     */
    public static boolean isToday(Date date) {
        boolean isToday = false;
        if (date != null) {
            isToday = DateUtils.isToday(date.getTime());
        }
        return isToday;
    }

    /**
     * Checks if given date is equal to tomorrow's date
     * @param date date to check
     * @return true if given date is tomorrow
     */
    private static boolean isTomorrow(Date date) {
        boolean isTomorrow = false;
        if (date != null) {
            // Moving the date back one day and asking whether that is today tests whether the date
            // falls on tomorrow's calendar day. For example, tomorrow at 10:00 minus 24 hours is
            // today at 10:00.
            isTomorrow = DateUtils.isToday(date.getTime() - DateUtils.DAY_IN_MILLIS);
        }
        return isTomorrow;
    }

    /**
     * Gets Date Object from string
     * @param inputDate string of the date
     * @param format format of the string
     * @return Date object of the string
     */
    public static Date getDate(String inputDate, String format) {
        DateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Converts date to string
     * @param date date to convert to string
     * @return string in correct format
     */
    public static String formatDateTimeToRelative(String date) {
        Date d = getDate(date, DATE_FORMAT);
        if (d == null) return date;
        Date currentDate = new Date();

        long diffInMillisec = currentDate.getTime() - d.getTime();

        long minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillisec);
        // Each unit is truncated, not rounded. For example, 90 minutes gives hours = 1 and the
        // text "vor 1 Stunde".
        long hours = TimeUnit.MILLISECONDS.toHours(diffInMillisec);
        long days = TimeUnit.MILLISECONDS.toDays(diffInMillisec);
        long weeks = 0;

        String time = null;
        // Dates in the future give a negative difference, so they also land in this branch.
        if (minutes < 60) {
            String min = "Minute";
            if (minutes == 1) {
                time = "vor " + minutes + " " + min;
            } else {
                time = "vor " + minutes + " " + min + "n";
            }
        } else if (hours < 24) {
            String hour = "Stunde";
            if (hours == 1) {
                time = "vor " + hours + " " + hour;
            } else {
                time = "vor " + hours + " " + hour + "n";
            }
        } else if (days < 7) {
            String day = "Tag";
            if (days == 1) {
                // A single day uses the dative phrase instead of a number.
                time = "vor einem " + day;
            } else {
                time = "vor " + days + " " + day + "en";
            }
        } else if (days <= 30) {
            // days / 7 is whole-number division before rounding, so weeks are rounded down: 13
            // days gives 1 week, 30 days gives 4 weeks.
            weeks = Math.round(days / 7);
            String week = "Woche";
            if (weeks == 1) {
                time = "vor " + weeks + " " + week;
            } else {
                time = "vor " + weeks + " " + week + "n";
            }
        } else {
            // Anything more than 30 days ago is shown as an absolute date, such as 05.03.2024
            // style "dd.MM.yyyy".
            time = dateToString(date, DATE_FORMAT, "dd.MM.yyyy");
        }

        return time;
    }
}
