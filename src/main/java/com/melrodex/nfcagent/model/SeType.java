package com.melrodex.nfcagent.model;

/** Kind of secure element an NFC instance lives on. */
public enum SeType {
    SIM,
    ESE,
    HCE;

    /** The type with that name, whatever its case, or null. */
    public static SeType fromName(String name) {
        for (SeType type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
