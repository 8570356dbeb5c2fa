package com.wl.sips.inapp.sdk.pojo;

import org.json.JSONException;

/**
 * Check Transaction Status response. This class is dedicated to response decryption and 
 * contains getter functions to get each parameter sent by the server during the check transaction status step<br>
 * <br>
 * <code>getCaptureDay()</code><br>
 * <code>getAmount()</code><br>
 * <code>getTransactionStatus()</code><br>
 * <br>
 * 
 * @see OrderResponse
 *
 */
public class GetTransactionDataResponse extends OrderResponse {

	/**
	 * Parsing is left to OrderResponse. Several overrides below read keys whose names differ from
	 * their getter names.
	 */
	public GetTransactionDataResponse(String jsonResponseString) throws JSONException {
		super(jsonResponseString);
	}
	
	/** 
	 * Get the data stored in the GetTransactionDataResponse instance
	 * 
	 * 
	 * @return A <code>String</code> containing the capture limit date
	 * 
	 * @see GetTransactionDataResponse#getAmount()
	 * @see GetTransactionDataResponse#getHolderAuthentMethod()
	 * @see GetTransactionDataResponse#getHolderAuthentProgram()
	 * @see GetTransactionDataResponse#getTransactionStatus()
	 * 
	 * 
	 */
	@Override
	public String getCaptureDay()   {
		// Reads "captureLimitDate", not a key named after the getter. Returns null when it is
		// absent.
		try {
			return responseJsonObject.getString("captureLimitDate");
		} catch (JSONException e) {
			return null;
		}
	
	}
	
	/** 
	 * Get the data stored in the GetTransactionDataResponse instance
	 * 
	 * 
	 * @return A <code>String</code> containing the amount of the transaction
	 * 
	 * @see GetTransactionDataResponse#getCaptureDay()
	 * @see GetTransactionDataResponse#getHolderAuthentMethod()
	 * @see GetTransactionDataResponse#getHolderAuthentProgram()
	 * @see GetTransactionDataResponse#getTransactionStatus()
	 * 
	 * 
	 */
	@Override
	public String getAmount()   {
		// Reads "originAmount" as text, not a key named "amount". Returns null when it is absent.
		try {
			return responseJsonObject.getString("originAmount");
		} catch (JSONException e) {
			return null;
		}

	}
	
	/** 
	 * Get the data stored in the GetTransactionDataResponse instance
	 * 
	 * 
	 * @return A <code>String</code> containing the status of the transaction
	 * 
	 * @see GetTransactionDataResponse#getCaptureDay()
	 * @see GetTransactionDataResponse#getAmount()
	 * @see GetTransactionDataResponse#getHolderAuthentMethod()
	 * @see GetTransactionDataResponse#getHolderAuthentProgram()
	 * 
	 *
	 */
	public String getTransactionStatus()   {
		try {
			// Status is returned as raw text. Null means the key was absent, not that the
			// transaction has no status.
			return responseJsonObject.getString("transactionStatus");
		} catch (JSONException e) {
			return null;
		}

	}
	
	/**
	 * Return a readable form of the {@link GetTransactionDataResponse} data
	 * 
	 *
	 */
	@Override
	public String toString()
	{
		try {
			// Pretty-prints with an indent of 3, falling back to the compact form if that fails.
			return responseJsonObject.toString(3);
		} catch (JSONException e) {
			e.printStackTrace();
			return responseJsonObject.toString();
		}
	}

	@Override
	public String getHolderAuthentMethod() {
		// Returns null when the key is absent, like the other getters.
		try {
			return responseJsonObject.getString("holderAuthentMethod");
		} catch (JSONException e) {
			return null;
		}

	}

	@Override
	public String getHolderAuthentProgram() {
		try {
			return responseJsonObject.getString("holderAuthentProgram");
		} catch (JSONException e) {
			return null;
		}

	}
}
