/*
 * Gives typed handles to the glossary footer layout: a root card, header, ask and question texts,
 * an edit text, a progress bar and a button. A concrete subclass finds the views and hands them to
 * the constructor, which stores them in final fields. Every static inflate and bind method
 * resolves to recycler_view_garden_glossary_footer_filter_item and returns this type. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class RecyclerViewGardenGlossaryFooterFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGardenKnowledgeFooterFilterItem;

  @NonNull
  public final EditText editTextGardenKnowledgeFooter;

  @NonNull
  public final ProgressBar progressbarGardenKnowledgeFooter;

  /**
   * Root of the layout. It is exposed as a field here, so the subclass reaches the root through
   * rootLayout instead of keeping a private copy.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView textViewGardenKnowledgeFooterFilterItemAsk;

  @NonNull
  public final TextView textViewGardenKnowledgeFooterFilterItemHeader;

  @NonNull
  public final TextView textViewGardenKnowledgeFooterFilterItemQuestion;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * binding tracks, and the subclass passes 0.
   */
  protected RecyclerViewGardenGlossaryFooterFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonGardenKnowledgeFooterFilterItem,
      EditText editTextGardenKnowledgeFooter, ProgressBar progressbarGardenKnowledgeFooter,
      CardView rootLayout, TextView textViewGardenKnowledgeFooterFilterItemAsk,
      TextView textViewGardenKnowledgeFooterFilterItemHeader,
      TextView textViewGardenKnowledgeFooterFilterItemQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGardenKnowledgeFooterFilterItem = buttonGardenKnowledgeFooterFilterItem;
    this.editTextGardenKnowledgeFooter = editTextGardenKnowledgeFooter;
    this.progressbarGardenKnowledgeFooter = progressbarGardenKnowledgeFooter;
    this.rootLayout = rootLayout;
    this.textViewGardenKnowledgeFooterFilterItemAsk = textViewGardenKnowledgeFooterFilterItemAsk;
    this.textViewGardenKnowledgeFooterFilterItemHeader = textViewGardenKnowledgeFooterFilterItemHeader;
    this.textViewGardenKnowledgeFooterFilterItemQuestion = textViewGardenKnowledgeFooterFilterItemQuestion;
  }

  @NonNull
  public static RecyclerViewGardenGlossaryFooterFilterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the component taken from DataBindingUtil's current
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenGlossaryFooterFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root card comes back detached, with no
    // layout params from any parent.
    return ViewDataBinding.<RecyclerViewGardenGlossaryFooterFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_garden_glossary_footer_filter_item, null, false, component);
  }

  @NonNull
  public static RecyclerViewGardenGlossaryFooterFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form for list items. The parent's layout params apply to the root, and attachToRoot
    // decides whether it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenGlossaryFooterFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding happen together. The returned object wraps the layout's root card,
    // whether or not it was attached to root.
    return ViewDataBinding.<RecyclerViewGardenGlossaryFooterFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_garden_glossary_footer_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGardenGlossaryFooterFilterItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenGlossaryFooterFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // recycler_view_garden_glossary_footer_filter_item, so that the binding found for it is of
    // this type.
    return (RecyclerViewGardenGlossaryFooterFilterItemBinding)bind(component, view, R.layout.recycler_view_garden_glossary_footer_filter_item);
  }
}
