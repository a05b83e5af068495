/*
 * Inflates a fixed layout through view binding and returns its root, with no other logic; the
 * binding reference is dropped when the fragment is destroyed.
 */
package com.evrano.android.ui.plusSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evrano.android.databinding.FragmentPlusFeatureOneBinding

class PlusFeaturePageOne : Fragment() {

    var binding: FragmentPlusFeatureOneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlusFeatureOneBinding.inflate(inflater, container, false)
        // The !! holds because binding was assigned on the line just above.
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
