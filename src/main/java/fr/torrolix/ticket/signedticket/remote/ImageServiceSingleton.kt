/*
 * Downloads images through PRDownloader and exposes each result as an RxJava Single.
 * getImageService sets both timeouts, initializes the downloader and then returns a service. That
 * service's getImage writes each download to a file under the cache directory, reads the file back
 * into a subject and deletes it. The returned SingleSubject keeps its result, so a subscriber that
 * arrives after the download finishes still gets the bytes or the error.
 */
package fr.torrolix.ticket.signedticket.remote

import android.content.Context
import fr.torrolix.ticket.downloader.Error
import fr.torrolix.ticket.downloader.OnDownloadListener
import fr.torrolix.ticket.downloader.PRDownloader
import fr.torrolix.ticket.downloader.PRDownloaderConfig
import fr.torrolix.ticket.utils.IOReader
import fr.torrolix.ticket.utils.MD5

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import java.io.File
import java.io.FileInputStream

import timber.log.Timber

object ImageServiceSingleton {

    fun getImageService(ctx: Context, storageDir: String): ImageService {
        val config: PRDownloaderConfig = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build()
        PRDownloader.initialize(ctx, config)
        return ImageServiceImpl(ctx, storageDir)
    }

    class ImageServiceImpl(private val context: Context,
                           private val storageDir: String) : ImageService {

        private val cacheDirPath: String by lazy {
            StringBuilder()
                    .append(context.cacheDir.path).append(File.separator)
                    .append(storageDir).toString()
        }

        override fun getImage(url: String): Single<ByteArray> {
            // The file name is fixed per url, so a repeated url reuses the same temporary file
            // path.
            val imageName = "mts__image_" + MD5.encode(url)
            val subject = SingleSubject.create<ByteArray>()
            // The download starts as soon as getImage is called, not when the Single is
            // subscribed.
            PRDownloader.download(url, cacheDirPath, imageName)
                    .build()
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            // Hand the downloaded bytes to the subject, then drop the temporary file
                            val cacheFile = File(cacheDirPath, imageName)
                            try {
                                FileInputStream(cacheFile).use {
                                    subject.onSuccess(IOReader.read(it))
                                }
                            } catch (e: Exception) {
                                subject.onError(e)
                            }
                            // The file is deleted whether reading succeeded or failed, after use
                            // has closed the stream.
                            cacheFile.delete()
                        }

                        override fun onError(error: Error) {
                            Timber.e(error.toString())
                            // Connection failures pass on their own exception; other failures are
                            // wrapped in a Throwable carrying the server's error message.
                            if (error.isConnectionError) {
                                subject.onError(error.connectionException)
                            } else {
                                subject.onError(Throwable(error.serverErrorMessage))
                            }
                        }
                    })
            return subject
        }
    }
}
