package app.batch.api

/**
 * A source of configuration.
 **/
interface ConfigSource {
    /**
     * whether this config source is enabled
     */
    val isEnabled: Boolean

    /**
     * identifier of this config source
     */
    val id: String

    /**
     * name of this config source
     */
    val name: String
}
