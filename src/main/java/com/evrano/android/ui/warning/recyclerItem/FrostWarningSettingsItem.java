/*
 * A settings card for frost-warning buffer and email alerts. On each bind it loads the account
 * settings when the user is logged in and fills the counter and the switch from the response. Each
 * switch click or plus/minus press sends the card's whole current state back in one PUT. Only the
 * email flag and the buffer are taken from the UI; the other flags are always sent as "false". The
 * PUT response is only logged.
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
import com.evrano.android.databinding.RecyclerItemFrostWarningBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FrostWarningSettingsItem extends BindableItem<RecyclerItemFrostWarningBinding> {

    private Context context;
    private RecyclerItemFrostWarningBinding _binding;

    public FrostWarningSettingsItem(Context context) {
        this.context = context;
        this.getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull RecyclerItemFrostWarningBinding viewBinding, int position) {
        // The binding is kept so that the asynchronous settings response and the click handlers
        // write to the view that was bound last.
        _binding = viewBinding;
        if (PreferencesUtility.getLoggedIn(context)) {
            String url = APP_URL.ACCOUNT_API + "settings";
            // This call is asynchronous, so the counter and switch keep their layout values until
            // onSuccessSettings runs.
            RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessSettings, null, Settings.class, new RequestData(RequestType.Settings));
        }

        _binding.switchSettingsEmailNotification.setOnClickListener(this::updateSettings);
        _binding.imageViewSettingsFrostWarningPufferPlus.setOnClickListener(view -> {
            // The counter is parsed from its own text, changed by one, written back, and only then
            // sent, so the PUT carries the new value. For example, "2" becomes "3". There is no
            // bound: "0" minus one becomes "-1". Text that is not an integer makes parseInt throw.
            int counter = Integer.parseInt(_binding.textViewSettingsFrostWarningPufferCounter.getText().toString()) + 1;
            _binding.textViewSettingsFrostWarningPufferCounter.setText(Integer.toString(counter));
            updateSettings(view);
        });
        _binding.imageViewSettingsFrostWarningPufferMinus.setOnClickListener(view -> {
            int counter = Integer.parseInt(_binding.textViewSettingsFrostWarningPufferCounter.getText().toString()) - 1;
            _binding.textViewSettingsFrostWarningPufferCounter.setText(Integer.toString(counter));
            updateSettings(view);
        });
    }

    private void onSuccessSettings(Settings settings, RequestData requestData) {
        _binding.textViewSettingsFrostWarningPufferCounter.setText(String.valueOf(settings.getFrostDegreeBuffer()));
        _binding.switchSettingsEmailNotification.setChecked(settings.getAlertByEmail());
    }

    /**
     * The body is built fresh from the current switch and counter text. All values go into the
     * JSON object as strings. Any exception raised while building or queueing the request is shown
     * in a long toast.
     */
    private void updateSettings(View view) {
        ApplicationUser user = PreferencesUtility.getUser(context);
        String url = APP_URL.ACCOUNT_API + "updatesettings";
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("UserId", user.getUserId());
        dataMap.put("ActiveNewPlantAlert", "false");
        dataMap.put("AlertByPush", "false");
        dataMap.put("AlertByEmail", Boolean.toString(_binding.switchSettingsEmailNotification.isChecked()));
        dataMap.put("FrostDegreeBuffer", _binding.textViewSettingsFrostWarningPufferCounter.getText().toString());
        dataMap.put("ActiveFrostAlert", "false");
        dataMap.put("ActiveStormAlert", "false");

        try {
            JSONObject jsonObject = new JSONObject(dataMap);
            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.PUT, this::onSuccessRefresh, null, jsonObject);

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void onSuccessRefresh(String result) {
        Log.d("TAG", "onSuccessRefresh: " + result);
    }

    /**
     * Callback that receives the settings binding together with the clicked view.
     */
    public interface OnUpdateSettingsListener {
        void onClick(RecyclerItemFrostWarningBinding _binding, View view);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_frost_warning;
    }

}
