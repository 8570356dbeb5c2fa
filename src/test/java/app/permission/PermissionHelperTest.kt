/*
 * Drives PermissionHelper through a fake PermissionSource and counts onGranted calls with a
 * Counter callback. The fake grants only the names in its set and records every request it is
 * asked to make. The tests cover an immediate grant with no request, request codes handed out per
 * slot up to sixteen, and the release of a slot once its request is answered. They also check how
 * PermissionsSet reports its denied index.
 */
package app.permission

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PermissionHelperTest {

    /**
     * The set is read on each check, so a mutable set passed in lets a test grant a permission
     * after a request is made.
     */
    private class FakeSource(val granted: Set<String>) : PermissionSource {
        val requests = mutableListOf<Pair<Int, List<String>>>()
        /**
         * 0 and -1 are the values Android's PackageManager uses for granted and denied.
         */
        override fun checkSelfPermission(permission: String) = if (permission in granted) 0 else -1
        override fun requestPermissions(requestCode: Int, permissions: Array<out String>) {
            requests += requestCode to permissions.toList()
        }
    }

    private class Counter : PermissionHelper.PermissionCallback {
        var granted = 0
        override fun onGranted() {
            granted++
        }
    }

    @Test
    fun `granted permissions call back at once without a request`() {
        val source = FakeSource(setOf("CAMERA", "LOCATION"))
        val callback = Counter()

        // When every permission is already granted, the method returns true, calls back before
        // returning and requests nothing.
        assertTrue(PermissionHelper(source).requestPermissionsFor(callback, PermissionsSet.of("CAMERA", "LOCATION")))
        assertEquals(1, callback.granted)
        assertTrue(source.requests.isEmpty())
    }

    @Test
    fun `a denied permission is requested with a code per slot, up to sixteen at once`() {
        val source = FakeSource(setOf("CAMERA"))
        val helper = PermissionHelper(source)
        val callback = Counter()

        // Each call with a denied permission returns false and takes a new slot.
        repeat(16) {
            assertFalse(helper.requestPermissionsFor(callback, PermissionsSet.of("CAMERA", "LOCATION")))
        }
        assertEquals(0, callback.granted)
        // The request code is 16 × (slot + 1): slot 0 → 16, slot 1 → 32, slot 15 → 256.
        assertEquals(16 to listOf("CAMERA", "LOCATION"), source.requests[0])
        assertEquals(32, source.requests[1].first)
        assertEquals(256, source.requests[15].first)
        // With all sixteen slots held, a seventeenth request throws IllegalStateException instead
        // of sharing a code.
        val overflow = runCatching { helper.requestPermissionsFor(callback, PermissionsSet.of("LOCATION")) }
        assertTrue(overflow.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun `an answered request calls back once granted and frees its slot`() {
        val granted = mutableSetOf<String>()
        val source = FakeSource(granted)
        val helper = PermissionHelper(source)
        val callback = Counter()
        // Fills every slot, all denied at the time of asking.
        repeat(16) { helper.requestPermissionsFor(callback, PermissionsSet.of("CALENDAR")) }

        granted += "CALENDAR"
        // Slot 3 has code 16 × 4 = 64. Answering it once the permission is granted calls back.
        helper.onRequestPermissionsResult(source.requests[3].first)
        // The same code answered again does nothing, because the first answer freed the slot.
        helper.onRequestPermissionsResult(source.requests[3].first)
        assertEquals(1, callback.granted)

        granted.clear()
        // Only slot 3 is free, so the new request reuses code 64.
        assertFalse(helper.requestPermissionsFor(callback, PermissionsSet.of("CALENDAR")))
        assertEquals(64, source.requests.last().first)
    }

    @Test
    fun `the set reports its last denied permission`() {
        val set = PermissionsSet.of("A", "B", "C")
        // The results are matched to "A", "B", "C". -1 marks a denial, and the last denied index,
        // 2, is returned; with no denial the result is -1.
        assertEquals(2, set.indexOfDenied(-1, 0, -1))
        assertEquals(-1, set.indexOfDenied(0, 0, 0))
        // An empty result array counts as granted.
        assertTrue(set.isGranted(intArrayOf()))
    }
}
