/*
 * Builds a subscription page with an expandable FAQ list and two buttons that start a billing
 * connection for a monthly or a yearly product id. onCreateView inflates the binding and then
 * calls init, which wires a 12-span grid to a Groupie adapter and fills a Section with expandable
 * question groups. Every question header reports taps to one shared listener, which picks the
 * matching group by the title's string id, clears its old answer and adds a fresh inner item. A
 * progress bar is shown on a purchase click and hidden again in onResume.
 */
package com.evrano.android.ui.plusSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.evrano.android.R
import com.evrano.android.databinding.FragmentPlusSubscriptionSubscribeBinding
import com.evrano.android.ui.generic.HeaderItemDecoration
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener
import com.evrano.android.ui.plusSubscription.recyclerItem.ExpandableInnerItem
import com.evrano.android.ui.plusSubscription.recyclerItem.FaqQuestionItem
import com.evrano.android.utils.BillingClientUtils
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class PlusFeaturePageSubscribe : Fragment() {

    /**
     * Non-null from onCreateView until onDestroy; it is read through ?. so calls made after it is
     * cleared do nothing.
     */
    var binding: FragmentPlusSubscriptionSubscribeBinding? = null
    var TAG: String = "PlusSubscriptionSubscribe"

    private var groupAdapter: GroupieAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Kept as fields so the shared header listener can reach the group whose header was tapped;
     * the !! there relies on init having assigned them.
     */
    private var eg_willMyDataRemainSaved: ExpandableGroup? = null
    private var eg_howMuchSpaceCanIUSe: ExpandableGroup? = null
    private var eg_howCanITerminate: ExpandableGroup? = null
    private var eg_whenCanITerminate: ExpandableGroup? = null
    private var eg_canIPause: ExpandableGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlusSubscriptionSubscribeBinding.inflate(inflater, container, false)
        // init must run after inflation, since it reads the RecyclerView and buttons from the
        // binding.
        init()
        return binding!!.root
    }

    private fun init() {
        groupAdapter = GroupieAdapter()
        // Items declare their width in units of this count, so an item spanning 12 fills a row and
        // one spanning 6 takes half.
        groupAdapter?.setSpanCount(12)
        layoutManager = GridLayoutManager(context, groupAdapter!!.spanCount)
        // Lets the grid ask the adapter how many of the 12 spans each item occupies, instead of
        // giving every item one span.
        layoutManager?.spanSizeLookup = groupAdapter?.spanSizeLookup
        binding?.rvPlusSubscriptionFaq?.layoutManager = layoutManager
        binding?.rvPlusSubscriptionFaq?.addItemDecoration(HeaderItemDecoration(0,0))
        binding?.rvPlusSubscriptionFaq?.adapter = groupAdapter

        val groupFaq = Section()

        // onExpandableItemListener is declared further down but is initialized when the fragment
        // is constructed, so it is already set when init passes it here.
        eg_howCanITerminate = ExpandableGroup(FaqQuestionItem(context, R.string.subscription_faq_how_can_I_terminate, onExpandableItemListener))
        groupFaq.add(eg_howCanITerminate!!)

        eg_whenCanITerminate = ExpandableGroup(FaqQuestionItem(context, R.string.subscription_faq_when_can_I_terminate, onExpandableItemListener))

        eg_canIPause = ExpandableGroup(FaqQuestionItem(context, R.string.subscription_faq_can_I_pause_my_subscription, onExpandableItemListener))

        eg_willMyDataRemainSaved = ExpandableGroup(FaqQuestionItem(context, R.string.subscription_faq_will_my_data_remain_stored_after_termination, onExpandableItemListener))
        groupFaq.add(eg_willMyDataRemainSaved!!)

        eg_howMuchSpaceCanIUSe = ExpandableGroup(FaqQuestionItem(context, R.string.subscription_faq_how_much_storage_space_can_I_use, onExpandableItemListener))
        groupFaq.add(eg_howMuchSpaceCanIUSe!!)

        groupAdapter?.add(groupFaq)

        binding?.ivPlusSubscribeClose?.visibility = View.GONE

        // Each click builds a new BillingClientUtils and hands it the product id; the spinner
        // stays visible until onResume hides it.
        binding?.tvPlusSubscribeButtonMonthly?.setOnClickListener {
            binding?.progressBarPlusSubscribe?.visibility = View.VISIBLE
            BillingClientUtils(requireContext()).startConnection(
                    "evrano_monthly_subscription")
        }
        binding?.tvPlusSubscribeButtonYearly?.setOnClickListener {
            binding?.progressBarPlusSubscribe?.visibility = View.VISIBLE
            BillingClientUtils(requireContext()).startConnection(
                    "evrano_yearly_subscription")
        }
    }

    // Removes every child of the group except its header at index 0
    private fun clearExpandAbleGroup(expandableGroup: ExpandableGroup) {
        val groupCount = expandableGroup.groupCount
        var i = 1
        while (i < groupCount) {
            // Index 1 is removed every time because later children shift down after each removal;
            // with groupCount 3 the loop runs for i = 1 and 2, taking out two children and leaving
            // the header.
            val pastChild = expandableGroup.getGroup(1)
            expandableGroup.remove(pastChild)
            i++
        }
    }

    /**
     * The answer is cleared before it is re-added, so toggling a header again never stacks
     * duplicate answers. A title id that matches no branch does nothing.
     */
    private val onExpandableItemListener = OnExpandableInputHeaderListener { titleId, _, _ ->
        when (titleId){
            R.string.subscription_faq_how_much_storage_space_can_I_use -> {
                clearExpandAbleGroup(eg_howMuchSpaceCanIUSe!!)
                eg_howMuchSpaceCanIUSe!!.add(ExpandableInnerItem(requireContext(), getString(R.string.subscription_faq_how_much_storage_space_can_I_use_answer)))
            }
            R.string.subscription_faq_how_can_I_terminate -> {
                clearExpandAbleGroup(eg_howCanITerminate!!)
                eg_howCanITerminate!!.add(ExpandableInnerItem(requireContext(), getString(R.string.subscription_faq_how_can_I_terminate_answer)))
            }
            R.string.subscription_faq_when_can_I_terminate -> {
                clearExpandAbleGroup(eg_whenCanITerminate!!)
                eg_whenCanITerminate!!.add(ExpandableInnerItem(requireContext(), getString(titleId)))
            }
            R.string.subscription_faq_will_my_data_remain_stored_after_termination -> {
                clearExpandAbleGroup(eg_willMyDataRemainSaved!!)
                eg_willMyDataRemainSaved!!.add(ExpandableInnerItem(requireContext(), getString(R.string.subscription_faq_will_my_data_remain_stored_after_termination_answer)))
            }
            R.string.subscription_faq_can_I_pause_my_subscription -> {
                clearExpandAbleGroup(eg_canIPause!!)
                eg_canIPause!!.add(ExpandableInnerItem(requireContext(), getString(titleId)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any spinner started by a purchase click, so it does not stay on screen once the
        // fragment is resumed.
        binding?.progressBarPlusSubscribe?.visibility = View.GONE
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so that any later ?. access on the binding becomes a
        // no-op.
        binding = null
        super.onDestroy()
    }
}
