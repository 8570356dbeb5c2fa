/*
 * Reads, writes and skips the OER form of two values that share one identification CHOICE: an
 * EmbeddedPDV (identification plus data-value octets) and an UnrestrCharacterString
 * (identification plus string-value octets). Each top-level method handles the identification
 * first through decodeIdentification, encodeIdentification or skipIdentification, unless the
 * caller supplies it, and then handles the octet field through the OerCoder. Each identification
 * alternative goes on the wire as a tag from 0x8000 to 0x8005 followed by its components, so the
 * three identification methods must agree on the tag-to-alternative mapping and the component
 * order. Failures are wrapped into a VisitorException that gets field or element context at each
 * nesting level.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Holds only static methods and no fields, so all state lives in the coder, the stream and the
 * value objects passed in.
 */
public class OerEmbeddedPDV {

    /**
     * A null identification means the identification is in the stream and is decoded into
     * epdv._identification, reusing an existing object or creating one. A non-null identification
     * comes from the enclosing context, is not read, and is stored by reference. The data-value
     * octets are then written into the existing epdv._data_value object, so that field must
     * already be set. The same epdv object is returned.
     */
    public static EmbeddedPDV decodeEPDV(OerCoder coder,
            InputBitStream istream, EmbeddedPDV epdv,
            EmbeddedPDV.Identification identification) throws DecoderException {
        try {
            // The null test must match the embed flag the encoder used. If the encoder skipped the
            // identification and the decoder expects one, the data-value length would be read as a
            // tag and the stream would fall out of step.
            if (identification == null) {
                if (epdv._identification == null) {
                    epdv._identification = new EmbeddedPDV.Identification();
                }
                decodeIdentification(coder, istream, epdv._identification);
            } else {
                epdv._identification = identification;
            }
        } catch (Exception t) {
            // Any failure, including a runtime one, becomes a VisitorException tagged with the
            // identification field, so the message shows which part of the PDV failed.
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
            throw e;
        }

        try {
            final byte[] value = coder.decodeOctets(istream, -1);
            epdv._data_value.setValue(value);
        } catch (Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("data-value", "OCTET STRING"); //$NON-NLS-1$
            throw e;
        }

        return epdv;
    }

    /**
     * Reads one tag and fills the given identification through the setter for that alternative,
     * leaving the other alternatives to the Identification class. It returns the same object it
     * was given. An unrecognised tag raises _unknown_field carrying that tag, and the outer catch
     * adds the CHOICE context.
     */
    public static EmbeddedPDV.Identification decodeIdentification(
            OerCoder coder, InputBitStream istream,
            EmbeddedPDV.Identification identification)
            throws DecoderException, IOException {
        try {
            short tag = coder.decodeTag(istream);
            switch (tag) {
            // The syntaxes alternative is two object identifiers, abstract then transfer, in the
            // same order encodeIdentification writes them.
            case (short) 0x8000:

                // Declared in the switch block so the later case branches can share it; each
                // branch assigns it before reading it.
                byte[] value;
                try {
                    EmbeddedPDV.Identification.Syntaxes syntaxes = new EmbeddedPDV.Identification.Syntaxes();
                    try {
                        value = coder.decodeOctets(istream, -1);
                        int len = value.length;
                        // An object identifier needs at least one content octet, so an empty value
                        // is rejected unless the coder allows relaxed decoding.
                        if ((!coder.relaxedDecodingEnabled()) && (len == 0))
                            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                        // The last octet of an object identifier must have bit 8 clear, because
                        // that bit marks a subidentifier that continues. For example, content
                        // {0x2A, 0x86} ends in 0x86, and 0x86 & 128 is 128, so it is rejected as
                        // truncated.
                        if (len > 0 && (value[len - 1] & 128) != 0)
                            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                        // Built only after both checks pass, so a bad encoding never reaches the
                        // Syntaxes object.
                        syntaxes._abstract = new ObjectIdentifier(value);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("abstract", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    try {
                        value = coder.decodeOctets(istream, -1);
                        int len = value.length;
                        if ((!coder.relaxedDecodingEnabled()) && (len == 0))
                            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                        if (len > 0 && (value[len - 1] & 128) != 0)
                            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                        syntaxes._transfer = new ObjectIdentifier(value);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("transfer", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    // Stored only after both components decode, so a failure in transfer leaves
                    // the identification's chosen alternative unchanged.
                    identification.setSyntaxes(syntaxes);
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("syntaxes", "SEQUENCE", 0); //$NON-NLS-1$
                    throw e;
                }
            // The syntax alternative is one object identifier with the same empty and last-octet
            // checks.
            case (short) 0x8001:

                try {
                    value = coder.decodeOctets(istream, -1);
                    int len = value.length;
                    if ((!coder.relaxedDecodingEnabled()) && (len == 0))
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    if (len > 0 && (value[len - 1] & 128) != 0)
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    identification.setSyntax(new ObjectIdentifier(value));
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("syntax", "OBJECT IDENTIFIER", 0); //$NON-NLS-1$
                    throw e;
                }
            // The presentation-context-id alternative is one signed integer of unrestricted
            // length, stored in a new INTEGER.
            case (short) 0x8002:

                try {
                    INTEGER spid = new INTEGER();
                    spid.setValue(coder.decodeUnrestrictedSignedInteger(istream));
                    identification.setPresentation_context_id(spid);
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("presentation-context-id", "INTEGER", 0); //$NON-NLS-1$
                    throw e;
                }
            // The context-negotiation alternative is a signed integer followed by an object
            // identifier, matching the write order of encode case 4.
            case (short) 0x8003:

                try {
                    EmbeddedPDV.Identification.Context_negotiation cn = new EmbeddedPDV.Identification.Context_negotiation();
                    try {
                        // Creates the INTEGER only if the Context_negotiation constructor left
                        // this field empty.
                        if (cn._presentation_context_id == null) {
                            cn._presentation_context_id = new INTEGER();
                        }
                        cn._presentation_context_id.setValue(coder.decodeUnrestrictedSignedInteger(istream));
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("presentation-context-id", "INTEGER"); //$NON-NLS-1$
                        throw e;
                    }
                    try {
                        value = coder.decodeOctets(istream, -1);
                        int len = value.length;
                        if ((!coder.relaxedDecodingEnabled()) && (len == 0))
                            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                        if (len > 0 && (value[len - 1] & 128) != 0)
                            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                        cn._transfer_syntax = new ObjectIdentifier(value);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    // As with syntaxes, the alternative is set only after both fields decode.
                    identification.setContext_negotiation(cn);
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("context-negotiation", "SEQUENCE", 0); //$NON-NLS-1$
                    throw e;
                }
            // The transfer-syntax alternative is one object identifier, checked like the others.
            case (short) 0x8004:

                try {
                    value = coder.decodeOctets(istream, -1);
                    int len = value.length;
                    if ((!coder.relaxedDecodingEnabled()) && (len == 0))
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    if (len > 0 && (value[len - 1] & 128) != 0)
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    identification.setTransfer_syntax(new ObjectIdentifier(value));
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("transfer-syntax", "OBJECT IDENTIFIER", 0); //$NON-NLS-1$
                    throw e;
                }
            // The fixed alternative has no content after its tag, so nothing is read and a new
            // Null is set.
            case (short) 0x8005:

                try {
                    identification.setFixed(new Null());
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("fixed", "NULL", 0); //$NON-NLS-1$
                    throw e;
                }
            default:
                throw new DecoderException(ExceptionDescriptor._unknown_field, null, tag);
            }
        } catch (final Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
            throw e;
        }
        return identification;
    }

    /**
     * Same steps as decodeEPDV: the identification is decoded only when the caller passes null,
     * and a caller-supplied one is stored by reference. The string-value octets then overwrite the
     * existing _string_value, or a new OctetString is created when that field is null. Returns the
     * same ucs_value object.
     */
    public static UnrestrCharacterString decodeUCS(OerCoder coder,
            InputBitStream istream,
            UnrestrCharacterString ucs_value,
            EmbeddedPDV.Identification identification)
            throws DecoderException {
        try {
            if (identification == null) {
                if (ucs_value._identification == null) {
                    ucs_value._identification = new EmbeddedPDV.Identification();
                }
                decodeIdentification(coder, istream, ucs_value._identification);
            } else {
                ucs_value._identification = identification;
            }
        } catch (Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
            throw e;
        }

        try {
            final byte[] value = coder.decodeOctets(istream, -1);
            if (ucs_value._string_value != null)
                ucs_value._string_value.setValue(value);
            else {
                ucs_value._string_value = new OctetString(value);
            }
        } catch (Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("string-value", "OCTET STRING"); //$NON-NLS-1$
            throw e;
        }

        return ucs_value;
    }

    /**
     * With embed false, the identification is written before the data-value; with embed true, only
     * the data-value is written. The decoder must then be given the identification to stay in
     * step. The return value is the sum of the counts the coder calls return; for example, 3 from
     * encodeIdentification and 5 from encodeOctets give 8.
     */
    public static int encodeEPDV(OerCoder coder,
            EmbeddedPDV epdv_value, boolean embed,
            OutputBitStream ostream) throws EncoderException {

        int total = 0;

        if (!embed) {
            try {
                int _inner_result;
                {
                    _inner_result = encodeIdentification(coder, epdv_value._identification, ostream);
                    total += _inner_result;
                }
            } catch (final Exception t) {
                final VisitorException e = EncoderException.wrapException(t);
                e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
                throw e;
            }
        }

        try {
            // The data-value is written through encodeOctets, which decodeEPDV and skipEPDV read
            // back with decodeOctets and skipOctets.
            final byte[] ba = epdv_value._data_value.byteArrayValue();
            int _inner_result;
            _inner_result = coder.encodeOctets(ba, -1, ostream);
            total += _inner_result;
        } catch (final Exception t) {
            final VisitorException e = EncoderException.wrapException(t);
            e.appendFieldContext("data-value", "OCTET STRING"); //$NON-NLS-1$
            throw e;
        }

        return total;
    }

    /**
     * Maps the chosen flag to a tag: 1 is syntaxes (0x8000), 2 is syntax (0x8001), 3 is
     * presentation-context-id (0x8002), 4 is context-negotiation (0x8003), 5 is transfer-syntax
     * (0x8004) and 6 is fixed (0x8005). The tag is followed by the components. Each branch casts
     * getChosenValue to the type its flag implies, so a value whose flag and type disagree fails
     * with a cast error that is wrapped like any other. Returns the summed counts from the coder.
     */
    public static int encodeIdentification(OerCoder coder,
            EmbeddedPDV.Identification identification,
            OutputBitStream ostream) throws EncoderException, IOException {

        int total = 0;
        byte[] value;
        try {
            int chosen = identification.getChosenFlag();
            int _inner_result;
            switch (chosen) {
            case 1:

                try {
                    // Each component is wrapped in its own try block, so an error names abstract
                    // or transfer as well as the enclosing syntaxes element.
                    EmbeddedPDV.Identification.Syntaxes chosenValue = (EmbeddedPDV.Identification.Syntaxes) identification.getChosenValue();
                    _inner_result = coder.encodeTag((short) 0x8000, ostream);
                    total += _inner_result;
                    try {
                        value = chosenValue._abstract.byteArrayValue();
                        _inner_result = coder.encodeOctets(value, -1, ostream);
                        total += _inner_result;
                    } catch (final Exception t) {
                        final VisitorException e = EncoderException.wrapException(t);
                        e.appendFieldContext("abstract", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    try {
                        value = chosenValue._transfer.byteArrayValue();
                        _inner_result = coder.encodeOctets(value, -1, ostream);
                        total += _inner_result;
                    } catch (final Exception t) {
                        final VisitorException e = EncoderException.wrapException(t);
                        e.appendFieldContext("transfer", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    break;
                } catch (final Exception t) {
                    final VisitorException e = EncoderException.wrapException(t);
                    e.appendElementContext("syntaxes", "SEQUENCE", 0); //$NON-NLS-1$
                    throw e;
                }
            case 2:

                try {
                    // Cast to ObjectIdentifier but held as AbstractObjectIdentifier, since only
                    // byteArrayValue is needed.
                    AbstractObjectIdentifier chosenValue = (ObjectIdentifier) identification.getChosenValue();
                    _inner_result = coder.encodeTag((short) 0x8001, ostream);
                    total += _inner_result;
                    value = chosenValue.byteArrayValue();
                    _inner_result = coder.encodeOctets(value, -1, ostream);
                    total += _inner_result;
                    break;
                } catch (final Exception t) {
                    final VisitorException e = EncoderException.wrapException(t);
                    e.appendElementContext("syntax", "OBJECT IDENTIFIER", 0); //$NON-NLS-1$
                    throw e;
                }
            case 3:

                try {
                    INTEGER chosenValue = (INTEGER) identification.getChosenValue();
                    _inner_result = coder.encodeTag((short) 0x8002, ostream);
                    total += _inner_result;
                    // The INTEGER is written from its long value as an unrestricted signed
                    // integer, the form decodeUnrestrictedSignedInteger reads back.
                    _inner_result = coder.encodeUnrestrictedSignedInteger(chosenValue.longValue(), ostream);
                    total += _inner_result;
                    break;
                } catch (final Exception t) {
                    final VisitorException e = EncoderException.wrapException(t);
                    e.appendElementContext("presentation-context-id", "INTEGER", 0); //$NON-NLS-1$
                    throw e;
                }
            case 4:

                try {
                    EmbeddedPDV.Identification.Context_negotiation chosenValue = (EmbeddedPDV.Identification.Context_negotiation) identification.getChosenValue();
                    _inner_result = coder.encodeTag((short) 0x8003, ostream);
                    total += _inner_result;
                    try {
                        // The write order, integer then transfer-syntax octets, must match decode
                        // case 0x8003 and skip case 0x8003.
                        _inner_result = coder.encodeUnrestrictedSignedInteger(chosenValue._presentation_context_id.longValue(), ostream);
                        total += _inner_result;
                    } catch (final Exception t) {
                        final VisitorException e = EncoderException.wrapException(t);
                        e.appendFieldContext("presentation-context-id", "INTEGER"); //$NON-NLS-1$
                        throw e;
                    }
                    try {
                        value = chosenValue._transfer_syntax.byteArrayValue();
                        _inner_result = coder.encodeOctets(value, -1, ostream);
                        total += _inner_result;
                    } catch (final Exception t) {
                        final VisitorException e = EncoderException.wrapException(t);
                        e.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    break;
                } catch (final Exception t) {
                    final VisitorException e = EncoderException.wrapException(t);
                    e.appendElementContext("context-negotiation", "SEQUENCE", 0); //$NON-NLS-1$
                    throw e;
                }
            case 5:

                try {
                    AbstractObjectIdentifier chosenValue = (ObjectIdentifier) identification.getChosenValue();
                    _inner_result = coder.encodeTag((short) 0x8004, ostream);
                    total += _inner_result;
                    value = chosenValue.byteArrayValue();
                    _inner_result = coder.encodeOctets(value, -1, ostream);
                    total += _inner_result;
                    break;
                } catch (final Exception t) {
                    final VisitorException e = EncoderException.wrapException(t);
                    e.appendElementContext("transfer-syntax", "OBJECT IDENTIFIER", 0); //$NON-NLS-1$
                    throw e;
                }
            // The fixed alternative writes only its tag, and the decoder reads nothing after
            // 0x8005.
            case 6:

                try {
                    _inner_result = coder.encodeTag((short) 0x8005, ostream);
                    total += _inner_result;
                    break;
                } catch (final Exception t) {
                    final VisitorException e = EncoderException.wrapException(t);
                    e.appendElementContext("fixed", "NULL", 0); //$NON-NLS-1$
                    throw e;
                }
            default:
                // Any flag outside 1 to 6 raises _bad_choice carrying that flag, and no tag is
                // written.
                throw new EncoderException(ExceptionDescriptor._bad_choice, null, chosen);
            }
        } catch (final Exception t) {
            final VisitorException e = EncoderException.wrapException(t);
            e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
            throw e;
        }
        return total;
    }

    /**
     * Mirrors encodeEPDV for an UnrestrCharacterString: the identification is written only when
     * embed is false, then the string-value octets are written. The return value is the sum of the
     * coder's counts.
     */
    public static int encodeUCS(OerCoder coder,
            UnrestrCharacterString ucs_value, boolean embed,
            OutputBitStream ostream) throws EncoderException {

        int total = 0;
        final byte[] value;

        if (!embed) {
            try {
                int _inner_result;
                {
                    _inner_result = encodeIdentification(coder, ucs_value._identification, ostream);
                    total += _inner_result;
                }
            } catch (final Exception t) {
                final VisitorException e = EncoderException.wrapException(t);
                e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
                throw e;
            }
        }

        try {
            int _inner_result;
            // _string_value must be set here; if it is null, the call fails and is reported under
            // the string-value field.
            value = ucs_value._string_value.byteArrayValue();
            _inner_result = coder.encodeOctets(value, -1, ostream);
            total += _inner_result;
        } catch (final Exception t) {
            final VisitorException e = EncoderException.wrapException(t);
            e.appendFieldContext("string-value", "OCTET STRING"); //$NON-NLS-1$
            throw e;
        }

        return total;
    }

    /**
     * Moves the stream past one EmbeddedPDV encoding without building objects. The identification
     * argument is only tested for null, to decide whether an identification is in the stream, as
     * in decodeEPDV. The read order must stay the same as in decodeEPDV, or later fields would be
     * read from the wrong position.
     */
    public static void skipEPDV(OerCoder coder, InputBitStream istream,
            EmbeddedPDV.Identification identification)
            throws DecoderException {
        if (identification == null) {
            try {
                skipIdentification(coder, istream);
            } catch (Exception t) {
                final VisitorException e = DecoderException.wrapException(t);
                e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
                throw e;
            }
        }

        try {
            coder.skipOctets(istream, -1);
        } catch (Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("data-value", "OCTET STRING"); //$NON-NLS-1$
            throw e;
        }

    }

    /**
     * Uses the same tag dispatch as decodeIdentification but skips the components without building
     * them. The object identifiers are not checked for an empty value or a set last bit, so a
     * stream that decodeIdentification rejects can still be skipped here.
     */
    public static void skipIdentification(OerCoder coder, InputBitStream istream)
            throws DecoderException, IOException {
        try {
            short tag = coder.decodeTag(istream);
            switch (tag) {
            // Syntaxes has two object identifiers, so two octet fields are skipped in order.
            case (short) 0x8000:

                try {
                    try {
                        coder.skipOctets(istream, -1);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("abstract", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    try {
                        coder.skipOctets(istream, -1);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("transfer", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("syntaxes", "SEQUENCE", 0); //$NON-NLS-1$
                    throw e;
                }
            // Syntax and transfer-syntax are each a single octet field.
            case (short) 0x8001:

                try {
                    coder.skipOctets(istream, -1);
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("syntax", "OBJECT IDENTIFIER", 0); //$NON-NLS-1$
                    throw e;
                }
            // The presentation-context-id is skipped as one unrestricted signed integer, the form
            // encodeIdentification writes.
            case (short) 0x8002:

                try {
                    coder.skipUnrestrictedSignedInteger(istream);
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("presentation-context-id", "INTEGER", 0); //$NON-NLS-1$
                    throw e;
                }
            // Context-negotiation skips an integer then an octet field, the same order decode case
            // 0x8003 reads them.
            case (short) 0x8003:

                try {
                    try {
                        coder.skipUnrestrictedSignedInteger(istream);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("presentation-context-id", "INTEGER"); //$NON-NLS-1$
                        throw e;
                    }
                    try {
                        coder.skipOctets(istream, -1);
                    } catch (final Exception t) {
                        final VisitorException e = DecoderException.wrapException(t);
                        e.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER"); //$NON-NLS-1$
                        throw e;
                    }
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("context-negotiation", "SEQUENCE", 0); //$NON-NLS-1$
                    throw e;
                }
            case (short) 0x8004:

                try {
                    coder.skipOctets(istream, -1);
                    break;
                } catch (final Exception t) {
                    final VisitorException e = DecoderException.wrapException(t);
                    e.appendElementContext("transfer-syntax", "OBJECT IDENTIFIER", 0); //$NON-NLS-1$
                    throw e;
                }
            case (short) 0x8005:
                // "fixed" carries no content
                break;
            // An unknown tag stops the skip, because the length of the unknown alternative's
            // content cannot be known.
            default:
                throw new DecoderException(ExceptionDescriptor._unknown_field, null, tag);
            }
        } catch (final Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
            throw e;
        }

    }

    /**
     * Same steps as skipEPDV for an UnrestrCharacterString: the identification is skipped only
     * when none is supplied, then the string-value octets are skipped. Errors are labelled
     * string-value instead of data-value.
     */
    public static void skipUCS(OerCoder coder, InputBitStream istream,
            EmbeddedPDV.Identification identification)
            throws DecoderException {
        if (identification == null) {
            try {
                skipIdentification(coder, istream);
            } catch (Exception t) {
                final VisitorException e = DecoderException.wrapException(t);
                e.appendFieldContext("identification", "CHOICE"); //$NON-NLS-1$
                throw e;
            }
        }

        try {
            coder.skipOctets(istream, -1);
        } catch (Exception t) {
            final VisitorException e = DecoderException.wrapException(t);
            e.appendFieldContext("string-value", "OCTET STRING"); //$NON-NLS-1$
            throw e;
        }

    }
}
