/*
 * Holds typed references to the views of the fragment_play_video layout: a FrameLayout root plus
 * eight required children. The children are a progress bar, a WebView, a plain View, a FrameLayout
 * container and views from several playback libraries. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every child by ID and either returns a fully
 * populated instance or throws, naming the first absent view. Instances are immutable once built;
 * callers only read the public fields and getRoot.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.evrano.android.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.potyvideo.library.AndExoPlayerView;

public final class FragmentPlayVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it with the exact view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStd jzVideoPlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AndExoPlayerView videoAndExoPlayerView;

  @NonNull
  public final StyledPlayerView videoExoPlayerView;

  @NonNull
  public final View videoViewClose;

  @NonNull
  public final WebView videoWebView;

  @NonNull
  public final FrameLayout youtubePlayerFullScreenViewContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so an instance only exists after bind has found every one of these views under
   * rootView and none is null.
   */
  private FragmentPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull JzvdStd jzVideoPlayer, @NonNull ProgressBar progressBar,
      @NonNull AndExoPlayerView videoAndExoPlayerView, @NonNull StyledPlayerView videoExoPlayerView,
      @NonNull View videoViewClose, @NonNull WebView videoWebView,
      @NonNull FrameLayout youtubePlayerFullScreenViewContainer,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.jzVideoPlayer = jzVideoPlayer;
    this.progressBar = progressBar;
    this.videoAndExoPlayerView = videoAndExoPlayerView;
    this.videoExoPlayerView = videoExoPlayerView;
    this.videoViewClose = videoViewClose;
    this.videoWebView = videoWebView;
    this.youtubePlayerFullScreenViewContainer = youtubePlayerFullScreenViewContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params derived from a
    // container, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root's layout params suit
    // that parent type. Attaching is done explicitly below, so bind always receives the layout
    // root rather than the parent, which an attaching inflate would return instead.
    View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the absent
    // view. Leaving this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.jz_video_player;
      JzvdStd jzVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jzVideoPlayer == null) {
        break missingId;
      }

      // If this lookup fails, the JzvdStd view above was already found, id equals
      // R.id.progressBar, and the exception reports that view's name. Views further down are never
      // checked, so only the first gap in this order is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_andExoPlayerView;
      AndExoPlayerView videoAndExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoAndExoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_exo_player_view;
      StyledPlayerView videoExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoExoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_view_close;
      View videoViewClose = ViewBindings.findChildViewById(rootView, id);
      if (videoViewClose == null) {
        break missingId;
      }

      id = R.id.video_webView;
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      id = R.id.youtube_player_fullScreenView_container;
      FrameLayout youtubePlayerFullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerFullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentPlayVideoBinding((FrameLayout) rootView, jzVideoPlayer, progressBar,
          videoAndExoPlayerView, videoExoPlayerView, videoViewClose, videoWebView,
          youtubePlayerFullScreenViewContainer, youtubePlayerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
