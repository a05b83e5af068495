/*
 * Holds the views of the ask-question layout: a ConstraintLayout root, a MaterialButton, three
 * CardViews, a CheckBox, two EditTexts, two ImageViews, a RecyclerView and four TextViews. inflate
 * builds the layout and passes it to bind. bind resolves fourteen child ids in field order and
 * builds the instance only when each one resolves. rootLayout is not looked up; it is the root
 * itself, so it and getRoot() return the same object. The first id that fails to resolve becomes a
 * resource name in the NullPointerException that bind throws.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class ViewPlantDocAskQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout that lacks it reports this id whatever other views are also
   * missing.
   */
  @NonNull
  public final MaterialButton buttonPlantDocAskQuestion;

  /**
   * Located by the recycle card id. The three cards are separate required children, and a missing
   * one stops bind.
   */
  @NonNull
  public final CardView cardViewPlantDocAskQuestionRecycle;

  @NonNull
  public final CardView cardViewViewPlantDocAskQuestionAlbum;

  @NonNull
  public final CardView cardViewViewPlantDocAskQuestionCamera;

  /**
   * This class neither reads nor sets the checked state; it only locates the view.
   */
  @NonNull
  public final CheckBox checkBoxPlantDocAskQuestion;

  @NonNull
  public final EditText editTextTextPersonNamePlantDocAskQuestion;

  @NonNull
  public final EditText editTextTextPersonNamePlantDocAskTheme;

  /**
   * The album and camera sides each have a CardView, an ImageView and a TextView, and each of
   * these six views is looked up by its own id.
   */
  @NonNull
  public final ImageView imageViewViewPlantDocAskQuestionAlbum;

  @NonNull
  public final ImageView imageViewViewPlantDocAskQuestionCamera;

  /**
   * This class only locates the view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPlantDocAskQuestionImages;

  /**
   * Same object as rootView, because bind assigns the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up with R.id.textView; textView2 below uses R.id.textView2, and both are required.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewViewPlantDocAskQuestionAlbum;

  @NonNull
  public final TextView textViewViewPlantDocAskQuestionCamera;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null.
   */
  private ViewPlantDocAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPlantDocAskQuestion,
      @NonNull CardView cardViewPlantDocAskQuestionRecycle,
      @NonNull CardView cardViewViewPlantDocAskQuestionAlbum,
      @NonNull CardView cardViewViewPlantDocAskQuestionCamera,
      @NonNull CheckBox checkBoxPlantDocAskQuestion,
      @NonNull EditText editTextTextPersonNamePlantDocAskQuestion,
      @NonNull EditText editTextTextPersonNamePlantDocAskTheme,
      @NonNull ImageView imageViewViewPlantDocAskQuestionAlbum,
      @NonNull ImageView imageViewViewPlantDocAskQuestionCamera,
      @NonNull RecyclerView recyclerViewPlantDocAskQuestionImages,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textViewViewPlantDocAskQuestionAlbum,
      @NonNull TextView textViewViewPlantDocAskQuestionCamera) {
    this.rootView = rootView;
    this.buttonPlantDocAskQuestion = buttonPlantDocAskQuestion;
    this.cardViewPlantDocAskQuestionRecycle = cardViewPlantDocAskQuestionRecycle;
    this.cardViewViewPlantDocAskQuestionAlbum = cardViewViewPlantDocAskQuestionAlbum;
    this.cardViewViewPlantDocAskQuestionCamera = cardViewViewPlantDocAskQuestionCamera;
    this.checkBoxPlantDocAskQuestion = checkBoxPlantDocAskQuestion;
    this.editTextTextPersonNamePlantDocAskQuestion = editTextTextPersonNamePlantDocAskQuestion;
    this.editTextTextPersonNamePlantDocAskTheme = editTextTextPersonNamePlantDocAskTheme;
    this.imageViewViewPlantDocAskQuestionAlbum = imageViewViewPlantDocAskQuestionAlbum;
    this.imageViewViewPlantDocAskQuestionCamera = imageViewViewPlantDocAskQuestionCamera;
    this.recyclerViewPlantDocAskQuestionImages = recyclerViewPlantDocAskQuestionImages;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewViewPlantDocAskQuestionAlbum = textViewViewPlantDocAskQuestionAlbum;
    this.textViewViewPlantDocAskQuestionCamera = textViewViewPlantDocAskQuestionCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantDocAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantDocAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_plant_doc_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlantDocAskQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if both EditTexts are missing, the
      // failure names the question one because it is looked up before the theme one.
      id = R.id.button_plant_doc_ask_question;
      MaterialButton buttonPlantDocAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantDocAskQuestion == null) {
        break missingId;
      }

      id = R.id.cardView_plant_doc_ask_question_recycle;
      CardView cardViewPlantDocAskQuestionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlantDocAskQuestionRecycle == null) {
        break missingId;
      }

      id = R.id.cardView_view_plant_doc_ask_question_album;
      CardView cardViewViewPlantDocAskQuestionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewPlantDocAskQuestionAlbum == null) {
        break missingId;
      }

      id = R.id.cardView_view_plant_doc_ask_question_camera;
      CardView cardViewViewPlantDocAskQuestionCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewPlantDocAskQuestionCamera == null) {
        break missingId;
      }

      id = R.id.checkBox_plant_doc_ask_question;
      CheckBox checkBoxPlantDocAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPlantDocAskQuestion == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName_plant_doc_ask_question;
      EditText editTextTextPersonNamePlantDocAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonNamePlantDocAskQuestion == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName_plant_doc_ask_theme;
      EditText editTextTextPersonNamePlantDocAskTheme = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonNamePlantDocAskTheme == null) {
        break missingId;
      }

      id = R.id.imageView_view_plant_doc_ask_question_album;
      ImageView imageViewViewPlantDocAskQuestionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewPlantDocAskQuestionAlbum == null) {
        break missingId;
      }

      id = R.id.imageView_view_plant_doc_ask_question_camera;
      ImageView imageViewViewPlantDocAskQuestionCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewPlantDocAskQuestionCamera == null) {
        break missingId;
      }

      id = R.id.recyclerView_plant_doc_ask_question_images;
      RecyclerView recyclerViewPlantDocAskQuestionImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlantDocAskQuestionImages == null) {
        break missingId;
      }

      // Reuses the root with no lookup, so this step cannot break out. It sits in field order
      // between the RecyclerView and textView lookups, and the cast requires a ConstraintLayout
      // root.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_view_plant_doc_ask_question_album;
      TextView textViewViewPlantDocAskQuestionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewPlantDocAskQuestionAlbum == null) {
        break missingId;
      }

      id = R.id.textView_view_plant_doc_ask_question_camera;
      TextView textViewViewPlantDocAskQuestionCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewPlantDocAskQuestionCamera == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving the same object that rootLayout holds.
      return new ViewPlantDocAskQuestionBinding((ConstraintLayout) rootView,
          buttonPlantDocAskQuestion, cardViewPlantDocAskQuestionRecycle,
          cardViewViewPlantDocAskQuestionAlbum, cardViewViewPlantDocAskQuestionCamera,
          checkBoxPlantDocAskQuestion, editTextTextPersonNamePlantDocAskQuestion,
          editTextTextPersonNamePlantDocAskTheme, imageViewViewPlantDocAskQuestionAlbum,
          imageViewViewPlantDocAskQuestionCamera, recyclerViewPlantDocAskQuestionImages, rootLayout,
          textView, textView2, textViewViewPlantDocAskQuestionAlbum,
          textViewViewPlantDocAskQuestionCamera);
    }
    // Reached only through a break. id still holds the resource id of the lookup that returned
    // null, and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
