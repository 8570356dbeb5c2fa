package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;

/**
 * Draws ticket barcodes as bitmaps.
 */
public final class BarcodeUtils {

    private BarcodeUtils() {
    }

    /**
     * Encodes the text as an Aztec code, one pixel per module; the view scales it without
     * filtering.
     */
    public static Bitmap createAztecCode(String text) throws WriterException {
        BitMatrix matrix = new AztecWriter().encode(text, BarcodeFormat.AZTEC, 0, 0);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
