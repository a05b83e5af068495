/*
 * Holds typed references to the four text views used as header buttons (all photos, year, month,
 * day) and to the LinearLayout that contains them, from the item_garden_archive_header_buttons
 * layout. Its static inflate and bind overloads without a component supply the library's default
 * component. They then delegate to the deprecated overloads, which pass the layout resource to the
 * data binding library. The library builds the concrete subclass, and that subclass passes the
 * located views to the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class ItemGardenArchiveHeaderButtonsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonHeaderAllPhotos;

    @NonNull
    public final TextView buttonHeaderDay;

    @NonNull
    public final TextView buttonHeaderMonth;

    @NonNull
    public final TextView buttonHeaderYear;

    /**
     * The container around the four header buttons; non-null because the subclass fills it from
     * slot 1 of the mapped views.
     */
    @NonNull
    public final LinearLayout llButtonContainer;

    protected ItemGardenArchiveHeaderButtonsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView buttonHeaderAllPhotos, TextView buttonHeaderDay,
            TextView buttonHeaderMonth, TextView buttonHeaderYear, LinearLayout llButtonContainer) {
        // Runs the superclass setup before any view field is assigned; the parameter order here is
        // not the order of the slots used by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHeaderAllPhotos = buttonHeaderAllPhotos;
        this.buttonHeaderDay = buttonHeaderDay;
        this.buttonHeaderMonth = buttonHeaderMonth;
        this.buttonHeaderYear = buttonHeaderYear;
        this.llButtonContainer = llButtonContainer;
    }

    @NonNull
    public static ItemGardenArchiveHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned detached, and root only lends its layout
        // parameters.
        return ViewDataBinding.<ItemGardenArchiveHeaderButtonsBinding>inflateInternal(inflater, R.layout.item_garden_archive_header_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGardenArchiveHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGardenArchiveHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the caller must add the returned root to a container.
        return ViewDataBinding.<ItemGardenArchiveHeaderButtonsBinding>inflateInternal(inflater, R.layout.item_garden_archive_header_buttons, null, false, component);
    }

    public static ItemGardenArchiveHeaderButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenArchiveHeaderButtonsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view inflated from this layout; otherwise the cast to this type does not
        // hold.
        return (ItemGardenArchiveHeaderButtonsBinding)bind(component, view, R.layout.item_garden_archive_header_buttons);
    }
}
