/*
 * Stores image bytes as files under the app's cache directory and reads them back, using one
 * subdirectory per cache name. The factory hands out an implementation bound to a context and a
 * name. Both get and save build the file name from the image url in the same way, so a url saved
 * once is found by later lookups that use the same cache name. Failures are logged and turned into
 * null or false rather than thrown.
 */
package fr.torrolix.ticket.signedticket.persistence

import android.content.Context

import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.utils.IOReader
import fr.torrolix.ticket.utils.MD5

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import files.FileUtils

import timber.log.Timber

object ImagePersistenceFactory {

    /**
     * Uses the cache name "default", so all callers of this overload share the subdirectory
     * mts__images/default.
     */
    fun getImagePersistence(ctx: Context): ImagePersistence {
        return getImagePersistence(ctx, "default")
    }

    fun getImagePersistence(ctx: Context, name: String): ImagePersistence {
        return ImagePersistenceImplementation(ctx, name)
    }

    class ImagePersistenceImplementation constructor(private val context: Context,
                                                     private val cacheName: String) : ImagePersistence {

        private fun getImageDirectory(): String {
            return context.cacheDir.path + File.separator + "mts__images" + File.separator + cacheName
        }

        override fun clearCache(): Boolean {
            val imageDirectory = File(getImageDirectory())
            // A missing directory counts as already cleared, so this returns true.
            if (imageDirectory.exists()) {
                return FileUtils.deleteRecursively(imageDirectory)
            }
            return true
        }

        override fun get(url: String): Image? {
            try {
                val cacheFile = File(getImageDirectory(), "mts__" + MD5.encode(url))
                // Only a regular file counts as a hit; anything else falls through to null.
                if (cacheFile.isFile) {
                    val image = Image(url, IOReader.read(FileInputStream(cacheFile)))
                    image.cacheFilePath = cacheFile.path
                    return image
                }
            } catch (tr: Exception) {
                Timber.e(tr)
            }
            return null
        }

        override fun save(image: Image): Boolean {
            try {
                val directory = File(getImageDirectory())
                // mkdirs is tried only when the directory is missing, and if it fails the save
                // returns false.
                if (directory.isDirectory || directory.mkdirs()) {
                    val cacheFile = File(directory, "mts__" + MD5.encode(image.url))

                    FileOutputStream(cacheFile).use { stream ->
                        stream.write(image.data)
                        stream.flush()
                    }
                    image.cacheFilePath = cacheFile.path
                    return true
                }
            } catch (tr: Exception) {
                Timber.e(tr)
            }
            return false
        }
    }
}
