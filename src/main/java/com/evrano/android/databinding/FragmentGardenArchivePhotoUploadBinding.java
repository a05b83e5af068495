/*
 * Holds typed references to the views of one inflated layout: text inputs, a rating group, two
 * lists, photo and date controls and a save button. Callers reach each widget through a field
 * instead of looking it up by id. Both inflate methods build the view tree from the layout
 * resource and pass it to bind. bind finds each required child by id in a fixed order, and only
 * then calls the private constructor. A missing child stops binding with a NullPointerException
 * that names its id. Each public field is final and set once, and getRoot returns the tree's top
 * ConstraintLayout.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Instances come only from bind, which the inflate overloads also reach, because the constructor
 * is private. Each instance holds strong references to all bound views for as long as the caller
 * keeps it.
 */
public final class FragmentGardenArchivePhotoUploadBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given, so it is the same object passed to bind or created by inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with an upper-case letter because it copies the id
   * RadioGroup_genericOneInputField_bottomSheet. Callers use that exact spelling. It is bound
   * separately from the five rate radio buttons, and this class does not link them to it. Whether
   * those buttons sit inside this group depends on the layout, not on this code.
   */
  @NonNull
  public final RadioGroup RadioGroupGenericOneInputFieldBottomSheet;

  /**
   * The view under this id is cast to MaterialButton when bind assigns it. If the layout's widget
   * class changes and this type does not, bind throws a ClassCastException instead of returning.
   */
  @NonNull
  public final MaterialButton buttonGardenArchivePhotoSave;

  /**
   * The album and camera CardViews are two separate required views. Once an instance exists,
   * neither is null, because bind returns nothing when any lookup fails.
   */
  @NonNull
  public final CardView cardViewGardenArchivePhotoUploadAlbum;

  @NonNull
  public final CardView cardViewGardenArchivePhotoUploadCamera;

  /**
   * The checkbox is bound apart from textViewGardenArchiveUploadNotMyPicture and its hint. Callers
   * read the checked state from this field, not from either TextView.
   */
  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveUploadNotMyPicture;

  /**
   * A nested ConstraintLayout, distinct from rootView even though both have the same type. getRoot
   * returns rootView, never this one.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGardenArchiveUploadDetails;

  /**
   * The first of five EditTexts, each with a TextView label field further down. The binding reads
   * no text itself, so callers fetch and check input content through these references.
   */
  @NonNull
  public final EditText editTextGardenArchiveUploadCreator;

  @NonNull
  public final EditText editTextGardenArchiveUploadDescription;

  @NonNull
  public final EditText editTextGardenArchiveUploadKeywords;

  @NonNull
  public final EditText editTextGardenArchiveUploadNotesLocation;

  @NonNull
  public final EditText editTextGardenArchiveUploadTitle;

  /**
   * A TextView whose field name has no textView prefix, because it follows its id
   * garden_archive_photo_upload_label as written.
   */
  @NonNull
  public final TextView gardenArchivePhotoUploadLabel;

  @NonNull
  public final ImageView imageViewGardenArchiveUploadImage;

  /**
   * The five star ImageViews are declared in the order five, four, one, three, two, which sorts
   * their names alphabetically rather than by value. Code that maps them to ratings by declaration
   * order would pair the second field, FourStar, with rating 2.
   */
  @NonNull
  public final ImageView imageViewGenericOneInputFieldBottomSheetRateFiveStar;

  @NonNull
  public final ImageView imageViewGenericOneInputFieldBottomSheetRateFourStar;

  @NonNull
  public final ImageView imageViewGenericOneInputFieldBottomSheetRateOneStar;

  @NonNull
  public final ImageView imageViewGenericOneInputFieldBottomSheetRateThreeStar;

  @NonNull
  public final ImageView imageViewGenericOneInputFieldBottomSheetRateTwoStar;

  /**
   * The doubled "ViewView" in this name and the next follows the ids
   * imageView_view_plant_scan_album and imageView_view_plant_scan_camera.
   */
  @NonNull
  public final ImageView imageViewViewPlantScanAlbum;

  @NonNull
  public final ImageView imageViewViewPlantScanCamera;

  @NonNull
  public final LinearLayout linearLayoutGardenArchivePhotoUploadButton;

  /**
   * A plain ProgressBar reference. The binding sets no visibility or progress value, so its state
   * is whatever the layout declares until a caller changes it.
   */
  @NonNull
  public final ProgressBar progressBarGardenArchiveUpload;

  /**
   * The five radio buttons use the same five, four, one, three, two order as the star images
   * above. Their position in this list is not their rating value.
   */
  @NonNull
  public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateFiveStar;

  @NonNull
  public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateFourStar;

  @NonNull
  public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateOneStar;

  @NonNull
  public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateThreeStar;

  @NonNull
  public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateTwoStar;

  /**
   * Both RecyclerViews are only found and stored here. No adapter or layout manager is attached,
   * so callers must set those before the lists can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewGardenArchiveUploadSelectAlbum;

  @NonNull
  public final RecyclerView recyclerViewGardenArchiveUploadSelectPresentation;

  /**
   * The ScrollView is required like every other view. Scrolling it, for example to show an input,
   * goes through this reference.
   */
  @NonNull
  public final ScrollView scrollViewGardenArchiveUpload;

  @NonNull
  public final TextView textViewGardenArchiveUploadCreationDate;

  /**
   * Fields ending in Button, here and below, are typed TextView, not Button. Only TextView methods
   * are available on them without a cast.
   */
  @NonNull
  public final TextView textViewGardenArchiveUploadCreationDateButton;

  @NonNull
  public final TextView textViewGardenArchiveUploadCreationDateLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadCreatorLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadDescriptionLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadKeywordsLabel;

  /**
   * The checkbox's text and its hint are separate TextViews. Changing the wording goes through
   * these fields, not through checkBoxGardenArchiveUploadNotMyPicture.
   */
  @NonNull
  public final TextView textViewGardenArchiveUploadNotMyPicture;

  @NonNull
  public final TextView textViewGardenArchiveUploadNotMyPictureHint;

  @NonNull
  public final TextView textViewGardenArchiveUploadNotesLocationLabel;

  /**
   * The optional date has four views: value, button, hint and label. This mirrors the creation
   * date trio above, with an extra hint.
   */
  @NonNull
  public final TextView textViewGardenArchiveUploadOptionalDate;

  @NonNull
  public final TextView textViewGardenArchiveUploadOptionalDateButton;

  @NonNull
  public final TextView textViewGardenArchiveUploadOptionalDateHint;

  @NonNull
  public final TextView textViewGardenArchiveUploadOptionalDateLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadRatePictureLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadSelectAlbumLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadSelectPresentationLabel;

  @NonNull
  public final TextView textViewGardenArchiveUploadTitleLabel;

  @NonNull
  public final TextView textViewViewPlantScanAlbum;

  @NonNull
  public final TextView textViewViewPlantScanCamera;

  /**
   * The four line views are typed plain View, so bind accepts any widget class under the view_line
   * ids. Each is still required, and a missing one fails binding like any other.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Takes the root and then each bound view in field declaration order, and bind passes them in
   * that order. Many parameters share a type, so swapping two TextView arguments still compiles
   * but binds the wrong widget. Any added view must be placed identically in the parameter list,
   * the field list and the bind call.
   */
  private FragmentGardenArchivePhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup RadioGroupGenericOneInputFieldBottomSheet,
      @NonNull MaterialButton buttonGardenArchivePhotoSave,
      @NonNull CardView cardViewGardenArchivePhotoUploadAlbum,
      @NonNull CardView cardViewGardenArchivePhotoUploadCamera,
      @NonNull MaterialCheckBox checkBoxGardenArchiveUploadNotMyPicture,
      @NonNull ConstraintLayout constraintLayoutGardenArchiveUploadDetails,
      @NonNull EditText editTextGardenArchiveUploadCreator,
      @NonNull EditText editTextGardenArchiveUploadDescription,
      @NonNull EditText editTextGardenArchiveUploadKeywords,
      @NonNull EditText editTextGardenArchiveUploadNotesLocation,
      @NonNull EditText editTextGardenArchiveUploadTitle,
      @NonNull TextView gardenArchivePhotoUploadLabel,
      @NonNull ImageView imageViewGardenArchiveUploadImage,
      @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateFiveStar,
      @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateFourStar,
      @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateOneStar,
      @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateThreeStar,
      @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateTwoStar,
      @NonNull ImageView imageViewViewPlantScanAlbum,
      @NonNull ImageView imageViewViewPlantScanCamera,
      @NonNull LinearLayout linearLayoutGardenArchivePhotoUploadButton,
      @NonNull ProgressBar progressBarGardenArchiveUpload,
      @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateFiveStar,
      @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateFourStar,
      @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateOneStar,
      @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateThreeStar,
      @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateTwoStar,
      @NonNull RecyclerView recyclerViewGardenArchiveUploadSelectAlbum,
      @NonNull RecyclerView recyclerViewGardenArchiveUploadSelectPresentation,
      @NonNull ScrollView scrollViewGardenArchiveUpload,
      @NonNull TextView textViewGardenArchiveUploadCreationDate,
      @NonNull TextView textViewGardenArchiveUploadCreationDateButton,
      @NonNull TextView textViewGardenArchiveUploadCreationDateLabel,
      @NonNull TextView textViewGardenArchiveUploadCreatorLabel,
      @NonNull TextView textViewGardenArchiveUploadDescriptionLabel,
      @NonNull TextView textViewGardenArchiveUploadKeywordsLabel,
      @NonNull TextView textViewGardenArchiveUploadNotMyPicture,
      @NonNull TextView textViewGardenArchiveUploadNotMyPictureHint,
      @NonNull TextView textViewGardenArchiveUploadNotesLocationLabel,
      @NonNull TextView textViewGardenArchiveUploadOptionalDate,
      @NonNull TextView textViewGardenArchiveUploadOptionalDateButton,
      @NonNull TextView textViewGardenArchiveUploadOptionalDateHint,
      @NonNull TextView textViewGardenArchiveUploadOptionalDateLabel,
      @NonNull TextView textViewGardenArchiveUploadRatePictureLabel,
      @NonNull TextView textViewGardenArchiveUploadSelectAlbumLabel,
      @NonNull TextView textViewGardenArchiveUploadSelectPresentationLabel,
      @NonNull TextView textViewGardenArchiveUploadTitleLabel,
      @NonNull TextView textViewViewPlantScanAlbum,
      @NonNull TextView textViewViewPlantScanCamera, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    // These are plain assignments with no null checks. The non-null promise of every @NonNull
    // field rests on bind having tested each lookup before calling here.
    this.rootView = rootView;
    this.RadioGroupGenericOneInputFieldBottomSheet = RadioGroupGenericOneInputFieldBottomSheet;
    this.buttonGardenArchivePhotoSave = buttonGardenArchivePhotoSave;
    this.cardViewGardenArchivePhotoUploadAlbum = cardViewGardenArchivePhotoUploadAlbum;
    this.cardViewGardenArchivePhotoUploadCamera = cardViewGardenArchivePhotoUploadCamera;
    this.checkBoxGardenArchiveUploadNotMyPicture = checkBoxGardenArchiveUploadNotMyPicture;
    this.constraintLayoutGardenArchiveUploadDetails = constraintLayoutGardenArchiveUploadDetails;
    this.editTextGardenArchiveUploadCreator = editTextGardenArchiveUploadCreator;
    this.editTextGardenArchiveUploadDescription = editTextGardenArchiveUploadDescription;
    this.editTextGardenArchiveUploadKeywords = editTextGardenArchiveUploadKeywords;
    this.editTextGardenArchiveUploadNotesLocation = editTextGardenArchiveUploadNotesLocation;
    this.editTextGardenArchiveUploadTitle = editTextGardenArchiveUploadTitle;
    this.gardenArchivePhotoUploadLabel = gardenArchivePhotoUploadLabel;
    this.imageViewGardenArchiveUploadImage = imageViewGardenArchiveUploadImage;
    this.imageViewGenericOneInputFieldBottomSheetRateFiveStar = imageViewGenericOneInputFieldBottomSheetRateFiveStar;
    this.imageViewGenericOneInputFieldBottomSheetRateFourStar = imageViewGenericOneInputFieldBottomSheetRateFourStar;
    this.imageViewGenericOneInputFieldBottomSheetRateOneStar = imageViewGenericOneInputFieldBottomSheetRateOneStar;
    this.imageViewGenericOneInputFieldBottomSheetRateThreeStar = imageViewGenericOneInputFieldBottomSheetRateThreeStar;
    this.imageViewGenericOneInputFieldBottomSheetRateTwoStar = imageViewGenericOneInputFieldBottomSheetRateTwoStar;
    this.imageViewViewPlantScanAlbum = imageViewViewPlantScanAlbum;
    this.imageViewViewPlantScanCamera = imageViewViewPlantScanCamera;
    this.linearLayoutGardenArchivePhotoUploadButton = linearLayoutGardenArchivePhotoUploadButton;
    this.progressBarGardenArchiveUpload = progressBarGardenArchiveUpload;
    this.radioButtonGenericOneInputFieldBottomSheetRateFiveStar = radioButtonGenericOneInputFieldBottomSheetRateFiveStar;
    this.radioButtonGenericOneInputFieldBottomSheetRateFourStar = radioButtonGenericOneInputFieldBottomSheetRateFourStar;
    this.radioButtonGenericOneInputFieldBottomSheetRateOneStar = radioButtonGenericOneInputFieldBottomSheetRateOneStar;
    this.radioButtonGenericOneInputFieldBottomSheetRateThreeStar = radioButtonGenericOneInputFieldBottomSheetRateThreeStar;
    this.radioButtonGenericOneInputFieldBottomSheetRateTwoStar = radioButtonGenericOneInputFieldBottomSheetRateTwoStar;
    this.recyclerViewGardenArchiveUploadSelectAlbum = recyclerViewGardenArchiveUploadSelectAlbum;
    this.recyclerViewGardenArchiveUploadSelectPresentation = recyclerViewGardenArchiveUploadSelectPresentation;
    this.scrollViewGardenArchiveUpload = scrollViewGardenArchiveUpload;
    this.textViewGardenArchiveUploadCreationDate = textViewGardenArchiveUploadCreationDate;
    this.textViewGardenArchiveUploadCreationDateButton = textViewGardenArchiveUploadCreationDateButton;
    this.textViewGardenArchiveUploadCreationDateLabel = textViewGardenArchiveUploadCreationDateLabel;
    this.textViewGardenArchiveUploadCreatorLabel = textViewGardenArchiveUploadCreatorLabel;
    this.textViewGardenArchiveUploadDescriptionLabel = textViewGardenArchiveUploadDescriptionLabel;
    this.textViewGardenArchiveUploadKeywordsLabel = textViewGardenArchiveUploadKeywordsLabel;
    this.textViewGardenArchiveUploadNotMyPicture = textViewGardenArchiveUploadNotMyPicture;
    this.textViewGardenArchiveUploadNotMyPictureHint = textViewGardenArchiveUploadNotMyPictureHint;
    this.textViewGardenArchiveUploadNotesLocationLabel = textViewGardenArchiveUploadNotesLocationLabel;
    this.textViewGardenArchiveUploadOptionalDate = textViewGardenArchiveUploadOptionalDate;
    this.textViewGardenArchiveUploadOptionalDateButton = textViewGardenArchiveUploadOptionalDateButton;
    this.textViewGardenArchiveUploadOptionalDateHint = textViewGardenArchiveUploadOptionalDateHint;
    this.textViewGardenArchiveUploadOptionalDateLabel = textViewGardenArchiveUploadOptionalDateLabel;
    this.textViewGardenArchiveUploadRatePictureLabel = textViewGardenArchiveUploadRatePictureLabel;
    this.textViewGardenArchiveUploadSelectAlbumLabel = textViewGardenArchiveUploadSelectAlbumLabel;
    this.textViewGardenArchiveUploadSelectPresentationLabel = textViewGardenArchiveUploadSelectPresentationLabel;
    this.textViewGardenArchiveUploadTitleLabel = textViewGardenArchiveUploadTitleLabel;
    this.textViewViewPlantScanAlbum = textViewViewPlantScanAlbum;
    this.textViewViewPlantScanCamera = textViewViewPlantScanCamera;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, the object callers attach or
   * display. The return type narrows View to ConstraintLayout, which the cast in bind makes valid.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the inflater has no container from which to create
   * layout parameters for the root, so layout attributes on the root element are not applied. The
   * caller must add the root somewhere and give it parameters.
   */
  @NonNull
  public static FragmentGardenArchivePhotoUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the precondition of the
    // three-argument overload never applies here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchivePhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so the inflater
    // returns the layout's own root rather than parent. A non-null parent is still used to build
    // fitting layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_garden_archive_photo_upload, parent, false);
    // Attaching by hand afterwards keeps root, not parent, as the view handed to bind. A true flag
    // with a null parent throws a NullPointerException at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, bind throws after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding, or throws a
   * NullPointerException naming the first id it cannot find. It accepts any view, not only one
   * from inflate. The given tree must contain all of these ids, and its top must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentGardenArchivePhotoUploadBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays in scope after a break. At that point
    // it holds the id of the lookup that just failed; the view variables declared inside the block
    // are not visible there.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping later lookups and the constructor call. The block ends in a return, so when every
    // lookup succeeds, control never reaches the error path.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // if both button_garden_archive_photo_save and view_line_2 are absent, the error names only
      // the button. Its check comes second and breaks before view_line_2 is tried.
      id = R.id.RadioGroup_genericOneInputField_bottomSheet;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // result is cast to the variable's type at this assignment, so a view with the right id but
      // an unrelated class throws ClassCastException here rather than reaching the break.
      RadioGroup RadioGroupGenericOneInputFieldBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupGenericOneInputFieldBottomSheet == null) {
        break missingId;
      }

      id = R.id.button_garden_archive_photo_save;
      MaterialButton buttonGardenArchivePhotoSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchivePhotoSave == null) {
        break missingId;
      }

      id = R.id.cardView_garden_archive_photo_upload_album;
      CardView cardViewGardenArchivePhotoUploadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchivePhotoUploadAlbum == null) {
        break missingId;
      }

      id = R.id.cardView_garden_archive_photo_upload_camera;
      CardView cardViewGardenArchivePhotoUploadCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchivePhotoUploadCamera == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_upload_not_my_picture;
      MaterialCheckBox checkBoxGardenArchiveUploadNotMyPicture = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveUploadNotMyPicture == null) {
        break missingId;
      }

      id = R.id.constraintLayout_garden_archive_upload_details;
      ConstraintLayout constraintLayoutGardenArchiveUploadDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGardenArchiveUploadDetails == null) {
        break missingId;
      }

      id = R.id.editText_garden_archive_upload_creator;
      EditText editTextGardenArchiveUploadCreator = ViewBindings.findChildViewById(rootView, id);
      if (editTextGardenArchiveUploadCreator == null) {
        break missingId;
      }

      id = R.id.editText_garden_archive_upload_description;
      EditText editTextGardenArchiveUploadDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextGardenArchiveUploadDescription == null) {
        break missingId;
      }

      id = R.id.editText_garden_archive_upload_keywords;
      EditText editTextGardenArchiveUploadKeywords = ViewBindings.findChildViewById(rootView, id);
      if (editTextGardenArchiveUploadKeywords == null) {
        break missingId;
      }

      id = R.id.editText_garden_archive_upload_notes_location;
      EditText editTextGardenArchiveUploadNotesLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextGardenArchiveUploadNotesLocation == null) {
        break missingId;
      }

      id = R.id.editText_garden_archive_upload_title;
      EditText editTextGardenArchiveUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextGardenArchiveUploadTitle == null) {
        break missingId;
      }

      id = R.id.garden_archive_photo_upload_label;
      TextView gardenArchivePhotoUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (gardenArchivePhotoUploadLabel == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look the view up, break on null. Setting id
      // before the lookup keeps the error message accurate. A new step added without its own id
      // assignment would report the previous step's id.
      id = R.id.imageView_garden_archive_upload_image;
      ImageView imageViewGardenArchiveUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveUploadImage == null) {
        break missingId;
      }

      // The star images are checked in the order five, four, one, three, two, matching the
      // constructor's parameters. With several star images missing, the first one in this order is
      // the one reported.
      id = R.id.imageView_genericOneInputField_bottomSheet_rate_five_star;
      ImageView imageViewGenericOneInputFieldBottomSheetRateFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenericOneInputFieldBottomSheetRateFiveStar == null) {
        break missingId;
      }

      id = R.id.imageView_genericOneInputField_bottomSheet_rate_four_star;
      ImageView imageViewGenericOneInputFieldBottomSheetRateFourStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenericOneInputFieldBottomSheetRateFourStar == null) {
        break missingId;
      }

      id = R.id.imageView_genericOneInputField_bottomSheet_rate_one_star;
      ImageView imageViewGenericOneInputFieldBottomSheetRateOneStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenericOneInputFieldBottomSheetRateOneStar == null) {
        break missingId;
      }

      id = R.id.imageView_genericOneInputField_bottomSheet_rate_three_star;
      ImageView imageViewGenericOneInputFieldBottomSheetRateThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenericOneInputFieldBottomSheetRateThreeStar == null) {
        break missingId;
      }

      id = R.id.imageView_genericOneInputField_bottomSheet_rate_two_star;
      ImageView imageViewGenericOneInputFieldBottomSheetRateTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenericOneInputFieldBottomSheetRateTwoStar == null) {
        break missingId;
      }

      id = R.id.imageView_view_plant_scan_album;
      ImageView imageViewViewPlantScanAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewPlantScanAlbum == null) {
        break missingId;
      }

      id = R.id.imageView_view_plant_scan_camera;
      ImageView imageViewViewPlantScanCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewPlantScanCamera == null) {
        break missingId;
      }

      id = R.id.linearLayout_garden_archive_photo_upload_button;
      LinearLayout linearLayoutGardenArchivePhotoUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGardenArchivePhotoUploadButton == null) {
        break missingId;
      }

      id = R.id.progressBar_garden_archive_upload;
      ProgressBar progressBarGardenArchiveUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGardenArchiveUpload == null) {
        break missingId;
      }

      // The radio buttons follow the same five, four, one, three, two order as the images. Only
      // presence is checked here, not which button is selected or whether they share a group.
      id = R.id.radioButton_genericOneInputField_bottomSheet_rate_five_star;
      RadioButton radioButtonGenericOneInputFieldBottomSheetRateFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenericOneInputFieldBottomSheetRateFiveStar == null) {
        break missingId;
      }

      id = R.id.radioButton_genericOneInputField_bottomSheet_rate_four_star;
      RadioButton radioButtonGenericOneInputFieldBottomSheetRateFourStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenericOneInputFieldBottomSheetRateFourStar == null) {
        break missingId;
      }

      id = R.id.radioButton_genericOneInputField_bottomSheet_rate_one_star;
      RadioButton radioButtonGenericOneInputFieldBottomSheetRateOneStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenericOneInputFieldBottomSheetRateOneStar == null) {
        break missingId;
      }

      id = R.id.radioButton_genericOneInputField_bottomSheet_rate_three_star;
      RadioButton radioButtonGenericOneInputFieldBottomSheetRateThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenericOneInputFieldBottomSheetRateThreeStar == null) {
        break missingId;
      }

      id = R.id.radioButton_genericOneInputField_bottomSheet_rate_two_star;
      RadioButton radioButtonGenericOneInputFieldBottomSheetRateTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenericOneInputFieldBottomSheetRateTwoStar == null) {
        break missingId;
      }

      // Both lists are required even though they start empty. A layout without either id fails
      // here, before any adapter could be attached.
      id = R.id.recycler_view_garden_archive_upload_select_album;
      RecyclerView recyclerViewGardenArchiveUploadSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGardenArchiveUploadSelectAlbum == null) {
        break missingId;
      }

      id = R.id.recycler_view_garden_archive_upload_select_presentation;
      RecyclerView recyclerViewGardenArchiveUploadSelectPresentation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGardenArchiveUploadSelectPresentation == null) {
        break missingId;
      }

      id = R.id.scrollView_garden_archive_upload;
      ScrollView scrollViewGardenArchiveUpload = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewGardenArchiveUpload == null) {
        break missingId;
      }

      // Ids in this run use the text_view_ spelling, while the two near the end use textView_.
      // Each lookup must use the exact id, even though both forms give similar field names.
      id = R.id.text_view_garden_archive_upload_creation_date;
      TextView textViewGardenArchiveUploadCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadCreationDate == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_creation_date_button;
      TextView textViewGardenArchiveUploadCreationDateButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadCreationDateButton == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_creation_date_label;
      TextView textViewGardenArchiveUploadCreationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadCreationDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_creator_label;
      TextView textViewGardenArchiveUploadCreatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadCreatorLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_description_label;
      TextView textViewGardenArchiveUploadDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_keywords_label;
      TextView textViewGardenArchiveUploadKeywordsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadKeywordsLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_not_my_picture;
      TextView textViewGardenArchiveUploadNotMyPicture = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadNotMyPicture == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_not_my_picture_hint;
      TextView textViewGardenArchiveUploadNotMyPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadNotMyPictureHint == null) {
        break missingId;
      }

      // Label and hint lookups are as strict as the input lookups. Removing only a label from the
      // layout still makes binding fail.
      id = R.id.text_view_garden_archive_upload_notes_location_label;
      TextView textViewGardenArchiveUploadNotesLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadNotesLocationLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_optional_date;
      TextView textViewGardenArchiveUploadOptionalDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadOptionalDate == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_optional_date_button;
      TextView textViewGardenArchiveUploadOptionalDateButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadOptionalDateButton == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_optional_date_hint;
      TextView textViewGardenArchiveUploadOptionalDateHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadOptionalDateHint == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_optional_date_label;
      TextView textViewGardenArchiveUploadOptionalDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadOptionalDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_rate_picture_label;
      TextView textViewGardenArchiveUploadRatePictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadRatePictureLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_select_album_label;
      TextView textViewGardenArchiveUploadSelectAlbumLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadSelectAlbumLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_select_presentation_label;
      TextView textViewGardenArchiveUploadSelectPresentationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadSelectPresentationLabel == null) {
        break missingId;
      }

      id = R.id.text_view_garden_archive_upload_title_label;
      TextView textViewGardenArchiveUploadTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveUploadTitleLabel == null) {
        break missingId;
      }

      id = R.id.textView_view_plant_scan_album;
      TextView textViewViewPlantScanAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewPlantScanAlbum == null) {
        break missingId;
      }

      id = R.id.textView_view_plant_scan_camera;
      TextView textViewViewPlantScanCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewPlantScanCamera == null) {
        break missingId;
      }

      // The line views need only the right id, not any particular class. A missing one still sends
      // control to the error path with id set to that line's id.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The rootView cast comes last, so a tree whose top
      // is not a ConstraintLayout passes every lookup and then throws ClassCastException here.
      // Arguments must follow the constructor's parameter order exactly.
      return new FragmentGardenArchivePhotoUploadBinding((ConstraintLayout) rootView,
          RadioGroupGenericOneInputFieldBottomSheet, buttonGardenArchivePhotoSave,
          cardViewGardenArchivePhotoUploadAlbum, cardViewGardenArchivePhotoUploadCamera,
          checkBoxGardenArchiveUploadNotMyPicture, constraintLayoutGardenArchiveUploadDetails,
          editTextGardenArchiveUploadCreator, editTextGardenArchiveUploadDescription,
          editTextGardenArchiveUploadKeywords, editTextGardenArchiveUploadNotesLocation,
          editTextGardenArchiveUploadTitle, gardenArchivePhotoUploadLabel,
          imageViewGardenArchiveUploadImage, imageViewGenericOneInputFieldBottomSheetRateFiveStar,
          imageViewGenericOneInputFieldBottomSheetRateFourStar,
          imageViewGenericOneInputFieldBottomSheetRateOneStar,
          imageViewGenericOneInputFieldBottomSheetRateThreeStar,
          imageViewGenericOneInputFieldBottomSheetRateTwoStar, imageViewViewPlantScanAlbum,
          imageViewViewPlantScanCamera, linearLayoutGardenArchivePhotoUploadButton,
          progressBarGardenArchiveUpload, radioButtonGenericOneInputFieldBottomSheetRateFiveStar,
          radioButtonGenericOneInputFieldBottomSheetRateFourStar,
          radioButtonGenericOneInputFieldBottomSheetRateOneStar,
          radioButtonGenericOneInputFieldBottomSheetRateThreeStar,
          radioButtonGenericOneInputFieldBottomSheetRateTwoStar,
          recyclerViewGardenArchiveUploadSelectAlbum,
          recyclerViewGardenArchiveUploadSelectPresentation, scrollViewGardenArchiveUpload,
          textViewGardenArchiveUploadCreationDate,
          textViewGardenArchiveUploadCreationDateButton,
          textViewGardenArchiveUploadCreationDateLabel, textViewGardenArchiveUploadCreatorLabel,
          textViewGardenArchiveUploadDescriptionLabel, textViewGardenArchiveUploadKeywordsLabel,
          textViewGardenArchiveUploadNotMyPicture, textViewGardenArchiveUploadNotMyPictureHint,
          textViewGardenArchiveUploadNotesLocationLabel,
          textViewGardenArchiveUploadOptionalDate,
          textViewGardenArchiveUploadOptionalDateButton,
          textViewGardenArchiveUploadOptionalDateHint,
          textViewGardenArchiveUploadOptionalDateLabel,
          textViewGardenArchiveUploadRatePictureLabel,
          textViewGardenArchiveUploadSelectAlbumLabel,
          textViewGardenArchiveUploadSelectPresentationLabel,
          textViewGardenArchiveUploadTitleLabel, textViewViewPlantScanAlbum,
          textViewViewPlantScanCamera, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Reached only through a break, so id always names a view that was not found. getResourceName
    // gives the full "package:type/entry" form. For example, a missing view_line_4 yields "Missing
    // required view with ID: com.evrano.android:id/view_line_4".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resource or state exception, so callers that
    // catch by type must catch this one. Nothing is bound when it is thrown, and any views found
    // before the failure are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
