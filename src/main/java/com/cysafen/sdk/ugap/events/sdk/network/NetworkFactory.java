/*
 * Supplies the HTTP stack: a Retrofit instance aimed at Config.BACK_END_ENDPOINT, backed by the
 * OkHttpClient set through EventConfig.changeOkHttpClient or, when none is set, a plain default
 * client, with Jackson converting request and response bodies.
 */
package com.cysafen.sdk.ugap.events.sdk.network;

import com.cysafen.sdk.ugap.events.sdk.config.Config;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetworkFactory {

	public static NetworkFactory instance;

	public static NetworkFactory getInstance() {
		if (instance == null) {
			instance = new NetworkFactory();
		}
		return instance;
	}

	/**
	 * Create default OkHttpClient
	 *
	 * @return OkHttpClient
	 */
	public final OkHttpClient createDefaultOkHttpClient() {
		return new OkHttpClient.Builder().build();
	}

	/**
	 * Return the provided OkHttpClient or a default one.
	 *
	 * @return OkHttpClient
	 */
	public OkHttpClient createOkHttpClient() {
		OkHttpClient client;

		// With no configured client a new default one is built on each call, and the client is
		// fixed into Retrofit at build time, so it must be configured before createRetrofitClient
		// is called.
		if (Config.OK_HTTP_CLIENT != null) {
			UtilsMethods.debugi("SDK is now using provided OkHttpClient");
			client = Config.OK_HTTP_CLIENT;
		} else {
			UtilsMethods.debugi("SDK is now using default OkHttpClient");
			client = createDefaultOkHttpClient();
		}

		return client;
	}

	/**
	 * Create Retrofit client.
	 *
	 * @return Retrofit
	 */
	public Retrofit createRetrofitClient() {
		new GsonBuilder()
				.setLenient()
				.create();

		// Retrofit rejects a null or malformed base URL, and one whose path does not end in a
		// slash.
		return new Retrofit.Builder()
				.baseUrl(Config.BACK_END_ENDPOINT)
				.client(getInstance().createOkHttpClient())
				.addConverterFactory(JacksonConverterFactory.create())
				.build();
	}

}
