/*
 * Gives typed access to the views of the bottom_sheet_settings_userdata layout: its two buttons,
 * eight text inputs and nine labels. Control runs from either inflate overload, which builds the
 * view tree and passes its root to bind. bind searches for each required id in a fixed order and
 * calls the private constructor only when every lookup succeeded. If a view is absent, bind throws
 * a NullPointerException naming that id, so all 19 looked-up view fields of a returned binding are
 * non-null.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSettingsUserdataBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts whatever view it receives to
     * NestedScrollView, so the layout's top element has to be one.
     */
    private final NestedScrollView rootView;

    /**
     * Public final view fields are assigned once by the constructor, and each was checked non-null
     * in bind, so callers can use them without their own null checks.
     */
    public final MaterialButton buttonSettingsUserdataClose;

    public final MaterialButton buttonSettingsUserdataSave;

    /**
     * The eight EditText fields are only references into the form; this class neither reads nor
     * writes their text.
     */
    public final EditText editTextSettingsUserdataCity;

    public final EditText editTextSettingsUserdataCountry;

    public final EditText editTextSettingsUserdataFirstname;

    public final EditText editTextSettingsUserdataLastname;

    public final EditText editTextSettingsUserdataNumber;

    public final EditText editTextSettingsUserdataPlz;

    public final EditText editTextSettingsUserdataStreet;

    public final EditText editTextSettingsUserdataUsername;

    /**
     * Each field name mirrors its layout id as it stands, e.g. textView10 comes from
     * R.id.textView10 and textViewFragmentSettingsPasswordLabel from
     * R.id.text_view_fragmentSettingsPassword_label.
     */
    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    public final TextView textView4;

    public final TextView textView8;

    public final TextView textViewFragmentSettingsPasswordLabel;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match the
     * order in which bind passes its found views: many parameters share a type, so swapping two
     * would still compile but wire the wrong view to a field.
     */
    private BottomSheetSettingsUserdataBinding(NestedScrollView rootView,
            MaterialButton buttonSettingsUserdataClose, MaterialButton buttonSettingsUserdataSave,
            EditText editTextSettingsUserdataCity, EditText editTextSettingsUserdataCountry,
            EditText editTextSettingsUserdataFirstname, EditText editTextSettingsUserdataLastname,
            EditText editTextSettingsUserdataNumber, EditText editTextSettingsUserdataPlz,
            EditText editTextSettingsUserdataStreet, EditText editTextSettingsUserdataUsername,
            TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView4, TextView textView8,
            TextView textViewFragmentSettingsPasswordLabel) {
        this.rootView = rootView;
        this.buttonSettingsUserdataClose = buttonSettingsUserdataClose;
        this.buttonSettingsUserdataSave = buttonSettingsUserdataSave;
        this.editTextSettingsUserdataCity = editTextSettingsUserdataCity;
        this.editTextSettingsUserdataCountry = editTextSettingsUserdataCountry;
        this.editTextSettingsUserdataFirstname = editTextSettingsUserdataFirstname;
        this.editTextSettingsUserdataLastname = editTextSettingsUserdataLastname;
        this.editTextSettingsUserdataNumber = editTextSettingsUserdataNumber;
        this.editTextSettingsUserdataPlz = editTextSettingsUserdataPlz;
        this.editTextSettingsUserdataStreet = editTextSettingsUserdataStreet;
        this.editTextSettingsUserdataUsername = editTextSettingsUserdataUsername;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView4 = textView4;
        this.textView8 = textView8;
        this.textViewFragmentSettingsPasswordLabel = textViewFragmentSettingsPasswordLabel;
    }

    /**
     * Returns the same view bind was given, which is the one a caller hosts on screen.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's XML layout params are not generated for any container, and
     * the caller has to add the returned root itself.
     */
    public static BottomSheetSettingsUserdataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSettingsUserdataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout root and not the
        // parent. Passing a non-null parent still lets the XML's layout params be built for it,
        // and attaching happens by hand below.
        View root = inflater.inflate(R.layout.bottom_sheet_settings_userdata, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException; the one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the root is already inside the
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Stops at the first required view absent under rootView. Example: if the close button is
     * found but the save button is not, id still holds R.id.button_settings_userdata_save when the
     * block is left. That id is the one reported, and the 17 lookups after it never run.
     */
    public static BottomSheetSettingsUserdataBinding bind(View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        // The labeled block lets every failed check jump to the error path with one break,
        // skipping the return at its end.
        missingId: {
            id = R.id.button_settings_userdata_close;
            MaterialButton buttonSettingsUserdataClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettingsUserdataClose == null) {
                break missingId;
            }

            id = R.id.button_settings_userdata_save;
            MaterialButton buttonSettingsUserdataSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettingsUserdataSave == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_city;
            EditText editTextSettingsUserdataCity = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataCity == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_country;
            EditText editTextSettingsUserdataCountry = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataCountry == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_firstname;
            EditText editTextSettingsUserdataFirstname = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataFirstname == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_lastname;
            EditText editTextSettingsUserdataLastname = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataLastname == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_number;
            EditText editTextSettingsUserdataNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataNumber == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_plz;
            EditText editTextSettingsUserdataPlz = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataPlz == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_street;
            EditText editTextSettingsUserdataStreet = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataStreet == null) {
                break missingId;
            }

            id = R.id.editText_settings_userdata_username;
            EditText editTextSettingsUserdataUsername = ViewBindings.findChildViewById(rootView, id);
            if (editTextSettingsUserdataUsername == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.text_view_fragmentSettingsPassword_label;
            TextView textViewFragmentSettingsPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewFragmentSettingsPasswordLabel == null) {
                break missingId;
            }

            // Reached only when all 19 lookups succeeded. The cast still throws ClassCastException
            // if rootView is not a NestedScrollView.
            return new BottomSheetSettingsUserdataBinding((NestedScrollView) rootView, buttonSettingsUserdataClose, buttonSettingsUserdataSave, editTextSettingsUserdataCity, editTextSettingsUserdataCountry, editTextSettingsUserdataFirstname, editTextSettingsUserdataLastname, editTextSettingsUserdataNumber, editTextSettingsUserdataPlz, editTextSettingsUserdataStreet, editTextSettingsUserdataUsername, textView10, textView11, textView12, textView13, textView14, textView15, textView4, textView8, textViewFragmentSettingsPasswordLabel);
        }
        // Turns the numeric id into its full resource name, e.g.
        // com.evrano.android:id/button_settings_userdata_close, so the message points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as a NullPointerException, so a caller catching it gets the
        // resource name in the message, not a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
