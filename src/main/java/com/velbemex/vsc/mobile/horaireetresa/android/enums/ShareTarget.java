package com.velbemex.vsc.mobile.horaireetresa.android.enums;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByEmail;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByLink;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByWhatsApp;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareBySms;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareCopyLink;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Share target
 */
public enum ShareTarget {


    /** Share by sms. */
    SMS(true, 0, R.drawable.share_links_sms,  R.string.share_bottom_sheet_sms, ShareBySms.class),
    /** Share by email. */
    EMAIL(true, 1, R.drawable.share_links_email, R.string.share_bottom_sheet_mail, ShareByEmail.class),
    /** Share by WhatsApp. */
    WHATSAPP(true, 2, R.drawable.share_links_whatsapp, R.string.share_bottom_sheet_whatsapp, ShareByWhatsApp.class, "com.whatsapp"),
    /** Share by Messenger. */
    MESSENGER(true, 3, R.drawable.share_links_messenger, R.string.share_bottom_sheet_Messenger, ShareByMessage.class, "com.facebook.orca"),
    /** Copy link to clipboard. */
    CLIPBOARD(true, 5,R.drawable.share_links_clipboard, R.string.share_bottom_sheet_copy_link, ShareCopyLink.class),
    /** Share with other applications. */
    OTHERS(true, 6,  R.drawable.share_links_others, R.string.share_bottom_sheet_others, ShareByLink.class);



    /** Is enabled? */
    private boolean enabled;

    /** Order. */
    private int order;
    /** Icon resource id. */
    private int iconRes;
    /** Label resource id. */
    private int labelRes;

    /** Package name (for example "com.whatsapp"). */
    private String packageName;

    /** Associated handler class. */
    private Class<? extends ShareHandler> handlerClass;

    /**
     * Constructor with package name
     *
     * @param enabled
     *            Is enabled?
     * @param order
     *            Sort order
     * @param iconRes
     *            Icon resource id
     * @param labelRes
     *            Label resource id
     * @param handlerClass
     *            Associated handler class
     * @param packageName
     *            Package name
     */
    private ShareTarget(final boolean enabled, final int order, final int iconRes, final int labelRes,
                        final Class<? extends ShareHandler> handlerClass, final String packageName) {

        this.enabled = enabled;
        this.order = order;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.handlerClass = handlerClass;
        this.packageName = packageName;
    }

    /**
     * Constructor without package name
     *
     * @param enabled
     *            Is enabled?
     * @param order
     *            Sort order
     * @param iconRes
     *            Icon resource id
     * @param labelRes
     *            Label resource id
     * @param handlerClass
     *            Associated handler class
     */
    private ShareTarget(final boolean enabled, final int order, final int iconRes, final int labelRes,
                        final Class<? extends ShareHandler> handlerClass) {

        // packageName stays null for these targets, so isAvailable tests StringUtils.isEmpty on it
        // before any device lookup.
        this.enabled = enabled;
        this.order = order;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.handlerClass = handlerClass;
    }

    /**
     * Gets the sorted values.
     *
     * @return the sorted values
     */
    public static ShareTarget[] getSorted() {

        // values() returns a new array on every call, so sorting it in place leaves the
        // declaration order seen by other callers unchanged.
        final ShareTarget[] values = values();

        // Order values need only be relative; they skip 4 (MESSENGER 3, CLIPBOARD 5). Arrays.sort
        // on objects is stable, so targets with equal order keep declaration order.
        Arrays.sort(values, new Comparator<ShareTarget>() {

            @Override
            public int compare(final ShareTarget lhs, final ShareTarget rhs) {

                // Comparing boxed values rather than subtracting avoids int overflow for extreme
                // order values.
                return Integer.valueOf(lhs.order).compareTo(Integer.valueOf(rhs.order));
            }

        });

        return values;
    }

    /**
     * Gets a value indicating if the application represented by this target is
     * available into Android application space.
     *
     * @param context
     *            Context
     * @return A value indicating if the application represented by this target
     *         is available into Android application space
     */
    public boolean isAvailable(final Context context) {

        // A target without a package name needs only its enabled flag. A target with one, such as
        // WHATSAPP or MESSENGER, also needs DeviceUtils to report that app enabled on the device.
        return enabled && (StringUtils.isEmpty(packageName) || DeviceUtils.isAppEnabled(context, packageName));
    }

    /**
     * Gets the icon resource id.
     *
     * @return the icon resource id
     */
    public int getIconRes() {

        return iconRes;
    }

    /**
     * Gets the label resource id.
     *
     * @return the label resource id
     */
    public int getLabelRes() {

        return labelRes;
    }

    /**
     * Gets the handler class.
     *
     * @return the handler class
     */
    public Class<? extends ShareHandler> getHandlerClass() {

        return handlerClass;
    }

}
