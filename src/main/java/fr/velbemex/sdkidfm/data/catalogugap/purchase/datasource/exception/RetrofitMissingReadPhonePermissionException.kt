package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.exception

import java.io.IOException

/**
 * Missing read phone permission exception thrown by a retrofit service
 *
 * @property message the thrown exception message
 */
internal open class RetrofitMissingReadPhonePermissionException(override val message: String? = null) : IOException(message)
