package fr.torrolix.ticket.signedticket.entities

/**
 * [Image] builder requiring both the url and the data attributes to be set.
 */
class ImageBuilder {
    /**
     * Both are lateinit. Calling build() before setUrl and setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var data: ByteArray

    /**
     * Build the [Image] with all the parameters provided.
     */
    fun build() = Image(url, data)

    /**
     * Set the [ByteArray] into the [Image].
     */
    fun setData(data: ByteArray) = apply {
        // apply returns the builder, so setters can be chained.
        this.data = data
    }

    /**
     * Set the url into the [Image].
     */
    fun setUrl(url: String) = apply {
        this.url = url
    }
}
