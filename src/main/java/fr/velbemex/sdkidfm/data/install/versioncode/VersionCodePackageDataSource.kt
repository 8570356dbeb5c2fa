/*
 * Reads the installed version code of two fixed packages from the system package manager, one for
 * each secure-element technology. Each getter queries the system again on every read. A missing
 * package yields -1 instead of an exception, so callers can treat a negative value as not
 * installed.
 */
package fr.velbemex.sdkidfm.data.install.versioncode

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.packageInfo
import javax.inject.Inject

class VersionCodePackageDataSource @Inject constructor(private val context: Context) {

   // -1 when the package is not installed
   val hce: Long
      get() {
         try {
            val packageInfo = context.packageInfo(HCE_PACKAGE)
            // PackageInfoCompat returns the full long version code on every platform level, so the
            // value can be compared as a plain Long.
            return PackageInfoCompat.getLongVersionCode(packageInfo)
         } catch (_: PackageManager.NameNotFoundException) {
            return -1
         }
      }

   // -1 when the package is not installed
   val se: Long
      get() {
         try {
            val packageInfo = context.packageInfo(SE_PACKAGE)
            return PackageInfoCompat.getLongVersionCode(packageInfo)
         } catch (_: PackageManager.NameNotFoundException) {
            return -1
         }
      }

   companion object {
      private const val HCE_PACKAGE = "com.worldline.wallet"
      private const val SE_PACKAGE = "com.melrodex.nfcagent"
   }
}
