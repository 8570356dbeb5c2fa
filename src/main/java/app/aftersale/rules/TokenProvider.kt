package app.aftersale.rules

/**
 * Holds a configurable string supplier, which supplies null until configured
 */
object TokenProvider {

    @JvmStatic
    fun configure(config: TextProvider) {
        stringSupplier = config.label
    }

    /**
     * Read on each call; null until configure installs the label supplier.
     */
    var stringSupplier: () -> String? = NullStringSupplier
        private set

    private object NullStringSupplier : () -> String? {
        override fun invoke(): String? = null
    }
}
