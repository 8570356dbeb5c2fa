// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: how a text is cased once read.
package io.didomi.sdk.resources

enum class TextCase {
    NONE,
    UPPER_CASE
}

typealias StringTransformation = TextCase
