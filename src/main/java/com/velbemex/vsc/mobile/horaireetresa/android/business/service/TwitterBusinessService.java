/*
 * Handles the OAuth sign-in with Twitter through twitter4j and posts status updates.
 * requestRequestToken obtains a request token, and the caller stores it through
 * persistRequestToken. When the callback URI comes back, processCallbackFromTwitter exchanges its
 * oauth_verifier and that stored token for an access token. The access token and its secret are
 * kept in static fields for the life of the process and are read by tweet on a background thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;
import android.net.Uri;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public final class TwitterBusinessService {

	private static RequestToken persistedRequestToken;

	private static String requestTokenAcces;
	private static String requestTokenAccesSecret;

	/**
	 * The consumer key and secret are read from the environment configuration when the class loads
	 * and are set on every Twitter instance created here.
	 */
	public static final String CUSTOMER_KEY  = EnvConfig.getString(R.string.twitter_app_key);
	public static final String CUSTOMER_SECRET_KEY  = EnvConfig.getString(R.string.twitter_app_secret_key);

	public static boolean processCallbackFromTwitter(Context context, Uri uri) throws TwitterException {
		boolean twitterAuthentificationOK = false;
		String oauth_verifier = uri.getQueryParameter("oauth_verifier");
		// A callback without oauth_verifier returns false and stores nothing.
		if (oauth_verifier != null) {
			AccessToken token = requestAccessToken(oauth_verifier);
			persistAccessToken(context, token);
			twitterAuthentificationOK = true;
		}
		return twitterAuthentificationOK;
	}

	public static RequestToken requestRequestToken() throws TwitterException {

		Twitter twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(CUSTOMER_KEY, CUSTOMER_SECRET_KEY);

		RequestToken requestToken = twitter.getOAuthRequestToken("hra:///");

		return requestToken;
	}

	public static AccessToken requestAccessToken(String oauth_verifier) throws TwitterException {
		Twitter twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(CUSTOMER_KEY, CUSTOMER_SECRET_KEY);
		// Relies on persistRequestToken having been called with the token from
		// requestRequestToken, since under OAuth the verifier only pairs with the request token it
		// was issued for.
		RequestToken requestToken = getPersistedRequestToken();

		AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, oauth_verifier);

		return accessToken;
	}

	/**
	 * Returns at once and posts the status on a thread named "Tweet". A TwitterException is
	 * wrapped in a RuntimeException so that it reaches the uncaught handler, which logs it.
	 */
	public static void tweet(final String msg) {
		Thread tweetThread = new Thread(new Runnable() {

			@Override
			public void run() {
				Twitter twitter = new TwitterFactory().getInstance();
				twitter.setOAuthConsumer(CUSTOMER_KEY, CUSTOMER_SECRET_KEY);
				AccessToken accessToken = getAccessTokenInSession();
				twitter.setOAuthAccessToken(accessToken);
				try {
					twitter.updateStatus(msg);
				} catch (TwitterException e) {
					throw new RuntimeException(e);
				}
			}
		});

		tweetThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable throwable) {
				Log.e("Twitter error : could not send tweet", throwable);
			}
		});
		tweetThread.setName("Tweet");
		tweetThread.start();
	}

	/**
	 * A null token leaves any previously stored token and secret in place.
	 */
	public static void persistAccessToken(Context context, AccessToken accessToken) {
		if (accessToken != null) {
			requestTokenAcces = accessToken.getToken();
			requestTokenAccesSecret = accessToken.getTokenSecret();
		}
	}

	/**
	 * Returns null until persistAccessToken has stored a token.
	 */
	public static AccessToken getAccessTokenInSession() {
		AccessToken accessToken = null;
		String token = requestTokenAcces;
		if (token != null) {
			String secret = requestTokenAccesSecret;
			accessToken = new AccessToken(token, secret);
		}
		return accessToken;
	}

	public static void persistRequestToken(RequestToken requestToken) {
		persistedRequestToken = requestToken;
	}

	public static RequestToken getPersistedRequestToken() {
		return persistedRequestToken;
	}
}
