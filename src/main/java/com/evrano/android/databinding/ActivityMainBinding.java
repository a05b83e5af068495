/*
 * Typed holder for the activity_main layout, whose root is a DrawerLayout. bind finds 25 child
 * views by id in a fixed order, together with a nested AppBarMainBinding built from the view
 * tagged R.id.include. It fails on the first id that cannot be found. inflate only creates the
 * tree, optionally attaches it to a parent, and delegates to bind. The resulting object gives
 * typed, non-null access to the navigation TextViews, the three NavigationViews, the bottom
 * navigation and the scroll container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds references only. The views stay owned by the inflated hierarchy, so the binding is valid
 * only as long as that tree is in use.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as the public drawerLayout field; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityMain;

  /**
   * Not found by id: bind sets it by casting the root itself, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavView;

  @NonNull
  public final NavigationView drawerNavViewFooter;

  @NonNull
  public final ImageView imageBottomNavigationPlantScan;

  /**
   * A nested binding rather than a raw View. Its own child views are reached through it, for
   * example include.someField, instead of through this class.
   */
  @NonNull
  public final AppBarMainBinding include;

  @NonNull
  public final ConstraintLayout linearLayoutActivityMain;

  @NonNull
  public final LinearLayout linearLayoutNavUpgradeToPlus;

  @NonNull
  public final BottomNavigationView mainBottomnav;

  @NonNull
  public final TextView navAboutUs;

  @NonNull
  public final TextView navFeedback;

  @NonNull
  public final TextView navHelp;

  @NonNull
  public final TextView navLegal;

  @NonNull
  public final TextView navLoginLogout;

  @NonNull
  public final TextView navMyProfile;

  @NonNull
  public final TextView navNewsletter;

  @NonNull
  public final TextView navShop;

  @NonNull
  public final TextView navStart;

  @NonNull
  public final TextView navUpgradeToPlus;

  @NonNull
  public final TextView navVersion;

  @NonNull
  public final NavigationView navViewDrawer;

  @NonNull
  public final NestedScrollView nestedScrollviewActivityMain;

  /**
   * The four divider fields are plain View, so only generic View operations such as visibility
   * changes are available on them without a cast.
   */
  @NonNull
  public final View viewNavDividerBottom;

  @NonNull
  public final View viewNavDividerTop;

  @NonNull
  public final View viewNavDividerUpgradeToPlusBottom;

  @NonNull
  public final View viewNavDividerUpgradeToPlusTop;

  /**
   * Private, with 27 arguments in the exact order bind passes them. Adding or removing a view
   * means changing the fields, this signature and the call in bind together.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout constraintLayoutActivityMain, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerNavView, @NonNull NavigationView drawerNavViewFooter,
      @NonNull ImageView imageBottomNavigationPlantScan, @NonNull AppBarMainBinding include,
      @NonNull ConstraintLayout linearLayoutActivityMain,
      @NonNull LinearLayout linearLayoutNavUpgradeToPlus,
      @NonNull BottomNavigationView mainBottomnav, @NonNull TextView navAboutUs,
      @NonNull TextView navFeedback, @NonNull TextView navHelp, @NonNull TextView navLegal,
      @NonNull TextView navLoginLogout, @NonNull TextView navMyProfile,
      @NonNull TextView navNewsletter, @NonNull TextView navShop, @NonNull TextView navStart,
      @NonNull TextView navUpgradeToPlus, @NonNull TextView navVersion,
      @NonNull NavigationView navViewDrawer,
      @NonNull NestedScrollView nestedScrollviewActivityMain, @NonNull View viewNavDividerBottom,
      @NonNull View viewNavDividerTop, @NonNull View viewNavDividerUpgradeToPlusBottom,
      @NonNull View viewNavDividerUpgradeToPlusTop) {
    this.rootView = rootView;
    this.constraintLayoutActivityMain = constraintLayoutActivityMain;
    this.drawerLayout = drawerLayout;
    this.drawerNavView = drawerNavView;
    this.drawerNavViewFooter = drawerNavViewFooter;
    this.imageBottomNavigationPlantScan = imageBottomNavigationPlantScan;
    this.include = include;
    this.linearLayoutActivityMain = linearLayoutActivityMain;
    this.linearLayoutNavUpgradeToPlus = linearLayoutNavUpgradeToPlus;
    this.mainBottomnav = mainBottomnav;
    this.navAboutUs = navAboutUs;
    this.navFeedback = navFeedback;
    this.navHelp = navHelp;
    this.navLegal = navLegal;
    this.navLoginLogout = navLoginLogout;
    this.navMyProfile = navMyProfile;
    this.navNewsletter = navNewsletter;
    this.navShop = navShop;
    this.navStart = navStart;
    this.navUpgradeToPlus = navUpgradeToPlus;
    this.navVersion = navVersion;
    this.navViewDrawer = navViewDrawer;
    this.nestedScrollviewActivityMain = nestedScrollviewActivityMain;
    this.viewNavDividerBottom = viewNavDividerBottom;
    this.viewNavDividerTop = viewNavDividerTop;
    this.viewNavDividerUpgradeToPlusBottom = viewNavDividerUpgradeToPlusBottom;
    this.viewNavDividerUpgradeToPlusTop = viewNavDividerUpgradeToPlusTop;
  }

  /**
   * Returns the DrawerLayout that was inflated or passed to bind, suitable for setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the DrawerLayout root, which bind needs for its
    // cast, instead of the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. Because
    // constraintLayout_activityMain is checked first, it is the view reported whenever it and any
    // later views are all missing.
    missingId: {
      id = R.id.constraintLayout_activityMain;
      ConstraintLayout constraintLayoutActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutActivityMain == null) {
        break missingId;
      }

      // No id assignment precedes this cast, so a root that is not a DrawerLayout throws
      // ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_nav_view;
      NavigationView drawerNavView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavView == null) {
        break missingId;
      }

      id = R.id.drawer_nav_view_footer;
      NavigationView drawerNavViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavViewFooter == null) {
        break missingId;
      }

      id = R.id.image_bottom_navigation_plant_scan;
      ImageView imageBottomNavigationPlantScan = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomNavigationPlantScan == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, so its absence is reported through
      // this method's own exception path.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Failures inside AppBarMainBinding.bind throw from that method directly and never pass
      // through this labeled block.
      AppBarMainBinding binding_include = AppBarMainBinding.bind(include);

      id = R.id.linearLayout_activityMain;
      ConstraintLayout linearLayoutActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActivityMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_nav_upgradeToPlus;
      LinearLayout linearLayoutNavUpgradeToPlus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNavUpgradeToPlus == null) {
        break missingId;
      }

      id = R.id.main_bottomnav;
      BottomNavigationView mainBottomnav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomnav == null) {
        break missingId;
      }

      // The eleven nav_ TextViews from here through nav_version are checked one after another, so
      // the first absent one in this sequence is the one reported.
      id = R.id.nav_about_us;
      TextView navAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (navAboutUs == null) {
        break missingId;
      }

      id = R.id.nav_feedback;
      TextView navFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.nav_help;
      TextView navHelp = ViewBindings.findChildViewById(rootView, id);
      if (navHelp == null) {
        break missingId;
      }

      id = R.id.nav_legal;
      TextView navLegal = ViewBindings.findChildViewById(rootView, id);
      if (navLegal == null) {
        break missingId;
      }

      id = R.id.nav_login_logout;
      TextView navLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLoginLogout == null) {
        break missingId;
      }

      id = R.id.nav_my_profile;
      TextView navMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (navMyProfile == null) {
        break missingId;
      }

      id = R.id.nav_newsletter;
      TextView navNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (navNewsletter == null) {
        break missingId;
      }

      id = R.id.nav_shop;
      TextView navShop = ViewBindings.findChildViewById(rootView, id);
      if (navShop == null) {
        break missingId;
      }

      id = R.id.nav_start;
      TextView navStart = ViewBindings.findChildViewById(rootView, id);
      if (navStart == null) {
        break missingId;
      }

      id = R.id.nav_upgrade_to_plus;
      TextView navUpgradeToPlus = ViewBindings.findChildViewById(rootView, id);
      if (navUpgradeToPlus == null) {
        break missingId;
      }

      id = R.id.nav_version;
      TextView navVersion = ViewBindings.findChildViewById(rootView, id);
      if (navVersion == null) {
        break missingId;
      }

      // Third NavigationView lookup, after drawer_nav_view and drawer_nav_view_footer. All three
      // are separate ids that must each exist in the layout.
      id = R.id.nav_view_drawer;
      NavigationView navViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navViewDrawer == null) {
        break missingId;
      }

      id = R.id.nestedScrollview_activityMain;
      NestedScrollView nestedScrollviewActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollviewActivityMain == null) {
        break missingId;
      }

      // The four divider lookups come last. A layout missing only a divider still fails, because
      // every field here is required.
      id = R.id.view_nav_divider_bottom;
      View viewNavDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNavDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_nav_divider_top;
      View viewNavDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewNavDividerTop == null) {
        break missingId;
      }

      id = R.id.view_nav_divider_upgradeToPlus_bottom;
      View viewNavDividerUpgradeToPlusBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNavDividerUpgradeToPlusBottom == null) {
        break missingId;
      }

      id = R.id.view_nav_divider_upgradeToPlus_top;
      View viewNavDividerUpgradeToPlusTop = ViewBindings.findChildViewById(rootView, id);
      if (viewNavDividerUpgradeToPlusTop == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed as two references to the same DrawerLayout, so both
      // fields point to one object.
      return new ActivityMainBinding((DrawerLayout) rootView, constraintLayoutActivityMain,
          drawerLayout, drawerNavView, drawerNavViewFooter, imageBottomNavigationPlantScan,
          binding_include, linearLayoutActivityMain, linearLayoutNavUpgradeToPlus, mainBottomnav,
          navAboutUs, navFeedback, navHelp, navLegal, navLoginLogout, navMyProfile, navNewsletter,
          navShop, navStart, navUpgradeToPlus, navVersion, navViewDrawer, nestedScrollviewActivityMain,
          viewNavDividerBottom, viewNavDividerTop, viewNavDividerUpgradeToPlusBottom,
          viewNavDividerUpgradeToPlusTop);
    }
    // Shared exit for all 25 id lookups. The resource name of whichever id failed becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
