/*
 * Abstract FrameLayout base whose setText methods show text upper-cased in mText; subclasses must
 * assign mText before either setText is called.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PushAbstractView extends FrameLayout {

    protected TextView mText;

    public PushAbstractView(Context context) {
        this(context, null);
    }

    public PushAbstractView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushAbstractView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setText(int textId) {
        CharSequence text = getContext().getText(textId);
        setText(text);
    }

    public void setText(CharSequence text) {
        // toString drops any styling spans, and upper-casing uses the default locale.
        mText.setText(text.toString().toUpperCase());
    }

}
