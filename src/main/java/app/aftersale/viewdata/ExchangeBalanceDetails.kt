package app.aftersale.viewdata

/**
 * Resource ids picked per exchange balance; -1 means no refund text.
 */
data class ExchangeBalanceDetails(val refundTextLabelResId: Int, val totalLabelResId: Int, val totalColorResId: Int)
