/*
 * Wraps the inflated to-do calendar layout, a ScrollView root, and holds its progress bar, list
 * and empty-list message. The inflate methods funnel into bind, which requires all three views and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

/**
 * Binding-Klasse für das Layout {@code res/layout/fragment_todo_calendar.xml}.
 *
 * <p>Stellt typsichere Referenzen auf alle benannten Views bereit.
 * Implementiert {@link ViewBinding}.</p>
 *
 * @see ViewBinding
 */
public final class FragmentTodoCalendarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Benannte Binding-Referenzen für alle Views mit gültigen IDs.
   */
  @NonNull
  public final ProgressBar progressBarTodo;

  @NonNull
  public final RecyclerView recyclerViewTodo;

  @NonNull
  public final TextView textViewNoTodosMessage;

  /**
   * Called only by bind once all three lookups returned non-null views, so none of the fields can
   * be null.
   */
  private FragmentTodoCalendarBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar progressBarTodo, @NonNull RecyclerView recyclerViewTodo,
      @NonNull TextView textViewNoTodosMessage) {
    this.rootView = rootView;
    this.progressBarTodo = progressBarTodo;
    this.recyclerViewTodo = recyclerViewTodo;
    this.textViewNoTodosMessage = textViewNoTodosMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout parameters. A requested attach is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_todo_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, and id keeps that ID. A layout missing both
    // the list and the message therefore reports only R.id.recyclerView_todo.
    missingId: {
      id = R.id.progressBar_todo;
      ProgressBar progressBarTodo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTodo == null) {
        break missingId;
      }

      id = R.id.recyclerView_todo;
      RecyclerView recyclerViewTodo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTodo == null) {
        break missingId;
      }

      id = R.id.text_view_no_todos_message;
      TextView textViewNoTodosMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoTodosMessage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentTodoCalendarBinding((ScrollView) rootView, progressBarTodo, recyclerViewTodo,
          textViewNoTodosMessage);
    }
    // Runs only after a break; the int ID becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
