/*
 * A list row for the Groupie library that shows the user's email-alert switch and a frost buffer
 * counter in degrees, and lets the user edit both. When it is bound for a logged-in user, it
 * fetches the stored settings and fills both views from the reply. Each switch click, and each
 * counter change, sends the whole settings object back with a PUT request. The counter's text is
 * the only place the buffer value lives: it is read by cutting off the "°C" suffix and written
 * back in the same form.
 */
package com.evrano.android.ui.warning.recyclerItem;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.Settings;
import com.evrano.android.databinding.ItemFrostWarningSettingsBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FrostWarningSettingsItemHorizontal extends BindableItem<ItemFrostWarningSettingsBinding> {
    private Context context;
    /**
     * Holds the most recently bound binding, so the asynchronous settings callback and
     * updateSettings change whichever views were bound last.
     */
    private ItemFrostWarningSettingsBinding _binding;

    public FrostWarningSettingsItemHorizontal(Context context) {
        this.context = context;
        // Tags the item with an inset type in Groupie's extras map, for any code that reads item
        // extras.
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull final ItemFrostWarningSettingsBinding binding, int i) {
        _binding = binding;
        // Only a logged-in user triggers the fetch; otherwise the views keep their layout defaults
        // until the user touches them.
        if (PreferencesUtility.getLoggedIn(context)) {
            String url = APP_URL.ACCOUNT_API + "settings";
            RequestQueueSingleton.getInstance(context).<Settings>typedRequest(url, this::onSuccessSettings, null, Settings.class, new RequestData(RequestType.Settings));
        }

        binding.switchSettingsEmailNotification.setOnClickListener(this::updateSettings);

        binding.imageViewSettingsFrostWarningPufferPlus.setOnClickListener(view -> {
            // Expects the counter text to begin with an integer: "3°C" splits to "3", which parses
            // to 3.
            int currentFrostBuffer = Integer.parseInt(_binding.textViewSettingsFrostWarningPufferCounter.getText().toString().split("°C")[0]);
            // The plus button has no upper limit, and every press saves the settings at once.
            currentFrostBuffer++;
            _binding.textViewSettingsFrostWarningPufferCounter.setText(Integer.toString(currentFrostBuffer) + "°C");
            updateSettings(view);
        });

        binding.imageViewSettingsFrostWarningPufferMinus.setOnClickListener(view -> {
            int currentFrostBuffer = Integer.parseInt(_binding.textViewSettingsFrostWarningPufferCounter.getText().toString().split("°C")[0]);
            // Keeps the buffer at zero or above: at "0°C" the minus press changes nothing and
            // sends no request.
            if (currentFrostBuffer > 0) {
                currentFrostBuffer--;
                _binding.textViewSettingsFrostWarningPufferCounter.setText(Integer.toString(currentFrostBuffer) + "°C");
                updateSettings(view);
            }
        });

        binding.imageViewFrostWarningInfo.setOnClickListener(view -> UiUtils.displayAlertDialog(context, context.getResources().getString(R.string.setting_frost_warning_info)));
    }

    /**
     * Replaces the counter and switch with the server's values, which overrides any edit made
     * before the reply arrived.
     */
    private void onSuccessSettings(Settings settings, RequestData requestData) {
        _binding.textViewSettingsFrostWarningPufferCounter.setText(settings.getFrostDegreeBuffer() + "°C");
        _binding.switchSettingsEmailNotification.setChecked(settings.getAlertByEmail());
    }

    /**
     * Builds every field the update endpoint takes as a string; only AlertByEmail and
     * FrostDegreeBuffer come from the views, and the other flags are always sent as "false".
     */
    private void updateSettings(View view) {
        ApplicationUser user = PreferencesUtility.getUser(context);
        String url = APP_URL.ACCOUNT_API + "updatesettings";
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("UserId", user.getUserId());
        jsonParams.put("ActiveNewPlantAlert", "false");
        jsonParams.put("AlertByPush", "false");
        jsonParams.put("AlertByEmail", Boolean.toString(_binding.switchSettingsEmailNotification.isChecked()));
        // Sends only the number, so "4°C" is sent as "4".
        jsonParams.put("FrostDegreeBuffer", _binding.textViewSettingsFrostWarningPufferCounter.getText().toString().split("°C")[0]);
        jsonParams.put("ActiveFrostAlert", "false");
        jsonParams.put("ActiveStormAlert", "false");
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.PUT, this::onSuccessRefresh, null, jsonObject);
        } catch (Exception e) {
            // Any exception from building the JSON or queueing the request is shown to the user as
            // a long toast.
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void onSuccessRefresh(String result) {
        // The response body is only logged; the views are not refreshed from it.
        Log.d("TAG", "onSuccessRefresh: " + result);
    }

    @Override
    public int getLayout() {
        return R.layout.item_frost_warning_settings;
    }

    public interface OnUpdateSettingsListener {
        void onClick(ItemFrostWarningSettingsBinding binding, View view);
    }
}
