/*
 * A groupie header with a coloured title and an autocomplete field, heading an ExpandableGroup.
 * bind keeps the binding and restores the typed text. It swaps out the text watcher left on a
 * recycled view and wires the header tap and the search key. setTitle stores the count suffix and
 * applies it at once when bound, or at the next bind otherwise. text and binding are protected so
 * subclasses can reach the current input and views.
 */
package com.evrano.android.ui.generic;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemInputHeaderBinding;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.databinding.BindableItem;

/**
 * A coloured header of an ExpandableGroup, titled "Title (count)", over a text field with a hint.
 * A tap on the header opens or closes the group and tells the listener (title, "", false); typing
 * tells it (title, text, false), the search key (title, text, true).
 */
public class ExpandableInputHeaderItem extends BindableItem<ItemInputHeaderBinding> implements ExpandableItem {
    private final Context context;
    private final int textColor;
    private final int backgroundColor;
    private final int titleStringResId;
    private final int hintStringResId;
    private final OnExpandableInputHeaderListener listener;
    private ExpandableGroup expandableGroup;
    /**
     * Empty until setTitle is called, so the title shows no count before that.
     */
    private String countText = "";
    /**
     * Kept on the item, not the view, so typed text survives recycling and rebinds.
     */
    protected String text = "";
    /**
     * The last binding given to bind; null before the first bind.
     */
    protected ItemInputHeaderBinding binding;

    public ExpandableInputHeaderItem(Context context, @ColorRes int textColor, @ColorRes int backgroundColor, @StringRes int titleStringResId, @StringRes int hintStringResId, OnExpandableInputHeaderListener listener) {
        this.context = context;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.titleStringResId = titleStringResId;
        this.hintStringResId = hintStringResId;
        this.listener = listener;
    }

    public void setTitle(int count) {
        // A count of 5 gives the suffix " (5)"; a count of 0 still shows " (0)".
        countText = " (" + count + ")";
        if (binding != null) {
            binding.textViewInputHeaderTitle.setText(context.getString(titleStringResId) + countText);
        }
    }

    @Override
    public void bind(@NonNull ItemInputHeaderBinding binding, int position) {
        this.binding = binding;
        binding.relativeLayoutInputHeader.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        binding.textViewInputHeaderTitle.setTextColor(ContextCompat.getColor(context, textColor));
        binding.textViewInputHeaderTitle.setText(context.getString(titleStringResId) + countText);
        bindIcon();
        binding.relativeLayoutInputHeader.setOnClickListener(v -> {
            expandableGroup.onToggleExpanded();
            bindIcon();
            listener.onClick(titleStringResId, "", false);
        });

        AutoCompleteTextView input = binding.autoCompleteTextViewInputHeader;
        input.setHint(hintStringResId);
        // The previous watcher is kept in the view's tag and removed here. Otherwise a recycled
        // field would pile up watchers and report to items no longer bound to it.
        TextWatcher previous = (TextWatcher) input.getTag();
        if (previous != null) {
            input.removeTextChangedListener(previous);
        }
        // Restored before the new watcher is attached, so putting back the saved text does not
        // notify the listener.
        input.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the text first so the search key and later rebinds see the latest input.
                text = s.toString();
                listener.onClick(titleStringResId, text, false);
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Any action other than search returns false, so the system handles it as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            listener.onClick(titleStringResId, text, true);
            return true;
        });
    }

    /**
     * Needs both binding and expandableGroup, so call it only after bind and setExpandableGroup.
     */
    private void bindIcon() {
        binding.imageViewInputHeaderIcon.setImageResource(expandableGroup.isExpanded() ? R.drawable.collapse : R.drawable.expand);
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        expandableGroup = onToggleListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_input_header;
    }
}
