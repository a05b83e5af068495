package com.evrano.android.utils;

/**
 * Tags a request with the kind of data it fetches, so one callback can tell the answers apart.
 */
public enum RequestType {
    Album, Cats, GlobalSearch, InstaNews, MyGarden, News, PflanzenSucheModel, PlantCount, PlantDetail,
    PlantGroup, PlantList, PlantTags, Post, Settings, UserInfo, UserPlants, Video
}
