/*
 * Holds ids of integer resources for error handling in two groups, display kinds and destinations,
 * plus one show id. Each field stores the resource id copied from R, not the integer value itself,
 * so callers still have to read the value through the app's resources.
 */
package app.res;

/**
 * Integer resource ids of the error behaviour values (errors.xml), read at run time.
 */
public final class IntegerRes {

    /**
     * The DISPLAY_ ids come first and the DESTINATION_ ids after them. Only the field names tell
     * the two groups apart, since all of them are plain int ids.
     */
    public static final int DISPLAY_POPUP = R.integer.error_display_popup;
    public static final int DISPLAY_MESSAGE = R.integer.error_display_message;
    public static final int DISPLAY_DYNAMIC = R.integer.error_display_dynamic;
    public static final int DISPLAY_TOAST = R.integer.error_display_toast;
    public static final int DISPLAY_ICON_POPUP = R.integer.error_display_icon_popup;
    public static final int DISPLAY_CAPTCHA = R.integer.error_display_captcha;
    public static final int DISPLAY_MESSAGE_WITH_MORE_INFO = R.integer.error_display_message_with_more_info;
    public static final int DISPLAY_NOTIFICATION = R.integer.error_display_notification;
    public static final int DESTINATION_BACK = R.integer.error_destination_back;
    public static final int DESTINATION_HOME = R.integer.error_destination_home;
    public static final int DESTINATION_EXIT = R.integer.error_destination_exit;
    public static final int DESTINATION_PAYMENT_IRREVERSIBLE_ERROR = R.integer.error_destination_payment_irreversible_error;
    public static final int DESTINATION_MY_TICKETS = R.integer.error_destination_my_tickets;
    public static final int DESTINATION_STORE = R.integer.error_destination_store;
    public static final int SHOW = R.integer.error_show;

    private IntegerRes() {
    }
}
