// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's log.
package io.didomi.sdk

object Log {
    private const val TAG = "Didomi"

    @JvmStatic
    @JvmOverloads
    fun e(message: String, throwable: Throwable? = null) {
        android.util.Log.e(TAG, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun i(message: String, throwable: Throwable? = null) {
        android.util.Log.i(TAG, message, throwable)
    }

    @JvmStatic
    fun w(message: String) {
        android.util.Log.w(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        android.util.Log.d(TAG, message)
    }
}
