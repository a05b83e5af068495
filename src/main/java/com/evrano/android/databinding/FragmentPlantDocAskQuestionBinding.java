/*
 * Gives typed access to the views of the plant doc ask-question layout, whose root is a
 * ScrollView. Inflating goes through the three-argument inflate, which passes the root to bind.
 * Bind requires a LinearLayout and a ProgressBar among the root's descendants, and reuses the root
 * itself as scrollViewPlanDocAskQuestion.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlantDocAskQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutPlantDocAskQuestion;

  @NonNull
  public final ProgressBar progressBarPlantDocAskQuestion;

  /**
   * The same object as rootView; it is filled by casting the root instead of by a descendant
   * lookup, so it is never null.
   */
  @NonNull
  public final ScrollView scrollViewPlanDocAskQuestion;

  private FragmentPlantDocAskQuestionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutPlantDocAskQuestion,
      @NonNull ProgressBar progressBarPlantDocAskQuestion,
      @NonNull ScrollView scrollViewPlanDocAskQuestion) {
    this.rootView = rootView;
    this.linearLayoutPlantDocAskQuestion = linearLayoutPlantDocAskQuestion;
    this.progressBarPlantDocAskQuestion = progressBarPlantDocAskQuestion;
    this.scrollViewPlanDocAskQuestion = scrollViewPlanDocAskQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDocAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDocAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root. When asked, the root is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_plant_doc_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDocAskQuestionBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out with its id.
    int id;
    missingId: {
      // Checked first: if this view is missing, id names it and the progress bar is never
      // searched.
      id = R.id.linearLayout_plant_doc_ask_question;
      LinearLayout linearLayoutPlantDocAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantDocAskQuestion == null) {
        break missingId;
      }

      id = R.id.progressBar_plant_doc_ask_question;
      ProgressBar progressBarPlantDocAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlantDocAskQuestion == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here rather than the
      // missing-view error.
      ScrollView scrollViewPlanDocAskQuestion = (ScrollView) rootView;

      return new FragmentPlantDocAskQuestionBinding((ScrollView) rootView,
          linearLayoutPlantDocAskQuestion, progressBarPlantDocAskQuestion,
          scrollViewPlanDocAskQuestion);
    }
    // The message carries the id's resource name rather than its raw integer, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
