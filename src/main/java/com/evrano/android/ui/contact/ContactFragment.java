/*
 * Validates the contact form and posts subject, e-mail and message as one JSON object to the
 * account API. The send button stays disabled while a request is in flight. The reply callbacks
 * check the binding first, because it is cleared when the view is destroyed.
 */
package com.evrano.android.ui.contact;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.databinding.FragmentContactBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The contact form (drawer "feedback", help of the subscription settings): a subject, the
 * sender's e-mail address (a logged-in user's is filled in) and the message go to the server.
 */
public class ContactFragment extends Fragment {
    static final String CONTACT_URL = APP_URL.ACCOUNT_API + "contact";

    /**
     * Set to null in onDestroyView; the request callbacks test for that.
     */
    private FragmentContactBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.contact_title), 0, 0, R.drawable.evrano_icon,
                R.color.toolbar_all_greyishTurquoise, true);
        // The subject choices come from the contact_subjects array resource, shown with the custom
        // spinner item layout.
        ArrayAdapter<CharSequence> subjects = new ArrayAdapter<>(requireContext(), R.layout.spinner_custom_item,
                R.id.text_view_custom_spinner_item_text, getResources().getTextArray(R.array.contact_subjects));
        binding.spinnerFragmentContactSubject.setAdapter(subjects);
        // Only a logged-in user's address is prefilled; the field stays editable.
        if (PreferencesUtility.getLoggedIn(requireContext())) {
            binding.editTextFragmentContactEmailAddress.setText(PreferencesUtility.getUser(requireContext()).getEmail());
        }
        binding.buttonFragmentContactSend.setOnClickListener(v -> send());
        return binding.getRoot();
    }

    /** The field's address, or null after marking the field when the address is empty or malformed. */
    public static String acceptedEmail(EditText field) {
        String email = field.getText().toString().trim();
        if (email.isEmpty()) {
            field.setError(field.getContext().getString(R.string.all_required));
            return null;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            field.setError(field.getContext().getString(R.string.registerLogin_email_not_valid));
            return null;
        }
        return email;
    }

    private void send() {
        // The e-mail is validated before the message, so the message's required error appears only
        // once the address passes.
        String email = acceptedEmail(binding.editTextFragmentContactEmailAddress);
        String message = binding.editTextFragmentContactMessage.getText().toString().trim();
        if (email == null) {
            return;
        }
        if (message.isEmpty()) {
            binding.editTextFragmentContactMessage.setError(getString(R.string.all_required));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // The subject sent is the display text of the selected spinner item.
            body.put("Subject", binding.spinnerFragmentContactSubject.getSelectedItem().toString());
            body.put("Email", email);
            body.put("Message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Disabled until a reply arrives, so a double tap cannot send the form twice.
        binding.buttonFragmentContactSend.setEnabled(false);
        RequestQueueSingleton.getInstance(requireContext()).objectRequest(CONTACT_URL, Request.Method.POST, response -> {
            // The reply can arrive after the view is gone. A null binding means there is nothing
            // to update.
            if (binding == null) {
                return;
            }
            binding.buttonFragmentContactSend.setEnabled(true);
            // Only the message is cleared on success; the address and subject stay for a further
            // message.
            binding.editTextFragmentContactMessage.setText("");
            UiUtils.displayAlertDialog(requireContext(), getString(R.string.contact_sent));
        }, error -> {
            if (binding == null) {
                return;
            }
            binding.buttonFragmentContactSend.setEnabled(true);
            UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
        }, body);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
