/*
 * Renders one saved plant search as a Groupie list row and lets the user rerun, share or delete
 * it. Binding shows the search tags and wires three taps: the tag text hands the stored query to
 * the owner's OnItemClickListener, while the share and delete icons open dialogs that POST to the
 * plant search API through the shared request queue. A ProgressBar supplied by the owner is shown
 * on either icon tap and hidden when the dialog is cancelled or a request callback runs. A
 * successful delete also reports the entry back through onDelete.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.plantSearchModel.PlantSearchHistory;
import com.evrano.android.databinding.ItemPlantSearchHistoryBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SearchHistoryItemCard extends BindableItem<ItemPlantSearchHistoryBinding> {

    //Constructor
    private Context context;
    /**
     * Spinner owned by the surrounding screen; this item only toggles its visibility, so rows
     * given the same bar share it.
     */
    ProgressBar progressBar;

    //Get Card Information
    private PlantSearchHistory plantSearchHistory;

    //OnClick
    private OnItemClickListener onClickListener;

    public SearchHistoryItemCard(Context context, PlantSearchHistory plantSearchHistory, OnItemClickListener onClickListener, ProgressBar progressBar) {
        this.context = context;
        this.plantSearchHistory = plantSearchHistory;
        this.onClickListener = onClickListener;
        this.progressBar = progressBar;

        // Puts an inset_type entry into the item's Groupie extras map at construction, so it is
        // present before any bind.
        this.getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull ItemPlantSearchHistoryBinding viewBinding, int position) {
        String queryString = "- ";

        // Takes the tag list's text form, removes every ", new" sequence and the square brackets,
        // then appends the rest to the "- " prefix; a list printing as [Rose, Tulpe] becomes "-
        // Rose, Tulpe".
        queryString += plantSearchHistory.getSearchTagNameList().toString().replace(", new", "").replace("[", "").replace("]", "");
        viewBinding.textViewRecyclerItemSearchHistoryTags.setText(queryString);

        // Hands the saved query string, not the displayed tag text, to the owner so it can run the
        // search again.
        viewBinding.textViewRecyclerItemSearchHistoryTags.setOnClickListener(view -> onClickListener.onClick(plantSearchHistory.getSearchQuery()));

        viewBinding.imageViewRecyclerItemSearchHistoryShare.setOnClickListener(view -> {
            // The dialog opens first; the spinner then stays visible while the form is filled in,
            // until the cancel listener or a request callback hides it.
            shareDialog();
            // The spinner is hidden again when the dialog is cancelled or the request completes.
            progressBar.setVisibility(View.VISIBLE);
        });

        // Same pattern as sharing: the spinner stays up until the dialog is cancelled or
        // deleteSuccess or deleteError runs.
        viewBinding.imageViewRecyclerItemSearchHistoryDelete.setOnClickListener(view -> {
            deleteAlertDialog();
            progressBar.setVisibility(View.VISIBLE);
        });
    }

    private void shareDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View shareSearchSearchDialog = inflater.inflate(R.layout.popup_dialog_default_two_buttons_two_input, null);

        Button buttonSend = shareSearchSearchDialog.findViewById(R.id.button_popup_dialog_green);
        Button buttonCancel = shareSearchSearchDialog.findViewById(R.id.button_popup_dialog_red);
        TextView textViewPopupDialogHeader = shareSearchSearchDialog.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewPopupDialogTitleOne = shareSearchSearchDialog.findViewById(R.id.textView_popup_dialog_title_one);
        TextView textViewPopupDialogTitleTwo = shareSearchSearchDialog.findViewById(R.id.textView_popup_dialog_title_two);
        EditText editTextPopupDialogInputOne = shareSearchSearchDialog.findViewById(R.id.editText_popup_dialog_input_one);
        EditText editTextPopupDialogInputTwo = shareSearchSearchDialog.findViewById(R.id.editText_popup_dialog_input_two);

        textViewPopupDialogHeader.setText("Suchefrage teilen");
        textViewPopupDialogTitleOne.setText("Titel");
        textViewPopupDialogTitleTwo.setText("E-Mail-Empfänger");
        buttonSend.setText(context.getResources().getString(R.string.all_send));
        buttonCancel.setText("Abbrechen");

        builder.setView(shareSearchSearchDialog);
        AlertDialog dialog = builder.create();
        // Being cancelable, a back press or an outside touch also cancels the dialog, which fires
        // the cancel listener below and hides the spinner.
        dialog.setCancelable(true);
        dialog.show();

        //Close dialog if Cancel Button-Click
        dialog.setOnCancelListener(d -> progressBar.setVisibility(View.GONE));
        // cancel() rather than dismiss() is needed because only cancelling triggers the
        // OnCancelListener that hides the spinner.
        buttonCancel.setOnClickListener(view -> dialog.cancel());

        buttonSend.setOnClickListener(view -> {

            String title = editTextPopupDialogInputOne.getText().toString();
            String sendTo = editTextPopupDialogInputTwo.getText().toString();

            // Each failed check returns without dismissing, so the user can correct the field; the
            // title is checked first, so only one field is flagged per tap.
            if (title.isEmpty()) {
                editTextPopupDialogInputOne.setError(context.getResources().getString(R.string.all_required));
                return;
            }

            if (sendTo.isEmpty()) {
                editTextPopupDialogInputTwo.setError(context.getResources().getString(R.string.all_required));
                return;
            }

            String searchHistoryShareUrl = APP_URL.PLANT_SEARCH_API + "ShareSearch";
            Map<String, String> params = new HashMap<>();
            // The history id, link title and recipient address go as strings into a JSON body
            // posted to the ShareSearch endpoint.
            params.put("PlantSearchHistoryId", String.valueOf(plantSearchHistory.getId()));
            params.put("LinkTitle", title);
            params.put("SendEmail", sendTo);

            try {
                JSONObject parameterSearchHistoryShare = new JSONObject(params);
                RequestQueueSingleton.getInstance(context).stringRequest(searchHistoryShareUrl, Request.Method.POST, this::onSuccess, this::OnError, parameterSearchHistoryShare);
            } catch (Exception e) {
                // An exception while building or queuing the request is only printed; the dialog
                // is still dismissed below.
                e.printStackTrace();
            }

            // dismiss() does not fire the cancel listener, so the spinner stays visible until
            // onSuccess or OnError hides it.
            dialog.dismiss();
        });
    }

    public void onSuccess(String response) {

        progressBar.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(context, "Die Suchefrage wurde erfolgreich geteilt.");
    }

    /**
     * Shows the same failure message whatever the error; the error object is not read.
     */
    private void OnError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(context, "Die Suchefrage konnte nicht geteilt werden.");
    }

    /**
     * Unlike deleteSuccess, leaves the owner's list untouched.
     */
    private void deleteError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(context, "Die Suchefrage konnte nicht gelöscht werden.");
    }

    /**
     * Confirmation dialog; only the Yes button sends the delete request, with the id in the query
     * string and no body.
     */
    public void deleteAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View deleteDialog = inflater.inflate(R.layout.popup_dialog_default_two_buttons, null);

        Button buttonOk = deleteDialog.findViewById(R.id.button_popup_dialog_green);
        Button buttonCancel = deleteDialog.findViewById(R.id.button_popup_dialog_red);
        TextView textViewPopupDialogHeader = deleteDialog.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewPopupDialogDescription = deleteDialog.findViewById(R.id.textView_popup_dialog_description);

        //Edit Text
        textViewPopupDialogHeader.setText("Suchefrage löschen");
        textViewPopupDialogDescription.setText(context.getResources().getString(R.string.plantSearch_deleteSearchHistoryWarning));

        //Change Button Text
        buttonOk.setText(context.getResources().getString(R.string.all_yes));
        buttonCancel.setText(context.getResources().getString(R.string.all_no));

        builder.setView(deleteDialog);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();

        //Close dialog if Cancel Button-Click
        dialog.setOnCancelListener(d -> progressBar.setVisibility(View.GONE));
        buttonCancel.setOnClickListener(view -> dialog.cancel());

        buttonOk.setOnClickListener(view -> {

            String deleteSearchHistoryUrl = APP_URL.PLANT_SEARCH_API + "DeleteLatestSearch?id=" + plantSearchHistory.getId();
            RequestQueueSingleton.getInstance(context).stringRequest(deleteSearchHistoryUrl, Request.Method.POST, this::deleteSuccess, this::deleteError, null);

            // Dismissing skips the cancel listener, so the spinner waits for the delete callbacks.
            dialog.dismiss();
        });
    }

    /**
     * Runs only after the server reports success; the spinner is hidden and the message shown
     * before onDelete lets the owner drop this entry.
     */
    private void deleteSuccess(String response) {

        progressBar.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(context, "Die Suchefrage wurde erfolgreich gelöscht.");
        onClickListener.onDelete(plantSearchHistory);
    }

    @Override
    public int getLayout() {
        return R.layout.item_plant_search_history;
    }

    /**
     * Implemented by the screen that owns the rows: onClick receives the saved search query,
     * onDelete the entry after a successful delete.
     */
    public interface OnItemClickListener {
        void onDelete(PlantSearchHistory plantSearchHistory);

        void onClick(String query);
    }
}
