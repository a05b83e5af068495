/*
 * Sends an incoming deep link on to the screen that handles it, then finishes itself so it does
 * not stay on the back stack. Each branch tests the whole URI string in a fixed order, and the
 * first match wins: a reset-password link, a search link, an email-confirmation link with a userId
 * query, a plant page, and finally the in-app web view. The full link, or the plant id parsed from
 * it, goes to the target as a string extra.
 */
package com.evrano.android.ui.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.evrano.android.R;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.WebViewActivity;

public class DeepLinkActivity extends AppCompatActivity {

    /**
     * Both receiving activities read this extra by the literal "imageUri", so changing the value
     * here breaks them.
     */
    public final static String INTENT_URI = "imageUri";
    public final static String PLANT_SEARCH_URI = "plantSearchUri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_confirmation);

        // If the activity has been launched from a deep link.
        Uri dataUri = getIntent().getData();

        Log.d("TAG", "onCreate: URI " + dataUri);

        // Determine which Activity needs to be rerouted to
        if (dataUri != null) {
            // The contains checks can overlap, so reordering these branches changes which screen a
            // link opens.
            if (dataUri.toString().contains("resetpassword")) {
                Intent i = new Intent(this, ResetPasswordActivity.class);
                i.putExtra(INTENT_URI, dataUri.toString());
                startActivity(i);
                finish();
            } else if (dataUri.toString().contains("suche?")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(PLANT_SEARCH_URI,dataUri.toString());
                startActivity(intent);
                finish();
            } else if (dataUri.toString().contains("?userId=")) {
                Intent i = new Intent(this, EmailConfirmActivity.class);
                i.putExtra(INTENT_URI, dataUri.toString());
                startActivity(i);
                finish();
            } else if (dataUri.toString().startsWith("https://plants.example/pflanze/")) {
                // The limit of -1 keeps empty pieces, so uri[1] always exists. For example,
                // ".../pflanze/123/rose" gives "123/rose" and then plantId "123", while
                // ".../pflanze/" gives an empty id.
                String[] uri = dataUri.toString().split("https://plants.example/pflanze/", -1);
                String[] s = uri[1].split("/", -1);
                String plantId = s[0];
                Log.d("TAG", "bind link plantId: " + plantId);

                Bundle bundle = new Bundle();
                bundle.putString("PLANT_ID", plantId);

                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("PLANT_ID", plantId);
                startActivity(i);
                finish();
            } else {
                // If the intent has no data, nothing is started and this activity stays open
                // showing its layout.
                startActivity(WebViewActivity.Companion.newIntent(this, dataUri.toString()));
                finish();
            }
        }
    }
}
