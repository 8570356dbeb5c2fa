/*
 * Requests runtime permissions and calls back once they are granted. requestPermissionsFor checks
 * the set first and calls onGranted at once if every permission is already granted. Otherwise it
 * stores the callback and set at a free slot and sends a request whose code encodes that slot. The
 * host must pass that code back to onRequestPermissionsResult, which clears the slot and checks
 * the set again through the source, so a denied request ends with no call at all. Factory.create
 * builds a helper backed by a fragment.
 */
package app.permission

import androidx.fragment.app.Fragment

open class PermissionHelper(private val permissionSource: PermissionSource) {
    /**
     * Runs parallel to permissionSets: the same index holds one request's callback and its set,
     * and null marks a slot that can be reused.
     */
    private val callbacks: MutableList<PermissionCallback?> =
        ArrayList()
    private val permissionSets: MutableList<PermissionsSet?> =
        ArrayList()

    private fun allGranted(permissionsSet: PermissionsSet): Boolean {
        return permissionsSet.isGranted(checkPermissions(permissionsSet))
    }

    private fun checkPermissions(permissionsSet: PermissionsSet): IntArray {
        val permissions = permissionsSet.permissions
        val results = IntArray(permissions.size)
        for (i in permissions.indices) {
            results[i] = permissionSource.checkSelfPermission(permissions[i])
        }
        return results
    }

    private fun queueRequest(
        permissionCallback: PermissionCallback,
        permissionsSet: PermissionsSet
    ) {
        // Reuses the lowest null slot, or appends a new slot when none is free.
        var index = callbacks.size
        for (i in 0 until callbacks.size) {
            if (callbacks[i] == null) {
                index = i
                break
            }
        }
        // Only slots 0 to 15 pass, so at most 16 requests wait at once and a 17th throws
        // IllegalStateException. Slot 0 sends code 16 and slot 15 sends code 256.
        check(index <= 15) {
            String.format(
                "Too many concurrent permission requests: %d",
                index
            )
        }
        if (index == callbacks.size) {
            callbacks.add(permissionCallback)
            permissionSets.add(permissionsSet)
        } else {
            callbacks[index] = permissionCallback
            permissionSets[index] = permissionsSet
        }
        // The request code is derived from the slot index
        sendRequest(index + 1 shl 4, permissionsSet.permissions)
    }

    fun requestPermissionsFor(
        permissionCallback: PermissionCallback,
        permissionsSet: PermissionsSet
    ): Boolean {
        return if (allGranted(permissionsSet)) {
            permissionCallback.onGranted()
            true
        } else {
            queueRequest(permissionCallback, permissionsSet)
            false
        }
    }

    fun sendRequest(requestCode: Int, permissions: Array<out String>) {
        permissionSource.requestPermissions(requestCode, permissions)
    }

    /**
     * The host forwards its permission results here. The slot of the request code is freed, and
     * onGranted runs if every permission of its set is granted now.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        // For example, code 48 maps to slot 2, while code 50 has low bits set and is rejected
        // below.
        val index = (requestCode shr 4) - 1
        // Codes that queueRequest did not send, and slots already answered, are ignored.
        if (requestCode and 0xf != 0 || index !in callbacks.indices) return
        val permissionCallback = callbacks[index] ?: return
        val permissionsSet = permissionSets[index]!!
        callbacks[index] = null
        permissionSets[index] = null
        if (allGranted(permissionsSet)) permissionCallback.onGranted()
    }

    interface PermissionCallback {
        fun onGranted()
    }

    abstract class CallbackBase : PermissionCallback

    companion object Factory {
            fun create(fragment: Fragment): PermissionHelper {
                return PermissionHelper(
                    FragmentPermissionSource(fragment)
                )
            }
    }
}
