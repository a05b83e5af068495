/*
 * Shows a bottom sheet with a header, one action button and a cancel button that appears only on
 * request. Tapping the action button hands the caller's stringId and object back through
 * OnBottomSheetClickListener. One of the constructors with arguments must be used so that
 * onCreateView has a listener; without one, the sheet dismisses itself before inflating anything.
 * buttonStyle picks the action button's tint by exact string match. Either button closes the
 * sheet, the action button only after the listener has run.
 */
package com.evrano.android.generic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrano.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CustomBottomSheetDialog<T> extends BottomSheetDialogFragment {
    private T object;
    private TextView headerTextView;
    private String header;
    private String buttonName;
    private String buttonStyle;
    private Button button;
    /**
     * Held as a raw type, but both constructors accept only a listener over the same T, so the
     * object passed back matches what was given.
     */
    private OnBottomSheetClickListener onBottomSheetClickListener;
    private int stringId;
    /**
     * The six-argument constructor leaves this false, so the cancel button keeps whatever
     * visibility the layout gives it.
     */
    private boolean showCancelButton;

    public interface OnBottomSheetClickListener<T> {
        void onClick(int stringId, T object);
    }

    // Used by the framework when it recreates the sheet. The caller's data and listener are gone,
    // so the sheet closes.
    public CustomBottomSheetDialog() {
    }

    public CustomBottomSheetDialog(
            int stringId,
            T object,
            String header,
            String buttonName,
            String buttonStyle,
            OnBottomSheetClickListener<T> onBottomSheetClickListener
    ) {
        this.header = header;
        this.object = object;
        this.stringId = stringId;
        this.buttonName = buttonName;
        this.buttonStyle = buttonStyle;
        this.onBottomSheetClickListener = onBottomSheetClickListener;
    }

    public CustomBottomSheetDialog(
            int stringId,
            T object,
            String header,
            String buttonName,
            String buttonStyle,
            boolean showCancelButton,
            OnBottomSheetClickListener<T> onBottomSheetClickListener
    ) {
        this.header = header;
        this.object = object;
        this.stringId = stringId;
        this.buttonName = buttonName;
        this.buttonStyle = buttonStyle;
        this.showCancelButton = showCancelButton;
        this.onBottomSheetClickListener = onBottomSheetClickListener;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Checked before inflating, so no view is created or bound when the listener is missing.
        if (onBottomSheetClickListener == null) {
            dismiss();
            return null;
        }
        View rootView = inflater.inflate(
                R.layout.bottom_sheet_dialog_custom,
                container,
                false
        );
        button = rootView.findViewById(R.id.bottom_nav_button);
        headerTextView = rootView.findViewById(R.id.bottom_nav_header);
        Button cancelButton = rootView.findViewById(R.id.bottom_nav_button_cancel);

        headerTextView.setText(header);
        button.setText(buttonName);
        // buttonStyle must be non-null here. For example, "ButtonPlusMinus" gets the same tint as
        // "ButtonCancel", and an unknown name leaves the layout's tint unchanged.
        if(buttonStyle.equals("ButtonConfirm")){
            button.setBackgroundTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.button_all_confirm)
            );
        }else if(buttonStyle.equals("ButtonCancel") || buttonStyle.equals("ButtonPlusMinus")){
            button.setBackgroundTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.button_all_sendClosePlusMinus)
            );
        }else if(buttonStyle.equals("ButtonWarning")){
            button.setBackgroundTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.button_all_warning)
            );
        }
        if(showCancelButton){
            cancelButton.setVisibility(View.VISIBLE);
        }

        // onClickListener(s)
        button.setOnClickListener(view -> {
            // The listener runs before the sheet closes. stringId lets one listener tell apart
            // which sheet was confirmed.
            onBottomSheetClickListener.onClick(stringId, object);
            dismiss();
        });
        cancelButton.setOnClickListener(view -> {
            dismiss();
        });

        return rootView;
    }
}
