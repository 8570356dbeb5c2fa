/*
 * Three collection modes, AUTO, MANUAL and NONE, with no extra state.
 */
package app.network

enum class CollectionMode {
    AUTO,
    MANUAL,
    NONE
}
