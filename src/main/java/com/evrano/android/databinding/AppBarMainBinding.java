/*
 * Wraps the inflated app_bar_main layout in one object holding typed references to its views, so
 * callers reach the toolbar, title, images and the three count rows without repeated lookups.
 * Callers either call inflate, which inflates the layout and hands its root to bind, or call bind
 * directly on a view tree inflated elsewhere. bind looks up each required child by id in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * The view the layout was inflated into. getRoot returns it, and bind casts it from the plain
   * View it receives.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Set from the root view itself rather than from a child lookup, so this field and rootView
   * refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout appBarMainCoordinateLayout;

  @NonNull
  public final MaterialCardView cardViewToolbarFloatingBackButton;

  @NonNull
  public final ConstraintLayout clAppBarTop;

  @NonNull
  public final ImageView imageViewBackButton;

  @NonNull
  public final ImageView imageViewToolbarEvranoLogo;

  @NonNull
  public final LinearLayout linearLayoutAppBarToolbarPlants;

  @NonNull
  public final LinearLayout linearLayoutAppBarToolbarToDo;

  @NonNull
  public final LinearLayout linearLayoutAppBarToolbarWarnings;

  /**
   * Each of the three count fields has a matching ...Label field, and bind requires all six.
   */
  @NonNull
  public final TextView plantCountAppbarMain;

  @NonNull
  public final TextView plantCountAppbarMainLabel;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final TextView todoCountAppbarMain;

  @NonNull
  public final TextView todoCountAppbarMainLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningCountAppbarMain;

  @NonNull
  public final TextView warningCountAppbarMainLabel;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout appBarMainCoordinateLayout,
      @NonNull MaterialCardView cardViewToolbarFloatingBackButton,
      @NonNull ConstraintLayout clAppBarTop, @NonNull ImageView imageViewBackButton,
      @NonNull ImageView imageViewToolbarEvranoLogo,
      @NonNull LinearLayout linearLayoutAppBarToolbarPlants,
      @NonNull LinearLayout linearLayoutAppBarToolbarToDo,
      @NonNull LinearLayout linearLayoutAppBarToolbarWarnings,
      @NonNull TextView plantCountAppbarMain, @NonNull TextView plantCountAppbarMainLabel,
      @NonNull TextView textViewToolbarTitle, @NonNull TextView todoCountAppbarMain,
      @NonNull TextView todoCountAppbarMainLabel, @NonNull Toolbar toolbar,
      @NonNull TextView warningCountAppbarMain, @NonNull TextView warningCountAppbarMainLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarMainCoordinateLayout = appBarMainCoordinateLayout;
    this.cardViewToolbarFloatingBackButton = cardViewToolbarFloatingBackButton;
    this.clAppBarTop = clAppBarTop;
    this.imageViewBackButton = imageViewBackButton;
    this.imageViewToolbarEvranoLogo = imageViewToolbarEvranoLogo;
    this.linearLayoutAppBarToolbarPlants = linearLayoutAppBarToolbarPlants;
    this.linearLayoutAppBarToolbarToDo = linearLayoutAppBarToolbarToDo;
    this.linearLayoutAppBarToolbarWarnings = linearLayoutAppBarToolbarWarnings;
    this.plantCountAppbarMain = plantCountAppbarMain;
    this.plantCountAppbarMainLabel = plantCountAppbarMainLabel;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.todoCountAppbarMain = todoCountAppbarMain;
    this.todoCountAppbarMainLabel = todoCountAppbarMainLabel;
    this.toolbar = toolbar;
    this.warningCountAppbarMain = warningCountAppbarMain;
    this.warningCountAppbarMainLabel = warningCountAppbarMainLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still used to build the root's layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, so the code after the block knows which view was missing. If both toolbar and
    // app_bar_layout are absent, only app_bar_layout is reported, because it is checked first.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below the root view and returns null when no descendant has
      // this id. Its generic return type supplies the AppBarLayout type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast runs after the app_bar_layout check. A root that is not a CoordinatorLayout but
      // does have that child therefore fails here with a ClassCastException, not with the
      // missing-view message.
      CoordinatorLayout appBarMainCoordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.card_view_toolbar_floating_back_button;
      MaterialCardView cardViewToolbarFloatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewToolbarFloatingBackButton == null) {
        break missingId;
      }

      id = R.id.cl_appBar_top;
      ConstraintLayout clAppBarTop = ViewBindings.findChildViewById(rootView, id);
      if (clAppBarTop == null) {
        break missingId;
      }

      id = R.id.image_view_back_button;
      ImageView imageViewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackButton == null) {
        break missingId;
      }

      id = R.id.image_view_toolbar_evrano_logo;
      ImageView imageViewToolbarEvranoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarEvranoLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_app_bar_toolbar_plants;
      LinearLayout linearLayoutAppBarToolbarPlants = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppBarToolbarPlants == null) {
        break missingId;
      }

      id = R.id.linearLayout_app_bar_toolbar_to_do;
      LinearLayout linearLayoutAppBarToolbarToDo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppBarToolbarToDo == null) {
        break missingId;
      }

      id = R.id.linearLayout_app_bar_toolbar_warnings;
      LinearLayout linearLayoutAppBarToolbarWarnings = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppBarToolbarWarnings == null) {
        break missingId;
      }

      id = R.id.plant_count_appbar_main;
      TextView plantCountAppbarMain = ViewBindings.findChildViewById(rootView, id);
      if (plantCountAppbarMain == null) {
        break missingId;
      }

      id = R.id.plant_count_appbar_main_label;
      TextView plantCountAppbarMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (plantCountAppbarMainLabel == null) {
        break missingId;
      }

      id = R.id.text_view_toolbar_title;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.todo_count_appbar_main;
      TextView todoCountAppbarMain = ViewBindings.findChildViewById(rootView, id);
      if (todoCountAppbarMain == null) {
        break missingId;
      }

      id = R.id.todo_count_appbar_main_label;
      TextView todoCountAppbarMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (todoCountAppbarMainLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_count_appbar_main;
      TextView warningCountAppbarMain = ViewBindings.findChildViewById(rootView, id);
      if (warningCountAppbarMain == null) {
        break missingId;
      }

      id = R.id.warning_count_appbar_main_label;
      TextView warningCountAppbarMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningCountAppbarMainLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is passed both as the
      // private rootView and, through appBarMainCoordinateLayout, as a public field.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarLayout,
          appBarMainCoordinateLayout, cardViewToolbarFloatingBackButton, clAppBarTop,
          imageViewBackButton, imageViewToolbarEvranoLogo, linearLayoutAppBarToolbarPlants,
          linearLayoutAppBarToolbarToDo, linearLayoutAppBarToolbarWarnings, plantCountAppbarMain,
          plantCountAppbarMainLabel, textViewToolbarTitle, todoCountAppbarMain,
          todoCountAppbarMainLabel, toolbar, warningCountAppbarMain, warningCountAppbarMainLabel);
    }
    // Turns the numeric id into its resource name, for example com.evrano.android:id/toolbar, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never exists with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
