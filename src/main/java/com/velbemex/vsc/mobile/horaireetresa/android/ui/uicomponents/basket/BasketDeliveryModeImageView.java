/*
 * Draws its image inside a rounded outline whose color follows a checked flag, and when checked
 * adds a check badge near the top-right of the image. onMeasure asks for the drawable's minimum
 * size plus extraSpace in each dimension. onDraw places outline, image and badge from the same
 * fixed pixel offsets. setChecked stores the flag and asks for a new layout. onDraw casts the
 * drawn image to BitmapDrawable, while the badge may be either a bitmap or a vector.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import androidx.core.content.ContextCompat;

public class BasketDeliveryModeImageView extends AppCompatImageView {

    /**
     * Pixel width of both outlines. onDraw also shifts the canvas by this amount, so the stroke,
     * which is centered on the path, stays inside the view's left and top edges.
     */
    private int strokeWidth = 3;
    /**
     * Gap in pixels between the outline and the image. onDraw also uses it as the corner radius
     * and as an extra top offset, which leaves a strip above the outline for the badge.
     */
    private int measureHeight = 10;
    /**
     * Added to each measured dimension, so 40 pixels: a 48x48 drawable asks for 88x88 when the
     * parent leaves the size open.
     */
    private int extraSpace = measureHeight * 4;
    private Paint strokePaint;
    private boolean checked = false;
    private Paint checkedPaint;


    public BasketDeliveryModeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both paints share style, width and anti-aliasing and differ only in color. The colors are
     * read from resources once here, so onDraw only has to pick one.
     */
    public BasketDeliveryModeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int strokeColor = ContextCompat.getColor(context, R.color.basket_deliverymode_choice_stroke_default);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        int checkedColor = ContextCompat.getColor(context, R.color.basket_deliverymode_choice_stroke_checked);
        checkedPaint = new Paint();
        checkedPaint.setStyle(Paint.Style.STROKE);
        checkedPaint.setStrokeWidth(strokeWidth);
        checkedPaint.setColor(checkedColor);
        checkedPaint.setAntiAlias(true);
    }

    /**
     * Rasterizes a vector drawable at its intrinsic size onto a new ARGB_8888 bitmap, setting its
     * bounds to the whole bitmap so the vector fills it.
     */
    private static Bitmap toBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Starts from the drawable's minimum height plus extraSpace. EXACTLY replaces it with the spec
     * size and AT_MOST caps it, so 88 wanted under AT_MOST 60 gives 60. UNSPECIFIED keeps 88.
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        result = getDrawableHeight() + extraSpace;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }

        return result;
    }

    /**
     * Same rule as measureHeight, applied to the drawable's minimum width.
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        result = getDrawableWidth() + extraSpace;

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }

        return result;
    }

    private int getDrawableHeight() {
        return getDrawable().getMinimumHeight();
    }

    private int getDrawableWidth() {
        return getDrawable().getMinimumWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap imgBitmap = ((BitmapDrawable) drawable).getBitmap();
        int imgWidth = imgBitmap.getWidth();
        int imgHeight = imgBitmap.getHeight();
        // Moves the origin to (3, 13): the outline starts strokeWidth in, and the extra
        // measureHeight on top is the strip the badge uses at y = -measureHeight.
        canvas.translate(strokeWidth, measureHeight + strokeWidth);
        // The outline encloses the image with measureHeight on every side: a 48x48 bitmap gives a
        // 68x68 rectangle, with the image drawn at (10, 10) inside it.
        Rect r = new Rect(0, 0, imgWidth + measureHeight * 2, imgHeight + measureHeight * 2);
        RectF rectf = new RectF(r);
        Paint p = checked ? checkedPaint : strokePaint;
        canvas.drawRoundRect(rectf, measureHeight, measureHeight, p);
        canvas.drawBitmap(imgBitmap, measureHeight, measureHeight, null);
        if (checked) {
            // Check badge drawn over the top-right corner of the image
            Bitmap checkedBMP = null;
            // The badge drawable is fetched on each draw while checked. Any type other than bitmap
            // or vector leaves checkedBMP null, and no badge is drawn.
            Drawable checkedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_rounded_check);
            if (checkedDrawable instanceof BitmapDrawable) {
                checkedBMP = ((BitmapDrawable) checkedDrawable).getBitmap();
            } else if (checkedDrawable instanceof VectorDrawable) {
                checkedBMP = BasketDeliveryModeImageView.toBitmap((VectorDrawable) checkedDrawable);
            }
            if (checkedBMP != null) {
                int checkedWidth = checkedBMP.getWidth();
                // Sets the badge's x to the drawable's minimum width minus a quarter of the badge
                // width, on the top strip. A drawable width of 48 and a badge width of 24 give x =
                // 48 - 6 = 42 in translated coordinates.
                canvas.drawBitmap(checkedBMP, getDrawableWidth() - checkedWidth / 4, -measureHeight, null);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Stores the flag for onDraw, which reads it on its next run, and requests a layout pass.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        requestLayout();
    }
}
