/*
 * Shared state for the plant search screens, kept in one AndroidViewModel so it outlives
 * configuration changes. It holds search text, list scroll positions, applied filter chips, letter
 * and slider choices, selected eco badges, quick and expert result lists, favourites, search
 * history, and quick search categories, tags and group. Most setters use setValue and so must run
 * on the main thread. The chip list helpers instead change a list in place and publish it with
 * postValue. Several LiveData fields are public, so callers can also write them directly without
 * the setters.
 */
package com.evrano.android.ui.plantSearch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrano.android.data.plantSearchFilterData.Cats;
import com.evrano.android.data.plantSearchFilterData.PlantGroup;
import com.evrano.android.data.plantSearchFilterData.PlantTags;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.data.plantSearchModel.PlantSearchHistory;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlantSearchViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> isFilterAppliedLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> needToScrollLiveData = new MutableLiveData<>();
    private MutableLiveData<String> searchTextLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> quickSearchRecyclerViewPositionLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> expertSearchRecyclerViewPositionLiveData = new MutableLiveData<>();
    /**
     * Keyed by Chip views, so two keys match only when they are the same Chip instance, as View
     * does not override equals.
     */
    private MutableLiveData<HashMap<Chip, ChipModel>> filterNameAttributeLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<String, String>> appliedLetterLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<String,Integer>> seekBarProgressLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<BadgesIconVM>>> selectedEcoFilterLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Plant>> quickSearchPlantListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Plant>> expertSearchPlantListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChipModel>> chipModelListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChipModel>> chipModelListLiveDataQuickSearch = new MutableLiveData<>();
    private MutableLiveData<Plant> plantLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Plant>> favouritePlantListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PlantSearchHistory>> plantSearchHistoryListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Cats>> quickSearchCatListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PlantTags>> quickSearchTagsListLiveData = new MutableLiveData<>();
    public MutableLiveData<PlantGroup> quickSearchPlantGroupLiveData = new MutableLiveData<>();

    public PlantSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned as LiveData, so observers holding only this reference cannot write the value.
     */
    public LiveData<Boolean> getIsFilterAppliedLiveData() {
        return isFilterAppliedLiveData;
    }

    public LiveData<Boolean> getNeedToScrollLiveData() {
        return needToScrollLiveData;
    }

    public LiveData<String> getSearchedTextLiveData() {
        return searchTextLiveData;
    }

    public LiveData<Integer> getQuickSearchRecyclerViewPositionLiveData() {
        return quickSearchRecyclerViewPositionLiveData;
    }

    public LiveData<Integer> getExpertSearchRecyclerViewPositionLiveData() {
        return expertSearchRecyclerViewPositionLiveData;
    }

    public LiveData<Plant> getPlantLiveData() {
        return plantLiveData;
    }

    /**
     * Unlike the other getters, this returns the MutableLiveData itself, so callers can change the
     * chip map without setFilterNameAttributeLiveData.
     */
    public MutableLiveData<HashMap<Chip, ChipModel>> getFilterNameAttributeLiveData() {
        return filterNameAttributeLiveData;
    }

    /**
     * setValue notifies active observers at once and throws IllegalStateException off the main
     * thread. The same holds for each setter below that uses it.
     */
    public void setIsFilterAppliedLiveData(Boolean isFilterAppliedLiveData) {
        this.isFilterAppliedLiveData.setValue(isFilterAppliedLiveData);
    }

    public void setNeedToScrollLiveData(Boolean needToScrollLiveData) {
        this.needToScrollLiveData.setValue(needToScrollLiveData);
    }

    public void setSearchedTextLiveData(String searchedTextLiveData) {
        this.searchTextLiveData.setValue(searchedTextLiveData);
    }

    public void setQuickSearchRecyclerViewPositionLiveData(Integer quickSearchRecyclerViewPositionLiveData) {
        this.quickSearchRecyclerViewPositionLiveData.setValue(quickSearchRecyclerViewPositionLiveData);
    }

    public void setExpertSearchRecyclerViewPositionLiveData(Integer expertSearchRecyclerViewPositionLiveData) {
        this.expertSearchRecyclerViewPositionLiveData.setValue(expertSearchRecyclerViewPositionLiveData);
    }


    public void setPlantLiveData(Plant plantLiveData) {
        this.plantLiveData.setValue(plantLiveData);
    }

    public void setFilterNameAttributeLiveData(HashMap<Chip, ChipModel> filterNameAttributeLiveData) {
        this.filterNameAttributeLiveData.setValue(filterNameAttributeLiveData);
    }

    public void setQuickSearchPlantListLiveData(List<Plant> quickSearchPlantListLiveData) {
        this.quickSearchPlantListLiveData.setValue(quickSearchPlantListLiveData);
    }

    public LiveData<List<Plant>> getQuickSearchPlantListLiveData() {
        return quickSearchPlantListLiveData;
    }

    public void setExpertSearchPlantListLiveData(List<Plant> expertSearchPlantListLiveData) {
        this.expertSearchPlantListLiveData.setValue(expertSearchPlantListLiveData);
    }

    public LiveData<List<Plant>> getExpertSearchPlantListLiveData() {
        return expertSearchPlantListLiveData;
    }

    public void setFavouritePlantListLiveData(List<Plant> favouritePlantListLiveData) {
        this.favouritePlantListLiveData.setValue(favouritePlantListLiveData);
    }

    public LiveData<List<Plant>> getFavouritePlantListLiveData() {
        return favouritePlantListLiveData;
    }

    public void setPlantSearchHistoryListLiveData(List<PlantSearchHistory> plantSearchHistoryListLiveData) {
        this.plantSearchHistoryListLiveData.setValue(plantSearchHistoryListLiveData);
    }

    public LiveData<List<PlantSearchHistory>> getPlantSearchHistoryListLiveData() {
        return plantSearchHistoryListLiveData;
    }

    /**
     * Empties the list in place, so observers that kept the old instance also see it empty, then
     * posts it to notify them. If no list was ever set, nothing changes and no notification is
     * sent.
     */
    public void clearChipModelListLiveData() {
        List<ChipModel> chipModelList = chipModelListLiveData.getValue();
        if (chipModelList != null) {
            chipModelList.clear();
            chipModelListLiveData.postValue(chipModelList);
        }
    }

    /**
     * Adds a chip model once and republishes the list. Example: with no value yet,
     * updateChipList(a) stores a new empty list via setValue, which needs the main thread and
     * notifies observers with [] at once. Then a is added and the same list is posted, so
     * observers later get [a]. A second call with an equal model adds nothing but still posts.
     */
    public void updateChipList(ChipModel newChipModel) {
        List<ChipModel> currentChipModelList = chipModelListLiveData.getValue();
        // getValue does not see a value still waiting in postValue. A call made before an earlier
        // post is delivered starts from the older list; a new empty list is stored at once.
        if (currentChipModelList == null) {
            chipModelListLiveData.setValue(currentChipModelList = new ArrayList<>());
        }

        // contains relies on ChipModel.equals; without an override there, only the same instance
        // counts as already present.
        if(!currentChipModelList.contains(newChipModel))
            currentChipModelList.add(newChipModel);

        // Posts the very list that was changed, so observers receive the object they may already
        // hold rather than a copy.
        chipModelListLiveData.postValue(currentChipModelList);
    }

    /**
     * Works like clearChipModelListLiveData, but on the quick search chip list, which is kept
     * apart from the expert list.
     */
    public void clearChipModelListLiveDataQuickSearch() {
        List<ChipModel> chipModelList = chipModelListLiveDataQuickSearch.getValue();
        if (chipModelList != null) {
            chipModelList.clear();
            chipModelListLiveDataQuickSearch.postValue(chipModelList);
        }
    }

    /**
     * Mirrors updateChipList for the quick search list, with the same add-once rule and the same
     * setValue-then-postValue order on first use.
     */
    public void updateChipListQuickSearch(ChipModel newChipModel) {
        List<ChipModel> currentChipModelList = chipModelListLiveDataQuickSearch.getValue();
        if (currentChipModelList == null) {
            chipModelListLiveDataQuickSearch.setValue(currentChipModelList = new ArrayList<>());
        }
        if(!currentChipModelList.contains(newChipModel))
            currentChipModelList.add(newChipModel);
        chipModelListLiveDataQuickSearch.postValue(currentChipModelList);
    }


    /**
     * LiveData stores the map as given, so later changes the caller makes to it are visible to
     * observers without any new notification.
     */
    public void setAppliedLetterLiveData(Map<String, String> appliedLetterLiveData) {
        this.appliedLetterLiveData.setValue(appliedLetterLiveData);
    }

    public LiveData<Map<String, String>> getAppliedLetterLiveData() {
        return appliedLetterLiveData;
    }


    /**
     * Replaces the whole map, so a caller changing one slider must pass every slider value it
     * wants kept.
     */
    public void setSeekBarProgressLiveData(Map<String,Integer> seekBarProgressLiveData) {
        this.seekBarProgressLiveData.setValue(seekBarProgressLiveData);
    }

    public LiveData<Map<String,Integer>> getSeekBarProgressLiveData() {
        return seekBarProgressLiveData;
    }

    public void setSelectedEcoFilterLiveData(Map<String, List<BadgesIconVM>> selectedEcoFilterLiveData) {
        this.selectedEcoFilterLiveData.setValue(selectedEcoFilterLiveData);
    }

    public LiveData<Map<String, List<BadgesIconVM>>> getSelectedEcoFilterLiveData() {
        return selectedEcoFilterLiveData;
    }

    public void setQuickSearchCatListLiveData(List<Cats> quickSearchCatListLiveData) {
        this.quickSearchCatListLiveData.setValue(quickSearchCatListLiveData);
    }

    public LiveData<List<Cats>> getQuickSearchCatListLiveData() {
        return quickSearchCatListLiveData;
    }

    public void setQuickSearchTagsListLiveData(List<PlantTags> quickSearchTagsListLiveData) {
        this.quickSearchTagsListLiveData.setValue(quickSearchTagsListLiveData);
    }

    public LiveData<List<PlantTags>> getQuickSearchTagsListLiveData() {
        return quickSearchTagsListLiveData;
    }

    /**
     * A null group is stored and delivered to observers as null, like in the other setters.
     */
    public void setQuickSearchPlantGroupLiveData(PlantGroup quickSearchPlantGroupLiveData) {
        this.quickSearchPlantGroupLiveData.setValue(quickSearchPlantGroupLiveData);
    }

    public LiveData<PlantGroup> getQuickSearchPlantGroupLiveData() {
        return quickSearchPlantGroupLiveData;
    }
}
