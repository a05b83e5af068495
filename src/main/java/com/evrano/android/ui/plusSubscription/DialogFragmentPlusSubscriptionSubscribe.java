/*
 * Shows the subscription purchase dialog: monthly and yearly buttons that start a billing
 * connection for a fixed product id, and an FAQ list built with Groupie. Each FAQ question is the
 * header of an ExpandableGroup; when a header reports a tap through onExpandableItemListener, the
 * matching group is cut back to its header and given one fresh answer item, so repeated taps never
 * stack answers. The progress bar shown by the buy buttons is hidden again in onResume.
 */
package com.evrano.android.ui.plusSubscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;
import com.evrano.android.ui.plusSubscription.recyclerItem.ExpandableInnerItem;
import com.evrano.android.ui.plusSubscription.recyclerItem.FaqQuestionItem;
import com.evrano.android.utils.BillingClientUtils;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

public class DialogFragmentPlusSubscriptionSubscribe extends DialogFragment {
    public static String TAG = "DialogFragmentPlusSubscriptionSubscribe";

    private ProgressBar progressBar;

    private RecyclerView recycleView;
    private GroupAdapter groupAdapter;
    private GridLayoutManager layoutManager;

    /**
     * Each group holds its question item at index 0, followed by at most one answer item added by
     * the listener.
     */
    private ExpandableGroup eg_howCanITerminate,
            eg_whenCanITerminate,
            eg_canIPause,
            eg_willMyDataRemainSaved,
            eg_howMuchSpaceCanIUSe;

    /**
     * Called by a FaqQuestionItem with the string id it was built with, and that id picks the
     * group to refill. The group fields are assigned in init, so the listener must not fire before
     * init runs; an id not listed leaves every group unchanged.
     */
    private final OnExpandableInputHeaderListener onExpandableItemListener = (questionId, questionText, isSimpleQuestion) -> {
        switch (questionId) {
            case R.string.subscription_faq_how_can_I_terminate -> {
                clearExpandAbleGroup(eg_howCanITerminate);
                eg_howCanITerminate.add(new ExpandableInnerItem(requireContext(), getString(R.string.subscription_faq_how_can_I_terminate_answer)));
            }
            case R.string.subscription_faq_when_can_I_terminate -> {
                clearExpandAbleGroup(eg_whenCanITerminate);
                eg_whenCanITerminate.add(new ExpandableInnerItem(requireContext(), getString(questionId)));
            }
            case R.string.subscription_faq_can_I_pause_my_subscription -> {
                clearExpandAbleGroup(eg_canIPause);
                eg_canIPause.add(new ExpandableInnerItem(requireContext(), getString(questionId)));
            }
            case R.string.subscription_faq_will_my_data_remain_stored_after_termination -> {
                clearExpandAbleGroup(eg_willMyDataRemainSaved);
                eg_willMyDataRemainSaved.add(new ExpandableInnerItem(requireContext(), getString(R.string.subscription_faq_will_my_data_remain_stored_after_termination_answer)));
            }
            case R.string.subscription_faq_how_much_storage_space_can_I_use -> {
                clearExpandAbleGroup(eg_howMuchSpaceCanIUSe);
                eg_howMuchSpaceCanIUSe.add(new ExpandableInnerItem(requireContext(), getString(R.string.subscription_faq_how_much_storage_space_can_I_use_answer)));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_plus_subscription_subscribe, container);
        init(v);
        return v;
    }

    private void init(View view) {
        ImageView iv_close = view.findViewById(R.id.iv_plus_subscribe_close);
        TextView btn_subscribe_monthly = view.findViewById(R.id.tv_plus_subscribe_button_monthly);
        TextView btn_subscribe_yearly = view.findViewById(R.id.tv_plus_subscribe_button_yearly);
        recycleView = view.findViewById(R.id.rv_plus_subscription_faq);
        progressBar = view.findViewById(R.id.progressBar_plus_subscribe);

        groupAdapter = new GroupAdapter<>();
        // The grid gets twelve spans, and the layout manager takes the same count plus the
        // adapter's span lookup, so each item's own span size decides how many columns it fills.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new HeaderItemDecoration(0, 0));
        recycleView.setAdapter(groupAdapter);

        Section section = new Section();
        // Assigning inside the add call keeps a field reference to each group so the listener can
        // refill it later.
        section.add(eg_howCanITerminate = new ExpandableGroup(new FaqQuestionItem(getContext(), R.string.subscription_faq_how_can_I_terminate, onExpandableItemListener)));
        eg_whenCanITerminate = new ExpandableGroup(new FaqQuestionItem(getContext(), R.string.subscription_faq_when_can_I_terminate, onExpandableItemListener));
        eg_canIPause = new ExpandableGroup(new FaqQuestionItem(getContext(), R.string.subscription_faq_can_I_pause_my_subscription, onExpandableItemListener));
        section.add(eg_willMyDataRemainSaved = new ExpandableGroup(new FaqQuestionItem(getContext(), R.string.subscription_faq_will_my_data_remain_stored_after_termination, onExpandableItemListener)));
        section.add(eg_howMuchSpaceCanIUSe = new ExpandableGroup(new FaqQuestionItem(getContext(), R.string.subscription_faq_how_much_storage_space_can_I_use, onExpandableItemListener)));

        groupAdapter.add(section);

        iv_close.setOnClickListener(v -> dismiss());
        btn_subscribe_monthly.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // Each tap creates a new BillingClientUtils and starts it with the product id; the
            // spinner stays visible until onResume hides it.
            new BillingClientUtils(requireContext()).startConnection("evrano_monthly_subscription", null);
        });

        btn_subscribe_yearly.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            new BillingClientUtils(requireContext()).startConnection("evrano_yearly_subscription", null);
        });
    }

    /**
     * Index 0 is the question header the group was built with; the loop removes whatever sits at
     * index 1 once for each entry after the header. For example, a count of 2 (header plus one
     * answer) removes the old answer once, leaving only the header. The count is read before the
     * loop because each removal shrinks the group.
     */
    private void clearExpandAbleGroup(ExpandableGroup expandableGroup) {
        int expandAbleGroupSize = expandableGroup.getGroupCount();

        for (int i = 1; i < expandAbleGroupSize; i++) {
            expandableGroup.remove(expandableGroup.getGroup(1));
        }
    }

    /**
     * Runs each time the dialog returns to the foreground, so the spinner from the buy buttons is
     * hidden once any screen that covered the dialog closes; it also runs on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
