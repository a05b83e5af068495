/*
 * A bottom-sheet dialog that shows the images of the user's albums and presentations in one grid,
 * newest first, and reports the tapped image to a listener before closing. Both lists come from an
 * activity-scoped archive view model. They are also requested from the image API, and each success
 * callback publishes a non-empty reply to the view model, whose observer then rebuilds the grid.
 * isAlbumLoaded and isPresentationLoaded record which source has answered, so the observers only
 * build the grid once both have. updateArchiveSection flattens the images, tags them and sorts
 * them. Taps are only accepted after the progress bar is hidden.
 */
package com.evrano.android.ui.generic.evranoPlus;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SelectPhotoFromEvranoBottomSheetDialog extends DialogFragment implements View.OnClickListener {

    View root;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private GroupAdapter groupAdapter;
    private Section payloadSection;

    private Button buttonClose;
    private ProgressBar progressBar;
    private Contact contact;
    private List<Contact> contactList;
    private List<Album> albumList;
    private List<Presentation> presentationList;
    private List<EntryImage> entryImageList;

    /**
     * Set by either the observer or the success callback of each source; each side checks the
     * other's flag before building the grid.
     */
    private boolean isAlbumLoaded = false;
    private boolean isPresentationLoaded = false;


    // Used by the framework when it recreates the fragment; no listener is set.
    public SelectPhotoFromEvranoBottomSheetDialog() {
    }

    /**
     * Each listener constructor sets one listener and leaves the other null; the click handler
     * checks both.
     */
    public SelectPhotoFromEvranoBottomSheetDialog(OnImageSelectedListener onImageSelectedListener) {
        this.onImageSelectedListener = onImageSelectedListener;
    }

    public SelectPhotoFromEvranoBottomSheetDialog(OnImageClickedListener onImageClickedListener) {
        this.onImageClickedListener = onImageClickedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_photo_from_evrano_bottom_sheet, container, false);

        init(root);

        return root;
    }

    private void init(View root) {
        // Scoped to the activity, so lists published here outlive this dialog and are delivered to
        // the observers below.
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity()).get(MyGardenArchivePersistDataViewModel.class);

        buttonClose = root.findViewById(R.id.button_generic_photoEvrano_close);
        recyclerView = root.findViewById(R.id.recyclerView_generic_photoEvrano);
        progressBar = root.findViewById(R.id.progressbar_generic_photoEvrano);


        // Image grid recycler view
        groupAdapter = new GroupAdapter();
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerView.setAdapter(groupAdapter);

        payloadSection = new Section();
        contactList = new ArrayList<>();
        albumList = new ArrayList<>();
        presentationList = new ArrayList<>();
        entryImageList = new ArrayList<>();


        buttonClose.setOnClickListener(this);


        progressBar.setVisibility(View.VISIBLE);

        // populating the presentation list, from view model
        myGardenArchivePersistDataViewModel.getPresentationListLiveData().observe(getViewLifecycleOwner(), presentationList -> {
            // A null or empty emission keeps the current list instead of replacing it, but still
            // marks presentations as answered.
            if (presentationList != null && !presentationList.isEmpty()) {
                this.presentationList = new ArrayList<>(presentationList);
            }

            isPresentationLoaded = true;

            // Builds only when albums have also answered and at least one list has data. For
            // example, if three presentations arrive before any album reply, nothing is built; the
            // album observer builds the grid later because isPresentationLoaded is already true.
            if ((!this.albumList.isEmpty() || !this.presentationList.isEmpty()) && isAlbumLoaded)
                updateArchiveSection();
        });

        // populating the album list, from view model
        myGardenArchivePersistDataViewModel.getAlbumListLiveData().observe(getViewLifecycleOwner(), albumList -> {
            if (albumList != null && !albumList.isEmpty()) {
                this.albumList = new ArrayList<>(albumList);
            }

            isAlbumLoaded = true;

            if ((!this.albumList.isEmpty() || !presentationList.isEmpty()) && isPresentationLoaded)
                updateArchiveSection();
        });

        // Checks the field created above, so the request is sent unless an observer has already
        // replaced that list.
        if (presentationList.isEmpty()) {
            String uri = APP_URL.IMAGE_API + "mypresentation";

            RequestQueueSingleton.getInstance(getContext()).typedRequest(
                    uri,
                    this::onSuccessPresentation,
                    (error, data) -> OnError(error), Presentation[].class, new RequestData(RequestType.Album));
        }

        if (albumList.isEmpty()) {
            String uri = APP_URL.IMAGE_API + "album";

            RequestQueueSingleton.getInstance(getContext()).typedRequest(
                    uri,
                    this::onSuccessAlbum,
                    (error, data) -> OnError(error), Album[].class, new RequestData(RequestType.Album));
        }
    }


    private void onSuccessPresentation(Presentation[] payload, RequestData requestData) {

        // Clearing and refilling keeps the same list object that the rest of the dialog reads.
        presentationList.clear();
        presentationList.addAll(Arrays.asList(payload));

        isPresentationLoaded = true;


        // Only a non-empty reply is published, so an empty one never reaches the observer; the
        // branches below cover that case.
        if (presentationList != null && !presentationList.isEmpty()) {
            myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);
        }

        Log.d(TAG, "onSuccessPresentation: " + presentationList.size());


        // When both sources came back empty, no observer builds the grid, so the spinner must be
        // hidden here; an empty result after albums is not published, so the grid is built here.
        if (presentationList.isEmpty() && isAlbumLoaded && albumList.isEmpty())
            progressBar.setVisibility(View.GONE);
        else if (presentationList.isEmpty() && isAlbumLoaded)
            updateArchiveSection();
    }

    private void onSuccessAlbum(Album[] payload, RequestData requestData) {

        albumList.clear();
        albumList.addAll(Arrays.asList(payload));

        isAlbumLoaded = true;


        if (albumList != null && !albumList.isEmpty()) {
            myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);
        }

        Log.d(TAG, "onSuccessAlbum: " + albumList.size());


        // Same two cases as in onSuccessPresentation, seen from the album side.
        if (albumList.isEmpty() && isPresentationLoaded && presentationList.isEmpty())
            progressBar.setVisibility(View.GONE);
        else if (albumList.isEmpty() && isPresentationLoaded)
            updateArchiveSection();
    }

    /**
     * Hides the spinner for either failed request; the dialog is raised only while this dialog is
     * shown.
     */
    private void OnError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        if (this.isVisible())
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
    }

    /**
     * Populates the archive grid with the images of all albums and presentations, newest first.
     */
    private void updateArchiveSection() {
        // Clears the adapter first because each observer may call this, and repeated calls would
        // otherwise stack sections.
        groupAdapter.clear();
        payloadSection = new Section();
        entryImageList.clear();

        Log.d(TAG, "updateArchiveSection: " + albumList.size());

        // Each image is tagged with the id and type of the album or presentation it belongs to.

        for (Album album : albumList) {
            if (album.getEntryImages() != null) {
                for (EntryImage entryImage : album.getEntryImages()) {
                    // Only images with a positive id are kept.
                    if (entryImage.getId() > 0) {
                        entryImageList.add(entryImage);

                        // The tags are written into the image objects themselves, which are the
                        // same objects held by the album and presentation lists.
                        entryImage.setAlbumOrPresentationId(album.getId());
                        entryImage.setType("album");
                    }

                }
            }
        }

        for (Presentation presentation : presentationList) {
            if (presentation.getEntryImages() != null) {
                for (EntryImage entryImage : presentation.getEntryImages())
                    if (entryImage.getId() > 0) {
                        entryImageList.add(entryImage);

                        entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                        entryImage.setType("presentation");
                    }
            }
        }

        // Sorting by taken date, newest first
        entryImageList.sort(Comparator.comparing(EntryImage::getTakenDate).reversed());

        for (int i = 0; i < entryImageList.size(); i++) {
            EntryImage entryImage = entryImageList.get(i);
            // Every grid item shares onImageClickListener, which receives the item's position,
            // image and binding.
            payloadSection.add(new ArchiveGridItem(getContext(), entryImage, false, onImageClickListener));
        }

        groupAdapter.add(payloadSection);

        // Hide the progress bar after a delay; images can only be picked once it is gone
        Handler handler = new Handler();
        Runnable r = () -> {
            progressBar.setVisibility(View.GONE);
        };
        // Each build posts its own delayed hide, 3000 ms later.
        handler.postDelayed(r, 3000);

    }


    /**
     * Ignores taps while the spinner is visible. Otherwise it notifies whichever listener is set,
     * passing the EntryImage or the item's ImageView, and then closes the dialog.
     */
    ArchiveGridItem.OnImageClickListener onImageClickListener = (position, entryImage, binding) -> {
        if (progressBar.getVisibility() == View.GONE) {
            if (this.onImageSelectedListener != null)
                this.onImageSelectedListener.onSelect(entryImage);

            if (this.onImageClickedListener != null)
                this.onImageClickedListener.onClicked(binding.image);

            onSuccessClose();
        }


    };


    private OnImageClickedListener onImageClickedListener;

    private OnImageSelectedListener onImageSelectedListener;


    @Override
    public void onClick(View view) {
        // The close button is the only view wired to this handler.
        if (view.getId() == R.id.button_generic_photoEvrano_close) {
            onSuccessClose();
        }

    }


    public void onSuccessClose() {
        this.dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }


    /**
     * Receives the chosen image's data.
     */
    public interface OnImageSelectedListener {
        void onSelect(EntryImage image);
    }

    /**
     * Receives the ImageView of the tapped grid item.
     */
    public interface OnImageClickedListener {
        void onClicked(ImageView imageView);
    }
}
