package app.ui.dimens

import android.app.DownloadManager
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Environment
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object FileUtils {

    /**
     * Appends given text to a file with given name
     *
     * @param source
     * The absolute path to the file to append.
     * @param textToAppend
     * The text to append to the end of file.
     */
    @JvmStatic
    fun appendToFile(source: String?, textToAppend: String?) {
        var fos: FileOutputStream? = null
        var pw: PrintWriter? = null
        try {
            // Opens in append mode and creates the file if it is missing. A null path throws
            // NullPointerException, which the IOException catch does not handle.
            fos = FileOutputStream(source, true)
            pw = PrintWriter(fos)
            // PrintWriter does not throw IOException on write, so the catch covers only opening
            // the file.
            pw.println(textToAppend)
            pw.flush()
        } catch (e: IOException) {
            Logger2.logError("Exception, failed to write into the file")
        } finally {
            // The flush above has already run, so closing the stream before the writer loses no
            // text.
            fos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                }
            }
            pw?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Deletes file with the given name from the internal storage.
     * @param context
     * Context of the application
     * @param fileName
     * The name of the file to delete
     *
     * @return True if the file was successfully deleted, false otherwise
     */
    @JvmStatic
    fun deleteInternalFile(context: Context, fileName: String): Boolean {
        var result = false
        try {
            Logger2.logDebug("Deleting local file $fileName from internal storage")
            // deleteFile returns false when no file with that name exists.
            result = context.deleteFile(fileName)
        } catch (e: Exception) {
            Logger2.logErrorWithThrowable("Error while deleting file $fileName from internal storage", e)
        }
        return result
    }

    /**
     * Downloads a file to the public Downloads directory via the [DownloadManager].
     * @param context
     * Application context.
     * @param url
     * the address of the file to download.
     * @param fileName
     * the name of the file to save.
     */
    @JvmStatic
    fun downloadFile(context: Context, url: String, fileName: String) {

        // Create request for android download manager
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file name is relative to the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // Enqueue a new download
        downloadManager.enqueue(request)
    }

    /**
     * Installs SSL certificates validation based on the platform's default trust store
     */
    @JvmStatic
    fun trustAllCertificates() {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagerFactory.trustManagers, SecureRandom())
            // This replaces the default socket factory process-wide for every later
            // HttpsURLConnection.
            HttpsURLConnection.setDefaultSSLSocketFactory(
                sslContext.socketFactory
            )
        } catch (e: Exception) {
            Logger2.logErrorWithThrowable("Error in initialisation of certificates validation", e)
        }
    }

    /**
     * Checks file existence from internal storage.
     * @param context
     * Application context.
     * @param fileName
     * the name of the file to check.
     */
    @JvmStatic
    fun fileExists(context: Context?, fileName: String?): Boolean {
        var exist = false
        if (context != null) {
            // getFileStreamPath resolves the name in the app's private files directory and throws
            // IllegalArgumentException if the name contains a path separator.
            val file = context.getFileStreamPath(fileName)
            if (file != null && file.exists()) {
                exist = true
            }
        }
        return exist
    }

    /**
     * Read an asset and return its content
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readAsset(assetManager: AssetManager, fileName: String?): String {
        // A null name throws NullPointerException; a missing asset throws IOException to the
        // caller.
        val inputStream = assetManager.open(fileName!!)
        return readStream(inputStream)
    }

    /**
     * Read a stream and return its content
     */
    fun readStream(inputStream: InputStream): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bufferSize = 4096
        val buffer = ByteArray(bufferSize)
        try {
            var len = inputStream.read(buffer)
            // read returns -1 only at end of stream; each chunk copies just the len bytes actually
            // read.
            while (len != -1) {
                byteArrayOutputStream.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            // The input stream is closed in finally; after an IOException the partial content is
            // returned.
            byteArrayOutputStream.close()
        } catch (exception: IOException) {
            Logger2.logErrorWithThrowable("Could not read the file", exception)
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
            }
        }

        // Bytes are decoded with the platform default charset.
        return byteArrayOutputStream.toString()
    }

    @JvmStatic
    fun writeToFile(absoluteFilePath: String?, text: String?) {
        // A blank path or blank text writes nothing.
        if (absoluteFilePath.isNullOrBlank() || text.isNullOrBlank()) return

        val file = File(absoluteFilePath)
        // The return value is ignored; for a file that does not exist yet this has no effect.
        file.setWritable(true) // Change the permission to be writable
        try {
            // Appends, and use closes the writer even when a write throws.
            BufferedWriter(FileWriter(file, true), 1024).use { writer ->
                writer.write(text)
                writer.newLine()
                writer.flush()
            }
        } catch (e: Exception) {
            Logger2.logErrorWithThrowable("Exception, failed to write into the file", e)
        }
    }
}
