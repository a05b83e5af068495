/*
 * Gives typed handles to the video list row layout: a thumbnail ConstraintLayout, an image and a
 * play button, an AndExoPlayerView player, a transparent overlay view, a name text, a favourite
 * icon and a tag image. A concrete subclass supplies the eight views through the constructor,
 * which stores them in final fields. The static inflate and bind methods tie the binding to
 * recycler_view_garden_video_item_row, and overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.potyvideo.library.AndExoPlayerView;

public abstract class RecyclerViewGardenVideoItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutVideoThumbnail;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView imageViewPlusCardTag;

  @NonNull
  public final TextView textViewVideoName;

  /**
   * Held as the AndExoPlayerView type from com.potyvideo.library, so its player API is reachable
   * without a cast.
   */
  @NonNull
  public final AndExoPlayerView videoPlayerView;

  /**
   * Typed as a bare View, so only the View API is reachable without a cast.
   */
  @NonNull
  public final View viewTransparent;

  @NonNull
  public final ImageView youtubePlayerImageView;

  @NonNull
  public final ImageView youtubePlayerPlayButton;

  /**
   * Stores each view unchanged in the final field of the same name. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected RecyclerViewGardenVideoItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutVideoThumbnail, ImageView favouriteIcon,
      ImageView imageViewPlusCardTag, TextView textViewVideoName, AndExoPlayerView videoPlayerView,
      View viewTransparent, ImageView youtubePlayerImageView, ImageView youtubePlayerPlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutVideoThumbnail = constraintLayoutVideoThumbnail;
    this.favouriteIcon = favouriteIcon;
    this.imageViewPlusCardTag = imageViewPlusCardTag;
    this.textViewVideoName = textViewVideoName;
    this.videoPlayerView = videoPlayerView;
    this.viewTransparent = viewTransparent;
    this.youtubePlayerImageView = youtubePlayerImageView;
    this.youtubePlayerPlayButton = youtubePlayerPlayButton;
  }

  @NonNull
  public static RecyclerViewGardenVideoItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the component taken from DataBindingUtil's current
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenVideoItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The row comes back detached, with no parent
    // layout params.
    return ViewDataBinding.<RecyclerViewGardenVideoItemRowBinding>inflateInternal(inflater, R.layout.recycler_view_garden_video_item_row, null, false, component);
  }

  @NonNull
  public static RecyclerViewGardenVideoItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when creating a row for a RecyclerView. Pass the parent and false, so that the
    // parent's layout params apply and the row is not added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenVideoItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and all eight fields are set before the binding is
    // returned.
    return ViewDataBinding.<RecyclerViewGardenVideoItemRowBinding>inflateInternal(inflater, R.layout.recycler_view_garden_video_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGardenVideoItemRowBinding bind(@NonNull View view) {
    // For a row view that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenVideoItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from recycler_view_garden_video_item_row,
    // so that the binding found for it is of this type.
    return (RecyclerViewGardenVideoItemRowBinding)bind(component, view, R.layout.recycler_view_garden_video_item_row);
  }
}
