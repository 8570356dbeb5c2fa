/*
 * Pairs a message text, a numeric status code and a bit set of severity flags, and defines a large
 * set of shared static instances, one for each encoding or decoding condition their texts
 * describe. The constructor is the only place the three values are set, and the getters return
 * them unchanged. Many instances share a status code and differ only in text or flags, so the
 * status alone does not identify the exact condition; the instance does. Severity comes from the
 * flags and is independent of the status: FATAL_ERROR and cFATAL are unrelated values. The
 * descriptors name status constants declared above them; those are compile-time int constants and
 * are inlined, so their order of declaration does not affect the values the descriptors receive.
 */
package com.obvivia.util;

/**
 * Holds one condition as message, status and flags. Its static final fields each refer to a single
 * instance created once during class initialization, and the same object is returned every time
 * the field is read.
 */
public class ExceptionDescriptor {

    /* Severity level flags */
    public static final int cFATAL = 0x10; // severity flag: fatal
    /**
     * Shares no bit with cFATAL, so OR-ing the two gives 0x18 and neither hides the other. Each
     * descriptor in this class passes either cFATAL or 0 as its flags.
     */
    public static final int cWARNING = 0x08; // severity flag: warning

    /**
     * Stores its arguments as given without checks. A null message, a status that matches no
     * constant or flag bits outside cFATAL and cWARNING are all kept and later returned unchanged
     * by the getters.
     */
    public ExceptionDescriptor(String message, int status, int flags) {
        // Plain reference assignment, so the descriptor holds the same String object the caller
        // passed in.
        mMessage = message;
        mStatus = status;
        mFlags = flags;
    }

    /**
     * Returns degree of severeness of this exception.
     * 
     * @return degree of severeness
     */
    public int getFlags() {
        // Returns the raw bit set, not a single level. A result of 0 means neither cFATAL nor
        // cWARNING is set. Callers must mask with the flag constants, because comparing for
        // equality with cFATAL fails as soon as another bit is also present.
        return mFlags;
    }

    /**
     * Returns error message of the exception.
     * 
     * @return description of this exception
     */
    public String getMessage() {
        // Each text here starts with a short code that ends in a letter, such as "0001S", followed
        // by a colon. That letter is only part of the text and is not derived from mFlags. For
        // example, _bad_choice reads "0009S" but carries flags 0, and _too_many_optional_fields
        // reads "0029E" but is fatal.
        return mMessage;
    }

    /**
     * Returns status code of the exception.
     * 
     * @return status code of this exception
     */
    public int getStatusCode() {
        // Every descriptor in this class passes one of the named status constants except
        // _hindmost_error, which passes 0. No constant is defined as 0, so that value matches none
        // of them.
        return mStatus;
    }

    /**
     * Assigned only in the constructor within this class. Because it is protected and non-final, a
     * subclass could still reassign it, and on a shared static descriptor that change would be
     * seen by every holder of the instance.
     */
    protected String mMessage;

    /**
     * Holds one of the status constants below. Several descriptors share each value, so equality
     * with a constant identifies a family of conditions, not a single one.
     */
    protected int mStatus;

    /**
     * Bit set made from cFATAL and cWARNING. It is read only through getFlags().
     */
    protected int mFlags;

    /**
     * These buffer and input status values are not contiguous: 2 has no constant. PDU_MISMATCH is
     * declared here with value 9, which BAD_CHOICE below also uses.
     */
    public static final int MORE_BUF = 1, // output buffer full
            PDU_RANGE = 3, // PDU number out of range
            MORE_INPUT = 4, // input buffer empty
            DATA_ERROR = 5, // error in input data
            PDU_MISMATCH = 9 // data type not as expected at top level
    ;

    /**
     * BAD_CHOICE has the same value, 9, as PDU_MISMATCH. A status test against either constant
     * matches both, and Java rejects a switch that lists both as case labels, because duplicate
     * case constants do not compile. BAD_ARG (6) and OUT_MEMORY (8) come either side of
     * BAD_VERSION (7), which is declared separately below.
     */
    public static final int BAD_ARG = 6, OUT_MEMORY = 8,
            BAD_CHOICE = 9, // bad structure: invalid selector in CHOICE
            LIMITED = 10, // value too long for local representation
            BAD_PTR = 11, // bad structure: unexpected null pointer
            BAD_TIME = 12, // bad field in local time structure
            INDEFINITE_NOT_SUPPORTED = 13, // indefinite length not allowed in this context
            MEM_ERROR = 14 // internal memory error such as out of memory
    ;

    // Status constants: Module Version identifier
    public static final int BAD_VERSION = 7;

    /**
     * Continues directly after MEM_ERROR (14). The values 15 to 18 are consecutive, and then the
     * numbering jumps to 22.
     */
    public static final int BAD_TABLE = 15;

    /**
     * Used by _too_long. This is separate from LIMITED, which the length, size and tag overflow
     * descriptors carry, so code testing for "too long" must check both values.
     */
    public static final int TOO_LONG = 16;

    // Status constants: Decoder constraint errors
    public static final int CONSTRAINT_VIOLATED = 17;

    // Status constants: User errors and Fatal system errors
    public static final int FATAL_ERROR = 18;

    public static final int BAD_ENCRULES = 22;

    // Status constants: Encoding rules not available
    public static final int UNAVAIL_ENCRULES = 23;

    // Status constants: Data type has not been implemented yet
    public static final int UNIMPLEMENTED = 25;

    public static final int TYPE_NOT_SUPPORTED = 30;

    /**
     * Shared by _openType_error and _coder_error. Their texts describe different failures around
     * open types, so this status alone does not tell them apart.
     */
    public static final int OPEN_TYPE_ERROR = 44;

    // Status constants: Type Constraint Errors
    public static final int TYPE_CONSTRAINT = 66;

    // Status constants: Value not among the ENUMERATED
    public static final int VALUE_NOT_AMONG_ENUMERATED_CONSTRAINT = 67;
    
    // Status constants: Component Relation Constraint Violation
    public static final int COMPONENT_RELATION_CONSTRAINT = 68;
    
    // Status constants: Table Constraint Errors
    public static final int TABLE_CONSTRAINT = 69;
    
    // Status constants: Presence Constraint Errors
    public static final int PRESENCE_CONSTRAINT = 70;
    
    // Status constants: Absence Constraint Errors
    public static final int ABSENCE_CONSTRAINT = 71;

    // Status constants: Permitted Alphabet Constraint Errors
    public static final int PERMITTED_ALPHABET_CONSTRAINT = 72;
        
    // Status constants: Size Constraint Errors
    public static final int SIZE_CONSTRAINT = 74;
    
    // Status constants: Value Range Constraint Errors
    public static final int VALUE_RANGE_CONSTRAINT = 77;
    
    // Status constants: Single Value Constraint Violation
    public static final int SINGLE_VALUE_CONSTRAINT = 82;
    
    // Status constants: User Constraint Function returns FALSE
    public static final int USER_CONSTRAINT_FUNCTION_ERROR = 83;

    /**
     * The first of the shared descriptors. It carries MORE_BUF from the buffer family and is
     * fatal, so getFlags() returns 0x10 and getStatusCode() returns 1.
     */
    public static final ExceptionDescriptor _small_buffer = new ExceptionDescriptor("0001S: Output buffer too small",
                    MORE_BUF, cFATAL);

    /**
     * UNIMPLEMENTED is also the status of _contconstr_coder_error, whose text describes a coder
     * error rather than an unimplemented type. Both are fatal.
     */
    public static final ExceptionDescriptor _type_not_impl = new ExceptionDescriptor(
            "0002S: Data type has not been implemented yet", UNIMPLEMENTED, cFATAL);

    /**
     * The only descriptor here with status BAD_ARG, so for this class a status of 6 identifies it
     * uniquely.
     */
    public static final ExceptionDescriptor _bad_argument = new ExceptionDescriptor(
            "0006S: Unexpected null argument to encoder/decoder", BAD_ARG, cFATAL);

    /**
     * Uses OUT_MEMORY (8), not MEM_ERROR (14). Both constants name memory trouble, so code that
     * tests the status must compare with the value set here.
     */
    public static final ExceptionDescriptor _out_stor = new ExceptionDescriptor("0008S: Out of memory",
            OUT_MEMORY, cFATAL);

    /**
     * Built with PDU_MISMATCH rather than BAD_CHOICE. Both equal 9, so getStatusCode() returns 9
     * and a test against either constant succeeds. Flags 0 means it is not marked fatal, despite
     * the "S" in its text.
     */
    public static final ExceptionDescriptor _bad_choice = new ExceptionDescriptor("0009S: Out-of-range CHOICE selector",
            PDU_MISMATCH, 0);

    /**
     * Shares BAD_TIME with _bad_time, and both carry flags 0. Only the message separates a time
     * value that is not in UTC form from an out-of-range time field.
     */
    public static final ExceptionDescriptor _bad_der_time = new ExceptionDescriptor(
            "0013S: Time value must be in universal coordinated time format and must end with 'Z'", BAD_TIME, 0);

    /**
     * LIMITED (10) with flags 0. _int_len_too_long has the same status and flags, and only its
     * text differs.
     */
    public static final ExceptionDescriptor _int_too_long = new ExceptionDescriptor("0023E: Integer or enumerated value too long",
            LIMITED, 0);

    /**
     * DATA_ERROR and not fatal. The related _extra_bits reports a first octet outside the range
     * 0-7 with the same status and flags, so only the text tells the two checks apart.
     */
    public static final ExceptionDescriptor _bit_str_comp = new ExceptionDescriptor("0036E: The first octet is not 0",
            DATA_ERROR, 0);

    /**
     * Carries USER_CONSTRAINT_FUNCTION_ERROR, which at 83 is the highest status constant in this
     * class.
     */
    public static final ExceptionDescriptor _constrainedBy = new ExceptionDescriptor(
            "0060S: User constraint function returns error", USER_CONSTRAINT_FUNCTION_ERROR, cFATAL);

    /**
     * This descriptor and those that follow down to _typeConstraint each map one kind of
     * constraint to its own status, from SINGLE_VALUE_CONSTRAINT (82) to TYPE_CONSTRAINT (66).
     * _openType_error in the middle uses OPEN_TYPE_ERROR instead. All of them are fatal except
     * _not_enumerated.
     */
    public static final ExceptionDescriptor _singleValue = new ExceptionDescriptor("0061S: Single value constraint violated",
            SINGLE_VALUE_CONSTRAINT, cFATAL);

    /**
     * Fatal, so getFlags() & cFATAL yields 0x10. getStatusCode() returns 77.
     */
    public static final ExceptionDescriptor _valueRange = new ExceptionDescriptor("0062S: Value range constraint violated",
            VALUE_RANGE_CONSTRAINT, cFATAL); 

    /**
     * Uses SIZE_CONSTRAINT (74) and is fatal. By contrast, _too_long reports an exceeded size with
     * TOO_LONG (16) and flags 0, so the two size conditions differ in both status and severity.
     */
    public static final ExceptionDescriptor _sizeConstraint = new ExceptionDescriptor("0063S: Size constraint violated", 
            SIZE_CONSTRAINT, cFATAL);

    public static final ExceptionDescriptor _oPA_constraint = new ExceptionDescriptor("0064S: Permitted alphabet constraint violated",
            PERMITTED_ALPHABET_CONSTRAINT, cFATAL);

    public static final ExceptionDescriptor _absence_constraint = new ExceptionDescriptor("0065S: Absence constraint violated",
            ABSENCE_CONSTRAINT, cFATAL);

    public static final ExceptionDescriptor _presence_constraint = new ExceptionDescriptor("0066S: Presence constraint violated", 
            PRESENCE_CONSTRAINT, cFATAL);

    public static final ExceptionDescriptor _openType_error = new ExceptionDescriptor("0067S: Error in copying an open type", 
            OPEN_TYPE_ERROR, cFATAL);

    public static final ExceptionDescriptor _tableConstraint = new ExceptionDescriptor("0068S: Table constraint violated", 
            TABLE_CONSTRAINT, cFATAL);
            
    public static final ExceptionDescriptor _componentRelation = new ExceptionDescriptor("0069S: Component relation constraint violated",
            COMPONENT_RELATION_CONSTRAINT, cFATAL);
           
    /**
     * The only descriptor in the constraint group created with flags 0, so masking its flags with
     * cFATAL gives 0 even though its text code ends in "S".
     */
    public static final ExceptionDescriptor _not_enumerated = new ExceptionDescriptor("0071S: Value not among the ENUMERATED",
                    VALUE_NOT_AMONG_ENUMERATED_CONSTRAINT, 0);

    public static final ExceptionDescriptor _typeConstraint = new ExceptionDescriptor("0078S: Type constraint violated",
            TYPE_CONSTRAINT, cFATAL);

    /**
     * MORE_INPUT with cFATAL. _unexpected_end_of_pdu also describes running out of input, but it
     * carries FATAL_ERROR, so the two differ by status while sharing the fatal flag.
     */
    public static final ExceptionDescriptor _more_input = new ExceptionDescriptor(
            "0081S: End of input reached before message was fully decoded", MORE_INPUT, cFATAL);

    /**
     * UNAVAIL_ENCRULES with cFATAL. _cer_not_available shares this status but has flags 0, and
     * _not_a_PDU shares it with cFATAL.
     */
    public static final ExceptionDescriptor _rules_not_supp_err = new ExceptionDescriptor(
            "0118S: The encoder/decoder was generated without support for selected encoding rules", UNAVAIL_ENCRULES,
                    cFATAL);
    
    /**
     * DATA_ERROR (5) is the status most often shared in this class. It signals only that the input
     * data was bad, and the instance itself identifies which check failed.
     */
    public static final ExceptionDescriptor _mandatory_field = new ExceptionDescriptor(
            "0088E: Mandatory extension field is not present", DATA_ERROR, 0);

    /**
     * BAD_PTR with flags 0. The constant for that status is defined above as 11.
     */
    public static final ExceptionDescriptor _bad_pointer = new ExceptionDescriptor(
            "0011S: Unexpected null reference in input", BAD_PTR, 0);

    public static final ExceptionDescriptor _bad_time = new ExceptionDescriptor("0012S: Out-of-range value in time type",
            BAD_TIME, 0);

    /**
     * TOO_LONG with flags 0. The text speaks of a size constraint, but the status differs from
     * SIZE_CONSTRAINT used by _sizeConstraint.
     */
    public static final ExceptionDescriptor _too_long = new ExceptionDescriptor("0016S: Size constraint exceeded",
            TOO_LONG, 0);

    public static final ExceptionDescriptor _toom_field = new ExceptionDescriptor(
            "0072E: Length of encoded component unexpectedly 0", DATA_ERROR, 0);


    /**
     * Same status and flags as _zero_length_OpenType; only the text differs.
     * _zero_length_ContentsConst reports a similar zero length but is fatal.
     */
    public static final ExceptionDescriptor _zero_length_ANY = new ExceptionDescriptor(
            "0089E: Length of encoded data of ANY is 0", DATA_ERROR, 0);

    public static final ExceptionDescriptor _zero_length_OpenType = new ExceptionDescriptor(
            "0090E: Length of encoded data of OpenType is 0, consider using enableAutomaticEncoding()", DATA_ERROR,
                    0);

    public static final ExceptionDescriptor _inval_dec_real = new ExceptionDescriptor(
            "0091E: Invalid decimal REAL", DATA_ERROR, 0);

    public static final ExceptionDescriptor _inval_mixed_real = new ExceptionDescriptor(
            "0092E: Invalid MixedReal", DATA_ERROR, 0);

    /**
     * Its text after the code matches _ber_mandatory_field_in_group. This one is fatal (flags
     * 0x10), while the BER variant has flags 0.
     */
    public static final ExceptionDescriptor _per_mandatory_field_in_group = new ExceptionDescriptor(
            "0095S: Mandatory field is not present in extension group", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _ber_mandatory_field_in_group = new ExceptionDescriptor(
            "0096E: Mandatory field is not present in extension group", DATA_ERROR, 0);

    /**
     * Fatal DATA_ERROR when converting a character to UTF8. _bad_UTF8_char, which rejects a bad
     * octet sequence in a UTF8String, has the same status and flags.
     */
    public static final ExceptionDescriptor _UTF8_bad_conversion = new ExceptionDescriptor(
            "0119S: Error converting character to UTF8 format", DATA_ERROR, cFATAL);

    /*
     * Decoder errors:
     */

    public static final ExceptionDescriptor _tag_long_nec = new ExceptionDescriptor("0018E: Tag needlessly long",
            DATA_ERROR, 0);

    /**
     * The "needlessly long" tag and exponent descriptors use DATA_ERROR, while the "too long" ones
     * use LIMITED. For example, _tag_long_nec has status 5 and _tag_too_long has 10. All four of
     * these tag and exponent descriptors have flags 0.
     */
    public static final ExceptionDescriptor _tag_too_long = new ExceptionDescriptor("0019E: Tag too long", LIMITED, 0);

    public static final ExceptionDescriptor _exp_long_nec = new ExceptionDescriptor("0020E: Exponent needlessly long",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _exp_too_long = new ExceptionDescriptor("0021E: Exponent too long", LIMITED,
            0);

    /**
     * Follows the same pattern: "needlessly long" maps to DATA_ERROR with flags 0, while
     * _int_too_long above, for an over-long value, maps to LIMITED.
     */
    public static final ExceptionDescriptor _int_long_nec = new ExceptionDescriptor(
            "0022E: Integer or enumerated value needlessly long", DATA_ERROR, 0);

    public static final ExceptionDescriptor _subid_long_nec = new ExceptionDescriptor("0024E: Sub-identifier needlessly long",
            DATA_ERROR, 0);

    /**
     * LIMITED with flags 0, like the tag and exponent overflows. The length and size overflows
     * just below differ from it by being fatal.
     */
    public static final ExceptionDescriptor _subid_too_long = new ExceptionDescriptor("0025E: Sub-identifier too long",
            LIMITED, 0);

    /**
     * Unlike the tag, exponent and sub-identifier overflows above, length and size overflow carry
     * cFATAL, so getFlags() returns 0x10 here.
     */
    public static final ExceptionDescriptor _length_too_long = new ExceptionDescriptor("0026S: Length too long", LIMITED,
            cFATAL);

    public static final ExceptionDescriptor _size_too_long = new ExceptionDescriptor("0027S: Size too long", LIMITED,
            cFATAL);

    public static final ExceptionDescriptor _non_std_eoc = new ExceptionDescriptor("0028E: Non-standard EOC octets",
            DATA_ERROR, 0);

    /**
     * Fatal DATA_ERROR. Inconsistent lengths are marked fatal, while most neighbouring DATA_ERROR
     * decoder descriptors have flags 0.
     */
    public static final ExceptionDescriptor _inconsis_len = new ExceptionDescriptor("0031S: Inconsistent lengths",
            DATA_ERROR, cFATAL);

    /**
     * Non-fatal DATA_ERROR. _pdu_mismatch right below reports a tag mismatch at PDU level with
     * PDU_MISMATCH and cFATAL instead.
     */
    public static final ExceptionDescriptor _tag_mismatch = new ExceptionDescriptor("0033E: Tag mismatch or tag not expected",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _pdu_mismatch = new ExceptionDescriptor("0034E: PDU and input tags do not match",
            PDU_MISMATCH, cFATAL);

    public static final ExceptionDescriptor _extra_bits = new ExceptionDescriptor(
            "0035E: The first octet is not in the range 0-7", DATA_ERROR, 0);

    public static final ExceptionDescriptor _inval_enc = new ExceptionDescriptor(
            "0037E: Value misencoded or length wrong for value", DATA_ERROR, 0);

    /**
     * The mantissa, exponent and NR1 to NR3 real-number descriptors from here to _inval_nr3 all
     * report DATA_ERROR with flags 0.
     */
    public static final ExceptionDescriptor _no_dec_dig = new ExceptionDescriptor(
            "0038E: Expected digits in mantissa", DATA_ERROR, 0);

    public static final ExceptionDescriptor _no_exp_dig = new ExceptionDescriptor(
            "0039E: Expected digits in exponent", DATA_ERROR, 0);

    public static final ExceptionDescriptor _inval_nr1 = new ExceptionDescriptor("0040E: Invalid NR1 (real) encoding",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _inval_nr2 = new ExceptionDescriptor("0041E: Invalid NR2 (real) encoding",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _inval_nr3 = new ExceptionDescriptor("0042E: Invalid NR3 (real) encoding",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _real_long_zero = new ExceptionDescriptor(
            "0043E: REAL 0 with contents found", DATA_ERROR, 0);

    public static final ExceptionDescriptor _undef_enc = new ExceptionDescriptor("0044E: Reserved real encoding",
            DATA_ERROR, 0);

    /**
     * The only descriptor with status CONSTRAINT_VIOLATED that has flags 0. Every other one using
     * that status is fatal.
     */
    public static final ExceptionDescriptor _truncate = new ExceptionDescriptor("0045E: Too many values in input; skipped",
            CONSTRAINT_VIOLATED, 0);

    public static final ExceptionDescriptor _unknown_field = new ExceptionDescriptor("0047E: Tag not recognized",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _field_repeat = new ExceptionDescriptor("0048E: Field repeated",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _field_omit = new ExceptionDescriptor("0049E: Field omitted", DATA_ERROR, 0);

    /**
     * From here to _unknown_type, the structural decoding descriptors all carry DATA_ERROR with
     * cFATAL.
     */
    public static final ExceptionDescriptor _expec_eoc = new ExceptionDescriptor("0050S: Expected EOC octets",
            DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _indef_len_prim = new ExceptionDescriptor(
            "0051S: Found primitive encoding with indefinite length", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _expec_constr_fnd_prim = new ExceptionDescriptor(
            "0052S: Expected constructed type but found primitive", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _expec_prim_fnd_constr = new ExceptionDescriptor(
            "0053S: Expected primitive type but found constructed", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _unknown_type = new ExceptionDescriptor("0054S: PDU tag not recognized",
            DATA_ERROR, cFATAL);

    /**
     * Combines the FATAL_ERROR status (18) with the cFATAL flag (0x10). These are independent
     * values: _user_print_func_error, for example, has cFATAL with DATA_ERROR.
     */
    public static final ExceptionDescriptor _cannot_happen = new ExceptionDescriptor(
            "0056S: This error cannot happen; inform OSS", FATAL_ERROR, cFATAL);

    public static final ExceptionDescriptor _expect_tag = new ExceptionDescriptor(
            "0058E: Expected tag, found EOC octets", DATA_ERROR, 0);

    public static final ExceptionDescriptor _more_value = new ExceptionDescriptor(
            "0059E: The ANY-value is not an encoding of a single ASN.1 type", DATA_ERROR, 0);

    /**
     * DATA_ERROR, not LIMITED, even though its text describes a value too large for local
     * representation. A test for LIMITED will not match it.
     */
    public static final ExceptionDescriptor _real_too_large = new ExceptionDescriptor(
            "0099E: Real value too large for local representation", DATA_ERROR, 0);

    /**
     * LIMITED with cFATAL. _int_too_long also carries LIMITED but with flags 0, so this status
     * does not imply a severity.
     */
    public static final ExceptionDescriptor _too_many_optional_fields = new ExceptionDescriptor(
            "0029E: Too many OPTIONAL fields", LIMITED, cFATAL);

    public static final ExceptionDescriptor _too_many_ext_additions = new ExceptionDescriptor(
            "0032E: Too many extension additions", LIMITED, cFATAL);

    public static final ExceptionDescriptor _too_many_optional_in_group = new ExceptionDescriptor(
            "0093E: Too many optional fields in extension group", LIMITED, cFATAL);

    public static final ExceptionDescriptor _extension_encode_error = new ExceptionDescriptor(
            "0094E: Fatal error when encoding extension addition", FATAL_ERROR, cFATAL);

    /**
     * Fatal DATA_ERROR when a DER encoding uses indefinite length. The related _indef_len_prim
     * uses the same status and flags.
     */
    public static final ExceptionDescriptor _indef_length_der = new ExceptionDescriptor(
            "0117S: Expected definite length, found indefinite length DER encoding", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _bad_UTF8_char = new ExceptionDescriptor(
            "0120S: Incorrect sequence of octets in UTF8String", DATA_ERROR, cFATAL);

    /**
     * Shares the 0121 code, DATA_ERROR and flags 0 with _per_field_removed. Only the letter in the
     * text differs, so getFlags() cannot separate the two.
     */
    public static final ExceptionDescriptor _ber_field_removed = new ExceptionDescriptor(
            "0121E: Encoding contains a value for a removed field", DATA_ERROR, 0);

    public static final ExceptionDescriptor _per_field_removed = new ExceptionDescriptor(
            "0121S: Encoding contains a value for a removed field", DATA_ERROR, 0);

    /**
     * FATAL_ERROR with cFATAL. Compare _more_input, whose text is similar but whose status is
     * MORE_INPUT.
     */
    public static final ExceptionDescriptor _unexpected_end_of_pdu = new ExceptionDescriptor(
            "0122S: End of input reached before PDU was fully decoded; additional bytes expected", FATAL_ERROR,
                    cFATAL);

    public static final ExceptionDescriptor _relay_error = new ExceptionDescriptor(
            "0124S: Unable to relay unknown extension", DATA_ERROR, cFATAL);

    /**
     * Status 0 and flags 0. Its code does not follow the all-digit form of the others, and no
     * status constant equals 0.
     */
    public static final ExceptionDescriptor _hindmost_error = new ExceptionDescriptor("X999I: Hindmost message", 0, 0);

    public static final ExceptionDescriptor _constraint_violated = new ExceptionDescriptor(
            "0126S: Value does not satisfy its subtype constraints", CONSTRAINT_VIOLATED, cFATAL);

    /**
     * Shares OPEN_TYPE_ERROR and cFATAL with _openType_error, so only the instance separates a
     * copy failure from an automatic encode or decode failure.
     */
    public static final ExceptionDescriptor _coder_error = new ExceptionDescriptor(
            "0127S: Coder error when automatically encoding/decoding open type", OPEN_TYPE_ERROR, cFATAL);

    public static final ExceptionDescriptor _other_error = new ExceptionDescriptor("0128S: Unexpected exception",
            FATAL_ERROR, cFATAL);

    /**
     * FATAL_ERROR, unlike the other real-number input descriptors, which use DATA_ERROR with flags
     * 0.
     */
    public static final ExceptionDescriptor _real_NaN = new ExceptionDescriptor("0129S: Invalid REAL NaN in input",
            FATAL_ERROR, cFATAL);

    public static final ExceptionDescriptor _internal_error = new ExceptionDescriptor("0130S: internal error",
            FATAL_ERROR, cFATAL);

    public static final ExceptionDescriptor _expired = new ExceptionDescriptor("0134S: Your trial period has expired",
            FATAL_ERROR, cFATAL);

    /**
     * This and the next two descriptors share the 0135S code, the FATAL_ERROR status and cFATAL.
     * Only their texts differ, and the third spans several lines through embedded "\n" characters.
     */
    public static final ExceptionDescriptor _uae = new ExceptionDescriptor("0135S: Unrecoverable error", FATAL_ERROR,
            cFATAL);

    public static final ExceptionDescriptor _uae1 = new ExceptionDescriptor("0135S: "
            + "An invalid use of the ossinfo file has been detected. Contact support@vendor.example for further help",
            FATAL_ERROR, cFATAL);

    public static final ExceptionDescriptor _uae2 = new ExceptionDescriptor(
            "0135S: This version of the OSS ASN.1/Java tools will only work\n" + "on the machine where the software is"
                    + " installed.\n"
                    + "Please check that the license checker DLL is in your PATH or\n"
                    + "LD_LIBRARY_PATH. If you need additional help, please contact support@vendor.example.", FATAL_ERROR,
                    cFATAL);

    /**
     * DATA_ERROR with cFATAL even though its code ends in "E". Read severity through getFlags(),
     * not from the text.
     */
    public static final ExceptionDescriptor _user_print_func_error = new ExceptionDescriptor(
            "0138E: User print function reported an exception", DATA_ERROR, cFATAL);

    /**
     * FATAL_ERROR with cFATAL. _cer_huge_setof reports the same gap for CER with the same status
     * and flags.
     */
    public static final ExceptionDescriptor _der_huge_setof = new ExceptionDescriptor(
            "0145E: DER encoding for HugeSetOf not implemented", FATAL_ERROR, cFATAL);

    public static final ExceptionDescriptor _indef_len_VIF = new ExceptionDescriptor(
            "0146E: Huge value of indefinite length is not supported by this encoder", FATAL_ERROR, cFATAL);

    /**
     * Same status (LIMITED) and flags (0) as _int_too_long; only its text, which ends in "length",
     * differs.
     */
    public static final ExceptionDescriptor _int_len_too_long = new ExceptionDescriptor(
            "0144E: Integer or enumerated value too long, length", LIMITED, 0);

    public static final ExceptionDescriptor _unsupported_op = new ExceptionDescriptor("0164S: This configuration "
            + "of the runtime does not support this operation", FATAL_ERROR, cFATAL);

    /**
     * XML decoding descriptors from here through _xml_not_implemented carry DATA_ERROR with flags
     * 0, except _pattern_constraint, which is CONSTRAINT_VIOLATED and fatal.
     */
    public static final ExceptionDescriptor _xml_start_tag_expected = new ExceptionDescriptor(
            "0149E: Expecting XML start-tag", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_start_tag_or_empty_tag_expected = new ExceptionDescriptor(
            "0150E: Expecting XML start-tag or empty-tag", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_start_tag = new ExceptionDescriptor(
            "0151E: XML tag name does not match PDU name", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_zero_pdu = new ExceptionDescriptor(
            "0152E: Unrecognized or ambiguous PDU name", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_tags_mismatch = new ExceptionDescriptor(
            "0153E: XML end-tag name does not match XML start-tag name", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_end_tag_expected = new ExceptionDescriptor(
            "0154E: Expecting XML end-tag", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_item_mismatch = new ExceptionDescriptor(
            "0155E: Expecting XML value of type", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_bool = new ExceptionDescriptor(
            "0156E: Expecting <true/> or <false/>", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_unknown_field = new ExceptionDescriptor("0157E: " + "Expecting value"
            + " for a component of SET / SEQUENCE / CHOICE but XML tag name does not match"
            + " any component identifier", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_not_named_value = new ExceptionDescriptor("0158E: " + "Expecting XML empty-element "
            + "tag for the named value but XML tag name does not match any named value", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_space_expected = new ExceptionDescriptor("0159E: "
            + "Expecting mandatory whitespace between SET OF / SEQUENCE OF element values of space-separated list",
            DATA_ERROR, 0);

    /**
     * CONSTRAINT_VIOLATED with cFATAL, set among the non-fatal XML descriptors; masking its flags
     * with cFATAL yields 0x10.
     */
    public static final ExceptionDescriptor _pattern_constraint = new ExceptionDescriptor(
            "0162S: Pattern constraint violated", CONSTRAINT_VIOLATED, cFATAL);

    public static final ExceptionDescriptor _xml_exp_name = new ExceptionDescriptor("0166E: XML tag name expected",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_bad_tag = new ExceptionDescriptor("0167E: Invalid syntax for XML tag",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_inv_name = new ExceptionDescriptor("0168E: Invalid XML tag name ",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_inv_ch_seq = new ExceptionDescriptor("0171E: "
            + "Illegal XML escape sequence found", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_cxer_restriction = new ExceptionDescriptor(
            "0174E: Canonical XER restrictions violated", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_inv_cstr_char = new ExceptionDescriptor(
            "0175E: Illegal character in XML character string", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_element = new ExceptionDescriptor(
            "0176E: XML tag name does not match SET OF / SEQUENCE OF element type", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_empty_tag_expected = new ExceptionDescriptor(
            "0177E: Expecting XML empty-tag", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_escape_sequence = new ExceptionDescriptor(
            "0178E: Invalid XML character string escape sequence", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_num = new ExceptionDescriptor("0179E: Invalid number",
            DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_hex_digit = new ExceptionDescriptor(
            "0180E: Invalid hex digit in xmlhstring", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_bin_digit = new ExceptionDescriptor(
            "0181E: Invalid binary digit in xmlbstring", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_invalid_oid = new ExceptionDescriptor(
            "0182E: Invalid object identifier", DATA_ERROR, 0);

    public static final ExceptionDescriptor _xml_not_implemented = new ExceptionDescriptor(
            "0183E: XER coding for the data type has not been implemented yet", DATA_ERROR, 0);

    /**
     * Uses the same 0263E code as _nonzero_pad_bits_1, but this one has flags 0 while that one is
     * fatal. The code in the text therefore does not fix the severity.
     */
    public static final ExceptionDescriptor _wrong_padding_bit = new ExceptionDescriptor(
            "0263E: Non-zero padding bit was detected", DATA_ERROR, 0);

    /* Text-based XER decoder errors */

    public static final ExceptionDescriptor _xml_undef_prefix = new ExceptionDescriptor(
            "0193S: Undefined namespace prefix encountered", DATA_ERROR, cFATAL);

    /**
     * Unlike the earlier XML group, every descriptor from _xml_undef_prefix through
     * _xml_anyel_wrong is fatal. Most use DATA_ERROR; the two ordered and embedded size messages
     * use CONSTRAINT_VIOLATED.
     */
    public static final ExceptionDescriptor _xml_tag_expected = new ExceptionDescriptor("0214S: XML tag expected",
            DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_boolean_value = new ExceptionDescriptor(
            "0217S: The boolean value is not recognized", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_attr_repeated = new ExceptionDescriptor(
            "0218S: The name of attribute is repeated", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_uri_invalid = new ExceptionDescriptor(
            "0230S: Invalid URI value encountered", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_unknown_attribute = new ExceptionDescriptor("0229S: Unknown attribute",
            DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_alt_name = new ExceptionDescriptor("0235S: "
            + "The name of the alternative of the enclosed [USE-UNION]CHOICE to be encoded "
            + "is in conflict with the name of alternative of the enclosing [USE-TYPE] CHOICE", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_list_ws = new ExceptionDescriptor(
            "0238S: Whitespaces are not allowed in LIST value encoding", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_wrong_order = new ExceptionDescriptor(
            "0239S: Sequence of ordered values indicates unknown or absent field to be encoded", DATA_ERROR, cFATAL);

    /**
     * Its text ends with "=" and holds no count itself. _xml_embed_size has the same 0240S code,
     * status and flags.
     */
    public static final ExceptionDescriptor _xml_order_size = new ExceptionDescriptor("0240S: "
            + "Size constraint on sequence of ordered values violated; number of components =", CONSTRAINT_VIOLATED,
            cFATAL);

    public static final ExceptionDescriptor _xml_neg_zero_decimal = new ExceptionDescriptor(
            "0243S: Signed zero (-0) is forbidden if DECIMAL instruction applied", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_inf_nan_decimal = new ExceptionDescriptor(
            "0244S: Plus/minus infinity and not-a-number are forbidden if DECIMAL instruction applied", DATA_ERROR,
                    cFATAL);

    public static final ExceptionDescriptor _xml_dubl_val = new ExceptionDescriptor(
            "0246S: Duplicate values are present in the sequence of ordered values", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_anyattr_wrong = new ExceptionDescriptor(
            "0247S: Value does not conform to 'AnyAttributeFormat' ", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_collapse_ws = new ExceptionDescriptor("0249S: "
            + "The value of the character string type with WHITESPACE COLLAPSE instruction applied "
            + "should not contain leading or trailing spaces or multiple adjacent spaces", DATA_ERROR, cFATAL);

    /**
     * Shares 0240S, CONSTRAINT_VIOLATED and cFATAL with _xml_order_size; only the kind of sequence
     * named in the text differs.
     */
    public static final ExceptionDescriptor _xml_embed_size = new ExceptionDescriptor("0240S: "
            + "Size constraint on sequence of embedded values violated; number of components =",
            CONSTRAINT_VIOLATED, cFATAL);

    public static final ExceptionDescriptor _xml_txt_real_forbidden = new ExceptionDescriptor("0245S: "
            + "Leading zeros are forbidden in exponent if GLOBAL-DEFAULTS encoding instruction"
            + " with MODIFIED-ENCODINGS keyword is not applied", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_name_expected = new ExceptionDescriptor("0248S: XML name expected",
            DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_nil_forbidden = new ExceptionDescriptor(
            "0251S:  A nil identification attribute is not allowed for this type", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_unknown_type_attr = new ExceptionDescriptor("0252S: "
            + "A type identification attribute with an unexpected value is found", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_anyel_wrong = new ExceptionDescriptor(
            "0256S: Value does not conform to the 'AnyElementFormat'", DATA_ERROR, cFATAL);

    /**
     * DATA_ERROR with cFATAL. The zero-length ANY and OpenType descriptors above carry flags 0 for
     * a similar condition.
     */
    public static final ExceptionDescriptor _zero_length_ContentsConst = new ExceptionDescriptor(
            "0260E: Length of encoded data of ContentsConstraint is 0", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _nonzero_pad_bits_1 = new ExceptionDescriptor(
            "0263E: The padding bits are not zero", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_empty_list_enc = new ExceptionDescriptor(
            "0237S: Encoding of list item should not be empty", DATA_ERROR, cFATAL);

    /**
     * FATAL_ERROR with cFATAL, matching _der_huge_setof for DER.
     */
    public static final ExceptionDescriptor _cer_huge_setof = new ExceptionDescriptor(
            "0321E: CER encoding for HugeSetOf not implemented", FATAL_ERROR, cFATAL);

    /**
     * DATA_ERROR with flags 0. It shares the 0322E code with the OER, CPER and PER strict variants
     * below, which have the same status and flags.
     */
    public static final ExceptionDescriptor _cer_not_implemented = new ExceptionDescriptor(
            "0322E: CER coding for the data type has not been implemented yet", DATA_ERROR, 0);

    /**
     * UNAVAIL_ENCRULES with flags 0. _rules_not_supp_err has the same status but is fatal.
     */
    public static final ExceptionDescriptor _cer_not_available = new ExceptionDescriptor(
            "0323S: CER encoding rules are not available", UNAVAIL_ENCRULES, 0);

    public static final ExceptionDescriptor _alternative_notfound = new ExceptionDescriptor(
            "0325S: None of  CHOICE type's alternatives fits the encoded value", DATA_ERROR, cFATAL);

    /**
     * This and the following time-related constraint descriptors all use CONSTRAINT_VIOLATED with
     * cFATAL.
     */
    public static final ExceptionDescriptor _property_settings_constraint = new ExceptionDescriptor(
            "0326S: PropertySettings constraint violated", CONSTRAINT_VIOLATED, cFATAL);

    public static final ExceptionDescriptor _duration_range_constraint = new ExceptionDescriptor(
            "0327S: Duration range constraint violated", CONSTRAINT_VIOLATED, cFATAL);

    public static final ExceptionDescriptor _timepoint_range_constraint = new ExceptionDescriptor(
            "0328S: TimePoint range constraint violated", CONSTRAINT_VIOLATED, cFATAL);

    /**
     * This and the next two descriptors share code 0329S, CONSTRAINT_VIOLATED and cFATAL. Only the
     * text differs, one fixing the digit count as "Unlimited" and one omitting it.
     */
    public static final ExceptionDescriptor _recurrence_range_constraint = new ExceptionDescriptor("0329S: "
            + "Recurrence range constraint violated, number of digits used to specify the number of recurrences",
            CONSTRAINT_VIOLATED, cFATAL);

    public static final ExceptionDescriptor _recurrence_range_constraint_unlim = new ExceptionDescriptor("0329S: "
            + "Recurrence range constraint violated, number of digits used to specify the number of recurrences = Unlimited",
            CONSTRAINT_VIOLATED, cFATAL);

    public static final ExceptionDescriptor _recurrence_range_constraint_s = new ExceptionDescriptor(
            "0329S: Recurrence range constraint violated", CONSTRAINT_VIOLATED, cFATAL);

    /**
     * DATA_ERROR with cFATAL despite the "E" in its code.
     */
    public static final ExceptionDescriptor _canonical_restriction = new ExceptionDescriptor(
            "0330E: Invalid canonical form of time value", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _xml_enc_format = new ExceptionDescriptor("0333S: "
            + "Unsupported XML encoding format was detected.  Please contact Example Vendor, support@vendor.example, "
            + "if you need support for this format", DATA_ERROR, cFATAL);
    
    /**
     * Fatal DATA_ERROR for a null element in a SET OF or SEQUENCE OF. _null_component_element
     * covers a null component value with the same status and flags.
     */
    public static final ExceptionDescriptor _null_container_element = new ExceptionDescriptor(
            "0334E: Element of SET OF / SEQUENCE OF must not be null", DATA_ERROR, cFATAL);
    
    public static final ExceptionDescriptor _null_component_element = new ExceptionDescriptor(
            "0335E: Value for a component of SET / SEQUENCE / CHOICE  must not be null", DATA_ERROR, cFATAL);

    /**
     * These 0322E descriptors, like _cer_not_implemented, use DATA_ERROR with flags 0. Only the
     * named rules in their texts tell them apart.
     */
    public static final ExceptionDescriptor _oer_not_implemented = new ExceptionDescriptor(
            "0322E: OER coding for the data type has not been implemented yet", DATA_ERROR, 0);    

    public static final ExceptionDescriptor _cper_not_implemented = new ExceptionDescriptor(
            "0322E: CPER coding for the data type has not been implemented yet", DATA_ERROR, 0); 

    public static final ExceptionDescriptor _cper_enc_not_implemented = new ExceptionDescriptor(
            "0322E: CPER encoding of the data type has not been implemented yet", DATA_ERROR, 0);
    
    public static final ExceptionDescriptor _per_strict_dec_not_implemented = new ExceptionDescriptor(
            "0322E: PER strict decoding of the data type has not been implemented yet", DATA_ERROR, 0); 

    /**
     * UNIMPLEMENTED with cFATAL, while its text describes a coder error for a type with a
     * ContentsConstraint.
     */
    public static final ExceptionDescriptor _contconstr_coder_error = new ExceptionDescriptor(
            "0356E: Coder error when automatically encoding/decoding type with ContentsConstraint", UNIMPLEMENTED, cFATAL);

    /**
     * Uses UNAVAIL_ENCRULES with cFATAL. Its text concerns a type not being a PDU rather than
     * missing rules.
     */
    public static final ExceptionDescriptor _not_a_PDU = new ExceptionDescriptor(
            "0360S: Encoding/decoding is supported for PDUs only. Consider using the OSS.PDU directive to enable encoding/decoding of this type.", 
            UNAVAIL_ENCRULES, cFATAL);


    /**
     * Fatal DATA_ERROR when decoding is refused. _noencode refuses encoding of a CHOICE
     * alternative with the same status and flags.
     */
    public static final ExceptionDescriptor _nodecode = new ExceptionDescriptor(
            "0371S: Decoding is impossible since the OSS.NODECODE directive was used", 
            DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _noencode = new ExceptionDescriptor(
            "0372S: Encoding of the CHOICE alternative is prohibited by the OSS.NOENCODE directive", 
            DATA_ERROR, cFATAL);


    /*
     * JSON decoding errors descriptors
     */
    public static final ExceptionDescriptor _json_unrecognized_escape = new ExceptionDescriptor(
            "0500E: Unrecognized escape sequence", DATA_ERROR, cFATAL);

    /**
     * The JSON descriptors all use DATA_ERROR. All are fatal except the two UNWRAPPED CHOICE
     * descriptors, which have flags 0.
     */
    public static final ExceptionDescriptor _json_unexpected_token = new ExceptionDescriptor("0501E: Unexpected token",
            DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _json_invalid_integer = new ExceptionDescriptor(
            "0502E: Invalid integer number", DATA_ERROR, cFATAL);

    /**
     * DATA_ERROR, not LIMITED as the binary integer overflows use, so a status test for LIMITED
     * will not match it.
     */
    public static final ExceptionDescriptor _json_integer_too_big = new ExceptionDescriptor(
            "0503E: Integer is too big", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _json_invalid_real = new ExceptionDescriptor("0504E: Invalid real",
            DATA_ERROR, cFATAL);

    /**
     * Fatal DATA_ERROR when the hstring has an odd number of characters. _json_bad_hstring covers
     * an invalid character with the same status and flags.
     */
    public static final ExceptionDescriptor _json_odd_hstring = new ExceptionDescriptor(
            "0505E: The hstring does not contain even number of characters", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _json_bad_hstring = new ExceptionDescriptor(
            "0506E: The hstring contains invalid character", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _json_invalid_bit_string = new ExceptionDescriptor(
            "0507E: Invalid BIT STRING encoding", DATA_ERROR, cFATAL);

    public static final ExceptionDescriptor _json_invalid_wrapper = new ExceptionDescriptor(
            "0508E: Unexpected name in JSON wrapper", DATA_ERROR, cFATAL);

    /**
     * DATA_ERROR with flags 0, one of the two non-fatal JSON descriptors.
     */
    public static final ExceptionDescriptor _json_bad_unwrapped_choice = new ExceptionDescriptor("0510E: "
            + "JSON value does not match any alternative of the UNWRAPPED CHOICE", DATA_ERROR, 0);

    /**
     * Shares code 0511E with _json_invalid_octet_string, yet this one has flags 0 and that one
     * cFATAL. The instance, not the code, tells them apart.
     */
    public static ExceptionDescriptor _json_ambiguous_unwrapped_choice = new ExceptionDescriptor("0511E: "
            + "Unable to unambiguously identify the alternative of the "
            + "UNWRAPPED CHOICE from the JSON value", DATA_ERROR, 0);

    /**
     * Fatal DATA_ERROR, so getFlags() returns 0x10 here but 0 for the other 0511E descriptor just
     * above.
     */
    public static final ExceptionDescriptor _json_invalid_octet_string = new ExceptionDescriptor(
            "0511E: Invalid OCTET STRING encoding", DATA_ERROR, cFATAL);
}
