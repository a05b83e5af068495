/*
 * Subscribes or unsubscribes an e-mail address with a single POST whose URL ends in the chosen
 * action. Both buttons go through send. It checks the address, posts it as JSON and disables the
 * buttons until a reply arrives. Replies that arrive after the view is destroyed are dropped by
 * testing binding.
 */
package com.evrano.android.ui.newsletter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.databinding.FragmentNewsletterBinding;
import com.evrano.android.ui.contact.ContactFragment;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The drawer's newsletter item: an e-mail address (a logged-in user's is filled in) is subscribed
 * to or unsubscribed from the newsletter.
 */
public class NewsletterFragment extends Fragment {
    /**
     * A boolean is appended to this URL: "…newsletter/true" subscribes and "…newsletter/false"
     * unsubscribes.
     */
    static final String NEWSLETTER_URL = APP_URL.ACCOUNT_API + "newsletter/";

    private FragmentNewsletterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsletterBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.main_newsletter), 0, 0, R.drawable.evrano_icon,
                R.color.toolbar_all_greyishTurquoise, true);
        // Only a logged-in user's address is filled in. Guests start with an empty field.
        if (PreferencesUtility.getLoggedIn(requireContext())) {
            binding.editTextNewsletterEmail.setText(PreferencesUtility.getUser(requireContext()).getEmail());
        }
        binding.buttonNewsletterSubscribe.setOnClickListener(v -> send(true));
        binding.buttonNewsletterUnsubscribe.setOnClickListener(v -> send(false));
        return binding.getRoot();
    }

    private void send(boolean subscribe) {
        // A null result means the address was rejected, and nothing is sent.
        String email = ContactFragment.acceptedEmail(binding.editTextNewsletterEmail);
        if (email == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("Email", email);
        } catch (JSONException e) {
            // JSONObject.put throws only for a null key or a non-finite number, and neither can
            // occur with this literal key and string value.
            throw new IllegalStateException(e);
        }
        // The buttons stay disabled until the reply arrives, so a second tap cannot send a
        // duplicate request.
        showProgress(true);
        RequestQueueSingleton.getInstance(requireContext()).stringRequest(NEWSLETTER_URL + subscribe, Request.Method.POST, response -> {
            // A null binding means onDestroyView has run, and touching the views would throw
            // NullPointerException.
            if (binding == null) {
                return;
            }
            showProgress(false);
            UiUtils.displayAlertDialog(requireContext(),
                    getString(subscribe ? R.string.newsletter_subscribed : R.string.newsletter_unsubscribed));
        }, error -> {
            if (binding == null) {
                return;
            }
            showProgress(false);
            UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
        }, body);
    }

    private void showProgress(boolean sending) {
        binding.progressBarNewsletter.setVisibility(sending ? View.VISIBLE : View.GONE);
        binding.buttonNewsletterSubscribe.setEnabled(!sending);
        binding.buttonNewsletterUnsubscribe.setEnabled(!sending);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both callbacks test this null to find out that the view is gone.
        binding = null;
    }
}
