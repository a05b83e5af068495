/*
 * Wraps the inflated plant-suggestion layout, a ScrollView root, in an object with direct
 * references to fourteen child views. Both inflate methods end in bind, which looks up each view
 * by resource ID in a fixed order and stops at the first one it cannot find. Every view here is
 * required, so a binding that exists always has all fields non-null. A layout lacking any of the
 * IDs makes bind throw a NullPointerException naming the first missing ID.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding-Klasse für das Layout {@code res/layout/fragment_suggest_plants.xml}.
 *
 * <p>Stellt typsichere Referenzen auf alle benannten Views bereit.
 * Implementiert {@link ViewBinding}.</p>
 *
 * @see ViewBinding
 */
public final class FragmentSuggestPlantsBinding implements ViewBinding {
  /**
   * Root ScrollView, taken from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Benannte Binding-Referenzen für alle Views mit gültigen IDs.
   */
  @NonNull
  public final MaterialButton buttonSuggestPlant;

  /**
   * Like the button above, this and every following field is checked for null in bind before the
   * constructor runs, so none of them can hold null.
   */
  @NonNull
  public final MaterialCardView cardViewSuggestPlantAlbum;

  @NonNull
  public final MaterialCardView cardViewSuggestPlantCamera;

  @NonNull
  public final MaterialCardView cardViewSuggestPlantRecycle;

  @NonNull
  public final EditText editTextTextPersonNameSuggestPlantName;

  @NonNull
  public final ImageView imageViewSuggestPlantAlbum;

  @NonNull
  public final ImageView imageViewSuggestPlantCamera;

  @NonNull
  public final LinearLayout linearLayoutSuggestPlants;

  @NonNull
  public final ProgressBar progressbarSuggestPlants;

  @NonNull
  public final RecyclerView recyclerViewSuggestPlantImages;

  @NonNull
  public final TextView textViewSuggestPlant;

  @NonNull
  public final TextView textViewSuggestPlantAlbum;

  @NonNull
  public final TextView textViewSuggestPlantCamera;

  @NonNull
  public final TextView textViewSuggestPlantCopyright;

  /**
   * Only bind calls this constructor, after all fourteen checks passed. The arguments are
   * positional and must follow the field order used in bind's call.
   */
  private FragmentSuggestPlantsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonSuggestPlant,
      @NonNull MaterialCardView cardViewSuggestPlantAlbum,
      @NonNull MaterialCardView cardViewSuggestPlantCamera,
      @NonNull MaterialCardView cardViewSuggestPlantRecycle,
      @NonNull EditText editTextTextPersonNameSuggestPlantName,
      @NonNull ImageView imageViewSuggestPlantAlbum,
      @NonNull ImageView imageViewSuggestPlantCamera,
      @NonNull LinearLayout linearLayoutSuggestPlants, @NonNull ProgressBar progressbarSuggestPlants,
      @NonNull RecyclerView recyclerViewSuggestPlantImages,
      @NonNull TextView textViewSuggestPlant, @NonNull TextView textViewSuggestPlantAlbum,
      @NonNull TextView textViewSuggestPlantCamera,
      @NonNull TextView textViewSuggestPlantCopyright) {
    this.rootView = rootView;
    this.buttonSuggestPlant = buttonSuggestPlant;
    this.cardViewSuggestPlantAlbum = cardViewSuggestPlantAlbum;
    this.cardViewSuggestPlantCamera = cardViewSuggestPlantCamera;
    this.cardViewSuggestPlantRecycle = cardViewSuggestPlantRecycle;
    this.editTextTextPersonNameSuggestPlantName = editTextTextPersonNameSuggestPlantName;
    this.imageViewSuggestPlantAlbum = imageViewSuggestPlantAlbum;
    this.imageViewSuggestPlantCamera = imageViewSuggestPlantCamera;
    this.linearLayoutSuggestPlants = linearLayoutSuggestPlants;
    this.progressbarSuggestPlants = progressbarSuggestPlants;
    this.recyclerViewSuggestPlantImages = recyclerViewSuggestPlantImages;
    this.textViewSuggestPlant = textViewSuggestPlant;
    this.textViewSuggestPlantAlbum = textViewSuggestPlantAlbum;
    this.textViewSuggestPlantCamera = textViewSuggestPlantCamera;
    this.textViewSuggestPlantCopyright = textViewSuggestPlantCopyright;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root stays detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSuggestPlantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and the root
    // itself is returned so bind can search it. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_suggest_plants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestPlantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_suggest_plant;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // on no match; the result is cast to MaterialButton on assignment.
      MaterialButton buttonSuggestPlant = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestPlant == null) {
        break missingId;
      }

      id = R.id.cardView_suggest_plant_album;
      MaterialCardView cardViewSuggestPlantAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSuggestPlantAlbum == null) {
        break missingId;
      }

      id = R.id.cardView_suggest_plant_camera;
      MaterialCardView cardViewSuggestPlantCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSuggestPlantCamera == null) {
        break missingId;
      }

      id = R.id.cardView_suggest_plant_recycle;
      MaterialCardView cardViewSuggestPlantRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSuggestPlantRecycle == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName_suggest_plant_name;
      EditText editTextTextPersonNameSuggestPlantName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonNameSuggestPlantName == null) {
        break missingId;
      }

      id = R.id.imageView_suggest_plant_album;
      ImageView imageViewSuggestPlantAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuggestPlantAlbum == null) {
        break missingId;
      }

      id = R.id.imageView_suggest_plant_camera;
      ImageView imageViewSuggestPlantCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuggestPlantCamera == null) {
        break missingId;
      }

      id = R.id.linearLayout_suggestPlants;
      LinearLayout linearLayoutSuggestPlants = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSuggestPlants == null) {
        break missingId;
      }

      id = R.id.progressbar_suggestPlants;
      ProgressBar progressbarSuggestPlants = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSuggestPlants == null) {
        break missingId;
      }

      id = R.id.recyclerView_suggest_plant_images;
      RecyclerView recyclerViewSuggestPlantImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestPlantImages == null) {
        break missingId;
      }

      id = R.id.textView_suggest_plant;
      TextView textViewSuggestPlant = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestPlant == null) {
        break missingId;
      }

      id = R.id.textView_suggest_plant_album;
      TextView textViewSuggestPlantAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestPlantAlbum == null) {
        break missingId;
      }

      id = R.id.textView_suggest_plant_camera;
      TextView textViewSuggestPlantCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestPlantCamera == null) {
        break missingId;
      }

      id = R.id.textView_suggest_plant_copyright;
      TextView textViewSuggestPlantCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestPlantCopyright == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView; this cast only runs after every
      // lookup succeeded.
      return new FragmentSuggestPlantsBinding((ScrollView) rootView, buttonSuggestPlant,
          cardViewSuggestPlantAlbum, cardViewSuggestPlantCamera, cardViewSuggestPlantRecycle,
          editTextTextPersonNameSuggestPlantName, imageViewSuggestPlantAlbum,
          imageViewSuggestPlantCamera, linearLayoutSuggestPlants, progressbarSuggestPlants,
          recyclerViewSuggestPlantImages, textViewSuggestPlant, textViewSuggestPlantAlbum,
          textViewSuggestPlantCamera, textViewSuggestPlantCopyright);
    }
    // Only reachable through a break. Converts the failed int ID into its full resource name,
    // throwing Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so the failure points at
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
