package com.evrano.android.utils;

/**
 * The backend's addresses. The host comes from the setting {@code app.server} (a Java system
 * property, e.g. -Dapp.server=http://localhost:8080/), which points at the server this app talks to.
 */
public class APP_URL {
    /**
     * Used when app.server is not set.
     */
    public static final String BASE_ROUTE = System.getProperty("app.server", "http://localhost:8080/");
    public static final String BASE_ROUTE_INTERN = BASE_ROUTE + "intern/";
    public static final String BASE_ROUTE_API = BASE_ROUTE + "api/";

    public static final String ACCOUNT_API = BASE_ROUTE_API + "AccountAPI/";
    public static final String ACCOUNT_API_CONFIRM = ACCOUNT_API + "confirm";
    public static final String ACCOUNT_API_RESET_PASSWORD = ACCOUNT_API + "resetpassword";
    public static final String COMMUNITY_API = BASE_ROUTE_API + "CommunityAPI/";
    public static final String DEVICE_API = BASE_ROUTE_API + "DeviceAPI/";
    public static final String GLOBAL_SEARCH_API = BASE_ROUTE_API + "GlobalSearchAPI";
    public static final String IMAGE_API = BASE_ROUTE_API + "ImageAPI/";
    public static final String NEWS_API = BASE_ROUTE_API + "NewsAPI/";
    public static final String NOTIFICATION_API = BASE_ROUTE_API + "NotificationAPI";
    public static final String PLANT_CATS_API = BASE_ROUTE_API + "PlantCatsAPI";
    public static final String PLANT_FAMILY = BASE_ROUTE_API + "PlantFamilyAPI";
    public static final String PLANT_GROUP_API = BASE_ROUTE_API + "PlantGroupAPI";
    public static final String PLANT_TAGS_API = BASE_ROUTE_API + "PlantTagsAPI";
    public static final String PLANT_SEARCH = BASE_ROUTE_API + "PlantSearchAPI/";
    /**
     * The same string as PLANT_SEARCH.
     */
    public static final String PLANT_SEARCH_API = PLANT_SEARCH;
    public static final String PLANT_SEARCH_COUNT_WITH_PARAM = BASE_ROUTE_API + "PlantCountAPI";
    public static final String PLANT_SCAN_API = BASE_ROUTE_API + "plantsearchimageapi";
    public static final String PLANT_SUGGESTION_API = ACCOUNT_API + "AddPlant";
    /**
     * The same address as PLANT_SUGGESTION_API.
     */
    public static final String PLANT_SUGGESTION_FROM_PLANT_SCAN_API = ACCOUNT_API + "AddPlant";
    public static final String RATE_API = BASE_ROUTE_API + "RateAPI/";
    public static final String USER_GARDEN_API = BASE_ROUTE_API + "gardenapi/";
    public static final String USER_PLANT_API = BASE_ROUTE_API + "UserPlantAPI/";
    public static final String USER_PLANT_BY_ID = BASE_ROUTE_API + "UserPlantListAPI/";
    public static final String VIDEO_API = BASE_ROUTE_API + "VideoAPI";

    /**
     * Starts with ? and ends with &, so another key=value can follow directly after it.
     */
    public static String isAndroid() {
        return "?isAndroid=true&";
    }
}
