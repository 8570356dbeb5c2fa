package com.obvivia.coders.xer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The class contains set of encodings. This class is used to encode sequence of sets and sets in Sequence
 */
public class SetOfEncodings extends XerWriter {
    /**
     * Reference to a ByteArrayOutputStream class
     */
    protected ByteArrayOutputStream mBuf;
    /**
     * Holds sets of encoded elements
     */
    protected byte[] mEncodings;
    /**
     * Number of elements in a set
     */
    protected int mSize;
    /**
     * Reference to XerWriter object
     */
    protected XerWriter mTarget;
    /**
     * Reference to a Java vector
     */
    protected Vector mStorage;
    /**
     * Set of element start offsets in mEncodings
     */
    protected int[] mStartTagOffset;
    /**
     * Set of element encoding offsets in mEncodings
     */
    protected int[] mEncodingOffset;
    /**
     * Set of element encoding sizes in mEncoding
     */
    protected int[] mEncodingLength;
    /**
     * Last calculated offset for an element end tag in mEncodings
     */
    protected int mLastEndTagOffset;
    /**
     * Delimitter. If zero, an element's compared encoding starts at its start tag; otherwise it starts after the
     * start tag.
     */
    protected int mDelimiter;

    /**
     * Constructs a new SetOfEncodings class
     *
     * @param coder     Reference to XerWriter object
     * @param count     Number of elements in a set
     * @param delimiter Delimiter value
     */
    public SetOfEncodings(XerWriter coder, int count, int delimiter) {
        // Encodings go to a private ByteArrayOutputStream and reach mTarget only in flush(), after
        // sorting.
        super(new ByteArrayOutputStream());
        mBuf = (ByteArrayOutputStream) mSink;
        // One extra slot, because markElement records where the element after the last one starts;
        // flush(index) reads index + 1 to get a length.
        mStartTagOffset = new int[count + 1];
        mEncodingOffset = new int[count + 1];
        mEncodingLength = new int[count];
        mLastEndTagOffset = 0;
        mTarget = coder;
        mDelimiter = delimiter;
        mSize = 0;
    }

    /**
     * Adds end tag to encoding and sets mLastEndTagOffset. Last endtag offset is used as end offset for an 'Element' when
     * MarkElement() method is called.
     */
    @Override
    public void endTag(String name) throws IOException {
        // The position before the end tag counts bytes already in mBuf plus those pending at
        // mBufPos. markElement uses it as the end of the compared encoding.
        mLastEndTagOffset = mBuf.size() + mBufPos;
        super.endTag(name);
    }

    /**
     * Flushes data to XerWriter. Before Flushing encodings are sorted in ascending order.
     */
    @Override
    public void flush() throws IOException {
        // Pending bytes must reach mBuf before toByteArray, or the last element's bytes would be
        // missing.
        super.flush();
        mEncodings = mBuf.toByteArray();

        // Sorts encodings in ascending order.
        int[] sortKeys = new int[mSize];
        int i;
        for (i = 0; i < mSize; i++) {
            sortKeys[i] = i;
        }
        // Shell Sort implementation with Fibonacci gaps
        int gap1 = 1;
        int gap2 = 2;
        for (; gap2 <= mSize; gap2 += gap1) {
            gap1 += gap2;
        }

        while (true) {
            gap2 -= gap1;
            gap1 -= gap2;
            // Stops after the gap 1 pass. With mSize 0 or 1, gap1 becomes 0 at once and no pass
            // runs.
            if (gap1 == 0) {
                break;
            }
            for (int insertionIndex = gap1; insertionIndex < mSize; insertionIndex++) {
                int key1 = sortKeys[insertionIndex];
                int insertionIndexMunusGap = insertionIndex;

                while (insertionIndexMunusGap >= gap1) {
                    int key2 = sortKeys[insertionIndexMunusGap - gap1];
                    // Compare encodings in lexigraphical order.
                    int eLen;
                    int exitcode;

                    if (mEncodingLength[key2] < mEncodingLength[key1]) {
                        exitcode = -1;
                        eLen = mEncodingLength[key2];
                    } else if (mEncodingLength[key2] > mEncodingLength[key1]) {
                        exitcode = 1;
                        eLen = mEncodingLength[key1];
                    } else {
                        exitcode = 0;
                        eLen = mEncodingLength[key2];
                    }

                    for (int eOffI = mEncodingOffset[key2], eOffJ = mEncodingOffset[key1], ei, ej, eCtr = 0;
                         eCtr < eLen; eCtr++, eOffI++, eOffJ++) {
                        ei = mEncodings[eOffI] & 0xFF;
                        ej = mEncodings[eOffJ] & 0xFF;

                        if (ei != ej) {
                            if (ei < ej) {
                                exitcode = -1;
                            } else {
                                exitcode = 1;
                            }
                            break;
                        }
                    }

                    // Only an encoding that sorts strictly after key1 is shifted up, so equal
                    // encodings are not moved past each other within a pass.
                    if (exitcode <= 0) {
                        break;
                    }
                    sortKeys[insertionIndexMunusGap] = sortKeys[insertionIndexMunusGap - gap1];
                    insertionIndexMunusGap -= gap1;
                }

                // key1 is written back only if it was moved.
                if (insertionIndex != insertionIndexMunusGap) {
                    sortKeys[insertionIndexMunusGap] = key1;
                }
            }
        }
        // Each element is written from its start offset to the next element's start, including the
        // start tag even when it was left out of the comparison.
        for (i = 0; i < mSize; i++) {
            flush(sortKeys[i]);
        }
    }

    /**
     * Adds start tag to the encoding. If mDelimiter field is non-zero, method also calculates element offset in mEncodings.
     */
    @Override
    public void flushStartTag() throws IOException {
        super.flushStartTag();
        // Zero means "not yet set", so only the element's first start tag fixes the offset; nested
        // start tags do not move it.
        if (mDelimiter != 0 && mEncodingOffset[mSize] == 0) {
            mEncodingOffset[mSize] = mBuf.size() + mBufPos;
        }
    }

    /**
     * Marks a field's begin and end in an ASN.1 message.  It must be called whenever a field is processed.
     */
    public void markElement() {
        // Without a recorded offset in delimiter mode, the length stays 0.
        if (mEncodingOffset[mSize] != 0 || mDelimiter == 0) {
            mEncodingLength[mSize] = mLastEndTagOffset - mEncodingOffset[mSize];
        }
        mSize++;
        // The current position is where the next element starts; this requires markElement to be
        // called after every element.
        mStartTagOffset[mSize] = mBuf.size() + mBufPos;
        if (mDelimiter == 0) {
            mEncodingOffset[mSize] = mStartTagOffset[mSize];
        }
    }

    /**
     * Writes the encoding of the element with the passed index to mTarget
     */
    public void flush(int index) throws IOException {
        mTarget.write(mEncodings, mStartTagOffset[index], mStartTagOffset[index + 1] - mStartTagOffset[index]);
    }
}
