/*
 * Holds the state of a video list screen as LiveData: the full and favourite video lists, search
 * text, letter filter, sort key, filter type, a video position and the user's plant list. Screens
 * write through the setters and observe the read-only LiveData from the getters, so views sharing
 * one instance see the same values, and those values outlive configuration changes along with the
 * ViewModel. Every setter uses setValue, so it must be called on the main thread. The holders are
 * independent, and nothing here combines the filters with the lists.
 */
package com.evrano.android.viewModelData;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.data.video.Video;

import java.util.List;

public class GardenVideoViewModel extends AndroidViewModel {

    /**
     * Like every holder here it starts empty: getValue returns null and observers get nothing
     * until the first set.
     */
    private MutableLiveData<List<Video>> videoListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Video>> favouriteVideoLiveData = new MutableLiveData<>();
    private MutableLiveData<String> searchTextLiveData = new MutableLiveData<>();
    private MutableLiveData<String> letterFilterLiveData = new MutableLiveData<>();
    private MutableLiveData<String> sortBYLiveData = new MutableLiveData<>();
    private MutableLiveData<String> filterTypeLiveData = new MutableLiveData<>();
    /**
     * Boxed Integer: the int from the setter is autoboxed, and the value reads as null before any
     * position is set.
     */
    private MutableLiveData<Integer> videoPositionLiveData = new MutableLiveData<>();
    private MutableLiveData<List<MyGarden>> userPlantListLiveData = new MutableLiveData<>();

    /**
     * The Application goes to the AndroidViewModel base, where getApplication() returns it; no
     * method in this class uses it.
     */
    public GardenVideoViewModel(@NonNull Application application) {
        super(application);
    }


    public void setVideoListLiveData(List<Video> listData) {
        videoListLiveData.setValue(listData);
    }

    public LiveData<List<Video>> getVideoListLiveData() {
        return videoListLiveData;
    }


    public void setFavouriteVideoLiveData(List<Video> listData) {
        favouriteVideoLiveData.setValue(listData);
    }

    public LiveData<List<Video>> getFavouriteVideoLiveData() {
        return favouriteVideoLiveData;
    }



    public void setSearchTextLiveData(String searchText) {
        searchTextLiveData.setValue(searchText);
    }

    public LiveData<String> getSearchTextLiveData() {
        return searchTextLiveData;
    }


    /*Letter Filter*/
    public void setLetterFilterLiveData(String filterText) {
        letterFilterLiveData.setValue(filterText);
    }

    public LiveData<String> getLetterFilterLiveData() {
        return letterFilterLiveData;
    }

    public void setSortBYLiveData(String sortBy) {
        sortBYLiveData.setValue(sortBy);
    }

    public LiveData<String> getSortBYLiveData() {
        return sortBYLiveData;
    }


    /*Filter Type*/
    public void setFilterTypeLiveData(String filterType) {
        filterTypeLiveData.setValue(filterType);
    }

    public LiveData<String> getFilterTypeLiveData() {
        return filterTypeLiveData;
    }

    public void setVideoPositionLiveData(int position) {
        videoPositionLiveData.setValue(position);
    }

    public LiveData<Integer> getVideoPositionLiveData() {
        return videoPositionLiveData;
    }


    public LiveData<List<MyGarden>> getUserPlantListLiveData() {
        return userPlantListLiveData;
    }

    public void setUserPlantListLiveData(List<MyGarden> userPlantList) {
        userPlantListLiveData.setValue(userPlantList);
    }

}
