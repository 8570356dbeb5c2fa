/*
 * Holds tag values that addUserTag adds, each under the collection name.
 */
package app.batch

data class UserTag(
    val collection: String,
    val values: List<String>,
)
