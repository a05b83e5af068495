/*
 * Retains community-screen state as LiveData across configuration changes: post lists for the
 * feed, search results and one user's posts, the open post and answer, the search query and active
 * search type, a profile image URL, entry images, contacts, inbox contacts, albums, presentations
 * with their image entries, and two scroll positions. Each setter passes its argument to setValue,
 * which must run on the main thread and notifies that holder's active observers; the getters
 * expose read-only LiveData. Only the inbox list can also be appended to one item at a time. As a
 * plain ViewModel with the implicit no-argument constructor, it needs no Application and can be
 * created by the default factory.
 */
package com.evrano.android.viewModelData.evranoPlus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.CommunityAnswer;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.evranoPlus.community.InboxContact;
import com.evrano.android.data.evranoPlus.community.OtherImageEntry;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;

import java.util.List;

public class CommunityPersistDataViewModel extends ViewModel {

    /**
     * Feed posts and search results sit in separate holders, so setting search results leaves this
     * list unchanged.
     */
    private MutableLiveData<List<PostWithAnswer>> postListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<PostWithAnswer>> postSearchResultListLiveData = new MutableLiveData<>();
    /**
     * One PostWithAnswer, held apart from the lists above, so setting it does not alter them.
     */
    private MutableLiveData<PostWithAnswer> postLiveData = new MutableLiveData<>();
    private MutableLiveData<String> postSearchQueryLiveData = new MutableLiveData<>();
    private MutableLiveData<CommunityAnswer> communityAnswerLiveData = new MutableLiveData<>();
    /**
     * Posts by one user, kept apart from the feed and search lists so each can be replaced
     * independently.
     */
    private MutableLiveData<List<PostWithAnswer>> postsByUserListLiveData = new MutableLiveData<>();
    private MutableLiveData<String> profileImageUrlLiveData = new MutableLiveData<>();
    /**
     * A single entry image, separate from the two entry-image lists below; setting one never
     * changes the others.
     */
    private MutableLiveData<EntryImage> entryImageLiveData = new MutableLiveData<>();
    private MutableLiveData<List<EntryImage>> entryImageListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<EntryImage>> imageViewListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Contact>> contactListLiveData = new MutableLiveData<>();
    /**
     * Inbox contacts: the only holder here that can also change by append, through
     * addInboxContactListItemLiveData.
     */
    private MutableLiveData<List<InboxContact>> inboxContactListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Album>> albumListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Presentation>> presentationListLiveData = new MutableLiveData<>();
    /**
     * Image entries for albums and presentations are held in two separate lists.
     */
    private MutableLiveData<List<OtherImageEntry>> otherAlbumImageListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<OtherImageEntry>> otherPresentationImageListLiveData = new MutableLiveData<>();
    /**
     * Scroll positions are boxed Integers and read as null before the first set, so code that
     * restores a position must handle null before unboxing.
     */
    private MutableLiveData<Integer> postRecyclerViewPositionLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> imageRecyclerViewPositionLiveData = new MutableLiveData<>();
    /**
     * A free-form String; no value is checked or restricted here.
     */
    private MutableLiveData<String> activeSearchTypeLiveData = new MutableLiveData<>();




    /**
     * Returned as LiveData, so holders of this reference can read and observe but cannot call
     * setValue through it.
     */
    public LiveData<List<PostWithAnswer>> getPostListLiveData() {
        return postListLiveData;
    }

    /**
     * The parameter shares the field's name; the this. prefix selects the field, so the list
     * passed in becomes the new value.
     */
    public void setPostListLiveData(List<PostWithAnswer> postListLiveData) {
        this.postListLiveData.setValue(postListLiveData);
    }

    public LiveData<List<PostWithAnswer>> getPostSearchResultListLiveData() {
        return postSearchResultListLiveData;
    }

    public void setPostSearchResultListLiveData(List<PostWithAnswer> postSearchResultListLiveData) {
        this.postSearchResultListLiveData.setValue(postSearchResultListLiveData);
    }


    public LiveData<PostWithAnswer> getPostLiveData() {
        return postLiveData;
    }

    public void setPostLiveData(PostWithAnswer postLiveData) {
        this.postLiveData.setValue(postLiveData);
    }

    public LiveData<CommunityAnswer> getCommunityAnswerLiveData() {
        return communityAnswerLiveData;
    }


    public LiveData<String> getPostSearchQueryLiveData() {
        return postSearchQueryLiveData;
    }

    public void setPostSearchQueryLiveData(String postSearchQueryLiveData) {
        this.postSearchQueryLiveData.setValue(postSearchQueryLiveData);
    }

    public void setCommunityAnswerLiveData(CommunityAnswer communityAnswerLiveData) {
        this.communityAnswerLiveData.setValue(communityAnswerLiveData);
    }

    public LiveData<List<PostWithAnswer>> getPostsByUserListLiveData() {
        return postsByUserListLiveData;
    }

    public void setPostsByUserListLiveData(List<PostWithAnswer> postsByUserListLiveData) {
        this.postsByUserListLiveData.setValue(postsByUserListLiveData);
    }

    public LiveData<String> getProfileImageUrlLiveData() {
        return profileImageUrlLiveData;
    }

    public void setProfileImageUrlLiveData(String profileImageUrlLiveData) {
        this.profileImageUrlLiveData.setValue(profileImageUrlLiveData);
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

    public LiveData<List<EntryImage>> getImageViewListLiveData() {
        return imageViewListLiveData;
    }

    public void setImageViewListLiveData(List<EntryImage> imageViewListLiveData) {
        this.imageViewListLiveData.setValue(imageViewListLiveData);
    }

    public LiveData<List<Contact>> getContactListLiveData() {
        return contactListLiveData;
    }

    public void setContactListLiveData(List<Contact> contactListLiveData) {
        this.contactListLiveData.setValue(contactListLiveData);
    }

    public LiveData<List<InboxContact>> getInboxContactListLiveData() {
        return inboxContactListLiveData;
    }

    public void setInboxContactListLiveData(List<InboxContact> inboxContactListLiveData) {
        this.inboxContactListLiveData.setValue(inboxContactListLiveData);
    }

    /**
     * Appends one contact to the list already held rather than replacing it. A list must have been
     * set first through setInboxContactListLiveData and must support add: with no value, getValue
     * returns null and the add throws NullPointerException, and an unmodifiable list throws
     * UnsupportedOperationException.
     */
    public void addInboxContactListItemLiveData( InboxContact contact) {
         // The new contact goes into the same list instance that observers already received, so
         // they hold the changed list even before the next notification.
         this.inboxContactListLiveData.getValue().add(contact);
         // Adding to the list does not notify anyone by itself. Setting the same reference back
         // makes setValue dispatch it again to active observers, since LiveData does not compare
         // the old and new values.
         this.inboxContactListLiveData.setValue(this.inboxContactListLiveData.getValue());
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

    public LiveData<List<OtherImageEntry>> getOtherAlbumImageListLiveData() {
        return otherAlbumImageListLiveData;
    }

    public void setOtherAlbumImageListLiveData(List<OtherImageEntry> otherAlbumImageListLiveData) {
        this.otherAlbumImageListLiveData.setValue(otherAlbumImageListLiveData);
    }

    public LiveData<List<OtherImageEntry>> getOtherPresentationImageListLiveData() {
        return otherPresentationImageListLiveData;
    }

    public void setOtherPresentationImageListLiveData(List<OtherImageEntry> otherPresentationImageListLiveData) {
        this.otherPresentationImageListLiveData.setValue(otherPresentationImageListLiveData);
    }

    public LiveData<Integer> getPostRecyclerViewPositionLiveData() {
        return postRecyclerViewPositionLiveData;
    }

    /**
     * Accepts null, which is stored and delivered like any other value.
     */
    public void setPostRecyclerViewPositionLiveData(Integer postRecyclerViewPositionLiveData) {
        this.postRecyclerViewPositionLiveData.setValue(postRecyclerViewPositionLiveData);
    }

    public LiveData<Integer> getImageRecyclerViewPositionLiveData() {
        return imageRecyclerViewPositionLiveData;
    }

    public void setImageRecyclerViewPositionLiveData(Integer imageRecyclerViewPositionLiveData) {
        this.imageRecyclerViewPositionLiveData.setValue(imageRecyclerViewPositionLiveData);
    }

    public LiveData<String> getActiveSearchTypeLiveData() {
        return activeSearchTypeLiveData;
    }

    public void setActiveSearchTypeLiveData(String activeSearchTypeLiveData) {
        this.activeSearchTypeLiveData.setValue(activeSearchTypeLiveData);
    }
}
