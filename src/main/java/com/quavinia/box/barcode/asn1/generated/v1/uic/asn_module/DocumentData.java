/*
 * Holds a two-field value, an optional token and a mandatory ticket choice, and converts it to and
 * from PER bits and to readable text. DocumentData.decodeValue and encodeValue walk the fields in
 * a fixed order: the extension marker bit, a one-bit presence map for token, token when that bit
 * is set, and then the nested Ticket. Ticket picks one of twelve root alternatives by a 1-based
 * flag whose value minus one is the index on the wire. Its setters, getters, both coders and
 * printValue all branch on the flag kept in the inherited choice state. Failures from nested
 * coders are wrapped with field or alternative context and leave through the generic rethrow
 * helper unchanged.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
 * A sequence of two fields where a null token means the optional field is absent. ticket has no
 * presence flag, and clone and equalTo call methods on it without a null check, so it must be set
 * before either is used.
 */
public class DocumentData extends Sequence {

    /**
     * Leaves both fields null. decodeValue fills them from a stream, or the caller sets them;
     * ticket must be set before encoding, cloning or comparing, because those paths call methods
     * on it directly.
     */
    public DocumentData() {
    }

    /**
     * Decodes a DocumentData value (PER).
     */
    public static DocumentData decodeValue(PerCoder coder, InputBitStream is, DocumentData value)
                throws IOException, DecoderException, DecodeFailedException {
        // The extension marker comes first and is read before the presence map, as PER places it
        // ahead of the optional-field bitmap. The next read takes the only presence bit, the one
        // for token, since ticket is mandatory and gets no bit.
        boolean _extensionAdditionsPresent = is.readBit();

        // Decode preamble bit-map (PER only)
        boolean _tokenPresent = is.readBit();

        // One catch-all block surrounds all decoding, so any throwable, checked or not, leaves
        // through rethrow exactly as thrown. The inner blocks have already attached field context
        // by the time it gets here.
        try {
            // A TokenType already held by value is reused and decoded into in place. When the bit
            // is clear the field is set to null, so a value object reused across several decodes
            // never keeps a token left over from an earlier stream.
            if (_tokenPresent) {
                try {
                    if (value.token == null) value.token = new TokenType();
                    TokenType.decodeValue(coder, is, value.token);
                } catch (Exception _ex) {
                    // wrapException gives a VisitorException built from the failure, and
                    // appendFieldContext records the field name and its type name. The error then
                    // shows which field was being read when decoding stopped. The wrapped
                    // exception is thrown, not the original.
                    VisitorException _wex = DecoderException.wrapException(_ex);
                    _wex.appendFieldContext("token", "TokenType");
                    throw _wex;
                }
            } else {
                value.token = null;
            }

            try {
                // ticket is mandatory, so it is always decoded with no presence test. An existing
                // Ticket object is decoded into when present, otherwise a new one is made.
                // Ticket.decodeValue replaces the chosen value with a fresh object, so only the
                // Ticket shell is reused here.
                if (value.ticket == null) value.ticket = new Ticket();
                Ticket.decodeValue(coder, is, value.ticket);
            } catch (Exception _ex) {
                VisitorException _wex = DecoderException.wrapException(_ex);
                // The type is recorded as CHOICE rather than a class name, which matches the
                // Ticket choice that is decoded above.
                _wex.appendFieldContext("ticket", "CHOICE");
                throw _wex;
            }

            // With the marker clear the value ends after the root fields and no more bits are
            // read. Example: a stream starting with bits 0 and 1 decodes token, then ticket, and
            // returns here.
            if (!_extensionAdditionsPresent) return value;

            // The number of extension additions is read as a PER normally small length. When the
            // coder reports further fragments the count is 16384 or more, which this decoder
            // refuses with the too-many-additions error.
            int _numExtensionAdditions = coder.decodeNormallySmallLength(is);
            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");

            // Decode extension-addition presence bits (PER only)
            int _wrapperCount = 0;
            // One presence bit is read for each addition the sender declared, and _wrapperCount
            // keeps the number of set bits, which is how many wrappers follow. Example: three
            // additions with bits 1, 0, 1 give _wrapperCount 2 and two skips below. With a count
            // of zero no bits are read.
            if (0 < _numExtensionAdditions) {
                int _numBitMapBits = 0 + _numExtensionAdditions;
                for (int _bitMapBitOffset = 0; _bitMapBitOffset < _numBitMapBits; _bitMapBitOffset++) {
                    if (is.readBit()) {
                        _wrapperCount++;
                    }
                }
            }

            InputBitStream _nested = coder.createNestedStream(is);
            _nested.close();

            // Decode extension-addition wrappers (PER only)
            for (int _index = 0; _index < _wrapperCount; _index++) {
                // This type defines no extension additions, so each present wrapper is skipped as
                // length-prefixed octets and its content is discarded. After all wrappers are
                // skipped, strict coding rejects the value only if the presence bitmap held no
                // set bit.
                try {
                    // Unknown extension addition; skip it
                    PerOctets.skip(coder, is);

                } catch (Exception _ex) {
                    // The extension context gets the loop position among present wrappers, counted
                    // from zero, not the bit position in the bitmap. Example: with bits 1, 0, 1, a
                    // failure in the second wrapper is reported as 1, though its bit was third.
                    VisitorException _wex = DecoderException.wrapException(_ex);
                    _wex.appendExtensionContext(null, _index);
                    throw _wex;
                }
            }

            // Strict coding rejects an extension preamble whose bitmap holds only zero bits
            if (coder.isStrictCodingEnabled() && _wrapperCount == 0)
                throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "the extension preamble contains only zero bits");

        } catch (Throwable _thrown) {
            // rethrow only looks like it returns a RuntimeException; it throws the original
            // throwable itself, so callers get IOException, DecoderException or any other failure
            // exactly as it was thrown.
            throw rethrow(_thrown);
        }
        // Reached after extension wrappers were skipped. The result is the same object that was
        // passed in, now holding the decoded fields.
        return value;
    }


    /**
     * Encoding method for DocumentData.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream os, DocumentData value)
                throws IOException, EncoderException, EncodeFailedException {
        // Encode extension bit
        os.writeBit(false);

        // Encode preamble bit-map (PER only)
        os.writeBit((value.token != null));
        // The two bits written just above are counted here: the extension marker and the presence
        // bit. Each nested encodeValue result is added to this total. The marker is always written
        // clear, so this encoder never emits extension additions, and a matching decodeValue
        // returns at its marker check.
        int _encodedLength = 2;

        try {
            // This test and the presence bit written above use the same null check, so the bitmap
            // and the emitted fields stay in step. token is encoded exactly when its bit was 1.
            // Changing one check without the other would shift every bit after it.
            if (value.token != null)  {
                try {
                    // The nested size is added only when token is present, so a value without
                    // token counts just the two preamble bits plus the ticket.
                    _encodedLength += TokenType.encodeValue(coder, os, value.token);
                } catch (Exception _ex) {
                    VisitorException _wex = EncoderException.wrapException(_ex);
                    _wex.appendFieldContext("token", "TokenType");
                    throw _wex;
                }
            }

            try {
                // ticket is passed as it is. A null ticket fails inside Ticket.encodeValue when it
                // reads the choice flag, and that failure reaches the caller wrapped with the
                // ticket field context.
                _encodedLength += Ticket.encodeValue(coder, os, value.ticket);
            } catch (Exception _ex) {
                VisitorException _wex = EncoderException.wrapException(_ex);
                _wex.appendFieldContext("ticket", "CHOICE");
                throw _wex;
            }

        } catch (Throwable _thrown) {
            // Same pass-through as in decoding: exceptions wrapped in the inner blocks keep their
            // field context, and anything else leaves unchanged.
            throw rethrow(_thrown);
        }
        // Example: token absent, and a ticket for which Ticket.encodeValue returns n, gives a
        // result of 2 + n.
        return _encodedLength;
    }

    /**
     * Compares with another value of the same type.
     */
    @Override
    public boolean abstractEqualTo(AbstractData o) {
        // The cast requires o to be a DocumentData. Any other AbstractData subtype fails with
        // ClassCastException before any field is compared.
        return equalTo((DocumentData)o);
    }

    /**
     * Deletes the <i>token</i> field. The <i>token</i> field is defined
     * as OPTIONAL in the ASN.1 type definition.
     */
    public void deleteToken() {
        // After this call hasToken is false, encodeValue writes a 0 presence bit and no token
        // bytes, and equalTo treats the field as absent.
        this.token = null;
    }

    /**
     * Compares with another SEQUENCE of the same type.
     */
    @Override
    public boolean equalTo(Sequence value) {
        // After the cast, overload resolution picks the more specific equalTo(DocumentData), so
        // this method does not call itself again.
        return equalTo((DocumentData)value);
    }

    /**
     * Gets the <i>ticket</i> field. The <i>ticket</i> field is defined
     * as MANDATORY in the ASN.1 type definition.
     *
     * @return
     *   Value of the <i>ticket</i> field
     */
    public Ticket getTicket() {
        // Returns the stored reference, so the caller and this value share the Ticket object.
        return this.ticket;
    }

    /**
     * Gets the <i>token</i> field. The <i>token</i> field is defined
     * as OPTIONAL in the ASN.1 type definition.
     *
     * @return
     *   Value of the <i>token</i> field
     */
    public TokenType getToken() {
        // A null result means the optional field is absent, the same state that hasToken reports
        // as false.
        return this.token;
    }

    /**
     * Indicates whether the <i>token</i> field is present in this SEQUENCE.
     * The <i>token</i> field is defined as OPTIONAL in the ASN.1 Sequence definition.
     *
     * @return
     *   <code>true</code> if the SEQUENCE OPTIONAL <i>token</i> field is present;
     *   otherwise <code>false</code>.
     */
    public boolean hasToken() {
        // Presence is only a null test with no separate flag, so setToken(null) and deleteToken
        // have the same effect, and the encoder writes its presence bit from the same test.
        return (this.token != null);
    }

    /**
     * Hash code computed from the in-memory field values.
     */
    @Override
    public int hashCode() {
        // The seed is 41; token is mixed in with multiplier 3 and ticket with multiplier 41, and
        // an absent field adds 0.
        int _hashCode = 41;

        // Example: with no token this step gives 41 * 3 + 0 = 123.
        _hashCode = _hashCode * 3 + (this.token != null ? this.token.hashCode() : 0);

        // Continuing the example, a ticket with hash h gives 123 * 41 + h = 5043 + h. int
        // arithmetic wraps on overflow, which hash codes allow.
        _hashCode = _hashCode * 41 + (this.ticket != null ? this.ticket.hashCode() : 0);

        // Combines only the two fields' own hash codes, so it agrees with equalTo as far as the
        // nested types' hashCode agrees with their equalTo.
        return _hashCode;
    }

    /**
     * Sets the <i>ticket</i> field. Sets the value of the <i>ticket</i> field
     * defined as MANDATORY in the ASN.1 type definition to the Java type Ticket.
     *
     * @param _value
     *     Value to set as the <i>ticket</i> field
     */
    public void setTicket(Ticket _value) {
        // Stores the reference as it is. A null ticket is accepted here but makes later clone,
        // equalTo and encodeValue calls fail.
        this.ticket = _value;
    }

    /**
     * Sets the <i>token</i> field. Sets the value of the <i>token</i> field
     * defined as OPTIONAL in the ASN.1 type definition to the Java type TokenType.
     *
     * @param _value
     *     Value to set as the <i>token</i> field
     */
    public void setToken(TokenType _value) {
        // Passing null makes the optional field absent, the same as deleteToken.
        this.token = _value;
    }

    /**
     * Both arguments go through the setters, so a null _token gives a value with the optional
     * field absent.
     */
    public DocumentData(TokenType _token, Ticket _ticket) {
        setToken(_token);
        setTicket(_ticket);

    }

    /**
     * token stays null, so a value built this way encodes a 0 presence bit and no token.
     */
    public DocumentData(Ticket _ticket) {
        setTicket(_ticket);

    }

    @Override
    public DocumentData clone() {
        DocumentData _clone;
        // The copy starts from the parent's clone. The fields are then reassigned from the nested
        // types' own clone methods, so the result holds what those return rather than this value's
        // references.
        _clone = (DocumentData)super.clone();

        // token is cloned only when present. An absent token stays null in the copy, which keeps
        // the presence state the same.
        if (this.token != null) {
           _clone.token = this.token.clone();
        }

        // ticket is cloned with no null test, so cloning a value whose ticket was never set fails
        // here with NullPointerException.
        _clone.ticket = this.ticket.clone();

        return (_clone);
    }

    /**
     * Tests two DocumentData instances for equality: the optional <i>token</i>
     * field must be absent in both or equal in both, and the <i>ticket</i>
     * fields must be equal.
     */
    public boolean equalTo(DocumentData _docData) {
        // Covers all four presence cases: both absent passes on to ticket, exactly one absent
        // returns false, and both present compares through TokenType.equalTo.
        if (this.token != null) {
            if (_docData.token == null) {
                 return (false);
            } else if (!(this.token.equalTo(_docData.token))) {
                    return (false);
            }
        } else {
            if (_docData.token != null) return (false);
        }

        // this.ticket must be non-null because a method is called on it. The other value's ticket
        // is handed to Ticket's equalTo as it is.
        if (!(this.ticket.equalTo(_docData.ticket))) {
           return (false);
        }

        return (true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable be thrown without a throws clause: T is
        // inferred as RuntimeException at each call site. The declared return type lets callers
        // write throw rethrow(x), so the compiler treats that statement as the end of the block.
        throw (T) thrown;
    }

    /**
     * A null here is how the optional field is absent. decodeValue, encodeValue, hasToken,
     * equalTo, clone and hashCode all treat null as absent.
     */
    public TokenType token;

    /**
     * Mandatory field with no presence bit: decodeValue always fills it and encodeValue always
     * writes it, so it must not be null when encoding.
     */
    public Ticket ticket;



    /**
     * Ticket data type.
     */
    public static class Ticket extends Choice
    {
        /**
         * Each setter stores the value, then the matching flag constant. The flag alone decides
         * which getter returns non-null and which branch encodeValue and printValue take.
         * Selecting a new alternative replaces the previous value.
         */
        public void setReservation(ReservationData value) {
            setChosenValue(value);
            setChosenFlag(reservation_chosen);
        }

        /**
         * Shorthand for a new Ticket with the reservation alternative, flag 1, already selected.
         */
        public static Ticket createTicketWithReservation(ReservationData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setReservation(_value);
            return _tmpChoice;
        }

        public ReservationData getReservation() {
            // Returns null when another alternative is selected instead of casting a value of a
            // different type, so callers can test the result for null in place of calling
            // hasReservation.
            return hasReservation() ? (ReservationData)mChosenValue : null;
        }

        public boolean hasReservation() {
            // Only one flag is stored, so at most one of the hasX methods is true at a time.
            return getChosenFlag() == reservation_chosen;
        }

        /**
         * Flag 2. Like reservation, this alternative is printed through its own printValue rather
         * than field by field.
         */
        public void setCarCarriageReservation(CarCarriageReservationData value) {
            setChosenValue(value);
            setChosenFlag(carCarriageReservation_chosen);
        }

        /**
         * Same pattern as the reservation factory; the returned choice carries flag 2.
         */
        public static Ticket createTicketWithCarCarriageReservation(CarCarriageReservationData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setCarCarriageReservation(_value);
            return _tmpChoice;
        }

        public CarCarriageReservationData getCarCarriageReservation() {
            // null when any other alternative is selected.
            return hasCarCarriageReservation() ? (CarCarriageReservationData)mChosenValue : null;
        }

        public boolean hasCarCarriageReservation() {
            return getChosenFlag() == carCarriageReservation_chosen;
        }

        /**
         * Flag 3, written on the wire as index 2.
         */
        public void setOpenTicket(OpenTicketData value) {
            setChosenValue(value);
            setChosenFlag(openTicket_chosen);
        }

        /**
         * New choice with flag 3 selected.
         */
        public static Ticket createTicketWithOpenTicket(OpenTicketData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setOpenTicket(_value);
            return _tmpChoice;
        }

        public OpenTicketData getOpenTicket() {
            // Returns the value only while flag 3 is selected.
            return hasOpenTicket() ? (OpenTicketData)mChosenValue : null;
        }

        public boolean hasOpenTicket() {
            return getChosenFlag() == openTicket_chosen;
        }

        /**
         * Flag 4. Selecting pass replaces any earlier alternative; the old value is no longer
         * reachable through this choice.
         */
        public void setPass(PassData value) {
            setChosenValue(value);
            setChosenFlag(pass_chosen);
        }

        /**
         * New choice with flag 4 selected.
         */
        public static Ticket createTicketWithPass(PassData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setPass(_value);
            return _tmpChoice;
        }

        public PassData getPass() {
            return hasPass() ? (PassData)mChosenValue : null;
        }

        public boolean hasPass() {
            return getChosenFlag() == pass_chosen;
        }

        /**
         * Flag 5. This is the first alternative that printValue expands field by field instead of
         * delegating.
         */
        public void setVoucher(VoucherData value) {
            setChosenValue(value);
            setChosenFlag(voucher_chosen);
        }

        /**
         * New choice with flag 5 selected.
         */
        public static Ticket createTicketWithVoucher(VoucherData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setVoucher(_value);
            return _tmpChoice;
        }

        public VoucherData getVoucher() {
            // The cast is safe because the flag test comes first and setVoucher stores only a
            // VoucherData under flag 5.
            return hasVoucher() ? (VoucherData)mChosenValue : null;
        }

        public boolean hasVoucher() {
            return getChosenFlag() == voucher_chosen;
        }

        /**
         * Flag 6, written as index 5. printValue expands its fields in place.
         */
        public void setCustomerCard(CustomerCardData value) {
            setChosenValue(value);
            setChosenFlag(customerCard_chosen);
        }

        /**
         * New choice with flag 6 selected.
         */
        public static Ticket createTicketWithCustomerCard(CustomerCardData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setCustomerCard(_value);
            return _tmpChoice;
        }

        public CustomerCardData getCustomerCard() {
            return hasCustomerCard() ? (CustomerCardData)mChosenValue : null;
        }

        public boolean hasCustomerCard() {
            return getChosenFlag() == customerCard_chosen;
        }

        /**
         * Flag 7. The name spelling differs from the CountermarkData class name, and both are used
         * as they stand.
         */
        public void setCounterMark(CountermarkData value) {
            setChosenValue(value);
            setChosenFlag(counterMark_chosen);
        }

        /**
         * New choice with flag 7 selected.
         */
        public static Ticket createTicketWithCounterMark(CountermarkData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setCounterMark(_value);
            return _tmpChoice;
        }

        public CountermarkData getCounterMark() {
            return hasCounterMark() ? (CountermarkData)mChosenValue : null;
        }

        public boolean hasCounterMark() {
            return getChosenFlag() == counterMark_chosen;
        }

        /**
         * Flag 8, written as index 7.
         */
        public void setParkingGround(ParkingGroundData value) {
            setChosenValue(value);
            setChosenFlag(parkingGround_chosen);
        }

        /**
         * New choice with flag 8 selected.
         */
        public static Ticket createTicketWithParkingGround(ParkingGroundData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setParkingGround(_value);
            return _tmpChoice;
        }

        public ParkingGroundData getParkingGround() {
            return hasParkingGround() ? (ParkingGroundData)mChosenValue : null;
        }

        public boolean hasParkingGround() {
            return getChosenFlag() == parkingGround_chosen;
        }

        /**
         * Flag 9, written as index 8.
         */
        public void setFipTicket(FIPTicketData value) {
            setChosenValue(value);
            setChosenFlag(fipTicket_chosen);
        }

        /**
         * New choice with flag 9 selected.
         */
        public static Ticket createTicketWithFipTicket(FIPTicketData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setFipTicket(_value);
            return _tmpChoice;
        }

        public FIPTicketData getFipTicket() {
            return hasFipTicket() ? (FIPTicketData)mChosenValue : null;
        }

        public boolean hasFipTicket() {
            return getChosenFlag() == fipTicket_chosen;
        }

        /**
         * Flag 10, written as index 9.
         */
        public void setStationPassage(StationPassageData value) {
            setChosenValue(value);
            setChosenFlag(stationPassage_chosen);
        }

        /**
         * New choice with flag 10 selected.
         */
        public static Ticket createTicketWithStationPassage(StationPassageData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setStationPassage(_value);
            return _tmpChoice;
        }

        public StationPassageData getStationPassage() {
            return hasStationPassage() ? (StationPassageData)mChosenValue : null;
        }

        public boolean hasStationPassage() {
            return getChosenFlag() == stationPassage_chosen;
        }

        /**
         * Flag 11. printValue hands this alternative to ExtensionData's own printValue instead of
         * expanding it.
         */
        public void setExtension(ExtensionData value) {
            setChosenValue(value);
            setChosenFlag(extension_chosen);
        }

        /**
         * New choice with flag 11 selected.
         */
        public static Ticket createTicketWithExtension(ExtensionData _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setExtension(_value);
            return _tmpChoice;
        }

        public ExtensionData getExtension() {
            return hasExtension() ? (ExtensionData)mChosenValue : null;
        }

        public boolean hasExtension() {
            return getChosenFlag() == extension_chosen;
        }

        /**
         * Flag 12, the last root alternative. encodeValue refuses any flag above it.
         */
        public void setDelayConfirmation(DelayConfirmation value) {
            setChosenValue(value);
            setChosenFlag(delayConfirmation_chosen);
        }

        /**
         * New choice with flag 12 selected.
         */
        public static Ticket createTicketWithDelayConfirmation(DelayConfirmation _value) {
            Ticket _tmpChoice = new Ticket();
            _tmpChoice.setDelayConfirmation(_value);
            return _tmpChoice;
        }

        public DelayConfirmation getDelayConfirmation() {
            return hasDelayConfirmation() ? (DelayConfirmation)mChosenValue : null;
        }

        public boolean hasDelayConfirmation() {
            return getChosenFlag() == delayConfirmation_chosen;
        }

        public static Ticket decodeValue(PerCoder coder, InputBitStream is, Ticket value)
                throws IOException, DecoderException, DecodeFailedException {
            // The whole decode sits in one catch-all so nested failures leave through rethrow with
            // their context intact.
            try {
            // This first bit marks an alternative outside the twelve root ones. When it is clear,
            // the index comes from the fixed root range.
            boolean _openType = is.readBit();

            if (!_openType) {
                // A whole number in 0..11, twelve values, is read and shifted to the 1-based flag
                // constants. Example: wire value 4 gives index 5, voucher_chosen.
                int _index = (int)coder.decodeConstrainedWholeNumber(is, 0, 11) + 1;
                // Guards the 1..12 range before the flag is stored, so the switch below only sees
                // known constants.
                if (_index < 1 || _index > 12)
                    throw new DecoderException(ExceptionDescriptor._bad_choice, null, _index);

                // The flag is stored before the alternative is decoded. If decoding then fails,
                // value already holds the new flag and the freshly created object of that type.
                value.mChosenFlag = _index;

                // Each case creates a new object of the chosen type, stores it as the chosen value
                // and decodes into it. Unlike DocumentData.decodeValue, nothing from an earlier
                // value is reused.
                switch (_index) {
                    case reservation_chosen:
                        try {
                            value.mChosenValue = new ReservationData();
                            ReservationData.decodeValue(coder, is, (ReservationData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            // appendElementContext records the alternative's name and type with
                            // position 0, so a failure deep inside names the branch of the choice
                            // that was being read.
                            _wex.appendElementContext("reservation", "ReservationData", 0);
                            throw _wex;
                        }
                        break;
                    case carCarriageReservation_chosen:
                        try {
                            // Same as the reservation case for flag 2; only the type and the
                            // context names differ.
                            value.mChosenValue = new CarCarriageReservationData();
                            CarCarriageReservationData.decodeValue(coder, is, (CarCarriageReservationData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("carCarriageReservation", "CarCarriageReservationData", 0);
                            throw _wex;
                        }
                        break;
                    case openTicket_chosen:
                        try {
                            value.mChosenValue = new OpenTicketData();
                            OpenTicketData.decodeValue(coder, is, (OpenTicketData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("openTicket", "OpenTicketData", 0);
                            throw _wex;
                        }
                        break;
                    case pass_chosen:
                        try {
                            value.mChosenValue = new PassData();
                            PassData.decodeValue(coder, is, (PassData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("pass", "PassData", 0);
                            throw _wex;
                        }
                        break;
                    case voucher_chosen:
                        try {
                            // Flag 5 decodes a VoucherData; its fields are the ones printValue
                            // later expands under the voucher label.
                            value.mChosenValue = new VoucherData();
                            VoucherData.decodeValue(coder, is, (VoucherData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("voucher", "VoucherData", 0);
                            throw _wex;
                        }
                        break;
                    case customerCard_chosen:
                        try {
                            value.mChosenValue = new CustomerCardData();
                            CustomerCardData.decodeValue(coder, is, (CustomerCardData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("customerCard", "CustomerCardData", 0);
                            throw _wex;
                        }
                        break;
                    case counterMark_chosen:
                        try {
                            value.mChosenValue = new CountermarkData();
                            CountermarkData.decodeValue(coder, is, (CountermarkData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("counterMark", "CountermarkData", 0);
                            throw _wex;
                        }
                        break;
                    case parkingGround_chosen:
                        try {
                            value.mChosenValue = new ParkingGroundData();
                            ParkingGroundData.decodeValue(coder, is, (ParkingGroundData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("parkingGround", "ParkingGroundData", 0);
                            throw _wex;
                        }
                        break;
                    case fipTicket_chosen:
                        try {
                            // Flag 9 decodes a FIPTicketData; context names match the ones
                            // printValue uses for this branch.
                            value.mChosenValue = new FIPTicketData();
                            FIPTicketData.decodeValue(coder, is, (FIPTicketData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("fipTicket", "FIPTicketData", 0);
                            throw _wex;
                        }
                        break;
                    case stationPassage_chosen:
                        try {
                            value.mChosenValue = new StationPassageData();
                            StationPassageData.decodeValue(coder, is, (StationPassageData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("stationPassage", "StationPassageData", 0);
                            throw _wex;
                        }
                        break;
                    case extension_chosen:
                        try {
                            value.mChosenValue = new ExtensionData();
                            ExtensionData.decodeValue(coder, is, (ExtensionData)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("extension", "ExtensionData", 0);
                            throw _wex;
                        }
                        break;
                    case delayConfirmation_chosen:
                        try {
                            // Flag 12 is the last root case. No other root index reaches the
                            // switch, given the range check above.
                            value.mChosenValue = new DelayConfirmation();
                            DelayConfirmation.decodeValue(coder, is, (DelayConfirmation)value.mChosenValue);
                        } catch (Exception _ex) {
                            VisitorException _wex = DecoderException.wrapException(_ex);
                            _wex.appendElementContext("delayConfirmation", "DelayConfirmation", 0);
                            throw _wex;
                        }
                        break;
                } // end switch
            } // end if (!_openType)
            else {
                // Extension alternatives are numbered after the twelve root ones: a normally small
                // number of 0 gives index 13, 1 gives 14, and so on.
                int _index = (int)coder.decodeNormallySmallNumber(is) + 13;
                // Only a lower bound is checked; extension indexes have no upper limit here.
                if (_index < 1)
                    throw new DecoderException(ExceptionDescriptor._bad_choice, null, _index);

                value.mChosenFlag = _index;
                // An extension alternative has no Java type in this class, so the chosen value is
                // cleared and only the flag records which one arrived. printValue then takes its
                // default case, and encodeValue refuses the flag.
                value.mChosenValue = null;
                try {
                    // The alternative's content is an open type, skipped as length-prefixed octets
                    // so the stream is positioned after it.
                    PerOctets.skip(coder, is);
                } catch (Exception _ex) {
                    VisitorException _wex = DecoderException.wrapException(_ex);
                    // Index minus 12 gives the 1-based extension number. Example: index 13 is
                    // reported as extension 1.
                    _wex.appendExtensionContext(null, (_index - 12));
                    throw _wex;
                }
            }
            // Returns the same object it was given, now holding the decoded flag and value.
            return value;
            } catch (Throwable _thrown) {
                throw rethrow(_thrown);
            }
        }


        public static int encodeValue(PerCoder coder, OutputBitStream os, Ticket value)
                throws IOException, EncoderException, EncodeFailedException {
            try {
            int _encodedLength = 0;
            // The flag must name a root alternative: below 1 means nothing valid is selected, and
            // above 12 means an extension alternative from decoding, which this encoder does not
            // write without relay-safe support.
            int _index = value.mChosenFlag;
            if (_index < 1) {
                throw new EncoderException(ExceptionDescriptor._bad_choice, null, _index);
            } else if (_index > 12) {
                throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
            }

            // Encode the preamble bit (PER only)
            os.writeBit(false);
            // The bit just written is the choice's extension marker, always clear, so only root
            // alternatives are produced. It adds 1 to the running total.
            _encodedLength += 1;

            // Encode CHOICE alternative index (PER only)
            int _canonicalIndex = (int)(_index - 1);
            // Flag minus one gives back the 0..11 index that decodeValue adds one to. Example:
            // counterMark_chosen, 7, is written as 6, and the coder's reported size is added to
            // the total.
            _encodedLength += coder.encodeConstrainedWholeNumber(_canonicalIndex, 0, 11, os);

            // The casts in the cases rely on the typed setters, which store a value of the type
            // matching each flag.
            switch (value.mChosenFlag) {
                case reservation_chosen:
                    try {
                        // Adds the alternative's own size to the marker and index already counted.
                        _encodedLength += ReservationData.encodeValue(coder, os, (ReservationData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("reservation", "ReservationData", 0);
                        throw _wex;
                    }
                    break;
                case carCarriageReservation_chosen:
                    try {
                        // Flag 2 case; a failure gains the carCarriageReservation context before
                        // it leaves.
                        _encodedLength += CarCarriageReservationData.encodeValue(coder, os, (CarCarriageReservationData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("carCarriageReservation", "CarCarriageReservationData", 0);
                        throw _wex;
                    }
                    break;
                case openTicket_chosen:
                    try {
                        _encodedLength += OpenTicketData.encodeValue(coder, os, (OpenTicketData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("openTicket", "OpenTicketData", 0);
                        throw _wex;
                    }
                    break;
                case pass_chosen:
                    try {
                        _encodedLength += PassData.encodeValue(coder, os, (PassData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("pass", "PassData", 0);
                        throw _wex;
                    }
                    break;
                case voucher_chosen:
                    try {
                        // Flag 5 case; the voucher's size is added after its index 4.
                        _encodedLength += VoucherData.encodeValue(coder, os, (VoucherData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("voucher", "VoucherData", 0);
                        throw _wex;
                    }
                    break;
                case customerCard_chosen:
                    try {
                        _encodedLength += CustomerCardData.encodeValue(coder, os, (CustomerCardData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("customerCard", "CustomerCardData", 0);
                        throw _wex;
                    }
                    break;
                case counterMark_chosen:
                    try {
                        _encodedLength += CountermarkData.encodeValue(coder, os, (CountermarkData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("counterMark", "CountermarkData", 0);
                        throw _wex;
                    }
                    break;
                case parkingGround_chosen:
                    try {
                        _encodedLength += ParkingGroundData.encodeValue(coder, os, (ParkingGroundData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("parkingGround", "ParkingGroundData", 0);
                        throw _wex;
                    }
                    break;
                case fipTicket_chosen:
                    try {
                        // Flag 9 case with the fipTicket context.
                        _encodedLength += FIPTicketData.encodeValue(coder, os, (FIPTicketData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("fipTicket", "FIPTicketData", 0);
                        throw _wex;
                    }
                    break;
                case stationPassage_chosen:
                    try {
                        _encodedLength += StationPassageData.encodeValue(coder, os, (StationPassageData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("stationPassage", "StationPassageData", 0);
                        throw _wex;
                    }
                    break;
                case extension_chosen:
                    try {
                        _encodedLength += ExtensionData.encodeValue(coder, os, (ExtensionData)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("extension", "ExtensionData", 0);
                        throw _wex;
                    }
                    break;
                case delayConfirmation_chosen:
                    try {
                        // Flag 12 case, the last one reachable once the range checks above have
                        // passed.
                        _encodedLength += DelayConfirmation.encodeValue(coder, os, (DelayConfirmation)value.mChosenValue);
                    } catch (Exception _ex) {
                        VisitorException _wex = EncoderException.wrapException(_ex);
                        _wex.appendElementContext("delayConfirmation", "DelayConfirmation", 0);
                        throw _wex;
                    }
                    break;
            }
            // Example: a voucher gives 1 for the marker, plus what encodeConstrainedWholeNumber
            // reports for index 4, plus what VoucherData.encodeValue reports.
            return _encodedLength;
            } catch (Throwable _thrown) {
                // Unchecked pass-through; wrapped exceptions keep the element context added in the
                // cases.
                throw rethrow(_thrown);
            }
        }


        @Override
        public void printValue(DataPrinter _printer, PrintWriter _output) throws Exception {
            // Prints the selected alternative as its name, then a colon, then its value. Some
            // alternatives delegate to their own printValue; the rest are expanded here field by
            // field inside braces at one more indent level. Each field has its own try block that
            // hands a failure to reportError and moves on, so one bad field does not stop the
            // rest.
            switch(mChosenFlag) {
            case reservation_chosen:
                try {
                    _output.print("reservation" + " : ");
                    ((ReservationData)mChosenValue).printValue(_printer, _output);
                } catch (Exception _ex) {
                    // reportError writes the failure to the same output instead of throwing, so
                    // printing continues after a broken alternative.
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case carCarriageReservation_chosen:
                try {
                    _output.print("carCarriageReservation" + " : ");
                    ((CarCarriageReservationData)mChosenValue).printValue(_printer, _output);
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case openTicket_chosen:
                try {
                    _output.print("openTicket" + " : ");
                    ((OpenTicketData)mChosenValue).printValue(_printer, _output);
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case pass_chosen:
                try {
                    _output.print("pass" + " : ");
                    ((PassData)mChosenValue).printValue(_printer, _output);
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case voucher_chosen:
                try {
                    // _comma records whether any field has been printed yet, so the first printed
                    // field gets no leading comma. It matters only up to the first mandatory
                    // field, which is always attempted.
                    boolean _comma = false;
                    _output.print("voucher" + " : ");
                    _output.print('{');
                    _printer.indent();
                    // referenceIA5 is the first candidate field, so it never takes a comma; it
                    // only marks that later fields need one.
                    if (((VoucherData)mChosenValue).referenceIA5 != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceIA5" + " ");
                            _printer.print(((VoucherData)mChosenValue).referenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((VoucherData)mChosenValue).referenceNum != null) {
                        try {
                            // Optional identifiers print a comma only when something came before.
                            // Example: with only referenceNum and productIdNum set, the output is
                            // referenceNum, a comma, then productIdNum.
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceNum" + " ");
                            // INTEGER fields are printed as long values through longValue.
                            _output.print(((VoucherData)mChosenValue).referenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((VoucherData)mChosenValue).productOwnerNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerNum" + " ");
                            _output.print(((VoucherData)mChosenValue).productOwnerNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((VoucherData)mChosenValue).productOwnerIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerIA5" + " ");
                            _printer.print(((VoucherData)mChosenValue).productOwnerIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((VoucherData)mChosenValue).productIdNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdNum" + " ");
                            _output.print(((VoucherData)mChosenValue).productIdNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((VoucherData)mChosenValue).productIdIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdIA5" + " ");
                            _printer.print(((VoucherData)mChosenValue).productIdIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        // validFromYear is mandatory and always attempted, so every field after it
                        // takes an unconditional comma. When none of the six optional identifiers
                        // is set it is the first field, and no comma is printed.
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("validFromYear" + " ");
                        // A null mandatory field makes longValue throw NullPointerException. The
                        // catch reports it, and the fields after it still print.
                        _output.print(((VoucherData)mChosenValue).validFromYear.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        // Unconditional comma: validFromYear has already put a field inside the
                        // braces.
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("validFromDay" + " ");
                        _output.print(((VoucherData)mChosenValue).validFromDay.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("validUntilYear" + " ");
                        _output.print(((VoucherData)mChosenValue).validUntilYear.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("validUntilDay" + " ");
                        _output.print(((VoucherData)mChosenValue).validUntilDay.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // value prints when set, or, if the printer is set to print implied values, as
                    // VoucherData.value__default. Example: value null with implied printing on
                    // shows the default; with it off the field is left out.
                    if (((VoucherData)mChosenValue).value != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("value" + " ");
                            _output.print((((VoucherData)mChosenValue).value == null) ?
                                VoucherData.value__default.longValue() :
                                ((VoucherData)mChosenValue).value.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // type prints only when set; unlike value it has no default to fall back on.
                    if (((VoucherData)mChosenValue).type != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("type" + " ");
                            _output.print(((VoucherData)mChosenValue).type.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((VoucherData)mChosenValue).infoText != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("infoText" + " ");
                            // Text fields go through the printer's own print overload rather than
                            // through the output stream directly.
                            _printer.print(((VoucherData)mChosenValue).infoText, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // extension is printed after its label by its own printValue, so the nested
                    // layout comes from that type.
                    if (((VoucherData)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((VoucherData)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // undent comes before the last newline, so the closing brace lands at the
                    // outer indent level.
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    // Catches failures outside the per-field blocks, such as the cast to
                    // VoucherData when the chosen value is of another type.
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case customerCard_chosen:
                try {
                    // Same comma scheme as the voucher: customer, cardIdIA5 and cardIdNum are the
                    // optional fields that may come before the mandatory validFromYear.
                    boolean _comma = false;
                    _output.print("customerCard" + " : ");
                    _output.print('{');
                    _printer.indent();
                    // customer prints through its own printValue, so any nested braces come from
                    // that type.
                    if (((CustomerCardData)mChosenValue).customer != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("customer" + " ");
                            ((CustomerCardData)mChosenValue).customer.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).cardIdIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("cardIdIA5" + " ");
                            _printer.print(((CustomerCardData)mChosenValue).cardIdIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).cardIdNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("cardIdNum" + " ");
                            _output.print(((CustomerCardData)mChosenValue).cardIdNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("validFromYear" + " ");
                        _output.print(((CustomerCardData)mChosenValue).validFromYear.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // validFromDay is optional but follows the mandatory validFromYear, so its
                    // comma is unconditional.
                    if (((CustomerCardData)mChosenValue).validFromDay != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validFromDay" + " ");
                            _output.print(((CustomerCardData)mChosenValue).validFromDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // validUntilYear falls back to CustomerCardData.validUntilYear__default when
                    // absent and implied printing is on.
                    if (((CustomerCardData)mChosenValue).validUntilYear != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilYear" + " ");
                            _output.print((((CustomerCardData)mChosenValue).validUntilYear == null) ?
                                CustomerCardData.validUntilYear__default.longValue() :
                                ((CustomerCardData)mChosenValue).validUntilYear.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).validUntilDay != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilDay" + " ");
                            _output.print(((CustomerCardData)mChosenValue).validUntilDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).classCode != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("classCode" + " ");
                            // classCode prints with TravelClassType's constant name list passed to
                            // the printer instead of as a raw long.
                            _printer.print(((CustomerCardData)mChosenValue).classCode,
                                _output,
                                TravelClassType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).cardType != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("cardType" + " ");
                            _output.print(((CustomerCardData)mChosenValue).cardType.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).cardTypeDescr != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("cardTypeDescr" + " ");
                            _printer.print(((CustomerCardData)mChosenValue).cardTypeDescr, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).customerStatus != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("customerStatus" + " ");
                            _output.print(((CustomerCardData)mChosenValue).customerStatus.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).customerStatusDescr != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("customerStatusDescr" + " ");
                            _printer.print(((CustomerCardData)mChosenValue).customerStatusDescr, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CustomerCardData)mChosenValue).includedServices != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("includedServices" + " ");
                            // A null element list counts as empty. Example: elements 3 and 7 print
                            // an opening brace, newline, 3, comma, newline, 7, newline, closing
                            // brace.
                            ArrayList includedServicesList = ((CustomerCardData)mChosenValue).includedServices.elements;
                            int includedServicesCount = (includedServicesList != null) ? includedServicesList.size() : 0;
                            // The inner try covers the element loop and the outer one covers the
                            // label, so a failure in either is reported at its own level.
                            try {
                                _output.print('{');
                                _printer.indent();
                                // A comma goes before every element after the first, each on its
                                // own line at the deeper indent.
                                for(int i = 0; i < includedServicesCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)includedServicesList.get(i)).longValue());
                                }
                                _printer.undent();
                                // The newline before the closing brace is written only for a
                                // non-empty list, so an empty list prints as {} on the label's
                                // line.
                                if (includedServicesCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // extension is again the last field and delegates to its own printValue.
                    if (((CustomerCardData)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((CustomerCardData)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case counterMark_chosen:
                try {
                    // Eight optional identifiers may come before the mandatory
                    // numberOfCountermark; _comma records whether any of them printed.
                    boolean _comma = false;
                    _output.print("counterMark" + " : ");
                    _output.print('{');
                    _printer.indent();
                    if (((CountermarkData)mChosenValue).referenceIA5 != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceIA5" + " ");
                            _printer.print(((CountermarkData)mChosenValue).referenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).referenceNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceNum" + " ");
                            _output.print(((CountermarkData)mChosenValue).referenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).productOwnerNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerNum" + " ");
                            _output.print(((CountermarkData)mChosenValue).productOwnerNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).productOwnerIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerIA5" + " ");
                            _printer.print(((CountermarkData)mChosenValue).productOwnerIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).productIdNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdNum" + " ");
                            _output.print(((CountermarkData)mChosenValue).productIdNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).productIdIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdIA5" + " ");
                            _printer.print(((CountermarkData)mChosenValue).productIdIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // ticketReferenceIA5 and ticketReferenceNum are optional fields unique to this
                    // branch and still take part in the _comma test.
                    if (((CountermarkData)mChosenValue).ticketReferenceIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("ticketReferenceIA5" + " ");
                            _printer.print(((CountermarkData)mChosenValue).ticketReferenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).ticketReferenceNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("ticketReferenceNum" + " ");
                            _output.print(((CountermarkData)mChosenValue).ticketReferenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        // numberOfCountermark is the first mandatory field: it checks _comma, and
                        // everything after it takes a fixed comma.
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("numberOfCountermark" + " ");
                        _output.print(((CountermarkData)mChosenValue).numberOfCountermark.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("totalOfCountermarks" + " ");
                        // totalOfCountermarks is mandatory and always attempted; a null value is
                        // reported, not skipped.
                        _output.print(((CountermarkData)mChosenValue).totalOfCountermarks.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("groupName" + " ");
                        // groupName is mandatory and printed through the printer's overload, not
                        // through longValue.
                        _printer.print(((CountermarkData)mChosenValue).groupName, _output);
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // stationCodeTable falls back to CountermarkData.stationCodeTable__default
                    // when absent and implied printing is on, and prints with CodeTableType's
                    // constant name list.
                    if (((CountermarkData)mChosenValue).stationCodeTable != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("stationCodeTable" + " ");
                            _printer.print((((CountermarkData)mChosenValue).stationCodeTable == null) ?
                                CountermarkData.stationCodeTable__default :
                                ((CountermarkData)mChosenValue).stationCodeTable,
                                _output,
                                CodeTableType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).fromStationNum != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("fromStationNum" + " ");
                            _output.print(((CountermarkData)mChosenValue).fromStationNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).fromStationIA5 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("fromStationIA5" + " ");
                            _printer.print(((CountermarkData)mChosenValue).fromStationIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).toStationNum != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("toStationNum" + " ");
                            _output.print(((CountermarkData)mChosenValue).toStationNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).toStationIA5 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("toStationIA5" + " ");
                            _printer.print(((CountermarkData)mChosenValue).toStationIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).fromStationNameUTF8 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("fromStationNameUTF8" + " ");
                            _printer.print(((CountermarkData)mChosenValue).fromStationNameUTF8, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).toStationNameUTF8 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("toStationNameUTF8" + " ");
                            _printer.print(((CountermarkData)mChosenValue).toStationNameUTF8, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).validRegionDesc != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validRegionDesc" + " ");
                            _printer.print(((CountermarkData)mChosenValue).validRegionDesc, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).validRegion != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validRegion" + " ");
                            // Each element is cast to RegionalValidityType and printed through its
                            // own printValue, one per line at the deeper indent.
                            ArrayList validRegionList = ((CountermarkData)mChosenValue).validRegion.elements;
                            int validRegionCount = (validRegionList != null) ? validRegionList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < validRegionCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    ((RegionalValidityType)validRegionList.get(i)).printValue(_printer, _output);
                                }
                                _printer.undent();
                                if (validRegionCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("returnIncluded" + " ");
                        // returnIncluded is mandatory and printed through the printer's overload.
                        _printer.print(((CountermarkData)mChosenValue).returnIncluded, _output);
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // returnDescription delegates to its own printValue when present.
                    if (((CountermarkData)mChosenValue).returnDescription != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("returnDescription" + " ");
                            ((CountermarkData)mChosenValue).returnDescription.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // validFromDay falls back to CountermarkData.validFromDay__default under
                    // implied printing.
                    if (((CountermarkData)mChosenValue).validFromDay != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validFromDay" + " ");
                            _output.print((((CountermarkData)mChosenValue).validFromDay == null) ?
                                CountermarkData.validFromDay__default.longValue() :
                                ((CountermarkData)mChosenValue).validFromDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).validFromTime != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validFromTime" + " ");
                            _output.print(((CountermarkData)mChosenValue).validFromTime.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).validFromUTCOffset != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validFromUTCOffset" + " ");
                            _output.print(((CountermarkData)mChosenValue).validFromUTCOffset.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // validUntilDay falls back to its own default under the same rule.
                    if (((CountermarkData)mChosenValue).validUntilDay != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilDay" + " ");
                            _output.print((((CountermarkData)mChosenValue).validUntilDay == null) ?
                                CountermarkData.validUntilDay__default.longValue() :
                                ((CountermarkData)mChosenValue).validUntilDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).validUntilTime != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilTime" + " ");
                            _output.print(((CountermarkData)mChosenValue).validUntilTime.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).validUntilUTCOffset != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilUTCOffset" + " ");
                            _output.print(((CountermarkData)mChosenValue).validUntilUTCOffset.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // classCode uses CountermarkData.classCode__default and TravelClassType's name
                    // list.
                    if (((CountermarkData)mChosenValue).classCode != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("classCode" + " ");
                            _printer.print((((CountermarkData)mChosenValue).classCode == null) ?
                                CountermarkData.classCode__default :
                                ((CountermarkData)mChosenValue).classCode,
                                _output,
                                TravelClassType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).carrierNum != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("carrierNum" + " ");
                            // Carrier numbers print as a brace list of long values, empty when the
                            // element list is null.
                            ArrayList carrierNumList = ((CountermarkData)mChosenValue).carrierNum.elements;
                            int carrierNumCount = (carrierNumList != null) ? carrierNumList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < carrierNumCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)carrierNumList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (carrierNumCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).carrierIA5 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("carrierIA5" + " ");
                            // Elements are cast to IA5String and printed through the printer,
                            // unlike the integer lists that print longValue directly.
                            ArrayList carrierIA5List = ((CountermarkData)mChosenValue).carrierIA5.elements;
                            int carrierIA5Count = (carrierIA5List != null) ? carrierIA5List.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < carrierIA5Count; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _printer.print(((IA5String)carrierIA5List.get(i)), _output);
                                }
                                _printer.undent();
                                if (carrierIA5Count > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).includedServiceBrands != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("includedServiceBrands" + " ");
                            // Same brace-list layout for the included service brand numbers.
                            ArrayList includedServiceBrandsList = ((CountermarkData)mChosenValue).includedServiceBrands.elements;
                            int includedServiceBrandsCount = (includedServiceBrandsList != null) ? includedServiceBrandsList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < includedServiceBrandsCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)includedServiceBrandsList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (includedServiceBrandsCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).excludedServiceBrands != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("excludedServiceBrands" + " ");
                            // Same layout for the excluded service brand numbers.
                            ArrayList excludedServiceBrandsList = ((CountermarkData)mChosenValue).excludedServiceBrands.elements;
                            int excludedServiceBrandsCount = (excludedServiceBrandsList != null) ? excludedServiceBrandsList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < excludedServiceBrandsCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)excludedServiceBrandsList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (excludedServiceBrandsCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((CountermarkData)mChosenValue).infoText != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("infoText" + " ");
                            _printer.print(((CountermarkData)mChosenValue).infoText, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // extension closes the field list of this branch.
                    if (((CountermarkData)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((CountermarkData)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case parkingGround_chosen:
                try {
                    // Only referenceIA5 and referenceNum can come before the mandatory
                    // parkingGroundId, so _comma is tracked just for those two.
                    boolean _comma = false;
                    _output.print("parkingGround" + " : ");
                    _output.print('{');
                    _printer.indent();
                    if (((ParkingGroundData)mChosenValue).referenceIA5 != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceIA5" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).referenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).referenceNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceNum" + " ");
                            _output.print(((ParkingGroundData)mChosenValue).referenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("parkingGroundId" + " ");
                        // parkingGroundId is the first mandatory field, so it checks _comma and
                        // fields after it take a fixed comma.
                        _printer.print(((ParkingGroundData)mChosenValue).parkingGroundId, _output);
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("fromParkingDate" + " ");
                        _output.print(((ParkingGroundData)mChosenValue).fromParkingDate.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // untilParkingDate falls back to ParkingGroundData.untilParkingDate__default
                    // under implied printing.
                    if (((ParkingGroundData)mChosenValue).untilParkingDate != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("untilParkingDate" + " ");
                            _output.print((((ParkingGroundData)mChosenValue).untilParkingDate == null) ?
                                ParkingGroundData.untilParkingDate__default.longValue() :
                                ((ParkingGroundData)mChosenValue).untilParkingDate.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // productOwnerNum comes after the mandatory fields here, so it and the
                    // identifiers below take a fixed comma, unlike the same-named fields in the
                    // voucher branch.
                    if (((ParkingGroundData)mChosenValue).productOwnerNum != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("productOwnerNum" + " ");
                            _output.print(((ParkingGroundData)mChosenValue).productOwnerNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).productOwnerIA5 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("productOwnerIA5" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).productOwnerIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).productIdNum != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("productIdNum" + " ");
                            _output.print(((ParkingGroundData)mChosenValue).productIdNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).productIdIA5 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("productIdIA5" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).productIdIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).accessCode != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("accessCode" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).accessCode, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // location is mandatory and always attempted.
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("location" + " ");
                        _printer.print(((ParkingGroundData)mChosenValue).location, _output);
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // stationCodeTable falls back to ParkingGroundData.stationCodeTable__default.
                    if (((ParkingGroundData)mChosenValue).stationCodeTable != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("stationCodeTable" + " ");
                            _printer.print((((ParkingGroundData)mChosenValue).stationCodeTable == null) ?
                                ParkingGroundData.stationCodeTable__default :
                                ((ParkingGroundData)mChosenValue).stationCodeTable,
                                _output,
                                CodeTableType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).stationNum != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("stationNum" + " ");
                            _output.print(((ParkingGroundData)mChosenValue).stationNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).stationIA5 != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("stationIA5" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).stationIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).specialInformation != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("specialInformation" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).specialInformation, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).entryTrack != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("entryTrack" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).entryTrack, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).numberPlate != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("numberPlate" + " ");
                            _printer.print(((ParkingGroundData)mChosenValue).numberPlate, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).price != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("price" + " ");
                            _output.print(((ParkingGroundData)mChosenValue).price.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).vatDetail != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("vatDetail" + " ");
                            // Each VAT detail is cast to VatDetailType and printed through its own
                            // printValue.
                            ArrayList vatDetailList = ((ParkingGroundData)mChosenValue).vatDetail.elements;
                            int vatDetailCount = (vatDetailList != null) ? vatDetailList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < vatDetailCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    ((VatDetailType)vatDetailList.get(i)).printValue(_printer, _output);
                                }
                                _printer.undent();
                                if (vatDetailCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((ParkingGroundData)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((ParkingGroundData)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case fipTicket_chosen:
                try {
                    // In this branch even the optional date fields and the lists before
                    // numberOfTravelDays use the _comma test, because all of them come before the
                    // first mandatory field.
                    boolean _comma = false;
                    _output.print("fipTicket" + " : ");
                    _output.print('{');
                    _printer.indent();
                    if (((FIPTicketData)mChosenValue).referenceIA5 != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceIA5" + " ");
                            _printer.print(((FIPTicketData)mChosenValue).referenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).referenceNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceNum" + " ");
                            _output.print(((FIPTicketData)mChosenValue).referenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).productOwnerNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerNum" + " ");
                            _output.print(((FIPTicketData)mChosenValue).productOwnerNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).productOwnerIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerIA5" + " ");
                            _printer.print(((FIPTicketData)mChosenValue).productOwnerIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).productIdNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdNum" + " ");
                            _output.print(((FIPTicketData)mChosenValue).productIdNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).productIdIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdIA5" + " ");
                            _printer.print(((FIPTicketData)mChosenValue).productIdIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // validFromDay both checks and sets _comma, since with implied printing it may
                    // be the first field printed.
                    if (((FIPTicketData)mChosenValue).validFromDay != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("validFromDay" + " ");
                            _output.print((((FIPTicketData)mChosenValue).validFromDay == null) ?
                                FIPTicketData.validFromDay__default.longValue() :
                                ((FIPTicketData)mChosenValue).validFromDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).validUntilDay != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("validUntilDay" + " ");
                            _output.print((((FIPTicketData)mChosenValue).validUntilDay == null) ?
                                FIPTicketData.validUntilDay__default.longValue() :
                                ((FIPTicketData)mChosenValue).validUntilDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).activatedDay != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("activatedDay" + " ");
                            // activatedDay prints as a brace list of long values and sets _comma
                            // like the scalar fields.
                            ArrayList activatedDayList = ((FIPTicketData)mChosenValue).activatedDay.elements;
                            int activatedDayCount = (activatedDayList != null) ? activatedDayList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < activatedDayCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)activatedDayList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (activatedDayCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).carrierNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("carrierNum" + " ");
                            ArrayList carrierNumList = ((FIPTicketData)mChosenValue).carrierNum.elements;
                            int carrierNumCount = (carrierNumList != null) ? carrierNumList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < carrierNumCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)carrierNumList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (carrierNumCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).carrierIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("carrierIA5" + " ");
                            ArrayList carrierIA5List = ((FIPTicketData)mChosenValue).carrierIA5.elements;
                            int carrierIA5Count = (carrierIA5List != null) ? carrierIA5List.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < carrierIA5Count; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _printer.print(((IA5String)carrierIA5List.get(i)), _output);
                                }
                                _printer.undent();
                                if (carrierIA5Count > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        // numberOfTravelDays is the first mandatory field; every field after it
                        // takes a fixed comma.
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("numberOfTravelDays" + " ");
                        _output.print(((FIPTicketData)mChosenValue).numberOfTravelDays.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("includesSupplements" + " ");
                        // includesSupplements is mandatory and printed through the printer's
                        // overload.
                        _printer.print(((FIPTicketData)mChosenValue).includesSupplements, _output);
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // classCode falls back to FIPTicketData.classCode__default under implied
                    // printing.
                    if (((FIPTicketData)mChosenValue).classCode != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("classCode" + " ");
                            _printer.print((((FIPTicketData)mChosenValue).classCode == null) ?
                                FIPTicketData.classCode__default :
                                ((FIPTicketData)mChosenValue).classCode,
                                _output,
                                TravelClassType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((FIPTicketData)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((FIPTicketData)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case stationPassage_chosen:
                try {
                    // Fields up to the mandatory validFromDay, including the five lists, take part
                    // in the _comma test.
                    boolean _comma = false;
                    _output.print("stationPassage" + " : ");
                    _output.print('{');
                    _printer.indent();
                    if (((StationPassageData)mChosenValue).referenceIA5 != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceIA5" + " ");
                            _printer.print(((StationPassageData)mChosenValue).referenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).referenceNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceNum" + " ");
                            _output.print(((StationPassageData)mChosenValue).referenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).productOwnerNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerNum" + " ");
                            _output.print(((StationPassageData)mChosenValue).productOwnerNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).productOwnerIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productOwnerIA5" + " ");
                            _printer.print(((StationPassageData)mChosenValue).productOwnerIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).productIdNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdNum" + " ");
                            _output.print(((StationPassageData)mChosenValue).productIdNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).productIdIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productIdIA5" + " ");
                            _printer.print(((StationPassageData)mChosenValue).productIdIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).productName != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("productName" + " ");
                            _printer.print(((StationPassageData)mChosenValue).productName, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // stationCodeTable uses StationPassageData.stationCodeTable__default and sets
                    // _comma, since it may be the first field printed.
                    if (((StationPassageData)mChosenValue).stationCodeTable != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationCodeTable" + " ");
                            _printer.print((((StationPassageData)mChosenValue).stationCodeTable == null) ?
                                StationPassageData.stationCodeTable__default :
                                ((StationPassageData)mChosenValue).stationCodeTable,
                                _output,
                                CodeTableType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).stationNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationNum" + " ");
                            // Station numbers print as a brace list of long values.
                            ArrayList stationNumList = ((StationPassageData)mChosenValue).stationNum.elements;
                            int stationNumCount = (stationNumList != null) ? stationNumList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < stationNumCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)stationNumList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (stationNumCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).stationIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationIA5" + " ");
                            ArrayList stationIA5List = ((StationPassageData)mChosenValue).stationIA5.elements;
                            int stationIA5Count = (stationIA5List != null) ? stationIA5List.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < stationIA5Count; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _printer.print(((IA5String)stationIA5List.get(i)), _output);
                                }
                                _printer.undent();
                                if (stationIA5Count > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).stationNameUTF8 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationNameUTF8" + " ");
                            ArrayList stationNameUTF8List = ((StationPassageData)mChosenValue).stationNameUTF8.elements;
                            int stationNameUTF8Count = (stationNameUTF8List != null) ? stationNameUTF8List.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < stationNameUTF8Count; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    // Names are cast to UTF8String16 and printed through the
                                    // printer.
                                    _printer.print(((UTF8String16)stationNameUTF8List.get(i)), _output);
                                }
                                _printer.undent();
                                if (stationNameUTF8Count > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).areaCodeNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("areaCodeNum" + " ");
                            ArrayList areaCodeNumList = ((StationPassageData)mChosenValue).areaCodeNum.elements;
                            int areaCodeNumCount = (areaCodeNumList != null) ? areaCodeNumList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < areaCodeNumCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _output.print(((INTEGER)areaCodeNumList.get(i)).longValue());
                                }
                                _printer.undent();
                                if (areaCodeNumCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).areaCodeIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("areaCodeIA5" + " ");
                            ArrayList areaCodeIA5List = ((StationPassageData)mChosenValue).areaCodeIA5.elements;
                            int areaCodeIA5Count = (areaCodeIA5List != null) ? areaCodeIA5List.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < areaCodeIA5Count; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _printer.print(((IA5String)areaCodeIA5List.get(i)), _output);
                                }
                                _printer.undent();
                                if (areaCodeIA5Count > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).areaNameUTF8 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("areaNameUTF8" + " ");
                            ArrayList areaNameUTF8List = ((StationPassageData)mChosenValue).areaNameUTF8.elements;
                            int areaNameUTF8Count = (areaNameUTF8List != null) ? areaNameUTF8List.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < areaNameUTF8Count; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    _printer.print(((UTF8String16)areaNameUTF8List.get(i)), _output);
                                }
                                _printer.undent();
                                if (areaNameUTF8Count > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("validFromDay" + " ");
                        // validFromDay is mandatory here, unlike the optional, defaulted field of
                        // the same name in the countermark and FIP branches.
                        _output.print(((StationPassageData)mChosenValue).validFromDay.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    if (((StationPassageData)mChosenValue).validFromTime != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validFromTime" + " ");
                            _output.print(((StationPassageData)mChosenValue).validFromTime.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).validFromUTCOffset != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validFromUTCOffset" + " ");
                            _output.print(((StationPassageData)mChosenValue).validFromUTCOffset.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // validUntilDay falls back to StationPassageData.validUntilDay__default under
                    // implied printing.
                    if (((StationPassageData)mChosenValue).validUntilDay != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilDay" + " ");
                            _output.print((((StationPassageData)mChosenValue).validUntilDay == null) ?
                                StationPassageData.validUntilDay__default.longValue() :
                                ((StationPassageData)mChosenValue).validUntilDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).validUntilTime != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilTime" + " ");
                            _output.print(((StationPassageData)mChosenValue).validUntilTime.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).validUntilUTCOffset != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("validUntilUTCOffset" + " ");
                            _output.print(((StationPassageData)mChosenValue).validUntilUTCOffset.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    // numberOfDaysValid prints only when set.
                    if (((StationPassageData)mChosenValue).numberOfDaysValid != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("numberOfDaysValid" + " ");
                            _output.print(((StationPassageData)mChosenValue).numberOfDaysValid.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((StationPassageData)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((StationPassageData)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case extension_chosen:
                try {
                    // The extension alternative is printed by ExtensionData's own printValue after
                    // its label.
                    _output.print("extension" + " : ");
                    ((ExtensionData)mChosenValue).printValue(_printer, _output);
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            case delayConfirmation_chosen:
                try {
                    // Up to the mandatory delay, every optional field, including the defaulted
                    // stationCodeTable, takes part in the _comma test.
                    boolean _comma = false;
                    _output.print("delayConfirmation" + " : ");
                    _output.print('{');
                    _printer.indent();
                    if (((DelayConfirmation)mChosenValue).referenceIA5 != null) {
                        try {
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceIA5" + " ");
                            _printer.print(((DelayConfirmation)mChosenValue).referenceIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).referenceNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("referenceNum" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).referenceNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).trainNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("trainNum" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).trainNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).trainIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("trainIA5" + " ");
                            _printer.print(((DelayConfirmation)mChosenValue).trainIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).departureYear != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("departureYear" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).departureYear.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).departureDay != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("departureDay" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).departureDay.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).departureTime != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("departureTime" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).departureTime.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).departureUTCOffset != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("departureUTCOffset" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).departureUTCOffset.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).stationCodeTable != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationCodeTable" + " ");
                            // Absent stationCodeTable under implied printing shows
                            // DelayConfirmation.stationCodeTable__default with CodeTableType's
                            // names.
                            _printer.print((((DelayConfirmation)mChosenValue).stationCodeTable == null) ?
                                DelayConfirmation.stationCodeTable__default :
                                ((DelayConfirmation)mChosenValue).stationCodeTable,
                                _output,
                                CodeTableType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).stationNum != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationNum" + " ");
                            _output.print(((DelayConfirmation)mChosenValue).stationNum.longValue());
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).stationIA5 != null) {
                        try {
                            if (_comma) _output.print(',');
                            _comma = true;
                            _printer.newLine(_output);
                            _output.print("stationIA5" + " ");
                            _printer.print(((DelayConfirmation)mChosenValue).stationIA5, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    try {
                        if (_comma) _output.print(',');
                        _printer.newLine(_output);
                        _output.print("delay" + " ");
                        // delay is the first mandatory field; fields after it take a fixed comma.
                        _output.print(((DelayConfirmation)mChosenValue).delay.longValue());
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    try {
                        _output.print(',');
                        _printer.newLine(_output);
                        _output.print("trainCancelled" + " ");
                        // trainCancelled is mandatory and printed through the printer's overload.
                        _printer.print(((DelayConfirmation)mChosenValue).trainCancelled, _output);
                    } catch (Exception _ex) {
                        _printer.reportError(_ex, null, _output);
                    }
                    // confirmationType falls back to DelayConfirmation.confirmationType__default
                    // and prints with ConfirmationType's constant name list.
                    if (((DelayConfirmation)mChosenValue).confirmationType != null
                            || _printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("confirmationType" + " ");
                            _printer.print((((DelayConfirmation)mChosenValue).confirmationType == null) ?
                                DelayConfirmation.confirmationType__default :
                                ((DelayConfirmation)mChosenValue).confirmationType,
                                _output,
                                ConfirmationType.cConstantNameList);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).affectedTickets != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("affectedTickets" + " ");
                            // Each affected ticket is cast to TicketLinkType and printed through
                            // its own printValue.
                            ArrayList affectedTicketsList = ((DelayConfirmation)mChosenValue).affectedTickets.elements;
                            int affectedTicketsCount = (affectedTicketsList != null) ? affectedTicketsList.size() : 0;
                            try {
                                _output.print('{');
                                _printer.indent();
                                for(int i = 0; i < affectedTicketsCount; i++) {
                                    if (i > 0) _output.print(',');
                                    _printer.newLine(_output);
                                    ((TicketLinkType)affectedTicketsList.get(i)).printValue(_printer, _output);
                                }
                                _printer.undent();
                                if (affectedTicketsCount > 0) {
                                    _printer.newLine(_output);
                                }
                                _output.print('}');
                            } catch (Exception _ex) {
                                _printer.reportError(_ex, null, _output);
                            }
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).infoText != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("infoText" + " ");
                            _printer.print(((DelayConfirmation)mChosenValue).infoText, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    if (((DelayConfirmation)mChosenValue).extension != null) {
                        try {
                            _output.print(',');
                            _printer.newLine(_output);
                            _output.print("extension" + " ");
                            ((DelayConfirmation)mChosenValue).extension.printValue(_printer, _output);
                        } catch (Exception _ex) {
                            _printer.reportError(_ex, null, _output);
                        }
                    }
                    _printer.undent();
                    _printer.newLine(_output);
                    _output.print('}');
                } catch (Exception _ex) {
                    _printer.reportError(_ex, null, _output);
                }
                break;
            default:
                // Reached for any flag outside 1..12, such as an extension alternative that
                // decodeValue stored with flag 13 or higher and a null value.
                _output.print("-- unknown selection --");
        }
        }

        @Override
        public Ticket clone() {
            Ticket _clone;
            // Returns Choice's clone cast to Ticket; this method adds no handling of its own for
            // the chosen value.
            _clone = (Ticket)super.clone();

            return (_clone);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked pass-through as the outer class's helper, kept here for the static
            // coders of this nested type.
            throw (T) thrown;
        }

        /**
         * Flags are 1-based and in wire order: each constant minus one is the index written by
         * encodeValue and read by decodeValue, so renumbering them changes the encoding.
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
        /**
         * 12 is the highest root flag: encodeValue refuses anything above it, and decodeValue
         * numbers extension alternatives from 13.
         */
        public static final int delayConfirmation_chosen = 12;
}
}
