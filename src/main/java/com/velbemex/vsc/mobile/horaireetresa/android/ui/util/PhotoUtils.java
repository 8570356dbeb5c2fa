package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import android.support.v4.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ChoosePictureDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AvatarFileHelper;

/**
 * Avatar pictures: reading them from the app's private files, resizing them, and letting the user
 * choose a new one.
 */
public final class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * The picture stored under fileName in the app's private files, or null when there is none.
     */
    public static Bitmap getBitmapFromStorage(String fileName, Context context) {
        if (!AvatarFileHelper.exists(context, fileName)) {
            return null;
        }
        return BitmapFactory.decodeFile(context.getFileStreamPath(fileName).getAbsolutePath());
    }

    /**
     * The bitmap scaled to width x height.
     */
    public static Bitmap decodeBitmapFromResource(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The centre of the bitmap cut to width x height; null when there is no bitmap.
     */
    public static Bitmap getAsThumbnail(Bitmap bitmap, int width, int height) {
        return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    /**
     * Lets the user take or pick a photo cropped to size pixels. The dialog finds the fragment by
     * its tag and hands it the bitmap (ChoosePictureCallbacks.handleBitmap).
     */
    public static void getCroppedPhotoFromUserChoice(int size, Fragment fragment) {
        ChoosePictureDialog.newInstance(size, fragment.getTag())
                .show(fragment.requireActivity().getSupportFragmentManager(), ChoosePictureDialog.class.getSimpleName());
    }
}
