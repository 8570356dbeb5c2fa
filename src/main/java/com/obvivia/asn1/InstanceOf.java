/*
 * Holds an ASN.1 INSTANCE OF value as a pair of an object identifier and an open-type value, both
 * public and settable directly, through the setters or through the two-argument constructor. Every
 * equality entry point casts its argument and ends in the overloaded equalTo(InstanceOf). The
 * clone method returns a copy whose non-null fields are cloned as well.
 */
package com.obvivia.asn1;

public class InstanceOf extends Sequence {

    public com.obvivia.asn1.ObjectIdentifier type_id;
    public com.obvivia.asn1.OpenType value;

    public InstanceOf() {
        super();
    }

    @Override
    public boolean abstractEqualTo(final AbstractData abstractData) {
        return this.equalTo((InstanceOf) abstractData);
    }

    @Override
    public boolean equalTo(final Sequence data) {
        // The cast makes overload resolution pick equalTo(InstanceOf), so an argument of another
        // Sequence type throws ClassCastException.
        return this.equalTo((InstanceOf) data);
    }

    @Override
    public String getTypeName() {
        return "INSTANCE OF";
    }

    public com.obvivia.asn1.ObjectIdentifier getType_id() {
        return type_id;
    }

    public com.obvivia.asn1.OpenType getValue() {
        return value;
    }

    public final void setType_id(
            final com.obvivia.asn1.ObjectIdentifier type_id) {

        this.type_id = type_id;
    }

    public final void setValue(
            final com.obvivia.asn1.OpenType value) {

        this.value = value;
    }

    public InstanceOf(
            final com.obvivia.asn1.ObjectIdentifier type_id,
            final com.obvivia.asn1.OpenType value) {
        super();
        this.setType_id(type_id);
        this.setValue(value);
    }

    @Override
    public InstanceOf clone() {
        // Fields are cloned one by one so the copy shares no component with the original, and null
        // fields stay null.
        final InstanceOf copy = (InstanceOf) super.clone();

        if (null != type_id) {
            copy.type_id = type_id.clone();
        }
        if (null != value) {
            copy.value = value.clone();
        }

        return copy;
    }

    public boolean equalTo(
            final InstanceOf other) {

        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        }

        if (type_id != null && other.type_id != null) {
            if (!type_id.equalTo(other.type_id)) {
                return false;
            }
        } else {
            // This branch is reached when at least one side is null, so the fields match only if
            // both are null.
            if (type_id != other.type_id) {
                return false;
            }
        }

        if (value != null && other.value != null) {
            if (!value.equalTo(other.value)) {
                return false;
            }
        } else {
            if (value != other.value) {
                return false;
            }
        }

        return true;
    }

}
