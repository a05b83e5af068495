/*
 * Binds the fragment_generic_find_more_contacts_bottom_sheet layout, rooted in a RelativeLayout,
 * to typed references. These cover close and confirm buttons, a card, an AutoCompleteTextView, a
 * ListView, a progress bar, a RecyclerView and two text views. Inflate yields the root and passes
 * it to bind, which resolves all nine children by id in a fixed order. A binding is returned only
 * when every one is found; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGenericFindMoreContactsBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonGenericMoreContactsClose;

  @NonNull
  public final MaterialButton buttonGenericMoreContactsConfirm;

  @NonNull
  public final CardView cardViewSearchList;

  @NonNull
  public final AutoCompleteTextView editTextGenericMoreContactsSearchContact;

  @NonNull
  public final ListView listViewContactName;

  @NonNull
  public final ProgressBar progressbarGenericMoreContacts;

  @NonNull
  public final RecyclerView recyclerViewGenericMoreContacts;

  @NonNull
  public final TextView textViewGenericMoreContactsHeader;

  @NonNull
  public final TextView textViewGenericMoreContactsSelectedNumber;

  /**
   * Private, so only bind constructs instances, after all nine lookups have returned non-null
   * views. Callers can therefore use every field without null checks.
   */
  private FragmentGenericFindMoreContactsBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGenericMoreContactsClose,
      @NonNull MaterialButton buttonGenericMoreContactsConfirm,
      @NonNull CardView cardViewSearchList,
      @NonNull AutoCompleteTextView editTextGenericMoreContactsSearchContact,
      @NonNull ListView listViewContactName,
      @NonNull ProgressBar progressbarGenericMoreContacts,
      @NonNull RecyclerView recyclerViewGenericMoreContacts,
      @NonNull TextView textViewGenericMoreContactsHeader,
      @NonNull TextView textViewGenericMoreContactsSelectedNumber) {
    this.rootView = rootView;
    this.buttonGenericMoreContactsClose = buttonGenericMoreContactsClose;
    this.buttonGenericMoreContactsConfirm = buttonGenericMoreContactsConfirm;
    this.cardViewSearchList = cardViewSearchList;
    this.editTextGenericMoreContactsSearchContact = editTextGenericMoreContactsSearchContact;
    this.listViewContactName = listViewContactName;
    this.progressbarGenericMoreContacts = progressbarGenericMoreContacts;
    this.recyclerViewGenericMoreContacts = recyclerViewGenericMoreContacts;
    this.textViewGenericMoreContactsHeader = textViewGenericMoreContactsHeader;
    this.textViewGenericMoreContactsSelectedNumber = textViewGenericMoreContactsSelectedNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericFindMoreContactsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericFindMoreContactsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // AttachToRoot stays false so the inflater returns the new root instead of the parent. A given
    // parent only supplies layout params, and the root is added to it by hand before binding.
    // AttachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_find_more_contacts_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericFindMoreContactsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The nine checks run in declaration order and stop at the first failure, leaving id at that
    // lookup. If only the ListView and the header are absent, id is R.id.listView_contact_name at
    // the break and the header is never checked.
    missingId: {
      id = R.id.button_generic_moreContacts_close;
      MaterialButton buttonGenericMoreContactsClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenericMoreContactsClose == null) {
        break missingId;
      }

      id = R.id.button_generic_moreContacts_confirm;
      MaterialButton buttonGenericMoreContactsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenericMoreContactsConfirm == null) {
        break missingId;
      }

      id = R.id.cardView_searchList;
      CardView cardViewSearchList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearchList == null) {
        break missingId;
      }

      id = R.id.editText_generic_moreContacts_searchContact;
      AutoCompleteTextView editTextGenericMoreContactsSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextGenericMoreContactsSearchContact == null) {
        break missingId;
      }

      id = R.id.listView_contact_name;
      ListView listViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (listViewContactName == null) {
        break missingId;
      }

      id = R.id.progressbar_generic_moreContacts;
      ProgressBar progressbarGenericMoreContacts = ViewBindings.findChildViewById(rootView, id);
      if (progressbarGenericMoreContacts == null) {
        break missingId;
      }

      id = R.id.recyclerView_generic_moreContacts;
      RecyclerView recyclerViewGenericMoreContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGenericMoreContacts == null) {
        break missingId;
      }

      id = R.id.textView_generic_moreContacts_header;
      TextView textViewGenericMoreContactsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenericMoreContactsHeader == null) {
        break missingId;
      }

      id = R.id.textView_generic_moreContacts_selectedNumber;
      TextView textViewGenericMoreContactsSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenericMoreContactsSelectedNumber == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The RelativeLayout cast is checked last, so a
      // root of the wrong type shows up as ClassCastException rather than a missing-view error.
      return new FragmentGenericFindMoreContactsBottomSheetBinding((RelativeLayout) rootView,
          buttonGenericMoreContactsClose, buttonGenericMoreContactsConfirm, cardViewSearchList,
          editTextGenericMoreContactsSearchContact, listViewContactName, progressbarGenericMoreContacts,
          recyclerViewGenericMoreContacts, textViewGenericMoreContactsHeader,
          textViewGenericMoreContactsSelectedNumber);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
