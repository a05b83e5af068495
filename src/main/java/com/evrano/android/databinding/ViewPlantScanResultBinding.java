/*
 * Binds the view_plant_scan_result layout, a plant result card, to typed view fields. Each inflate
 * overload produces a view tree and passes it to bind. bind searches for each child ID in a fixed
 * order, stops at the first required view it cannot find, and reports that ID in a
 * NullPointerException. When every required view is present, the private constructor stores all
 * sixteen references in final fields. Twelve of these are guaranteed non-null, and four may be
 * null. Since nothing is searched again, the views in the fields are those present when bind ran.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only the static factories can build an instance, because the constructor is private. Each
 * binding belongs to one inflated tree.
 */
public final class ViewPlantScanResultBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. bind casts the passed view to ConstraintLayout only at the
     * return statement, so a layout with a different top-level type fails with ClassCastException,
     * and only after every required lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonViewPlantScanResultMoreInformation;

    /**
     * May be null because bind does not check this lookup. The same holds for suggestPlant, the
     * progress bar and the German name label, so callers must null-check each of these four before
     * use.
     */
    @Nullable
    public final MaterialButton buttonViewPlantScanResultOpenInGoogle;

    @NonNull
    public final MaterialButton buttonViewPlantScanResultSaveIntoMyGarden;

    @Nullable
    public final MaterialButton buttonViewPlantScanResultSuggestPlant;

    @NonNull
    public final CardView cardViewRecyclerViewPlantScanResult;

    @NonNull
    public final ImageView imageViewViewPlantScanResult;

    /**
     * An optional ProgressBar that bind stores even when it is absent. Code showing or hiding it
     * must expect null.
     */
    @Nullable
    public final ProgressBar progressBarPlantScanResultCard;

    @NonNull
    public final TextView textViewViewPlantScanResultInformation;

    @NonNull
    public final TextView textViewViewPlantScanResultLatin;

    @NonNull
    public final TextView textViewViewPlantScanResultPlantCommonName;

    @NonNull
    public final TextView textViewViewPlantScanResultPlantFamilyName;

    @NonNull
    public final TextView textViewViewPlantScanResultPlantFamilyNameLabel;

    @NonNull
    public final TextView textViewViewPlantScanResultPlantGermanName;

    /**
     * Unlike the German name text beside it, this label is optional. A layout may leave the label
     * out and still bind, but it cannot leave out the name.
     */
    @Nullable
    public final TextView textViewViewPlantScanResultPlantGermanNameLabel;

    @NonNull
    public final TextView textViewViewPlantScanResultSynonym;

    @NonNull
    public final TextView textViewViewPlantScanResultSynonymLabel;

    /**
     * Reached only from bind, once every required view has been found. It copies each reference
     * into its field and validates nothing.
     */
    private ViewPlantScanResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonViewPlantScanResultMoreInformation,
            @Nullable MaterialButton buttonViewPlantScanResultOpenInGoogle,
            @NonNull MaterialButton buttonViewPlantScanResultSaveIntoMyGarden,
            @Nullable MaterialButton buttonViewPlantScanResultSuggestPlant,
            @NonNull CardView cardViewRecyclerViewPlantScanResult,
            @NonNull ImageView imageViewViewPlantScanResult,
            @Nullable ProgressBar progressBarPlantScanResultCard,
            @NonNull TextView textViewViewPlantScanResultInformation,
            @NonNull TextView textViewViewPlantScanResultLatin,
            @NonNull TextView textViewViewPlantScanResultPlantCommonName,
            @NonNull TextView textViewViewPlantScanResultPlantFamilyName,
            @NonNull TextView textViewViewPlantScanResultPlantFamilyNameLabel,
            @NonNull TextView textViewViewPlantScanResultPlantGermanName,
            @Nullable TextView textViewViewPlantScanResultPlantGermanNameLabel,
            @NonNull TextView textViewViewPlantScanResultSynonym,
            @NonNull TextView textViewViewPlantScanResultSynonymLabel) {
        this.rootView = rootView;
        this.buttonViewPlantScanResultMoreInformation = buttonViewPlantScanResultMoreInformation;
        this.buttonViewPlantScanResultOpenInGoogle = buttonViewPlantScanResultOpenInGoogle;
        this.buttonViewPlantScanResultSaveIntoMyGarden = buttonViewPlantScanResultSaveIntoMyGarden;
        this.buttonViewPlantScanResultSuggestPlant = buttonViewPlantScanResultSuggestPlant;
        this.cardViewRecyclerViewPlantScanResult = cardViewRecyclerViewPlantScanResult;
        this.imageViewViewPlantScanResult = imageViewViewPlantScanResult;
        this.progressBarPlantScanResultCard = progressBarPlantScanResultCard;
        this.textViewViewPlantScanResultInformation = textViewViewPlantScanResultInformation;
        this.textViewViewPlantScanResultLatin = textViewViewPlantScanResultLatin;
        this.textViewViewPlantScanResultPlantCommonName = textViewViewPlantScanResultPlantCommonName;
        this.textViewViewPlantScanResultPlantFamilyName = textViewViewPlantScanResultPlantFamilyName;
        this.textViewViewPlantScanResultPlantFamilyNameLabel = textViewViewPlantScanResultPlantFamilyNameLabel;
        this.textViewViewPlantScanResultPlantGermanName = textViewViewPlantScanResultPlantGermanName;
        this.textViewViewPlantScanResultPlantGermanNameLabel = textViewViewPlantScanResultPlantGermanNameLabel;
        this.textViewViewPlantScanResultSynonym = textViewViewPlantScanResultSynonym;
        this.textViewViewPlantScanResultSynonymLabel = textViewViewPlantScanResultSynonymLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes produce no LayoutParams. The
     * caller sets params when it adds getRoot to a container.
     */
    @NonNull
    public static ViewPlantScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlantScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false. Attaching is done by hand on
        // the next line, so every path still ends in bind. parent is used only to work out
        // LayoutParams during inflation.
        View root = inflater.inflate(R.layout.view_plant_scan_result, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // Binding happens after attaching. A layout missing a required view therefore throws while
        // its root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ViewPlantScanResultBinding bind(@NonNull View rootView) {
        // Required views break out of the block so the missing ID can be reported; optional ones may be null.
        int id;
        // The labeled block lets each failed required check break out with id still set to the
        // failed lookup. For example, if textView_view_plant_scan_result_synonym is missing, the
        // break leaves id at that value, the synonym label is never searched, and the message
        // after the block names the synonym ID.
        missingId: {
            // Each assignment to id comes before its lookup. On a break, id therefore names the
            // view that was not found, never a later or earlier one.
            id = R.id.button_view_plant_scan_result_more_information;
            // findChildViewById searches below rootView, not rootView itself. A view with this ID
            // but of a different class makes the cast throw ClassCastException instead of
            // returning null.
            MaterialButton buttonViewPlantScanResultMoreInformation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonViewPlantScanResultMoreInformation == null) {
                break missingId;
            }

            // Optional lookup: a null result is kept, and the search goes on to the next ID.
            id = R.id.button_view_plant_scan_result_open_in_google;
            MaterialButton buttonViewPlantScanResultOpenInGoogle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);

            id = R.id.button_view_plant_scan_result_save_into_my_garden;
            MaterialButton buttonViewPlantScanResultSaveIntoMyGarden = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonViewPlantScanResultSaveIntoMyGarden == null) {
                break missingId;
            }

            id = R.id.button_view_plant_scan_result_suggest_plant;
            MaterialButton buttonViewPlantScanResultSuggestPlant = (MaterialButton) ViewBindings.findChildViewById(rootView, id);

            id = R.id.cardView_recycler_view_plant_scan_result;
            CardView cardViewRecyclerViewPlantScanResult = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewRecyclerViewPlantScanResult == null) {
                break missingId;
            }

            id = R.id.imageView_view_plant_scan_result;
            ImageView imageViewViewPlantScanResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewViewPlantScanResult == null) {
                break missingId;
            }

            // Optional, like the buttons above. A missing progress bar does not stop binding.
            id = R.id.progressBar_plant_scan_result_card;
            ProgressBar progressBarPlantScanResultCard = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView_view_plant_scan_result_information;
            TextView textViewViewPlantScanResultInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultInformation == null) {
                break missingId;
            }

            id = R.id.textView_view_plant_scan_result_latin;
            TextView textViewViewPlantScanResultLatin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultLatin == null) {
                break missingId;
            }

            id = R.id.textView_view_plant_scan_result_plant_common_name;
            TextView textViewViewPlantScanResultPlantCommonName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultPlantCommonName == null) {
                break missingId;
            }

            id = R.id.textView_view_plant_scan_result_plant_family_name;
            TextView textViewViewPlantScanResultPlantFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultPlantFamilyName == null) {
                break missingId;
            }

            id = R.id.textView_view_plant_scan_result_plant_family_name_label;
            TextView textViewViewPlantScanResultPlantFamilyNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultPlantFamilyNameLabel == null) {
                break missingId;
            }

            id = R.id.textView_view_plant_scan_result_plant_german_name;
            TextView textViewViewPlantScanResultPlantGermanName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultPlantGermanName == null) {
                break missingId;
            }

            // The German name label is optional, whereas the name text just before it is required.
            // Swapping which one may be absent changes which layouts bind.
            id = R.id.textView_view_plant_scan_result_plant_german_name_label;
            TextView textViewViewPlantScanResultPlantGermanNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView_view_plant_scan_result_synonym;
            TextView textViewViewPlantScanResultSynonym = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultSynonym == null) {
                break missingId;
            }

            id = R.id.textView_view_plant_scan_result_synonym_label;
            TextView textViewViewPlantScanResultSynonymLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewViewPlantScanResultSynonymLabel == null) {
                break missingId;
            }

            // Reached only when all twelve required lookups succeeded. The four optional arguments
            // may still be null.
            return new ViewPlantScanResultBinding((ConstraintLayout) rootView,
                    buttonViewPlantScanResultMoreInformation, buttonViewPlantScanResultOpenInGoogle,
                    buttonViewPlantScanResultSaveIntoMyGarden, buttonViewPlantScanResultSuggestPlant,
                    cardViewRecyclerViewPlantScanResult, imageViewViewPlantScanResult,
                    progressBarPlantScanResultCard, textViewViewPlantScanResultInformation,
                    textViewViewPlantScanResultLatin, textViewViewPlantScanResultPlantCommonName,
                    textViewViewPlantScanResultPlantFamilyName,
                    textViewViewPlantScanResultPlantFamilyNameLabel,
                    textViewViewPlantScanResultPlantGermanName,
                    textViewViewPlantScanResultPlantGermanNameLabel,
                    textViewViewPlantScanResultSynonym, textViewViewPlantScanResultSynonymLabel);
        }
        // getResourceName returns package:type/entry, e.g.
        // "com.evrano.android:id/textView_view_plant_scan_result_latin", and that is appended to
        // the message. The failure surfaces as NullPointerException, not a resource error, so
        // callers handling a mismatched layout must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, so it always starts with
        // "Missing required view with ID: ".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
