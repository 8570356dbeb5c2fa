/*
 * Sort order enum; getValue returns true for ASC, false for DESC.
 */
package fr.velbemex.sdkidfm.domain.purchase

enum class SortDirection(private val ascending: Boolean) {
    ASC(ascending = true),
    DESC(ascending = false);

    fun getValue() : Boolean {
        return this.ascending
    }
}
