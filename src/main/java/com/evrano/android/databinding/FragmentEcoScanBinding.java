/*
 * Binds the fragment_eco_scan layout to one object with a final field for each view: a ScrollView
 * root with two buttons, four cards, a combined chart, two text inputs, five image views, a
 * progress bar, three seek bars and five text views. Both inflate methods end in bind, which finds
 * 23 children by id in a fixed order and takes the root itself as the scroll view. It then either
 * hands all 24 views to the private constructor or throws a NullPointerException naming the first
 * id it could not find. The binding only holds references and sets no listeners, values or chart
 * data.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentEcoScanBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as ScrollView; scrollViewEcoScan holds this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonEcoScanSaveResultToCalendar;

  @NonNull
  public final MaterialButton buttonEcoScanShareResult;

  @NonNull
  public final MaterialCardView cardViewEcoScanEvaluation;

  @NonNull
  public final MaterialCardView cardViewEcoScanGreenArea;

  @NonNull
  public final MaterialCardView cardViewEcoScanOutArea;

  @NonNull
  public final MaterialCardView cardViewEcoScanPersonalityEcoScan;

  /**
   * A CombinedChart from the MPAndroidChart library; code using the binding must supply its data,
   * since none is set here.
   */
  @NonNull
  public final CombinedChart combinedChartEcoScan;

  @NonNull
  public final EditText editTextEcoScanGreenArea;

  @NonNull
  public final EditText editTextEcoScanSurface;

  @NonNull
  public final ImageView expandIconEcoScanDesc;

  @NonNull
  public final ImageView imageViewEcoScanEcoElementInfo;

  @NonNull
  public final ImageView imageViewEcoScanFloweringTimeInfo;

  @NonNull
  public final ImageView imageViewEcoScanLandUseInfo;

  @NonNull
  public final ImageView imageViewEcoScanPlantDiversityInfo;

  /**
   * Held like any other view; nothing here sets its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBarEcoScan;

  /**
   * Filled from the root cast in bind rather than from a lookup, so it is the same view that
   * getRoot returns and is never checked for null.
   */
  @NonNull
  public final ScrollView scrollViewEcoScan;

  /**
   * The three sliders are exposed directly; their ranges and progress come from the layout or from
   * calling code, not from this class.
   */
  @NonNull
  public final SeekBar seekbarEcoScanEcoElement;

  @NonNull
  public final SeekBar seekbarEcoScanLandUse;

  @NonNull
  public final SeekBar seekbarEcoScanPlantDiversity;

  @NonNull
  public final TextView textViewEcoScanAboutDesc;

  @NonNull
  public final TextView textViewEcoScanDateLabel;

  @NonNull
  public final TextView textViewEcoScanGardenOwnerLabel;

  @NonNull
  public final TextView textViewEcoScanGreenAreaLabel;

  @NonNull
  public final TextView textViewEcoScanSurfaceLabel;

  /**
   * Parameters follow the field order, and bind passes the views by position. Several share a
   * type, so two swapped arguments of the same type would still compile; adding a view means
   * changing the parameters, the assignments and the call in bind together.
   */
  private FragmentEcoScanBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonEcoScanSaveResultToCalendar,
      @NonNull MaterialButton buttonEcoScanShareResult,
      @NonNull MaterialCardView cardViewEcoScanEvaluation,
      @NonNull MaterialCardView cardViewEcoScanGreenArea,
      @NonNull MaterialCardView cardViewEcoScanOutArea,
      @NonNull MaterialCardView cardViewEcoScanPersonalityEcoScan,
      @NonNull CombinedChart combinedChartEcoScan, @NonNull EditText editTextEcoScanGreenArea,
      @NonNull EditText editTextEcoScanSurface, @NonNull ImageView expandIconEcoScanDesc,
      @NonNull ImageView imageViewEcoScanEcoElementInfo,
      @NonNull ImageView imageViewEcoScanFloweringTimeInfo,
      @NonNull ImageView imageViewEcoScanLandUseInfo,
      @NonNull ImageView imageViewEcoScanPlantDiversityInfo,
      @NonNull ProgressBar progressBarEcoScan, @NonNull ScrollView scrollViewEcoScan,
      @NonNull SeekBar seekbarEcoScanEcoElement, @NonNull SeekBar seekbarEcoScanLandUse,
      @NonNull SeekBar seekbarEcoScanPlantDiversity, @NonNull TextView textViewEcoScanAboutDesc,
      @NonNull TextView textViewEcoScanDateLabel,
      @NonNull TextView textViewEcoScanGardenOwnerLabel,
      @NonNull TextView textViewEcoScanGreenAreaLabel,
      @NonNull TextView textViewEcoScanSurfaceLabel) {
    this.rootView = rootView;
    this.buttonEcoScanSaveResultToCalendar = buttonEcoScanSaveResultToCalendar;
    this.buttonEcoScanShareResult = buttonEcoScanShareResult;
    this.cardViewEcoScanEvaluation = cardViewEcoScanEvaluation;
    this.cardViewEcoScanGreenArea = cardViewEcoScanGreenArea;
    this.cardViewEcoScanOutArea = cardViewEcoScanOutArea;
    this.cardViewEcoScanPersonalityEcoScan = cardViewEcoScanPersonalityEcoScan;
    this.combinedChartEcoScan = combinedChartEcoScan;
    this.editTextEcoScanGreenArea = editTextEcoScanGreenArea;
    this.editTextEcoScanSurface = editTextEcoScanSurface;
    this.expandIconEcoScanDesc = expandIconEcoScanDesc;
    this.imageViewEcoScanEcoElementInfo = imageViewEcoScanEcoElementInfo;
    this.imageViewEcoScanFloweringTimeInfo = imageViewEcoScanFloweringTimeInfo;
    this.imageViewEcoScanLandUseInfo = imageViewEcoScanLandUseInfo;
    this.imageViewEcoScanPlantDiversityInfo = imageViewEcoScanPlantDiversityInfo;
    this.progressBarEcoScan = progressBarEcoScan;
    this.scrollViewEcoScan = scrollViewEcoScan;
    this.seekbarEcoScanEcoElement = seekbarEcoScanEcoElement;
    this.seekbarEcoScanLandUse = seekbarEcoScanLandUse;
    this.seekbarEcoScanPlantDiversity = seekbarEcoScanPlantDiversity;
    this.textViewEcoScanAboutDesc = textViewEcoScanAboutDesc;
    this.textViewEcoScanDateLabel = textViewEcoScanDateLabel;
    this.textViewEcoScanGardenOwnerLabel = textViewEcoScanGardenOwnerLabel;
    this.textViewEcoScanGreenAreaLabel = textViewEcoScanGreenAreaLabel;
    this.textViewEcoScanSurfaceLabel = textViewEcoScanSurfaceLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object as scrollViewEcoScan, so either can be used where the whole screen
    // is needed.
    return rootView;
  }

  @NonNull
  public static FragmentEcoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView that bind casts, rather than
    // the parent; attaching is done by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_eco_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcoScanBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found. For example, if the progress bar is absent, the first fourteen lookups
            // succeed and id is R.id.progressBar_eco_scan at the break. The exception names that
            // resource even if later views are missing too.
            missingId: {
                id = R.id.button_eco_scan_save_result_to_calendar;
                MaterialButton buttonEcoScanSaveResultToCalendar = ViewBindings.findChildViewById(rootView, id);
                    if (buttonEcoScanSaveResultToCalendar == null) {
                              break missingId;
                            }

                id = R.id.button_eco_scan_share_result;
                MaterialButton buttonEcoScanShareResult = ViewBindings.findChildViewById(rootView, id);
                if (buttonEcoScanShareResult == null) {
                  break missingId;
                }

                id = R.id.cardView_ecoScan_evaluation;
                MaterialCardView cardViewEcoScanEvaluation = ViewBindings.findChildViewById(rootView, id);
                if (cardViewEcoScanEvaluation == null) {
                  break missingId;
                }

                id = R.id.cardView_ecoScan_greenArea;
                MaterialCardView cardViewEcoScanGreenArea = ViewBindings.findChildViewById(rootView, id);
                if (cardViewEcoScanGreenArea == null) {
                  break missingId;
                }

                id = R.id.cardView_ecoScan_outArea;
                MaterialCardView cardViewEcoScanOutArea = ViewBindings.findChildViewById(rootView, id);
                if (cardViewEcoScanOutArea == null) {
                  break missingId;
                }

                id = R.id.cardView_ecoScan_personalityEcoScan;
                MaterialCardView cardViewEcoScanPersonalityEcoScan = ViewBindings.findChildViewById(rootView, id);
                if (cardViewEcoScanPersonalityEcoScan == null) {
                  break missingId;
                }

                // findChildViewById is generic, so the result is cast to CombinedChart on
                // assignment; a view of another type under this id throws ClassCastException here
                // instead of giving null.
                id = R.id.combined_chart_eco_scan;
                CombinedChart combinedChartEcoScan = ViewBindings.findChildViewById(rootView, id);
                if (combinedChartEcoScan == null) {
                  break missingId;
                }

                // The two inputs share the EditText type, so only their ids keep them apart; ids
                // swapped in the layout would swap these fields without any error.
                id = R.id.editText_eco_scan_green_area;
                EditText editTextEcoScanGreenArea = ViewBindings.findChildViewById(rootView, id);
                if (editTextEcoScanGreenArea == null) {
                  break missingId;
                }

                id = R.id.editText_eco_scan_surface;
                EditText editTextEcoScanSurface = ViewBindings.findChildViewById(rootView, id);
                if (editTextEcoScanSurface == null) {
                  break missingId;
                }

                id = R.id.expand_icon_eco_scan_desc;
                ImageView expandIconEcoScanDesc = ViewBindings.findChildViewById(rootView, id);
                if (expandIconEcoScanDesc == null) {
                  break missingId;
                }

                // Four info image views share the ImageView type with the expand icon above, and
                // as with the inputs only their ids tell them apart.
                id = R.id.image_view_eco_scan_eco_element_info;
                ImageView imageViewEcoScanEcoElementInfo = ViewBindings.findChildViewById(rootView, id);
                if (imageViewEcoScanEcoElementInfo == null) {
                  break missingId;
                }

                id = R.id.image_view_eco_scan_flowering_time_info;
                ImageView imageViewEcoScanFloweringTimeInfo = ViewBindings.findChildViewById(rootView, id);
                if (imageViewEcoScanFloweringTimeInfo == null) {
                  break missingId;
                }

                id = R.id.image_view_eco_scan_land_use_info;
                ImageView imageViewEcoScanLandUseInfo = ViewBindings.findChildViewById(rootView, id);
                if (imageViewEcoScanLandUseInfo == null) {
                  break missingId;
                }

                id = R.id.image_view_eco_scan_plant_diversity_info;
                ImageView imageViewEcoScanPlantDiversityInfo = ViewBindings.findChildViewById(rootView, id);
                if (imageViewEcoScanPlantDiversityInfo == null) {
                  break missingId;
                }

                id = R.id.progressBar_eco_scan;
                ProgressBar progressBarEcoScan = ViewBindings.findChildViewById(rootView, id);
                if (progressBarEcoScan == null) {
                  break missingId;
                }

                // The root is the scroll view, so there is no lookup and id is not reassigned; a
                // root of another type throws ClassCastException at this cast before the remaining
                // checks run.
                ScrollView scrollViewEcoScan = (ScrollView) rootView;

                // The seek bars and text views are looked up after the cast, so a wrong root type
                // is reported before any problem with their ids.
                id = R.id.seekbar_eco_scan_eco_element;
                SeekBar seekbarEcoScanEcoElement = ViewBindings.findChildViewById(rootView, id);
                if (seekbarEcoScanEcoElement == null) {
                  break missingId;
                }

                id = R.id.seekbar_eco_scan_land_use;
                SeekBar seekbarEcoScanLandUse = ViewBindings.findChildViewById(rootView, id);
                if (seekbarEcoScanLandUse == null) {
                  break missingId;
                }

                id = R.id.seekbar_eco_scan_plant_diversity;
                SeekBar seekbarEcoScanPlantDiversity = ViewBindings.findChildViewById(rootView, id);
                if (seekbarEcoScanPlantDiversity == null) {
                  break missingId;
                }

                // The five text views come last; when only one of them is absent, the exception
                // names it after all eighteen earlier lookups have succeeded.
                id = R.id.text_view_eco_scan_about_desc;
                TextView textViewEcoScanAboutDesc = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanAboutDesc == null) {
                  break missingId;
                }

                id = R.id.text_view_eco_scan_date_label;
                TextView textViewEcoScanDateLabel = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanDateLabel == null) {
                  break missingId;
                }

                id = R.id.text_view_eco_scan_garden_owner_label;
                TextView textViewEcoScanGardenOwnerLabel = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanGardenOwnerLabel == null) {
                  break missingId;
                }

                id = R.id.text_view_eco_scan_green_area_label;
                TextView textViewEcoScanGreenAreaLabel = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanGreenAreaLabel == null) {
                  break missingId;
                }

                id = R.id.text_view_eco_scan_surface_label;
                TextView textViewEcoScanSurfaceLabel = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanSurfaceLabel == null) {
                  break missingId;
                }

                // Arguments follow the constructor order; the root reaches it twice, once cast as
                // rootView and once as scrollViewEcoScan.
                return new FragmentEcoScanBinding((ScrollView) rootView,
                    buttonEcoScanSaveResultToCalendar, buttonEcoScanShareResult,
                    cardViewEcoScanEvaluation, cardViewEcoScanGreenArea, cardViewEcoScanOutArea,
                    cardViewEcoScanPersonalityEcoScan, combinedChartEcoScan,
                    editTextEcoScanGreenArea, editTextEcoScanSurface, expandIconEcoScanDesc,
                    imageViewEcoScanEcoElementInfo, imageViewEcoScanFloweringTimeInfo,
                    imageViewEcoScanLandUseInfo, imageViewEcoScanPlantDiversityInfo,
                    progressBarEcoScan, scrollViewEcoScan, seekbarEcoScanEcoElement,
                    seekbarEcoScanLandUse, seekbarEcoScanPlantDiversity, textViewEcoScanAboutDesc,
                    textViewEcoScanDateLabel, textViewEcoScanGardenOwnerLabel,
                    textViewEcoScanGreenAreaLabel, textViewEcoScanSurfaceLabel);
              }
            // getResourceName turns the integer id into its package:type/entry name, so the
            // message shows which layout entry is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                ));
          }
}
