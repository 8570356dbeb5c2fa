/*
 * Holds colour resource ids from R.color in background and foreground pairs, five pairs in all:
 * alert, crisis, detail, info and positive. Each field copies an id, so the colour values still
 * come from resources, and the private constructor prevents instances.
 */
package app.ui;

/**
 * Background and text colours of the MessageView types.
 */
public final class ColorIds {

    public static final int alertBackground = R.color.message_alert_background;
    public static final int alertForeground = R.color.message_alert_foreground;
    public static final int crisisBackground = R.color.message_crisis_background;
    public static final int crisisForeground = R.color.message_crisis_foreground;
    public static final int detailBackground = R.color.message_detail_background;
    public static final int detailForeground = R.color.message_detail_foreground;
    public static final int infoBackground = R.color.message_info_background;
    public static final int infoForeground = R.color.message_info_foreground;
    public static final int positiveBackground = R.color.message_positive_background;
    public static final int positiveForeground = R.color.message_positive_foreground;

    private ColorIds() {
    }
}
