package com.wl.sips.inapp.sdk;

import android.app.Activity;
import android.util.Log;

import com.wl.sips.inapp.sdk.encryption.Encryptor;
import com.wl.sips.inapp.sdk.exception.NetworkException;
import com.wl.sips.inapp.sdk.exception.TechnicalException;
import com.wl.sips.inapp.sdk.pojo.AddCardResponse;
import com.wl.sips.inapp.sdk.pojo.CardCheckEnrollmentResponse;
import com.wl.sips.inapp.sdk.pojo.DeletePaymentMeanResponse;
import com.wl.sips.inapp.sdk.pojo.GetCardDataResponse;
import com.wl.sips.inapp.sdk.pojo.GetTransactionDataResponse;
import com.wl.sips.inapp.sdk.pojo.GetWalletDataResponse;
import com.wl.sips.inapp.sdk.pojo.OrderResponse;
import com.wl.sips.inapp.sdk.pojo.PaymentProviderResponse;
import com.wl.sips.inapp.sdk.pojo.PaymentTokenGenerateResponse;
import com.wl.sips.inapp.sdk.pojo.WalletCheckEnrollmentResponse;
import com.wl.sips.inapp.sdk.utils.RestCallManager;
import com.wl.sips.inapp.sdk.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inApp SDK is meant to be a payment solution which can be easily integrated to Android devices relying on the platform payment gateway
 *
 */
public class PaymentManager {

    /**
     * Sent as redirectionSdkVersion in every request built by buildRedirectionRequestWithMerchant
     * and in paymentProviderOrder.
     */
    private static final String REDIRECTION_SDK_VERSION = "VR_MB_1.1";

    /**
     * Adds a new card to the wallet.
     * <p>
     * The card data is encrypted with the public key provided by the platform.
     * </p>
     *
     * @param context                        the calling activity context
     * @param cardNumber                     the card number
     * @param paymentMeanAlias               the alias of the payment mean to add
     * @param cardExpiryDate                 the card expiry date
     * @param paymentMeanBrand               the card brand
     * @param paymentMeanBrandSelectionStatus the paymentMeanBrand selection status
     * @param publicKey                      the public key provided by the platform
     * @param redirectionData                the data to precise the on-boarding user
     * @param url                            the url the request must be sent to
     * @param redirectionVersion             the inApp gateway version
     * @return the response of the add card
     * @throws NetworkException
     * @throws TechnicalException
     */
    public AddCardResponse addCard(final Activity context, final String cardNumber, final String paymentMeanAlias, final String cardExpiryDate, final String paymentMeanBrand,
                                   final String paymentMeanBrandSelectionStatus, final String publicKey, final String redirectionData, final String url, final String redirectionVersion) throws NetworkException, TechnicalException {
        // check parameters before starting
        if (context == null || cardNumber == null || paymentMeanAlias == null || cardExpiryDate == null || publicKey == null || redirectionData == null || url == null || redirectionVersion == null) {
            // Brand and selection status are the only optional arguments; when null they are left
            // out of the payload rather than sent as null.
            throw new TechnicalException("A parameter is null in addCard signature");
        }
        // The card fields go into an inner object that is serialized and encrypted as a whole;
        // they never appear as plain fields of the outer request.
        JSONObject data = new JSONObject();
        try {
            data.put("cardExpiryDate", cardExpiryDate);
            data.put("cardNumber", cardNumber);
            data.put("paymentMeanAlias", paymentMeanAlias);
            if (paymentMeanBrand != null) {
                data.put("paymentMeanBrand", paymentMeanBrand);
            }
            if (paymentMeanBrandSelectionStatus != null) {
                data.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
            }
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        JSONObject request = buildRedirectionRequest(context, data.toString(), redirectionData, publicKey, redirectionVersion);
        Log.d("inApp SDK", "request : " + request);
        try {
            // body.string() reads the whole response into memory and consumes the body, so it can
            // be read only once.
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            // A missing body throws NullPointerException, which none of the catch blocks below
            // convert into the checked SDK exceptions.
            Objects.requireNonNull(body);
            return new AddCardResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Adds a new card to the wallet.
     * <p>
     * The card data is encrypted with the public key provided by the platform.
     * </p>
     *
     * @param context            the calling activity context
     * @param cardNumber         the card number
     * @param paymentMeanAlias   the alias of the payment mean to add
     * @param cardExpiryDate     the card expiry date
     * @param paymentMeanBrand   the card brand
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the add card
     * @throws NetworkException
     * @throws TechnicalException
     */
    public AddCardResponse addCard(final Activity context, final String cardNumber, final String paymentMeanAlias, final String cardExpiryDate, final String paymentMeanBrand,
                                   final String publicKey, final String redirectionData, final String url, final String redirectionVersion) throws NetworkException, TechnicalException {
        // The missing selection status defaults to null, which drops that key from the payload.
        return addCard(context, cardNumber, paymentMeanAlias, cardExpiryDate, paymentMeanBrand, null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Adds a new card to the wallet.
     * <p>
     * The card data is encrypted with the public key provided by the platform.
     * </p>
     *
     * @param context            the calling activity context
     * @param cardNumber         the card number
     * @param paymentMeanAlias   the alias of the payment mean to add
     * @param cardExpiryDate     the card expiry date
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the add card
     * @throws NetworkException
     * @throws TechnicalException
     */
    public AddCardResponse addCard(final Activity context, final String cardNumber, final String paymentMeanAlias, final String cardExpiryDate,
                                   final String publicKey, final String redirectionData, final String url, final String redirectionVersion) throws NetworkException, TechnicalException {
        // Brand and selection status both default to null and are then omitted.
        return addCard(context, cardNumber, paymentMeanAlias, cardExpiryDate, null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Checks the 3DSecure enrollment of a card.
     *
     * @param context                         the calling activity context
     * @param cardNumber                      the card number
     * @param cardCSCValue                    the CSC value of the card
     * @param cardExpiryDate                  the card expiry date
     * @param paymentMeanBrand                the card brand
     * @param paymentMeanBrandSelectionStatus the paymentMeanBrand selection status
     * @param publicKey                       the public key provided by the platform
     * @param redirectionData                 the data to precise the on-boarding user
     * @param url                             the url the request must be sent to
     * @param redirectionVersion              the inApp gateway redirectionVersion
     * @return the response of the cardCheckEnrollment
     * @throws TechnicalException
     * @throws NetworkException
     */
    public CardCheckEnrollmentResponse cardCheckEnrollment(Activity context, String cardNumber, String cardCSCValue, String cardExpiryDate, String paymentMeanBrand,
                                                           String paymentMeanBrandSelectionStatus, String publicKey, String redirectionData, String url, String redirectionVersion) throws TechnicalException, NetworkException {
        JSONObject request = buildCardOrderRequest(context, cardNumber, cardCSCValue, cardExpiryDate, paymentMeanBrand, paymentMeanBrandSelectionStatus, publicKey, redirectionData, redirectionVersion);
        try {
            // The request was fully built and checked by buildCardOrderRequest before this call.
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            Objects.requireNonNull(body);
            return new CardCheckEnrollmentResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * <strong>Warning: </strong>
     * The deprecated API call must not be used anymore
     *
     * @param context            the calling activity context
     * @param cardNumber         the card number
     * @param cardCSCValue       the CSC value of the card
     * @param cardExpiryDate     the card expiry date
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway redirectionVersion
     * @return the response of the cardCheckEnrollment
     * @throws TechnicalException
     * @throws NetworkException
     */
    @Deprecated
    public CardCheckEnrollmentResponse cardCheckEnrollment(Activity context, String cardNumber, String cardCSCValue, String cardExpiryDate, String publicKey,
                                                           String redirectionData, String url, String redirectionVersion) throws TechnicalException, NetworkException {
        // Passes null brand and selection status, so the request holds only the non-empty card
        // number, CSC and expiry date.
        return cardCheckEnrollment(context, cardNumber, cardCSCValue, cardExpiryDate, null, null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Validates the 3DSecure authentication and makes the order.
     *
     * @param context                   the calling activity context
     * @param paResMessage              the PARes message
     * @param transactionContextData    the transaction context data
     * @param url                       the url the request must be sent to
     * @param transactionContextVersion the transaction context version
     * @return the response of the order
     * @throws TechnicalException
     * @throws NetworkException
     */
    public OrderResponse cardValidateAuthenticationAndOrder(Activity context, String paResMessage, String transactionContextData, String url, String transactionContextVersion) throws TechnicalException, NetworkException {
        // Unlike the other fields, paResMessage is not required.
        if (context == null || transactionContextData == null|| transactionContextVersion == null || url == null) {
            throw new TechnicalException("A parameter is null in cardValidateAuthenticationAndOrder signature");
        }
        JSONObject json = new JSONObject();
        try {
            json.put("deviceContext", Utils.retrievePhoneData(context));
            // A null paResMessage passes the check above. org.json removes the key on a null put,
            // so the field is then simply absent from the request.
            json.put("paResMessage", paResMessage);
            json.put("transactionContextData", transactionContextData);
            json.put("transactionContextVersion", transactionContextVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
        try {
            ResponseBody body = RestCallManager.doPost(url, json, context).body();
            Objects.requireNonNull(body);
            return new OrderResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Delete a payment mean from the wallet.
     *
     * @param context            the calling activity context
     * @param paymentMeanId      the id of the payment mean to delete
     * @param publicKey          the public Key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the delete PaymentMean
     * @throws NetworkException
     * @throws TechnicalException
     */
    public DeletePaymentMeanResponse deletePaymentMean(Activity context, Integer paymentMeanId, String publicKey, String redirectionData, String url, String redirectionVersion) throws NetworkException, TechnicalException {
        // check parameters before starting
        if (context == null || paymentMeanId == null || publicKey == null || redirectionData == null || url == null || redirectionVersion == null) {
            throw new TechnicalException("A parameter is null in deletePaymentMean signature");
        }
        JSONObject data = new JSONObject();
        try {
            // paymentMeanId is sent as a JSON number, e.g. 42, not "42".
            data.put("paymentMeanId", paymentMeanId);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        JSONObject request = buildRedirectionRequest(context, data.toString(), redirectionData, publicKey, redirectionVersion);
        try {
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            Objects.requireNonNull(body);
            return new DeletePaymentMeanResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Retrieves the payment means details of a card by:
     * <ul>
     * <li>providing cardIIN</li>
     * <li>providing cardNumber</li>
     * </ul>
     *
     * @param context            the calling activity context
     * @param cardNumber         the card number (if not provided, cardIIN at least)
     * @param cardIIN            the IIN card part (if not provided, cardNumber at least)
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response
     * @throws NetworkException
     * @throws TechnicalException
     */
    public GetCardDataResponse getCardData(Activity context, String cardNumber, String cardIIN, String publicKey, String redirectionData, String url, String redirectionVersion) throws NetworkException, TechnicalException {
        // check parameters before starting
        if (context == null || ((cardNumber == null) && (cardIIN == null)) || publicKey == null || redirectionData == null || url == null || redirectionVersion == null) {
            throw new TechnicalException("A parameter is null in getCardData signature");
        }
        JSONObject data = new JSONObject();
        try {
            // Either identifier or both may be sent; the check above guarantees at least one is
            // present.
            if (cardIIN != null) {
                data.put("cardIIN", cardIIN);
            }
            if (cardNumber != null) {
                data.put("cardNumber", cardNumber);
            }
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        JSONObject request = buildRedirectionRequest(context, data.toString(), redirectionData, publicKey, redirectionVersion);
        try {
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            Objects.requireNonNull(body);
            // The body is read once into a local so it can be both logged and parsed.
            String test = body.string();
            Log.d("inApp SDK", "response : " + test);
            return new GetCardDataResponse(test);
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Retrieves the transaction data.
     *
     * @param context                   the calling activity context
     * @param transactionContextData    the transaction context data
     * @param transactionContextVersion the transaction context version
     * @param url                       the url the request must be sent to
     * @return the response of the getTransactionData
     * @throws TechnicalException
     * @throws NetworkException
     */
    public GetTransactionDataResponse getTransactionData(Activity context, String transactionContextData, String transactionContextVersion, String url) throws TechnicalException, NetworkException {
        if (context == null || transactionContextData == null || transactionContextVersion == null || url == null) {
            throw new TechnicalException("A parameter is null in getTransactionData signature");
        }
        JSONObject json = new JSONObject();
        try {
            // Plain JSON with no encryption; the transaction context data and version are passed
            // through as given.
            json.put("deviceContext", Utils.retrievePhoneData(context));
            json.put("transactionContextData", transactionContextData);
            json.put("transactionContextVersion", transactionContextVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
        try {
            ResponseBody body = RestCallManager.doPost(url, json, context).body();
            Objects.requireNonNull(body);
            return new GetTransactionDataResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Retrieves the wallet data.
     *
     * @param walletContextData  the wallet context data
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the redirectionVersion of the inApp Gateway
     * @param context            the calling activity context
     * @return the response returned by the API (WalletData)
     * @throws TechnicalException
     * @throws NetworkException
     */
    @Deprecated
    public GetWalletDataResponse getWalletData(String walletContextData, String redirectionData, String url, String redirectionVersion, Activity context) throws TechnicalException, NetworkException {
        // Only reorders the arguments so context comes first.
        return getWalletData(context, walletContextData, redirectionData, url, redirectionVersion);
    }

    /**
     * Makes the order at a payment provider.
     *
     * @param context                   the calling activity context
     * @param paymentProviderData       the payment provider data
     * @param redirectionData           to detect the on-boarding user
     * @param redirectionVersion        the redirectionVersion of inApp Gateway
     * @param paymentProviderOrderUrl   url the request must be sent to
     * @return the response of the paymentProviderOrderUrl
     * @throws TechnicalException
     * @throws NetworkException
     */
    public PaymentProviderResponse paymentProviderOrder(Activity context, String paymentProviderData, String redirectionData, String redirectionVersion, String paymentProviderOrderUrl) throws TechnicalException, NetworkException {
        if (context == null || paymentProviderData == null || redirectionData == null || paymentProviderOrderUrl == null || redirectionVersion == null) {
            throw new TechnicalException("A parameter is null in paymentProviderOrder signature");
        }
        JSONObject data = new JSONObject();
        try {
            // This request is not encrypted. No Encryptor is used, and redirectionData travels as
            // a plain field next to the SDK version constant.
            data.put("deviceContext", Utils.retrievePhoneData(context));
            data.put("paymentProviderData", paymentProviderData);
            data.put("redirectionData", redirectionData);
            data.put("redirectionSdkVersion", REDIRECTION_SDK_VERSION);
            data.put("redirectionVersion", redirectionVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        try {
            ResponseBody body = RestCallManager.doPost(paymentProviderOrderUrl, data, context).body();
            Objects.requireNonNull(body);
            return new PaymentProviderResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Sends encrypted card data to generate a payment token.
     *
     * @param context                          the calling activity context
     * @param cardNumber                       the card number
     * @param cardCSCValue                     the CSC value of the card
     * @param cardExpiryDate                   the card expiry date
     * @param paymentMeanBrand                 the card brand
     * @param paymentMeanBrandSelectionStatus  the paymentMeanBrand selection status
     * @param publicKey                        the public key provided by the platform
     * @param paymentTokenGenerateUrl          the url the request must be sent to
     * @param redirectionVersion               the inApp gateway version
     * @param merchantId                       the merchantId
     * @return PaymentToken the response paymentToken of the API paymentTokenGenerate
     * @throws TechnicalException
     * @throws NetworkException
     */
    public PaymentTokenGenerateResponse paymentTokenGenerate(Activity context, String cardNumber, String cardCSCValue, String cardExpiryDate, String paymentMeanBrand,
                                                             String paymentMeanBrandSelectionStatus,
                                                             String publicKey, String paymentTokenGenerateUrl, String redirectionVersion, String merchantId) throws TechnicalException, NetworkException {
        // At least one of expiry date, card number or CSC must be non-null. Empty strings pass
        // this check but are dropped below, so three empty strings produce an empty card object.
        if (context == null || publicKey == null || redirectionVersion == null || (cardExpiryDate == null && cardNumber == null && cardCSCValue == null)) {
            throw new TechnicalException("A parameter is null in PaymentToken signature");
        }
        JSONObject data = new JSONObject();
        try {
            // Empty strings are treated like null and left out of the payload.
            if (cardCSCValue != null && !"".equals(cardCSCValue)) {
                data.put("cardCSCValue", cardCSCValue);
            }
            if (cardExpiryDate != null && !"".equals(cardExpiryDate)) {
                data.put("cardExpiryDate", cardExpiryDate);
            }
            if (cardNumber != null && !"".equals(cardNumber)) {
                data.put("cardNumber", cardNumber);
            }
            if (paymentMeanBrand != null) {
                data.put("paymentMeanBrand", paymentMeanBrand);
            }
            if (paymentMeanBrandSelectionStatus != null) {
                data.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
            }
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        // Token generation sends no redirectionData. merchantId is included only when non-null.
        JSONObject request = buildRedirectionRequestWithMerchant(context, data.toString(), null, publicKey, redirectionVersion, merchantId);
        try {
            ResponseBody body = RestCallManager.doPost(paymentTokenGenerateUrl, request, context).body();
            Objects.requireNonNull(body);
            return new PaymentTokenGenerateResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Checks the 3DSecure enrollment of a payment mean of the wallet.
     *
     * @param context            the calling activity context
     * @param paymentMeanId      the id of the card
     * @param cardCSCValue       the CSC value of the card
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the walletCheckEnrollment
     * @throws TechnicalException
     * @throws NetworkException
     */
    public WalletCheckEnrollmentResponse walletCheckEnrollment(Activity context, String paymentMeanId, String cardCSCValue,
                                                               String publicKey, String redirectionData, String url, String redirectionVersion) throws TechnicalException, NetworkException {
        // Brand and selection status default to null and are then omitted from the payload.
        return walletCheckEnrollment(context, paymentMeanId, null, null, cardCSCValue, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Checks the 3DSecure enrollment of a payment mean of the wallet.
     *
     * @param context                         the calling activity context
     * @param paymentMeanId                   the id of the card
     * @param paymentMeanBrand                the card brand
     * @param paymentMeanBrandSelectionStatus the paymentMeanBrand selection status
     * @param cardCSCValue                    the CSC value of the card
     * @param publicKey                       the public key provided by the platform
     * @param redirectionData                 the data to precise the on-boarding user
     * @param url                             the url the request must be sent to
     * @param redirectionVersion              the inApp gateway version
     * @return the response of the walletCheckEnrollment
     * @throws TechnicalException
     * @throws NetworkException
     */
    public WalletCheckEnrollmentResponse walletCheckEnrollment(Activity context, String paymentMeanId, String paymentMeanBrand,
                                                               String paymentMeanBrandSelectionStatus, String cardCSCValue, String publicKey, String redirectionData, String url, String redirectionVersion) throws TechnicalException, NetworkException {
        if (context == null || publicKey == null || redirectionData == null || url == null || redirectionVersion == null || paymentMeanId == null) {
            throw new TechnicalException("A parameter is null in walletCheckEnrollment signature");
        }
        JSONObject data = new JSONObject();
        try {
            // CSC, brand and selection status are optional and omitted when null. paymentMeanId is
            // required and sent exactly as the string given.
            if (cardCSCValue != null) {
                data.put("cardCSCValue", cardCSCValue);
            }
            data.put("paymentMeanId", paymentMeanId);
            if (paymentMeanBrand != null) {
                data.put("paymentMeanBrand", paymentMeanBrand);
            }
            if (paymentMeanBrandSelectionStatus != null) {
                data.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
            }
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        JSONObject request = buildRedirectionRequest(context, data.toString(), redirectionData, publicKey, redirectionVersion);
        try {
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            Objects.requireNonNull(body);
            return new WalletCheckEnrollmentResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * <strong>Warning: </strong>
     * The deprecated API call must not be used anymore
     *
     * @param paymentMeanId      the id of the paymentMean to order with
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to specify the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @param context            the calling activity context
     * @return the response of the orderUrl
     * @throws TechnicalException
     * @throws NetworkException
     */
    @Deprecated
    public OrderResponse walletOrder(Integer paymentMeanId, String publicKey, String redirectionData, String url, String redirectionVersion, Activity context) throws TechnicalException, NetworkException {
        // Forwards with context moved to the first position. Brand is null, and the target
        // overload drops it in any case.
        return walletOrder(context, paymentMeanId, (String) null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * <strong>Warning: </strong>
     * The deprecated API call must not be used anymore
     *
     * @param paymentMeanId      the id of the paymentMean to order with
     * @param paymentMeanBrand   the card brand
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to specify the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @param context            the calling activity context
     * @return the response of the orderUrl
     * @throws TechnicalException
     * @throws NetworkException
     */
    @Deprecated
    public OrderResponse walletOrder(Integer paymentMeanId, String paymentMeanBrand, String publicKey, String redirectionData,
                                     String url, String redirectionVersion, Activity context) throws TechnicalException, NetworkException {
        // paymentMeanBrand passes through to the seven-argument overload, which does not forward
        // it, so it is never sent.
        return walletOrder(context, paymentMeanId, paymentMeanBrand, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Makes the order with the card data.
     *
     * @param context                         the calling activity context
     * @param cardNumber                      the card number
     * @param cardCSCValue                    the CSC value of the card
     * @param cardExpiryDate                  the card expiry date
     * @param paymentMeanBrand                the card brand
     * @param paymentMeanBrandSelectionStatus the paymentMeanBrand selection status
     * @param publicKey                       the public key provided by the platform
     * @param redirectionData                 the data to precise the on-boarding user
     * @param url                             the url the request must be sent to
     * @param redirectionVersion              the inApp gateway version
     * @return the response of the order
     * @throws TechnicalException
     * @throws NetworkException
     */
    public OrderResponse cardOrder(Activity context, String cardNumber, String cardCSCValue, String cardExpiryDate, String paymentMeanBrand,
                                   String paymentMeanBrandSelectionStatus, String publicKey, String redirectionData, String url, String redirectionVersion) throws TechnicalException, NetworkException {
        // Same request shape as cardCheckEnrollment; only the target url and the response type
        // differ.
        JSONObject request = buildCardOrderRequest(context, cardNumber, cardCSCValue, cardExpiryDate, paymentMeanBrand, paymentMeanBrandSelectionStatus, publicKey, redirectionData, redirectionVersion);
        try {
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            Objects.requireNonNull(body);
            return new OrderResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * <strong>Warning: </strong>
     * The deprecated API call must not be used anymore
     *
     * @param context            the calling activity context
     * @param cardNumber         the card number
     * @param cardCSCValue       the CSC value of the card
     * @param cardExpiryDate     the card expiry date
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to precise the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the order
     * @throws TechnicalException
     * @throws NetworkException
     */
    @Deprecated
    public OrderResponse cardOrder(Activity context, String cardNumber, String cardCSCValue, String cardExpiryDate,
                                   String publicKey, String redirectionData, String url, String redirectionVersion) throws TechnicalException, NetworkException {
        // Same as the full overload, with brand and selection status omitted.
        return cardOrder(context, cardNumber, cardCSCValue, cardExpiryDate, null, null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Retrieves the wallet data.
     *
     * @param context            the calling activity context
     * @param walletContextData  the wallet context data
     * @param redirectionData    the data to precise the on-boarding user
     * @param dataUrl            the url the request must be sent to
     * @param redirectionVersion the redirectionVersion of the inApp Gateway
     * @return the response returned by the API (WalletData)
     * @throws TechnicalException
     * @throws NetworkException
     */
    public GetWalletDataResponse getWalletData(Activity context, String walletContextData, String redirectionData, String dataUrl, String redirectionVersion) throws TechnicalException, NetworkException {
        if (context == null || walletContextData == null || redirectionData == null || dataUrl == null || redirectionVersion == null ) {
            throw new TechnicalException("A parameter is null in getWalletData signature");
        }
        JSONObject json = new JSONObject();
        try {
            // Plain JSON with no encryption; only device context, redirectionData and
            // redirectionVersion are sent.
            json.put("deviceContext", Utils.retrievePhoneData(context));
            json.put("redirectionData", redirectionData);
            json.put("redirectionVersion", redirectionVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
        try {
            ResponseBody body = RestCallManager.doPost(dataUrl, json, context).body();
            Objects.requireNonNull(body);
            return new GetWalletDataResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Call WalletOrder for inApp Payment
     *
     * @param context            the calling activity context
     * @param paymentMeanId      the id of the paymentMean to order with
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to specify the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the orderUrl
     * @throws TechnicalException
     * @throws NetworkException
     */
    public OrderResponse walletOrder(final Activity context, final Integer paymentMeanId, final String publicKey,
                                     final String redirectionData, final String url, final String redirectionVersion) throws TechnicalException, NetworkException {
        // Brand is null; together with the next overload, only paymentMeanId reaches the request.
        return walletOrder(context, paymentMeanId, (String) null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Call WalletOrder for inApp Payment
     *
     * @param context            the calling activity context
     * @param paymentMeanId      the id of the paymentMean to order with
     * @param paymentMeanBrand   the card brand (not sent)
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to specify the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the orderUrl
     * @throws TechnicalException
     * @throws NetworkException
     */
    public OrderResponse walletOrder(final Activity context, final Integer paymentMeanId, final String paymentMeanBrand, final String publicKey,
                                     final String redirectionData, final String url, final String redirectionVersion) throws TechnicalException, NetworkException {
        // paymentMeanBrand is not forwarded. Brand, selection status and CSC all go out as null,
        // so the request carries only paymentMeanId.
        return walletOrder(context, paymentMeanId, null, null, null, publicKey, redirectionData, url, redirectionVersion);
    }

    /**
     * Call WalletOrder for inApp Payment
     *
     * @param context            the calling activity context
     * @param paymentMeanId      the id of the paymentMean to order with
     * @param paymentMeanBrand   the card brand
     * @param paymentMeanBrandSelectionStatus the paymentMeanBrand selection status
     * @param cardCSCValue       the CSC value of the card
     * @param publicKey          the public key provided by the platform
     * @param redirectionData    the data to specify the on-boarding user
     * @param url                the url the request must be sent to
     * @param redirectionVersion the inApp gateway version
     * @return the response of the orderUrl
     * @throws TechnicalException
     * @throws NetworkException
     */
    public OrderResponse walletOrder(final Activity context, final Integer paymentMeanId, final String paymentMeanBrand,
                                     final String paymentMeanBrandSelectionStatus, final String cardCSCValue, final String publicKey,
                                     final String redirectionData, final String url, final String redirectionVersion) throws TechnicalException, NetworkException {
        // check parameters before starting
        if (context == null || publicKey == null || redirectionData == null || url == null || redirectionVersion == null || paymentMeanId == null) {
            throw new TechnicalException("A parameter is null in walletOrder signature");
        }

        JSONObject data = new JSONObject();
        try {
            // Every card field here is optional; only paymentMeanId is always written.
            if (cardCSCValue != null) {
                data.put("cardCSCValue", cardCSCValue);
            }
            if (paymentMeanBrand != null) {
                data.put("paymentMeanBrand", paymentMeanBrand);
            }
            if (paymentMeanBrandSelectionStatus != null) {
                data.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
            }
            // paymentMeanId is sent as a JSON string here, so 42 becomes "42". deletePaymentMean
            // sends the same kind of id as a JSON number.
            data.put("paymentMeanId", paymentMeanId.toString());
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        JSONObject request = buildRedirectionRequest(context, data.toString(), redirectionData, publicKey, redirectionVersion);
        try {
            ResponseBody body = RestCallManager.doPost(url, request, context).body();
            Objects.requireNonNull(body);
            return new OrderResponse(body.string());
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * cardCheckEnrollment and cardOrder call this without checks of their own, so these are their
     * only parameter checks. cardNumber and CSC are optional, and cardExpiryDate must be non-null.
     * redirectionData is not required; when null it is omitted from the wrapper.
     */
    public static JSONObject buildCardOrderRequest(Activity context, String cardNumber, String cardCSCValue, String cardExpiryDate, String paymentMeanBrand,
                                                   String paymentMeanBrandSelectionStatus, String publicKey, String redirectionData, String redirectionVersion) throws TechnicalException {
        // check parameters before starting
        if (context == null || cardExpiryDate == null || publicKey == null || redirectionVersion == null) {
            throw new TechnicalException("A parameter is null in cardOrder signature");
        }
        JSONObject data = new JSONObject();
        try {
            if (cardCSCValue != null && !"".equals(cardCSCValue)) {
                data.put("cardCSCValue", cardCSCValue);
            }
            // cardExpiryDate is already known to be non-null here, so only the empty string is
            // filtered. An empty expiry date passes the check above but is not sent.
            if (!"".equals(cardExpiryDate)) {
                data.put("cardExpiryDate", cardExpiryDate);
            }
            if (cardNumber != null && !"".equals(cardNumber)) {
                data.put("cardNumber", cardNumber);
            }
            if (paymentMeanBrand != null) {
                data.put("paymentMeanBrand", paymentMeanBrand);
            }
            if (paymentMeanBrandSelectionStatus != null) {
                data.put("paymentMeanBrandSelectionStatus", paymentMeanBrandSelectionStatus);
            }
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
        // Uses the no-merchant variant, so card order and enrollment requests never carry
        // merchantId.
        return PaymentManager.buildRedirectionRequest(context, data.toString(), redirectionData, publicKey, redirectionVersion);
    }

    /**
     * Same request without a merchantId key.
     */
    public static JSONObject buildRedirectionRequest(Activity context, String data, String redirectionData, String publicKey, String redirectionVersion) throws TechnicalException {
        return buildRedirectionRequestWithMerchant(context, data, redirectionData, publicKey, redirectionVersion, null);
    }

    /**
     * Serializes nothing itself. The caller's already serialized inner JSON is encrypted as one
     * string and wrapped with device context and version fields. merchantId and redirectionData
     * are added only when non-null, so passing null leaves the key out entirely.
     */
    public static JSONObject buildRedirectionRequestWithMerchant(Activity context, String data, String redirectionData, String publicKey, String redirectionVersion, String merchantId) throws TechnicalException {
        // A new Encryptor is built for each request from the public key passed in by the caller.
        Encryptor encryptor = new Encryptor(publicKey);
        // first element: encrypted data, second element: encrypted key
        List<String> encyptedData = encryptor.encrypt(data);
        JSONObject json = new JSONObject();
        try {
            // Device context is added to every encrypted request in plain form, outside the
            // encrypted payload.
            json.put("deviceContext", Utils.retrievePhoneData(context));

            if (merchantId != null) {
                json.put("merchantId", merchantId);
            }
            if (redirectionData != null) {
                json.put("redirectionData", redirectionData);
            }

            // A list from encrypt with fewer than two elements throws IndexOutOfBoundsException
            // here, which is not mapped to TechnicalException.
            json.put("redirectionSdkData", encyptedData.get(0));
            json.put("redirectionSdkKey", encyptedData.get(1));
            // The fixed SDK version is sent alongside the caller's redirectionVersion in every
            // encrypted request.
            json.put("redirectionSdkVersion", REDIRECTION_SDK_VERSION);
            json.put("redirectionVersion", redirectionVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
        return json;
    }
}
