/*
 * Runs the folder DAO against a database opened on the Robolectric application. Two rows sharing a
 * PNR are seeded in bulk, one is replaced by upsert, and then rows are read by uuid and PNR,
 * versioned and deleted. The one test makes its suspend DAO calls in sequence under runBlocking,
 * and each assertion depends on the rows the earlier calls left.
 */
package com.velbemex.repository.aftersale.services.consultation.room

import com.velbemex.core.model.aftersale.SyncStatus
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FoldersDatabaseTest {

    /**
     * Only uuid, PNR and version vary. The version is also the last byte of the data, so
     * holder("u1", ..., 2) stores [1, 2, 2] and a replaced row shows in its bytes.
     */
    private fun holder(uuid: String, pnr: String, version: Int) = FolderHolder(uuid, pnr, "pao", "DOE", "6201",
        Date(1_700_000_000_000), SyncStatus.OK, version, Date(1_700_000_100_000), byteArrayOf(1, 2, version.toByte()))

    @Test fun storesUpdatesInvalidatesAndRemovesFolders() = runBlocking {
        val dao = FoldersDatabase.getInstance(RuntimeEnvironment.getApplication()).getFolderHolderDao()
        dao.reInitAll(listOf(holder("u1", "ABC123", 1), holder("u2", "ABC123", 1)))
        dao.upsert(holder("u1", "ABC123", 2))

        val stored = dao.findByUuid("u1")!!
        assertEquals(2, stored.dataVersion)
        assertEquals(Date(1_700_000_000_000), stored.journeyDate)
        assertArrayEquals(byteArrayOf(1, 2, 2), stored.folderData)
        // Two rows, not three: the upsert replaced u1 rather than adding a row.
        assertEquals(2, dao.getByPnr("ABC123").size)

        // getDataVersion's generated statement marks the folder UNVALIDATED and counts the rows.
        assertEquals(1, dao.getDataVersion("u2"))
        assertEquals(SyncStatus.UNVALIDATED, dao.findByUuid("u2")!!.syncStatus)
        assertEquals(0, dao.getDataVersion("missing"))

        dao.deleteByPnr("u2")
        assertNull(dao.findByUuid("u2"))
        assertEquals(listOf("u1"), dao.getAll().map { it.uuid })
    }
}
