package com.velbemex.vsc.mobile.horaireetresa.android.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares with the camera app the file it writes the shot photo to (ChoosePictureDialog), then lets the dialog read it
 * back for cropping. The same URI is returned on every call.
 */
public class ShareCaptureOutputContentProvider extends FileProvider {

    private static final String AUTHORITY_SUFFIX = ".captureoutput";
    private static final String CAPTURE_FILE_NAME = "capture.jpg";

    public static Uri getContentURI(Context context) {
        File dir = new File(context.getCacheDir(), "capture");
        dir.mkdirs();
        return getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, new File(dir, CAPTURE_FILE_NAME));
    }
}
