package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Avatar pictures kept as files of the app's private files directory, under the file name taken
 * from their URL.
 */
public final class AvatarFileHelper {

    private AvatarFileHelper() {
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** A null name is never stored. */
    public static boolean exists(Context context, String fileName) {
        return fileName != null && exists(context.getFileStreamPath(fileName));
    }

    public static boolean isStoredLocally(Context context, String fileName) {
        return exists(context, fileName);
    }

    public static boolean delete(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    /** Writes the bitmap as PNG; a failed write leaves no file behind. */
    public static void save(Context context, String fileName, Bitmap bitmap) {
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Couldn't encode the avatar " + fileName);
            }
        } catch (IOException e) {
            Log.e("Couldn't save the avatar " + fileName, e);
            context.deleteFile(fileName);
        }
    }

    /**
     * Downloads the picture at uri into the file, opened with the given Context file mode. An
     * error answer throws IOException and leaves no file behind.
     */
    public static void download(Context context, String uri, String fileName, int mode) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = context.openFileOutput(fileName, mode)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                context.deleteFile(fileName);
                throw e;
            }
        } finally {
            connection.disconnect();
        }
    }
}
