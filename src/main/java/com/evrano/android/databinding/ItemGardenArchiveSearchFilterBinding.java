/*
 * Provides typed access to the views of the item_garden_archive_search_filter layout. That layout
 * has two rows, one expandable and one selectable. Each row is a RelativeLayout with its own title
 * and a divider view; the expandable row also has an icon, and the selectable row has a check box.
 * The inflate and bind overloads without a component pass the library's default component to the
 * deprecated ones. Those overloads give the layout resource to the data binding library, which
 * creates the concrete subclass with the located views.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemGardenArchiveSearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBoxSelectableSearchFilter;

    /**
     * Declared as AppCompatImageView, so the layout's view with this id must be that type or a
     * subclass, or the cast in the concrete class fails.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout relativeLayoutExpandableSearchFilter;

    @NonNull
    public final RelativeLayout relativeLayoutSelectableSearchFilter;

    @NonNull
    public final TextView textViewTitleExpandable;

    @NonNull
    public final TextView textViewTitleSelectable;

    /**
     * A plain View used only as a divider; viewLine2 is the matching one in the selectable row.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    protected ItemGardenArchiveSearchFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCheckBox checkBoxSelectableSearchFilter,
            AppCompatImageView icon, RelativeLayout relativeLayoutExpandableSearchFilter,
            RelativeLayout relativeLayoutSelectableSearchFilter, TextView textViewTitleExpandable,
            TextView textViewTitleSelectable, View viewLine1, View viewLine2) {
        // The superclass is initialised before the eight view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxSelectableSearchFilter = checkBoxSelectableSearchFilter;
        this.icon = icon;
        this.relativeLayoutExpandableSearchFilter = relativeLayoutExpandableSearchFilter;
        this.relativeLayoutSelectableSearchFilter = relativeLayoutSelectableSearchFilter;
        this.textViewTitleExpandable = textViewTitleExpandable;
        this.textViewTitleSelectable = textViewTitleSelectable;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @NonNull
    public static ItemGardenArchiveSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root is not added to the parent, which then only provides
        // layout parameters.
        return ViewDataBinding.<ItemGardenArchiveSearchFilterBinding>inflateInternal(inflater, R.layout.item_garden_archive_search_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGardenArchiveSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ItemGardenArchiveSearchFilterBinding>inflateInternal(inflater, R.layout.item_garden_archive_search_filter, null, false, component);
    }

    public static ItemGardenArchiveSearchFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenArchiveSearchFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ItemGardenArchiveSearchFilterBinding)bind(component, view, R.layout.item_garden_archive_search_filter);
    }
}
