/*
 * Turns failures into Error beans by reading the app's resources. A ServiceException first goes
 * through getCode, which picks a code from its explicit code or its exceptionType. build then
 * swaps dashes for underscores in the code and picks the wording. Codes starting with "CDN" use
 * the API message, and every other code uses the string resource of the same name. Last, build
 * looks for an int-array resource of that name, which sets the display mode, the screen to go to
 * after the error and an optional show flag. Codes with no such array get defaults chosen by their
 * prefix. The class keeps no state, so every call reads the resources again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error;

import android.content.Context;
import android.content.res.Resources;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Display;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Error factory based on XML definition
 *
 */
public class XmlBasedErrorFactory {

    /**
     * Build the error from the context and the string code
     */
    public static Error build(final Context context, final String errorCodeString) {
        // Passes no API message and no origin service, so a code starting with "CDN" built this
        // way gets a null wording.
        return build(context, errorCodeString, null, null);
    }

    /**
     * The exception's message and service travel with the code, so "CDN" codes can show the
     * server's own text and the wording logs can name the service.
     */
    public static Error build(final Context context, final ServiceException e) {
        Log.w("Handle error", e);
        final String service = e.service;
        final String errorCodeString = getCode(e);
        final String apiMessage = e.message;

        final Error error = build(context, errorCodeString, apiMessage, service);
        return error;
    }

    /**
     * An explicit non-empty code always wins over the exception type. Known types map to fixed
     * codes, and any other type, such as the "<status> - HttpStatusError" types raised by the HTTP
     * client, keeps the fallback "ERR_9001". Example: code empty and type "ExpiredSession" gives
     * "ERR_9003".
     */
    private static String getCode(ServiceException e) {

        String errorCodeString = "ERR_9001";
        Log.i("Handle error => " + e.exceptionType);

        if (!StringUtils.isEmpty(e.code)) {
            Log.e("Handle error => Generic Exception handling : " + e.exceptionType);
            errorCodeString = e.code;

        } else if ("NetworkError".equals(e.exceptionType)) {
            //NETWORK
            errorCodeString = "ERR_NETWORK";

        } else if ("NetworkNoNetwork".equals(e.exceptionType)) {
            // NO_NETWORK
            errorCodeString = "ERR_NO_NETWORK";

        } else if ("NetworkConnTimeoutError".equals(e.exceptionType)) {
            // NETWORK_TIMEOUT
            errorCodeString = "ERR_NETWORK_TIMEOUT";

        } else if ("ExpiredSession".equals(e.exceptionType)) {
            // EXPIRED_SESSION
            errorCodeString = "ERR_9003";

        } else if ("moduleDeactivationException".equals(e.exceptionType)) {
            // AbstractHTTPClient.execute raises this type on an HTTP 403 response.
            errorCodeString = "ERR_DISABLED_MODULE";

        } else if ("MurTechnicalError".equals(e.exceptionType)) {
            // MUR_TECHNICAL_ERROR
            errorCodeString = "ERR_MUR_TECHNICAL_ERROR";

        } else if ("MurEmptyAddress".equals(e.exceptionType)) {
            // MUR_EMPTY_ADDRESS
            errorCodeString = "WRN_MUR_EMPTY_ADDRESS";

        } else if ("MurEmptyItinerary".equals(e.exceptionType)) {
            // MUR_EMPTY_ITINERARY
            errorCodeString = "WRN_MUR_EMPTY_ITINERARY";
        }
        return errorCodeString;
    }


    // This string MUST be the value set in <string-array name=...> of errors.xml
    public static Error build(final Context context, String errorCodeString, final String apiMessage, final String originService) {
        // Android resource names can't hold '-', so dashes are turned into underscores to match
        // the names in the resources. For example "ERR-12" is looked up as "ERR_12".
        if (StringUtils.isNotEmpty(errorCodeString)) {
            errorCodeString = errorCodeString.replace('-', '_');
        }

        String wording;
        // The prefix test runs after the dash swap, and the wording for these codes comes only
        // from the API message.
        if(errorCodeString.startsWith("CDN")){
        	wording = apiMessage;
        } else {
        	wording =  getWording(context, originService, errorCodeString, Environment.get().getResourcesPackageName(context));
        }
        
        // getIdentifier returns 0 when no array of this name exists in the environment's resources
        // package, which sends the code down the unmapped path.
        final int errorId = context.getResources().getIdentifier(errorCodeString, "array",  Environment.get().getResourcesPackageName(context));

        final Error error;

        // There is no mapped message in this case
        if (errorId == 0) {
                // Even unmapped codes keep the wording found above, so a missing array never loses
                // the message.
                error = buildXmlUnMappedError(errorCodeString, originService, wording);
        }

        else {
                // The array is read by position, and each position is the ordinal of an
                // ErrorDefinitionFields constant. So the order of entries in the XML must follow
                // that enum, and the display and destination entries must be present.
                final int[] xmlOptions = context.getResources().getIntArray(errorId);
                final int displayValue = xmlOptions[Error.ErrorDefinitionFields.DISPLAY_MODE.ordinal()];
                final Display displayMode = getDisplay(context, displayValue);

                final int destinationValue = xmlOptions[Error.ErrorDefinitionFields.DESTINATION.ordinal()];
                final Destination destination = getDestination(context, destinationValue);

                boolean isShow = true;
                final int showFlagIndex = Error.ErrorDefinitionFields.SHOW_FLAG.ordinal();

                // The show flag is optional: a two-entry array leaves isShow true, so the error is
                // shown.
                if (showFlagIndex < xmlOptions.length) {
                    final int xmlShowOption = xmlOptions[showFlagIndex];
                    isShow = isAlwaysShown(context, xmlShowOption);
                }

                error = new Error(errorCodeString, wording, displayMode, destination, originService, isShow);
        }

        return error;
    }

    /**
     * Codes starting with "WRN" or "INF" get no display and no navigation, and any other code gets
     * a popup that leads home. Example: an unmapped "WRN_MUR_EMPTY_ADDRESS" gives NONE/NONE, while
     * "ERR_9001" gives POPUP/HOME.
     */
    private static Error buildXmlUnMappedError(final String errorCodeString, final String originService, final String wording) {
        Log.w("The error code : '" + errorCodeString + "' is not mapped. Please handle it in errors.xml.");
        Display displayMode;
        Destination destination;
        if (errorCodeString.startsWith("WRN") || errorCodeString.startsWith("INF")) {
                displayMode = Display.NONE;
                destination = Destination.NONE;
        }

        else {
                displayMode = Display.POPUP;
                destination = Destination.HOME;
        }
        // The five-argument constructor is used, so no show flag is passed here.
        final Error error = new Error(errorCodeString, wording, displayMode, destination, originService);

        return error;
    }


    /**
     * Retrieve wording of the errorCodeString in the resource file
     *
     * @param originService service which raised the error (used for logging purposes)
     * @param errorCodeString the error unique code
     * @param resourcePackageName the resources package name
     * @return the error message in the resources
     */
    protected static String getWording(final Context context, final String originService, final String errorCodeString,
                    final String resourcePackageName) {

        // Looks for a string resource with the same name as the error code. If there is none, the
        // generic err_unknown_error text is used. The message is logged, and sent to Crashlytics,
        // only when warn logging is on.
        final int errorId = context.getResources().getIdentifier(errorCodeString, "string",
                        resourcePackageName);
        String wording;
        if (errorId == 0) {
        	if(Log.WARN) {
        		final String logMessage = "Unknown wording for error : '" + errorCodeString + "' (on service '" + originService
                                + "'). Please handle it in exported wordings, then in errors.xml if not done already !";
        		Log.w(logMessage);

                Crashlytics.log(logMessage);
        	}
        	wording = context.getString(R.string.err_unknown_error);
        }
        else {
                // The id can resolve and getString can still throw NotFoundException, for example
                // when the resource has no value for the current configuration. That case also
                // falls back to the generic text, and it is logged every time.
                try{
                        wording = context.getString(errorId);
                } catch(Resources.NotFoundException nfe){
                        wording = context.getString(R.string.err_unknown_error);

                        final String logMessage = "Unknown wordingId: '" + errorId + "' for error: '" + errorCodeString + "' (on service '"+originService+"').";
                        Log.w(logMessage);

                        Crashlytics.log(logMessage);
                }
        }
        return wording;
    }

    /**
     * Determine how the message is displayed
     * @see com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Display
     *
     * @return the modality of displaying the error
     */
    private static Display getDisplay(final Context context, final int displayId) {
            // The raw array value is matched against integer resources, not against constants, so
            // errors.xml and the integer resources must use the same numbers. A value that matches
            // none of them gives NONE. If two of these resources share a value, the earlier branch
            // wins.
            Display result;
            @SuppressWarnings("deprecation")
            final int display_popup = context.getResources().getInteger(R.integer.display_popup);
            @SuppressWarnings("deprecation")
            final int display_message = context.getResources().getInteger(R.integer.display_message);
            @SuppressWarnings("deprecation")
            final int display_dynamic = context.getResources().getInteger(R.integer.display_dynamic);
            @SuppressWarnings("deprecation")
            final int display_toast = context.getResources().getInteger(R.integer.display_toast);
            @SuppressWarnings("deprecation")
            final int display_icon_popup = context.getResources().getInteger(R.integer.display_icon_popup);

            result = Error.Display.NONE; // default value

            if (displayId == display_popup) {
                    result = Error.Display.POPUP;
            } else if (displayId == display_message) {
                    result = Error.Display.MESSAGE;
            } else if (displayId == display_dynamic) {
                    result = Error.Display.DYNAMIC;
            } else if (displayId == display_toast) {
                    result = Error.Display.TOAST;
            } else if (displayId == display_icon_popup) {
                    result = Error.Display.ICON_POPUP;
            }

            return result;
    }

    /**
     * Determine the destination screen
     * @see com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination
     *
     * @return the destination after the user dismiss the popup
     */
    private static Destination getDestination(final Context context, final int destinationId) {
            // Maps the array's destination value the same way as getDisplay, by comparing it with
            // the destination_* integer resources. A value that matches none of them leaves NONE,
            // so no screen is chosen.
            Destination result;
            @SuppressWarnings("deprecation")
            final int destination_back = context.getResources().getInteger(R.integer.destination_back);
            @SuppressWarnings("deprecation")
            final int destination_home = context.getResources().getInteger(R.integer.destination_home);
            @SuppressWarnings("deprecation")
            final int destination_exit = context.getResources().getInteger(R.integer.destination_exit);
            @SuppressWarnings("deprecation")
            final int destination_payment_error = context.getResources().getInteger(R.integer.destination_payment_error);
            @SuppressWarnings("deprecation")
            final int destination_my_tickets = context.getResources().getInteger(R.integer.destination_my_tickets);

            result = Error.Destination.NONE; // default value

            if (destinationId == destination_back) {
                    result = Error.Destination.BACK;
            } else if (destinationId == destination_home) {
                    result = Error.Destination.HOME;
            } else if (destinationId == destination_exit) {
                    result = Error.Destination.EXIT;
            } else if (destinationId == destination_payment_error) {
                    result = Error.Destination.PAYMENT_IRREVERSIBLE_ERROR;
            } else if (destinationId == destination_my_tickets) {
                    result = Error.Destination.MY_TICKETS;
            }

            return result;
    }

    /**
     * @return true if the error should be shown
     */
    private static boolean isAlwaysShown(final Context context, final int alwaysShow) {
            // Only the exact type_do_not_show_always value hides the error, and any other number
            // counts as shown.
            boolean result;
            @SuppressWarnings("deprecation")
            final int type_do_not_show_always = context.getResources().getInteger(R.integer.type_do_not_show_always);

            result = (alwaysShow != type_do_not_show_always);

            return result;
    }

}
