/*
 * Autocomplete text field that hands suggestion display and key events to an AutoCompleteListener,
 * and shows a tap-to-clear icon at its right edge while it holds text. When a listener is set, the
 * built-in dropdown is suppressed. The listener instead receives the adapter after each filter
 * run, or an error call when a non-empty query finds nothing. Text changes also report cleared and
 * too-short input. Without a listener the field behaves like its parent, except that it skips
 * empty filters, shows the clear icon and consumes hardware Enter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    Drawable clearIcon;

    /**
     * Null until setOnAutoCompleteTextViewListener is called; every callback site checks it for
     * null.
     */
    AutoCompleteListener listener;

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = createClearIcon();
    }

    public void setOnAutoCompleteTextViewListener(AutoCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Intercept enter key on hardware keyboard
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                if (listener != null) {
                    listener.onEnterPressed();
                }
                // Enter is consumed even when there is no listener, so the parent never sees that
                // key release.
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Intercept enter key on soft keyboard
     */
    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);

        // Only IME_ACTION_DONE is reported; other actions, such as next or search, get only the
        // parent's handling.
        if (actionCode == EditorInfo.IME_ACTION_DONE && listener != null) {
            listener.onEnterPressed();
        }
    }

    /**
     * Don't perform filtering on empty text.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Empty text skips filtering entirely, so no filter run and no onFilterComplete follow
        // from it.
        if (StringUtils.isNotEmpty(text.toString())) {
            super.performFiltering(text.toString(), keyCode);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        updateClearIcon(text.length());

        if (listener != null) {
            int trimmedLength = text.toString().trim().length();

            // Example with a threshold of 3: text of only spaces calls onTextCleared, "ab" with
            // spaces around it trims to length 2 and calls onTextShort, and "abc" calls neither.
            if (trimmedLength == 0) {
                listener.onTextCleared();
            } else if (trimmedLength < getThreshold()) {
                listener.onTextShort(getAdapter());
            }
        }
    }

    @Override public void showDropDown() {
        // With a listener, the dropdown is never opened here; the listener gets the adapter
        // through onSuggestionsReady instead.
        boolean interceptShowDropDown = listener != null;
        if (!interceptShowDropDown) {
            super.showDropDown();
        }
    }

    @Override
    public void onFilterComplete(int count) {
        super.onFilterComplete(count);
        if (listener == null) {
            return;
        }

        // No results with empty text still goes to onSuggestionsReady. Only a non-empty query with
        // zero results counts as an error, and it is reported with a null exception.
        if (count == 0 && StringUtils.isNotEmpty(getText().toString())) {
            listener.onSuggestionsError(null);
        } else {
            listener.onSuggestionsReady(getAdapter());
        }

    }

    private Drawable createClearIcon() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.oui_close);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Index 2 of the compound drawables is the right-hand slot; the icon starts hidden when
        // the field is empty.
        setCompoundDrawables(null, null, getText().toString().equals("") ? null : drawable, null);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getCompoundDrawables()[2] == null) {
                    return false;
                }

                // Only the finger lift inside the icon clears the text. Every path returns false,
                // so the touch still reaches the normal text handling.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The hit area is the icon's width to the left of the right padding. With width
                // 500, right padding 16 and a 48-pixel icon, any x above 436 clears the text.
                if (event.getX() > getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()) {
                    // Clearing through setText also fires onTextChanged, which calls onTextCleared
                    // when a listener is set.
                    setText("");
                    setCompoundDrawables(null, null, null, null);
                }

                return false;
            }
        });

        return drawable;
    }

    private void updateClearIcon(int textLength) {
        boolean hasText = textLength != 0;
        // Uses the raw length, so text of only spaces still shows the icon, even though the
        // listener is told the text was cleared.
        setCompoundDrawables(null, null, hasText ? clearIcon : null, null);
    }


    public interface AutoCompleteListener {

        void onSuggestionsReady(ListAdapter adapter);

        void onSuggestionsError(ServiceException e);

        void onTextShort(ListAdapter adapter);

        void onTextCleared();

        void onEnterPressed();
    }
}
