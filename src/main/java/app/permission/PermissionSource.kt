/*
 * Hides where permission checks and requests go, so PermissionHelper needs no Fragment.
 */
package app.permission

interface PermissionSource {
    fun checkSelfPermission(permission: String): Int
    fun requestPermissions(requestCode: Int, permissions: Array<out String>)
}
