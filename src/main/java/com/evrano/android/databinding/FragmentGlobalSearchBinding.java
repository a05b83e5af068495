/*
 * Wraps one inflated layout resource with typed access to its five child views that carry known
 * IDs: two buttons, a progress bar, a list and a text view. Either inflate overload turns the
 * resource into a view tree and hands its root to bind. bind looks up each view by ID in field
 * order and reaches the private constructor only when all five are found. On the first missing ID
 * it throws a NullPointerException naming that resource, so every instance holds non-null
 * references.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentGlobalSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonGlobalSearchBack;

    @NonNull
    public final Button buttonGlobalSearchNext;

    @NonNull
    public final ProgressBar progressBarGlobalSearch;

    @NonNull
    public final RecyclerView recyclerViewGlobalSearch;

    @NonNull
    public final TextView textViewGlobalSearchNoResult;

    private FragmentGlobalSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonGlobalSearchBack, @NonNull Button buttonGlobalSearchNext,
            @NonNull ProgressBar progressBarGlobalSearch,
            @NonNull RecyclerView recyclerViewGlobalSearch,
            @NonNull TextView textViewGlobalSearchNoResult) {
        this.rootView = rootView;
        this.buttonGlobalSearchBack = buttonGlobalSearchBack;
        this.buttonGlobalSearchNext = buttonGlobalSearchNext;
        this.progressBarGlobalSearch = progressBarGlobalSearch;
        this.recyclerViewGlobalSearch = recyclerViewGlobalSearch;
        this.textViewGlobalSearchNoResult = textViewGlobalSearchNoResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, letting a non-null parent supply layout params; when
        // attachToParent is true, parent must be non-null because addView is called on it next.
        View root = inflater.inflate(R.layout.fragment_global_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGlobalSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup sets id first, so a break leaves id naming the absent view; if both buttons
        // were missing, the Back button's ID is reported because it is checked before Next.
        missingId: {
            id = R.id.button_global_search_back;
            Button buttonGlobalSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonGlobalSearchBack == null) {
                break missingId;
            }

            id = R.id.button_global_search_next;
            Button buttonGlobalSearchNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonGlobalSearchNext == null) {
                break missingId;
            }

            id = R.id.progressBar_global_search;
            ProgressBar progressBarGlobalSearch = ViewBindings.findChildViewById(rootView, id);
            if (progressBarGlobalSearch == null) {
                break missingId;
            }

            // This class sets no adapter on the RecyclerView, so any adapter has to be attached by
            // the caller before the list can show items.
            id = R.id.recyclerView_global_search;
            RecyclerView recyclerViewGlobalSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGlobalSearch == null) {
                break missingId;
            }

            id = R.id.textView_global_search_no_result;
            TextView textViewGlobalSearchNoResult = ViewBindings.findChildViewById(rootView, id);
            if (textViewGlobalSearchNoResult == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new FragmentGlobalSearchBinding((ConstraintLayout) rootView,
                    buttonGlobalSearchBack, buttonGlobalSearchNext, progressBarGlobalSearch,
                    recyclerViewGlobalSearch, textViewGlobalSearchNoResult);
        }
        // Reached only after a break; getResourceName turns id into its full resource name for the
        // message, and throws its own exception if id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
