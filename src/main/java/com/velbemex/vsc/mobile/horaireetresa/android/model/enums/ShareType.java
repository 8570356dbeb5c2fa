package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByEmail;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByLink;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareBySms;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareByWhatsApp;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareCopyLink;
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the share channels offered to the user. Each constant bundles an enabled flag, a display
 * position, logo and title resources, the ShareHandler class that performs the share, and an
 * optional app package. canShare combines the flag with an installed-app check on that package,
 * and valuesByDisplayOrder returns the channels sorted by position for display. Callers read the
 * resources and handler class through the getters.
 */
public enum ShareType {
    SMS(true, 0, R.drawable.share_links_sms, R.string.share_bottom_sheet_sms, ShareBySms.class),
    EMAIL(true, 1, R.drawable.share_links_email, R.string.share_bottom_sheet_mail, ShareByEmail.class),
    WHATSAPP(true, 2, R.drawable.share_links_whatsapp, R.string.share_bottom_sheet_whatsapp, ShareByWhatsApp.class, "com.whatsapp"),
    MESSENGER(true, 3, R.drawable.share_links_messenger, R.string.share_bottom_sheet_Messenger, ShareByMessage.class, "com.facebook.orca"),
    /**
     * Built with enabled set to false, so canShare returns false for this constant whether or not
     * the app is installed.
     */
    FACEBOOK(false, 4, R.drawable.share_links_fb, R.string.share_bottom_sheet_facebook, ShareByLink.class, "com.facebook.katana"),
    CLIPBOARD(true, 5, R.drawable.share_links_clipboard, R.string.share_bottom_sheet_copy_link, ShareCopyLink.class),
    OTHERS(true, 6, R.drawable.share_links_others, R.string.share_bottom_sheet_others, ShareByLink.class);

    private boolean mEnabled;
    private Class<? extends ShareHandler> mShareHandlerClass;
    private String mAppPackage;
    private int mDisplayOrder;

    @DrawableRes
    private int mAppLogoResId;

    @StringRes
    private int mAppTitleResId;

    ShareType(boolean enabled, int displayOrder, @DrawableRes int appLogoResId, @StringRes int appTitleResId,
              Class<? extends ShareHandler> shareHandlerClass, String appPackage) {
        mEnabled = enabled;
        mDisplayOrder = displayOrder;
        mAppLogoResId = appLogoResId;
        mAppTitleResId = appTitleResId;
        mShareHandlerClass = shareHandlerClass;
        mAppPackage = appPackage;
    }

    /**
     * Used by the constants without a target app; mAppPackage stays null, so canShare does not
     * call DeviceUtils.isAppInstalled for them.
     */
    ShareType(boolean enabled, int displayOrder, @DrawableRes int appLogoResId, @StringRes int appTitleResId,
              Class<? extends ShareHandler> shareHandlerClass) {
        mEnabled = enabled;
        mDisplayOrder = displayOrder;
        mAppLogoResId = appLogoResId;
        mAppTitleResId = appTitleResId;
        mShareHandlerClass = shareHandlerClass;
    }

    /**
     * True only when the channel is enabled and either names no package or has that package
     * installed. For example, WHATSAPP is shareable only on a device with its package present.
     */
    public boolean canShare(Context context) {
        return mEnabled && (StringUtils.isEmpty(mAppPackage) || DeviceUtils.isAppInstalled(context, mAppPackage));
    }

    /**
     * values() returns a new array on each call, so sorting it here does not reorder the enum
     * itself. With the orders 0 to 6 as declared, the result currently matches declaration order.
     */
    public static ShareType[] valuesByDisplayOrder() {
        ShareType[] array = ShareType.values();
        Arrays.sort(array, new Comparator<ShareType>() {
            @Override
            public int compare(ShareType shareType1, ShareType shareType2) {
                // Arrays.sort on objects is stable, so any constants given the same display order
                // keep their declaration order.
                return Integer.valueOf(shareType1.mDisplayOrder).compareTo(shareType2.mDisplayOrder);
            }
        });
        return array;
    }

    @DrawableRes
    public int getAppLogoResId() {
        return mAppLogoResId;
    }

    @StringRes
    public int getAppTitleResId() {
        return mAppTitleResId;
    }

    public Class<? extends ShareHandler> getShareHandlerClass() {
        return mShareHandlerClass;
    }
}
