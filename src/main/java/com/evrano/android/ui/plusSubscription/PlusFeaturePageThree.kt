/*
 * Inflates one static page of the subscription feature pager through view binding and keeps the
 * binding only while the fragment lives.
 */
package com.evrano.android.ui.plusSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evrano.android.databinding.FragmentPlusFeatureThreeBinding

class PlusFeaturePageThree: Fragment(){

    var binding: FragmentPlusFeatureThreeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlusFeatureThreeBinding.inflate(inflater, container, false)
        // The binding was assigned on the previous line, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
