/*
 * Binds the spinner_custom_item layout, whose root is a lone TextView, so the text field and
 * getRoot() are the same view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrano.android.R;

public final class SpinnerCustomItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewCustomSpinnerItemText;

  private SpinnerCustomItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewCustomSpinnerItemText) {
    this.rootView = rootView;
    this.textViewCustomSpinnerItemText = textViewCustomSpinnerItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. It is attached afterwards only if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCustomItemBinding bind(@NonNull View rootView) {
    // This check makes a null view fail with the name rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view. A root of any other type fails
    // this cast.
    TextView textViewCustomSpinnerItemText = (TextView) rootView;

    return new SpinnerCustomItemBinding((TextView) rootView, textViewCustomSpinnerItemText);
  }
}
