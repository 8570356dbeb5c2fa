/*
 * Holds one ticket-link record as an extensible ASN.1 SEQUENCE of eight components, each either
 * optional or given a default, and converts it to and from PER bits. The record can also be
 * printed as value notation, compared, hashed and cloned. A null field means the component is
 * absent, and the set, delete and has methods only assign, null or test the public fields.
 * encodeValue writes an extension bit and eight presence bits in declaration order, then each
 * present component in that same order; decodeValue reads the preamble back and fills a
 * caller-supplied object, so both must keep the component order in step. The two enumerated
 * components have defaults: getters, equalTo and printValue treat an absent one as its default,
 * while both coders keep it absent.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The fields are public, so code can read or set them directly without the accessors; every method
 * below tests them for null rather than trusting the has methods.
 */
public class TicketLinkType extends Sequence {

    /**
     * Stands in for an absent ticketType in getTicketType, printValue and equalTo; the encoder
     * never writes it on its own, and strict decoding rejects an encoding that carries it
     * explicitly.
     */
    public static final TicketType ticketType__default = TicketType.openTicket;

    /**
     * Stands in for an absent linkMode in getLinkMode, printValue and equalTo, under the same
     * rules as ticketType__default.
     */
    public static final LinkMode linkMode__default = LinkMode.issuedTogether;

    /**
     * Alphabet info handed to PerKMCString for referenceIA5; issuerPNR and productOwnerIA5 reach
     * this same object through the aliases declared below, so replacing it changes the string
     * coding of all three fields.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;

    /**
     * Optional; null clears the first presence bit after the extension bit in encodeValue, and the
     * field is then skipped when encoding.
     */
    public IA5String referenceIA5;

    public IA5String getReferenceIA5() {
        return this.referenceIA5;
    }

    public void setReferenceIA5(final IA5String value) {
        this.referenceIA5 = value;
    }

    /**
     * Deleting is the same as setting null: the component drops out of the encoding, printing,
     * equality and hash.
     */
    public void deleteReferenceIA5() {
        this.referenceIA5 = null;
    }

    public boolean hasReferenceIA5() {
        return this.referenceIA5 != null;
    }

    /**
     * Optional, held as an INTEGER wrapper; encodeValue writes it as an unconstrained whole
     * number, so any long value is accepted.
     */
    public INTEGER referenceNum;

    /**
     * Unboxes through longValue, so call it only when hasReferenceNum is true; with the field null
     * the call throws NullPointerException.
     */
    public long getReferenceNum() {
        return this.referenceNum.longValue();
    }

    /**
     * Wraps the primitive in a new INTEGER, so this overload always leaves the component present.
     */
    public void setReferenceNum(final long value) {
        this.setReferenceNum(new INTEGER(value));
    }

    /**
     * Stores the given wrapper as is; passing null makes the component absent, just as
     * deleteReferenceNum does.
     */
    public void setReferenceNum(final INTEGER value) {
        this.referenceNum = value;
    }

    public void deleteReferenceNum() {
        this.referenceNum = null;
    }

    public boolean hasReferenceNum() {
        return this.referenceNum != null;
    }

    /**
     * Optional UTF-8 text, written with PerUTF8.encode2 and read back with PerUTF8.decode2, so the
     * two must stay paired.
     */
    public UTF8String16 issuerName;

    public UTF8String16 getIssuerName() {
        return this.issuerName;
    }

    public void setIssuerName(final UTF8String16 value) {
        this.issuerName = value;
    }

    public void deleteIssuerName() {
        this.issuerName = null;
    }

    public boolean hasIssuerName() {
        return this.issuerName != null;
    }

    /**
     * Same alphabet info object as referenceIA5, so issuerPNR is coded with the same character
     * rules.
     */
    public static final EPAInfo _cEPAInfo_issuerPNR = TicketLinkType._cEPAInfo_referenceIA5;

    public IA5String issuerPNR;

    public IA5String getIssuerPNR() {
        return this.issuerPNR;
    }

    public void setIssuerPNR(final IA5String value) {
        this.issuerPNR = value;
    }

    public void deleteIssuerPNR() {
        this.issuerPNR = null;
    }

    public boolean hasIssuerPNR() {
        return this.issuerPNR != null;
    }

    /**
     * Optional, but unlike referenceNum it is limited to 1..32000; encodeValue checks this before
     * writing and decodeValue after reading.
     */
    public INTEGER productOwnerNum;

    /**
     * Same rule as getReferenceNum: check hasProductOwnerNum first, because a null field makes
     * longValue throw NullPointerException.
     */
    public long getProductOwnerNum() {
        return this.productOwnerNum.longValue();
    }

    public void setProductOwnerNum(final long value) {
        this.setProductOwnerNum(new INTEGER(value));
    }

    public void setProductOwnerNum(final INTEGER value) {
        this.productOwnerNum = value;
    }

    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }

    public boolean hasProductOwnerNum() {
        return this.productOwnerNum != null;
    }

    /**
     * Aliases the issuerPNR alphabet info, which is itself the referenceIA5 one.
     */
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = TicketLinkType._cEPAInfo_issuerPNR;

    public IA5String productOwnerIA5;

    public IA5String getProductOwnerIA5() {
        return this.productOwnerIA5;
    }

    public void setProductOwnerIA5(final IA5String value) {
        this.productOwnerIA5 = value;
    }

    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }

    public boolean hasProductOwnerIA5() {
        return this.productOwnerIA5 != null;
    }

    /**
     * Null means absent; readers using getTicketType then see ticketType__default instead of null.
     */
    public TicketType ticketType;

    /**
     * Never returns null: when absent it hands back ticketType__default.clone() rather than the
     * shared constant itself.
     */
    public TicketType getTicketType() {
        if (this.hasTicketType()) {
            return this.ticketType;
        } else {
            return TicketLinkType.ticketType__default.clone();
        }
    }

    public void setTicketType(final TicketType value) {
        this.ticketType = value;
    }

    /**
     * Stores the shared static default instance itself, not a clone, and marks the component
     * present; encodeValue then writes it explicitly, which a strict decoder refuses.
     */
    public void setTicketTypeToDefault() {
        this.setTicketType(TicketLinkType.ticketType__default);
    }

    public void deleteTicketType() {
        this.ticketType = null;
    }

    public boolean hasTicketType() {
        return this.ticketType != null;
    }

    /**
     * Always true, whatever the field holds: it reports that this component has a default, which
     * the six plain optional components lack.
     */
    public boolean hasDefaultTicketType() {
        return true;
    }

    public LinkMode linkMode;

    /**
     * Never returns null: when absent it hands back linkMode__default.clone().
     */
    public LinkMode getLinkMode() {
        if (this.hasLinkMode()) {
            return this.linkMode;
        } else {
            return TicketLinkType.linkMode__default.clone();
        }
    }

    public void setLinkMode(final LinkMode value) {
        this.linkMode = value;
    }

    /**
     * Like setTicketTypeToDefault, this stores the shared default instance and makes the component
     * present in the encoding.
     */
    public void setLinkModeToDefault() {
        this.setLinkMode(TicketLinkType.linkMode__default);
    }

    public void deleteLinkMode() {
        this.linkMode = null;
    }

    public boolean hasLinkMode() {
        return this.linkMode != null;
    }

    /**
     * Always true, since linkMode has a default.
     */
    public boolean hasDefaultLinkMode() {
        return true;
    }

    public TicketLinkType() {
    }

    /**
     * Each argument goes through its setter in declaration order; any null argument leaves that
     * component absent.
     */
    public TicketLinkType(final IA5String referenceIA5, final INTEGER referenceNum, final UTF8String16 issuerName, final IA5String issuerPNR, final INTEGER productOwnerNum, final IA5String productOwnerIA5, final TicketType ticketType, final LinkMode linkMode) {
        this.setReferenceIA5(referenceIA5);
        this.setReferenceNum(referenceNum);
        this.setIssuerName(issuerName);
        this.setIssuerPNR(issuerPNR);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setTicketType(ticketType);
        this.setLinkMode(linkMode);
    }

    /**
     * This overload wraps referenceNum and productOwnerNum in new INTEGER objects, so those two
     * are always present and cannot be left absent through it.
     */
    public TicketLinkType(final IA5String referenceIA5, final long referenceNum, final UTF8String16 issuerName, final IA5String issuerPNR, final long productOwnerNum, final IA5String productOwnerIA5, final TicketType ticketType, final LinkMode linkMode) {
        this.setReferenceIA5(referenceIA5);
        this.setReferenceNum(referenceNum);
        this.setIssuerName(issuerName);
        this.setIssuerPNR(issuerPNR);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setTicketType(ticketType);
        this.setLinkMode(linkMode);
    }

    /**
     * Writes the value in braces, one name and value per line, skipping absent plain optional
     * components. need_comma puts a comma before every entry except the first. A failure while
     * printing one component goes to reportError, and printing carries on with the next.
     */
    @Override
    public void printValue(final DataPrinter data_printer, final PrintWriter pw) throws Exception {
        pw.print('{');
        data_printer.indent();
        boolean need_comma = false;
        // referenceIA5 is the first possible entry, so it needs no leading comma; need_comma is
        // set after the try, so it turns true even if printing this entry failed.
        if (this.referenceIA5 != null) {
            try {
                data_printer.newLine(pw);
                pw.print("referenceIA5 ");
                data_printer.print(this.referenceIA5, pw);
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
            need_comma = true;
        }
        if (this.referenceNum != null) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("referenceNum ");
                // The number is printed as a plain long straight to the writer instead of going
                // through data_printer.
                pw.print(this.referenceNum.longValue());
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        if (this.issuerName != null) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("issuerName ");
                data_printer.print(this.issuerName, pw);
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        if (this.issuerPNR != null) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("issuerPNR ");
                data_printer.print(this.issuerPNR, pw);
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        if (this.productOwnerNum != null) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("productOwnerNum ");
                pw.print(this.productOwnerNum.longValue());
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        if (this.productOwnerIA5 != null) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("productOwnerIA5 ");
                data_printer.print(this.productOwnerIA5, pw);
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        // An absent ticketType is still printed when the printer shows implied values, using the
        // default; otherwise an absent one prints nothing.
        if (this.ticketType != null || data_printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("ticketType ");
                final TicketType value = this.ticketType;
                if (value == null) {
                    // The enumerator name list lets the printer show a name rather than a
                    // position.
                    data_printer.print(TicketLinkType.ticketType__default, pw, TicketType.cConstantNameList);
                } else {
                    data_printer.print(value, pw, TicketType.cConstantNameList);
                }
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        // Same rule as for ticketType: an absent linkMode prints as its default only when implied
        // values are enabled.
        if (this.linkMode != null || data_printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (need_comma) {
                    pw.print(',');
                }
                need_comma = true;
                data_printer.newLine(pw);
                pw.print("linkMode ");
                final LinkMode value = this.linkMode;
                if (value == null) {
                    data_printer.print(TicketLinkType.linkMode__default, pw, LinkMode.cConstantNameList);
                } else {
                    data_printer.print(value, pw, LinkMode.cConstantNameList);
                }
            } catch (Exception e) {
                data_printer.reportError(e, null, pw);
            }
        }
        data_printer.undent();
        // The closing brace goes on its own line only when at least one entry was printed, so an
        // empty value prints as {}.
        if (need_comma) {
            data_printer.newLine(pw);
        }
        pw.print('}');
    }

    /**
     * Returns the total bits written: each coder call's reported count plus one for every single
     * bit written here. A failure in any component is wrapped as EncoderException with the field
     * name and ASN.1 type appended, and it stops the encoding.
     */
    public static int encodeValue(final PerCoder coder, final OutputBitStream __outs__, final TicketLinkType object) throws IOException, EncoderException, EncodeFailedException {
        int nbits = 0;
        // The extension bit is always false, so this encoder never emits extension additions.
        __outs__.writeBit(false);
        ++nbits;
        // One presence bit per component in declaration order, which decodeValue reads back in the
        // same order. With all eight absent the whole output is nine 0 bits and nbits returns 9.
        __outs__.writeBit(object.referenceIA5 != null);
        ++nbits;
        __outs__.writeBit(object.referenceNum != null);
        ++nbits;
        __outs__.writeBit(object.issuerName != null);
        ++nbits;
        __outs__.writeBit(object.issuerPNR != null);
        ++nbits;
        __outs__.writeBit(object.productOwnerNum != null);
        ++nbits;
        __outs__.writeBit(object.productOwnerIA5 != null);
        ++nbits;
        __outs__.writeBit(object.ticketType != null);
        ++nbits;
        __outs__.writeBit(object.linkMode != null);
        ++nbits;
        if (object.referenceIA5 != null) {
            try {
                // Uses the shared IA5 alphabet info; issuerPNR and productOwnerIA5 below are
                // encoded the same way.
                nbits += PerKMCString.encode(coder, object.referenceIA5.stringValue(), TicketLinkType._cEPAInfo_referenceIA5,
                        __outs__);
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("referenceIA5", "IA5String");
                throw encoder_exception;
            }
        }
        if (object.referenceNum != null) {
            try {
                // Unconstrained whole number: under PER it is written as a length prefix followed
                // by two's-complement octets, so its size grows with the value.
                nbits += coder.encodeUnconstrainedWholeNumber(object.referenceNum.longValue(), __outs__);
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("referenceNum", "INTEGER");
                throw encoder_exception;
            }
        }
        if (object.issuerName != null) {
            try {
                nbits += PerUTF8.encode2(coder, object.issuerName.stringValue(), __outs__);
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("issuerName", "UTF8String");
                throw encoder_exception;
            }
        }
        if (object.issuerPNR != null) {
            try {
                nbits += PerKMCString.encode(coder, object.issuerPNR.stringValue(), TicketLinkType._cEPAInfo_issuerPNR,
                        __outs__);
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("issuerPNR", "IA5String");
                throw encoder_exception;
            }
        }
        if (object.productOwnerNum != null) {
            try {
                final long __intval__ = object.productOwnerNum.longValue();
                // Out-of-range values fail instead of being clamped: 0 or 32001 raise a
                // value-range EncoderException, which the catch below wraps with the field
                // context.
                if (__intval__ < 1L || __intval__ > 32000L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, __intval__);
                } else {
                    // PER writes a constrained number as its offset from the lower bound, so 1
                    // goes out as 0 and 32000 as 31999.
                    nbits += coder.encodeConstrainedWholeNumber(__intval__, 1L, 32000L, __outs__);
                }
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("productOwnerNum", "INTEGER");
                throw encoder_exception;
            }
        }
        if (object.productOwnerIA5 != null) {
            try {
                nbits += PerKMCString.encode(coder, object.productOwnerIA5.stringValue(), TicketLinkType._cEPAInfo_productOwnerIA5,
                        __outs__);
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("productOwnerIA5", "IA5String");
                throw encoder_exception;
            }
        }
        if (object.ticketType != null) {
            try {
                // An enumerator decoded from beyond the known values comes back as
                // unknownEnumerator, and this branch refuses to write it, so such a decoded value
                // cannot be re-encoded.
                if (object.ticketType.isUnknownEnumerator()) {
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                } else {
                    // The encoding carries the enumerator's position in the list, not its numeric
                    // value; a negative position means the value is not one of the enumerators.
                    final int __number__ = object.ticketType.indexOf();
                    if (__number__ < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + object.ticketType.longValue());
                    } else {
                        // Extensible enumeration with a root of four: a position in 0..3 is sent
                        // as a 0 bit then a number in 0..3 (two bits), so position 2 becomes
                        // 0,1,0; a position of 4 or more is sent as a 1 bit then a normally small
                        // number counted from 4.
                        final boolean __normally_small__ = __number__ < 4;
                        __outs__.writeBit(!__normally_small__);
                        ++nbits;
                        if (__normally_small__) {
                            nbits += coder.encodeConstrainedWholeNumber(__number__, 0L, 3L, __outs__);
                        } else {
                            nbits += coder.encodeNormallySmallNumber(__number__ - 4, __outs__);
                        }
                    }
                }
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("ticketType", "TicketType");
                throw encoder_exception;
            }
        }
        if (object.linkMode != null) {
            try {
                if (object.linkMode.isUnknownEnumerator()) {
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                } else {
                    final int __number__ = object.linkMode.indexOf();
                    if (__number__ < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + object.linkMode.longValue());
                    } else {
                        // Same scheme with a root of two: position 1 is sent as a 0 bit then the
                        // one-bit number 1; position 2 or higher would go as a 1 bit plus the
                        // normally small number for position minus 2.
                        final boolean __normally_small__ = __number__ < 2;
                        __outs__.writeBit(!__normally_small__);
                        ++nbits;
                        if (__normally_small__) {
                            nbits += coder.encodeConstrainedWholeNumber(__number__, 0L, 1L, __outs__);
                        } else {
                            nbits += coder.encodeNormallySmallNumber(__number__ - 2, __outs__);
                        }
                    }
                }
            } catch (Exception e) {
                EncoderException encoder_exception = EncoderException.wrapException(e);
                encoder_exception.appendFieldContext("linkMode", "LinkMode");
                throw encoder_exception;
            }
        }
        return nbits;
    }

    /**
     * Fills and returns the object passed in, which must not be null. Every component is set:
     * present ones from the stream, absent ones to null, so no value from earlier use of the
     * object survives. Failures are wrapped as DecoderException with the field name and ASN.1
     * type.
     */
    public static TicketLinkType decodeValue(final PerCoder coder, final InputBitStream __ins__, TicketLinkType object) throws IOException, DecoderException, DecodeFailedException {
        // The preamble is read in the order encodeValue writes it: the extension bit, then eight
        // presence bits, all before any component content.
        final boolean _$$EXTENSION_MARK$$_ = __ins__.readBit();
        final boolean $_referenceIA5__present = __ins__.readBit();
        final boolean $_referenceNum__present = __ins__.readBit();
        final boolean $_issuerName__present = __ins__.readBit();
        final boolean $_issuerPNR__present = __ins__.readBit();
        final boolean $_productOwnerNum__present = __ins__.readBit();
        final boolean $_productOwnerIA5__present = __ins__.readBit();
        final boolean $_ticketType__present = __ins__.readBit();
        final boolean $_linkMode__present = __ins__.readBit();
        if ($_referenceIA5__present) {
            try {
                object.referenceIA5 = new IA5String(PerKMCString.decode(coder, __ins__, -1, TicketLinkType._cEPAInfo_referenceIA5));
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("referenceIA5", "IA5String");
                throw decoder_exception;
            }
        } else {
            object.referenceIA5 = null;
        }
        if ($_referenceNum__present) {
            try {
                // An INTEGER already held by the object is reused and given the new value through
                // setValue; a new INTEGER is made only when the field is null.
                if (object.referenceNum == null) {
                    object.referenceNum = new INTEGER();
                }
                object.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(__ins__));
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("referenceNum", "INTEGER");
                throw decoder_exception;
            }
        } else {
            object.referenceNum = null;
        }
        if ($_issuerName__present) {
            try {
                object.issuerName = new UTF8String16(PerUTF8.decode2(coder, __ins__));
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("issuerName", "UTF8String");
                throw decoder_exception;
            }
        } else {
            object.issuerName = null;
        }
        if ($_issuerPNR__present) {
            try {
                object.issuerPNR = new IA5String(PerKMCString.decode(coder, __ins__, -1, TicketLinkType._cEPAInfo_issuerPNR));
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("issuerPNR", "IA5String");
                throw decoder_exception;
            }
        } else {
            object.issuerPNR = null;
        }
        if ($_productOwnerNum__present) {
            try {
                if (object.productOwnerNum == null) {
                    object.productOwnerNum = new INTEGER();
                }
                // Reads the offset back into 1..32000; the check below raises a value-range error
                // for any result above 32000.
                final long __longvalue__ = coder.decodeConstrainedWholeNumber(__ins__, 1L, 32000L);
                if (__longvalue__ > 32000) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, __longvalue__);
                }
                object.productOwnerNum.setValue(__longvalue__);
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("productOwnerNum", "INTEGER");
                throw decoder_exception;
            }
        } else {
            object.productOwnerNum = null;
        }
        if ($_productOwnerIA5__present) {
            try {
                object.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, __ins__, -1, TicketLinkType._cEPAInfo_productOwnerIA5));
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("productOwnerIA5", "IA5String");
                throw decoder_exception;
            }
        } else {
            object.productOwnerIA5 = null;
        }
        if ($_ticketType__present) {
            try {
                TicketType val;
                // A leading 1 bit marks a position outside the four-value root.
                final boolean __normally_small__ = !__ins__.readBit();
                if (__normally_small__) {
                    // A root position in 0..3 is turned back into its enumerator by valueAt; the
                    // bounds check rejects anything outside that range.
                    final int __number__ = (int) coder.decodeConstrainedWholeNumber(__ins__, 0L, 3L);
                    if (__number__ < 0 || __number__ > 3) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + __number__);
                    }
                    val = TicketType.valueAt(__number__);
                } else {
                    // Positions past the root are counted from 4 and have no enumerator here, so
                    // the field becomes unknownEnumerator, which encodeValue then refuses to
                    // write.
                    final int __number__ = 4 + (int) coder.decodeNormallySmallNumber(__ins__);
                    if (__number__ < 0) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + __number__);
                    }
                    val = TicketType.unknownEnumerator();
                }
                object.ticketType = val;
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("ticketType", "TicketType");
                throw decoder_exception;
            }
            // Under strict coding an encoding that sends the default explicitly is rejected; this
            // check sits outside the try, so its error gets no field context appended.
            if (coder.isStrictCodingEnabled() && object.ticketType.abstractEqualTo(TicketLinkType.ticketType__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'ticketType' field is present in the encoding but is identical to the default value of the field");
            }
        } else {
            object.ticketType = null;
        }
        if ($_linkMode__present) {
            try {
                LinkMode val;
                final boolean __normally_small__ = !__ins__.readBit();
                if (__normally_small__) {
                    // A root position in 0..1 maps through LinkMode.valueAt; anything beyond the
                    // root is read from 2 upward and becomes LinkMode.unknownEnumerator.
                    final int __number__ = (int) coder.decodeConstrainedWholeNumber(__ins__, 0L, 1L);
                    if (__number__ < 0 || __number__ > 1) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + __number__);
                    }
                    val = LinkMode.valueAt(__number__);
                } else {
                    final int __number__ = 2 + (int) coder.decodeNormallySmallNumber(__ins__);
                    if (__number__ < 0) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + __number__);
                    }
                    val = LinkMode.unknownEnumerator();
                }
                object.linkMode = val;
            } catch (Exception e) {
                DecoderException decoder_exception = DecoderException.wrapException(e);
                decoder_exception.appendFieldContext("linkMode", "LinkMode");
                throw decoder_exception;
            }
            // Same strict-coding rule as for ticketType, against linkMode__default.
            if (coder.isStrictCodingEnabled() && object.linkMode.abstractEqualTo(TicketLinkType.linkMode__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'linkMode' field is present in the encoding but is identical to the default value of the field");
            }
        } else {
            object.linkMode = null;
        }
        // This type defines no extension additions; when the flag is set their bits are read and
        // passed over so the decoder ends past them.
        if (_$$EXTENSION_MARK$$_) {
            // The count of addition presence bits is read as a normally small length; a length
            // that would need fragmenting is refused.
            final int __numext__ = coder.decodeNormallySmallLength(__ins__);
            if (coder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int __optext_cnt__ = 0;
            if (__numext__ > 0) {
                // Only additions whose presence bit is 1 are counted, because only those carry
                // encoded content to skip.
                for (int __opttext_index__ = 0; __opttext_index__ < 0 + __numext__; ++__opttext_index__) {
                    if (__ins__.readBit()) {
                        ++__optext_cnt__;
                    }
                }
            }
            coder.createNestedStream(__ins__).close();
            // Each present addition is an open-type octet string passed over unread; on failure
            // its index among the present additions is reported.
            for (int __extindex__ = 0; __extindex__ < __optext_cnt__; ++__extindex__) {
                try {
                    PerOctets.skip(coder, __ins__);
                } catch (Exception e) {
                    DecoderException decoder_exception = DecoderException.wrapException(e);
                    decoder_exception.appendExtensionContext(null, __extindex__);
                    throw decoder_exception;
                }
            }
            // Under strict coding a set extension flag with no addition present ends in an error,
            // after the additions have been skipped.
            if (coder.isStrictCodingEnabled() && __optext_cnt__ == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
        }
        return object;
    }

    /**
     * Casts without checking the type, so passing another kind of AbstractData throws
     * ClassCastException.
     */
    @Override
    public boolean abstractEqualTo(final AbstractData object) {
        return this.equalTo((TicketLinkType) object);
    }

    @Override
    public boolean equalTo(final Sequence object) {
        return this.equalTo((TicketLinkType) object);
    }

    /**
     * The argument must not be null. Plain optional components must match in both presence and
     * value. For ticketType and linkMode an absent side counts as the default, so a null
     * ticketType equals an explicit openTicket, and an explicit issuedTogether equals a null
     * linkMode.
     */
    public boolean equalTo(final TicketLinkType object) {
        if (this.referenceIA5 != null) {
            if (object.referenceIA5 == null || !this.referenceIA5.equalTo(object.referenceIA5)) {
                return false;
            }
        } else if (object.referenceIA5 != null) {
            return false;
        }
        if (this.referenceNum != null) {
            if (object.referenceNum == null || !this.referenceNum.equalTo(object.referenceNum)) {
                return false;
            }
        } else if (object.referenceNum != null) {
            return false;
        }
        if (this.issuerName != null) {
            if (object.issuerName == null || !this.issuerName.equalTo(object.issuerName)) {
                return false;
            }
        } else if (object.issuerName != null) {
            return false;
        }
        if (this.issuerPNR != null) {
            if (object.issuerPNR == null || !this.issuerPNR.equalTo(object.issuerPNR)) {
                return false;
            }
        } else if (object.issuerPNR != null) {
            return false;
        }
        if (this.productOwnerNum != null) {
            if (object.productOwnerNum == null || !this.productOwnerNum.equalTo(object.productOwnerNum)) {
                return false;
            }
        } else if (object.productOwnerNum != null) {
            return false;
        }
        if (this.productOwnerIA5 != null) {
            if (object.productOwnerIA5 == null || !this.productOwnerIA5.equalTo(object.productOwnerIA5)) {
                return false;
            }
        } else if (object.productOwnerIA5 != null) {
            return false;
        }
        // Four cases: both present compares the values, one present compares it with the default,
        // and both absent matches.
        if (this.ticketType != null) {
            if (object.ticketType != null) {
                if (!this.ticketType.equalTo(object.ticketType)) {
                    return false;
                }
            } else if (!this.ticketType.equalTo(TicketLinkType.ticketType__default)) {
                return false;
            }
        } else if (object.ticketType != null) {
            if (!TicketLinkType.ticketType__default.equalTo(object.ticketType)) {
                return false;
            }
        }
        if (this.linkMode != null) {
            if (object.linkMode != null) {
                if (!this.linkMode.equalTo(object.linkMode)) {
                    return false;
                }
            } else if (!this.linkMode.equalTo(TicketLinkType.linkMode__default)) {
                return false;
            }
        } else if (object.linkMode != null) {
            if (!TicketLinkType.linkMode__default.equalTo(object.linkMode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 123; for each component in declaration order the running value gets the
        // component's hash added, 0 if it is absent, and is then multiplied by 41 before the next
        // one. An absent ticketType or linkMode adds 0, not the hash of its default.
        int __intvalue__ = 123;
        __intvalue__ += this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.referenceNum != null ? this.referenceNum.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.issuerName != null ? this.issuerName.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.issuerPNR != null ? this.issuerPNR.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.ticketType != null ? this.ticketType.hashCode() : 0;
        __intvalue__ *= 41;
        __intvalue__ += this.linkMode != null ? this.linkMode.hashCode() : 0;
        return __intvalue__;
    }

    @Override
    public TicketLinkType clone() {
        // After super.clone, each present component is replaced with the result of its own
        // clone(); absent components stay null.
        final TicketLinkType cloned = (TicketLinkType) super.clone();
        if (this.referenceIA5 != null) {
            cloned.referenceIA5 = this.referenceIA5.clone();
        }
        if (this.referenceNum != null) {
            cloned.referenceNum = this.referenceNum.clone();
        }
        if (this.issuerName != null) {
            cloned.issuerName = this.issuerName.clone();
        }
        if (this.issuerPNR != null) {
            cloned.issuerPNR = this.issuerPNR.clone();
        }
        if (this.productOwnerNum != null) {
            cloned.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            cloned.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.ticketType != null) {
            cloned.ticketType = this.ticketType.clone();
        }
        if (this.linkMode != null) {
            cloned.linkMode = this.linkMode.clone();
        }
        return cloned;
    }

}
