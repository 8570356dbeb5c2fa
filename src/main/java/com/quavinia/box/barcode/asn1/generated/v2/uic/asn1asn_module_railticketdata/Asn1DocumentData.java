/*
 * Converts a document record between Java objects and a PER-encoded bit stream, and prints its
 * ticket in ASN.1 value-notation style. The record is an optional token followed by a mandatory
 * ticket CHOICE. Decoding and encoding walk the same fixed order: the record's extension bit, the
 * token's presence bit, the token, the ticket, and then, on read only, any extension additions.
 * The two sides must keep that order or every later bit shifts. Each field is handed to the static
 * decodeValue or encodeValue of its own type, and failures are rethrown with the field or
 * alternative name attached. The nested Ticket keeps its selection as a flag and a value held by
 * the Choice base class, and every has, get, set and create method works through that pair.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Holds the two fields as public members that the static coders read and write directly. The
 * getters, setters, hasToken and deleteToken are thin wrappers over the same fields, so both
 * routes see one shared state. A null token stands for the absent optional field. A null ticket
 * has no such meaning: encodeValue, equalTo and clone dereference it, so it has to be set before
 * any of them runs.
 */
public class Asn1DocumentData extends Sequence {

    /**
     * Null means the optional token is absent. encodeValue then writes a 0 presence bit and skips
     * the token, and decodeValue sets the field back to null when the presence bit it reads is 0.
     * Any non-null object is encoded, whatever its contents.
     */
    public Asn1TokenType token = null;
    /**
     * Mandatory CHOICE with no presence bit on the wire. It stays null after the no-argument
     * constructor until a setter, the other constructors or decodeValue fills it. decodeValue
     * creates a fresh Ticket only when it finds null here.
     */
    public Ticket ticket;

    /**
     * Leaves both fields null, which is the state decodeValue expects for a fresh target.
     * decodeValue allocates the token and ticket objects itself when they are missing.
     */
    public Asn1DocumentData() {
    }

    /**
     * Returns a copy whose token and ticket are the results of their own clone calls rather than
     * the same objects. Replacing a nested field on the copy therefore leaves this instance alone,
     * as far as those clone methods copy. The token is cloned only when present. The ticket is
     * cloned without a test, so it must be non-null.
     */
    public Asn1DocumentData clone() {
        Asn1DocumentData ret = (Asn1DocumentData)super.clone();
        if (this.token != null) {
            // Cast back from the clone result so the copy's field keeps its declared type; a null
            // token is left as the null that the copy already holds from this instance.
            ret.token = (Asn1TokenType)this.token.clone();
        }
        ret.ticket = (Ticket)this.ticket.clone();
        return ret;
    }

    /**
     * Fills the caller's value in place from the bit stream and returns that same object, so value
     * must be non-null. Items are read in the order the encoder writes them: the extension bit,
     * the token's presence bit, the token, the ticket, and then the extension-addition section.
     * That section is read and discarded, and only when the extension bit was 1. An error from a
     * field comes back with the field name and type appended for the report.
     */
    public static Asn1DocumentData decodeValue(PerCoder coder, InputBitStream inStream, Asn1DocumentData value) throws IOException, DecoderException, DecodeFailedException {
        try {
            // Read first because the type is extensible: this bit decides, once the ticket is
            // done, whether an extension-addition section follows. Reading it at any other point
            // would shift every later bit by one position.
            boolean _hasExtension = inStream.readBit();
            // decode field token (OPTIONAL)
            if (inStream.readBit()) {
                // The presence bit was 1, so the token's encoding follows directly in the stream.
                // An existing token object on value is reused and overwritten rather than
                // replaced, so a caller can decode repeatedly into the same structure.
                try {
                    if (value.token == null) value.token = new Asn1TokenType();
                    // The nested decoder reads exactly the token's bits and leaves the stream at
                    // the first bit of the ticket's CHOICE header.
                    Asn1TokenType.decodeValue(coder, inStream, value.token);
                } catch (Exception ex) {
                    // wrapException turns any exception from the nested decoder into a
                    // VisitorException. appendFieldContext then adds the field name and its ASN.1
                    // type, so a failure deep inside the token is reported with its path through
                    // this record.
                    VisitorException exn = DecoderException.wrapException(ex);
                    exn.appendFieldContext("token","TokenType");
                    throw exn;
                }
            } else {
                // Needed when value is reused. Without it, a token left over from an earlier
                // decode would survive although this encoding has none, and encodeValue, hasToken
                // and equalTo would then treat it as present.
                value.token = null;
            }
            // decode field ticket (CHOICE)
            try {
                // No presence bit precedes the ticket, since it is mandatory; its CHOICE header is
                // the next item in the stream. As with the token, an existing Ticket on value is
                // reused, and a new one is created only when the field is null.
                if (value.ticket == null) value.ticket = new Ticket();
                // Ticket.decodeValue overwrites both the flag and the chosen value of the reused
                // Ticket, so nothing from an earlier selection remains in the result.
                Ticket.decodeValue(coder, inStream, value.ticket);
            } catch (Exception ex) {
                VisitorException exn = DecoderException.wrapException(ex);
                // The type label is CHOICE rather than a named type because the ticket's
                // alternatives are defined inline by the nested Ticket class.
                exn.appendFieldContext("ticket","CHOICE");
                throw exn;
            }

            // An extension bit of 0 ends the record after the ticket. Records written by this
            // class's encodeValue always take this path, since it writes that bit as 0.
            if (!_hasExtension) return value;
            // Reads how many extension additions the sender's presence bitmap covers. Each of them
            // gets one presence bit next, whether or not it is present.
            int _numberOfExtensions = coder.decodeNormallySmallLength(inStream);
            // A normally small length of 16384 or more is sent in fragments. This decoder does not
            // accept that and fails with a too-many-additions error instead of reading further.
            if (coder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            // Counts the 1 bits of the presence bitmap. For example, a count of 3 followed by the
            // bits 1, 0, 1 gives two present additions. Only those two are skipped below, because
            // absent additions take no space after the bitmap.
            int _numberOfPresentExtensions = 0;
            if (_numberOfExtensions > 0) {
                for (int _extensionIndex = 0; _extensionIndex < (0 + _numberOfExtensions); _extensionIndex++) {
                    // Each bitmap bit is consumed here even when it is 0, so the stream ends up
                    // exactly past the bitmap before the additions themselves.
                    if (inStream.readBit()) _numberOfPresentExtensions++;
                }
            }
            InputBitStream _extensionStream = coder.createNestedStream(inStream);
            _extensionStream.close();

            // This type defines no extension additions of its own, so each present one is passed
            // over rather than decoded. In PER an addition is an open type written as a
            // length-prefixed octet string, and PerOctets.skip moves past it. The loop runs once
            // per 1 bit counted above, in bitmap order.
            for (int _extensionIndex = 0; _extensionIndex < _numberOfPresentExtensions; _extensionIndex++) {
                try {
                    PerOctets.skip(coder, inStream);
                } catch (Exception ex) {
                    VisitorException exn = DecoderException.wrapException(ex);
                    // The context carries no field name, only the zero-based position among the
                    // present additions, because the skipped additions have no names known to this
                    // type.
                    exn.appendExtensionContext(null, _extensionIndex);
                    throw exn;
                }
            }
            // Under strict coding, an extension bit of 1 with an all-zero bitmap is rejected,
            // since such a sender could have written 0 and no section at all. For example, a count
            // of 2 with the bits 0, 0 fails here. Non-strict decoding accepts the same input and
            // returns value.
            if (coder.isStrictCodingEnabled() && _numberOfPresentExtensions == 0)
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            return value;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes value to the stream in the order decodeValue reads it. Returns the number of bits
     * this record wrote, summed from the two header bits and the counts returned by the nested
     * encoders. value and its ticket must be non-null.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream outStream, Asn1DocumentData value) throws IOException, EncoderException, EncodeFailedException {
        try {
            // The bit is always 0: this encoder never writes extension additions, so any reader
            // stops after the ticket.
            outStream.writeBit (false); // write extension bit

            // encode optional field token
            outStream.writeBit (value.token != null);
            // Counts the two header bits already written, the extension bit and the token's
            // presence bit. For example, with no token and a ticket whose encoder returns 20, the
            // method returns 2 + 20 = 22.
            int _bitCount = 2;
            // Uses the same test as the presence bit just written, so the bit and the token's data
            // always agree. A reader that sees 1 expects the token's encoding right here.
            if (value.token != null) {
                try {
                    // Adds the bits the token encoder reports, so the total still matches the
                    // stream when the token is present.
                    _bitCount += Asn1TokenType.encodeValue(coder, outStream, value.token);
                } catch (Exception ex) {
                    // Same wrapping as in decodeValue but with the encoder's exception type, so
                    // write errors also carry the token field name.
                    VisitorException exn = EncoderException.wrapException(ex);
                    exn.appendFieldContext("token","TokenType");
                    throw exn;
                }
            }

            // encode field ticket
            try {
                // The ticket is always written, directly after the token, or directly after the
                // header bits when there is no token. A null ticket still reaches
                // Ticket.encodeValue, and the exception from there is wrapped here with the field
                // context.
                _bitCount += Ticket.encodeValue(coder, outStream, value.ticket);
            } catch (Exception ex) {
                VisitorException exn = EncoderException.wrapException(ex);
                exn.appendFieldContext("ticket","CHOICE");
                throw exn;
            }
            // Bits of this record only; the caller adds them to any outer count.
            return _bitCount;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Makes the optional token absent. Afterwards hasToken returns false, getToken returns null,
     * and encodeValue writes a 0 presence bit and no token data.
     */
    public void deleteToken() {
        this.token = null;
    }

    /**
     * Two records are equal when their tokens are both absent or equal by equalTo, and their
     * tickets are equal by equalTo. A token present on one side only makes them unequal at once,
     * before the tickets are looked at. obj and this.ticket must be non-null, as both are
     * dereferenced.
     */
    public boolean equalTo(Asn1DocumentData obj) {
        if (this.token != null) {
            if (obj.token == null || !this.token.equalTo(obj.token)) {
                return false;
            }
        } else if (obj.token != null) {
            return false;
        }
        // The ticket comparison goes through Ticket.equalTo, which Ticket inherits from its base
        // class; the ticket of this record must be non-null here.
        if (!this.ticket.equalTo(obj.ticket)) {
            return false;
        }
        return true;
    }

    /**
     * Bridges the generic AbstractData comparison to the typed one. An argument of another class
     * fails the cast with ClassCastException instead of returning false.
     */
    public boolean abstractEqualTo(AbstractData o) {
        return this.equalTo((Asn1DocumentData)o);
    }

    /**
     * Returns the stored object itself, so changes made through it are changes to this record.
     */
    public Ticket getTicket() {
        return this.ticket;
    }

    /**
     * Returns null when the token is absent, so a caller can use it in place of hasToken.
     */
    public Asn1TokenType getToken() {
        return this.token;
    }

    /**
     * Uses the same null test that encodeValue uses for the presence bit, so it tells exactly
     * whether a token will be written.
     */
    public boolean hasToken() {
        return this.token != null;
    }

    /**
     * Mixes the two field hashes using the constants 123 and 41, treating a null field as 0. For
     * example, with no token and a ticket hashing to 7, the result is (123 + 0) * 41 + 7 = 5050.
     */
    public int hashCode() {
        int ret = 123;
        // The multiply by 41 comes after the token's hash is added, so the token and ticket
        // contribute with different weights. Large sums wrap around in int arithmetic, which Java
        // does without error.
        ret = (ret + ((this.token != null) ? this.token.hashCode() : 0)) * 41;
        // Unlike equalTo, this line tolerates a null ticket by counting it as 0.
        ret += (this.ticket != null) ? this.ticket.hashCode() : 0;
        return ret;
    }

    /**
     * Stores the caller's object as is, without copying, so later changes to that Ticket are part
     * of this record. Passing null leaves the mandatory field empty, which encodeValue, equalTo
     * and clone do not accept.
     */
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    /**
     * Stores the given token by reference. Null makes the token absent, with the same effect as
     * deleteToken.
     */
    public void setToken(Asn1TokenType token) {
        this.token = token;
    }

    /**
     * Goes through the setters, so a null token here yields a record without a token.
     */
    public Asn1DocumentData(Asn1TokenType token, Ticket ticket) {
        this.setToken(token);
        this.setTicket(ticket);
    }

    /**
     * Leaves the token null, so the record encodes with its presence bit 0.
     */
    public Asn1DocumentData(Ticket ticket) {
        this.setTicket(ticket);
    }

    /**
     * Overload for the Sequence base type; it casts and delegates to the typed comparison, so a
     * Sequence of another class fails with ClassCastException.
     */
    public boolean equalTo(Sequence obj) {
        return this.equalTo((Asn1DocumentData)obj);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at run time, so the original
        // throwable is thrown unchanged, whether it is checked or not. At each call site T is
        // inferred as RuntimeException, which is why callers need not declare it. The
        // RuntimeException return value is never produced; it only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }

    /**
     * Holds one of twelve root alternatives as a flag and a value kept by the Choice base class.
     * The flag constants below double as the wire index plus one, and decodeValue and encodeValue
     * translate between the two. printValue renders whichever value is chosen. A flag above 12
     * arises when decodeValue meets an extension alternative, and no value is kept in that case.
     */
    public static class Ticket extends Choice {

        /**
         * Flag values for the root alternatives, numbered 1 to 12 in the order of the CHOICE. The
         * wire index is the flag minus 1, so reservation is index 0 and delayConfirmation is index
         * 11. Changing a number here changes the encoding.
         */
        public static final int reservation_chosen = 1;
        public static final int carCarriageReservation_chosen = 2;
        public static final int openTicket_chosen = 3;
        public static final int pass_chosen = 4;
        public static final int voucher_chosen = 5;
        public static final int customerCard_chosen = 6;
        public static final int counterMark_chosen = 7;
        public static final int parkingGround_chosen = 8;
        public static final int fipTicket_chosen = 9;
        public static final int stationPassage_chosen = 10;
        public static final int extension_chosen = 11;
        public static final int delayConfirmation_chosen = 12;

        /**
         * Starts with no alternative chosen by this class. A setter, a create method or
         * decodeValue picks one.
         */
        public Ticket() {
        }

        /**
         * Adds nothing to the copy made by Choice.clone, so how far the chosen value is copied is
         * decided there.
         */
        public Ticket clone() {
            Ticket ret = (Ticket)super.clone();
            return ret;
        }

        /**
         * Reads the CHOICE header and then the chosen alternative into value, which must be
         * non-null, and returns the same object. A root alternative replaces mChosenValue with a
         * new object of its type. An extension alternative leaves the flag set and the value null.
         */
        public static Ticket decodeValue(PerCoder coder, InputBitStream inStream, Ticket value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _alternative;
                // The first bit tells whether the choice is a root alternative (0) or an extension
                // alternative (1).
                if (!inStream.readBit()) {
                    // Root alternatives arrive as an index constrained to 0..11, shifted up by 1
                    // to match the flag constants. For example, an index of 8 gives flag 9,
                    // fipTicket.
                    _alternative = (int)coder.decodeConstrainedWholeNumber(inStream, 0L, 11L) + 1;
                } else {
                    // Extension alternatives are numbered after the twelve root ones: a normally
                    // small number of 0 gives flag 13, and 2 gives flag 15. These flags have no
                    // constant and no case in this class.
                    _alternative = (int)coder.decodeNormallySmallNumber(inStream) + 13;
                    if (_alternative < 1)
                        throw new DecoderException(ExceptionDescriptor._bad_choice, null, _alternative);
                    value.mChosenFlag = _alternative;
                    value.mChosenValue = null; // make sure value is null before decoding
                    try {
                        // The content of an unknown alternative is an open type, so it is skipped
                        // as a whole. The stream is left after it, ready for whatever follows the
                        // ticket.
                        PerOctets.skip(coder, inStream);
                    } catch (Exception ex) {
                        VisitorException exn = DecoderException.wrapException(ex);
                        // Converts the flag back to a one-based position among extension
                        // alternatives: flag 13 is reported as 1, and flag 15 as 3.
                        exn.appendExtensionContext(null, _alternative - 13 + 1);
                        throw exn;
                    }
                    // A Ticket in this state answers false to every has method and null to every
                    // getter. printValue shows it as an unknown selection, and encodeValue refuses
                    // it because its flag is above 12.
                    return value;
                }
                // Keeps the switch below to the twelve root flags. Anything else is reported as a
                // bad choice before the flag is stored.
                if ((_alternative < 1) || (_alternative > 12)) {
                    throw new DecoderException(ExceptionDescriptor._bad_choice, null, _alternative);
                }
                // The flag is stored before the alternative is decoded, so if decoding fails the
                // Ticket already reports the new selection.
                value.mChosenFlag = _alternative;

                switch (_alternative) {
                    case reservation_chosen:
                        try {
                            Asn1ReservationData reservation_value = new Asn1ReservationData();
                            // The new object is attached before it is filled. After an exception,
                            // the Ticket therefore holds a partly decoded reservation rather than
                            // the previous value. Every case below follows the same order.
                            value.mChosenValue = reservation_value;
                            Asn1ReservationData.decodeValue(coder, inStream, reservation_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            // appendElementContext names the alternative and its type, with 0 as
                            // the last argument, so an error inside the reservation tells which
                            // alternative was being read.
                            exn.appendElementContext("reservation","ReservationData",0);
                            throw exn;
                        }
                        break;
                    // Flag 2, read as index 1; the car carriage reservation gets a fresh object
                    // just as the reservation does.
                    case carCarriageReservation_chosen:
                        try {
                            Asn1CarCarriageReservationData carCarriageReservation_value = new Asn1CarCarriageReservationData();
                            value.mChosenValue = carCarriageReservation_value;
                            Asn1CarCarriageReservationData.decodeValue(coder, inStream, carCarriageReservation_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("carCarriageReservation","CarCarriageReservationData",0);
                            throw exn;
                        }
                        break;
                    // Flag 3, index 1 + 1 on the wire in decimal terms means index 2; the previous
                    // chosen object, if any, is dropped in favour of a new one.
                    case openTicket_chosen:
                        try {
                            Asn1OpenTicketData openTicket_value = new Asn1OpenTicketData();
                            value.mChosenValue = openTicket_value;
                            Asn1OpenTicketData.decodeValue(coder, inStream, openTicket_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("openTicket","OpenTicketData",0);
                            throw exn;
                        }
                        break;
                    case pass_chosen:
                        try {
                            Asn1PassData pass_value = new Asn1PassData();
                            value.mChosenValue = pass_value;
                            Asn1PassData.decodeValue(coder, inStream, pass_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("pass","PassData",0);
                            throw exn;
                        }
                        break;
                    // Flag 5, index 4. The voucher decoded here is the same class whose fields
                    // printValue writes out one by one.
                    case voucher_chosen:
                        try {
                            Asn1VoucherData voucher_value = new Asn1VoucherData();
                            value.mChosenValue = voucher_value;
                            Asn1VoucherData.decodeValue(coder, inStream, voucher_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("voucher","VoucherData",0);
                            throw exn;
                        }
                        break;
                    case customerCard_chosen:
                        try {
                            Asn1CustomerCardData customerCard_value = new Asn1CustomerCardData();
                            value.mChosenValue = customerCard_value;
                            Asn1CustomerCardData.decodeValue(coder, inStream, customerCard_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("customerCard","CustomerCardData",0);
                            throw exn;
                        }
                        break;
                    case counterMark_chosen:
                        try {
                            Asn1CountermarkData counterMark_value = new Asn1CountermarkData();
                            value.mChosenValue = counterMark_value;
                            Asn1CountermarkData.decodeValue(coder, inStream, counterMark_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("counterMark","CountermarkData",0);
                            throw exn;
                        }
                        break;
                    case parkingGround_chosen:
                        try {
                            Asn1ParkingGroundData parkingGround_value = new Asn1ParkingGroundData();
                            value.mChosenValue = parkingGround_value;
                            Asn1ParkingGroundData.decodeValue(coder, inStream, parkingGround_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("parkingGround","ParkingGroundData",0);
                            throw exn;
                        }
                        break;
                    // Flag 9, index 8, the worked example for the index-to-flag shift above.
                    case fipTicket_chosen:
                        try {
                            Asn1FIPTicketData fipTicket_value = new Asn1FIPTicketData();
                            value.mChosenValue = fipTicket_value;
                            Asn1FIPTicketData.decodeValue(coder, inStream, fipTicket_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("fipTicket","FIPTicketData",0);
                            throw exn;
                        }
                        break;
                    case stationPassage_chosen:
                        try {
                            Asn1StationPassageData stationPassage_value = new Asn1StationPassageData();
                            value.mChosenValue = stationPassage_value;
                            Asn1StationPassageData.decodeValue(coder, inStream, stationPassage_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("stationPassage","StationPassageData",0);
                            throw exn;
                        }
                        break;
                    // Flag 11, index 10. This is a root alternative named extension, not an
                    // extension alternative; it is decoded in full like the others.
                    case extension_chosen:
                        try {
                            Asn1ExtensionData extension_value = new Asn1ExtensionData();
                            value.mChosenValue = extension_value;
                            Asn1ExtensionData.decodeValue(coder, inStream, extension_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("extension","ExtensionData",0);
                            throw exn;
                        }
                        break;
                    // Flag 12, the highest root value, matches the largest index, 11, in the
                    // constrained range.
                    case delayConfirmation_chosen:
                        try {
                            Asn1DelayConfirmation delayConfirmation_value = new Asn1DelayConfirmation();
                            value.mChosenValue = delayConfirmation_value;
                            Asn1DelayConfirmation.decodeValue(coder, inStream, delayConfirmation_value);
                        } catch (Exception ex) {
                            VisitorException exn = DecoderException.wrapException(ex);
                            exn.appendElementContext("delayConfirmation","DelayConfirmation",0);
                            throw exn;
                        }
                        break;
                    // Not reached: the check above lets only flags 1 to 12 through, and each of
                    // them has its own case.
                    default:
                        break;
                }

                // Returns the object it was given, now holding the decoded selection.
                return value;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Writes the choice header and then the selected alternative, returning the number of bits
         * written. Only root alternatives whose value has the class the flag names can be written,
         * and value must be non-null.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, Ticket value) throws IOException, EncoderException, EncodeFailedException {
            try {
                // A flag below 1 means no alternative is chosen, so there is nothing valid to
                // write. The method fails with a bad-choice error before any bit is written.
                if (value.mChosenFlag < 1) {
                    throw new EncoderException(ExceptionDescriptor._bad_choice, null, value.mChosenFlag);
                }

                // Flags above 12 stand for extension alternatives. Writing them would need
                // relay-safe encoding, which is not switched on here, so they fail before anything
                // is written, including those that decodeValue produced.
                if (value.mChosenFlag > 12) { // extension addition selected
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                }

                // The leading 0 marks a root alternative and matches the test decodeValue makes on
                // the same bit.
                outStream.writeBit (false); // root alternative encoding
                // The index is the flag minus 1, within 0..11. Twelve possible values take a 4-bit
                // field in PER. For example, voucher (flag 5) is written as index 4, and the count
                // starts at 1 for the leading bit plus the bits the coder reports.
                int _bitCount = 1 + coder.encodeConstrainedWholeNumber(value.mChosenFlag - 1, 0L, 11L, outStream);

                switch (value.mChosenFlag) {
                    case reservation_chosen:
                        try {
                            // mChosenValue is cast to the class the flag names. A value of another
                            // class throws ClassCastException inside the try and is reported with
                            // this alternative's context.
                            _bitCount += Asn1ReservationData.encodeValue(coder, outStream, (Asn1ReservationData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("reservation","ReservationData",0);
                            throw exn;
                        }
                        break;
                    // Flag 2 has already been written as index 1; only the car carriage
                    // reservation's body is added here.
                    case carCarriageReservation_chosen:
                        try {
                            _bitCount += Asn1CarCarriageReservationData.encodeValue(coder, outStream, (Asn1CarCarriageReservationData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("carCarriageReservation","CarCarriageReservationData",0);
                            throw exn;
                        }
                        break;
                    case openTicket_chosen:
                        try {
                            _bitCount += Asn1OpenTicketData.encodeValue(coder, outStream, (Asn1OpenTicketData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("openTicket","OpenTicketData",0);
                            throw exn;
                        }
                        break;
                    case pass_chosen:
                        try {
                            _bitCount += Asn1PassData.encodeValue(coder, outStream, (Asn1PassData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("pass","PassData",0);
                            throw exn;
                        }
                        break;
                    // Flag 5, written as index 4 above; the voucher's encoder adds its own bits to
                    // the count.
                    case voucher_chosen:
                        try {
                            _bitCount += Asn1VoucherData.encodeValue(coder, outStream, (Asn1VoucherData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("voucher","VoucherData",0);
                            throw exn;
                        }
                        break;
                    case customerCard_chosen:
                        try {
                            _bitCount += Asn1CustomerCardData.encodeValue(coder, outStream, (Asn1CustomerCardData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("customerCard","CustomerCardData",0);
                            throw exn;
                        }
                        break;
                    case counterMark_chosen:
                        try {
                            _bitCount += Asn1CountermarkData.encodeValue(coder, outStream, (Asn1CountermarkData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("counterMark","CountermarkData",0);
                            throw exn;
                        }
                        break;
                    case parkingGround_chosen:
                        try {
                            _bitCount += Asn1ParkingGroundData.encodeValue(coder, outStream, (Asn1ParkingGroundData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("parkingGround","ParkingGroundData",0);
                            throw exn;
                        }
                        break;
                    case fipTicket_chosen:
                        try {
                            _bitCount += Asn1FIPTicketData.encodeValue(coder, outStream, (Asn1FIPTicketData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("fipTicket","FIPTicketData",0);
                            throw exn;
                        }
                        break;
                    case stationPassage_chosen:
                        try {
                            _bitCount += Asn1StationPassageData.encodeValue(coder, outStream, (Asn1StationPassageData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("stationPassage","StationPassageData",0);
                            throw exn;
                        }
                        break;
                    // Flag 11 is the root alternative named extension, written in full like the
                    // others and not refused as the flags above 12 are.
                    case extension_chosen:
                        try {
                            _bitCount += Asn1ExtensionData.encodeValue(coder, outStream, (Asn1ExtensionData)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("extension","ExtensionData",0);
                            throw exn;
                        }
                        break;
                    // Flag 12, written as index 11, the top of the constrained range.
                    case delayConfirmation_chosen:
                        try {
                            _bitCount += Asn1DelayConfirmation.encodeValue(coder, outStream, (Asn1DelayConfirmation)value.mChosenValue);
                        } catch (Exception ex) {
                            VisitorException exn = EncoderException.wrapException(ex);
                            exn.appendElementContext("delayConfirmation","DelayConfirmation",0);
                            throw exn;
                        }
                        break;
                    // Not reached: the checks above leave only flags 1 to 12, and each has its own
                    // case.
                    default:
                        break;
                }
                // Header bits plus the count returned by the alternative's encoder.
                return _bitCount;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Each getter returns the value only when its own alternative is selected and null
         * otherwise, so asking for the wrong alternative gives null rather than a failed cast. A
         * selected alternative whose value was never set also returns null.
         */
        public Asn1CarCarriageReservationData getCarCarriageReservation() {
            return (this.hasCarCarriageReservation()) ? (Asn1CarCarriageReservationData)mChosenValue : null;
        }

        public Asn1CountermarkData getCounterMark() {
            return (this.hasCounterMark()) ? (Asn1CountermarkData)mChosenValue : null;
        }

        public Asn1CustomerCardData getCustomerCard() {
            return (this.hasCustomerCard()) ? (Asn1CustomerCardData)mChosenValue : null;
        }

        public Asn1DelayConfirmation getDelayConfirmation() {
            return (this.hasDelayConfirmation()) ? (Asn1DelayConfirmation)mChosenValue : null;
        }

        public Asn1ExtensionData getExtension() {
            return (this.hasExtension()) ? (Asn1ExtensionData)mChosenValue : null;
        }

        public Asn1FIPTicketData getFipTicket() {
            return (this.hasFipTicket()) ? (Asn1FIPTicketData)mChosenValue : null;
        }

        public Asn1OpenTicketData getOpenTicket() {
            return (this.hasOpenTicket()) ? (Asn1OpenTicketData)mChosenValue : null;
        }

        public Asn1ParkingGroundData getParkingGround() {
            return (this.hasParkingGround()) ? (Asn1ParkingGroundData)mChosenValue : null;
        }

        public Asn1PassData getPass() {
            return (this.hasPass()) ? (Asn1PassData)mChosenValue : null;
        }

        public Asn1ReservationData getReservation() {
            return (this.hasReservation()) ? (Asn1ReservationData)mChosenValue : null;
        }

        public Asn1StationPassageData getStationPassage() {
            return (this.hasStationPassage()) ? (Asn1StationPassageData)mChosenValue : null;
        }

        public Asn1VoucherData getVoucher() {
            return (this.hasVoucher()) ? (Asn1VoucherData)mChosenValue : null;
        }

        /**
         * The constants are distinct, so at most one has method returns true for a given flag, and
         * none does for a flag below 1 or above 12.
         */
        public boolean hasCarCarriageReservation() {
            return getChosenFlag() == carCarriageReservation_chosen;
        }

        public boolean hasCounterMark() {
            return getChosenFlag() == counterMark_chosen;
        }

        public boolean hasCustomerCard() {
            return getChosenFlag() == customerCard_chosen;
        }

        public boolean hasDelayConfirmation() {
            return getChosenFlag() == delayConfirmation_chosen;
        }

        public boolean hasExtension() {
            return getChosenFlag() == extension_chosen;
        }

        public boolean hasFipTicket() {
            return getChosenFlag() == fipTicket_chosen;
        }

        public boolean hasOpenTicket() {
            return getChosenFlag() == openTicket_chosen;
        }

        public boolean hasParkingGround() {
            return getChosenFlag() == parkingGround_chosen;
        }

        public boolean hasPass() {
            return getChosenFlag() == pass_chosen;
        }

        public boolean hasReservation() {
            return getChosenFlag() == reservation_chosen;
        }

        public boolean hasStationPassage() {
            return getChosenFlag() == stationPassage_chosen;
        }

        public boolean hasVoucher() {
            return getChosenFlag() == voucher_chosen;
        }

        /**
         * Writes the chosen alternative as its name, a colon and its value. Five alternatives
         * print through the value's own printValue, and the other seven are written field by field
         * here as a braced, comma-separated list. Each field sits in its own try block, and errors
         * go to printer.reportError, so a bad field is reported in the output and the next field
         * is still printed.
         */
        public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
            // Tells whether a field has already been printed inside the braces, so a comma goes
            // before every later field but not before the first. Only one case runs per call, so
            // the flag always starts false for the case that uses it.
            boolean _fieldCommaNeeded = false;
            switch (mChosenFlag) {
                case reservation_chosen:
                    try
                    {
                        // The label is written before the cast, so if the value is of another
                        // class or null, the error report follows the label in the output.
                        out.print("reservation : ");
                        ((Asn1ReservationData)mChosenValue).printValue(printer, out);
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case carCarriageReservation_chosen:
                    try
                    {
                        out.print("carCarriageReservation : ");
                        ((Asn1CarCarriageReservationData)mChosenValue).printValue(printer, out);
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case openTicket_chosen:
                    try
                    {
                        out.print("openTicket : ");
                        ((Asn1OpenTicketData)mChosenValue).printValue(printer, out);
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case pass_chosen:
                    try
                    {
                        out.print("pass : ");
                        ((Asn1PassData)mChosenValue).printValue(printer, out);
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case voucher_chosen:
                    try
                    {
                        // The voucher's fields are written here in their declaration order,
                        // between braces and one indent level deeper. Fields before validFromYear
                        // are optional, so their commas depend on _fieldCommaNeeded.
                        out.print("voucher : ");
                        out.print('{');
                        printer.indent();
                        // The first printed field gets no comma; it starts on a new indented line
                        // after the opening brace.
                        if (((Asn1VoucherData)mChosenValue).referenceIA5 != null) {
                            try {
                                printer.newLine(out);
                                out.print("referenceIA5 ");
                                // IA5 strings go through printer.print, while integer fields are
                                // written with longValue directly onto the output.
                                printer.print(((Asn1VoucherData)mChosenValue).referenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1VoucherData)mChosenValue).referenceNum != null) {
                            try {
                                // The comma appears only if an earlier optional field was printed.
                                // For example, with only referenceNum set, it is printed first and
                                // no comma precedes it.
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("referenceNum ");
                                out.print(((Asn1VoucherData)mChosenValue).referenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            // Set even if printing the field failed, because the label and maybe
                            // part of the value are already in the output.
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1VoucherData)mChosenValue).productOwnerNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerNum ");
                                out.print(((Asn1VoucherData)mChosenValue).productOwnerNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1VoucherData)mChosenValue).productOwnerIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerIA5 ");
                                printer.print(((Asn1VoucherData)mChosenValue).productOwnerIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1VoucherData)mChosenValue).productIdNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdNum ");
                                out.print(((Asn1VoucherData)mChosenValue).productIdNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1VoucherData)mChosenValue).productIdIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdIA5 ");
                                printer.print(((Asn1VoucherData)mChosenValue).productIdIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // validFromYear is printed without a presence test. If it is null, the
                        // call to longValue throws, and the error is reported where the number
                        // would be.
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("validFromYear ");
                            out.print(((Asn1VoucherData)mChosenValue).validFromYear.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            // From here the comma is unconditional: validFromYear has just been
                            // written, so at least one field precedes every later one.
                            out.print(',');
                            printer.newLine(out);
                            out.print("validFromDay ");
                            out.print(((Asn1VoucherData)mChosenValue).validFromDay.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("validUntilYear ");
                            out.print(((Asn1VoucherData)mChosenValue).validUntilYear.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("validUntilDay ");
                            out.print(((Asn1VoucherData)mChosenValue).validUntilDay.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // value is printed when set, or when the printer is asked to show implied
                        // values. In that case an unset value shows
                        // Asn1VoucherData.value__default.
                        if (((Asn1VoucherData)mChosenValue).value != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("value ");
                                if (((Asn1VoucherData)mChosenValue).value == null) {
                                    out.print(Asn1VoucherData.value__default.longValue());
                                } else {
                                    out.print(((Asn1VoucherData)mChosenValue).value.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // type and infoText have no default, so when unset they are left out even
                        // if implied values are enabled.
                        if (((Asn1VoucherData)mChosenValue).type != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("type ");
                                out.print(((Asn1VoucherData)mChosenValue).type.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1VoucherData)mChosenValue).infoText != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("infoText ");
                                printer.print(((Asn1VoucherData)mChosenValue).infoText, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // The nested extension prints itself through its own printValue at the
                        // current indent.
                        if (((Asn1VoucherData)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1VoucherData)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // Undoes the indent taken after the opening brace and puts the closing
                        // brace on its own line at the outer level.
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case customerCard_chosen:
                    try
                    {
                        // Customer card fields: customer, cardIdIA5 and cardIdNum are optional and
                        // use the comma flag; validFromYear is the first field printed without a
                        // presence test.
                        out.print("customerCard : ");
                        out.print('{');
                        printer.indent();
                        if (((Asn1CustomerCardData)mChosenValue).customer != null) {
                            try {
                                printer.newLine(out);
                                out.print("customer ");
                                ((Asn1CustomerCardData)mChosenValue).customer.printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CustomerCardData)mChosenValue).cardIdIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("cardIdIA5 ");
                                printer.print(((Asn1CustomerCardData)mChosenValue).cardIdIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CustomerCardData)mChosenValue).cardIdNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("cardIdNum ");
                                out.print(((Asn1CustomerCardData)mChosenValue).cardIdNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // The comma before validFromYear still depends on the flag, since the
                        // three fields before it may all be missing.
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("validFromYear ");
                            out.print(((Asn1CustomerCardData)mChosenValue).validFromYear.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // validFromDay is optional, but its comma is unconditional because
                        // validFromYear is always printed before it.
                        if (((Asn1CustomerCardData)mChosenValue).validFromDay != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validFromDay ");
                                out.print(((Asn1CustomerCardData)mChosenValue).validFromDay.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // validUntilYear has a default,
                        // Asn1CustomerCardData.validUntilYear__default, which stands in for a
                        // missing value when implied values are to be printed.
                        if (((Asn1CustomerCardData)mChosenValue).validUntilYear != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilYear ");
                                if (((Asn1CustomerCardData)mChosenValue).validUntilYear == null) {
                                    out.print(Asn1CustomerCardData.validUntilYear__default.longValue());
                                } else {
                                    out.print(((Asn1CustomerCardData)mChosenValue).validUntilYear.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).validUntilDay != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilDay ");
                                out.print(((Asn1CustomerCardData)mChosenValue).validUntilDay.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).classCode != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("classCode ");
                                // classCode is passed to printer.print with the name list of
                                // Asn1TravelClassType, so the printer has the names of the
                                // enumerated values.
                                printer.print(((Asn1CustomerCardData)mChosenValue).classCode, out, Asn1TravelClassType.cConstantNameList);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).cardType != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("cardType ");
                                out.print(((Asn1CustomerCardData)mChosenValue).cardType.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).cardTypeDescr != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("cardTypeDescr ");
                                printer.print(((Asn1CustomerCardData)mChosenValue).cardTypeDescr, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).customerStatus != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("customerStatus ");
                                out.print(((Asn1CustomerCardData)mChosenValue).customerStatus.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).customerStatusDescr != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("customerStatusDescr ");
                                printer.print(((Asn1CustomerCardData)mChosenValue).customerStatusDescr, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // includedServices is a list of integers, printed as a nested brace block
                        // with one value per line.
                        if (((Asn1CustomerCardData)mChosenValue).includedServices != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("includedServices ");
                                // The list's elements may be null; the size is then taken as 0,
                                // and the output is just the two braces.
                                ArrayList<INTEGER> _elementList = (((Asn1CustomerCardData)mChosenValue).includedServices.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        // Commas go between elements only: three elements give two
                                        // commas.
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    // A new line before the closing brace only when something was
                                    // printed, so an empty list appears as {} right after its
                                    // label.
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CustomerCardData)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1CustomerCardData)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case counterMark_chosen:
                    try
                    {
                        // Countermark fields: the eight reference, product and ticket-reference
                        // fields are optional and share the comma flag; numberOfCountermark is the
                        // first field always printed.
                        out.print("counterMark : ");
                        out.print('{');
                        printer.indent();
                        if (((Asn1CountermarkData)mChosenValue).referenceIA5 != null) {
                            try {
                                printer.newLine(out);
                                out.print("referenceIA5 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).referenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).referenceNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("referenceNum ");
                                out.print(((Asn1CountermarkData)mChosenValue).referenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).productOwnerNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerNum ");
                                out.print(((Asn1CountermarkData)mChosenValue).productOwnerNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).productOwnerIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerIA5 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).productOwnerIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).productIdNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdNum ");
                                out.print(((Asn1CountermarkData)mChosenValue).productIdNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).productIdIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdIA5 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).productIdIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).ticketReferenceIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("ticketReferenceIA5 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).ticketReferenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1CountermarkData)mChosenValue).ticketReferenceNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("ticketReferenceNum ");
                                out.print(((Asn1CountermarkData)mChosenValue).ticketReferenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("numberOfCountermark ");
                            out.print(((Asn1CountermarkData)mChosenValue).numberOfCountermark.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // totalOfCountermarks and groupName follow with plain commas and no
                        // presence test, as does returnIncluded further down.
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("totalOfCountermarks ");
                            out.print(((Asn1CountermarkData)mChosenValue).totalOfCountermarks.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("groupName ");
                            printer.print(((Asn1CountermarkData)mChosenValue).groupName, out);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // stationCodeTable falls back to
                        // Asn1CountermarkData.stationCodeTable__default only when implied values
                        // are printed. Both the stored value and the default are shown through the
                        // names of Asn1CodeTableType.
                        if (((Asn1CountermarkData)mChosenValue).stationCodeTable != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("stationCodeTable ");
                                if (((Asn1CountermarkData)mChosenValue).stationCodeTable == null) {
                                    printer.print(Asn1CountermarkData.stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1CountermarkData)mChosenValue).stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // The station fields that follow are each printed only when set, with no
                        // defaults, so any of them may be missing from the output.
                        if (((Asn1CountermarkData)mChosenValue).fromStationNum != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("fromStationNum ");
                                out.print(((Asn1CountermarkData)mChosenValue).fromStationNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).fromStationIA5 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("fromStationIA5 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).fromStationIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).toStationNum != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("toStationNum ");
                                out.print(((Asn1CountermarkData)mChosenValue).toStationNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).toStationIA5 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("toStationIA5 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).toStationIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).fromStationNameUTF8 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("fromStationNameUTF8 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).fromStationNameUTF8, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).toStationNameUTF8 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("toStationNameUTF8 ");
                                printer.print(((Asn1CountermarkData)mChosenValue).toStationNameUTF8, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).validRegionDesc != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validRegionDesc ");
                                printer.print(((Asn1CountermarkData)mChosenValue).validRegionDesc, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).validRegion != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validRegion ");
                                // validRegion holds structured elements, each printed by its own
                                // printValue on its own line.
                                ArrayList<Asn1RegionalValidityType> _elementList = (((Asn1CountermarkData)mChosenValue).validRegion.elements);
                                ArrayList<Asn1RegionalValidityType> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        (_elementList.get(_i)).printValue(printer, out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // returnIncluded is always printed through printer.print, between the
                        // region list and the optional return description.
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("returnIncluded ");
                            printer.print(((Asn1CountermarkData)mChosenValue).returnIncluded, out);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        if (((Asn1CountermarkData)mChosenValue).returnDescription != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("returnDescription ");
                                (((Asn1CountermarkData)mChosenValue).returnDescription).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // validFromDay, validUntilDay and classCode below follow the same default
                        // rule: printed when set, and otherwise shown with their __default
                        // constant only when implied values are enabled.
                        if (((Asn1CountermarkData)mChosenValue).validFromDay != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validFromDay ");
                                if (((Asn1CountermarkData)mChosenValue).validFromDay == null) {
                                    out.print(Asn1CountermarkData.validFromDay__default.longValue());
                                } else {
                                    out.print(((Asn1CountermarkData)mChosenValue).validFromDay.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // The time and UTC-offset fields have no default and appear only when set,
                        // even when the day field next to them is shown from its default.
                        if (((Asn1CountermarkData)mChosenValue).validFromTime != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validFromTime ");
                                out.print(((Asn1CountermarkData)mChosenValue).validFromTime.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).validFromUTCOffset != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validFromUTCOffset ");
                                out.print(((Asn1CountermarkData)mChosenValue).validFromUTCOffset.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).validUntilDay != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilDay ");
                                if (((Asn1CountermarkData)mChosenValue).validUntilDay == null) {
                                    out.print(Asn1CountermarkData.validUntilDay__default.longValue());
                                } else {
                                    out.print(((Asn1CountermarkData)mChosenValue).validUntilDay.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).validUntilTime != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilTime ");
                                out.print(((Asn1CountermarkData)mChosenValue).validUntilTime.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).validUntilUTCOffset != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilUTCOffset ");
                                out.print(((Asn1CountermarkData)mChosenValue).validUntilUTCOffset.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).classCode != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("classCode ");
                                if (((Asn1CountermarkData)mChosenValue).classCode == null) {
                                    printer.print(Asn1CountermarkData.classCode__default, out, Asn1TravelClassType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1CountermarkData)mChosenValue).classCode, out, Asn1TravelClassType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).carrierNum != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("carrierNum ");
                                ArrayList<INTEGER> _elementList = (((Asn1CountermarkData)mChosenValue).carrierNum.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // carrierIA5 elements are strings and go through printer.print rather than
                        // longValue, unlike the integer lists next to it.
                        if (((Asn1CountermarkData)mChosenValue).carrierIA5 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("carrierIA5 ");
                                ArrayList<IA5String> _elementList = (((Asn1CountermarkData)mChosenValue).carrierIA5.elements);
                                ArrayList<IA5String> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        printer.print((_elementList.get(_i)), out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // includedServiceBrands and excludedServiceBrands print the same way as
                        // carrierNum: integer lists in their own braces.
                        if (((Asn1CountermarkData)mChosenValue).includedServiceBrands != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("includedServiceBrands ");
                                ArrayList<INTEGER> _elementList = (((Asn1CountermarkData)mChosenValue).includedServiceBrands.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).excludedServiceBrands != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("excludedServiceBrands ");
                                ArrayList<INTEGER> _elementList = (((Asn1CountermarkData)mChosenValue).excludedServiceBrands.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).infoText != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("infoText ");
                                printer.print(((Asn1CountermarkData)mChosenValue).infoText, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1CountermarkData)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1CountermarkData)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case parkingGround_chosen:
                    try
                    {
                        // Parking ground fields: only the two reference fields are optional before
                        // parkingGroundId, which is always printed. fromParkingDate and location
                        // are also printed without a presence test.
                        out.print("parkingGround : ");
                        out.print('{');
                        printer.indent();
                        if (((Asn1ParkingGroundData)mChosenValue).referenceIA5 != null) {
                            try {
                                printer.newLine(out);
                                out.print("referenceIA5 ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).referenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).referenceNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("referenceNum ");
                                out.print(((Asn1ParkingGroundData)mChosenValue).referenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // parkingGroundId is the first field with no presence test, so its comma
                        // is the last one that depends on the flag.
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("parkingGroundId ");
                            printer.print(((Asn1ParkingGroundData)mChosenValue).parkingGroundId, out);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("fromParkingDate ");
                            out.print(((Asn1ParkingGroundData)mChosenValue).fromParkingDate.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // untilParkingDate uses its default constant when unset and implied values
                        // are enabled; otherwise it is left out.
                        if (((Asn1ParkingGroundData)mChosenValue).untilParkingDate != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("untilParkingDate ");
                                if (((Asn1ParkingGroundData)mChosenValue).untilParkingDate == null) {
                                    out.print(Asn1ParkingGroundData.untilParkingDate__default.longValue());
                                } else {
                                    out.print(((Asn1ParkingGroundData)mChosenValue).untilParkingDate.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).productOwnerNum != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerNum ");
                                out.print(((Asn1ParkingGroundData)mChosenValue).productOwnerNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).productOwnerIA5 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerIA5 ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).productOwnerIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).productIdNum != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("productIdNum ");
                                out.print(((Asn1ParkingGroundData)mChosenValue).productIdNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).productIdIA5 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("productIdIA5 ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).productIdIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).accessCode != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("accessCode ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).accessCode, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("location ");
                            printer.print(((Asn1ParkingGroundData)mChosenValue).location, out);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // The parking ground's stationCodeTable follows the same default rule as
                        // the countermark's, using Asn1ParkingGroundData's own default constant.
                        if (((Asn1ParkingGroundData)mChosenValue).stationCodeTable != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("stationCodeTable ");
                                if (((Asn1ParkingGroundData)mChosenValue).stationCodeTable == null) {
                                    printer.print(Asn1ParkingGroundData.stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1ParkingGroundData)mChosenValue).stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).stationNum != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("stationNum ");
                                out.print(((Asn1ParkingGroundData)mChosenValue).stationNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).stationIA5 != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("stationIA5 ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).stationIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).specialInformation != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("specialInformation ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).specialInformation, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).entryTrack != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("entryTrack ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).entryTrack, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).numberPlate != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("numberPlate ");
                                printer.print(((Asn1ParkingGroundData)mChosenValue).numberPlate, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).price != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("price ");
                                out.print(((Asn1ParkingGroundData)mChosenValue).price.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // vatDetail elements are structured values, each printed by its own
                        // printValue and separated by commas.
                        if (((Asn1ParkingGroundData)mChosenValue).vatDetail != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("vatDetail ");
                                ArrayList<Asn1VatDetailType> _elementList = (((Asn1ParkingGroundData)mChosenValue).vatDetail.elements);
                                ArrayList<Asn1VatDetailType> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        (_elementList.get(_i)).printValue(printer, out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1ParkingGroundData)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1ParkingGroundData)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case fipTicket_chosen:
                    try
                    {
                        // FIP ticket fields: everything before numberOfTravelDays is optional. The
                        // comma flag is therefore carried through the reference fields, the two
                        // days with defaults and the three lists, and set after each one printed.
                        out.print("fipTicket : ");
                        out.print('{');
                        printer.indent();
                        if (((Asn1FIPTicketData)mChosenValue).referenceIA5 != null) {
                            try {
                                printer.newLine(out);
                                out.print("referenceIA5 ");
                                printer.print(((Asn1FIPTicketData)mChosenValue).referenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).referenceNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("referenceNum ");
                                out.print(((Asn1FIPTicketData)mChosenValue).referenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).productOwnerNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerNum ");
                                out.print(((Asn1FIPTicketData)mChosenValue).productOwnerNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).productOwnerIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerIA5 ");
                                printer.print(((Asn1FIPTicketData)mChosenValue).productOwnerIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).productIdNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdNum ");
                                out.print(((Asn1FIPTicketData)mChosenValue).productIdNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).productIdIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdIA5 ");
                                printer.print(((Asn1FIPTicketData)mChosenValue).productIdIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // With implied values enabled this field is always printed, using
                        // validFromDay__default when unset. It can thus be the first field, and it
                        // sets the comma flag like any other.
                        if (((Asn1FIPTicketData)mChosenValue).validFromDay != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("validFromDay ");
                                if (((Asn1FIPTicketData)mChosenValue).validFromDay == null) {
                                    out.print(Asn1FIPTicketData.validFromDay__default.longValue());
                                } else {
                                    out.print(((Asn1FIPTicketData)mChosenValue).validFromDay.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).validUntilDay != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("validUntilDay ");
                                if (((Asn1FIPTicketData)mChosenValue).validUntilDay == null) {
                                    out.print(Asn1FIPTicketData.validUntilDay__default.longValue());
                                } else {
                                    out.print(((Asn1FIPTicketData)mChosenValue).validUntilDay.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).activatedDay != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("activatedDay ");
                                // activatedDay is an integer list printed in braces; the comma
                                // flag is set after it even when the list is empty, since its
                                // label was printed.
                                ArrayList<INTEGER> _elementList = (((Asn1FIPTicketData)mChosenValue).activatedDay.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).carrierNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("carrierNum ");
                                ArrayList<INTEGER> _elementList = (((Asn1FIPTicketData)mChosenValue).carrierNum.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1FIPTicketData)mChosenValue).carrierIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("carrierIA5 ");
                                ArrayList<IA5String> _elementList = (((Asn1FIPTicketData)mChosenValue).carrierIA5.elements);
                                ArrayList<IA5String> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        printer.print((_elementList.get(_i)), out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // numberOfTravelDays is the first field printed without a presence test.
                        // After it, includesSupplements and the remaining fields use plain commas.
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("numberOfTravelDays ");
                            out.print(((Asn1FIPTicketData)mChosenValue).numberOfTravelDays.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("includesSupplements ");
                            printer.print(((Asn1FIPTicketData)mChosenValue).includesSupplements, out);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // classCode follows the default rule with
                        // Asn1FIPTicketData.classCode__default and the travel-class names.
                        if (((Asn1FIPTicketData)mChosenValue).classCode != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("classCode ");
                                if (((Asn1FIPTicketData)mChosenValue).classCode == null) {
                                    printer.print(Asn1FIPTicketData.classCode__default, out, Asn1TravelClassType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1FIPTicketData)mChosenValue).classCode, out, Asn1TravelClassType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1FIPTicketData)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1FIPTicketData)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case stationPassage_chosen:
                    try
                    {
                        // Station passage fields: all fields up to validFromDay are optional,
                        // covering the references, product name, code table and six lists, and
                        // they share the comma flag.
                        out.print("stationPassage : ");
                        out.print('{');
                        printer.indent();
                        if (((Asn1StationPassageData)mChosenValue).referenceIA5 != null) {
                            try {
                                printer.newLine(out);
                                out.print("referenceIA5 ");
                                printer.print(((Asn1StationPassageData)mChosenValue).referenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).referenceNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("referenceNum ");
                                out.print(((Asn1StationPassageData)mChosenValue).referenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).productOwnerNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerNum ");
                                out.print(((Asn1StationPassageData)mChosenValue).productOwnerNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).productOwnerIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productOwnerIA5 ");
                                printer.print(((Asn1StationPassageData)mChosenValue).productOwnerIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).productIdNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdNum ");
                                out.print(((Asn1StationPassageData)mChosenValue).productIdNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).productIdIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productIdIA5 ");
                                printer.print(((Asn1StationPassageData)mChosenValue).productIdIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).productName != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("productName ");
                                printer.print(((Asn1StationPassageData)mChosenValue).productName, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // Unlike the countermark's, this stationCodeTable may be the first field
                        // printed, so its comma depends on the flag, which it sets afterwards.
                        if (((Asn1StationPassageData)mChosenValue).stationCodeTable != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationCodeTable ");
                                if (((Asn1StationPassageData)mChosenValue).stationCodeTable == null) {
                                    printer.print(Asn1StationPassageData.stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1StationPassageData)mChosenValue).stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).stationNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationNum ");
                                ArrayList<INTEGER> _elementList = (((Asn1StationPassageData)mChosenValue).stationNum.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).stationIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationIA5 ");
                                ArrayList<IA5String> _elementList = (((Asn1StationPassageData)mChosenValue).stationIA5.elements);
                                ArrayList<IA5String> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        printer.print((_elementList.get(_i)), out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).stationNameUTF8 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationNameUTF8 ");
                                // UTF8String16 elements are printed as strings through
                                // printer.print.
                                ArrayList<UTF8String16> _elementList = (((Asn1StationPassageData)mChosenValue).stationNameUTF8.elements);
                                ArrayList<UTF8String16> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        printer.print((_elementList.get(_i)), out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).areaCodeNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("areaCodeNum ");
                                ArrayList<INTEGER> _elementList = (((Asn1StationPassageData)mChosenValue).areaCodeNum.elements);
                                ArrayList<INTEGER> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        out.print((_elementList.get(_i)).longValue());
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).areaCodeIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("areaCodeIA5 ");
                                ArrayList<IA5String> _elementList = (((Asn1StationPassageData)mChosenValue).areaCodeIA5.elements);
                                ArrayList<IA5String> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        printer.print((_elementList.get(_i)), out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1StationPassageData)mChosenValue).areaNameUTF8 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("areaNameUTF8 ");
                                ArrayList<UTF8String16> _elementList = (((Asn1StationPassageData)mChosenValue).areaNameUTF8.elements);
                                ArrayList<UTF8String16> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        printer.print((_elementList.get(_i)), out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // validFromDay is mandatory here: it is printed without a presence test,
                        // and its comma is the last one that depends on the flag.
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("validFromDay ");
                            out.print(((Asn1StationPassageData)mChosenValue).validFromDay.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        if (((Asn1StationPassageData)mChosenValue).validFromTime != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validFromTime ");
                                out.print(((Asn1StationPassageData)mChosenValue).validFromTime.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1StationPassageData)mChosenValue).validFromUTCOffset != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validFromUTCOffset ");
                                out.print(((Asn1StationPassageData)mChosenValue).validFromUTCOffset.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // validUntilDay uses Asn1StationPassageData.validUntilDay__default when
                        // unset and implied values are enabled.
                        if (((Asn1StationPassageData)mChosenValue).validUntilDay != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilDay ");
                                if (((Asn1StationPassageData)mChosenValue).validUntilDay == null) {
                                    out.print(Asn1StationPassageData.validUntilDay__default.longValue());
                                } else {
                                    out.print(((Asn1StationPassageData)mChosenValue).validUntilDay.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1StationPassageData)mChosenValue).validUntilTime != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilTime ");
                                out.print(((Asn1StationPassageData)mChosenValue).validUntilTime.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1StationPassageData)mChosenValue).validUntilUTCOffset != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("validUntilUTCOffset ");
                                out.print(((Asn1StationPassageData)mChosenValue).validUntilUTCOffset.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        // numberOfDaysValid is printed only when set; it has no default to fall
                        // back on.
                        if (((Asn1StationPassageData)mChosenValue).numberOfDaysValid != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("numberOfDaysValid ");
                                out.print(((Asn1StationPassageData)mChosenValue).numberOfDaysValid.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1StationPassageData)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1StationPassageData)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                // The root alternative named extension prints through the value's own printValue,
                // like the first four alternatives.
                case extension_chosen:
                    try
                    {
                        out.print("extension : ");
                        (((Asn1ExtensionData)mChosenValue)).printValue(printer, out);
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                case delayConfirmation_chosen:
                    try
                    {
                        // Delay confirmation fields: the reference, train, departure and station
                        // fields are optional and share the comma flag. delay is the first field
                        // always printed, followed by trainCancelled.
                        out.print("delayConfirmation : ");
                        out.print('{');
                        printer.indent();
                        if (((Asn1DelayConfirmation)mChosenValue).referenceIA5 != null) {
                            try {
                                printer.newLine(out);
                                out.print("referenceIA5 ");
                                printer.print(((Asn1DelayConfirmation)mChosenValue).referenceIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).referenceNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("referenceNum ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).referenceNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).trainNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("trainNum ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).trainNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).trainIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("trainIA5 ");
                                printer.print(((Asn1DelayConfirmation)mChosenValue).trainIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).departureYear != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("departureYear ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).departureYear.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).departureDay != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("departureDay ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).departureDay.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).departureTime != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("departureTime ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).departureTime.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).departureUTCOffset != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("departureUTCOffset ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).departureUTCOffset.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // stationCodeTable uses its default when unset and implied values are
                        // enabled, then sets the comma flag because it was printed.
                        if (((Asn1DelayConfirmation)mChosenValue).stationCodeTable != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationCodeTable ");
                                if (((Asn1DelayConfirmation)mChosenValue).stationCodeTable == null) {
                                    printer.print(Asn1DelayConfirmation.stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1DelayConfirmation)mChosenValue).stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).stationNum != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationNum ");
                                out.print(((Asn1DelayConfirmation)mChosenValue).stationNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).stationIA5 != null) {
                            try {
                                if (_fieldCommaNeeded) out.print(',');
                                printer.newLine(out);
                                out.print("stationIA5 ");
                                printer.print(((Asn1DelayConfirmation)mChosenValue).stationIA5, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                            _fieldCommaNeeded = true;
                        }
                        // delay is written with longValue without a presence test; a null delay is
                        // reported in its place.
                        try {
                            if (_fieldCommaNeeded) out.print(',');
                            printer.newLine(out);
                            out.print("delay ");
                            out.print(((Asn1DelayConfirmation)mChosenValue).delay.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("trainCancelled ");
                            printer.print(((Asn1DelayConfirmation)mChosenValue).trainCancelled, out);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, out);
                        }
                        // confirmationType is shown through the names of Asn1ConfirmationType,
                        // from the field, or from confirmationType__default when unset and implied
                        // values are enabled.
                        if (((Asn1DelayConfirmation)mChosenValue).confirmationType != null
                                || printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("confirmationType ");
                                if (((Asn1DelayConfirmation)mChosenValue).confirmationType == null) {
                                    printer.print(Asn1DelayConfirmation.confirmationType__default, out, Asn1ConfirmationType.cConstantNameList);
                                } else {
                                    printer.print(((Asn1DelayConfirmation)mChosenValue).confirmationType, out, Asn1ConfirmationType.cConstantNameList);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).affectedTickets != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("affectedTickets ");
                                // affectedTickets elements print themselves, one per line between
                                // braces.
                                ArrayList<Asn1TicketLinkType> _elementList = (((Asn1DelayConfirmation)mChosenValue).affectedTickets.elements);
                                ArrayList<Asn1TicketLinkType> _list = _elementList;
                                int _size = (_list != null) ? _elementList.size() : 0;
                                try {
                                    out.print('{');
                                    printer.indent();
                                    for (int _i = 0; _i < _size; _i++) {
                                        if (_i > 0) out.print(',');
                                        printer.newLine(out);
                                        (_elementList.get(_i)).printValue(printer, out);
                                    }
                                    printer.undent();
                                    if (_size > 0) printer.newLine(out);
                                    out.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, out);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).infoText != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("infoText ");
                                printer.print(((Asn1DelayConfirmation)mChosenValue).infoText, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        if (((Asn1DelayConfirmation)mChosenValue).extension != null) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("extension ");
                                (((Asn1DelayConfirmation)mChosenValue).extension).printValue(printer, out);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, out);
                            }
                        }
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, out);
                    }
                    break;
                // Reached for any flag outside 1..12, such as an extension alternative kept by
                // decodeValue with a null value. A placeholder is printed instead of a value.
                default:
                    out.print("-- unknown selection --");
                    break;
            }
        }

        /**
         * Each setter stores the value and the matching flag, so the matching has method becomes
         * true and the getter returns this object. Any earlier selection is replaced.
         */
        public void setCarCarriageReservation(Asn1CarCarriageReservationData carCarriageReservation) {
            this.setChosenValue(carCarriageReservation);
            this.setChosenFlag(carCarriageReservation_chosen);
        }

        public void setCounterMark(Asn1CountermarkData counterMark) {
            this.setChosenValue(counterMark);
            this.setChosenFlag(counterMark_chosen);
        }

        public void setCustomerCard(Asn1CustomerCardData customerCard) {
            this.setChosenValue(customerCard);
            this.setChosenFlag(customerCard_chosen);
        }

        public void setDelayConfirmation(Asn1DelayConfirmation delayConfirmation) {
            this.setChosenValue(delayConfirmation);
            this.setChosenFlag(delayConfirmation_chosen);
        }

        public void setExtension(Asn1ExtensionData extension) {
            this.setChosenValue(extension);
            this.setChosenFlag(extension_chosen);
        }

        public void setFipTicket(Asn1FIPTicketData fipTicket) {
            this.setChosenValue(fipTicket);
            this.setChosenFlag(fipTicket_chosen);
        }

        public void setOpenTicket(Asn1OpenTicketData openTicket) {
            this.setChosenValue(openTicket);
            this.setChosenFlag(openTicket_chosen);
        }

        public void setParkingGround(Asn1ParkingGroundData parkingGround) {
            this.setChosenValue(parkingGround);
            this.setChosenFlag(parkingGround_chosen);
        }

        public void setPass(Asn1PassData pass) {
            this.setChosenValue(pass);
            this.setChosenFlag(pass_chosen);
        }

        public void setReservation(Asn1ReservationData reservation) {
            this.setChosenValue(reservation);
            this.setChosenFlag(reservation_chosen);
        }

        public void setStationPassage(Asn1StationPassageData stationPassage) {
            this.setChosenValue(stationPassage);
            this.setChosenFlag(stationPassage_chosen);
        }

        public void setVoucher(Asn1VoucherData voucher) {
            this.setChosenValue(voucher);
            this.setChosenFlag(voucher_chosen);
        }

        /**
         * Each create method builds a new Ticket and selects one alternative through its setter,
         * giving in one step a ticket that can be passed to a record constructor.
         */
        public static Ticket createTicketWithCarCarriageReservation(Asn1CarCarriageReservationData carCarriageReservation) {
            Ticket ret = new Ticket();
            ret.setCarCarriageReservation(carCarriageReservation);
            return ret;
        }

        public static Ticket createTicketWithCounterMark(Asn1CountermarkData counterMark) {
            Ticket ret = new Ticket();
            ret.setCounterMark(counterMark);
            return ret;
        }

        public static Ticket createTicketWithCustomerCard(Asn1CustomerCardData customerCard) {
            Ticket ret = new Ticket();
            ret.setCustomerCard(customerCard);
            return ret;
        }

        public static Ticket createTicketWithDelayConfirmation(Asn1DelayConfirmation delayConfirmation) {
            Ticket ret = new Ticket();
            ret.setDelayConfirmation(delayConfirmation);
            return ret;
        }

        public static Ticket createTicketWithExtension(Asn1ExtensionData extension) {
            Ticket ret = new Ticket();
            ret.setExtension(extension);
            return ret;
        }

        public static Ticket createTicketWithFipTicket(Asn1FIPTicketData fipTicket) {
            Ticket ret = new Ticket();
            ret.setFipTicket(fipTicket);
            return ret;
        }

        public static Ticket createTicketWithOpenTicket(Asn1OpenTicketData openTicket) {
            Ticket ret = new Ticket();
            ret.setOpenTicket(openTicket);
            return ret;
        }

        public static Ticket createTicketWithParkingGround(Asn1ParkingGroundData parkingGround) {
            Ticket ret = new Ticket();
            ret.setParkingGround(parkingGround);
            return ret;
        }

        public static Ticket createTicketWithPass(Asn1PassData pass) {
            Ticket ret = new Ticket();
            ret.setPass(pass);
            return ret;
        }

        public static Ticket createTicketWithReservation(Asn1ReservationData reservation) {
            Ticket ret = new Ticket();
            ret.setReservation(reservation);
            return ret;
        }

        public static Ticket createTicketWithStationPassage(Asn1StationPassageData stationPassage) {
            Ticket ret = new Ticket();
            ret.setStationPassage(stationPassage);
            return ret;
        }

        public static Ticket createTicketWithVoucher(Asn1VoucherData voucher) {
            Ticket ret = new Ticket();
            ret.setVoucher(voucher);
            return ret;
        }

        // Rethrows any throwable without having to declare it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Throws the original object; the generic cast only changes what the compiler checks,
            // not what is thrown.
            throw (T) thrown;
        }
    }
}
