/*
 * Keeps global search screen state as LiveData: the latest GlobalSearchResult, the current page
 * number, a list of plant names, and three maps keyed by String that hold searched text, an
 * applied letter and a newest flag. The maps let one holder carry a separate value per key. Each
 * setter replaces the whole value with setValue on the main thread. To change one key, pass a map
 * that still holds the other keys, or observers will no longer see them.
 */
package com.evrano.android.viewModelData;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrano.android.data.globalSearch.GlobalSearchResult;

import java.util.List;
import java.util.Map;

public class GlobalSearchDataViewModel extends AndroidViewModel {

    private MutableLiveData<List<String>> userPlantListLiveData = new MutableLiveData<>();
    private MutableLiveData<GlobalSearchResult> globalSearchResultLiveData = new MutableLiveData<>();
    /**
     * Boxed Integer, so setCurrentPageNumberLiveData also accepts null; the value is null until
     * first set.
     */
    private MutableLiveData<Integer> currentPageNumberLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<String, String>> searchedTextLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<String, String>> appliedLetterLiveData = new MutableLiveData<>();
    /**
     * The Boolean values in this map are boxed, so a missing key yields null from get rather than
     * false.
     */
    private MutableLiveData<Map<String, Boolean>> isNewestLiveData = new MutableLiveData<>();


    /**
     * The Application is only passed on to the AndroidViewModel base.
     */
    public GlobalSearchDataViewModel(@NonNull Application application) {
        super(application);
    }
    public void setGlobalSearchResultLiveData(GlobalSearchResult result) {
        globalSearchResultLiveData.setValue(result);
    }

    public LiveData<GlobalSearchResult> getGlobalSearchResultLiveData() {
        return globalSearchResultLiveData;
    }

    public void setCurrentPageNumberLiveData(Integer pagenumber) {
        currentPageNumberLiveData.setValue(pagenumber);
    }
    public LiveData<Integer> getCurrentPageNumberLiveData() {
        return currentPageNumberLiveData;
    }


    public void setSearchedTextLiveData(Map<String, String> searchedText) {
        searchedTextLiveData.setValue(searchedText);
    }
    public LiveData<Map<String, String>> getSearchedTextLiveData() {
        return searchedTextLiveData;
    }


    public void setAppliedLetterLiveData(Map<String, String> appliedLetter) {
        appliedLetterLiveData.setValue(appliedLetter);
    }
    public LiveData<Map<String, String>> getAppliedLetterLiveData() {
        return appliedLetterLiveData;
    }

    public void setIsNewestLiveData(Map<String, Boolean> isNewest) {
        isNewestLiveData.setValue(isNewest);
    }
    public LiveData<Map<String, Boolean>> getIsNewestLiveData() {
        return isNewestLiveData;
    }

    public void setUserPlantListLiveData(List<String> userPlantList ) {
        userPlantListLiveData.setValue(userPlantList);
    }
    public LiveData<List<String>> getUserPlantListLiveData() {
        return userPlantListLiveData;
    }


}
