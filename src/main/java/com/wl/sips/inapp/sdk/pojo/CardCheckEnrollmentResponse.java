package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;

/**
 * Check enrollment response. This class is dedicated to response decryption and 
 contains getter functions to get each parameter sent by the server during this step<br>
 * <br>
 * <code>getAuthentRedirectionUrl()</code><br>
 * <code>getErrorFieldName()</code><br>
 * <code>getMaskedPan()</code><br>
 * <code>getPaReqMessage()</code><br>
 * <code>getRedirectionStatusCode()</code><br>
 * <code>getRedirectionUrl()</code><br>
 * <code>getTokenPan()</code><br>
 * <code>getTransactionContextData()</code><br>
 * <code>getTransactionContextVersion()</code><br>
 *
 */
public class CardCheckEnrollmentResponse extends PaymentResponse {
	
	/**
	 * Parsing is left to PaymentResponse. This constructor adds nothing and passes its
	 * JSONException through.
	 */
	public CardCheckEnrollmentResponse(String jsonResponseString) throws JSONException {
		super(jsonResponseString);
	}
	
	/** Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "AuthentRedirectionUrl" value
	 * 
	 */
	public String getAuthentRedirectionUrl()
	{
		// Starts as null and the catch is empty, so a missing or unreadable
		// "authentRedirectionUrl" returns null instead of throwing.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("authentRedirectionUrl");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "errorFieldName" value
	 * 
	 */
	public String getErrorFieldName()
	{
		// Same pattern as above: null when "errorFieldName" is absent or unreadable.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("errorFieldName");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "maskedPan" value
	 * 
	 */
	public String getMaskedPan()
	{
		// Null when "maskedPan" is absent. The value is returned as the server sent it, without
		// further masking here.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("maskedPan");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "paReqMessage" value
	 * 
	 */
	public String getPaReqMessage()
	{
		// Null when "paReqMessage" is absent. The message text is returned as is, without
		// decoding.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("paReqMessage");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "RedirectionStatusCode" value
	 * 
	 */
	public String getRedirectionStatusCode()
	{
		// Returned as text. Callers that need a number must convert it and allow for null.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("redirectionStatusCode");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "RedirectionUrl" value
	 * 
	 */
	public String getRedirectionUrl()
	{
		// Null when "redirectionUrl" is absent. This key is distinct from "authentRedirectionUrl",
		// so do not mix the two getters.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("redirectionUrl");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "tokenPan" value
	 * 
	 */
	public String getTokenPan()
	{
		// Null when "tokenPan" is absent or unreadable.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("tokenPan");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextVersion()
	 * 
	 * @return A <code>String</code> containing the "transactionContextData" value
	 * 
	 */
	public String getTransactionContextData()
	{
		// Null when "transactionContextData" is absent. The data is passed on as is, without
		// interpretation here.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("transactionContextData");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Get the data stored in the CardCheckEnrollmentResponse instance
	 * 
	 * @see CardCheckEnrollmentResponse#getAuthentRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getErrorFieldName()
	 * @see CardCheckEnrollmentResponse#getMaskedPan()
	 * @see CardCheckEnrollmentResponse#getPaReqMessage()
	 * @see CardCheckEnrollmentResponse#getRedirectionStatusCode()
	 * @see CardCheckEnrollmentResponse#getRedirectionUrl()
	 * @see CardCheckEnrollmentResponse#getTokenPan()
	 * @see CardCheckEnrollmentResponse#getTransactionContextData()
	 * 
	 * @return A <code>String</code> containing the "transactionContextVersion" value
	 * 
	 */
	public String getTransactionContextVersion()
	{
		// Returned as text, so compare versions as strings rather than numbers.
		String authentRedirectionUrl = null;

		try {
			authentRedirectionUrl = responseJsonObject.getString("transactionContextVersion");
		} catch (JSONException e) {
		}
		return authentRedirectionUrl;
	}
	
	/**
	 * Return a readable form of the {@link CardCheckEnrollmentResponse} data
	 * 
	 *
	 */
	@Override
	public String toString()
	{
		try {
			// Pretty-prints with an indent of 3. On failure it prints the stack trace and returns
			// the compact form.
			return responseJsonObject.toString(3);
		} catch (JSONException e) {
			e.printStackTrace();
			return responseJsonObject.toString();
		}
	}
}
