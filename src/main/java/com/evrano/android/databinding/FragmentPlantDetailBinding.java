/*
 * Gives callers typed, final access to the views of the plant detail layout, so they can reach
 * them without repeated lookups. Either inflate overload inflates that layout, optionally adds it
 * to a parent, and hands the root to bind. Bind searches the root's descendants by id. It insists
 * on most views, accepts null for the few marked Nullable, and then passes everything to the
 * private constructor. The root must be a ScrollView because bind casts it. Every field is final,
 * so one instance stays tied to the single view tree it was built from.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;

/**
 * Each public field holds the descendant view with the matching id. The fields annotated Nullable
 * are exactly the ones bind looks up without a null check, and every other public field has passed
 * such a check.
 */
public final class FragmentPlantDetailBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ScrollView; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * May be null when the bound tree has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final MaterialButton buttonPlantDetailShowMore;

  @NonNull
  public final MaterialButton buttonPlantsDetailsGoogleImageSearch;

  @NonNull
  public final MaterialButton buttonPlantsDetailsSaveGarden;

  @NonNull
  public final MaterialButton buttonPlantsDetailsTodoVideo;

  /**
   * Optional like the show-more button; it is null if the id is absent.
   */
  @Nullable
  public final ConstraintLayout constraintLayoutPlantsDetailsPlantImage;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final GridLayout gridLayoutPlantDetail;

  /**
   * Optional; linearLayoutBioIcons is looked up separately, so either one may be null without the
   * other.
   */
  @Nullable
  public final HorizontalScrollView horizontalScrollViewBioIcons;

  @NonNull
  public final ImageView imageViewPlantsDetailsPlantImage;

  @Nullable
  public final LinearLayout linearLayoutBioIcons;

  @NonNull
  public final LinearLayout linearLayoutPlantDetailCategoryTable;

  @NonNull
  public final LinearLayout linearLayoutPlantDetailTodo;

  @NonNull
  public final LinearLayout linearLayoutPlantDetailsPlantName;

  @NonNull
  public final LinearLayout linearLayoutPlantsDetailsDescription;

  @NonNull
  public final LinearLayout linearLayoutPlantsDetailsPlantFamily;

  @NonNull
  public final LinearLayout linearLayoutPlantsDetailsPlantGroup;

  @NonNull
  public final LinearLayout linearLayoutPlantsDetailsPlantOrigin;

  /**
   * Optional; a null here does not affect progressbar, which is required.
   */
  @Nullable
  public final ProgressBar progressBarPlantDetailMorePlants;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewPlantsDetailsTodoVideo;

  /**
   * Optional; it is null if the tree has no view with this id.
   */
  @Nullable
  public final SliderView sliderViewPlantsDetailsImageSlider;

  @NonNull
  public final TextView textViewDetailSimilarPlantHeader;

  /**
   * Optional; it is null when the tree lacks this id.
   */
  @Nullable
  public final TextView textViewPlantDetailNoSimilarPlants;

  @NonNull
  public final TextView textViewPlantsDetailsDescription;

  @NonNull
  public final TextView textViewPlantsDetailsDescriptionLabel;

  @NonNull
  public final TextView textViewPlantsDetailsFamilyLabel;

  @NonNull
  public final TextView textViewPlantsDetailsFamilyName;

  @NonNull
  public final TextView textViewPlantsDetailsGroupLabel;

  @NonNull
  public final TextView textViewPlantsDetailsGroupName;

  @NonNull
  public final TextView textViewPlantsDetailsNameGerman;

  @NonNull
  public final TextView textViewPlantsDetailsNameLatin;

  @NonNull
  public final TextView textViewPlantsDetailsNameSynonym;

  @NonNull
  public final TextView textViewPlantsDetailsOriginLabel;

  @NonNull
  public final TextView textViewPlantsDetailsOriginName;

  /**
   * Private so that instances come only from bind, after its checks; it stores each argument
   * unchanged. The parameter order must match the positional call at the end of bind. Because long
   * runs of parameters share a type, such as the TextViews, a swapped pair would still compile but
   * wire the wrong view to a field.
   */
  private FragmentPlantDetailBinding(@NonNull ScrollView rootView,
      @Nullable MaterialButton buttonPlantDetailShowMore,
      @NonNull MaterialButton buttonPlantsDetailsGoogleImageSearch,
      @NonNull MaterialButton buttonPlantsDetailsSaveGarden,
      @NonNull MaterialButton buttonPlantsDetailsTodoVideo,
      @Nullable ConstraintLayout constraintLayoutPlantsDetailsPlantImage, @NonNull CardView cv,
      @NonNull ImageView favouriteIcon, @NonNull GridLayout gridLayoutPlantDetail,
      @Nullable HorizontalScrollView horizontalScrollViewBioIcons,
      @NonNull ImageView imageViewPlantsDetailsPlantImage,
      @Nullable LinearLayout linearLayoutBioIcons,
      @NonNull LinearLayout linearLayoutPlantDetailCategoryTable,
      @NonNull LinearLayout linearLayoutPlantDetailTodo,
      @NonNull LinearLayout linearLayoutPlantDetailsPlantName,
      @NonNull LinearLayout linearLayoutPlantsDetailsDescription,
      @NonNull LinearLayout linearLayoutPlantsDetailsPlantFamily,
      @NonNull LinearLayout linearLayoutPlantsDetailsPlantGroup,
      @NonNull LinearLayout linearLayoutPlantsDetailsPlantOrigin,
      @Nullable ProgressBar progressBarPlantDetailMorePlants, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerviewPlantsDetailsTodoVideo,
      @Nullable SliderView sliderViewPlantsDetailsImageSlider,
      @NonNull TextView textViewDetailSimilarPlantHeader,
      @Nullable TextView textViewPlantDetailNoSimilarPlants,
      @NonNull TextView textViewPlantsDetailsDescription,
      @NonNull TextView textViewPlantsDetailsDescriptionLabel,
      @NonNull TextView textViewPlantsDetailsFamilyLabel,
      @NonNull TextView textViewPlantsDetailsFamilyName,
      @NonNull TextView textViewPlantsDetailsGroupLabel,
      @NonNull TextView textViewPlantsDetailsGroupName,
      @NonNull TextView textViewPlantsDetailsNameGerman,
      @NonNull TextView textViewPlantsDetailsNameLatin,
      @NonNull TextView textViewPlantsDetailsNameSynonym,
      @NonNull TextView textViewPlantsDetailsOriginLabel,
      @NonNull TextView textViewPlantsDetailsOriginName) {
    // Nullable parameters are stored as null without complaint, and no check is repeated here.
    this.rootView = rootView;
    this.buttonPlantDetailShowMore = buttonPlantDetailShowMore;
    this.buttonPlantsDetailsGoogleImageSearch = buttonPlantsDetailsGoogleImageSearch;
    this.buttonPlantsDetailsSaveGarden = buttonPlantsDetailsSaveGarden;
    this.buttonPlantsDetailsTodoVideo = buttonPlantsDetailsTodoVideo;
    this.constraintLayoutPlantsDetailsPlantImage = constraintLayoutPlantsDetailsPlantImage;
    this.cv = cv;
    this.favouriteIcon = favouriteIcon;
    this.gridLayoutPlantDetail = gridLayoutPlantDetail;
    this.horizontalScrollViewBioIcons = horizontalScrollViewBioIcons;
    this.imageViewPlantsDetailsPlantImage = imageViewPlantsDetailsPlantImage;
    this.linearLayoutBioIcons = linearLayoutBioIcons;
    this.linearLayoutPlantDetailCategoryTable = linearLayoutPlantDetailCategoryTable;
    this.linearLayoutPlantDetailTodo = linearLayoutPlantDetailTodo;
    this.linearLayoutPlantDetailsPlantName = linearLayoutPlantDetailsPlantName;
    this.linearLayoutPlantsDetailsDescription = linearLayoutPlantsDetailsDescription;
    this.linearLayoutPlantsDetailsPlantFamily = linearLayoutPlantsDetailsPlantFamily;
    this.linearLayoutPlantsDetailsPlantGroup = linearLayoutPlantsDetailsPlantGroup;
    this.linearLayoutPlantsDetailsPlantOrigin = linearLayoutPlantsDetailsPlantOrigin;
    this.progressBarPlantDetailMorePlants = progressBarPlantDetailMorePlants;
    this.progressbar = progressbar;
    this.recyclerviewPlantsDetailsTodoVideo = recyclerviewPlantsDetailsTodoVideo;
    this.sliderViewPlantsDetailsImageSlider = sliderViewPlantsDetailsImageSlider;
    this.textViewDetailSimilarPlantHeader = textViewDetailSimilarPlantHeader;
    this.textViewPlantDetailNoSimilarPlants = textViewPlantDetailNoSimilarPlants;
    this.textViewPlantsDetailsDescription = textViewPlantsDetailsDescription;
    this.textViewPlantsDetailsDescriptionLabel = textViewPlantsDetailsDescriptionLabel;
    this.textViewPlantsDetailsFamilyLabel = textViewPlantsDetailsFamilyLabel;
    this.textViewPlantsDetailsFamilyName = textViewPlantsDetailsFamilyName;
    this.textViewPlantsDetailsGroupLabel = textViewPlantsDetailsGroupLabel;
    this.textViewPlantsDetailsGroupName = textViewPlantsDetailsGroupName;
    this.textViewPlantsDetailsNameGerman = textViewPlantsDetailsNameGerman;
    this.textViewPlantsDetailsNameLatin = textViewPlantsDetailsNameLatin;
    this.textViewPlantsDetailsNameSynonym = textViewPlantsDetailsNameSynonym;
    this.textViewPlantsDetailsOriginLabel = textViewPlantsDetailsOriginLabel;
    this.textViewPlantsDetailsOriginName = textViewPlantsDetailsOriginName;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no container to build layout
   * parameters for it.
   */
  @NonNull
  public static FragmentPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the other overload skips addView entirely.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise it is dereferenced for
   * addView.
   */
  @NonNull
  public static FragmentPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the returned view. With true,
    // LayoutInflater returns parent instead, and bind would then search from the wrong view.
    // Passing parent still lets it supply layout parameters for root.
    View root = inflater.inflate(R.layout.fragment_plant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the attach, so a missing required view throws after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout's tree, not only one from inflate. It fails
   * with NullPointerException if a required descendant is missing, and with ClassCastException if
   * rootView is not a ScrollView.
   */
  @NonNull
  public static FragmentPlantDetailBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out with its id.
    int id;
    // The labeled block gives one exit for all failures. Because id is reassigned before every
    // lookup, after a break it still names the failed one, and later views are never searched. For
    // example, if favourite_icon is missing while the earlier required views exist, the block
    // exits at that check with id equal to R.id.favourite_icon.
    missingId: {
      // Optional lookups like this one have no null check, so a missing view leaves the local null
      // and the search carries on.
      id = R.id.button_plant_detail_show_more;
      MaterialButton buttonPlantDetailShowMore = ViewBindings.findChildViewById(rootView, id);

      // The first required lookup; a null here breaks out before any other required view is
      // checked.
      id = R.id.button_plants_details_googleImageSearch;
      MaterialButton buttonPlantsDetailsGoogleImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantsDetailsGoogleImageSearch == null) {
        break missingId;
      }

      id = R.id.button_plants_details_save_garden;
      MaterialButton buttonPlantsDetailsSaveGarden = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantsDetailsSaveGarden == null) {
        break missingId;
      }

      id = R.id.button_plants_details_todoVideo;
      MaterialButton buttonPlantsDetailsTodoVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantsDetailsTodoVideo == null) {
        break missingId;
      }

      // Optional; it is stored as null if absent.
      id = R.id.constraintLayout_plants_details_plant_image;
      ConstraintLayout constraintLayoutPlantsDetailsPlantImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.favourite_icon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.grid_layout_plant_detail;
      GridLayout gridLayoutPlantDetail = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutPlantDetail == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView_bio_icons;
      HorizontalScrollView horizontalScrollViewBioIcons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView_plants_details_plant_image;
      ImageView imageViewPlantsDetailsPlantImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantsDetailsPlantImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_bio_icons;
      LinearLayout linearLayoutBioIcons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linear_layout_plant_detail_category_table;
      LinearLayout linearLayoutPlantDetailCategoryTable = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantDetailCategoryTable == null) {
        break missingId;
      }

      id = R.id.linear_layout_plant_detail_todo;
      LinearLayout linearLayoutPlantDetailTodo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantDetailTodo == null) {
        break missingId;
      }

      id = R.id.linearLayout_plant_details_plant_name;
      LinearLayout linearLayoutPlantDetailsPlantName = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantDetailsPlantName == null) {
        break missingId;
      }

      id = R.id.linearLayout_plants_details_description;
      LinearLayout linearLayoutPlantsDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantsDetailsDescription == null) {
        break missingId;
      }

      id = R.id.linearLayout_plants_details_plant_family;
      LinearLayout linearLayoutPlantsDetailsPlantFamily = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantsDetailsPlantFamily == null) {
        break missingId;
      }

      id = R.id.linearLayout_plants_details_plant_group;
      LinearLayout linearLayoutPlantsDetailsPlantGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantsDetailsPlantGroup == null) {
        break missingId;
      }

      id = R.id.linearLayout_plants_details_plant_origin;
      LinearLayout linearLayoutPlantsDetailsPlantOrigin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlantsDetailsPlantOrigin == null) {
        break missingId;
      }

      // Optional, unlike the required progressbar looked up next.
      id = R.id.progress_bar_plant_detail_more_plants;
      ProgressBar progressBarPlantDetailMorePlants = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_plants_details_todoVideo;
      RecyclerView recyclerviewPlantsDetailsTodoVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPlantsDetailsTodoVideo == null) {
        break missingId;
      }

      id = R.id.sliderView_plants_details_imageSlider;
      SliderView sliderViewPlantsDetailsImageSlider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_detail_similar_plant_header;
      TextView textViewDetailSimilarPlantHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailSimilarPlantHeader == null) {
        break missingId;
      }

      // Optional; a null here neither breaks out nor stops the remaining required checks.
      id = R.id.text_view_plant_detail_no_similar_plants;
      TextView textViewPlantDetailNoSimilarPlants = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_plants_details_description;
      TextView textViewPlantsDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsDescription == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_description_label;
      TextView textViewPlantsDetailsDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_family_label;
      TextView textViewPlantsDetailsFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsFamilyLabel == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_family_name;
      TextView textViewPlantsDetailsFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsFamilyName == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_group_label;
      TextView textViewPlantsDetailsGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsGroupLabel == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_group_name;
      TextView textViewPlantsDetailsGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsGroupName == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_name_german;
      TextView textViewPlantsDetailsNameGerman = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsNameGerman == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_name_latin;
      TextView textViewPlantsDetailsNameLatin = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsNameLatin == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_name_synonym;
      TextView textViewPlantsDetailsNameSynonym = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsNameSynonym == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_origin_label;
      TextView textViewPlantsDetailsOriginLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsOriginLabel == null) {
        break missingId;
      }

      id = R.id.textView_plants_details_origin_name;
      TextView textViewPlantsDetailsOriginName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantsDetailsOriginName == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast of rootView is unchecked, and
      // the arguments are positional, so their order must track the constructor's parameter list.
      return new FragmentPlantDetailBinding((ScrollView) rootView, buttonPlantDetailShowMore,
          buttonPlantsDetailsGoogleImageSearch, buttonPlantsDetailsSaveGarden,
          buttonPlantsDetailsTodoVideo, constraintLayoutPlantsDetailsPlantImage, cv, favouriteIcon,
          gridLayoutPlantDetail, horizontalScrollViewBioIcons, imageViewPlantsDetailsPlantImage,
          linearLayoutBioIcons, linearLayoutPlantDetailCategoryTable, linearLayoutPlantDetailTodo,
          linearLayoutPlantDetailsPlantName, linearLayoutPlantsDetailsDescription,
          linearLayoutPlantsDetailsPlantFamily, linearLayoutPlantsDetailsPlantGroup,
          linearLayoutPlantsDetailsPlantOrigin, progressBarPlantDetailMorePlants, progressbar,
          recyclerviewPlantsDetailsTodoVideo, sliderViewPlantsDetailsImageSlider,
          textViewDetailSimilarPlantHeader, textViewPlantDetailNoSimilarPlants,
          textViewPlantsDetailsDescription, textViewPlantsDetailsDescriptionLabel,
          textViewPlantsDetailsFamilyLabel, textViewPlantsDetailsFamilyName,
          textViewPlantsDetailsGroupLabel, textViewPlantsDetailsGroupName,
          textViewPlantsDetailsNameGerman, textViewPlantsDetailsNameLatin,
          textViewPlantsDetailsNameSynonym, textViewPlantsDetailsOriginLabel,
          textViewPlantsDetailsOriginName);
    }
    // getResourceName converts the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a partly filled binding is never returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
