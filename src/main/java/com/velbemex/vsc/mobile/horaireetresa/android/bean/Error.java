package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import java.io.Serializable;

/**
 * Error raised to the UI. The code prefix gives its type, and display and destination tell the
 * screen how to react.
 */
public class Error implements Serializable {
    private static final long serialVersionUID = 1L;

    public final static String CODE_ERR = "ERR";
    public final static String CODE_INF = "INF";
    public final static String CODE_WARN = "WRN";
    public final static String CODE_CDN = "CDN";

    public enum Display {
        POPUP, // Displays an error popup
        DYNAMIC, // Displays an error icon near text field that has error
        MESSAGE, // display error text into error layout
        MESSAGE_WITH_MORE_INFO, // display error text into error layout with more info button
        TOAST, // display error message in a toast
        ICON_POPUP, // display error message with an icon
        CAPTCHA, // display information and captcha widget
        NOTIFICATION, // display error message in a notification
        NONE // display nothing
    }

    public enum Destination {
        BACK, // User comes back to previous screen
        EXIT, // Activity must finish
        HOME, // Activity must go to the Home page
        NONE, // Nothing to do
        PAYMENT_IRREVERSIBLE_ERROR, // Irreversible payment error
        MY_TICKETS, // Activity must go to MyTickets
        STORE
    }

    public enum ErrorType {
        ERROR,
        WARN,
        CDN,
        INFO,
        WARNING_WITH_MORE_INFO
    }

    public enum ErrorDefinitionFields {
        DISPLAY_MODE,
        DESTINATION,
        SHOW_FLAG
    }

    /**
     * Shorthand constructor that always sets always to true.
     */
    public Error(String pCode, String pMessage, Error.Display pDisplay, Error.Destination pDestination,
                 String pService) {
        this(pCode, pMessage, pDisplay, pDestination, pService, true);
    }

    // ---------------------------------- Public methods ------------------------------------

    /**
     * @return the code of the error, whose prefix gives its {@link ErrorType}
     */
    public String getCode() {
        return code;
    }

    /**
     * The way the error is displayed to the end user.
     *
     * @return The display mode used when showing an error.
     */
    public Error.Display getDisplay() {
        return display;
    }

    /**
     * Prefixes are tested in this order: ERR, WRN, CDN, INF. A null code gives null. Any other
     * prefix falls back to WARN, so this never returns WARNING_WITH_MORE_INFO.
     */
    public ErrorType getErrorType() {
        if (code == null) return null;
        if (code.startsWith(CODE_ERR)) return ErrorType.ERROR;
        if (code.startsWith(CODE_WARN)) return ErrorType.WARN;
        if (code.startsWith(CODE_CDN)) return ErrorType.CDN;
        if (code.startsWith((CODE_INF))) return ErrorType.INFO;
        return ErrorType.WARN;
    }

    public boolean isAlways() {
        return always;
    }

    /**
     * Whether to exit the current activity or not.
     */
    public boolean isExit() {
        // A null destination counts as not exiting.
        return destination != null && destination.equals(Destination.EXIT);
    }

    // ---------------------------------- Properties ----------------------------------------

    public final String code;
    public final Display display;
    public final Destination destination;
    public final String service;
    public final String message;
    /**
     * Defaults to true but is always overwritten by the constructor.
     */
    public boolean always = true;

    public Error(final String pCode, String pMessage, final Display pDisplay,
                 final Destination pDestination, String pService, boolean pAlways) {
        this.code = pCode;
        this.message = pMessage;
        this.display = pDisplay;
        this.destination = pDestination;
        this.service = pService;
        this.always = pAlways;
    }
}
