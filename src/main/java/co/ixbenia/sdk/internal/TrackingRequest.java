/*
 * Reads platform and device values from android.os.Build once, at class load, into static
 * constants. OSN is found by reflection as the name of the Build.VERSION_CODES field whose int
 * value equals the running API level.
 */
package co.ixbenia.sdk.internal;

import android.os.Build;

import java.lang.reflect.Field;

class TrackingRequest {
    private static final String OS_NAME = "Android";
    static final String DDV = "1.6.3"; //SDK version
    static final String OS = OS_NAME;
    static final String OSR = Build.VERSION.RELEASE;
    static final String OSN;
    static final int OSV;
    static final String MDL;
    static final String PRD;
    static final String MNF;
    static final String DEV;
    static final String HRD;
    static final String FGP;
    static final String TGS;

    static {
        Field[] fields = Build.VERSION_CODES.class.getFields(); //Android version
        OSV = Build.VERSION.SDK_INT; //Android API Level
        OSN = osName(fields, OSV);
        MDL = Build.MODEL;
        PRD = Build.PRODUCT;
        MNF = Build.MANUFACTURER;
        DEV = Build.DEVICE;
        HRD = Build.HARDWARE;
        FGP = Build.FINGERPRINT;
        TGS = Build.TAGS;
    }

    /**
     * Scans the fields in order and returns the first int field equal to sdk. An inaccessible
     * field is skipped, and an empty string means no field matched.
     */
    private static String osName(Field[] fields, int sdk) {
        for (Field field : fields) {
            try {
                if (field.getType() == int.class && field.getInt(null) == sdk) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return "";
    }
}
