/*
 * Looks for signs of a rooted or insecure system by reading getprop and mount output from child
 * processes, reading Build.TAGS and running which su. performCheck runs the four checks in a fixed
 * order and throws a PrivilegesOverflowException with the code of the first one that fires, so
 * later checks never run. The read methods return command output split into lines, and the checks
 * scan those lines for exact property values or for sensitive mount points mounted read-write.
 */
package com.cysafen.gp.android.security.intrusion.service;

import android.content.Context;
import android.os.Build;

import com.cysafen.gp.android.security.exception.PrivilegesOverflowException;
import com.cysafen.gp.android.security.intrusion.roottools.model.RootErrorCode;
import com.cysafen.gp.android.security.intrusion.roottools.packageDetection.Const;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Class performing specific rooted device detection through build and system properties check
 */
public class RootedPropertiesCheckerImpl implements IntrusionServiceChecker {

    public Context context;

    public final boolean hasDangerousProperties() {
        // Properties and the values that indicate a debuggable or insecure build
        Map<String, String> dangerousProperties = new HashMap<String, String>();
        dangerousProperties.put("ro.debuggable", "1");
        dangerousProperties.put("ro.secure", "0");

        // Execute getprop command to find properties
        String[][] lines = {readGetpropLines()};
        boolean result = false;

        // Read all lines with properties that are dangerous
        for (String[] line1 : lines) {
            for (String line : line1) {
                for (String key : dangerousProperties.keySet()) {
                    // getprop prints lines such as "[ro.secure]: [0]". The key matches as a
                    // substring and the value is wrapped in brackets before the test, so that line
                    // sets result while "[ro.secure]: [1]" does not.
                    if (line.contains(key)) {
                        String badValue = dangerousProperties.get(key);
                        badValue = "[" + badValue + "]";
                        if (line.contains(badValue)) {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    public final boolean hasWritablePaths() {
        String[][] lines = {readMountLines()};
        boolean result = false;

        for (String[] arr : lines) {
            for (String line : arr) {
                String[] args = line.split(" ");
                // Lines in the "device on path type fs (options)" layout are remapped to the above
                if (args.length >= 6 && args[1].equals("on") && args[3].equals("type")) {
                    args = new String[]{args[0], args[2], args[4], args[5].replace("(", "").replace(")", "")};
                }
                // The single empty line returned when mount output could not be read splits into
                // one token and lands here.
                if (args.length < 4) {
                    // Not enough options on this line, skip it
                } else {
                    String mountPoint = args[1];
                    String mountOptions = args[3];

                    for (String path : Const.pathsThatShouldNotBeWrtiable) {
                        if (mountPoint.equalsIgnoreCase(path)) {
                            // Split options out and compare against "rw" to avoid false positives
                            for (String option : mountOptions.split(",")) {
                                if (option.equalsIgnoreCase("rw")) {
                                    result = true;
                                    // The break only leaves the option loop. Nothing resets result
                                    // afterwards, so the remaining lines are still scanned but
                                    // cannot change the answer.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    public final String[] readGetpropLines() {
        String lines = "";
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("getprop");
            InputStream inputStream = process.getInputStream();
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. With no output, next() throws, the catch absorbs it, and lines
            // stays empty.
            lines = new Scanner(inputStream).useDelimiter("\\A").next();
        } catch (Exception ignore) {
        } finally {
            if (process != null) process.destroy();
        }

        // On any failure this returns a one-element array holding an empty string, which matches
        // no property key.
        return lines.split("\n");
    }

    public boolean checkSuExists() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line from which counts as finding su. If the which binary is missing,
            // exec throws and the method returns false.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }

    public boolean checkTestKeys() {
        String buildTags = Build.TAGS;
        // This is a substring test, so any tag list containing test-keys matches. A null TAGS
        // value counts as no match.
        return buildTags != null && buildTags.contains("test-keys");
    }

    public final String[] readMountLines() {
        String lines = "";
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("mount");
            InputStream inputStream = process.getInputStream();
            lines = new Scanner(inputStream).useDelimiter("\\A").next();
        } catch (Exception e) {
            // Ignore
        } finally {
            if (process != null) process.destroy();
        }

        return lines.split("\n");
    }

    @Override
    public void initContext(Context context) {
        this.context = context;
    }

    @Override
    public void performCheck() throws PrivilegesOverflowException {
        // Check if properties are detected as dangerous
        if (hasDangerousProperties()) {
            throw new PrivilegesOverflowException(RootErrorCode.FIND_DANGEROUS_PROPS);
        }

        // Check if user has write access on a sensitive directory
        if (hasWritablePaths()) {
            throw new PrivilegesOverflowException(RootErrorCode.FIND_DANGEROUS_PATH_ACCESS);
        }

        // Check if "build tags" contain "test-keys"
        if (checkTestKeys()) {
            throw new PrivilegesOverflowException(RootErrorCode.FIND_DANGEROUS_TEST_KEYS);
        }

        // Runs last, only after the three earlier checks passed, and raises FIND_BINARY_SU, the
        // same code the device checker uses.
        if (checkSuExists()) {
            throw new PrivilegesOverflowException(RootErrorCode.FIND_BINARY_SU);
        }
    }
}
