/*
 * Draws a text label near the top of a seek bar, centred on the thumb so that it follows the
 * thumb. The paint is set up once in the constructor with centre alignment, which makes the
 * computed x the middle of the text. Text is drawn only once setText has given it a non-null
 * value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.res.ResourcesCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TextSeekBar extends AppCompatSeekBar {
  private Paint textPaint;
  private String text;

  public TextSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.proposal_best_price, null));
    textPaint.setTextSize(context.getResources().getDimension(R.dimen.seekbar_text_size));
  }

  @Override protected synchronized void onDraw(Canvas canvas) {

    super.onDraw(canvas);

    if (text != null) {
      int measuredHeight = getMeasuredHeight();
      // Text is centered horizontally on the thumb
      float x = getThumb().getBounds().exactCenterX() + getPaddingLeft() - getThumbOffset();
      // The baseline sits at 23.5% of the measured height; for example, 23.5 px in a bar 100 px
      // tall.
      float y = measuredHeight * 0.235f;
      canvas.drawText(text, 0, text.length(), x, y, textPaint);
    }
  }

  /**
   * Does not trigger a redraw itself; the new text appears on the next onDraw.
   */
  public synchronized void setText(String text) {
    this.text = text;
  }

  /**
   * Changes the shared paint, so the colour also applies to later draws.
   */
  public synchronized void setTextColor(int textColor) {
    textPaint.setColor(textColor);
  }
}
