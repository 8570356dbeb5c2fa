/*
 * Draws a single dashed line, vertical through the horizontal centre by default or horizontal
 * along the top edge. The dash length, gap, stroke width and colour come from XML attributes. The
 * constructor reads the attributes, then initPaint builds the Paint, Path and dash effect that
 * onDraw reuses on every draw. setColor rebuilds them and requests a redraw.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Dashed Line View
 */
public class DashedLineView extends View {

    /**
     * Compared against LinearLayout.HORIZONTAL; any other value read from the attribute draws the
     * vertical line.
     */
    private int orientation = LinearLayout.VERTICAL;

    /**
     * Gap between each dashed line<br/>
     * Default value = 2
     */
    private float gapLength = 2;
    /**
     * Dashed line length<br/>
     * Default value = 4
     */
    private float dashLength = 4;
    /**
     * The style is defined as FILL or STROKE <br/>
     * This value represent the width for the stroke style<br/>
     * Default value = 2
     */
    private float strokeWidth = 2;
    /**
     * Default color = black
     */
    private int color = Color.BLACK;


    private Paint paint;
    private PathEffect pathEffect;
    private Path path;
    /**
     * Pixels per density-independent pixel, used only to scale the default lengths.
     */
    private float density;

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DashedLineView, 0, 0);

        density = getResources().getDisplayMetrics().density;

        try {
            // Only the defaults are multiplied by density. With no attribute and density 3,
            // gapLength is 2 * 3 = 6.
            gapLength = a.getDimension(1, gapLength * density);
            dashLength = a.getDimension(2, dashLength * density);
            strokeWidth = a.getDimension(4, strokeWidth * density);
            // Colour and orientation are not scaled, and a dimension given in XML is already in
            // pixels when getDimension returns it.
            color = a.getColor(0, color);

            orientation = a.getInt(3, LinearLayout.VERTICAL);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            a.recycle();
        }

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);


        path = new Path();
        // The pattern is one dash then one gap, starting on a dash because the phase is 0. With
        // density 3 and the defaults, that is 12 pixels on and 6 off.
        pathEffect = new DashPathEffect(new float[]{dashLength, gapLength}, 0);
        paint.setPathEffect(pathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The measured sizes give the full view extent. The vertical line sits at width / 2 in
        // integer division, so a width of 5 puts it at x 2.
        float height = getMeasuredHeight();
        int width = getMeasuredWidth();

        int halfWidth = width / 2;
        // Reset so that the reused path holds only this draw's segment.
        path.reset();

        if (this.orientation == LinearLayout.HORIZONTAL) {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            canvas.drawPath(path, paint);
        } else {
            path.moveTo(halfWidth, 0);
            path.lineTo(halfWidth, height);
            canvas.drawPath(path, paint);
        }
    }

    public void setColor(int color) {
        this.color = color;
        // Rebuilding the paint is what applies the new colour; invalidate then schedules onDraw to
        // use it.
        initPaint();
        invalidate();
    }
}
