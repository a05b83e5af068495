/*
 * Holds the favourite and history lists for plant search, garden plants, plant scans, videos, news
 * and insta news as observable LiveData, along with one selected plant and a list scroll state. A
 * ViewModel keeps these values across configuration changes of its owner. Each value has a getter
 * that returns the read-only LiveData view and a setter that pushes a new value with setValue, so
 * active observers are called at once. Setters and clearAllValues must run on the main thread,
 * because setValue throws otherwise.
 */
package com.evrano.android.viewModelData.evranoPlus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrano.android.data.news.Datum;
import com.evrano.android.data.news.ListEntry;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.data.video.Video;
import com.evrano.android.ui.plantScan.models.PlantItem;

import java.util.List;

public class MyEvranoDataViewModel extends ViewModel {
    /**
     * Every holder starts with no value, so getValue returns null and observers are not called
     * until a setter or clearAllValues runs.
     */
    private MutableLiveData<List<Plant>> gardenPlantFavListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Plant>> gardenPlantHistoryListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Plant>> plantSearchFavListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Plant>> plantSearchHistoryListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Video>> videoFavListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Video>> videoHistoryListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ListEntry>> newsFavListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ListEntry>> newsHistoryListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Datum>> instaNewsFavListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Datum>> instaNewsHistoryListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Plant>> plantScanFavListLiveData = new MutableLiveData<>();
    /**
     * Unlike the scan favourites, which hold Plant, scan history holds PlantItem entries, so the
     * two lists cannot be swapped or merged without converting between the types.
     */
    private MutableLiveData<List<PlantItem>> plantScanHistoryListLiveData = new MutableLiveData<>();

    private MutableLiveData<Plant> singlePlantLiveData = new MutableLiveData<>();

    /**
     * Position and scroll flag are separate holders, so a reader that restores a scroll needs both
     * values.
     */
    private MutableLiveData<Integer> recyclerViewPositionLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> needToScrollLiveData = new MutableLiveData<>();

    /**
     * Each setValue(null) calls active observers with null, so code observing these lists must
     * handle a null value. All twelve lists and the selected plant are cleared, while the scroll
     * position and scroll flag keep their values.
     */
    public void clearAllValues() {
        try {
            plantSearchFavListLiveData.setValue(null);
            plantSearchHistoryListLiveData.setValue(null);
            videoFavListLiveData.setValue(null);
            videoHistoryListLiveData.setValue(null);
            newsFavListLiveData.setValue(null);
            instaNewsFavListLiveData.setValue(null);
            plantScanFavListLiveData.setValue(null);
            gardenPlantFavListLiveData.setValue(null);
            gardenPlantHistoryListLiveData.setValue(null);
            newsHistoryListLiveData.setValue(null);
            instaNewsHistoryListLiveData.setValue(null);
            singlePlantLiveData.setValue(null);
            plantScanHistoryListLiveData.setValue(null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same instance comes back on every call, so observers registered earlier stay attached;
     * callers can observe it but can change it only through the matching setter.
     */
    public LiveData<List<Plant>> getPlantSearchFavListLiveData() {
        return plantSearchFavListLiveData;
    }

    /**
     * setValue does not compare with the current value, so passing the same list again still
     * notifies observers. The list is kept by reference, so later edits to it show up in getValue
     * without any notification.
     */
    public void setPlantSearchFavListLiveData(List<Plant> plantListLiveData) {
        this.plantSearchFavListLiveData.setValue(plantListLiveData);
    }

    public LiveData<List<Plant>> getPlantSearchHistoryListLiveData() {
        return plantSearchHistoryListLiveData;
    }

    public void setPlantSearchHistoryListLiveData(List<Plant> plantSearchHistoryListLiveData) {
        this.plantSearchHistoryListLiveData.setValue(plantSearchHistoryListLiveData);
    }

    public LiveData<List<Video>> getVideoFavListLiveData() {
        return videoFavListLiveData;
    }

    public void setVideoFavListLiveData(List<Video> videoListLiveData) {
        this.videoFavListLiveData.setValue(videoListLiveData);
    }

    public LiveData<List<ListEntry>> getNewsFavListLiveData() {
        return newsFavListLiveData;
    }

    public void setNewsFavListLiveData(List<ListEntry> newsListLiveData) {
        this.newsFavListLiveData.setValue(newsListLiveData);
    }

    public LiveData<List<Datum>> getInstaNewsFavListLiveData() {
        return instaNewsFavListLiveData;
    }

    public void setInstaNewsFavListLiveData(List<Datum> instaNewsListLiveData) {
        this.instaNewsFavListLiveData.setValue(instaNewsListLiveData);
    }

    public LiveData<List<Plant>> getPlantScanFavListLiveData() {
        return plantScanFavListLiveData;
    }

    public void setPlantScanFavListLiveData(List<Plant> plantListLiveData) {
        this.plantScanFavListLiveData.setValue(plantListLiveData);
    }

    public LiveData<List<Plant>> getGardenPlantFavListLiveData() {
        return gardenPlantFavListLiveData;
    }

    public void setGardenPlantFavListLiveData(List<Plant> gardenPlantFavListLiveData) {
        this.gardenPlantFavListLiveData.setValue(gardenPlantFavListLiveData);
    }

    public LiveData<List<Plant>> getGardenPlantHistoryListLiveData() {
        return gardenPlantHistoryListLiveData;
    }

    public void setGardenPlantHistoryListLiveData(List<Plant> gardenPlantHistoryListLiveData) {
        this.gardenPlantHistoryListLiveData.setValue(gardenPlantHistoryListLiveData);
    }

    public LiveData<List<ListEntry>> getNewsHistoryListLiveData() {
        return newsHistoryListLiveData;
    }

    public void setNewsHistoryListLiveData(List<ListEntry> newsHistoryListLiveData) {
        this.newsHistoryListLiveData.setValue(newsHistoryListLiveData);
    }

    public LiveData<List<Datum>> getInstaNewsHistoryListLiveData() {
        return instaNewsHistoryListLiveData;
    }

    public void setInstaNewsHistoryListLiveData(List<Datum> instaNewsHistoryListLiveData) {
        this.instaNewsHistoryListLiveData.setValue(instaNewsHistoryListLiveData);
    }

    public LiveData<List<Video>> getVideoHistoryListLiveData() {
        return videoHistoryListLiveData;
    }

    public void setVideoHistoryListLiveData(List<Video> videoHistoryListLiveData) {
        this.videoHistoryListLiveData.setValue(videoHistoryListLiveData);
    }

    public LiveData<Plant> getSinglePlantLiveData() {
        return singlePlantLiveData;
    }

    /**
     * Passing null clears the selected plant and notifies observers, the same as clearAllValues
     * does for this holder.
     */
    public void setSinglePlantLiveData(Plant singlePlantLiveData) {
        this.singlePlantLiveData.setValue(singlePlantLiveData);
    }

    public LiveData<List<PlantItem>> getPlantScanHistoryListLiveData() {
        return plantScanHistoryListLiveData;
    }

    public void setPlantScanHistoryListLiveData(List<PlantItem> plantScanHistoryListLiveData) {
        this.plantScanHistoryListLiveData.setValue(plantScanHistoryListLiveData);
    }

    public LiveData<Integer> getRecyclerViewPositionLiveData() {
        return recyclerViewPositionLiveData;
    }

    /**
     * The boxed Integer accepts null, and an observer that unboxes it to int then throws a
     * NullPointerException.
     */
    public void setRecyclerViewPositionLiveData(Integer recyclerViewPositionLiveData) {
        this.recyclerViewPositionLiveData.setValue(recyclerViewPositionLiveData);
    }

    public LiveData<Boolean> getNeedToScrollLiveData() {
        return needToScrollLiveData;
    }

    /**
     * The boxed Boolean accepts null, which is neither true nor false, so observers must check for
     * it before unboxing.
     */
    public void setNeedToScrollLiveData(Boolean needToScrollLiveData) {
        this.needToScrollLiveData.setValue(needToScrollLiveData);
    }
}
