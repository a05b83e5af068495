/*
 * Renders the plant-doc list header with two action buttons, a collapsible search field and a
 * search label. The ask-question and my-posts buttons navigate only when AdUtils reports a plus
 * subscription. Otherwise they show a PlusSubscriptionDialog bottom sheet that cannot be
 * cancelled. The expand button toggles the search view using the expand field, and every text
 * change is forwarded to the OnTextChangeListener given at construction or through
 * setOnTextChangeListener. The context is cast to both Activity and FragmentActivity, so it has to
 * be a FragmentActivity.
 */
package com.evrano.android.ui.plantDoc.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.evrano.android.R;
import com.evrano.android.data.plantsDocModel.PlantDocViewModel;
import com.evrano.android.databinding.RecyclerViewPlantDocHeaderBinding;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;
import com.evrano.android.utils.AdUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class PlantDocHeaderItem extends BindableItem<RecyclerViewPlantDocHeaderBinding> {
    private Context context;
    private Resources res;
    private OnTextChangeListener onTextChangeListener;
    private PlantDocViewModel plantDoc;
    /**
     * True means the next expand-button tap shows the search view. It is held by the item, so it
     * persists across binds of the same item.
     */
    private boolean expand = true;

    public PlantDocHeaderItem(Context context, OnTextChangeListener onTextChangeListener) {
        this.context = context;
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantDocHeaderBinding binding, int position) {
        // Resources are read from the context on each bind and supply all the header labels.
        res = context.getResources();
        binding.buttonPlantDocHeaderFilterQuestion.setText(res.getString(R.string.plantDoc_askQuestion));
        binding.buttonPlantDocHeaderFilterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both gated buttons repeat this check on every tap, so a subscription gained
                // later takes effect without rebinding.
                if (AdUtils.checkPlusSubscription(context)) {
                    UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_ask_question,
                            (Activity) context, false, null, context, NetworkUtils.isNetworkConnected(context));
                } else {
                    PlusSubscriptionDialog bottomSheet = new PlusSubscriptionDialog();
                    bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
                    // setCancelable(false) stops back presses and outside touches from dismissing
                    // the sheet.
                    bottomSheet.setCancelable(false);
                }

            }
        });
        binding.buttonPlantDocHeaderFilterMyPosts.setText(res.getString(R.string.plantDoc_myPosts));
        binding.buttonPlantDocHeaderFilterMyPosts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdUtils.checkPlusSubscription(context)) {
                    UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_my_posts,
                            (Activity) context, false, null, context, NetworkUtils.isNetworkConnected(context));
                } else {
                    PlusSubscriptionDialog bottomSheet = new PlusSubscriptionDialog();
                    bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
                    bottomSheet.setCancelable(false);
                }
            }
        });
        binding.textViewPlantDocHeaderSearch.setText(res.getString(R.string.all_search));
        binding.imageViewPlantDocHeaderExpandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between showing the search view with the collapse icon and hiding
                // it with the expand icon, and inverts expand to match.
                if (expand) {
                    binding.searchViewPlantDocHeader.setVisibility(View.VISIBLE);
                    binding.imageViewPlantDocHeaderExpandButton.setImageResource(R.drawable.collapse);
                    expand = false;
                } else {
                    binding.searchViewPlantDocHeader.setVisibility(View.GONE);
                    binding.imageViewPlantDocHeaderExpandButton.setImageResource(R.drawable.expand);
                    expand = true;
                }
            }
        });
        binding.searchViewPlantDocHeader.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change is passed straight on, including clearing the field to an empty
                // string. onTextChangeListener must be non-null by the time the user types.
                onTextChangeListener.textSearch(newText);
                return true;
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_doc_header;
    }

    /**
     * Replaces the constructor's listener. The query listener reads this field on each change, so
     * a new listener takes effect without rebinding.
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChange) {
        this.onTextChangeListener = onTextChange;
    }

    public interface OnTextChangeListener {
        void textSearch(String searchText);
    }
}
