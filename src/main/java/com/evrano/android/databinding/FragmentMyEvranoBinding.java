/*
 * Binds the fragment_my_evrano layout to typed fields. Both inflate() methods build the view tree
 * and pass its root to bind(). bind() looks up the four required children by id and calls the
 * private constructor only when all of them are found. A missing child ends binding with an
 * exception that names its id, so a finished binding never holds a null field.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

/**
 * View-holder for the fragment_my_evrano layout. Each field is a child found once in bind(), so
 * callers do not search the view tree again.
 */
public final class FragmentMyEvranoBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind() from the view it receives; a root of another class makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMyEvranoBack;

  @NonNull
  public final Button buttonMyEvranoNext;

  @NonNull
  public final ProgressBar progressBarMyEvrano;

  @NonNull
  public final RecyclerView recyclerViewMyEvrano;

  private FragmentMyEvranoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMyEvranoBack, @NonNull Button buttonMyEvranoNext,
      @NonNull ProgressBar progressBarMyEvrano, @NonNull RecyclerView recyclerViewMyEvrano) {
    this.rootView = rootView;
    this.buttonMyEvranoBack = buttonMyEvranoBack;
    this.buttonMyEvranoNext = buttonMyEvranoNext;
    this.progressBarMyEvrano = progressBarMyEvrano;
    this.recyclerViewMyEvrano = recyclerViewMyEvrano;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEvranoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEvranoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent still lets the root take layout parameters
    // from it, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_my_evrano, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEvranoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the child that
      // failed. For example, if the back button is found but the next button is not, id holds
      // R.id.button_my_evrano_next.
      id = R.id.button_my_evrano_back;
      Button buttonMyEvranoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyEvranoBack == null) {
        break missingId;
      }

      id = R.id.button_my_evrano_next;
      Button buttonMyEvranoNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyEvranoNext == null) {
        break missingId;
      }

      id = R.id.progressBar_my_evrano;
      ProgressBar progressBarMyEvrano = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyEvrano == null) {
        break missingId;
      }

      id = R.id.recyclerView_my_evrano;
      RecyclerView recyclerViewMyEvrano = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyEvrano == null) {
        break missingId;
      }

      return new FragmentMyEvranoBinding((ConstraintLayout) rootView, buttonMyEvranoBack,
          buttonMyEvranoNext, progressBarMyEvrano, recyclerViewMyEvrano);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
