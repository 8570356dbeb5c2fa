package app.ui.dimens

import android.webkit.CookieManager
import android.webkit.WebStorage

object NotificationUtils {

    /**
     * Removes what web pages left behind: cookies and web storage.
     */
    @JvmStatic
    fun clearData() {
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }
}
