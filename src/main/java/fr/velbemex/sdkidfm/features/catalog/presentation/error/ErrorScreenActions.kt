package fr.velbemex.sdkidfm.features.catalog.presentation.error

/**
 * The buttons of the catalog's error screens. An error raised on the catalog closes back to it; an
 * error raised after payment leads to a fresh catalog, where a paid offer still pending is
 * materialized; reporting the issue opens the after-sales service.
 */
internal class CatalogErrorOkAction(private val activity: CatalogErrorActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

internal class CatalogErrorReportIssueAction(private val activity: CatalogErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onReportIssueClick(activity)
}

internal class CatalogErrorDismissAction(private val activity: CatalogErrorActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/**
 * Home is the SDK's entry point.
 */
internal class CatalogPartnerErrorHomeAction(private val activity: CatalogPartnerErrorActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.goToAnchor(activity)
        activity.finish()
    }
}

internal class CatalogPartnerErrorSaveAction(private val activity: CatalogPartnerErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onReportIssueClick(activity)
}

internal class CatalogPartnerErrorDismissAction(private val activity: CatalogPartnerErrorActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

internal class ConfirmPaymentErrorOkAction(private val activity: ConfirmPaymentErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onCloseClick(activity)
}

internal class ConfirmPaymentErrorReportAction(private val activity: ConfirmPaymentErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onReportIssueClick(activity)
}

internal class ConfirmPaymentErrorBackAction(private val activity: ConfirmPaymentErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onCloseClick(activity)
}

internal class MaterializationErrorOkAction(private val activity: MaterializationErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onCloseClick(activity)
}

internal class MaterializationErrorReportAction(private val activity: MaterializationErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onReportIssueClick(activity)
}

internal class MaterializationErrorBackAction(private val activity: MaterializationErrorActivity) : () -> Unit {
    override fun invoke() = activity.navigationManager.onCloseClick(activity)
}
