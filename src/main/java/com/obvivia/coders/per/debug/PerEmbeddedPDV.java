/*
 * Reads and writes EMBEDDED PDV and unrestricted CHARACTER STRING values in PER, and records a
 * trace of each step when the root flag is set. A value is coded as an identification CHOICE
 * followed by an OCTET STRING. The identification is left out entirely when the caller supplies a
 * fixed identification (decode) or sets fixIdent (encode), so both sides must agree on that flag
 * to stay in step. The decode and encode routines for the value call the shared identification
 * routines, which map a 1-based chosen flag to a 0..5 index on the wire. Every field is wrapped so
 * that failures carry field context, and each public method ends with a Throwable catch that
 * rethrows through sneakyThrow.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.AbstractBinary;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Holds only static methods that take the coder, the bit stream and the target value as arguments,
 * so it keeps no state of its own between calls.
 */
public class PerEmbeddedPDV extends com.obvivia.coders.per.PerEmbeddedPDV {

    /**
     * Fills obj in place and returns the same instance; with fixIdent non-null no identification
     * bits are consumed and the given object is stored instead.
     */
    public static EmbeddedPDV decodeEPDV(PerCoder c,
            InputBitStream b, EmbeddedPDV obj,
            EmbeddedPDV.Identification fixIdent, boolean root)
            throws DecoderException {
        try {
            // The trace opens a collection whose component count is 1 when the identification is
            // fixed (only data-value is read) and 2 otherwise.
            if (root) {
                c.trace(new PerTraceCollection(false, false));
                c.trace(new PerTraceComponents(fixIdent != null ? 1 : 2));
            }

            // identification : choice
            try {
                // Only a null fixIdent makes the stream carry an identification, so this test must
                // match the fixIdent flag the encoder used.
                if (fixIdent == null) {
                    {
                        // An existing identification object is reused and filled in by
                        // decodeIdentification; a new one is created only when none is present.
                        if (obj._identification == null) {
                            obj._identification = new EmbeddedPDV.Identification();
                        }
                        if (root) {
                            c.trace(new PerTraceField("identification",
                                            null, "CHOICE"));
                        }
                        decodeIdentification(c, b,
                                obj._identification, root);
                        // This end item closes the identification field; it is skipped on failure
                        // because the exception leaves before it.
                        if (root) { c.trace(new PerTraceEndItem()); }
                    }
                } else {
                    // The caller's fixed identification is stored by reference and the stream
                    // position is not moved.
                    obj._identification = fixIdent;
                }
            } catch (Exception e) {
                // Any failure inside the identification, including one already wrapped deeper
                // down, gets the identification/CHOICE context added before it is rethrown.
                VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                ve.appendFieldContext("identification", "CHOICE");
                throw ve;
            }

            // data-value : OCTET STRING
            try {
                byte[] barr = null;
                if (root) {
                    c.trace(new PerTraceField("data-value", null, "OCTET STRING"));
                    // The root flag is passed on to the four-argument octets decode, so the octets
                    // routine can add its own entries between this primitive marker and the end
                    // item. The OBJECT IDENTIFIER reads further down instead build their trace
                    // here after decoding.
                    c.trace(new PerTracePrimitive(false, false));
                }
                barr = PerOctets.decode(c, b, -1, root);

                if (root) { c.trace(new PerTraceEndItem()); }
                // An existing data value is overwritten through setValue, which requires it to be
                // an AbstractBinary; a different type fails the cast and is reported with
                // data-value context.
                if (obj._data_value != null) {
                    ((AbstractBinary)obj._data_value).setValue(barr);
                } else {
                    // When no data value object exists yet, a new OctetString is built around the
                    // decoded bytes.
                    obj._data_value = new OctetString(barr);
                }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                ve.appendFieldContext("data-value", "OCTET STRING");
                throw ve;
            }

            return obj;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unchanged through sneakyThrow; the
            // throw statement only satisfies the compiler's return analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the CHOICE index and then only the chosen alternative, storing it through the matching
     * setter on obj, and returns obj.
     */
    public static EmbeddedPDV.Identification decodeIdentification(PerCoder c, InputBitStream b, EmbeddedPDV.Identification obj,
            boolean root) throws DecoderException, IOException {
        try {
            // The index is read as a constrained whole number in 0..5, one value per alternative.
            // A read of 2, for example, becomes case 3 below, which is presentation-context-id.
            int num = (int) c.decodeConstrainedWholeNumber(b, 0L, 5L);
            if (root) { c.trace(new PerTraceChoice(num, false, false, true)); }
            // The range check throws a bad-choice error for any index the coder returns outside
            // 0..5, and reports it as the 1-based value num + 1.
            if (num < 0 || num > 5) {
                throw new DecoderException(ExceptionDescriptor._bad_choice, null, num + 1);
            }

            // Adding one gives the same 1-based numbering that encodeIdentification takes from
            // getChosenFlag, so the case order here must stay identical to the encoder's.
            switch (num + 1) {
                case 1:
                    // syntaxes : SEQUENCE
                    if (root) { c.trace(new PerTraceField("syntaxes",
                            null, "SEQUENCE")); }
                    // For this alternative only a DecoderException gets the syntaxes context at
                    // the end; any other exception type goes on to the outer Throwable handler
                    // without it.
                    try {
                        // A fresh Syntaxes is built on every decode, and it is attached to obj
                        // only after both of its components have been read.
                        EmbeddedPDV.Identification.Syntaxes o = new EmbeddedPDV.Identification.Syntaxes();
                        if (root) { c.trace(new PerTraceCollection(false, false));
                                  c.trace(new PerTraceComponents(2));}

                        // abstract : OBJECT IDENTIFIER
                        try {
                            if (root) { c.trace(new PerTraceField("abstract", null,
                                    "OBJECT IDENTIFIER")); }
                            byte[] barr = null;
                            // The OBJECT IDENTIFIER contents are read with the three-argument
                            // fully qualified octets decode, which takes no root flag. The trace
                            // entries are therefore derived afterwards from the stored value.
                            ObjectIdentifier amobj =
                                    new ObjectIdentifier(com.obvivia.coders.per.PerOctets.decode(c,
                                    b, -1));
                            o._abstract = amobj;
                            if (root) {
                                barr = o._abstract.byteArrayValue();
                                // Bit width is the byte count times eight; a 5-byte identifier,
                                // for example, is traced as 40 bits, and a null array as 0.
                                c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                                c.trace(new PerTraceContents(
                                        Debug.debugObjid(barr, false, c.traceLimit())));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException verr = com.obvivia.coders.DecoderException.wrapException(e);
                            verr.appendFieldContext("abstract", "OBJECT IDENTIFIER");
                            throw verr;
                        }

                        // transfer : OBJECT IDENTIFIER
                        try {
                            if (root) { c.trace(new PerTraceField("transfer", null,
                                    "OBJECT IDENTIFIER")); }
                            byte[] barr = null;
                            ObjectIdentifier amobj =
                                    new ObjectIdentifier(com.obvivia.coders.per.PerOctets.decode(c,
                                    b, -1));
                            o._transfer = amobj;
                            if (root) {
                                barr = o._transfer.byteArrayValue();
                                c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                                c.trace(new PerTraceContents(
                                        Debug.debugObjid(barr, false, c.traceLimit())));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException verr = com.obvivia.coders.DecoderException.wrapException(e);
                            verr.appendFieldContext("transfer", "OBJECT IDENTIFIER");
                            throw verr;
                        }

                        // setSyntaxes runs only after both abstract and transfer decoded, so a
                        // failure in either leaves this alternative unset on obj.
                        obj.setSyntaxes(o);
                    } catch (DecoderException e) {
                        e.appendFieldContext("syntaxes", "SEQUENCE");
                        throw e;
                    }
                    // Closes the syntaxes field opened before the try; the inner end items closed
                    // the two components.
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 2:
                    // syntax : OBJECT IDENTIFIER
                    try {
                        if (root) { c.trace(new PerTraceField("syntax", null,
                                "OBJECT IDENTIFIER")); }
                        byte[] barr = null;
                        // Same read as the syntaxes components, but the result goes to the syntax
                        // alternative through setSyntax.
                        ObjectIdentifier amobj =
                                new ObjectIdentifier(com.obvivia.coders.per.PerOctets.decode(c,
                                b, -1));
                        if (root) {
                            barr = amobj.byteArrayValue();
                            c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                            c.trace(new PerTraceContents(
                                    Debug.debugObjid(barr, false, c.traceLimit())));
                            c.trace(new PerTraceEndItem());
                        }
                        obj.setSyntax(amobj);
                    } catch (Exception e) {
                        VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                        ve.appendFieldContext("syntax", "OBJECT IDENTIFIER");
                        throw ve;
                    }
                    // The first end item closes the primitive, and this one closes the syntax
                    // field itself.
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 3:
                    // presentation-context-id : INTEGER
                    try {
                        long inum = 0;
                        if (root) { c.trace(new PerTraceField("presentation-context-id",
                                null, "INTEGER")); }
                        // The value is read as an unconstrained whole number into a long.
                        // numberWidth and numberLengthEncoded are queried just after the read,
                        // before anything else uses the coder, to describe it in the trace.
                        inum = c.decodeUnconstrainedWholeNumber(b);
                        if (root) {
                            c.trace(new PerTracePrimitive(c.numberWidth(), 0, false, false, c.numberLengthEncoded()));
                            c.trace(new PerTraceContents(inum));
                            c.trace(new PerTraceEndItem());
                        }
                        // setPresentation_context_id is given the raw long, whereas the
                        // context-negotiation case wraps its id in an INTEGER.
                        obj.setPresentation_context_id(inum);
                    } catch (Exception e) {
                        VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                        ve.appendFieldContext("presentation-context-id", "INTEGER");
                        throw ve;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 4:
                    // context-negotiation : SEQUENCE
                    if (root) { c.trace(new PerTraceField("context-negotiation",
                            null, "SEQUENCE")); }
                    try {
                        // A new Context_negotiation holder collects both components; it is
                        // attached through setContext_negotiation only if both reads succeed.
                        EmbeddedPDV.Identification.Context_negotiation o = new EmbeddedPDV.Identification.Context_negotiation();
                        if (root) { c.trace(new PerTraceCollection(false, false));
                                  c.trace(new PerTraceComponents(2));}

                        // presentation-context-id : INTEGER
                        try {
                            if (root) { c.trace(new PerTraceField("presentation-context-id",
                                    null, "INTEGER")); }
                            // The unconstrained number is wrapped in an INTEGER because the holder
                            // field stores that type, and the trace reads it back through
                            // longValue.
                            o._presentation_context_id = new INTEGER(c.decodeUnconstrainedWholeNumber(b));
                            if (root) {
                                c.trace(new PerTracePrimitive(c.numberWidth(), 0, false, false, c.numberLengthEncoded()));
                                c.trace(new PerTraceContents(o._presentation_context_id
                                        .longValue()));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                            ve.appendFieldContext("presentation-context-id", "INTEGER");
                            throw ve;
                        }

                        // transfer-syntax : OBJECT IDENTIFIER
                        try {
                            if (root) { c.trace(new PerTraceField("transfer-syntax", null,
                                    "OBJECT IDENTIFIER")); }
                            byte[] barr = null;
                            ObjectIdentifier amobj =
                                    new ObjectIdentifier(com.obvivia.coders.per.PerOctets.decode(c,
                                    b, -1));
                            o._transfer_syntax = amobj;
                            if (root) {
                                barr = o._transfer_syntax.byteArrayValue();
                                c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                                c.trace(new PerTraceContents(
                                        Debug.debugObjid(barr, false, c.traceLimit())));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                            ve.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
                            throw ve;
                        }

                        // As with syntaxes, obj is updated only after both presentation-context-id
                        // and transfer-syntax decoded without error.
                        obj.setContext_negotiation(o);
                    } catch (DecoderException e) {
                        // Only a DecoderException gets the context-negotiation context here; a
                        // different exception type reaches the outer handler without it.
                        e.appendFieldContext("context-negotiation", "SEQUENCE");
                        throw e;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 5:
                    // transfer-syntax : OBJECT IDENTIFIER
                    try {
                        if (root) { c.trace(new PerTraceField("transfer-syntax", null,
                                "OBJECT IDENTIFIER")); }
                        byte[] barr = null;
                        // This alternative has the same wire form as syntax, an OBJECT IDENTIFIER
                        // read as length-prefixed octets, but it is stored through
                        // setTransfer_syntax.
                        ObjectIdentifier amobj =
                                new ObjectIdentifier(com.obvivia.coders.per.PerOctets.decode(c,
                                b, -1));
                        if (root) {
                            barr = amobj.byteArrayValue();
                            c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                            c.trace(new PerTraceContents(
                                    Debug.debugObjid(barr, false, c.traceLimit())));
                            c.trace(new PerTraceEndItem());
                        }
                        obj.setTransfer_syntax(amobj);
                    } catch (Exception e) {
                        VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                        ve.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
                        throw ve;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 6:
                    // fixed : NULL
                    if (root) {
                        c.trace(new PerTraceField("fixed", null, "NULL"));
                        c.trace(new PerTracePrimitive(0L, 0, false, false, false));
                        c.trace(new PerTraceContents("NULL"));
                        c.trace(new PerTraceEndItem());
                    }
                    obj.setFixed(Null.VALUE);
                    break;
            }
            // The same identification instance passed in is returned, now holding the decoded
            // alternative.
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same sequence as decodeEPDV, but the octets are stored in _string_value and traced as
     * string-value. It also relies on decodeIdentification, so fixIdent again decides whether the
     * identification is read at all.
     */
    public static UnrestrCharacterString decodeUCS(PerCoder c,
            InputBitStream b, UnrestrCharacterString obj,
            EmbeddedPDV.Identification fixIdent, boolean root)
            throws DecoderException {
        try {
            if (root) {
                c.trace(new PerTraceCollection(false, false));
                // The component count is 1 with a fixed identification and 2 otherwise, matching
                // the decodeEPDV trace shape.
                c.trace(new PerTraceComponents(fixIdent != null ? 1 : 2));
            }

            // identification : choice
            try {
                if (fixIdent == null) {
                    {
                        // The identification object is reused when present so decodeIdentification
                        // can fill it; otherwise a new one is created first.
                        if (obj._identification == null) {
                            obj._identification = new EmbeddedPDV.Identification();
                        }
                        if (root) {
                            c.trace(new PerTraceField("identification",
                                            null, "CHOICE"));
                        }
                        decodeIdentification(c, b,
                                obj._identification, root);
                        if (root) { c.trace(new PerTraceEndItem()); }
                    }
                } else {
                    // The fixed identification is stored by reference and no identification bits
                    // are consumed.
                    obj._identification = fixIdent;
                }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                ve.appendFieldContext("identification", "CHOICE");
                throw ve;
            }

            // string-value : OCTET STRING
            try {
                byte[] barr = null;
                if (root) {
                    c.trace(new PerTraceField("string-value", null, "OCTET STRING"));
                    c.trace(new PerTracePrimitive(false, false));
                }
                barr = PerOctets.decode(c, b, -1, root);

                if (root) { c.trace(new PerTraceEndItem()); }
                // An existing string value must be an AbstractBinary to take setValue; otherwise a
                // new OctetString is built from the decoded bytes.
                if (obj._string_value != null) {
                    ((AbstractBinary)obj._string_value).setValue(barr);
                } else {
                    obj._string_value = new OctetString(barr);
                }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
                ve.appendFieldContext("string-value", "OCTET STRING");
                throw ve;
            }

            // Returns the same UnrestrCharacterString instance that was passed in, now filled.
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the identification (unless fixIdent is true) and the data-value octets, and returns
     * the sum of the counts reported by each encode step.
     */
    public static int encodeEPDV(PerCoder c,
            EmbeddedPDV obj, boolean fixIdent, OutputBitStream b, boolean root)
            throws EncoderException {
        try {
            int bcnt = 0;
            byte[] barr = null;
            if (root) {
                c.trace(new PerTraceCollection(false, false));
                // The trace shape mirrors decodeEPDV: one component when the identification is
                // fixed, two otherwise.
                c.trace(new PerTraceComponents(fixIdent ? 1 : 2));
            }

            // identification : choice
            try {
                // When fixIdent is true, no identification bits are written, so the reader must be
                // given a non-null fixed identification to stay aligned.
                if (!fixIdent) {
                    {
                        if (root) {
                            c.trace(new PerTraceField("identification",
                                            null, "CHOICE"));
                        }
                        // Plain assignment is enough here because bcnt is still 0; later steps add
                        // to it.
                        bcnt = encodeIdentification(c, obj._identification, b, root);
                        if (root) { c.trace(new PerTraceEndItem()); }
                    }
                }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                ve.appendFieldContext("identification", "CHOICE");
                throw ve;
            }

            // data-value : OCTET STRING
            try {
                if (root) {
                    c.trace(new PerTraceField("data-value", null, "OCTET STRING"));
                    c.trace(new PerTracePrimitive(false, false));
                }
                // A null data value makes byteArrayValue throw, and a value that is not an
                // AbstractBinary fails the cast. In both cases the error is wrapped with
                // data-value context.
                barr = ((AbstractBinary)obj._data_value).byteArrayValue();
                // The four-argument octets encode gets the root flag, so the octet contents can be
                // traced inside the primitive opened just above.
                bcnt += PerOctets.encode(c, barr, b, root);
                if (root) { c.trace(new PerTraceEndItem()); }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                ve.appendFieldContext("data-value", "OCTET STRING");
                throw ve;
            }

            // The total is the identification count (0 when fixed) plus the octets count.
            return bcnt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the chosen index and then that alternative's contents, returning the summed counts.
     * obj must have a chosen flag from 1 to 6, and a chosen value of the matching type.
     */
    public static int encodeIdentification(PerCoder c, EmbeddedPDV.Identification obj, OutputBitStream b,
            boolean root) throws EncoderException, IOException {
        try {
            int chosen = obj.getChosenFlag();
            // A flag outside 1..6, for example 0 for an identification with nothing chosen, is
            // rejected before anything is written.
            if (chosen < 1 || chosen > 6) {
                throw new EncoderException(ExceptionDescriptor._bad_choice, null, chosen);
            }
            // The 1-based flag is written as a 0-based index in 0..5. Flag 4
            // (context-negotiation), for example, goes out as 3, which the decoder turns back into
            // case 4.
            int bcnt = c.encodeConstrainedWholeNumber(chosen - 1, 0L, 5L, b);
            if (root) { c.trace(new PerTraceChoice(chosen, false, false, true)); }

            switch (chosen) {
                case 1:
                    // syntaxes : SEQUENCE
                    if (root) { c.trace(new PerTraceField("syntaxes",
                            null, "SEQUENCE")); }
                    try {
                        // The chosen value is cast to the alternative's holder type; a mismatch
                        // throws ClassCastException, which the EncoderException catch below does
                        // not add context to.
                        EmbeddedPDV.Identification.Syntaxes o = (EmbeddedPDV.Identification.Syntaxes)obj.getChosenValue();
                        if (root) { c.trace(new PerTraceCollection(false, false));
                                  c.trace(new PerTraceComponents(2));}

                        // abstract : OBJECT IDENTIFIER
                        try {
                            if (root) { c.trace(new PerTraceField("abstract", null,
                                    "OBJECT IDENTIFIER")); }
                            byte[] barr = o._abstract.byteArrayValue();
                            // The identifier bytes are written with the three-argument fully
                            // qualified octets encode, without the root flag. The trace entries
                            // below are built from the same array after the write.
                            bcnt += com.obvivia.coders.per.PerOctets.encode(c, barr, b);
                            if (root) {
                                // A null array is traced as width 0; otherwise the width is bytes
                                // times eight, so 3 bytes show as 24 bits.
                                c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                                c.trace(new PerTraceContents(
                                        Debug.debugObjid(barr, false, c.traceLimit())));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                            ve.appendFieldContext("abstract", "OBJECT IDENTIFIER");
                            throw ve;
                        }

                        // transfer : OBJECT IDENTIFIER
                        try {
                            if (root) { c.trace(new PerTraceField("transfer", null,
                                    "OBJECT IDENTIFIER")); }
                            byte[] barr = o._transfer.byteArrayValue();
                            bcnt += com.obvivia.coders.per.PerOctets.encode(c, barr, b);
                            if (root) {
                                c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                                c.trace(new PerTraceContents(
                                        Debug.debugObjid(barr, false, c.traceLimit())));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                            ve.appendFieldContext("transfer", "OBJECT IDENTIFIER");
                            throw ve;
                        }

                    } catch (EncoderException e) {
                        e.appendFieldContext("syntaxes", "SEQUENCE");
                        throw e;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 2:
                    // syntax : OBJECT IDENTIFIER
                    try {
                        if (root) { c.trace(new PerTraceField("syntax", null,
                                "OBJECT IDENTIFIER")); }
                        // The chosen value must be an ObjectIdentifier; its bytes are written as
                        // length-prefixed octets exactly as each syntaxes component is.
                        byte[] barr = ((ObjectIdentifier)obj.getChosenValue()).byteArrayValue();
                        bcnt += com.obvivia.coders.per.PerOctets.encode(c, barr, b);
                        if (root) {
                            c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                            c.trace(new PerTraceContents(
                                    Debug.debugObjid(barr, false, c.traceLimit())));
                            c.trace(new PerTraceEndItem());
                        }
                    } catch (Exception e) {
                        VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                        ve.appendFieldContext("syntax", "OBJECT IDENTIFIER");
                        throw ve;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 3:
                    // presentation-context-id : INTEGER
                    try {
                        long inum = 0;
                        if (root) { c.trace(new PerTraceField("presentation-context-id",
                                null, "INTEGER")); }
                        // The chosen value is read as an INTEGER and narrowed to a long before the
                        // unconstrained whole-number encode.
                        inum = ((INTEGER)obj.getChosenValue()).longValue();
                        bcnt += c.encodeUnconstrainedWholeNumber(inum, b);
                        if (root) {
                            // The width and length-encoding flag traced here are queried from the
                            // coder right after the number was written.
                            c.trace(new PerTracePrimitive(c.numberWidth(), 0, false, false, c.numberLengthEncoded()));
                            c.trace(new PerTraceContents(inum));
                            c.trace(new PerTraceEndItem());
                        }
                    } catch (Exception e) {
                        VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                        ve.appendFieldContext("presentation-context-id", "INTEGER");
                        throw ve;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 4:
                    // context-negotiation : SEQUENCE
                    if (root) { c.trace(new PerTraceField("context-negotiation",
                            null, "SEQUENCE")); }
                    try {
                        // Both components of context-negotiation come from this one holder: the
                        // INTEGER id first, then the transfer-syntax identifier, in the same order
                        // the decoder reads them.
                        EmbeddedPDV.Identification.Context_negotiation o = (EmbeddedPDV.Identification.Context_negotiation)obj.getChosenValue();
                        if (root) { c.trace(new PerTraceCollection(false, false));
                                  c.trace(new PerTraceComponents(2));}

                        // presentation-context-id : INTEGER
                        try {
                            long inum = 0;
                            if (root) { c.trace(new PerTraceField("presentation-context-id",
                                    null, "INTEGER")); }
                            // A null _presentation_context_id throws here, and the error is
                            // reported with presentation-context-id context.
                            inum = o._presentation_context_id.longValue();
                            bcnt += c.encodeUnconstrainedWholeNumber(inum, b);
                            if (root) {
                                c.trace(new PerTracePrimitive(c.numberWidth(), 0, false, false, c.numberLengthEncoded()));
                                c.trace(new PerTraceContents(inum));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                            ve.appendFieldContext("presentation-context-id", "INTEGER");
                            throw ve;
                        }

                        // transfer-syntax : OBJECT IDENTIFIER
                        try {
                            if (root) { c.trace(new PerTraceField("transfer-syntax", null,
                                    "OBJECT IDENTIFIER")); }
                            byte[] barr = o._transfer_syntax.byteArrayValue();
                            bcnt += com.obvivia.coders.per.PerOctets.encode(c, barr, b);
                            if (root) {
                                c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                                c.trace(new PerTraceContents(
                                        Debug.debugObjid(barr, false, c.traceLimit())));
                                c.trace(new PerTraceEndItem());
                            }
                        } catch (Exception e) {
                            VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                            ve.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
                            throw ve;
                        }

                    } catch (EncoderException e) {
                        e.appendFieldContext("context-negotiation", "SEQUENCE");
                        throw e;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                case 5:
                    // transfer-syntax : OBJECT IDENTIFIER
                    try {
                        if (root) { c.trace(new PerTraceField("transfer-syntax", null,
                                "OBJECT IDENTIFIER")); }
                        // The chosen value must be an ObjectIdentifier; it is written the same way
                        // as the syntax alternative, and only the chosen flag tells the two apart.
                        byte[] barr = ((ObjectIdentifier)obj.getChosenValue()).byteArrayValue();
                        bcnt += com.obvivia.coders.per.PerOctets.encode(c, barr, b);
                        if (root) {
                            c.trace(new PerTracePrimitive(barr == null ? 0L : barr.length * 8, 0, false, false, true));
                            c.trace(new PerTraceContents(
                                    Debug.debugObjid(barr, false, c.traceLimit())));
                            c.trace(new PerTraceEndItem());
                        }
                    } catch (Exception e) {
                        VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                        ve.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
                        throw ve;
                    }
                    if (root) { c.trace(new PerTraceEndItem()); }
                    break;
                // NULL writes no contents, so for this alternative bcnt holds only the count from
                // the index write.
                case 6:
                    // fixed : NULL
                    if (root) {
                        c.trace(new PerTraceField("fixed", null, "NULL"));
                        c.trace(new PerTracePrimitive(0L, 0, false, false, false));
                        c.trace(new PerTraceContents("NULL"));
                        c.trace(new PerTraceEndItem());
                    }

                    break;
            }
            // The result is the index count plus whatever the chosen alternative added.
            return bcnt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors encodeEPDV, but the octets come from _string_value and are traced as string-value.
     * It also depends on fixIdent matching the reader's choice of a fixed identification.
     */
    public static int encodeUCS(PerCoder c,
            UnrestrCharacterString obj, boolean fixIdent, OutputBitStream b, boolean root)
            throws EncoderException {
        try {
            int bcnt = 0;
            byte[] barr = null;
            if (root) {
                c.trace(new PerTraceCollection(false, false));
                c.trace(new PerTraceComponents(fixIdent ? 1 : 2));
            }

            // identification : choice
            try {
                // As in encodeEPDV, a true fixIdent writes nothing for the identification.
                if (!fixIdent) {
                    {
                        if (root) {
                            c.trace(new PerTraceField("identification",
                                            null, "CHOICE"));
                        }
                        bcnt = encodeIdentification(c, obj._identification, b, root);
                        if (root) { c.trace(new PerTraceEndItem()); }
                    }
                }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                ve.appendFieldContext("identification", "CHOICE");
                throw ve;
            }

            // string-value : OCTET STRING
            try {
                if (root) {
                    c.trace(new PerTraceField("string-value", null, "OCTET STRING"));
                    c.trace(new PerTracePrimitive(false, false));
                }
                // byteArrayValue on a null string value throws, and the cast needs an
                // AbstractBinary; either failure is wrapped with string-value context.
                barr = ((AbstractBinary)obj._string_value).byteArrayValue();
                bcnt += PerOctets.encode(c, barr, b, root);
                if (root) { c.trace(new PerTraceEndItem()); }
            } catch (Exception e) {
                VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
                ve.appendFieldContext("string-value", "OCTET STRING");
                throw ve;
            }

            // Returns the identification count (0 when fixed) plus the octets count.
            return bcnt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type. Declaring a RuntimeException return lets callers write throw sneakyThrow(...) to
        // end a method.
        throw (T) thrown;
    }

}
