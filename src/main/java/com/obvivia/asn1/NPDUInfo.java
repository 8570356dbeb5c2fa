package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Loading this class loads the native library and creates the singleton in info. A load failure is
 * rethrown as ExceptionInInitializerError, which leaves the class unusable.
 */
public class NPDUInfo extends PDUInfo {

    /**
     * Holds the singleton's reference.
     */
    public static NPDUInfo info;

    // Load the native library the first time this class is accessed.
    static {

        // Options to check for 64 bit mode
        String[] osBitModes = {
            "sun.arch.data.model",
            "com.ibm.vm.bitmode",
            "os.arch"
        };

        // Do we use 64 bit native JOSS API?
        boolean do_use_64bAPI = false;

        // Do we need to run in 64 bit mode?
        for (int i = 0; i < osBitModes.length; i++) {

            // The first property containing "64" selects the 64-bit library. For example, os.arch
            // "amd64" matches. Later properties are read only when earlier ones are absent or lack
            // "64".
            String kWMode = java.lang.System.getProperty(osBitModes[i]);
            if (null != kWMode && kWMode.contains("64")) {
                do_use_64bAPI = true;
            } else {
                do_use_64bAPI = false;
            }

            if (do_use_64bAPI) {
                break;
            }
        }

        try {
            if (do_use_64bAPI) {
                System.loadLibrary("JOSS64");
            } else {
                System.loadLibrary("JOSS");
            }
        } catch (Throwable UnsatisfiedLinkError) {
            // The message is printed before the rethrow, because the initializer error carries
            // only the cause.
            System.out.println(ExceptionDescriptor._uae2.getMessage());
            throw new ExceptionInInitializerError(UnsatisfiedLinkError);
        }
        // Obtain an instance of a NPDUInfo object
        info = new NPDUInfo();
    }

    /**
     * Attaches the project through the native library.
     */
    @Override
    public final void configure(com.obvivia.asn1.ASN1Project project) {

        // doConfigure is always passed as true here.
        attach((Object) project, true);
    }

    /**
     * Native attach of the project.
     *
     * @param project the project
     * @param doConfigure flag passed to the native code
     */
    public native void attach(Object project, boolean doConfigure);
}
