/*
 * Exposes typed references to the check box, star image, "no rating" label and count label of the
 * item_garden_archive_expandable_search_rating_filter layout. It also offers factories that
 * inflate that layout or bind to a view already inflated from it. Calls without a component pass
 * the library's default component to the deprecated overloads. Those overloads give the layout
 * resource to the data binding library, which builds the concrete subclass and hands the located
 * views to the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemGardenArchiveExpandableSearchRatingFilterBinding extends ViewDataBinding {
    /**
     * Never null, since the concrete subclass casts it from a fixed slot of the array mapped from
     * the layout.
     */
    @NonNull
    public final MaterialCheckBox checkBoxGardenArchiveSearchFilterRatingItem;

    @NonNull
    public final ImageView imageViewGardenArchiveSearchFilterRatingItem;

    @NonNull
    public final TextView textViewGardenArchiveSearchFilterNoRatingItem;

    @NonNull
    public final TextView textViewGardenArchiveSearchFilterRatingItemCount;

    protected ItemGardenArchiveExpandableSearchRatingFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCheckBox checkBoxGardenArchiveSearchFilterRatingItem,
            ImageView imageViewGardenArchiveSearchFilterRatingItem,
            TextView textViewGardenArchiveSearchFilterNoRatingItem,
            TextView textViewGardenArchiveSearchFilterRatingItemCount) {
        // The superclass takes the root and the count of observed fields first; the four views are
        // stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxGardenArchiveSearchFilterRatingItem = checkBoxGardenArchiveSearchFilterRatingItem;
        this.imageViewGardenArchiveSearchFilterRatingItem = imageViewGardenArchiveSearchFilterRatingItem;
        this.textViewGardenArchiveSearchFilterNoRatingItem = textViewGardenArchiveSearchFilterNoRatingItem;
        this.textViewGardenArchiveSearchFilterRatingItemCount = textViewGardenArchiveSearchFilterRatingItemCount;
    }

    @NonNull
    public static ItemGardenArchiveExpandableSearchRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveExpandableSearchRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the inflated view stays detached, and root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<ItemGardenArchiveExpandableSearchRatingFilterBinding>inflateInternal(inflater, R.layout.item_garden_archive_expandable_search_rating_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGardenArchiveExpandableSearchRatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveExpandableSearchRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller is responsible for adding the
        // returned root to a container.
        return ViewDataBinding.<ItemGardenArchiveExpandableSearchRatingFilterBinding>inflateInternal(inflater, R.layout.item_garden_archive_expandable_search_rating_filter, null, false, component);
    }

    public static ItemGardenArchiveExpandableSearchRatingFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenArchiveExpandableSearchRatingFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this layout; the library returns the
        // binding already recorded for the view or creates one.
        return (ItemGardenArchiveExpandableSearchRatingFilterBinding)bind(component, view, R.layout.item_garden_archive_expandable_search_rating_filter);
    }
}
