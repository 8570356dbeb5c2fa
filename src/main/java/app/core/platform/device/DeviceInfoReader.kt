package app.core.platform.device

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

object DeviceInfoReader {
    /**
     * The phone number and the network operator name. Each is "" when unknown, and the number is
     * "" as well when the phone state permission is not granted.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun readDeviceInfo(context: Context): Pair<String, String> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return "" to ""
        val phoneNumber = try {
            telephonyManager.line1Number.orEmpty()
        } catch (e: SecurityException) {
            ""
        }
        return phoneNumber to telephonyManager.networkOperatorName.orEmpty()
    }
}
