/*
 * Stores settings and state in one private SharedPreferences file. Each getter reads with a fixed
 * default, and each setter writes through apply, which updates memory at once and disk later.
 * Users and gardens are stored as Gson JSON strings and parsed back on read. Storing null removes
 * the key, so getters then return their default or null.
 */
package com.evrano.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.data.account.UserMainGarden;
import com.google.gson.Gson;

/**
 * The app's stored settings and state, one SharedPreferences file. Objects are kept as Gson JSON.
 */
public class PreferencesUtility {
    /**
     * Renaming the file or any key below leaves values stored under the old name unread.
     */
    private static final String PREFERENCES = "EvranoPreferences";
    private static final String USER = "User";
    private static final String LOGGED_IN = "LoggedIn";
    private static final String IS_FIRST_TIME_USER = "IsFirstTimeUser";
    private static final String USER_MAIN_GARDEN = "UserMainGarden";
    private static final String IS_SUBSCRIBED_TO_PLUS = "IsSubscribedToPlus";
    private static final String IS_PLUS_SUBSCRIPTION_ACTIVE = "IsPlusSubscriptionActive";
    private static final String PLUS_SUBSCRIPTION_PURCHASE_TOKEN = "PlusSubscriptionPurchaseToken";
    private static final String PLUS_SUBSCRIPTION_PURCHASE_TIME = "PlusSubscriptionPurchaseTime";
    private static final String SUBSCRIPTION_PRODUCT_ID = "SubscriptionProductId";
    private static final String APP_OPEN_COUNT_FOR_AD = "AppOpenCountForAd";
    private static final String PLANT_SAVE_HINT_FLAG = "PlantSaveHintFlag";
    private static final String IS_FACEBOOK_SIGNUP = "IsFacebookSignup";
    private static final String SHOWED_GARDEN_LIST_INFO_DIALOG = "ShowedGardenListInfoDialog";
    private static final String SHOWED_PLUS_ANNOUNCE_DIALOG = "ShowedPlusAnnounceDialog";
    private static final String SHOW_INTRO_VIDEO_FLAG = "ShowIntroVideoFlag";
    private static final String WARNING_COUNT = "WarningCount";
    private static final String FIREBASE_NOTIFICATION_TOKEN = "FirebaseNotificationToken";
    private static final String LATEST_WATCHED_VIDEO_DATE = "LatestWatchedVideoDate";

    private static final Gson gson = new Gson();

    /**
     * getSharedPreferences returns the same cached instance for a name within the process, so
     * repeated lookups are cheap.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        // apply returns no result; write failures are not reported here.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    private static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static ApplicationUser getUser(Context context) {
        String json = preferences(context).getString(USER, null);
        // null when no user is stored.
        return json == null ? null : gson.fromJson(json, ApplicationUser.class);
    }

    public static void setUser(Context context, ApplicationUser user) {
        // Serializes, then delegates, so both overloads write the same keys.
        setUser(context, user == null ? null : gson.toJson(user));
    }

    /**
     * Stores the user as the server sent it; a stored user is logged in, null logs out. Once a user
     * has signed in, the app no longer treats this device as a first-time user's.
     */
    public static void setUser(Context context, String userJson) {
        // One editor, so the user and the flags change together in one apply.
        SharedPreferences.Editor editor = preferences(context).edit();
        if (userJson == null) {
            // Logging out leaves IS_FIRST_TIME_USER as it is, so a device that once had a user
            // stays marked as not first-time.
            editor.remove(USER).putBoolean(LOGGED_IN, false);
        } else {
            editor.putString(USER, userJson).putBoolean(LOGGED_IN, true).putBoolean(IS_FIRST_TIME_USER, false);
        }
        editor.apply();
    }

    public static boolean getLoggedIn(Context context) {
        return preferences(context).getBoolean(LOGGED_IN, false);
    }

    public static boolean getIsFirstTimeUser(Context context) {
        // Defaults to true until setUser is first called with a non-null user.
        return preferences(context).getBoolean(IS_FIRST_TIME_USER, true);
    }

    public static UserMainGarden getUserMainGarden(Context context) {
        String json = preferences(context).getString(USER_MAIN_GARDEN, null);
        return json == null ? null : gson.fromJson(json, UserMainGarden.class);
    }

    public static void setUserMainGarden(Context context, UserMainGarden garden) {
        // A null garden stores null, which removes the key, so getUserMainGarden returns null
        // again.
        putString(context, USER_MAIN_GARDEN, garden == null ? null : gson.toJson(garden));
    }

    public static boolean getIsSubscribedToPlus(Context context) {
        return preferences(context).getBoolean(IS_SUBSCRIBED_TO_PLUS, false);
    }

    public static void setIsSubscribedToPlus(Context context, boolean value) {
        putBoolean(context, IS_SUBSCRIBED_TO_PLUS, value);
    }

    public static void setIsPlusSubscriptionActive(Context context, boolean value) {
        putBoolean(context, IS_PLUS_SUBSCRIPTION_ACTIVE, value);
    }

    public static String getPlusSubscriptionToken(Context context) {
        // Defaults to an empty string, not null.
        return preferences(context).getString(PLUS_SUBSCRIPTION_PURCHASE_TOKEN, "");
    }

    public static void setPlusSubscriptionPurchaseToken(Context context, String token) {
        putString(context, PLUS_SUBSCRIPTION_PURCHASE_TOKEN, token);
    }

    public static void setPlusSubscriptionPurchaseTime(Context context, String time) {
        putString(context, PLUS_SUBSCRIPTION_PURCHASE_TIME, time);
    }

    public static String getSubscriptionProductId(Context context) {
        return preferences(context).getString(SUBSCRIPTION_PRODUCT_ID, "");
    }

    public static void setSubscriptionProductId(Context context, String productId) {
        putString(context, SUBSCRIPTION_PRODUCT_ID, productId);
    }

    public static int getAppOpenCountForAd(Context context) {
        return preferences(context).getInt(APP_OPEN_COUNT_FOR_AD, 0);
    }

    public static void setAppOpenCountForAd(Context context, int count) {
        // Written directly, because there is no int helper like putBoolean.
        preferences(context).edit().putInt(APP_OPEN_COUNT_FOR_AD, count).apply();
    }

    public static boolean getPlantSaveHintFlag(Context context) {
        // Defaults to true until it is set.
        return preferences(context).getBoolean(PLANT_SAVE_HINT_FLAG, true);
    }

    public static void setPlantSaveHintFlag(Context context, boolean value) {
        putBoolean(context, PLANT_SAVE_HINT_FLAG, value);
    }

    public static boolean isFacebookSignup(Context context) {
        return preferences(context).getBoolean(IS_FACEBOOK_SIGNUP, false);
    }

    public static void setIsFacebookSignup(Context context, boolean value) {
        putBoolean(context, IS_FACEBOOK_SIGNUP, value);
    }

    public static boolean isShowedGardenListInfoDialog(Context context) {
        return preferences(context).getBoolean(SHOWED_GARDEN_LIST_INFO_DIALOG, false);
    }

    public static void setShowedGardenListInfoDialog(Context context, boolean value) {
        putBoolean(context, SHOWED_GARDEN_LIST_INFO_DIALOG, value);
    }

    public static boolean getShowedPlusAnnounceDialog(Context context) {
        return preferences(context).getBoolean(SHOWED_PLUS_ANNOUNCE_DIALOG, false);
    }

    public static void setShowedPlusAnnounceDialog(Context context, boolean value) {
        putBoolean(context, SHOWED_PLUS_ANNOUNCE_DIALOG, value);
    }

    /** The intro video shows until the user turns it off. */
    public static boolean getShowIntroVideoFlag(Context context) {
        return preferences(context).getBoolean(SHOW_INTRO_VIDEO_FLAG, true);
    }

    public static void setShowIntroVideoFlag(Context context, boolean value) {
        putBoolean(context, SHOW_INTRO_VIDEO_FLAG, value);
    }

    public static String getWarningCount(Context context) {
        // The count is stored as a string; "0" when nothing is stored.
        return preferences(context).getString(WARNING_COUNT, "0");
    }

    public static void setFirebaseNotificationToken(Context context, String token) {
        putString(context, FIREBASE_NOTIFICATION_TOKEN, token);
    }

    public static void setLatestWatchedVideoDate(Context context, String date) {
        putString(context, LATEST_WATCHED_VIDEO_DATE, date);
    }
}
