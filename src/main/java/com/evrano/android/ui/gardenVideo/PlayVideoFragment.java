/*
 * Chooses between two players. A non-empty YouTube id from youtubeUrlIdExtractor selects the
 * YouTube player view; otherwise the URL is handed to the combined video/ExoPlayer view. The other
 * player views are hidden up front. onDestroyView releases both players, whichever one ran.
 */
package com.evrano.android.ui.gardenVideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.databinding.FragmentPlayVideoBinding;
import com.evrano.android.utils.UiUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The video player behind nav_controller_video_play. The argument "video_url" is a YouTube link
 * (watch, youtu.be or embed form), played in the YouTube player, or the URL of a video file
 * (Instagram videos), played in the video view. The close view goes back.
 */
public class PlayVideoFragment extends Fragment {
    private FragmentPlayVideoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlayVideoBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), "", 0, 0, R.drawable.evrano_app_icon_video, R.color.toolbar_all_greyishTurquoise, false);

        // Null when the fragment has no arguments or no "video_url".
        String url = getArguments() == null ? null : getArguments().getString("video_url");
        // A null URL maps to "" so it takes the non-YouTube branch.
        String youtubeId = url == null ? "" : youtubeUrlIdExtractor(url);
        binding.jzVideoPlayer.setVisibility(View.GONE);
        binding.videoExoPlayerView.setVisibility(View.GONE);
        binding.videoWebView.setVisibility(View.GONE);

        if (!youtubeId.isEmpty()) {
            binding.videoAndExoPlayerView.setVisibility(View.GONE);
            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            // Registering the player as a lifecycle observer lets it follow the fragment's
            // lifecycle.
            getLifecycle().addObserver(binding.youtubePlayerView);
            binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    binding.progressBar.setVisibility(View.GONE);
                    // The video starts at 0 seconds, and the spinner is hidden only once the
                    // player reports ready.
                    youTubePlayer.loadVideo(youtubeId, 0f);
                }
            });
        } else {
            binding.youtubePlayerView.setVisibility(View.GONE);
            binding.videoAndExoPlayerView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            // With no URL the view is shown but nothing is loaded or started.
            if (url != null) {
                binding.videoAndExoPlayerView.setSource(url);
                binding.videoAndExoPlayerView.startPlayer();
            }
        }

        // Closing pops the back stack instead of finishing the activity.
        binding.videoViewClose.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both players are released whichever one was used, and the lifecycle observer added for
        // YouTube is removed.
        binding.videoAndExoPlayerView.releasePlayer();
        getLifecycle().removeObserver(binding.youtubePlayerView);
        binding.youtubePlayerView.release();
    }

    /** The video id of a YouTube link, or "" when it is none. */
    static String youtubeUrlIdExtractor(String url) {
        // The lookbehind finds a marker such as watch?v=, youtu.be/ or embed/ and takes everything
        // up to the next #, &, ? or newline. For example, "youtu.be/abc12?t=5" gives "abc12"; a
        // URL with no marker gives "".
        Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/)[^#&?\\n]*").matcher(url);
        return matcher.find() ? matcher.group() : "";
    }
}
