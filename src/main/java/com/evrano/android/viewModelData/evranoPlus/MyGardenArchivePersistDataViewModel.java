/*
 * Retains my-garden-archive state as LiveData across configuration changes: the current entry
 * image, album and presentation, lists of albums and presentations, four entry-image lists, picked
 * image Uris, a filter-selection map, a sort key and search text. Every setter replaces its
 * holder's value with setValue, so calls belong on the main thread. Getters up to the presentation
 * list return read-only LiveData. The rest return the MutableLiveData itself, so callers can also
 * set those values directly.
 */
package com.evrano.android.viewModelData.evranoPlus;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;

import java.util.List;
import java.util.Map;

public class MyGardenArchivePersistDataViewModel extends ViewModel {


    private MutableLiveData<EntryImage> entryImageLiveData = new MutableLiveData<>();
    private MutableLiveData<List<EntryImage>> entryImageListLiveData = new MutableLiveData<>();
    /**
     * Four entry-image lists are held apart (this one, the base list, the archive-wide list and
     * the filtered list), so setting one never changes the others.
     */
    private MutableLiveData<List<EntryImage>> baseEntryImageListLiveData = new MutableLiveData<>();
    private MutableLiveData<Album> albumLiveData = new MutableLiveData<>();
    private MutableLiveData<Presentation> presentationLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Album>> albumListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Presentation>> presentationListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Uri>> imageUriListLiveData = new MutableLiveData<>();
    /**
     * Integer keys map to Boolean flags. The setter replaces the whole map, and a missing key
     * yields null from get, not false.
     */
    private MutableLiveData<Map<Integer, Boolean>> selectedFilterMapLiveData = new MutableLiveData<>();
    private MutableLiveData<String> sortedByLiveData = new MutableLiveData<>();
    private MutableLiveData<List<EntryImage>> archiveAllEntryImageListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<EntryImage>> filteredEntryImageListLiveData = new MutableLiveData<>();
    private MutableLiveData<String> searchedTextLiveData = new MutableLiveData<>();


    /**
     * Sets the album list, presentation list, entry image list, filter map and sort key to null,
     * and active observers receive null for each; the other eight holders keep their values.
     * Because the method is private, only code in this class can reset state this way.
     */
    private void clearAllValues() {

        // Must run on the main thread, as setValue requires; the catch below handles only
        // NullPointerException.
        try {
            this.albumListLiveData.setValue(null);
            this.presentationListLiveData.setValue(null);
            this.entryImageListLiveData.setValue(null);
            this.selectedFilterMapLiveData.setValue(null);
            this.sortedByLiveData.setValue(null);

        }catch (NullPointerException e){
            e.printStackTrace();

        }

    }

    public LiveData<EntryImage> getEntryImageLiveData() {
        return entryImageLiveData;
    }

    public void setEntryImageLiveData(EntryImage entryImageLiveData) {
        this.entryImageLiveData.setValue(entryImageLiveData);
    }

    public LiveData<List<EntryImage>> getEntryImageListLiveData() {
        return entryImageListLiveData;
    }

    public void setEntryImageListLiveData(List<EntryImage> entryImageListLiveData) {
        this.entryImageListLiveData.setValue(entryImageListLiveData);
    }

    public LiveData<List<EntryImage>> getBaseEntryImageListLiveData() {
        return baseEntryImageListLiveData;
    }

    public void setBaseEntryImageListLiveData(List<EntryImage> baseEntryImageListLiveData) {
        this.baseEntryImageListLiveData.setValue(baseEntryImageListLiveData);
    }

    public LiveData<Album> getAlbumLiveData() {
        return albumLiveData;
    }

    public void setAlbumLiveData(Album albumLiveData) {
        // The single album is separate from the album list, so setting it does not alter the list,
        // and clearAllValues leaves it set.
        this.albumLiveData.setValue(albumLiveData);;
    }

    public LiveData<Presentation> getPresentationLiveData() {
        return presentationLiveData;
    }

    public void setPresentationLiveData(Presentation  presentationLiveData) {
        this.presentationLiveData.setValue(presentationLiveData);;
    }

    public LiveData<List<Album>> getAlbumListLiveData() {
        return albumListLiveData;
    }

    public void setAlbumListLiveData(List<Album> albumListLiveData) {
        this.albumListLiveData.setValue(albumListLiveData);
    }

    public LiveData<List<Presentation>> getPresentationListLiveData() {
        return presentationListLiveData;
    }

    public void setPresentationListLiveData(List<Presentation> presentationListLiveData) {
        this.presentationListLiveData.setValue(presentationListLiveData);
    }

    /**
     * Returns the mutable holder, so a caller can set or post a new Uri list without going through
     * setImageUriListLiveData.
     */
    public MutableLiveData<List<Uri>> getImageUriListLiveData() {
        return imageUriListLiveData;
    }

    public void setImageUriListLiveData(List<Uri> imageUriListLiveData) {
        this.imageUriListLiveData.setValue(imageUriListLiveData);;
    }

    public MutableLiveData<Map<Integer, Boolean>> getSelectedFilterMapLiveData() {
        return selectedFilterMapLiveData;
    }

    /**
     * Stores the map reference it is given; later changes to that map are not announced to
     * observers unless the map is set again.
     */
    public void setSelectedFilterMapLiveData(Map<Integer, Boolean> selectedFilterMapLiveData) {
        this.selectedFilterMapLiveData.setValue(selectedFilterMapLiveData);;
    }

    public MutableLiveData<String> getSortedByLiveData() {
        return sortedByLiveData;
    }

    public void setSortedByLiveData(String sortedByLiveData) {
        this.sortedByLiveData.setValue(sortedByLiveData);;
    }

    public MutableLiveData<List<EntryImage>> getArchiveAllEntryImageListLiveData() {
        return archiveAllEntryImageListLiveData;
    }

    public void setArchiveAllEntryImageListLiveData(List<EntryImage> archiveAllImageListLiveData) {
        this.archiveAllEntryImageListLiveData.setValue(archiveAllImageListLiveData);;
    }

    public MutableLiveData<List<EntryImage>> getFilteredEntryImageListLiveData() {
        return filteredEntryImageListLiveData;
    }

    public void setFilteredEntryImageListLiveData(List<EntryImage> filteredEntryImageListLiveData) {
        this.filteredEntryImageListLiveData.setValue(filteredEntryImageListLiveData);;
    }

    public MutableLiveData<String> getSearchedTextLiveData() {
        return searchedTextLiveData;
    }

    public void setSearchedTextLiveData(String searchedTextLiveData) {
        this.searchedTextLiveData.setValue(searchedTextLiveData);;
    }
}
