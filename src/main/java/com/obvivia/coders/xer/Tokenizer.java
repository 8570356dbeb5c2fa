package com.obvivia.coders.xer;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Class. Used to separate the components of an XML markup document into tags and data
 */
public class Tokenizer {
    /**
     * INITIAL_STATE lasts until the first tag. CHAR_DATA holds while characters are read.
     * CHAR_DATA_END means DATA_END was returned and the tag that ended the data is still pending.
     */
    protected static final int INITIAL_STATE = 0;
    protected static final int TAG_WAS_READ = 1;
    protected static final int CHAR_DATA = 2;
    protected static final int CHAR_DATA_END = 3;

    /**
     * If true white space outside of string values will be ignored by the parser.
     */
    protected boolean mIgnoreWhiteSpace;
    /**
     * If true, escape sequences will be processed by the parser.
     */
    protected boolean mEscapesEnabled;
    /**
     * Parser state
     */
    protected int mState;
    /**
     * ID of last token read.
     */
    protected int mTokenID;
    /**
     * Integer value associated with last character read.
     */
    protected int mCharValue;
    /**
     * Name of last non-character token read.
     */
    protected String mName;
    /**
     * Keeps track of whether a tag name
     * was terminated by white space
     */
    protected boolean mWhiteSpaceInTag;
    /**
     * Appends characters as they are read so that the name of a tag can be derived.
     */
    protected StringBuffer mAccumulator;
    /**
     * If true, the last token should be unread.
     */
    protected boolean mUngetToken;

    /**
     * Constructs new Tokenizer instance.
     */
    public Tokenizer() {
        mIgnoreWhiteSpace = true;
        mEscapesEnabled = false;
        mState = INITIAL_STATE;
        mTokenID = -1;
        mCharValue = -1;
        mName = null;
        mWhiteSpaceInTag = false;
        mAccumulator = new StringBuffer();
        mUngetToken = false;
    }

    /**
     * Character token returned by nextToken().
     */
    public static final int CHAR = 8;

    /**
     * Start tag token returned by nextToken().
     */
    public static final int START_TAG = 1;

    /**
     * End tag token returned by nextToken().
     */
    public static final int END_TAG = 2;

    /**
     * Empty element tag token returned by nextToken().
     */
    public static final int EMPTY_ELEMENT_TAG = 4;

    /**
     * Followed a character data.
     */
    public static final int DATA_END = 16;

    /**
     * List of control character names
     */
    public final static String[] CONTROL_CHAR_NAMES = {
            "nul", "soh", "stx", "etx", "eot", "enq", "ack", "bel",
            "bs", null, null, "vt", "ff", null, "so", "si",
            "dle", "dc1", "dc2", "dc3", "dc4", "nak", "syn", "etb",
            "can", "em", "sub", "esc", "is4", "is3", "is2", "is1"
    };

    /**
     * Returns true if a character represents white space.
     */
    public static boolean isWhiteSpace(int c) {
        return (c == ' ' || c == '\n' || c == '\r' || c == '\t');
    }

    /**
     * Returns readable description of last token read.
     */
    public final String describeToken() {
        String result;

        switch (mTokenID) {
            case START_TAG:
                result = "start-tag <" + mName + ">";
                break;
            case END_TAG:
                result = "end-tag </" + mName + ">";
                break;
            case EMPTY_ELEMENT_TAG:
                result = "empty-element-tag <" + mName + "/>";
                break;
            case CHAR:
                result = "character-data '" + (char) mCharValue + "'";
                break;
            case DATA_END:
                result = "character-data-end";
                break;
            default:
                result = null;
        }

        return result;
    }

    /**
     * Scan for character references (&amp;lt;, &amp;amp;, #59, etc.,) and return a value representing the character.
     */
    public static int readCharRef(XerReader in) throws DecoderException, IOException {
        // Called after '&' was consumed. The name must be followed by ';'; for example "#x41;" and
        // "#65;" both give 65.
        int result = -1;
        int c = in.getChar();
        switch (c) {
            case 'a':
                // Short-circuit order reads 'm' before 'p'; on a mismatch, result stays -1 and the
                // check below throws.
                if (in.getChar() != 'm' || in.getChar() != 'p') {
                    break;
                }
                c = in.getChar();
                result = '&';
                break;
            case 'l':
                if (in.getChar() != 't') {
                    break;
                }
                c = in.getChar();
                result = '<';
                break;
            case 'g':
                if (in.getChar() != 't') {
                    break;
                }
                c = in.getChar();
                result = '>';
                break;
            case '#':
                c = in.getChar();
                result = 0;
                if (c == 'x') {
                    boolean hasDigits = false;
                    for (; ; ) {
                        c = in.getChar();
                        if (c >= '0' && c <= '9') {
                            result = appendDigit(result, 16, c - '0');
                        } else if (c >= 'A' && c <= 'F') {
                            result = appendDigit(result, 16, c + 10 - 'A');
                        } else if (c >= 'a' && c <= 'f') {
                            result = appendDigit(result, 16, c + 10 - 'a');
                        } else {
                            if (!hasDigits) {
                                result = -1;
                            }
                            break;
                        }
                        hasDigits = true;
                        // A negative result is reported as numeric overflow.
                        if (result < 0) {
                            throw new DecoderException(ExceptionDescriptor._xml_inv_ch_seq, null, "numeric overflow");
                        }
                    }
                } else if (c >= '0' && c <= '9') {
                    result = c - '0';
                    for (; ; ) {
                        c = in.getChar();
                        if (c >= '0' && c <= '9') {
                            result = appendDigit(result, 10, c - '0');
                        } else {
                            break;
                        }
                        if (result < 0) {
                            throw new DecoderException(ExceptionDescriptor._xml_inv_ch_seq, null, "numeric overflow");
                        }
                    }
                } else {
                    // "&#" followed by neither 'x' nor a digit is rejected below.
                    result = -1;
                }
        }
        if (result == -1 || c != ';') {
            throw new DecoderException(ExceptionDescriptor._xml_inv_ch_seq, null);
        }

        return result;
    }

    /**
     * Returns result * radix + digit, throwing if the value does not fit in an int.
     */
    private static int appendDigit(int result, int radix, int digit) throws DecoderException {
        if (result > (Integer.MAX_VALUE - digit) / radix) {
            throw new DecoderException(ExceptionDescriptor._xml_inv_ch_seq, null, "numeric overflow");
        }
        return result * radix + digit;
    }

    /**
     * Reads the next token from the input stream, which returns one of START_TAG, END_TAG, EMPTY_ELEMENT_TAG, CHAR or
     * DATA_END.
     */
    public final int nextToken(XerReader in) throws DecoderException, IOException {
        int result;

        // A pushed-back token is returned again without reading input; mName and mCharValue still
        // hold its data.
        if (mUngetToken) {
            mUngetToken = false;
            return mTokenID;
        }

        int c;
        switch (mState) {
            case INITIAL_STATE:
                // Skip whitespace
                for (c = in.getChar(); mIgnoreWhiteSpace && isWhiteSpace(c); c = in.getChar()) {
                }
                if (c != '<') {
                    throw new DecoderException(ExceptionDescriptor._xml_start_tag_expected, null);
                }
                // Allow the XER stream to begin with the preamble
                // <?xml version="1.0" encoding="UTF-8"?> . If it does not
                // immediately bail out.
                c = in.getChar();

                if (c == '?') {
                    // '<' and '?' are already consumed, so the comparison starts at index 2; 38 is
                    // the length of testString. Only this exact text is accepted.
                    String testString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
                    for (int i = 2; i < 38; i++) {
                        if (in.getChar() != testString.charAt(i)) {
                            throw new DecoderException(ExceptionDescriptor._xml_start_tag_expected,
                                    null,
                                    "got invalid XER preamble");
                        }
                    }

                    // Skip any whitespace following the preamble
                    for (c = in.getChar(); mIgnoreWhiteSpace && isWhiteSpace(c); c = in.getChar()) {
                    }

                    if (c != '<') {
                        throw new DecoderException(ExceptionDescriptor._xml_start_tag_expected, null);
                    }
                    c = in.getChar();
                }

                readTag(in, c);
                // A document must begin with a start tag or an empty-element tag.
                if (mTokenID == END_TAG) {
                    throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected,
                            null,
                            "got " + describeToken());
                }

                mState = TAG_WAS_READ;
                result = mTokenID;
                break;
            case TAG_WAS_READ:
                // read the next char token or end-tag
                c = in.getChar();
                if (mIgnoreWhiteSpace) {
                    for (; isWhiteSpace(c); c = in.getChar()) {
                    }
                }
                if (c != '<') {
                    mState = CHAR_DATA;
                    if (mEscapesEnabled && c == '&') {
                        c = readCharRef(in);
                    }
                    return token(CHAR, c);
                }

                readTag(in, in.getChar());

                // With escapes enabled, a tag right after a tag is reported as DATA_END first, and
                // the tag itself on the next call.
                if (mEscapesEnabled) {
                    if (mTokenID == EMPTY_ELEMENT_TAG && !mWhiteSpaceInTag) {
                        // Allow character data to contain XML control
                        // characters (abbreviated names).
                        for (c = 0; c < CONTROL_CHAR_NAMES.length; c++) {
                            if (CONTROL_CHAR_NAMES[c] != null && mName.equals(CONTROL_CHAR_NAMES[c])) {
                                break;
                            }
                        }
                        if (c != CONTROL_CHAR_NAMES.length) {
                            mState = CHAR_DATA;
                            return token(CHAR, c);
                        }
                    }

                    mState = CHAR_DATA_END;
                    result = DATA_END;
                } else {
                    result = mTokenID;
                }
                break;
            case CHAR_DATA:
                // read the next char token or end-tag
                c = in.getChar();
                if (mIgnoreWhiteSpace) {
                    for (; isWhiteSpace(c); c = in.getChar()) {
                    }
                }
                if (c != '<') {
                    if (mEscapesEnabled && c == '&') {
                        c = readCharRef(in);
                    }
                    return token(CHAR, c);
                }
                readTag(in, in.getChar());
                if (mEscapesEnabled && mTokenID == EMPTY_ELEMENT_TAG && !mWhiteSpaceInTag) {
                    // Allow character data to contain XML control
                    // characters (abbreviated names).
                    for (c = 0; c < CONTROL_CHAR_NAMES.length; c++) {
                        if (CONTROL_CHAR_NAMES[c] != null && mName.equals(CONTROL_CHAR_NAMES[c])) {
                            break;
                        }
                    }
                    if (c != CONTROL_CHAR_NAMES.length) {
                        return token(CHAR, c);
                    }
                }
                // Only an end tag may close character data.
                if (mTokenID != END_TAG) {
                    throw new DecoderException(ExceptionDescriptor._xml_end_tag_expected,
                            null,
                            "got " + describeToken());
                }
                mState = CHAR_DATA_END;
                result = DATA_END;
                break;
            case CHAR_DATA_END:
                // The tag that ended the data is already in mTokenID, so no input is read.
                mState = TAG_WAS_READ;
                result = mTokenID;
                break;
            default:
                result = 0;
        }

        return result;
    }

    /**
     * Scan for the characters that make up a tag, constructing a token type and tag name by processing the characters
     */
    public final void readTag(XerReader in, int firstChar) throws DecoderException, IOException {
        int tokenID;
        int c;

        mAccumulator.setLength(0);
        if (firstChar == '/') {
            tokenID = END_TAG;
        } else if (firstChar == '>') {
            throw new DecoderException(ExceptionDescriptor._xml_bad_tag, null);
        } else {
            tokenID = START_TAG;
            mAccumulator.append((char) firstChar);
        }
        for (c = in.getChar(); c != '/' && c != '>' && !isWhiteSpace(c); c = in.getChar()) {
            mAccumulator.append((char) c);
        }
        mName = mAccumulator.toString();
        if (isWhiteSpace(c)) {
            // Keeps "<nul />" from being taken as a control character name.
            mWhiteSpaceInTag = true;

            // Skip past whitespace
            for (c = in.getChar(); isWhiteSpace(c); c = in.getChar()) {
            }
        } else {
            mWhiteSpaceInTag = false;
        }
        if (c == '/') {
            // A tag such as "</a/>" is rejected.
            if (tokenID != START_TAG) {
                throw new DecoderException(ExceptionDescriptor._xml_bad_tag, null);
            }
            tokenID = EMPTY_ELEMENT_TAG;
            c = in.getChar();
        }
        if (c != '>') {
            throw new DecoderException(ExceptionDescriptor._xml_bad_tag, null);
        }

        token(tokenID, mName);
    }

    /**
     * Returns the integer value associated with the last token read - the only time this value is not -1 is when the
     * last token read was a CHAR.
     */
    public int getCharValue() {
        return mCharValue;
    }

    /**
     * Returns the name of the tag that was last read or a string representing the value of the last character read.
     */
    public String getName() {
        String result = mName;
        // After a character token mName is null, so the character itself is returned as the name.
        if (result == null && mCharValue != -1) {
            result = String.valueOf((char) mCharValue);
        }

        return result;
    }

    /**
     * Returns an integer code representing the previous token.
     */
    public int getTokenID() {
        return mTokenID;
    }

    /**
     * Pushes the last token read back onto the stream.
     */
    public void pushBack() {
        mUngetToken = true;
    }

    /**
     * Sets the last token ID and char value and returns the token ID.
     */
    public int token(int tokenID, int charValue) {
        mTokenID = tokenID;
        mCharValue = charValue;
        // Clears the name so that getName reports the character.
        mName = null;
        return mTokenID;
    }

    /**
     * Returns true if a token is waiting in the bufer.
     */
    public boolean wasPushedBack() {
        return mUngetToken;
    }

    /**
     * Sets the last token ID and name and returns the token ID.
     */
    public int token(int tokenID, String name) {
        mTokenID = tokenID;
        // Clears the character value so that getCharValue returns -1 for tags.
        mCharValue = -1;
        mName = name;
        return mTokenID;
    }

}
