package app.viewmodel

/**
 * A timeline item whose own storable flag tells whether it is saved with the timeline.
 */
interface StorableModel : ViewModelState {
    val storable: Boolean

    override fun isStorable(): Boolean = storable
}
