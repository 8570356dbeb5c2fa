/*
 * Writes dump text and contracts text into a temporary cache file, then returns that file's bytes,
 * read back through its file Uri. If the temp file cannot be created, the error is logged and
 * shown as a toast, and the method returns null. Errors while opening or writing the file
 * propagate as IOException.
 */
package fr.velbemex.sdkidfm.data.sav.common

import android.content.Context
import android.net.Uri
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.readBytes
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import javax.inject.Inject

class DumpFileFactory @Inject constructor(
    private val exceptionHandler: ExceptionHandler
) {
    @Throws(IOException::class)
    fun buildDumpFile(context: Context, dumpText: String, contracts: String): ByteArray? {
        // A null here makes the whole method return null after the user sees the generic error
        // toast.
        val cacheDir: File? = try {
            File.createTempFile("dump", ".txt", context.cacheDir)
        } catch (e: IOException) {
            exceptionHandler.handleException(e)
            val sdkGenericError = context.getString(R.string.nfc_idfm_navigoconnect_generic_error)
            context.toast(sdkGenericError)
            null
        }
        return cacheDir?.let { cacheFile ->
            val fileWriter = FileWriter(cacheFile)
            val bufferedWriter = BufferedWriter(fileWriter)

            try {
                bufferedWriter.write(dumpText)
                bufferedWriter.newLine()
                bufferedWriter.newLine()
                // Writes a separator of 100 dashes (0..99 inclusive), so the file reads: dump
                // text, blank line, dashes, blank line, contracts.
                for (i in 0..99) {
                    bufferedWriter.write("-")
                }
                bufferedWriter.newLine()
                bufferedWriter.newLine()
                bufferedWriter.write(contracts)
            } finally {
                bufferedWriter.close()
            }
            // The bytes are read before the cleanup, because the cleanup also deletes this same
            // temp file.
            return readBytes(context, Uri.fromFile(cacheFile)).also {
                // Remove every dump file left in the cache directory
                context.cacheDir.listFiles()?.forEach { file ->
                    if (file.name.startsWith("dump") and file.name.endsWith(".txt")) {
                        file.delete()
                    }
                }
            }
        }
    }

    companion object
}
