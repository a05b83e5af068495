/*
 * Shows the archive view model's current image and one tappable row per detail. The view model is
 * scoped to the activity, and each non-null image it publishes is stored in image and redrawn by
 * show. show loads the largest version of the picture, clears the details layout and rebuilds
 * every row through addRow. A tapped row opens an input sheet keyed by that row's label. The
 * sheet's saved result is written back to the view model, which triggers the observer and redraws
 * the rows.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.GenericOneInputFieldBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.PhotoViewOptionBottomSheetDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * One photo of the garden diary (the archive view model's current image): the picture (a tap
 * shows it full screen) and its details; a tap on a detail edits it, the options add the photo
 * to an album or a presentation.
 */
public class PhotoViewFragment extends Fragment {

    /**
     * Activity-scoped, so other archive screens, such as the add-to-album sheet, read and write
     * the same current image.
     */
    private MyGardenArchivePersistDataViewModel viewModel;
    /**
     * Set only by the observer; click handlers and show read it.
     */
    private EntryImage image;
    private ImageView imageView;
    private LinearLayout details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the archive title, icon and colour on the toolbar before the layout is inflated.
        UiUtils.setupToolbar(getActivity(), getString(R.string.myGardenArchive), 6, 14,
                R.drawable.evrano_app_icon_mein_garten_archiv, R.color.cardView_myGardenArchive, true);
        View root = inflater.inflate(R.layout.fragment_garden_archive_photo_view, container, false);
        // Replaces the bottom bar with the archive menu, wired to this fragment's listener.
        UiUtils.changeBottomNavigationView(requireContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());
        imageView = root.findViewById(R.id.imageView_gardenArchive_photoView_image);
        details = root.findViewById(R.id.linearLayout_gardenArchive_photoView_details);

        imageView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The full-screen screen expects a complete address under "imageUrl", so the base
            // route is prepended to the largest path.
            bundle.putString("imageUrl", APP_URL.BASE_ROUTE + image.getLargestPath());
            UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, requireActivity(), false, bundle,
                    requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
        });
        root.findViewById(R.id.imageView_gardenArchive_photoView_options).setOnClickListener(v -> {
            PhotoViewOptionBottomSheetDialog options = new PhotoViewOptionBottomSheetDialog(view -> { });
            options.show(requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
        });

        viewModel = new ViewModelProvider(requireActivity()).get(MyGardenArchivePersistDataViewModel.class);
        // Bound to the view lifecycle, so updates stop when the view is destroyed. Null values are
        // skipped and each non-null image redraws the screen.
        viewModel.getEntryImageLiveData().observe(getViewLifecycleOwner(), entryImage -> {
            if (entryImage != null) {
                image = entryImage;
                show();
            }
        });
        return root;
    }

    private void show() {
        UiUtils.loadImageUsingGlide(requireContext(), APP_URL.BASE_ROUTE + image.getLargestPath(), imageView);
        // Rows are removed first so that a redraw after an edit does not stack a second set of
        // rows.
        details.removeAllViews();
        // Both dates are parsed with this pattern and shown as day.month.year.
        String format = "yyyy-MM-dd'T'HH:mm:ss";
        addRow(R.string.myGardenArchive_photoHeadline, image.getFullTitle());
        addRow(R.string.myGardenArchive_photoDescription, image.getFullDescription());
        addRow(R.string.myGardenArchive_photoKeywords, image.getTags());
        addRow(R.string.myGardenArchive_photoAssignedDate, TimeUtils.dateToString(image.getInsertDate(), format, "dd.MM.yyyy"));
        addRow(R.string.myGardenArchive_photoCreationDate, TimeUtils.dateToString(image.getTakenDate(), format, "dd.MM.yyyy"));
        // This row inverts isOwnImage: an own image shows "no". Any other shows "yes", followed by
        // the author in parentheses when one is set, e.g. author A gives "yes (A)".
        addRow(R.string.myGardenArchive_photoNotMyPicture, image.getIsOwnImage() ? getString(R.string.all_no)
                : getString(R.string.all_yes) + (image.getAuthor() == null || image.getAuthor().isEmpty() ? "" : " (" + image.getAuthor() + ")"));
        addRow(R.string.myGardenArchive_photoNote, image.getNote());
        // A null rating counts as 0, which shows the not-rated text. A rating of 3 picks the
        // plural form for 3 and fills in the number.
        int rating = image.getRating() == null ? 0 : image.getRating();
        addRow(R.string.myGardenArchive_photoRatePicture, rating == 0 ? getString(R.string.myGardenArchive_notRated)
                : getResources().getQuantityString(R.plurals.myGardenArchive_stars, rating, rating));
    }

    /** A detail with its label; a tap opens the sheet that edits it. */
    private void addRow(int label, String value) {
        // Inflated with attachToRoot false and appended by addView at the end, so rows appear in
        // call order.
        View row = getLayoutInflater().inflate(R.layout.item_garden_archive_photo_detail, details, false);
        ((TextView) row.findViewById(R.id.textView_gardenArchive_photoDetail_label)).setText(label);
        ((TextView) row.findViewById(R.id.textView_gardenArchive_photoDetail_value)).setText(value == null ? "" : value);
        row.setOnClickListener(v -> {
            // The saved value replaces the view model's image, which fires the observer and
            // rebuilds all rows.
            GenericOneInputFieldBottomSheetDialog sheet = new GenericOneInputFieldBottomSheetDialog(label, saved -> viewModel.setEntryImageLiveData(saved));
            sheet.show(requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
            // Set after show, so the sheet can be left only through its own controls.
            sheet.setCancelable(false);
        });
        details.addView(row);
    }

    /**
     * The album item goes to the album/presentation screen and the search item to the search
     * screen. Any other item goes to the archive home, and only that target passes true as the
     * third argument.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return item -> {
            int id = item.getItemId();
            int target = id == R.id.bottom_nav_my_garden_archive_album ? R.id.nav_controller_my_garden_archive_album_presentation
                    : id == R.id.bottom_nav_my_garden_archive_search ? R.id.nav_controller_gardenArchive_search
                    : R.id.nav_controller_my_garden_archive;
            UiUtils.navigateToFragment(target, requireActivity(), target == R.id.nav_controller_my_garden_archive, null);
            return true;
        };
    }
}
