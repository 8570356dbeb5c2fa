package app.aftersale.rules

/**
 * Singleton holding suppliers set from the application layer.
 * Defaults return an empty string and false.
 */
object SupplierConfig {
    var stringSupplier: () -> String = { "" }
        private set

    var booleanSupplier: () -> Boolean = { false }
        private set

    /**
     * The e-mail address that the application supplies to its forms (the signed-in customer's), empty
     * when it has none.
     */
    var suppliedEmail: () -> String = { "" }
        private set

    @JvmStatic
    fun setEmailSupplier(supplier: () -> String) {
        suppliedEmail = supplier
    }

    /**
     * Injects [TextFlagProvider] suppliers.
     */
    @JvmStatic
    fun setConfig(config: TextFlagProvider) {
        // Both suppliers are replaced together; reads before this call get an empty string and
        // false.
        stringSupplier = config.text
        booleanSupplier = config.isEnabled
    }
}
