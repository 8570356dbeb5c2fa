package com.obvivia.asn1;

import com.obvivia.coders.Coder;
import com.obvivia.metadata.ProjectInfo;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * A compiled ASN.1 specification: generated subclasses describe it through getProjectInfo.
 * A coder works only while attached to a project whose use has not expired.
 */
public abstract class ASN1Project {

    /**
     * The PDU decoder, expiration stamp and PDU information of the specification.
     */
    public abstract ProjectInfo getProjectInfo();

    /**
     * Attaches a coder to this project. Returns this project when the coder may work, the coder
     * itself when the project's expiration date has passed (or cannot be read), and null when the
     * project has no information or its PDU information cannot be configured.
     */
    public Object attach(Coder coder) {
        ProjectInfo info = getProjectInfo();
        if (info == null) {
            return null;
        }
        String stamp = info.expirationStamp();
        if (!"Unlimited".equals(stamp)) {
            try {
                if (LocalDate.now().isAfter(LocalDate.parse(stamp.trim()))) {
                    return coder;
                }
            } catch (DateTimeParseException e) {
                return coder;
            }
        }
        if (info.pduInfo() != null) {
            try {
                info.pduInfo().configure(this);
            } catch (Throwable e) {
                return null;
            }
        }
        return this;
    }

    /**
     * The decoder that maps the tag of an encoded PDU to a new value of its type (BerTagToType,
     * XerTagToType), or null.
     */
    public Object getPDUdecoder() {
        ProjectInfo info = getProjectInfo();
        return info == null ? null : info.getPDUDecoder();
    }

    /**
     * True when the specification was compiled with constraint checking, so the coders validate
     * values; generated projects that check constraints say so.
     */
    public boolean supportsConstraints() {
        return false;
    }
}
