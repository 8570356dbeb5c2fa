/*
 * Sends a login request through the proxy HTTP client, using the shared Rx thread setup, and
 * reports the result to a listener. inject must run before login, because the listener is only
 * read once the result arrives.
 */
package com.cysafen.sdk.ugap.login.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.login.entity.LoginResponse

import io.reactivex.rxjava3.disposables.CompositeDisposable

class LoginPresenter {

	lateinit var listener: LoginListener

	private val rxThreadManager = HttpClientFactory.getRxThread()

	private val disposables = CompositeDisposable()

	fun inject(listener: LoginListener) { this.listener = listener }

	fun login(username: String, password: String) {

		disposables.add(ProxyHttpClient.get().login(username, password)
			.compose(rxThreadManager.applyAsync())
			.doFinally { disposables.dispose() }
			.subscribe({ response ->
				listener.loginSuccess(response)
			}) { e -> listener.loginError(e.message, HttpResponseHandlerService.getFailure(e)) })
	}

	interface LoginListener {
		fun loginSuccess(message: LoginResponse)
		/**
		 * This presenter never passes a cause, so its errors always arrive with Cause.UNKNOWN.
		 */
		fun loginError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
	}
}
