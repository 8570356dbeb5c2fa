/*
 * Enumerates the two folder kinds, Standard and CarteEnregistree.
 */
package app.booking.confirmation.data

enum class FolderType {
    Standard, CarteEnregistree
}
