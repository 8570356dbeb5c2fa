package files

import java.io.File

object FileUtils {
    /**
     * Deletes the file or directory with all its content; false if any part could not be deleted.
     */
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
