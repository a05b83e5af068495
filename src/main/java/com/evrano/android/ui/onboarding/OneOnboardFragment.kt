/*
 * Shows the first onboarding page, which plays an intro video in an AndExoPlayer view and offers
 * ways past it. onCreateView inflates the binding, wires the click and player listeners, then
 * starts playback, so the video begins as soon as the view is built. A single onClick matches the
 * clicked view's id. Closing stores a preference and opens MainActivity. Getting started moves the
 * host pager to page two. The checkbox stores whether the video should show, and replay restarts
 * the video. The player's end callback hides the video panel, and onDestroy releases the player
 * before clearing the binding.
 */
package com.evrano.android.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evrano.android.databinding.FragmentOnboardingOneBinding
import com.evrano.android.ui.MainActivity
import com.evrano.android.utils.PreferencesUtility
import com.potyvideo.library.globalInterfaces.AndExoPlayerListener

class OneOnboardFragment : Fragment(), View.OnClickListener, AndExoPlayerListener {

    var binding: FragmentOnboardingOneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingOneBinding.inflate(inflater, container, false)
        setListeners()
        playIntroVideo()
        return binding!!.root
    }

    private fun setListeners() {
        binding!!.videoWebView.setOnClickListener(this)
        binding!!.closeIcon.setOnClickListener(this)
        binding!!.buttonGetStarted.setOnClickListener(this)
        binding!!.checkBoxRememberHideVideo.setOnClickListener(this)
        binding!!.buttonVideoPlayAgain.setOnClickListener(this)
        // Registers this fragment for the player's finish, end and error callbacks.
        binding?.videoWebView?.setAndExoPlayerListener(this)
    }

    // Plays the intro video with the AndExoPlayer view, without controls
    private fun playIntroVideo() {
        binding!!.relativeLayoutVideo.visibility = View.VISIBLE
        binding!!.videoWebView.setSource("https://backend.example/video/video_intro.mp4")
        binding!!.videoWebView.setShowControllers(false)
        binding!!.videoWebView.startPlayer()
    }

    override fun onClick(v: View) {
        val itemId = v.id
        // Closing hides the panel, stores false for the show-intro-video flag, then finishes the
        // host so Back does not return to onboarding.
        if (itemId == binding!!.closeIcon.id) {
            binding!!.relativeLayoutVideo.visibility = View.GONE
            binding!!.videoWebView.stopPlayer()
            binding!!.videoWebView.stopPlayer()
            PreferencesUtility.setShowIntroVideoFlag(requireContext(), false)
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        } else if (itemId == binding!!.buttonGetStarted.id) {
            binding!!.videoWebView.stopPlayer()
            // If the fragment has no host activity, the cast yields null and the page stays where
            // it is.
            val viewpager = (activity as OnBoardingActivity?)?.viewpager
            viewpager?.currentItem = 1

        } else if (itemId == binding!!.checkBoxRememberHideVideo.id) {
            // A checked box stores false, meaning hide the video; unchecking it stores true again.
            if (binding!!.checkBoxRememberHideVideo.isChecked) {
                PreferencesUtility.setShowIntroVideoFlag(requireContext(), false)
            } else {
                PreferencesUtility.setShowIntroVideoFlag(requireContext(), true)
            }
        } else if (itemId == binding!!.buttonVideoPlayAgain.id) {
            playIntroVideo()
        }
    }

    override fun onDestroy() {
        // The player is released while the binding still exists. After the binding is nulled, the
        // safe calls in the player callbacks do nothing.
        binding?.videoWebView?.releasePlayer()
        binding = null
        super.onDestroy()
    }

    override fun onExoPlayerFinished() {
        Log.d("TAG", "onExoPlayerFinished: ")
    }

    override fun onExoEnded() {
        Log.d("TAG", "onExoEnded: ")
        binding?.relativeLayoutVideo?.visibility = View.GONE
    }

    override fun onExoPlayerError(errorMessage: String?) {
    }
}
