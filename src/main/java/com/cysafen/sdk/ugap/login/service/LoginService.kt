/*
 * Starts a login as soon as it is built, deriving credentials from the API key and the Android ID.
 * On an authorized reply it stores the JWT token securely and then calls success. Any other
 * outcome calls error.
 */
package com.cysafen.sdk.ugap.login.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.extension.hash
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.MetadataHelper
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.login.entity.LoginResponse
import com.cysafen.sdk.ugap.login.http.LoginPresenter

import java.security.NoSuchAlgorithmException

class LoginService @Throws(
	NoSuchAlgorithmException::class
) constructor(var success: () -> Unit, var error: (Failure, Cause) -> Unit) :
    LoginPresenter.LoginListener {

    init {
        val login = MetadataHelper.getApiKey().hash()
        // The password is hash(hash(apiKey) + hash(androidId)). The !! throws if no Android ID is
        // available.
        val password = (login + DeviceUtils.getAndroidID()!!.hash()).hash()
        UGAPLogger.info("LoginPresenter.login")
        val presenter = LoginPresenter()
        presenter.inject(this)
        // The username sent is the raw Android ID. The hashed API key only feeds into the
        // password.
        presenter.login(DeviceUtils.getAndroidID()!!, password)
    }

    override fun loginSuccess(response: LoginResponse) {
        UGAPLogger.info("loginSuccess")
        if (response.authorized) {
            UGAPLogger.info("Token authorized -  ${DbKey.JWT_TOKEN}")
            // The token is stored before success runs, so success handlers can read it.
            DbManager.secureStoreString(DbKey.JWT_TOKEN, response.token)
            success()
        } else {
            UGAPLogger.info("Token unauthorized")
            error(Failure.UNAUTHORIZED_OPERATION, Cause.UNKNOWN)
        }
    }

    /**
     * The parameter named error hides the callback property, which is why the call uses
     * this.error.
     */
    override fun loginError(error: String?, failure: Failure, cause: Cause) {
        UGAPLogger.info("loginError $error with cause $cause")
        this.error(failure, cause)
    }
}
