/*
 * Shows one guided-tour row in a Groupie list: on bind it sets a fixed description and forwards
 * taps on the start button to the listener, passing the string id given at construction.
 */
package com.evrano.android.ui.authentication.recyclerItems

import com.evrano.android.R
import com.evrano.android.databinding.RecyclerViewAuthGuidedTourBinding
import com.evrano.android.ui.authentication.interfaces.OnLoginUpdateButtonListener
import com.xwray.groupie.databinding.BindableItem

open class AuthGuidedTourRow(
    private val stringId: Int,
    private val onLoginUpdateButtonListener: OnLoginUpdateButtonListener
) : BindableItem<RecyclerViewAuthGuidedTourBinding>() {


    override fun bind(binding: RecyclerViewAuthGuidedTourBinding, position: Int) {
        // The description is set on every bind, so it replaces any text the layout itself defines.
        binding.textviewAuthGuidedTourDescription.text =
            "Hier bekommt ihr eine kurze Einführung in die wichtigsten Funktionen."

        binding.buttonAuthGuidedTourStart.setOnClickListener {
            onLoginUpdateButtonListener.onClick(stringId)
        }
    }


    override fun getLayout() = R.layout.recycler_view_auth_guided_tour
}
