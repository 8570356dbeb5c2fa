package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Injects the payment screens as soon as they have a context, as the generated Hilt base classes
 * ask; inject() itself runs once.
 */
class PaymentContextAvailableListener(private val activity: Hilt_PaymentActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

class ConfirmPaymentAndMaterializeContextAvailableListener(
    private val activity: Hilt_ConfirmPaymentAndMaterializeActivity
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

class MaterializationSuccessContextAvailableListener(
    private val activity: Hilt_MaterializationSuccessActivity
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}
