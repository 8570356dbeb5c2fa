/*
 * Ignores the delete reply entirely and returns Unit for any response.
 */
package account.fidelity

import retrofit2.Response

internal object FidelityDeleteHandler {
    fun handleResponse(response: Response<Unit>) = Unit
}
