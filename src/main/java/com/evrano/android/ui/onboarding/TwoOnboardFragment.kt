/*
 * Shows the second onboarding page, whose two buttons both leave onboarding for MainActivity and
 * finish the host activity. The scan button also adds an extra keyed action_argument with the
 * value redirect_fragment_scan, while the search button starts MainActivity with no extras.
 */
package com.evrano.android.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evrano.android.databinding.FragmentOnboardingTwoBinding
import com.evrano.android.ui.MainActivity

class TwoOnboardFragment : Fragment(), View.OnClickListener {

    /**
     * Cleared in onDestroy. onClick force-unwraps it, so clicks are only handled while the view
     * binding exists.
     */
    var binding: FragmentOnboardingTwoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingTwoBinding.inflate(inflater, container, false)

        binding!!.buttonRedirectPlantSearch.setOnClickListener(this)
        binding!!.buttonRedirectPlantScan.setOnClickListener(this)

        return binding!!.root
    }

    override fun onClick(v: View) {
        val itemId = v.id
        if (itemId == binding!!.buttonRedirectPlantSearch.id) {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        } else if (itemId == binding!!.buttonRedirectPlantScan.id) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("action_argument", "redirect_fragment_scan")
            startActivity(intent)
            // Finishing the host after starting MainActivity keeps the onboarding screens out of
            // the back stack.
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
