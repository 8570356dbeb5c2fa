package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.BitmapCompat;
import android.util.Base64;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.io.ByteArrayOutputStream;

public final class GraphicsUtils {

    public static Bitmap resize(Bitmap sourceBitmap, int newWidth, int newHeight) {
        return resize(sourceBitmap, (float)newWidth, (float)newHeight);
    }

    public static Bitmap resize(Bitmap sourceBitmap, float newWidth, float newHeight) {
        if (sourceBitmap == null) {
            return null;
        } else {
            Bitmap resizedBitmap = null;

            // Each axis is scaled separately, so the aspect ratio is not kept: 200x100 resized to
            // 50x50 uses factors 0.25 and 0.5.
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();

            // Calcul Ratio
            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;

            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);

            // "RECREATE" THE NEW BITMAP
            resizedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);

            return resizedBitmap;
        }
    }

    /**
     * Fusionne deux bitmaps, le deuxieme étant dessiné à la position donnée depuis le bord gauche et le bord haut
     *
     * @param bmp1 l'image en "fond"
     * @param bmp2 l'image qui seras posé dessus
     * @param distanceFromLeft la position horizontale en pixels du 2eme bitmap
     * @param distanceFromTop la position verticale en pixels du 2eme bitmap
     * @return le nouveau bitmap fusionner
     */
    public static Bitmap fusion(Bitmap bmp1, Bitmap bmp2, float distanceFromLeft, float distanceFromTop) {
        // The output takes its size and config from bmp1. Any part of bmp2 that falls outside it
        // is clipped.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, 0, 0, null);
        canvas.drawBitmap(bmp2, distanceFromLeft, distanceFromTop, null);
        return bmOverlay;
    }



    /**
     * Convert received Bitmap in byte array using the given compress format
     *
     * @param bitmap the bitmap
     * @param format the compression algorithm
     * @return the byte array of the given bitmap
     */
    public static byte[] convertBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        } else {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Quality 90 applies only to lossy formats; PNG ignores it.
            bitmap.compress(format, 90, buffer);

            byte[] buffer_bytes = buffer.toByteArray();
            return buffer_bytes;
        }
    }

    public static Bitmap getCircleBitmap(Bitmap bitmap, boolean withBorder, int strokeWidth, int strokeColor) {
        // This crops the centred square: 300x200 gives a diameter of 200 at x = 50, y = 0.
        final int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - diameter) / 2;
        int y = (bitmap.getHeight() - diameter) / 2;
        Bitmap squaredBitmap = Bitmap.createBitmap(bitmap, x, y, diameter, diameter);

        final Bitmap avatar = Bitmap.createBitmap(diameter, diameter, bitmap.getConfig());
        final Canvas canvas = new Canvas(avatar);

        final Paint avatarPaint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        avatarPaint.setShader(shader);

        float radius = diameter / 2.0f;
        canvas.drawCircle(radius, radius, radius, avatarPaint);


        if (withBorder) {
            Paint paint = new Paint();
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAntiAlias(true);
            // A stroke is centred on its path, so the circle is pulled in by half the stroke width
            // to keep it inside the bitmap. With integer division, a width of 5 pulls it in by 2.
            float centerReduction = radius-strokeWidth/2;
            canvas.drawCircle(radius, radius, centerReduction, paint);
        }

        return avatar;
    }

    public static Bitmap getCircleBitmap(Context context, Bitmap bitmap, boolean withBorder) {
        if (bitmap != null) {
            // The stroke is 4% of the width, rounded down, so 250 px gives 10.
            int strokeWidth = bitmap.getWidth() * 4 / 100;
            int strokeColor = ResourcesCompat.getColor(context.getResources(), R.color.white, null);
            return getCircleBitmap(bitmap, withBorder, strokeWidth, strokeColor);
        } else {
            return null;
        }
    }

    public static Bitmap decodeBase64(String input) {
        // Bytes that are not an image make decodeByteArray return null.
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static Bitmap scaleDownBitmap(Bitmap src, int maxSizeInKB) {
        Bitmap bitmap = src;
        // Each pass halves the width and makes the bitmap square at that width, so the aspect
        // ratio is lost after the first pass.
        while (getBytesCountInKB(bitmap) > maxSizeInKB) {
            int width = bitmap.getWidth() / 2;
            bitmap = resize(bitmap, width, width);
        }
        return bitmap;
    }

    public static int getBytesCountInKB(Bitmap bitmap) {
        // A null bitmap counts as 0 KB. The division rounds down, so anything under 1024 bytes
        // counts as 0.
        return bitmap != null ? BitmapCompat.getAllocationByteCount(bitmap) / 1024 : 0;
    }

}
