/*
 * Hosts the onboarding flow as a two-page swipeable pager and exposes the pager so its pages can
 * change the current page. onCreate inflates the view binding and sets it as the content before
 * building the pager. That order matters because setupViewPager force-unwraps the binding on every
 * access. The first page reads the public viewpager field to move to the second page.
 */
package com.evrano.android.ui.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.evrano.android.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : AppCompatActivity() {

    private var binding: ActivityOnBoardingBinding? = null
    /**
     * Assigned in setupViewPager. It stays null until onCreate has run, so callers read it with a
     * safe call.
     */
    var viewpager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setupViewPager()
    }

    private fun setupViewPager() {
        viewpager = binding!!.viewPager
        binding!!.viewPager.isUserInputEnabled = true

        binding!!.viewPager.adapter = OnBoardingViewPagerAdapter(supportFragmentManager, lifecycle)

        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
