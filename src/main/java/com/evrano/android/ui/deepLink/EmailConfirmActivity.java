package com.evrano.android.ui.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.generic.GenericDialog;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailConfirmActivity extends AppCompatActivity {

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_confirmation);

        initView();

        // Getting the uri from the intent
        Bundle extras = getIntent().getExtras();
        Uri uri = null;
        if (extras != null) {
            uri = Uri.parse(extras.getString("imageUri"));
        }
        confirmEmailRequest(uri);
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar_confirm_email);
    }

    // Creating the get confirm email request and adding it to the queue
    private void confirmEmailRequest(Uri uri) {

        // Checking the uri if it is valid before proceeding
        if (uri != null) {

            // Setting the query parameter
            String query = "?" + uri.getEncodedQuery();

            // Setting the url
            String url = APP_URL.ACCOUNT_API_CONFIRM + query;

            // Making the request and adding it to the queue
            RequestQueueSingleton.getInstance(this).objectRequest(
                    url,
                    Request.Method.GET,
                    this::onSuccess,
                    this::onError,
                    null
            );
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Handling the error response from the server
    public void onError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        String errorMessage = parseErrorMessage(error);
        showErrorDialog(errorMessage);
    }

    // Parsing the received error; null when there is no network response
    private String parseErrorMessage(VolleyError error) {
        String errorMessage = null;
        try {
            if (error != null && error.networkResponse != null) {
                errorMessage = "";
                String responseBody = new String(error.networkResponse.data, "UTF-8");
                JSONObject jsonObject = new JSONObject(responseBody);
                errorMessage = jsonObject.getString("Message");
            }
        } catch (UnsupportedEncodingException e) {
            // Couldn't properly decode data to string
        } catch (JSONException e) {
            // Returned message was not a JSONObject
            e.printStackTrace();
        }
        return errorMessage;
    }

    // Show Error Dialog
    private void showErrorDialog(String errorMessage) {
        new GenericDialog.Builder(EmailConfirmActivity.this)
                .setTitle(errorMessage)
                .setTitleAppearance(
                        R.color.text_all_gunmetal,
                        R.dimen.genericDialog_all_textSize_small
                )
                .addNewButton(
                        R.style.ButtonTransparentStyle,
                        getResources().getString(R.string.all_close),
                        R.dimen.genericDialog_all_textSize_small,
                        view -> {
                            redirectToMainActivity();
                        }
                )
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable(true)
                .generate();
    }

    // Handling the success response from the server
    private void onSuccess(JSONObject response) {
        progressBar.setVisibility(View.GONE);
        // Store the returned user object in shared preferences
        PreferencesUtility.setUser(this, response.toString());

        Toast.makeText(this, "Willkommen bei Greenleaf!", Toast.LENGTH_SHORT).show();
        redirectToMainActivity();
    }

    private void redirectToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
