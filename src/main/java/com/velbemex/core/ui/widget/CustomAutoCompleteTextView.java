/*
 * Adds a right-hand clear icon to an autocomplete text field and sends typing, filtering, submit
 * and clear events to one optional listener. Each text change goes through onTextChanged, which
 * toggles the icon and reports a cleared or too-short query. Longer text reaches the filter, and
 * its completion reports either results or an empty match. Enter on key up and the Done editor
 * action both report a submit. While a listener is set, showDropDown does nothing, so results go
 * only to the listener.
 */
package com.velbemex.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.res.DrawableIds;
import app.error.model.ErrorCode;
import app.core.lib.util.TextUtil;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

	/**
	 * Null means no callbacks, so every call site checks it first; a non-null value also
	 * suppresses the built-in dropdown.
	 */
	public OnAutoCompleteTextViewListener autoCompleteListener;
	/**
	 * Runs after the superclass constructor returns, so createClearIcon can already read the text
	 * and attach the touch handler.
	 */
	Drawable clearIcon = createClearIcon();

	public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes a text length, not text: zero removes all compound drawables, and any other value puts
	 * the clear icon on the right.
	 */
	private void updateClearIcon(int text) {
		if (text == 0) {
			setCompoundDrawables(null, null, null, null);
		} else {
			setCompoundDrawables(null, null, clearIcon, null);
		}
	}

	/**
	 * Gives the icon its intrinsic size as bounds, which setCompoundDrawables needs in order to
	 * draw it, then sets the starting icon from the current text and attaches the clearing touch
	 * handler.
	 */
	private Drawable createClearIcon() {
		final Drawable icon = androidx.core.content.ContextCompat.getDrawable(getContext(), DrawableIds.CLEAR_ICON);
		icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
		if (this.getText().toString().equals("")) {
			this.setCompoundDrawables(null, null, null, null);
		} else {
			this.setCompoundDrawables(null, null, icon, null);
		}

		// A tap released over the right-hand clear icon empties the field.
		this.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Index 2 is the right drawable; with no icon shown there is nothing to tap.
				if (getCompoundDrawables()[2] == null) {
					return false;
				}

				if (event.getAction() != MotionEvent.ACTION_UP) {
					return false;
				}
				// The hit zone is the icon's width left of the right padding: in a 300 px view
				// with 16 px padding and a 48 px icon, a touch clears the field when x is above
				// 236.
				if (event.getX() > getWidth() - getPaddingRight() - icon.getIntrinsicWidth()) {
					CustomAutoCompleteTextView.this.setText("");
					CustomAutoCompleteTextView.this.setCompoundDrawables(null, null, null, null);
				}
				// Returns false even after clearing, so the view still gets its normal touch
				// handling.
				return false;
			}
		});
		return icon;
	}

	@Override
	public void onEditorAction(int actionCode) {
		super.onEditorAction(actionCode);
		if (actionCode == EditorInfo.IME_ACTION_DONE && autoCompleteListener != null) {
			autoCompleteListener.onSearchSubmitted();
		}
	}

	@Override
	public void onFilterComplete(int count) {
		super.onFilterComplete(count);
		if (this.autoCompleteListener == null) {
			return;
		}
		// Non-empty text with zero matches reports an empty query with a null error code;
		// otherwise the adapter is passed on, including a zero count with empty text.
		if (count == 0 && TextUtil.isNotEmpty(getText().toString())) {
			this.autoCompleteListener.onEmptyQuery(null);
		} else {
			this.autoCompleteListener.onFilterResults(getAdapter());
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_ENTER:
			if (autoCompleteListener != null) {
				autoCompleteListener.onSearchSubmitted();
			}
			// Enter is consumed even with no listener, so the superclass never receives this key
			// up.
			return true;
		default:
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		this.updateClearIcon(text.length());
		if (this.autoCompleteListener != null) {
			// Uses the trimmed length, so whitespace-only text counts as cleared; with a threshold
			// of 3, "ab" reports a short query, while "abc" reports nothing here and waits for
			// filtering.
			int strSize = text.toString().trim().length();
			if (strSize == 0) {
				autoCompleteListener.onTextCleared();
			} else if (strSize < getThreshold()) {
				autoCompleteListener.onShortQuery(getAdapter());
			}
		}
	}

	@Override
	public void performFiltering(CharSequence text, int keyCode) {
		// Empty text starts no filter pass from here.
		if (TextUtil.isNotEmpty(text.toString())) {
			super.performFiltering(text.toString(), keyCode);
		}
	}

	public void setOnAutoCompleteTextViewListener(OnAutoCompleteTextViewListener autoCompleteListener) {
		this.autoCompleteListener = autoCompleteListener;
	}

	@Override
	public void showDropDown() {
		if (this.autoCompleteListener == null) {
			super.showDropDown();
		}

	}

	public interface OnAutoCompleteTextViewListener {
		public void onSearchSubmitted();

		public void onTextCleared();

		public void onShortQuery(ListAdapter adapter);

		public void onFilterResults(ListAdapter adapter);

		void onEmptyQuery(ErrorCode errorCode);
	}

}
