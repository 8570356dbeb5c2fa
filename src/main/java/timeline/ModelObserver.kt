package timeline

import android.content.Context
import android.widget.FrameLayout
import com.quavinia.fusion.designsystemlib.view.Format
import com.quavinia.fusion.designsystemlib.view.TransportationSegment
import com.quavinia.fusion.designsystemlib.view.TransportationViewContainer

/**
 * Timeline drawn by TransportationView: the segments in one row, in the given format, cut to
 * [availableWidth]. A single-step timeline shows the first segment only.
 */
class ModelObserver(
    context: Context,
    private val isSingleStep: Boolean,
    format: Format,
) : FrameLayout(context) {

    var availableWidth = 0

    var textAppearance = 0

    var segments: List<TransportationSegment> = emptyList()

    private val container = TransportationViewContainer(context).also {
        it.format = format
        addView(it)
    }

    /** Applies the current width, text appearance and segments. */
    fun refresh() {
        container.textAppearance = textAppearance
        container.maxWidth = availableWidth
        container.setSegments(if (isSingleStep) segments.take(1) else segments)
    }
}
