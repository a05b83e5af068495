/*
 * Gives typed access to the views of the save-to-garden layout. The inflate methods inflate the
 * layout and hand its root to bind, which can also be called on a root that is already inflated.
 * bind looks up each child view by ID in a fixed order and throws on the first one that is absent.
 * Only when all are found does it cast the root to ScrollView and build the instance, so a binding
 * never holds a null view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentSaveToGardenBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field in this class refers to the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonSaveToGardenAdd;

  @NonNull
  public final MaterialButton buttonSaveToGardenPlantListMinus;

  @NonNull
  public final MaterialButton buttonSaveToGardenPlantListPlus;

  @NonNull
  public final LinearLayout linearLayoutSaveToGardenPlantCount;

  @NonNull
  public final ProgressBar progressBarSaveToGarden;

  /**
   * This class only holds the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewMyGardenEditPlant;

  @NonNull
  public final SwitchMaterial switchSaveToGardenTopPlant;

  @NonNull
  public final TextView textViewSaveToGardenCreateNewList;

  @NonNull
  public final TextView textViewSaveToGardenSpecifyNumber;

  @NonNull
  public final TextView textViewSaveToGardenUserGarden;

  @NonNull
  public final TextView textViewSaveToMyGardenHeader;

  /**
   * Stores each argument as given, without checks. bind is the only caller and has already
   * rejected nulls.
   */
  private FragmentSaveToGardenBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonSaveToGardenAdd,
      @NonNull MaterialButton buttonSaveToGardenPlantListMinus,
      @NonNull MaterialButton buttonSaveToGardenPlantListPlus,
      @NonNull LinearLayout linearLayoutSaveToGardenPlantCount,
      @NonNull ProgressBar progressBarSaveToGarden,
      @NonNull RecyclerView recyclerViewMyGardenEditPlant,
      @NonNull SwitchMaterial switchSaveToGardenTopPlant,
      @NonNull TextView textViewSaveToGardenCreateNewList,
      @NonNull TextView textViewSaveToGardenSpecifyNumber,
      @NonNull TextView textViewSaveToGardenUserGarden,
      @NonNull TextView textViewSaveToMyGardenHeader) {
    this.rootView = rootView;
    this.buttonSaveToGardenAdd = buttonSaveToGardenAdd;
    this.buttonSaveToGardenPlantListMinus = buttonSaveToGardenPlantListMinus;
    this.buttonSaveToGardenPlantListPlus = buttonSaveToGardenPlantListPlus;
    this.linearLayoutSaveToGardenPlantCount = linearLayoutSaveToGardenPlantCount;
    this.progressBarSaveToGarden = progressBarSaveToGarden;
    this.recyclerViewMyGardenEditPlant = recyclerViewMyGardenEditPlant;
    this.switchSaveToGardenTopPlant = switchSaveToGardenTopPlant;
    this.textViewSaveToGardenCreateNewList = textViewSaveToGardenCreateNewList;
    this.textViewSaveToGardenSpecifyNumber = textViewSaveToGardenSpecifyNumber;
    this.textViewSaveToGardenUserGarden = textViewSaveToGardenUserGarden;
    this.textViewSaveToMyGardenHeader = textViewSaveToMyGardenHeader;
  }

  /**
   * Typed as ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentSaveToGardenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveToGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root; the parent only shapes that
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_save_to_garden, parent, false);
    // Adding the root by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveToGardenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    // Each null check breaks to the error path after this block, and the return inside it means a
    // successful run never reaches that path.
    missingId: {
      id = R.id.button_save_to_garden_add;
      // A null result means no view with this ID was found. A view of another class under this ID
      // fails the inferred cast with a ClassCastException instead.
      MaterialButton buttonSaveToGardenAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToGardenAdd == null) {
        break missingId;
      }

      id = R.id.button_save_to_garden_plant_list_minus;
      MaterialButton buttonSaveToGardenPlantListMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToGardenPlantListMinus == null) {
        break missingId;
      }

      id = R.id.button_save_to_garden_plant_list_plus;
      MaterialButton buttonSaveToGardenPlantListPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToGardenPlantListPlus == null) {
        break missingId;
      }

      id = R.id.linear_layout_save_to_garden_plant_count;
      LinearLayout linearLayoutSaveToGardenPlantCount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSaveToGardenPlantCount == null) {
        break missingId;
      }

      id = R.id.progressBar_saveToGarden;
      ProgressBar progressBarSaveToGarden = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSaveToGarden == null) {
        break missingId;
      }

      id = R.id.recyclerView_my_garden_edit_plant;
      RecyclerView recyclerViewMyGardenEditPlant = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyGardenEditPlant == null) {
        break missingId;
      }

      id = R.id.switch_save_to_garden_top_plant;
      SwitchMaterial switchSaveToGardenTopPlant = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveToGardenTopPlant == null) {
        break missingId;
      }

      id = R.id.text_view_save_to_garden_create_new_list;
      TextView textViewSaveToGardenCreateNewList = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveToGardenCreateNewList == null) {
        break missingId;
      }

      id = R.id.text_view_save_to_garden_specify_number;
      TextView textViewSaveToGardenSpecifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveToGardenSpecifyNumber == null) {
        break missingId;
      }

      id = R.id.text_view_save_to_garden_user_garden;
      TextView textViewSaveToGardenUserGarden = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveToGardenUserGarden == null) {
        break missingId;
      }

      id = R.id.text_view_save_to_my_garden_header;
      TextView textViewSaveToMyGardenHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveToMyGardenHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException rather than the missing-view error.
      return new FragmentSaveToGardenBinding((ScrollView) rootView, buttonSaveToGardenAdd,
          buttonSaveToGardenPlantListMinus, buttonSaveToGardenPlantListPlus,
          linearLayoutSaveToGardenPlantCount, progressBarSaveToGarden, recyclerViewMyGardenEditPlant,
          switchSaveToGardenTopPlant, textViewSaveToGardenCreateNewList,
          textViewSaveToGardenSpecifyNumber, textViewSaveToGardenUserGarden,
          textViewSaveToMyGardenHeader);
    }
    // id was last set by the lookup that failed, so getResourceName returns that view's full name,
    // such as com.evrano.android:id/switch_save_to_garden_top_plant.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
