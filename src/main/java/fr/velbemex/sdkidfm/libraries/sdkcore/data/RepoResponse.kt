/*
 * Holds a repository result as either Success with data or Error with an error.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

sealed class RepoResponse<out R, out E> {
    data class Error<out E>(val error: E) : RepoResponse<Nothing, E>()
    data class Success<out R>(val data: R) : RepoResponse<R, Nothing>()
}
