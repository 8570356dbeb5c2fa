package com.velbemex.resaclient;

/**
 * An alert sent back by a service: its code and, where given, a label to show.
 */
public class Alert {

    private final String code;
    private final String label;

    public Alert(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
