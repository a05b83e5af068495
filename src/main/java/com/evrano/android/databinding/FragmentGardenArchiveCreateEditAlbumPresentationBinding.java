/*
 * Binds the album-presentation create/edit layout to typed view references so calling code can
 * reach each widget without its own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. Bind then resolves thirty-six children by id, one after another, and
 * stops at the first one that is absent by throwing a NullPointerException that names that id's
 * resource. Bind calls the private constructor only when every lookup succeeds, so an instance
 * never holds a null child reference. Beyond these final references, an instance keeps only the
 * root, which getRoot returns unchanged on every call.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The class is final and can only be built through bind, so the set of references is fixed at
 * creation and cannot be swapped later. The ViewBinding interface it implements asks for nothing
 * but getRoot.
 */
public final class FragmentGardenArchiveCreateEditAlbumPresentationBinding implements ViewBinding {
  /**
   * Holds the root of the inflated tree. Bind casts the view it receives to ConstraintLayout
   * before construction, so a root of any other class fails with ClassCastException and never
   * reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is final and is assigned once in the constructor from a view
   * that bind found under the root. The non-null annotations hold because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final MaterialButton buttonCreateAlbumPresentation;

  @NonNull
  public final MaterialCardView cardViewCreateAlbumPresentationAlbum;

  @NonNull
  public final MaterialCardView cardViewCreateAlbumPresentationCamera;

  @NonNull
  public final MaterialCardView cardViewCreateAlbumPresentationEvranoPhotos;

  @NonNull
  public final MaterialCardView cardViewCreateAlbumPresentationPhotosRecycle;

  @NonNull
  public final ConstraintLayout constraintLayoutCreateAlbumPresentationOptions;

  @NonNull
  public final EditText editTextCreateAlbumPresentationTitle;

  @NonNull
  public final TextView gardenArchivePhotoUploadLabel;

  @NonNull
  public final ImageView imageViewCreateAlbumPresentationPhotosDeleteIcon;

  @NonNull
  public final ImageView imageViewCreateAlbumPresentationShareWithAllContacts;

  @NonNull
  public final ImageView imageViewCreateAlbumPresentationShareWithEveryone;

  @NonNull
  public final ImageView imageViewCreateAlbumPresentationShareWithSelectedContacts;

  @NonNull
  public final ProgressBar progressbarCreateAlbumPresentation;

  /**
   * The two RecyclerViews are exposed as found. This class sets no adapter on either, so the code
   * holding the binding decides what they show.
   */
  @NonNull
  public final RecyclerView recyclerViewCreateAlbumPresentationPhotosRecycle;

  @NonNull
  public final RecyclerView recyclerViewCreateAlbumPresentationSelectContact;

  @NonNull
  public final ScrollView scrollViewCreateAlbumPresentation;

  /**
   * The five switches are separate widgets, each looked up by its own id. This class sets no
   * checked state and no listener on any of them, so their behaviour is left entirely to the code
   * that holds the binding.
   */
  @NonNull
  public final SwitchMaterial switchCreateAlbumPresentationOptionHeadline;

  @NonNull
  public final SwitchMaterial switchCreateAlbumPresentationPictureNumber;

  @NonNull
  public final SwitchMaterial switchCreateAlbumPresentationShareWithAllContacts;

  @NonNull
  public final SwitchMaterial switchCreateAlbumPresentationShareWithEveryone;

  @NonNull
  public final SwitchMaterial switchCreateAlbumPresentationShareWithSelectedContacts;

  @NonNull
  public final TextView textViewCreateAlbumPresentation;

  @NonNull
  public final TextView textViewCreateAlbumPresentationOptionHeadline;

  @NonNull
  public final TextView textViewCreateAlbumPresentationOptions;

  @NonNull
  public final TextView textViewCreateAlbumPresentationPictureNumber;

  @NonNull
  public final TextView textViewCreateAlbumPresentationSelectContact;

  @NonNull
  public final TextView textViewCreateAlbumPresentationShareWith;

  @NonNull
  public final TextView textViewCreateAlbumPresentationShareWithAllContacts;

  @NonNull
  public final TextView textViewCreateAlbumPresentationShareWithEveryone;

  @NonNull
  public final TextView textViewCreateAlbumPresentationShareWithSelectedContacts;

  @NonNull
  public final TextView textViewCreateAlbumPresentationTitle;

  @NonNull
  public final TextView tvCreateAlbumPresentationTitleLimit;

  /**
   * These four references are typed as plain View, so their lookups accept a widget of any class
   * that carries these ids.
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
   * The constructor is private so that bind is the only way to create an instance. Several
   * parameters share a type, such as the ten TextViews, so the compiler cannot catch two swapped
   * arguments. The call in bind must keep exactly this parameter order, or widgets end up in the
   * wrong fields.
   */
  private FragmentGardenArchiveCreateEditAlbumPresentationBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCreateAlbumPresentation,
      @NonNull MaterialCardView cardViewCreateAlbumPresentationAlbum,
      @NonNull MaterialCardView cardViewCreateAlbumPresentationCamera,
      @NonNull MaterialCardView cardViewCreateAlbumPresentationEvranoPhotos,
      @NonNull MaterialCardView cardViewCreateAlbumPresentationPhotosRecycle,
      @NonNull ConstraintLayout constraintLayoutCreateAlbumPresentationOptions,
      @NonNull EditText editTextCreateAlbumPresentationTitle,
      @NonNull TextView gardenArchivePhotoUploadLabel,
      @NonNull ImageView imageViewCreateAlbumPresentationPhotosDeleteIcon,
      @NonNull ImageView imageViewCreateAlbumPresentationShareWithAllContacts,
      @NonNull ImageView imageViewCreateAlbumPresentationShareWithEveryone,
      @NonNull ImageView imageViewCreateAlbumPresentationShareWithSelectedContacts,
      @NonNull ProgressBar progressbarCreateAlbumPresentation,
      @NonNull RecyclerView recyclerViewCreateAlbumPresentationPhotosRecycle,
      @NonNull RecyclerView recyclerViewCreateAlbumPresentationSelectContact,
      @NonNull ScrollView scrollViewCreateAlbumPresentation,
      @NonNull SwitchMaterial switchCreateAlbumPresentationOptionHeadline,
      @NonNull SwitchMaterial switchCreateAlbumPresentationPictureNumber,
      @NonNull SwitchMaterial switchCreateAlbumPresentationShareWithAllContacts,
      @NonNull SwitchMaterial switchCreateAlbumPresentationShareWithEveryone,
      @NonNull SwitchMaterial switchCreateAlbumPresentationShareWithSelectedContacts,
      @NonNull TextView textViewCreateAlbumPresentation,
      @NonNull TextView textViewCreateAlbumPresentationOptionHeadline,
      @NonNull TextView textViewCreateAlbumPresentationOptions,
      @NonNull TextView textViewCreateAlbumPresentationPictureNumber,
      @NonNull TextView textViewCreateAlbumPresentationSelectContact,
      @NonNull TextView textViewCreateAlbumPresentationShareWith,
      @NonNull TextView textViewCreateAlbumPresentationShareWithAllContacts,
      @NonNull TextView textViewCreateAlbumPresentationShareWithEveryone,
      @NonNull TextView textViewCreateAlbumPresentationShareWithSelectedContacts,
      @NonNull TextView textViewCreateAlbumPresentationTitle,
      @NonNull TextView tvCreateAlbumPresentationTitleLimit, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    // Each argument is stored in the field of the same name, with no checks here. The guarantee
    // that nothing is null comes from bind, which returns before calling this constructor if any
    // lookup fails.
    this.rootView = rootView;
    this.buttonCreateAlbumPresentation = buttonCreateAlbumPresentation;
    this.cardViewCreateAlbumPresentationAlbum = cardViewCreateAlbumPresentationAlbum;
    this.cardViewCreateAlbumPresentationCamera = cardViewCreateAlbumPresentationCamera;
    this.cardViewCreateAlbumPresentationEvranoPhotos = cardViewCreateAlbumPresentationEvranoPhotos;
    this.cardViewCreateAlbumPresentationPhotosRecycle = cardViewCreateAlbumPresentationPhotosRecycle;
    this.constraintLayoutCreateAlbumPresentationOptions = constraintLayoutCreateAlbumPresentationOptions;
    this.editTextCreateAlbumPresentationTitle = editTextCreateAlbumPresentationTitle;
    this.gardenArchivePhotoUploadLabel = gardenArchivePhotoUploadLabel;
    this.imageViewCreateAlbumPresentationPhotosDeleteIcon = imageViewCreateAlbumPresentationPhotosDeleteIcon;
    this.imageViewCreateAlbumPresentationShareWithAllContacts = imageViewCreateAlbumPresentationShareWithAllContacts;
    this.imageViewCreateAlbumPresentationShareWithEveryone = imageViewCreateAlbumPresentationShareWithEveryone;
    this.imageViewCreateAlbumPresentationShareWithSelectedContacts = imageViewCreateAlbumPresentationShareWithSelectedContacts;
    this.progressbarCreateAlbumPresentation = progressbarCreateAlbumPresentation;
    this.recyclerViewCreateAlbumPresentationPhotosRecycle = recyclerViewCreateAlbumPresentationPhotosRecycle;
    this.recyclerViewCreateAlbumPresentationSelectContact = recyclerViewCreateAlbumPresentationSelectContact;
    this.scrollViewCreateAlbumPresentation = scrollViewCreateAlbumPresentation;
    this.switchCreateAlbumPresentationOptionHeadline = switchCreateAlbumPresentationOptionHeadline;
    this.switchCreateAlbumPresentationPictureNumber = switchCreateAlbumPresentationPictureNumber;
    this.switchCreateAlbumPresentationShareWithAllContacts = switchCreateAlbumPresentationShareWithAllContacts;
    this.switchCreateAlbumPresentationShareWithEveryone = switchCreateAlbumPresentationShareWithEveryone;
    this.switchCreateAlbumPresentationShareWithSelectedContacts = switchCreateAlbumPresentationShareWithSelectedContacts;
    this.textViewCreateAlbumPresentation = textViewCreateAlbumPresentation;
    this.textViewCreateAlbumPresentationOptionHeadline = textViewCreateAlbumPresentationOptionHeadline;
    this.textViewCreateAlbumPresentationOptions = textViewCreateAlbumPresentationOptions;
    this.textViewCreateAlbumPresentationPictureNumber = textViewCreateAlbumPresentationPictureNumber;
    this.textViewCreateAlbumPresentationSelectContact = textViewCreateAlbumPresentationSelectContact;
    this.textViewCreateAlbumPresentationShareWith = textViewCreateAlbumPresentationShareWith;
    this.textViewCreateAlbumPresentationShareWithAllContacts = textViewCreateAlbumPresentationShareWithAllContacts;
    this.textViewCreateAlbumPresentationShareWithEveryone = textViewCreateAlbumPresentationShareWithEveryone;
    this.textViewCreateAlbumPresentationShareWithSelectedContacts = textViewCreateAlbumPresentationShareWithSelectedContacts;
    this.textViewCreateAlbumPresentationTitle = textViewCreateAlbumPresentationTitle;
    this.tvCreateAlbumPresentationTitleLimit = tvCreateAlbumPresentationTitleLimit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns the same root instance on every call. It is typed as ConstraintLayout rather than
   * plain View, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent. The root gets no layout params generated
   * from a parent and is attached to nothing, so the caller has to add it to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentGardenArchiveCreateEditAlbumPresentationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent together with false keeps the three-argument overload away from its
    // parent.addView branch, which would otherwise throw.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the code calls
   * parent.addView directly and a null parent throws a NullPointerException there. Parent may be
   * null when attachToParent is false.
   */
  @NonNull
  public static FragmentGardenArchiveCreateEditAlbumPresentationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. A non-null parent still
    // supplies layout params for the root. Because false is passed, LayoutInflater returns the
    // inflated root itself rather than the parent, so bind searches from the layout's own top
    // view.
    View root = inflater.inflate(R.layout.fragment_garden_archive_create_edit_album_presentation, parent, false);
    // Attaching happens before bind runs. If a required child is missing, the root is already
    // inside the parent when bind throws, and the caller receives no binding to use for removing
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding returned here is built from the same root that may now sit in parent. Its
    // getRoot therefore returns that attached view, not the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, for example one inflated elsewhere from the same layout.
   * Lookups search the views under rootView, and construction then requires rootView itself to be
   * a ConstraintLayout.
   */
  @NonNull
  public static FragmentGardenArchiveCreateEditAlbumPresentationBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // exception at the end. Because id is overwritten just before each lookup, after a break it
    // still holds the lookup that failed. Example: if the first four lookups succeed and the
    // evranoPhotos card is absent, id holds R.id.cardView_createAlbumPresentation_evranoPhotos
    // when control leaves the block.
    missingId: {
      id = R.id.button_createAlbumPresentation;
      // The result type is inferred from the variable it is assigned to. A view that carries this
      // id but is not a MaterialButton therefore fails with ClassCastException at this assignment
      // instead of yielding null. The same holds for every typed lookup below.
      MaterialButton buttonCreateAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAlbumPresentation == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absence. When several ids are missing,
      // only the earliest in this sequence is reported, and the next one only surfaces after that
      // one is restored.
      id = R.id.cardView_createAlbumPresentation_album;
      MaterialCardView cardViewCreateAlbumPresentationAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreateAlbumPresentationAlbum == null) {
        break missingId;
      }

      id = R.id.cardView_createAlbumPresentation_camera;
      MaterialCardView cardViewCreateAlbumPresentationCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreateAlbumPresentationCamera == null) {
        break missingId;
      }

      id = R.id.cardView_createAlbumPresentation_evranoPhotos;
      MaterialCardView cardViewCreateAlbumPresentationEvranoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreateAlbumPresentationEvranoPhotos == null) {
        break missingId;
      }

      id = R.id.cardView_createAlbumPresentation_photos_recycle;
      MaterialCardView cardViewCreateAlbumPresentationPhotosRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreateAlbumPresentationPhotosRecycle == null) {
        break missingId;
      }

      id = R.id.constraintLayout_createAlbumPresentation_options;
      // A nested ConstraintLayout is looked up by its own id. Its type matches the root's, but it
      // is a separate view found under the root and is never confused with the root itself.
      ConstraintLayout constraintLayoutCreateAlbumPresentationOptions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreateAlbumPresentationOptions == null) {
        break missingId;
      }

      id = R.id.editText_createAlbumPresentation_title;
      EditText editTextCreateAlbumPresentationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreateAlbumPresentationTitle == null) {
        break missingId;
      }

      id = R.id.gardenArchive_photoUpload_label;
      TextView gardenArchivePhotoUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (gardenArchivePhotoUploadLabel == null) {
        break missingId;
      }

      id = R.id.imageView_createAlbumPresentation_photos_DeleteIcon;
      ImageView imageViewCreateAlbumPresentationPhotosDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateAlbumPresentationPhotosDeleteIcon == null) {
        break missingId;
      }

      id = R.id.imageView_createAlbumPresentation_shareWithAllContacts;
      ImageView imageViewCreateAlbumPresentationShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateAlbumPresentationShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.imageView_createAlbumPresentation_shareWithEveryone;
      ImageView imageViewCreateAlbumPresentationShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateAlbumPresentationShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.imageView_createAlbumPresentation_shareWithSelectedContacts;
      ImageView imageViewCreateAlbumPresentationShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateAlbumPresentationShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.progressbar_createAlbumPresentation;
      ProgressBar progressbarCreateAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCreateAlbumPresentation == null) {
        break missingId;
      }

      // The two RecyclerView lookups share a type, so each is told apart only by its id. Pointing
      // both at the same id would bind one widget to two fields without any error.
      id = R.id.recyclerView_createAlbumPresentation_photos_recycle;
      RecyclerView recyclerViewCreateAlbumPresentationPhotosRecycle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreateAlbumPresentationPhotosRecycle == null) {
        break missingId;
      }

      id = R.id.recyclerView_createAlbumPresentation_selectContact;
      RecyclerView recyclerViewCreateAlbumPresentationSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreateAlbumPresentationSelectContact == null) {
        break missingId;
      }

      id = R.id.scrollView_createAlbumPresentation;
      ScrollView scrollViewCreateAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCreateAlbumPresentation == null) {
        break missingId;
      }

      // For the switch lookups, a view with one of these ids but of a different class throws
      // ClassCastException, not the missing-view NullPointerException. The two failures point to
      // different layout problems.
      id = R.id.switch_createAlbumPresentation_optionHeadline;
      SwitchMaterial switchCreateAlbumPresentationOptionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateAlbumPresentationOptionHeadline == null) {
        break missingId;
      }

      id = R.id.switch_createAlbumPresentation_pictureNumber;
      SwitchMaterial switchCreateAlbumPresentationPictureNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateAlbumPresentationPictureNumber == null) {
        break missingId;
      }

      id = R.id.switch_createAlbumPresentation_shareWithAllContacts;
      SwitchMaterial switchCreateAlbumPresentationShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateAlbumPresentationShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.switch_createAlbumPresentation_shareWithEveryone;
      SwitchMaterial switchCreateAlbumPresentationShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateAlbumPresentationShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.switch_createAlbumPresentation_shareWithSelectedContacts;
      SwitchMaterial switchCreateAlbumPresentationShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateAlbumPresentationShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation;
      TextView textViewCreateAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentation == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_optionHeadline;
      TextView textViewCreateAlbumPresentationOptionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationOptionHeadline == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_options;
      TextView textViewCreateAlbumPresentationOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationOptions == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_pictureNumber;
      TextView textViewCreateAlbumPresentationPictureNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationPictureNumber == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_selectContact;
      TextView textViewCreateAlbumPresentationSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationSelectContact == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_shareWith;
      TextView textViewCreateAlbumPresentationShareWith = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationShareWith == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_shareWithAllContacts;
      TextView textViewCreateAlbumPresentationShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_shareWithEveryone;
      TextView textViewCreateAlbumPresentationShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_shareWithSelectedContacts;
      TextView textViewCreateAlbumPresentationShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_title;
      TextView textViewCreateAlbumPresentationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationTitle == null) {
        break missingId;
      }

      // This reference is named with a tv prefix, unlike its neighbours, but bind treats it the
      // same way: it is required, and its absence stops construction under its own id.
      id = R.id.tv_createAlbumPresentation_titleLimit;
      TextView tvCreateAlbumPresentationTitleLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumPresentationTitleLimit == null) {
        break missingId;
      }

      // These four lookups are typed with the base View class and come last. No class mismatch can
      // occur for them, only absence.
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

      // Reached only when all thirty-six lookups returned non-null. The cast of rootView to
      // ConstraintLayout happens here, after the searches. A root of another class therefore goes
      // through every lookup first and only then fails with ClassCastException, not with the
      // missing-view exception.
      return new FragmentGardenArchiveCreateEditAlbumPresentationBinding((ConstraintLayout) rootView,
          buttonCreateAlbumPresentation, cardViewCreateAlbumPresentationAlbum,
          cardViewCreateAlbumPresentationCamera, cardViewCreateAlbumPresentationEvranoPhotos,
          cardViewCreateAlbumPresentationPhotosRecycle, constraintLayoutCreateAlbumPresentationOptions,
          editTextCreateAlbumPresentationTitle, gardenArchivePhotoUploadLabel,
          imageViewCreateAlbumPresentationPhotosDeleteIcon, imageViewCreateAlbumPresentationShareWithAllContacts,
          imageViewCreateAlbumPresentationShareWithEveryone, imageViewCreateAlbumPresentationShareWithSelectedContacts,
          progressbarCreateAlbumPresentation, recyclerViewCreateAlbumPresentationPhotosRecycle,
          recyclerViewCreateAlbumPresentationSelectContact, scrollViewCreateAlbumPresentation,
          switchCreateAlbumPresentationOptionHeadline, switchCreateAlbumPresentationPictureNumber,
          switchCreateAlbumPresentationShareWithAllContacts, switchCreateAlbumPresentationShareWithEveryone,
          switchCreateAlbumPresentationShareWithSelectedContacts, textViewCreateAlbumPresentation,
          textViewCreateAlbumPresentationOptionHeadline, textViewCreateAlbumPresentationOptions,
          textViewCreateAlbumPresentationPictureNumber, textViewCreateAlbumPresentationSelectContact,
          textViewCreateAlbumPresentationShareWith, textViewCreateAlbumPresentationShareWithAllContacts,
          textViewCreateAlbumPresentationShareWithEveryone, textViewCreateAlbumPresentationShareWithSelectedContacts,
          textViewCreateAlbumPresentationTitle, tvCreateAlbumPresentationTitleLimit, viewLine1, viewLine2,
          viewLine3, viewLine4);
    }
    // Reached only by a break out of the labelled block, with id still set to the failed lookup.
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at a readable layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or of either inflate overload never
    // receive a partly bound instance. Any code that binds optional layouts must catch this
    // exception instead of checking the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
