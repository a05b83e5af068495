/*
 * Gives typed access to the check box and the two text views of the
 * item_garden_archive_expandable_search_filter layout. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * that take no component fill in the library's default component and forward to the deprecated
 * overloads. Those overloads hand the layout resource to the data binding library, which builds
 * the concrete subclass and passes it the views it looked up.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemGardenArchiveExpandableSearchFilterBinding extends ViewDataBinding {
    /**
     * Never null, because the concrete subclass fills it by casting a fixed slot of the array of
     * views mapped from the layout.
     */
    @NonNull
    public final MaterialCheckBox checkBoxGardenArchiveSearchFilterItem;

    @NonNull
    public final TextView textViewGardenArchiveSearchFilterItem;

    @NonNull
    public final TextView textViewGardenArchiveSearchFilterItemCount;

    protected ItemGardenArchiveExpandableSearchFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCheckBox checkBoxGardenArchiveSearchFilterItem,
            TextView textViewGardenArchiveSearchFilterItem,
            TextView textViewGardenArchiveSearchFilterItemCount) {
        // The superclass must be built first; _localFieldCount is the number of observable fields
        // tracked, and the concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxGardenArchiveSearchFilterItem = checkBoxGardenArchiveSearchFilterItem;
        this.textViewGardenArchiveSearchFilterItem = textViewGardenArchiveSearchFilterItem;
        this.textViewGardenArchiveSearchFilterItemCount = textViewGardenArchiveSearchFilterItemCount;
    }

    @NonNull
    public static ItemGardenArchiveExpandableSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveExpandableSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with it false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ItemGardenArchiveExpandableSearchFilterBinding>inflateInternal(inflater, R.layout.item_garden_archive_expandable_search_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGardenArchiveExpandableSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveExpandableSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root has no parent and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemGardenArchiveExpandableSearchFilterBinding>inflateInternal(inflater, R.layout.item_garden_archive_expandable_search_filter, null, false, component);
    }

    public static ItemGardenArchiveExpandableSearchFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenArchiveExpandableSearchFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns the binding already recorded for the view or builds one; the cast
        // holds only if the view came from this layout.
        return (ItemGardenArchiveExpandableSearchFilterBinding)bind(component, view, R.layout.item_garden_archive_expandable_search_filter);
    }
}
