/*
 * Groups permission names and decides from an array of result codes whether the set counts as
 * granted. A set built by of needs every code to equal the granted value, 0.
 */
package app.permission

abstract class PermissionsSet(vararg val permissions: String) {

    open fun isGranted(permissionsResult: IntArray): Boolean {
        return indexOfDenied(*permissionsResult) < 0
    }

    abstract fun indexOfDenied(vararg permissionsResult: Int): Int

    private class AllPermissionsSet(vararg permissions: String) :
        PermissionsSet(*permissions) {
        override fun indexOfDenied(vararg permissionsResult: Int): Int {
            // Scans from the end, so it reports the last denied index. An empty array gives -1 and
            // therefore counts as granted.
            for (i in permissionsResult.indices.reversed()) {
                if (!permissionsResult[i].matchesGranted()) {
                    return i
                }
            }
            return -1
        }
    }

    companion object Factory {
        // Result code reported for a granted permission
        private val defaultValue = 0
        fun of(vararg permissions: String): PermissionsSet {
            return AllPermissionsSet(*permissions)
        }

        fun getGranted(): Int {
            return defaultValue
        }

        fun Int.matchesGranted(): Boolean {
            return this == getGranted()
        }
    }
}
