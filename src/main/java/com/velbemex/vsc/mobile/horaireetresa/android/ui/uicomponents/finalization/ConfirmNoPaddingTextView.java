/*
 * A text view with font padding switched off in both constructors, which also shifts its drawing
 * vertically by the gap between line height and text size before the normal draw runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView drawn without the extra font padding above the text.
 */
public class ConfirmNoPaddingTextView extends AppCompatTextView
{
    public ConfirmNoPaddingTextView(Context context)
    {
        super(context);
        disableFontPadding();
    }

    public ConfirmNoPaddingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        disableFontPadding();
    }

    private void disableFontPadding()
    {
        setIncludeFontPadding(false);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The offset is lineHeight minus textSize. With text size 40 and line height 47, the text
        // moves 7 pixels down.
        canvas.translate(0, -(getTextSize() - getLineHeight()));
        super.onDraw(canvas);
    }
}
