/*
 * Collects what a device and its SIM offer for NFC services and packs them into a capability
 * profile. getCapabilityProfile joins the device description from getDevicesInfos with at most one
 * SIM entry from getSEInfos; its force flag decides whether the SIM is read at all. The static
 * checks cover NFC hardware and shared framework libraries, and isNfcAvailable also feeds the
 * device profile.
 */
package com.melrodex.nfclib.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melrodex.common.mobile.CapabilityProfileContextDto;
import com.melrodex.common.mobile.DeviceCapabilityProfile;
import com.melrodex.common.mobile.SECapabilityProfile;
import com.melrodex.nfclib.SubscriptionHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EligibilityManager {

    /**
     * check in versions below android P if org.simalliance.openmobileapi exists in framework
     * @param context a context
     * @return true if lib installed
     */
    public static boolean hasOpenMobileAPI(Context context) {
        // Only releases below Android P look up the shared library; P and later report true
        // without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return hasSystemSharedLibraryInstalled(context, "org.simalliance.openmobileapi");
        } else {
            return true;
        }
    }

    public static boolean hasSystemSharedLibraryInstalled(Context context, String lib) {
        // A null or empty name returns false before the package manager is queried.
        if (TextUtils.isEmpty(lib)) return false;

        boolean isInstalled = false;
        PackageManager packageManager = context.getPackageManager();
        String[] libraryNames = packageManager.getSystemSharedLibraryNames();
        // A null list from the package manager counts as not installed.
        if (libraryNames != null) {
            for (String libraryName : libraryNames) {
                if (lib.equals(libraryName)) {
                    isInstalled = true;
                    break;
                }
            }
        }
        return isInstalled;
    }

    /**
     * Does the device have Nfc hardware?
     * @param context a context
     * @return true if NFC or HCE is supported
     */
    public static boolean isNfcAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        // Either feature is enough, so a device with only host card emulation still counts as NFC
        // capable.
        return pm.hasSystemFeature(PackageManager.FEATURE_NFC)
          || pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    public CapabilityProfileContextDto getCapabilityProfile(Context context, boolean force) {

        final ArrayList<SECapabilityProfile> seList = new ArrayList<>();
        // force is passed as the SIM flag; when false getSEInfos returns null and the profile gets
        // an empty SE list.
        SECapabilityProfile se = getSEInfos(context, force);
        if (se != null) {
            seList.add(se);
        }

        final CapabilityProfileContextDto profile = new CapabilityProfileContextDto();
        profile.setDeviceCapabilityProfile(getDevicesInfos(context));
        profile.setSeCapabilityProfiles(seList);
        return profile;
    }

    public DeviceCapabilityProfile getDevicesInfos(Context context) {

        final DeviceCapabilityProfile device = new DeviceCapabilityProfile();
        device.setNfcSupport(isNfcAvailable(context));

        final String fingerprint = Build.FINGERPRINT;
        // Group 2 is the segment after the version, e.g.
        // "brand/product/device:11/ABC.123/456:user/release-keys" gives "ABC.123"; if nothing
        // matches the firmware build stays unset.
        final Pattern pattern = Pattern.compile("^.*/((.*)/(.*)):.*$");
        final Matcher matcher = pattern.matcher(fingerprint);
        if (matcher.matches()) {
            device.setOsFirmwareBuild(matcher.group(2));
        }

        device.setOsName("Android");
        device.setOsVersion(Build.VERSION.RELEASE);
        device.setManufacturer(Build.MANUFACTURER);
        device.setModel(Build.MODEL);
        device.setUserAgent(System.getProperty("http.agent"));
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        device.setDeviceId(androidId);

        return device;
    }

    @SuppressLint("MissingPermission")
    public SECapabilityProfile getSEInfos(Context context, boolean SIM) {

        // Without the flag no SIM data is read and the caller adds no SE entry.
        if (!SIM) {
            return null;
        }

        String sim_id = null;
        String operatorName;
        // "00000" marks that no operator code has been found yet; it is tested again below.
        String operationCode = "00000";

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            final int api = Build.VERSION.SDK_INT;
            // getSimState(int) exists from API 26, so the slot check only runs there.
            if (api > 25) {
                // When a card is present but tm.getSimState(0) is not SIM_STATE_READY, this throws. The
                // catch below then makes the method return null.
                if (tm.hasIccCard() && tm.getSimState(0) != TelephonyManager.SIM_STATE_READY)
                    throw new Exception("SIM card is in wrong slot!");
            }

            // Without READ_PHONE_STATE the ICCID stays null and the operator code falls back to
            // getSimOperator.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (api >= 22) {
                    SubscriptionManager subMgr = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    SubscriptionInfo subInfo = SubscriptionHelper.getDefaultSubscriptionInfo(subMgr);
                    if (subInfo != null) {
                        sim_id = subInfo.getIccId();
                    }
                } else {
                    sim_id = tm.getSimSerialNumber();
                }
                // A trailing padding F is dropped before digits are taken, e.g.
                // "8933012345678901234F" becomes "8933012345678901234".
                if (sim_id != null && sim_id.toUpperCase().endsWith("F")) {
                    sim_id = sim_id.substring(0, sim_id.length() - 1);
                }
                if (sim_id != null && !sim_id.isEmpty()){
                    // Characters 2 to 5 become the code, so the example above gives "3301"; an
                    // ICCID shorter than six characters throws here and the catch returns null.
                    operationCode = sim_id.substring(2, 6);
                }
            }

            // substring yields four characters, never the five-character marker, so this fallback
            // runs only when no ICCID was read.
            if (operationCode.contentEquals("00000")) {
                String code = tm.getSimOperator();
                if (code != null && !code.isEmpty()) {
                    operationCode = code;
                }
            }


            // The name comes from the current network, while the code comes from the SIM or the
            // SIM operator.
            operatorName = tm.getNetworkOperatorName();

            final SECapabilityProfile se = new SECapabilityProfile();
            se.setSeType("SIM");
            se.setSeId(sim_id);
            se.setOperatorName(operatorName);
            se.setOperatorCode(operationCode);

            return se;

        } catch (Exception e) {
            // Any exception, including the slot check above, ends with a log line and a null
            // profile.
            Log.i("Melrodex", e.getMessage());
            return null;
        }
    }

}
