package com.wl.sips.inapp.sdk.pojo;

/**
 * Card class. This class contains Card data: <br>
 * <code>Card Number</code><br>
 * <code>Card CSC Value</code><br>
 * <code>Card Expiry Date</code><br>
 * <code>Payment mean alias</code><br>
 *
 */
public class Card {

	/**
	 * Public fields and setters let the card be filled after the no-argument constructor. No value
	 * is checked or validated.
	 */
	public String cardNumber;
	/**
	 * Held as text like the other fields, so leading zeros in the value are kept.
	 */
	public String cardCSCValue;
	public String cardExpiryDate;
	public String paymentMeanAlias;
        
	/**
	 * Leaves all four fields null until they are set.
	 */
	public Card() {}
	
	/** 
	 * This method get the data stored in the Card instance
	 *
	 * @return A <code>String</code> containing the card number
	 * 
	 * @see Card#getCardCSCValue()
	 * @see Card#getCardExpiryDate()
	 * @see Card#getPaymentMeanAlias()
		 *
	 */
	public String getCardNumber() {
		// Returns the stored value unchanged, or null if it was never set.
		return cardNumber;
	}

	/** 
	 * This method get the data stored in the Card instance
	 *
	 * @return A <code>String</code> containing the card CSC value
	 * 
	 * @see Card#getCardNumber()
	 * @see Card#getCardExpiryDate()
	 * @see Card#getPaymentMeanAlias()
		 *
	 */
	public String getCardCSCValue() {
		return cardCSCValue;
	}

	/** 
	 * This method get the data stored in the Card instance
	 *
	 * @return A <code>String</code> containing the card expiry date
	 * 
	 * @see Card#getCardCSCValue()
	 * @see Card#getCardNumber()
	 * @see Card#getPaymentMeanAlias()
		 * 
	 */
	public String getCardExpiryDate() {
		return cardExpiryDate;
	}

	/** 
	 * This method get the data stored in the Card instance
	 * 
	 * @return A <code>String</code> containing the payment mean alias
	 * 
	 * @see Card#getCardCSCValue()
	 * @see Card#getCardExpiryDate()
	 * @see Card#getCardNumber()
		 * 
	 */
	public String getPaymentMeanAlias() {
		return paymentMeanAlias;
	}

	/** 
	 * This method store the data in the Card instance
	 * 
	 * @param cardCSCValue <code>String</code> containing the card CSC value
	 * 
	 * @see Card#setCardExpiryDate(String)
	 * @see Card#setCardNumber(String)
	 * @see Card#setPaymentMeanAlias(String)
		 *
	 */
	public void setCardCSCValue(String cardCSCValue) {
		this.cardCSCValue = cardCSCValue;
	}
	/** 
	 * This method store the data in the Card instance
	 * 
	 * @param cardExpiryDate <code>String</code> containing the card expiry date
	 * 
	 * @see Card#setCardCSCValue(String)
	 * @see Card#setCardNumber(String)
	 * @see Card#setPaymentMeanAlias(String)
		 *
	 */
	public void setCardExpiryDate(String cardExpiryDate) {
		this.cardExpiryDate = cardExpiryDate;
	}
	/** 
	 * This method store the data in the Card instance
	 * 
	 * @param cardNumber <code>String</code> containing the card number 
	 * 
	 * @see Card#setCardCSCValue(String)
	 * @see Card#setCardExpiryDate(String)
	 * @see Card#setPaymentMeanAlias(String)
		 *
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	/** 
	 * This method store the data in the Card instance
	 * 
	 * @param paymentMeanAlias <code>String</code> containing the payment mean alias 
	 * 
	 * @see Card#setCardCSCValue(String)
	 * @see Card#setCardExpiryDate(String)
	 * @see Card#setCardNumber(String)
		 *
	 */
	public void setPaymentMeanAlias(String paymentMeanAlias) {
		this.paymentMeanAlias = paymentMeanAlias;
	}

	/** 
	 * Card class constructor
	 * 
	 * @param cardNumber <code>String</code> containing the card number
	 * @param cardCSCValue <code>String</code> containing the card CSC value
	 * @param cardExpiryDate <code>String</code> containing the card expiry date
	 * @param paymentMeanAlias <code>String</code> containing the payment mean alias
		 *
	 */
	public Card(String cardNumber, String cardCSCValue,
			String cardExpiryDate, String paymentMeanAlias) {
		// Stores the four values exactly as given, with no checks, so nulls and empty strings are
		// kept.
		super();
		this.cardNumber = cardNumber;
		this.cardCSCValue = cardCSCValue;
		this.cardExpiryDate = cardExpiryDate;
		this.paymentMeanAlias = paymentMeanAlias;
	}
}
