/*
 * Wraps file access rooted at the app's internal files directory, and read-only access to the
 * bundled calypso-resources assets. Reading and writing first create any missing folders, so a
 * failure can only come from the file itself.
 */
package com.melrodex.calypso.resources

import android.content.Context
import com.melrodex.calypso.logger.Logger
import java.io.File

class FilesProvider(private val context: Context) {

    fun deleteFile(filePath: String) {
        // The result of delete is dropped, so the caller cannot tell a missing file from a failed
        // delete.
        File(context.filesDir, filePath).delete()
    }

    fun fileExist(filePath: String) = File(context.filesDir, filePath).exists()

    fun getFileContentAsString(filePath: String): String {
        // Split at the last '/': the folder part, and the file name keeping its leading '/'
        val folderPath = filePath.substring(0, filePath.lastIndexOf('/', filePath.length, false))
        val fileName = filePath.substring(filePath.lastIndexOf('/', filePath.length, false))

        val file = File(context.filesDir, folderPath)
        // mkdirs returns false when the folder already exists, so this logs only on first
        // creation.
        if(file.mkdirs()) {
            Logger.d("FilesProvider", "Dir ${file.absolutePath} created")
        }

        // For calypso-resources/250/1/cardstruct.json this reads
        // <filesDir>/calypso-resources/250/1 plus /cardstruct.json, and a missing file throws
        // FileNotFoundException.
        return File("${file.absolutePath}${fileName}")
            .bufferedReader()
            .use { it.readText() }
    }

    fun getFileFromAssetAsJson(filePath: String): String {
        // Unlike the other methods, this reads from the APK assets rather than filesDir, and a
        // missing asset makes open throw.
        val formattedPath = "calypso-resources/$filePath"
        val jsonString: String = context.assets.open(formattedPath)
            .also {
                Logger.d("FilesProvider", "load from assets: $filePath")
            }
            .bufferedReader()
            .use { it.readText() }

        return jsonString
    }

    fun writeFile(dirPath: String, fileName: String, content: String) {
        val path = File(context.filesDir, dirPath)
        if(path.mkdirs()) {
            Logger.d("FilesProvider", "Dir ${path.absolutePath} created")
        }
        val file = File("${path.absolutePath}/$fileName")

        if (!file.exists()) {
            file.createNewFile()
        }

        // bufferedWriter truncates the file first, so it ends up holding exactly content.
        file.bufferedWriter()
            .use { it.write(content) }
    }
}
