/*
 * A card-style compound view: construction inflates a fixed layout into this RelativeLayout,
 * caches its title, subtitle, message, button and checkbox children, then pushes the styled XML
 * attributes through the same public setters callers use later. Optional texts go through
 * setTextOrHide, so a null or empty value collapses that child with GONE instead of leaving a
 * blank gap, while the title is set as given. Callers attach a click handler to the button text
 * and read the checkbox state back with isChecked.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DialogCardView extends RelativeLayout {

    private CheckBox mCardCheckBox;
    private TextView mCardTitleView;
    private TextView mCardSubtitleView;
    private TextView mCardMessageView;
    private TextView mCardButtonView;

    /**
     * The one- and two-argument constructors pass a defStyle of 0, so no theme default style is
     * consulted for attributes left unset.
     */
    @SuppressWarnings("unused")
    public DialogCardView(Context context) {
        super(context);
        init(null, 0);
    }

    @SuppressWarnings("unused")
    public DialogCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DialogCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate custom view layout
        inflate(getContext(), R.layout.view_dialog_card, this);

        // Set RelativeLayout.LayoutParams
        setLayoutParams(getChildAt(0).getLayoutParams());

        mCardTitleView = (TextView) findViewById(R.id.card_title);
        mCardSubtitleView = (TextView) findViewById(R.id.card_subtitle);
        mCardMessageView = (TextView) findViewById(R.id.card_message);
        mCardButtonView = (TextView) findViewById(R.id.card_button);
        mCardCheckBox = (CheckBox) findViewById(R.id.card_checkbox);

        // With null attrs, as from the one-argument constructor, no attribute is found, so every
        // read below returns its default: null drawable, null strings and false, which hides all
        // optional children and leaves the title empty.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DialogCardView, defStyle, 0);

        setTitleIcon(a.getDrawable(R.styleable.DialogCardView_card_icon));
        setTitle(a.getString(R.styleable.DialogCardView_card_title));
        setSubtitle(a.getString(R.styleable.DialogCardView_card_subtitle));
        setMessage(a.getString(R.styleable.DialogCardView_card_message));
        setButtonText(a.getString(R.styleable.DialogCardView_card_button));
        setCheckBoxText(a.getString(R.styleable.DialogCardView_card_button));
        setChecked(a.getBoolean(R.styleable.DialogCardView_card_checkbox_checked, false));


        // The TypedArray goes back to the shared pool here and must not be read after this call.
        a.recycle();
    }

    /**
     * Null and "" both hide the view; a later non-empty call makes it VISIBLE again, so show and
     * hide can alternate freely.
     */
    private void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Same show-or-hide rule as the TextView overload, applied to the checkbox label.
     */
    private void setTextOrHide(CheckBox view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        mCardButtonView.setOnClickListener(listener);
    }

    public void setTitleIcon(Drawable drawable) {
        // Puts the drawable above the title text at its intrinsic size; a null drawable removes
        // any icon.
        mCardTitleView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void setTitle(String title) {
        // Unlike the other texts the title is never hidden, so an empty title leaves a visible
        // view with no text.
        mCardTitleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        setTextOrHide(mCardSubtitleView, subtitle);
    }

    public void setMessage(String message) {
        setTextOrHide(mCardMessageView, message);
    }

    public void setButtonText(String text) {
        setTextOrHide(mCardButtonView, text);
    }

    public void setCheckBoxText(String text) {
        setTextOrHide(mCardCheckBox, text);
    }

    public void setChecked(boolean checked) {
        mCardCheckBox.setChecked(checked);
    }

    public boolean isChecked() {
        return mCardCheckBox.isChecked();
    }
}
