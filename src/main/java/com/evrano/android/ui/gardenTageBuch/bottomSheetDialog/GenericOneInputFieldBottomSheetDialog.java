/*
 * Lets the user edit one field of the image entry held in an activity-scoped ViewModel, chosen by
 * the string resource id passed at construction. That id sets the title and label text, which
 * widgets show (text box, date row, not-my-picture checkbox with author, or star rating) and which
 * values are prefilled in init. The date icon and the Save, Cancel and star clicks update fields
 * of the sheet. saveDetails then writes the edit into the EntryImage, hands it back to the
 * ViewModel and sends a PUT: the full image for most fields, only the rating payload for the
 * rating field. A successful reply shows a confirmation, passes the edited image to
 * OnImageSavedListener and closes the sheet.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.ui.todosCalendar.recyclerItems.TodoDateCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GenericOneInputFieldBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    //UI init
    private TextView textViewTitle, textViewLabel, textViewInput;
    private EditText editTextInput, editTextAuthor;
    private Button buttonSave, buttonClose;
    private RadioButton radioButtonStarOne, radioButtonStarTwo, radioButtonStarThree, radioButtonStarFour, radioButtonStarFive;
    private MaterialCheckBox checkboxInput;
    private ConstraintLayout constraintLayoutCheckBoxInput, constraintLayoutTextInput, constraintLayoutRating;
    private ImageView imageButtonDateInput;

    // Current ViewModel
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;

    //Data initial
    private String creationDate, assignedDate;
    /**
     * Mirrors the checkbox state. It is true when the image is not the user's own, so saveDetails
     * stores its inverse as isOwnImage.
     */
    private boolean isNotMyPicture = false;
    /**
     * Filled only by showYearListMenu, each time the year popup is built.
     */
    private List<Integer> yearsArray;
    /**
     * The value read from the ViewModel's LiveData in init and edited in place by saveDetails. It
     * may be null if the LiveData holds nothing yet; the prefill branches then fail and are
     * caught.
     */
    private EntryImage entryImage;
    /**
     * Star rating from 0 to 5, where 0 means no star is picked. It starts at 0 each time the sheet
     * is created, so saving without tapping a star sends 0.
     */
    private int rating = 0;
    /**
     * Holds both the text shown in the title and label and the key of the switches in init,
     * editDateDetails and saveDetails. It stays 0 after the no-arg constructor, but the sheet then
     * closes before it is read.
     */
    private int inputFieldStringId;
    private OnImageSavedListener onImageSavedListener;

    // Used by the framework when it recreates the sheet. The caller's field id and listener are
    // gone, so the sheet closes.
    public GenericOneInputFieldBottomSheetDialog() {
    }

    /**
     * The usual way to open the sheet. Both arguments live only in fields, which is why a
     * recreated instance has neither.
     */
    public GenericOneInputFieldBottomSheetDialog(int stringId, OnImageSavedListener onImageSavedListener) {
        this.inputFieldStringId = stringId;
        this.onImageSavedListener = onImageSavedListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init is skipped here, so no code reads the zero field id or a missing listener.
        if (onImageSavedListener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_generic_one_input_field_bottom_sheet, container, false);
        init(view);
        return view;
    }

    public void init(View view) {
        // Scoped to the activity, so this sheet sees the same ViewModel instance and image as the
        // screen that opened it.
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity()).get(MyGardenArchivePersistDataViewModel.class);
        entryImage = myGardenArchivePersistDataViewModel.getEntryImageLiveData().getValue();
        //initiate  Views
        textViewTitle = view.findViewById(R.id.textView_genericOneInputField_bottomSheet_Title);
        textViewLabel = view.findViewById(R.id.textView_genericOneInputField_bottomSheet_Label);
        editTextInput = view.findViewById(R.id.editText_genericOneInputField_bottomSheet_Input);
        editTextAuthor = view.findViewById(R.id.editText_genericOneInputField_bottomSheet_author);
        buttonSave = view.findViewById(R.id.button_genericOneInputField_bottomSheet_Save);
        buttonClose = view.findViewById(R.id.button_genericOneInputField_bottomSheet_Cancel);
        radioButtonStarOne = view.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_one_star);
        radioButtonStarTwo = view.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_two_star);
        radioButtonStarThree = view.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_three_star);
        radioButtonStarFour = view.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_four_star);
        radioButtonStarFive = view.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_five_star);
        textViewInput = view.findViewById(R.id.textView_genericOneInputField_bottomSheet_Input);
        checkboxInput = view.findViewById(R.id.checkBox_genericOneInputField_bottomSheet_input);
        imageButtonDateInput = view.findViewById(R.id.imageButton_genericOneInputField_bottomSheet_text);


        //initiate layouts
        constraintLayoutCheckBoxInput = view.findViewById(R.id.constraintLayout_genericOneInputField_bottomSheet_checkBox);
        constraintLayoutTextInput = view.findViewById(R.id.constraintLayout_genericOneInputField_bottomSheet_text);
        constraintLayoutRating = view.findViewById(R.id.constraintLayout_genericOneInputField_bottomSheet_rating);

        // set title , input label
        textViewTitle.append(getResources().getString(inputFieldStringId));

        // The title uses append, so any text the layout already gives it stays as a prefix.
        // Several cases below replace the title outright with setText.
        textViewLabel.setText(getResources().getString(inputFieldStringId));

        // listener

        imageButtonDateInput.setOnClickListener(v -> {
            editDateDetails();
        });
        buttonSave.setOnClickListener(this);
        buttonClose.setOnClickListener(this);

        radioButtonStarOne.setOnClickListener(this);
        radioButtonStarTwo.setOnClickListener(this);
        radioButtonStarThree.setOnClickListener(this);
        radioButtonStarFour.setOnClickListener(this);
        radioButtonStarFive.setOnClickListener(this);

        // Registered before the prefill switch, so the setChecked call in the not-my-picture
        // branch also sets isNotMyPicture to match the stored image.
        checkboxInput.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isNotMyPicture = b;
            }
        });

        // set default value in input view, depending on string ID
        switch (inputFieldStringId) {
            case R.string.myGardenArchive_photoHeadline:
                try {
                    textViewTitle.setText("Bearbeiten der " + getResources().getString(inputFieldStringId));
                    editTextInput.setText(entryImage.getFullTitle().toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


                break;
            case R.string.myGardenArchive_photoDescription:

                try {
                    textViewTitle.setText("Bearbeiten der " + getResources().getString(inputFieldStringId));
                    editTextInput.setText(entryImage.getFullDescription().toString());

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                break;
            case R.string.myGardenArchive_photoKeywords:
                try {
                    textViewTitle.setText("Bearbeiten der Stichworte");
                    editTextInput.setText(entryImage.getTags().toString());

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                break;
            case R.string.myGardenArchive_photoAssignedDate:

                try {
                    textViewTitle.setText("Bearbeiten des "+getResources().getString(inputFieldStringId));
                    // The server form yyyy-MM-dd'T'HH:mm:ss is shown as dd.MM.yyyy; saveDetails
                    // converts it back the same way.
                    assignedDate = TimeUtils.dateToString(entryImage.getInsertDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
                    constraintLayoutTextInput.setVisibility(View.VISIBLE);
                    textViewInput.setText(assignedDate);
                    // INVISIBLE rather than GONE keeps the text box's space in the layout while
                    // the date row is shown.
                    editTextInput.setVisibility(View.INVISIBLE);
                    constraintLayoutCheckBoxInput.setVisibility(View.GONE);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                break;
            // This case leaves the title as the appended text from above.
            case R.string.myGardenArchive_photoCreationDate:
                try {
                    creationDate = TimeUtils.dateToString(entryImage.getTakenDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
                    constraintLayoutTextInput.setVisibility(View.VISIBLE);
                    textViewInput.setText(creationDate);
                    editTextInput.setVisibility(View.INVISIBLE);
                    constraintLayoutCheckBoxInput.setVisibility(View.GONE);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                break;
            // The checkbox is checked when the image is not the user's own. If getAuthor is null,
            // the hiding of the text box and text row after it is skipped.
            case R.string.myGardenArchive_photoNotMyPicture:

                try {
                    constraintLayoutCheckBoxInput.setVisibility(View.VISIBLE);
                    checkboxInput.setChecked(!entryImage.getIsOwnImage());
                    editTextAuthor.setText(entryImage.getAuthor().toString());
                    editTextInput.setVisibility(View.INVISIBLE);
                    constraintLayoutTextInput.setVisibility(View.GONE);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                break;
            case R.string.myGardenArchive_photoNote:

                try {
                    textViewTitle.setText("Bearbeiten der " + getResources().getString(inputFieldStringId));
                    editTextInput.setText(entryImage.getNote().toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            // No star is checked here, whatever rating the image already has.
            case R.string.myGardenArchive_photoRatePicture:

                try {
                    textViewTitle.setText("Bearbeiten der " + getResources().getString(inputFieldStringId));
                    editTextInput.setVisibility(View.INVISIBLE);
                    constraintLayoutCheckBoxInput.setVisibility(View.GONE);
                    constraintLayoutRating.setVisibility(View.VISIBLE);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the date icon click to the picker that writes the matching date field; the other field
     * ids fall through.
     */
    public void editDateDetails() {
        switch (inputFieldStringId) {

            case R.string.myGardenArchive_photoAssignedDate:
                onOptionalDateClickListener();
                break;

            case R.string.myGardenArchive_photoCreationDate:
                onCreationDateClickListener();
                break;

            default:
                break;
        }

    }

    /**
     * The picker opens on today's date, not on the date shown in the row.
     */
    private void onCreationDateClickListener() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // set day of month , month and year value in the text view
                String dOm = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                // monthOfYear counts from 0, so values 0–8 (months 1–9) get a leading zero. For
                // example, dayOfMonth 7 and monthOfYear 2 give "07.03." followed by the year.
                String mOs = monthOfYear < 9 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);

                // Stored as dd.MM.yyyy, the form saveDetails parses for TakenDate.
                creationDate = dOm + "." + mOs + "." + year;
                textViewInput.setText(creationDate);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Same picker as the creation date, but it writes assignedDate, which saveDetails turns into
     * InsertDate.
     */
    private void onOptionalDateClickListener() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // set day of month , month and year value in the text view
                String dOm = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                String mOs = monthOfYear < 9 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);

                assignedDate = dOm + "." + mOs + "." + year;
                textViewInput.setText(assignedDate);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void onAssignedDateClickListener() {
        showYearListMenu(imageButtonDateInput);
    }

    private void showYearListMenu(View view) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        yearsArray = TodoDateCardItem.RangeYear(String.valueOf(currentYear - 5), String.valueOf(currentYear + 5));

        ArrayAdapter yearArrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, yearsArray);

        ListPopupWindow popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(view);
        popupWindow.setAdapter(yearArrayAdapter);
        // ListPopupWindow takes this width in pixels, so its physical size changes with screen
        // density.
        popupWindow.setWidth(300);

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stores the chosen list item's text, which is just the year, as assignedDate and
                // shows it in the row.
                assignedDate = String.valueOf(yearArrayAdapter.getItem(position));
                textViewInput.setText(assignedDate);
                popupWindow.dismiss();
            }
        });

        popupWindow.show();
    }

    @Override
    public void onClick(View view) {

        // Save, Cancel and all five star buttons share this handler; the date icon has its own
        // lambda.
        switch (view.getId()) {

            case R.id.button_genericOneInputField_bottomSheet_Save:
                saveDetails();
                break;
            case R.id.button_genericOneInputField_bottomSheet_Cancel:
                onSuccessClose();
                break;
            // Tapping the star that is already selected unchecks it and resets rating to 0, since
            // a RadioButton does not uncheck itself on a tap. For example, with rating 3, tapping
            // three gives 0, while tapping four gives 4.
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_one_star:
                if (rating == 1) {
                    ((RadioButton) view).setChecked(false);
                    rating = 0;
                } else {
                    rating = 1;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_two_star:
                if (rating == 2) {
                    ((RadioButton) view).setChecked(false);
                    rating = 0;
                } else {
                    rating = 2;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_three_star:
                if (rating == 3) {
                    ((RadioButton) view).setChecked(false);
                    rating = 0;
                } else {
                    rating = 3;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_four_star:
                if (rating == 4) {
                    ((RadioButton) view).setChecked(false);
                    rating = 0;
                } else {
                    rating = 4;
                }


                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_five_star:
                if (rating == 5) {
                    ((RadioButton) view).setChecked(false);
                    rating = 0;
                } else {
                    rating = 5;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Only this method calls the EntryImage setters, so Cancel leaves the image and the ViewModel
     * unchanged.
     */
    public void saveDetails() {
        /* after changing data successfully , updated data will be sent to the server*/

        String urlImage = APP_URL.IMAGE_API;
        String urlRate = APP_URL.RATE_API + "singleRating";
        // Read for every field, but used only by the plain text cases.
        String input = editTextInput.getText().toString();

        // Both maps are built, but only one is sent: the rate map for the rating field and the
        // image map for every other field.
        Map<String, String> paramsImage = new HashMap<>();
        Map<String, String> paramsRate = new HashMap<>();

        //  checking current , updating current input view to view model
        switch (inputFieldStringId) {

            case R.string.myGardenArchive_photoHeadline:
                entryImage.setFullTitle(input);

                break;
            case R.string.myGardenArchive_photoDescription:
                entryImage.setFullDescription(input);

                break;
            case R.string.myGardenArchive_photoKeywords:
                entryImage.setTags(input);

                break;
            case R.string.myGardenArchive_photoAssignedDate:
                // Reverses the display format back to the server pattern before it is stored on
                // the image.
                String insertDate = TimeUtils.dateToString(assignedDate, "dd.MM.yyyy", "yyyy-MM-dd'T'HH:mm:ss");
                entryImage.setInsertDate(insertDate);

                break;
            case R.string.myGardenArchive_photoCreationDate:
                String takenDate = TimeUtils.dateToString(creationDate, "dd.MM.yyyy", "yyyy-MM-dd'T'HH:mm:ss");
                entryImage.setTakenDate(takenDate);

                break;
            case R.string.myGardenArchive_photoNotMyPicture:
                // The checkbox means "not mine", so the flag is stored inverted. The author is
                // trimmed of surrounding spaces.
                entryImage.setIsOwnImage(!isNotMyPicture);
                entryImage.setAuthor(editTextAuthor.getText().toString().trim());
                break;
            case R.string.myGardenArchive_photoNote:
                entryImage.setNote(input);
                break;

            case R.string.myGardenArchive_photoRatePicture:
                entryImage.setRating(rating);
                // The rating payload carries the image id, a fixed type 0, the star count and an
                // always-empty comment.
                paramsRate.put("ObjectId", String.valueOf(entryImage.getId()));
                paramsRate.put("ObjectType", String.valueOf(0));
                paramsRate.put("Rating", String.valueOf(rating));
                paramsRate.put("Comment", "");
                break;
            default:
                break;
        }

        // set entryImageLiveData

        myGardenArchivePersistDataViewModel.setEntryImageLiveData(entryImage);


        // A text field that the image doesn't hold goes out as null. Note is the only field that
        // falls back to an empty string.
        try {
            // If getId is null, the NullPointerException stops the block before any key is added,
            // and the PUT below still goes out with an empty body.
            paramsImage.put("Id", entryImage.getId().toString());
            paramsImage.put("ImageTitle", entryImage.getFullTitle());
            paramsImage.put("Description", entryImage.getFullDescription());
            paramsImage.put("Note", entryImage.getNote()!= null ? entryImage.getNote().toString() : "");
            paramsImage.put("Tags", entryImage.getTags());
            paramsImage.put("TakenDate", entryImage.getTakenDate());
            paramsImage.put("InsertDate", entryImage.getInsertDate());
            paramsImage.put("IsOwnImage", String.valueOf(entryImage.getIsOwnImage()));
            paramsImage.put("Author", entryImage.getAuthor());


        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        // server API CALL
        try {
            // Both branches share the same success and error handlers, so a rating save also
            // closes the sheet and notifies the listener.
            if (inputFieldStringId != R.string.myGardenArchive_photoRatePicture) {
                JSONObject jsonObject = new JSONObject(paramsImage);
                RequestQueueSingleton.getInstance(getContext()).stringRequest(urlImage, Request.Method.PUT, this::onSuccessRefresh, this::OnError, jsonObject);
            } else {
                // rating request function
                JSONObject jsonObjectRate = new JSONObject(paramsRate);
                RequestQueueSingleton.getInstance(getContext()).stringRequest(urlRate, Request.Method.PUT, this::onSuccessRefresh, this::OnError, jsonObjectRate);
            }

        } catch (Exception e) {
            // Exceptions thrown while building or queueing the request are shown to the user as a
            // long toast with the exception text.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The reply can arrive after the sheet is gone, when there is no context to show a dialog; the
     * check skips the dialog then.
     */
    private void OnError(VolleyError e) {
        if (isAdded())
            UiUtils.showErrorDialogNetworkParsed(getContext(), e);
    }

    public void onSuccessRefresh(String response) {
        // The sheet may have been closed before the reply; the listener still gets the image.
        if (isAdded())
            UiUtils.displayAlertDialog(getContext(), "Bild Gespeichert");
        Intent intentReceiver = new Intent("ALBUM_SAVED");
        boolean isAlbumSaved = true;
        intentReceiver.putExtra("isAlbumSaved", isAlbumSaved);

        // The listener receives the same image object that was edited and stored in the ViewModel.
        onImageSavedListener.onSaved(entryImage);
        if (isAdded())
            dismiss();

    }

    /**
     * Closes without touching the image or the ViewModel.
     */
    public void onSuccessClose() {


        dismiss();
    }


    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }


    /**
     * Called with the edited image only after the server accepts the PUT, never on error or
     * Cancel.
     */
    public interface OnImageSavedListener {

        void onSaved(EntryImage entryImage);
    }
}
