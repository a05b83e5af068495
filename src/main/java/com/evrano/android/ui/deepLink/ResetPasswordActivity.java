/*
 * Completes a password reset from an emailed link. onCreate keeps the link that DeepLinkActivity
 * passed as an extra. A button click then reads both password fields and takes the user id and the
 * code from that link. It posts them as JSON to the reset endpoint. The result either returns to
 * MainActivity with a toast or shows an error dialog. The two passwords are not compared here;
 * both go to the server unchanged.
 */
package com.evrano.android.ui.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText passwordEdt, passwordConfirmEdt;

    private Button resetButton;

    private ProgressBar progressBar;

    /**
     * Stays null when the activity starts without extras; clicks then send no request.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        initView();

        // Getting the uri from the intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uri = Uri.parse(extras.getString("imageUri"));
        }
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar_reset_password);
        passwordEdt = findViewById(R.id.edit_text_reset_password);
        passwordConfirmEdt = findViewById(R.id.edit_text_reset_login_password_confirm);
        resetButton = findViewById(R.id.button_reset_password);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset password button
            case R.id.button_reset_password:
                progressBar.setVisibility(View.VISIBLE);
                String passwordEdtValue = passwordEdt.getText().toString();
                String passwordConfirmEdtValue = passwordConfirmEdt.getText().toString();

                // Checking the uri if it is valid before proceeding
                if (uri != null) {
                    String confirmationCode = getCodeFromUri();
                    String userId = getUserIdFromUri();
                    // These keys become the JSON field names of the POST body, so they must match
                    // what the reset endpoint expects.
                    Map<String, String> data = new HashMap<>();
                    // Adding data to send with the post request
                    data.put("Password", passwordEdtValue);
                    data.put("ConfirmPassword", passwordConfirmEdtValue);
                    data.put("UserId", userId);
                    data.put("Code", confirmationCode);
                    JSONObject jsonObject = new JSONObject(data);
                    RequestQueueSingleton.getInstance(this).objectRequest(
                            APP_URL.ACCOUNT_API_RESET_PASSWORD,
                            Request.Method.POST,
                            this::onSuccess,
                            this::onError,
                            jsonObject
                    );
                }


                break;
        }
    }

    // Getting the user id from the link
    private String getUserIdFromUri() {
        // The parameter name is matched case-sensitively, so the link must carry "UserId". The
        // value comes back decoded, or null if it is absent.
        return uri.getQueryParameter("UserId");
    }

    // Getting the confirmation code from the link
    private String getCodeFromUri() {
        // The code is taken from the still-encoded query, so percent-escapes are sent unchanged.
        // It is the text after the first "c=". For example, "UserId=42&c=ab%2Bcd" splits into
        // ["UserId=42&", "ab%2Bcd"] and gives "ab%2Bcd". A query without "c=" gives null.
        String query = uri.getEncodedQuery();
        String[] parts = query != null ? query.split("c=") : new String[0];
        return parts.length > 1 ? parts[1] : null;
    }

    // Handling the error response from the server
    public void onError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        // The raw Volley error is passed on, and UiUtils builds and shows the dialog from it.
        UiUtils.showErrorDialogNetworkParsed(ResetPasswordActivity.this, error);
    }

    // Handling the success response from the server
    private void onSuccess(JSONObject response) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Passwort erfolgreich geändert", Toast.LENGTH_SHORT).show();
        // finish() removes the reset form, so Back from MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
