package com.melrodex.nfcagent.model;

/** A secure element the agent works on, as reported with an operation's progress. */
public class SecureElement {
    public final SeType type;
    public final String name;

    public SecureElement(SeType type, String name) {
        this.type = type;
        this.name = name;
    }
}
