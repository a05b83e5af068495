/*
 * Binds the answer-header layout, whose root is a PlantDocAnswerHeader, to nine typed child
 * references. These cover an image container, a single plant image, an image slider, a button
 * image, four text views and a plain view. inflate inflates without attaching, adds the view to
 * the parent only on request, and delegates to bind. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent. It throws an exception naming that id, so a
 * binding is only returned when all nine views exist. The fields are final and set once by the
 * private constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.evrano.android.ui.plantDoc.answer.PlantDocAnswerHeader;
import com.smarteist.autoimageslider.SliderView;

public final class RecyclerViewPlantDocAnswerHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its PlantDocAnswerHeader type, so callers can use the
   * header's own methods without a cast.
   */
  @NonNull
  private final PlantDocAnswerHeader rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPlantDocAnswerImageContainer;

  @NonNull
  public final ImageView imageViewPlantDocAnswerPlantItemPlantImage;

  @NonNull
  public final ImageView imageViewPlantDocAnswerRowItemButton;

  /**
   * SliderView comes from the autoimageslider library. It is bound alongside the single plant
   * image view, so both exist in the layout at once.
   */
  @NonNull
  public final SliderView sliderViewPlantDocAnswerPlantItemPlantImageSlider;

  @NonNull
  public final TextView textViewPlantDocAnswerRowItemDate;

  @NonNull
  public final TextView textViewPlantDocAnswerRowItemHeader;

  @NonNull
  public final TextView textViewPlantDocAnswerRowItemQuestion1;

  @NonNull
  public final TextView textViewPlantDocAnswerRowItemQuestionHeader1;

  /**
   * Typed as plain View because the lookup below asks for a View, not a subclass.
   */
  @NonNull
  public final View view2;

  private RecyclerViewPlantDocAnswerHeaderBinding(@NonNull PlantDocAnswerHeader rootView,
      @NonNull ConstraintLayout constraintLayoutPlantDocAnswerImageContainer,
      @NonNull ImageView imageViewPlantDocAnswerPlantItemPlantImage,
      @NonNull ImageView imageViewPlantDocAnswerRowItemButton,
      @NonNull SliderView sliderViewPlantDocAnswerPlantItemPlantImageSlider,
      @NonNull TextView textViewPlantDocAnswerRowItemDate,
      @NonNull TextView textViewPlantDocAnswerRowItemHeader,
      @NonNull TextView textViewPlantDocAnswerRowItemQuestion1,
      @NonNull TextView textViewPlantDocAnswerRowItemQuestionHeader1, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayoutPlantDocAnswerImageContainer = constraintLayoutPlantDocAnswerImageContainer;
    this.imageViewPlantDocAnswerPlantItemPlantImage = imageViewPlantDocAnswerPlantItemPlantImage;
    this.imageViewPlantDocAnswerRowItemButton = imageViewPlantDocAnswerRowItemButton;
    this.sliderViewPlantDocAnswerPlantItemPlantImageSlider = sliderViewPlantDocAnswerPlantItemPlantImageSlider;
    this.textViewPlantDocAnswerRowItemDate = textViewPlantDocAnswerRowItemDate;
    this.textViewPlantDocAnswerRowItemHeader = textViewPlantDocAnswerRowItemHeader;
    this.textViewPlantDocAnswerRowItemQuestion1 = textViewPlantDocAnswerRowItemQuestion1;
    this.textViewPlantDocAnswerRowItemQuestionHeader1 = textViewPlantDocAnswerRowItemQuestionHeader1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public PlantDocAnswerHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPlantDocAnswerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the row without layout params from a parent and skips
    // the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPlantDocAnswerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so inflate never attaches twice. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_plant_doc_answer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPlantDocAnswerHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds exactly the id that failed.
    int id;
    // The labelled block acts as an early exit: any null lookup jumps past the constructor to the
    // exception code.
    missingId: {
      // Lookups run in a fixed order. If both the container and the slider were missing, only the
      // container's id would be reported, because it is checked first.
      id = R.id.constraintLayout_plant_doc_answer_image_container;
      ConstraintLayout constraintLayoutPlantDocAnswerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPlantDocAnswerImageContainer == null) {
        break missingId;
      }

      id = R.id.imageView_plant_doc_answer_plant_item_plant_image;
      ImageView imageViewPlantDocAnswerPlantItemPlantImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantDocAnswerPlantItemPlantImage == null) {
        break missingId;
      }

      id = R.id.imageView_plant_doc_answer_row_item_button;
      ImageView imageViewPlantDocAnswerRowItemButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantDocAnswerRowItemButton == null) {
        break missingId;
      }

      id = R.id.sliderView_plant_doc_answer_plant_item_plant_image_slider;
      SliderView sliderViewPlantDocAnswerPlantItemPlantImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPlantDocAnswerPlantItemPlantImageSlider == null) {
        break missingId;
      }

      id = R.id.textView_plant_doc_answer_row_item_date;
      TextView textViewPlantDocAnswerRowItemDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantDocAnswerRowItemDate == null) {
        break missingId;
      }

      id = R.id.textView_plant_doc_answer_row_item_header;
      TextView textViewPlantDocAnswerRowItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantDocAnswerRowItemHeader == null) {
        break missingId;
      }

      id = R.id.textView_plant_doc_answer_row_item_question1;
      TextView textViewPlantDocAnswerRowItemQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantDocAnswerRowItemQuestion1 == null) {
        break missingId;
      }

      id = R.id.textView_plant_doc_answer_row_item_question_header1;
      TextView textViewPlantDocAnswerRowItemQuestionHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantDocAnswerRowItemQuestionHeader1 == null) {
        break missingId;
      }

      // Last of the nine checks. Reaching the return below means every lookup found a view.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to PlantDocAnswerHeader. A view of another type throws ClassCastException
      // here, not the missing-view exception.
      return new RecyclerViewPlantDocAnswerHeaderBinding((PlantDocAnswerHeader) rootView,
          constraintLayoutPlantDocAnswerImageContainer, imageViewPlantDocAnswerPlantItemPlantImage,
          imageViewPlantDocAnswerRowItemButton, sliderViewPlantDocAnswerPlantItemPlantImageSlider,
          textViewPlantDocAnswerRowItemDate, textViewPlantDocAnswerRowItemHeader,
          textViewPlantDocAnswerRowItemQuestion1, textViewPlantDocAnswerRowItemQuestionHeader1,
          view2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
