package com.selbevia.libhce.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;

public final class Utils {
    private Utils() {
    }

    /**
     * Host card emulation needs Android 4.4 (API 19).
     */
    public static boolean CheckDeviceMinSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * True when the device can emulate a card and its NFC is on.
     */
    public static boolean CheckDeviceNFC(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled()
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /**
     * An Android release as major.minor.patch: "13" gives "13.0.0", "8.1" gives "8.1.0".
     */
    public static String NormalizeRelease(String release) {
        String[] parts = release.split("\\.");
        StringBuilder normalized = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                normalized.append('.');
            }
            normalized.append(i < parts.length && !parts[i].isEmpty() ? parts[i] : "0");
        }
        return normalized.toString();
    }
}
