/*
 * An autocomplete text field for stations that can hand its suggestion flow to an optional
 * listener. With a listener set, the built-in drop-down is suppressed. Filter results, empty text
 * and too-short text are then reported through the listener, together with the current adapter. A
 * right-hand clear icon appears whenever there is text. Tapping it empties the field and installs
 * a fresh, empty station adapter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.AutoCompleteStationsAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class BookingAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * Callbacks that let an owner present suggestions and react to edits instead of the default
     * popup.
     */
    public static interface OnAutoCompleteTextViewListener {
        void onDoneAction();

        void onEmptyText();

        void onAutoCompletionError();

        void onAutoCompletionResult(ListAdapter listAdapter);

        void onNoEnoughToComplete(ListAdapter listAdapter);
    }

    /**
     * This field initializer runs after the superclass constructor and before the constructor
     * body, so the clear icon and its touch listener are set up when the view is constructed.
     */
    Drawable clearTextDrawableSymbol = initClearTextDrawableSymbol();
    AutoCompleteStationsAdapter mAutoCompleteStationsAdapter;
    OnAutoCompleteTextViewListener onAutoCompleteTextViewListener;

    public BookingAutoCompleteTextView(Context context, AttributeSet attrs) {
		this(context, attrs, null);
	}

    public BookingAutoCompleteTextView(Context context, AttributeSet attrs, String textHint) {
        super(context, attrs);
		resetAdapter();
    }

	protected void resetAdapter() {
		// Builds a new adapter with null data each time, dropping any earlier suggestions.
		mAutoCompleteStationsAdapter = new AutoCompleteStationsAdapter(getContext(), null);
		setAdapter(mAutoCompleteStationsAdapter);
	}

    public void setOnAutoCompleteTextViewListener(OnAutoCompleteTextViewListener onAutoCompleteTextViewListener) {
        this.onAutoCompleteTextViewListener = onAutoCompleteTextViewListener;
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        return super.convertSelectionToString(selectedItem);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
        // Enter is consumed on key-up and treated as the done action. Other keys keep their
        // default handling.
        case KeyEvent.KEYCODE_ENTER:
            onAutoCompleteTextViewListener.onDoneAction();
            result = true;
            break;
        default:
            result = super.onKeyUp(keyCode, event);
            break;
        }
        return result;
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        // Default editor handling runs first, then a done action is forwarded to the listener if
        // one is set.
        if (actionCode == EditorInfo.IME_ACTION_DONE && onAutoCompleteTextViewListener != null) {
            onAutoCompleteTextViewListener.onDoneAction();
        }
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Empty text never starts a filter, so clearing the field produces no onFilterComplete
        // call.
        if (StringUtils.isNotEmpty(text.toString())) {
            super.performFiltering(text.toString(), keyCode);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Uses the untrimmed length, so text made only of spaces still shows the clear icon.
        drawClearTextSymbol(text.length());
        if (onAutoCompleteTextViewListener != null) {
            // Trimmed length decides the case. With a threshold of 2, "   " gives 0 and calls
            // onEmptyText. "a " gives 1, which resets the adapter and passes the empty one along.
            // Two or more characters are handled later by onFilterComplete.
            int textSize = text.toString().trim().length();
            if (textSize == 0) {
                onAutoCompleteTextViewListener.onEmptyText();
            } else if (textSize < getThreshold()) {
            	resetAdapter();
                onAutoCompleteTextViewListener.onNoEnoughToComplete(getAdapter());
            } 
        }
    }

    @Override
    public void showDropDown() {
        boolean hasListener = (onAutoCompleteTextViewListener != null);
        // Without a listener the standard popup is shown. With one, the listener displays the
        // adapter received in onAutoCompletionResult.
        if (!hasListener) {
            super.showDropDown();
        }
    }

    @Override
    public void onFilterComplete(int count) {
        super.onFilterComplete(count);
        if (onAutoCompleteTextViewListener == null) {
            return;
        }
        // Zero matches count as an error only while text is present. Zero matches with empty text
        // go to the result branch.
        if (count == 0 && StringUtils.isNotEmpty(getText().toString())) {
            onAutoCompleteTextViewListener.onAutoCompletionError();
        } else {
            onAutoCompleteTextViewListener.onAutoCompletionResult(getAdapter());
        }
    }

    private Drawable initClearTextDrawableSymbol() {
        // init the close drawable to be displayed on the right part of autocomplete TextView
        final Drawable clearDrawable = getResources().getDrawable(R.drawable.field_cancel_text);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // first.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, getText().toString().equals("") ? null : clearDrawable, null);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable. With no icon showing, touches are not
                // examined.
                if (getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
				// Hit test on the icon area. For example, with width 400, right padding 10 and
				// icon width 40, a touch counts when x is greater than 350.
				if (event.getX() > getWidth() - getPaddingRight()
						- clearDrawable.getIntrinsicWidth()) {
                    BookingAutoCompleteTextView.this.setText("");
                    BookingAutoCompleteTextView.this.setCompoundDrawables(null, null, null, null);
					resetAdapter();
                    if (onAutoCompleteTextViewListener != null) {
                        onAutoCompleteTextViewListener.onEmptyText();
                    }
                }
                // Always returns false, so the touch still gets normal text-field handling.
                return false;
            }
        });
        return clearDrawable;
    }

    private void drawClearTextSymbol(int length) {
        setCompoundDrawables(null, null, length == 0 ? null : clearTextDrawableSymbol, null);
    }
}
