/*
 * Supplies ViewPager2 with the subscription pages: a fixed count of ten and a mapping from
 * position to a new fragment, with the last position holding the subscribe page.
 */
package com.evrano.android.ui.plusSubscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubscriptionViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // This count must match the positions handled below; positions 0 through 9 each map to a
        // distinct page.
        return 10
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PlusFeaturePageOne()
            1 -> PlusFeaturePageTwo()
            2 -> PlusFeaturePageThree()
            3 -> PlusFeaturePageFour()
            4 -> PlusFeaturePageFive()
            5 -> PlusFeaturePageSix()
            6 -> PlusFeaturePageSeven()
            7 -> PlusFeaturePageEight()
            8 -> PlusFeaturePageNine()
            9 -> PlusFeaturePageSubscribe()
            else -> PlusFeaturePageOne()
        }
    }
}
