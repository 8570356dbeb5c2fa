package app.core.metrics.tracking.omniture.tags

import app.hr.labels.HrLabels

/**
 * Labels of the home page tag: its department, product, section and product type.
 */
object OmnitureLabels {
    val applicationName get() = HrLabels.trainWording
    val channel get() = HrLabels.trainCopyWording
    val section get() = HrLabels.trainVenteTrainWording
    val environment get() = HrLabels.trainVisiteWording
}
