/*
 * Holds the views of the plant detail to-do row layout: a LinearLayout root and four TextViews
 * beneath it, one of them for the no-to-do text. inflate builds the layout and hands it to bind.
 * bind resolves the four ids one after another and builds the instance only when all of them
 * resolve. The first id that does not resolve is turned into its resource name and thrown in a
 * NullPointerException, so the message names one view even when several are absent.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ViewPlantDetailTodoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the other three text views; bind throws if the layout lacks it.
   */
  @NonNull
  public final TextView textViewDetailNoTodo;

  @NonNull
  public final TextView textViewDetailTodoDescription;

  @NonNull
  public final TextView textViewDetailTodoHeader;

  @NonNull
  public final TextView textViewDetailTodoName;

  private ViewPlantDetailTodoRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDetailNoTodo,
      @NonNull TextView textViewDetailTodoDescription,
      @NonNull TextView textViewDetailTodoHeader, @NonNull TextView textViewDetailTodoName) {
    this.rootView = rootView;
    this.textViewDetailNoTodo = textViewDetailNoTodo;
    this.textViewDetailTodoDescription = textViewDetailTodoDescription;
    this.textViewDetailTodoHeader = textViewDetailTodoHeader;
    this.textViewDetailTodoName = textViewDetailTodoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantDetailTodoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantDetailTodoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The view is attached below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plant_detail_todo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlantDetailTodoRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup. For example, if only the header is missing, the first
      // two lookups succeed and id holds R.id.text_view_detail_todo_header when the break fires.
      id = R.id.text_view_detail_no_todo;
      TextView textViewDetailNoTodo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailNoTodo == null) {
        break missingId;
      }

      id = R.id.text_view_detail_todo_description;
      TextView textViewDetailTodoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailTodoDescription == null) {
        break missingId;
      }

      id = R.id.text_view_detail_todo_header;
      TextView textViewDetailTodoHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailTodoHeader == null) {
        break missingId;
      }

      id = R.id.text_view_detail_todo_name;
      TextView textViewDetailTodoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailTodoName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null. The cast requires
      // a LinearLayout root.
      return new ViewPlantDetailTodoRowBinding((LinearLayout) rootView, textViewDetailNoTodo,
          textViewDetailTodoDescription, textViewDetailTodoHeader, textViewDetailTodoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
