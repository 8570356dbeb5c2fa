package com.cysafen.gp.android.security.intrusion.rootcommands;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs commands through su.
 */
public final class RootCommands {

    private RootCommands() {
    }

    /**
     * True when "su -c id" runs and reports uid 0. Any failure to start su gives false.
     */
    public static boolean rootAccessGiven() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            return line != null && line.contains("uid=0");
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }
}
