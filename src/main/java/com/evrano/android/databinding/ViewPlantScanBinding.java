/*
 * Binds the view_plant_scan layout to typed view fields. Both inflate overloads build the view
 * tree and then hand it to bind. bind finds each child by ID and gives the results to the private
 * constructor, which stores them in final fields. Eight views are required: if any is absent, bind
 * throws NullPointerException and no binding is created. The other seven are stored as found,
 * possibly null. Because the fields are set once, the binding keeps the views found at bind time
 * and never searches the tree again.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class ViewPlantScanBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the given view to ConstraintLayout, so a layout whose
     * top element is another type fails with ClassCastException before any binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    public final MaterialButton buttonPlantScanAskExpert;

    @Nullable
    public final MaterialCardView cardViewPlantScanEvranoPhotos;

    /**
     * A non-null field is always set, because bind throws before construction when the matching
     * view is missing.
     */
    @NonNull
    public final MaterialCardView cardViewPlantScanGrid;

    @NonNull
    public final MaterialCardView cardViewTipps;

    @NonNull
    public final CardView cardViewViewPlantScanAlbum;

    @NonNull
    public final CardView cardViewViewPlantScanCamera;

    @NonNull
    public final ImageView imageViewViewPlantScan;

    @Nullable
    public final ImageView imageViewViewPlantScanAlbum;

    @Nullable
    public final ImageView imageViewViewPlantScanCamera;

    @NonNull
    public final LinearLayout linearLayoutViewPlantScan;

    @NonNull
    public final RecyclerView recyclerViewGridView;

    @NonNull
    public final RecyclerView recyclerViewTipps;

    @Nullable
    public final TextView textViewPlantScanNotFound;

    @Nullable
    public final TextView textViewViewPlantScanAlbum;

    @Nullable
    public final TextView textViewViewPlantScanCamera;

    /**
     * Called only from bind, after the required views have passed their null checks. It does no
     * checks of its own and only copies references.
     */
    private ViewPlantScanBinding(@NonNull ConstraintLayout rootView,
            @Nullable MaterialButton buttonPlantScanAskExpert,
            @Nullable MaterialCardView cardViewPlantScanEvranoPhotos,
            @NonNull MaterialCardView cardViewPlantScanGrid, @NonNull MaterialCardView cardViewTipps,
            @NonNull CardView cardViewViewPlantScanAlbum,
            @NonNull CardView cardViewViewPlantScanCamera, @NonNull ImageView imageViewViewPlantScan,
            @Nullable ImageView imageViewViewPlantScanAlbum,
            @Nullable ImageView imageViewViewPlantScanCamera,
            @NonNull LinearLayout linearLayoutViewPlantScan,
            @NonNull RecyclerView recyclerViewGridView, @NonNull RecyclerView recyclerViewTipps,
            @Nullable TextView textViewPlantScanNotFound,
            @Nullable TextView textViewViewPlantScanAlbum,
            @Nullable TextView textViewViewPlantScanCamera) {
        this.rootView = rootView;
        this.buttonPlantScanAskExpert = buttonPlantScanAskExpert;
        this.cardViewPlantScanEvranoPhotos = cardViewPlantScanEvranoPhotos;
        this.cardViewPlantScanGrid = cardViewPlantScanGrid;
        this.cardViewTipps = cardViewTipps;
        this.cardViewViewPlantScanAlbum = cardViewViewPlantScanAlbum;
        this.cardViewViewPlantScanCamera = cardViewViewPlantScanCamera;
        this.imageViewViewPlantScan = imageViewViewPlantScan;
        this.imageViewViewPlantScanAlbum = imageViewViewPlantScanAlbum;
        this.imageViewViewPlantScanCamera = imageViewViewPlantScanCamera;
        this.linearLayoutViewPlantScan = linearLayoutViewPlantScan;
        this.recyclerViewGridView = recyclerViewGridView;
        this.recyclerViewTipps = recyclerViewTipps;
        this.textViewPlantScanNotFound = textViewPlantScanNotFound;
        this.textViewViewPlantScanAlbum = textViewViewPlantScanAlbum;
        this.textViewViewPlantScanCamera = textViewViewPlantScanCamera;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so the root
     * element's layout_width and layout_height attributes are not applied. The caller must set
     * params when adding the root to a container.
     */
    @NonNull
    public static ViewPlantScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlantScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams that fit
        // parent's type, while the adding happens in the next step. When attachToParent is true,
        // parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.view_plant_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs. If a required view is missing, the root is
        // already inside parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ViewPlantScanBinding bind(@NonNull View rootView) {
        // Required views break out of the block so the missing ID can be reported; optional ones may be null.
        int id;
        // Each required lookup that returns null breaks out of this labeled block, and the later
        // lookups are skipped. For example, if linearLayout_viewPlantScan is absent, id still
        // holds R.id.linearLayout_viewPlantScan at the break, and the recycler views are never
        // searched.
        missingId: {
            // id is reassigned before every lookup, optional ones included, so it always matches
            // the latest search. Only the required checks depend on that.
            id = R.id.button_plant_scan_askExpert;
            // findChildViewById searches the children of rootView, not rootView itself. The cast
            // throws ClassCastException if the view with this ID is a different class.
            MaterialButton buttonPlantScanAskExpert = (MaterialButton) ViewBindings.findChildViewById(rootView, id);

            id = R.id.cardView_plant_scan_evranoPhotos;
            MaterialCardView cardViewPlantScanEvranoPhotos = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.card_view_plant_scan_grid;
            MaterialCardView cardViewPlantScanGrid = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewPlantScanGrid == null) {
                break missingId;
            }

            id = R.id.card_view_tipps;
            MaterialCardView cardViewTipps = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewTipps == null) {
                break missingId;
            }

            id = R.id.cardView_view_plant_scan_album;
            CardView cardViewViewPlantScanAlbum = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewViewPlantScanAlbum == null) {
                break missingId;
            }

            id = R.id.cardView_view_plant_scan_camera;
            CardView cardViewViewPlantScanCamera = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewViewPlantScanCamera == null) {
                break missingId;
            }

            id = R.id.imageView_view_plant_scan;
            ImageView imageViewViewPlantScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewViewPlantScan == null) {
                break missingId;
            }

            id = R.id.imageView_view_plant_scan_album;
            ImageView imageViewViewPlantScanAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.imageView_view_plant_scan_camera;
            ImageView imageViewViewPlantScanCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.linearLayout_viewPlantScan;
            LinearLayout linearLayoutViewPlantScan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutViewPlantScan == null) {
                break missingId;
            }

            id = R.id.recycler_view_grid_view;
            RecyclerView recyclerViewGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGridView == null) {
                break missingId;
            }

            id = R.id.recycler_view_tipps;
            RecyclerView recyclerViewTipps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTipps == null) {
                break missingId;
            }

            id = R.id.textView_plant_scan_notFound;
            TextView textViewPlantScanNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView_view_plant_scan_album;
            TextView textViewViewPlantScanAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView_view_plant_scan_camera;
            TextView textViewViewPlantScanCamera = (TextView) ViewBindings.findChildViewById(rootView, id);

            // This return is reached only when all eight required lookups returned non-null views.
            // Only here is rootView cast to ConstraintLayout.
            return new ViewPlantScanBinding((ConstraintLayout) rootView, buttonPlantScanAskExpert,
                    cardViewPlantScanEvranoPhotos, cardViewPlantScanGrid, cardViewTipps,
                    cardViewViewPlantScanAlbum, cardViewViewPlantScanCamera, imageViewViewPlantScan,
                    imageViewViewPlantScanAlbum, imageViewViewPlantScanCamera,
                    linearLayoutViewPlantScan, recyclerViewGridView, recyclerViewTipps,
                    textViewPlantScanNotFound, textViewViewPlantScanAlbum, textViewViewPlantScanCamera);
        }
        // getResourceName yields package:type/entry, so the message reads, e.g., "Missing required
        // view with ID: com.evrano.android:id/card_view_tipps".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
