/*
 * Moves aftersale folder holders between the core model and the Room database entity. The folder
 * object is stored as a Java-serialized byte array, and the other fields are copied one by one.
 * For listings, a lighter read skips deserializing the folder.
 */
package app.aftersale.mapping.checkin

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.repository.aftersale.services.consultation.room.FolderHolder as FolderHolder2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * ObjectOutputStream requires the folder, and everything it references, to be Serializable,
 * otherwise writeObject throws NotSerializableException.
 */
fun toDatabaseFormat(folderHolder: FolderHolder): FolderHolder2 {
    val byteArrayOut = ByteArrayOutputStream()
    ObjectOutputStream(byteArrayOut).use { objectOut ->
        // The folder itself is stored as a serialized blob
        objectOut.writeObject(folderHolder.folder)
        return FolderHolder2(
            folderHolder.key,
            folderHolder.pnr,
            folderHolder.paoId,
            folderHolder.name,
            folderHolder.transportNumber,
            folderHolder.journeyDate,
            folderHolder.syncStatus,
            1,
            folderHolder.lastSuccessfulSync,
            folderData = byteArrayOut.toByteArray()
        )
    }
}

/**
 * folderData must hold bytes written by toDatabaseFormat. If readObject returns anything that is
 * not an AftersaleFolder, the cast throws ClassCastException.
 */
fun toFolderHolder(folderHolder2: FolderHolder2): FolderHolder {
    val byteArrayIn = ByteArrayInputStream(folderHolder2.folderData)
    ObjectInputStream(byteArrayIn).use { objectIn ->
        return FolderHolder(
            folderHolder2.uuid,
            folderHolder2.pnr,
            folderHolder2.name,
            folderHolder2.paoId,
            folderHolder2.transportNumber,
            folderHolder2.journeyDate,
            folderHolder2.syncStatus,
            folderHolder2.lastSuccessfulSync,
            folder = objectIn.readObject() as AftersaleFolder
        )
    }
}

/**
 * The stored blob is never read, so folder is null. The caller's syncStatus replaces the stored
 * one.
 */
fun toFolderHolderWithoutFolder(folderHolder2: FolderHolder2, syncStatus: SyncStatus) =
    FolderHolder(
        folderHolder2.uuid,
        folderHolder2.pnr,
        folderHolder2.name,
        folderHolder2.paoId,
        folderHolder2.transportNumber,
        folderHolder2.journeyDate,
        syncStatus,
        folderHolder2.lastSuccessfulSync,
        null
    )
