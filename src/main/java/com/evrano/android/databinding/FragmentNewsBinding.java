/*
 * Binds the fragment_news layout, whose root is a NestedScrollView, to typed fields. inflate()
 * builds the tree and hands its root to bind(). bind() finds five required children by id in a
 * fixed order and then builds the binding. The sixth field, scrollViewNews, is the root itself and
 * is not looked up. If any lookup fails, a NullPointerException naming that id ends binding, so no
 * field of a built binding is null.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonNewsBack;

  @NonNull
  public final Button buttonNewsBackInsta;

  @NonNull
  public final Button buttonNewsNext;

  @NonNull
  public final ProgressBar progressbarNews;

  @NonNull
  public final RecyclerView recyclerViewNews;

  /**
   * The same object as rootView, because bind() casts the one root view for both.
   */
  @NonNull
  public final NestedScrollView scrollViewNews;

  private FragmentNewsBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonNewsBack,
      @NonNull Button buttonNewsBackInsta, @NonNull Button buttonNewsNext,
      @NonNull ProgressBar progressbarNews, @NonNull RecyclerView recyclerViewNews,
      @NonNull NestedScrollView scrollViewNews) {
    this.rootView = rootView;
    this.buttonNewsBack = buttonNewsBack;
    this.buttonNewsBackInsta = buttonNewsBackInsta;
    this.buttonNewsNext = buttonNewsNext;
    this.progressbarNews = progressbarNews;
    this.recyclerViewNews = recyclerViewNews;
    this.scrollViewNews = scrollViewNews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one absent id is reported even when several
      // children are gone.
      id = R.id.button_news_back;
      Button buttonNewsBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewsBack == null) {
        break missingId;
      }

      id = R.id.button_news_backInsta;
      Button buttonNewsBackInsta = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewsBackInsta == null) {
        break missingId;
      }

      id = R.id.button_news_next;
      Button buttonNewsNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewsNext == null) {
        break missingId;
      }

      id = R.id.progressbar_news;
      ProgressBar progressbarNews = ViewBindings.findChildViewById(rootView, id);
      if (progressbarNews == null) {
        break missingId;
      }

      id = R.id.recyclerView_news;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. If the layout's root is not a
      // NestedScrollView, this cast throws ClassCastException.
      NestedScrollView scrollViewNews = (NestedScrollView) rootView;

      return new FragmentNewsBinding((NestedScrollView) rootView, buttonNewsBack,
          buttonNewsBackInsta, buttonNewsNext, progressbarNews, recyclerViewNews, scrollViewNews);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
