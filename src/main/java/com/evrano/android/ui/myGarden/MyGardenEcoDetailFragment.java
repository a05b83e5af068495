/*
 * Shows the description of one garden eco element as HTML. It fetches all of the garden's eco
 * elements and keeps the one whose name equals the ECO_ELEMENT argument, which is also used as the
 * toolbar title. The progress bar is hidden by whichever callback ends the request, and both
 * callbacks do nothing once the fragment is detached.
 */
package com.evrano.android.ui.myGarden;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.myGarden.Eco.EcoElement;
import com.evrano.android.databinding.FragmentMyGardenEcoDetailBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;

/** An eco element's "Mehr erfahren" (argument ECO_ELEMENT: its name): its description from the garden's eco elements. */
public class MyGardenEcoDetailFragment extends Fragment {
    public static final String ARG_ECO_ELEMENT = "ECO_ELEMENT";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyGardenEcoDetailBinding binding = FragmentMyGardenEcoDetailBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        String name = requireArguments().getString(ARG_ECO_ELEMENT);
        UiUtils.setupToolbar(requireActivity(), name, 0, 2, R.drawable.evrano_my_evrano_icon, R.color.cardView_myGarden, true);
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(APP_URL.USER_GARDEN_API + "ecoelements",
                (EcoElement[] elements, RequestData data) -> {
                    if (!isAdded()) return;
                    binding.progressBarMyGardenEcoDetail.setVisibility(View.GONE);
                    // The match is by exact, case-sensitive name. With no match the web view stays
                    // empty. With two matches each one is loaded, and the last load wins.
                    for (EcoElement element : elements) {
                        if (element.getName().equals(name)) {
                            // The null base URL and explicit UTF-8 render the server's HTML text
                            // as it comes.
                            binding.webViewMyGardenEcoDetail.loadDataWithBaseURL(null, element.getDescription(), "text/html", "UTF-8", null);
                        }
                    }
                }, (error, data) -> {
                    if (!isAdded()) return;
                    binding.progressBarMyGardenEcoDetail.setVisibility(View.GONE);
                    UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
                }, EcoElement[].class, new RequestData(RequestType.MyGarden));
        return binding.getRoot();
    }
}
