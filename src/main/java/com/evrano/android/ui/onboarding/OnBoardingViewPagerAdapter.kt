/*
 * Supplies the pager's pages. It reports two positions and builds a new fragment for each: the
 * first page at 0 and the second page at 1.
 */
package com.evrano.android.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return OneOnboardFragment()
            1 -> return TwoOnboardFragment()
        }
        // Any position other than 0 or 1 falls back to the first page.
        return OneOnboardFragment()
    }
}
