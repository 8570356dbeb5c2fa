package app.account.user

import retrofit2.Response

/**
 * Handler for set fce
 */
object SetFceResponseHandler : (Response<Unit>) -> Unit {

    /**
     * The body is Unit, so nothing is read; the result is Unit.
     */
    override fun invoke(response: Response<Unit>) {

    }

}
