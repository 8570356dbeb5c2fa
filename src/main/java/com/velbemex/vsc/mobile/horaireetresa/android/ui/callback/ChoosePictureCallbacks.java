/*
 * Hands a picture the user chose back to the listener as a bitmap.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import android.graphics.Bitmap;

public interface ChoosePictureCallbacks {
    void handleBitmap(Bitmap picture);
}
