/*
 * Copies a picked image into the app's private files directory, shrinks and recompresses it, and
 * manages camera temp files in the external pictures directory. savePrivate runs on the IO
 * dispatcher and passes the result of copyWithName, a raw copy at filesDir/targetFilename, to
 * optimize. optimize decodes that copy with a power-of-two sample size, overwrites the same file
 * as JPEG, and puts back the original orientation tag. Any exception in this chain goes to the
 * exception handler, is logged, and becomes false. tempFile and clearCameraTempFiles share the
 * same prefix and suffix, so cleanup deletes only files whose names match that pattern.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoHelper @Inject constructor(
        val context: Context,
        private val exceptionHandler: ExceptionHandler
) {

    /**
     * Returns the result of File.delete, which is false if the file is missing or could not be
     * removed.
     */
    suspend fun delete(fileName: String) = withContext(Dispatchers.IO) {
        File(context.filesDir, fileName).delete()
    }

    suspend fun getPhoto(fileName: String) = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, fileName)
        if (file.exists()) Uri.fromFile(file) else null
    }

    suspend fun savePrivate(uri: Uri, targetFilename: String, maxHeight: Int, maxWidth: Int): Boolean =
            withContext(Dispatchers.IO) {
                try {
                    // A null copy result, which comes from an unusable path, yields false without
                    // calling optimize.
                    copyWithName(uri, targetFilename)?.let {
                        optimize(it, targetFilename, maxHeight, maxWidth)
                    } ?: false
                } catch (e: Exception) {
                    exceptionHandler.handleException(e)
                    Log.e("PhotoHelper", "Error occurred when saving photo $uri", e)
                    false
                }
            }

    private fun copyWithName(uri: Uri, targetFilename: String): Uri? {
        val out = File(Uri.parse("file://${context.filesDir}/$targetFilename").path ?: return null)
        // If the resolver gives null, copyTo is skipped, but an empty file is still created and
        // its Uri returned.
        val input = context.contentResolver.openInputStream(uri)
        input.use {
            FileOutputStream(out).use { file ->
                input?.copyTo(file)
                file.flush()
            }
        }
        return Uri.fromFile(out)
    }

    private fun optimize(uri: Uri, targetFilename: String, maxHeight: Int, maxWidth: Int): Boolean {
        val path = uri.path ?: return false

        // The orientation is read before re-encoding because Bitmap.compress writes no EXIF, so
        // the tag would otherwise be lost.
        val oldExif = ExifInterface(path)
        val oldOrientation = oldExif.getAttribute(ExifInterface.TAG_ORIENTATION)

        val options = BitmapFactory.Options()
        context.contentResolver.openInputStream(uri)?.let { inputStream ->
            options.inJustDecodeBounds = true
            // A bounds-only decode fills outHeight and outWidth without allocating pixels.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
        }

        var inSampleSize = 1

        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            if (options.outHeight > maxHeight || options.outWidth > maxWidth) {

                val halfHeight = options.outHeight / 2
                val halfWidth = options.outWidth / 2

                // For 4000x3000 with a 1000x1000 limit, the halves are 2000 and 1500, so the loop
                // passes at 1 and doubles to 2. Then 1000 and 750 fail the test, giving a decode
                // of about 2000x1500.
                while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
                    inSampleSize *= 2
                }
            }

            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = inSampleSize

            val bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)
            // This writes to the same filesDir file as the copy, so the quality-50 JPEG replaces
            // it once decoding is done.
            context.openFileOutput(targetFilename, Context.MODE_PRIVATE).use {
                bitmap?.apply {
                    compress(Bitmap.CompressFormat.JPEG, 50, it)
                    recycle()
                }
                it.flush()
            }
            inputStream.close()
        }

        // The file is reopened after re-encoding so the saved orientation tag is written onto the
        // new JPEG.
        val newExif = ExifInterface(path)
        newExif.setAttribute(ExifInterface.TAG_ORIENTATION, oldOrientation)
        newExif.saveAttributes()
        return true
    }

    /**
     * Creates a temporary JPEG file in the app's external pictures directory
     */
    fun tempFile(): File {
        // Create an image file name
        val timeStamp = (System.currentTimeMillis() / 1000L).toString()
        // createTempFile inserts random characters between the prefix and suffix. If
        // getExternalFilesDir returns null, it falls back to the default temp directory, which
        // clearCameraTempFiles does not scan.
        return File.createTempFile(
                FILENAME_PREFIX + timeStamp + "_",  // prefix
                FILENAME_SUFFIX,         // suffix
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      // directory
        )
    }

    fun clearCameraTempFiles(): Unit? {
        // Returns null when the directory or its listing is unavailable, and does not descend into
        // subdirectories.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles()?.let { files ->
            for (file in files) {
                if (file.name.startsWith(FILENAME_PREFIX) && file.name.endsWith(FILENAME_SUFFIX)) {
                    file.delete()
                }
            }
        }
    }

    companion object {
        const val FILENAME_PREFIX = "JPEG_"
        const val FILENAME_SUFFIX = ".jpg"
    }

}
