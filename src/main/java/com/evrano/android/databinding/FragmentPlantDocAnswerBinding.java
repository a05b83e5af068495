/*
 * Gives typed access to the views of the plant doc answer layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. Bind requires the progress bar and the recycler view, and throws a
 * NullPointerException naming the first one missing.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlantDocAnswerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressBarPlantDocAnswer;

  @NonNull
  public final RecyclerView recyclerViewPlantDocAnswer;

  /**
   * The same object as rootView, because bind takes it by casting the root instead of searching
   * descendants.
   */
  @NonNull
  public final NestedScrollView scrollViewPlantDocAnswer;

  private FragmentPlantDocAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progressBarPlantDocAnswer,
      @NonNull RecyclerView recyclerViewPlantDocAnswer,
      @NonNull NestedScrollView scrollViewPlantDocAnswer) {
    this.rootView = rootView;
    this.progressBarPlantDocAnswer = progressBarPlantDocAnswer;
    this.recyclerViewPlantDocAnswer = recyclerViewPlantDocAnswer;
    this.scrollViewPlantDocAnswer = scrollViewPlantDocAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDocAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDocAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done below by hand, so bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_plant_doc_answer, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDocAnswerBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.progressBar_plant_doc_answer;
      ProgressBar progressBarPlantDocAnswer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlantDocAnswer == null) {
        break missingId;
      }

      id = R.id.recyclerView_plant_doc_answer;
      RecyclerView recyclerViewPlantDocAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlantDocAnswer == null) {
        break missingId;
      }

      // Cast rather than looked up, so it is never null. A root of another type throws
      // ClassCastException here, before the constructor runs.
      NestedScrollView scrollViewPlantDocAnswer = (NestedScrollView) rootView;

      return new FragmentPlantDocAnswerBinding((NestedScrollView) rootView, progressBarPlantDocAnswer,
          recyclerViewPlantDocAnswer, scrollViewPlantDocAnswer);
    }
    // id still holds the lookup that failed, which is either the progress bar's id or the recycler
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
