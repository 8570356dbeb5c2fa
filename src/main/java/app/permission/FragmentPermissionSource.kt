/*
 * Adapts a Fragment to PermissionSource. Checks go through its host activity, where
 * requireActivity throws if the fragment is detached, and requests go through the fragment itself.
 */
package app.permission

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class FragmentPermissionSource(private val fragment: Fragment) :
    PermissionSource {
    override fun checkSelfPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(fragment.requireActivity(), permission)
    }

    override fun requestPermissions(requestCode: Int, permissions: Array<out String>) {
        fragment.requestPermissions(permissions, requestCode)
    }
}
