package com.obvivia.metadata;

/**
 * One named member of a type: a named number, a named bit or an enumerator, with its value.
 */
public class MemberListElement {

    protected String mName;
    protected long mValue;

    public MemberListElement(String name, long value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public long getValue() {
        return mValue;
    }
}
