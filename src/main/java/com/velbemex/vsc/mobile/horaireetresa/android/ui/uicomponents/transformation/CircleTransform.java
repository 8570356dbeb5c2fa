/*
 * Used as a Picasso Transformation: transform turns each loaded bitmap into a new circular one,
 * and key names that result so differently bordered circles are told apart.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a loaded image to the centred circle of its shorter side and rings it with a border of the
 * given colour.
 */
public class CircleTransform implements Transformation {

    private final int borderColor;

    public CircleTransform(int borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centres the square on the source: a 300x200 source gives size 200, x offset 50 and y
        // offset 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(borderColor);
        // The border is a fortieth of the side, at least 1 px: size 200 gives 5 px.
        border.setStrokeWidth(Math.max(1f, size / 40f));
        // Pulls the radius in by half the stroke so the whole ring stays inside the bitmap.
        canvas.drawCircle(radius, radius, radius - border.getStrokeWidth() / 2, border);
        // createBitmap can hand back the source itself when nothing is cropped, so the square is
        // only recycled on its own when it is a separate bitmap.
        if (squared != source) {
            squared.recycle();
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "circle-" + borderColor;
    }
}
