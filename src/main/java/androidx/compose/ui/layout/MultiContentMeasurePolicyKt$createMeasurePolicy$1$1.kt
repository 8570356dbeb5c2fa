package androidx.compose.ui.layout

import androidx.compose.ui.node.a
import androidx.compose.ui.unit.Constraints

/**
 * Adapts a [MultiContentMeasurePolicy] to [MeasurePolicy]. The measurables passed to each
 * function are not used; the policy in [a] is called with the lists of measurables
 * obtained from the scope instead.
 */
internal class `MultiContentMeasurePolicyKt$createMeasurePolicy$1$1` : MeasurePolicy {

    /**
     * Must be assigned before the first measure or intrinsic call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var a: MultiContentMeasurePolicy

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The measurables argument is ignored: the scope goes to the policy both as receiver and
        // through a, so the policy sees lists built from this same scope.
        return with(a) { this@measure.measure(a(this@measure), constraints) }
    }

    override fun IntrinsicMeasureScope.b(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return with(a) { this@b.b(a(this@b), height) }
    }

    override fun IntrinsicMeasureScope.c(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return with(a) { this@c.c(a(this@c), width) }
    }

    override fun IntrinsicMeasureScope.d(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return with(a) { this@d.d(a(this@d), height) }
    }

    override fun IntrinsicMeasureScope.e(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return with(a) { this@e.e(a(this@e), width) }
    }
}
