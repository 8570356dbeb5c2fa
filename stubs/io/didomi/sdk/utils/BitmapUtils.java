// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: draws QR codes (with ZXing).
package io.didomi.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static final class QrCodeRenderer {
        private QrCodeRenderer() {
        }

        /** A size x size QR code of the text, or null when it cannot be encoded. */
        public static Bitmap render(String text, int size) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                for (int x = 0; x < size; x++) {
                    for (int y = 0; y < size; y++) {
                        bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                return bitmap;
            } catch (WriterException e) {
                return null;
            }
        }
    }
}
