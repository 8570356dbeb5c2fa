/*
 * Draws a filled pie wedge whose sweep grows with the progress value, with that value written as a
 * percentage, on top of the normal ProgressBar drawing. Each constructor creates the oval
 * rectangle and then has init build the fill and text paints from app resources. setProgress keeps
 * its own copy of the value so onDraw can size the wedge and text from it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Custom progress bar with text inside (percentage)
 */

public class RoundProgressBar extends ProgressBar {
    /**
     * Last value given to setProgress; it stays 0 until the first call, so no wedge is swept
     * before then.
     */
    private int mProgress;
    private RectF mOval;
    private TextPaint mTextPaint;
    private Paint mCirclePaint;

    public RoundProgressBar(Context context) {
        super(context);
        this.mOval = new RectF();
        init(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mOval = new RectF();
        init(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mOval = new RectF();
        init(context);
    }

    private void init(Context context) {
        int fillColor = context.getResources().getColor(R.color.blue);

        this.mCirclePaint = new Paint();
        this.mCirclePaint.setStrokeWidth(0);
        this.mCirclePaint.setColor(fillColor);
        this.mCirclePaint.setStyle(Paint.Style.FILL);
        this.mCirclePaint.setDither(true);
        this.mCirclePaint.setAntiAlias(true);

        this.mTextPaint = new TextPaint();
        this.mTextPaint.setColor(context.getResources().getColor(R.color.text_loading));
        this.mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.text_size_progress_bar));
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        this.mProgress = progress;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Uses 3.6 degrees per unit, so 50 sweeps 180 degrees (a half disc) and 100 sweeps a full
        // 360-degree disc.
        float currentStep = this.mProgress * 3.6f;

        int width = this.getWidth();
        // Only the width is used, for both axes: with width 100, stroke is 20 and size is 80, so
        // the oval spans (20,20) to (80,80).
        int stroke = width / 5;
        // The text baseline starts 30% across and 55% down, both measured from the width; 100 wide
        // gives (30, 55).
        float left = width * 0.3f;
        float top = width * 0.55f;
        int size = width - stroke;

        this.mOval.set(stroke, stroke, size, size);
        // With useCenter true the arc is closed through the centre into a wedge, starting at 0
        // degrees (the 3 o'clock position) and running clockwise.
        canvas.drawArc(this.mOval, 0, currentStep, true, this.mCirclePaint);
        canvas.drawText(String.format("%d%%", this.mProgress), left, top, this.mTextPaint);
    }
}
