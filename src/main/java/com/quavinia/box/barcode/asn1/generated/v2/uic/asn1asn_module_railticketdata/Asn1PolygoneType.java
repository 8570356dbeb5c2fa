/*
 * Defines a polygon as one absolute starting coordinate (firstEdge) followed by a list of
 * Asn1DeltaCoordinates (Edges), and converts it to and from a PER bit stream. Encoding and
 * decoding go through the two components in a fixed order, first firstEdge and then edges, so both
 * directions must keep that order. The nested Edges class writes its element count as a length
 * determinant and, when the coder reports fragmentation, writes a new length after each full
 * fragment. Each codec step wraps a failure with the name of the field or the element index before
 * rethrowing it.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Sequence
 */
public class Asn1PolygoneType extends Sequence {

    // Attributes
    public Asn1GeoCoordinateType firstEdge;
    /**
     * Both components are mandatory: clone, equalTo and the codecs read them without a null check,
     * so both must be set before any of these is used.
     */
    public Edges edges;

    public Asn1PolygoneType() {
    }

    // Constructor for mandatory components
    public Asn1PolygoneType(final Asn1GeoCoordinateType firstEdge, final Edges edges) {
        // Goes through the setters, so this constructor stores exactly what setFirstEdge and
        // setEdges would store.
        this.setFirstEdge(firstEdge);
        this.setEdges(edges);
    }

    /**
     * Method to deep clone this object.
     *
     * @return Cloned instance of this object
     */
    @Override
    public Asn1PolygoneType clone() {
        // super.clone() copies the references; the next two lines replace them with clones so the
        // copy does not share mutable coordinate objects with this instance.
        final Asn1PolygoneType rVal = (Asn1PolygoneType) super.clone();
        rVal.firstEdge = (Asn1GeoCoordinateType) this.firstEdge.clone();
        rVal.edges = (Edges) this.edges.clone();
        return rVal;
    }

    /**
     * Accessor method for firstEdge.
     *
     * @return current value of firstEdge
     */
    public Asn1GeoCoordinateType getFirstEdge() {
        return this.firstEdge;
    }

    /**
     * Mutator method for firstEdge.
     *
     * @param firstEdge
     *         the new value for firstEdge
     */
    public void setFirstEdge(final Asn1GeoCoordinateType firstEdge) {
        this.firstEdge = firstEdge;
    }

    /**
     * Accessor method for edges.
     *
     * @return current value of edges
     */
    public Edges getEdges() {
        return this.edges;
    }

    /**
     * Mutator method for edges.
     *
     * @param edges
     *         the new value for edges
     */
    public void setEdges(final Edges edges) {
        this.edges = edges;
    }

    @Override
    public boolean abstractEqualTo(AbstractData abstractOther) {
        // The cast throws ClassCastException when the argument is some other Sequence type, rather
        // than returning false.
        return this.equalTo((Asn1PolygoneType) abstractOther);
    }

    @Override
    public boolean equalTo(Sequence sequenceOther) {
        return this.equalTo((Asn1PolygoneType) sequenceOther);
    }

    /**
     * Compares component by component and stops at the first difference; the edge lists must match
     * in length and in order.
     */
    public boolean equalTo(Asn1PolygoneType other) {
        // compare firstEdge
        if (!this.firstEdge.equalTo(other.firstEdge))
            return false;

        // compare edges
        if (!this.edges.equalTo(other.edges))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null-tolerant, unlike equalTo; with both fields null the result is 41 * 123 = 5043.
        int hash = 123 + (firstEdge != null ? firstEdge.hashCode() : 0);
        hash = 41 * hash + (edges != null ? edges.hashCode() : 0);
        return hash;
    }

    // Codecs
    public static int encodeValue(final PerCoder coder, final OutputBitStream outBitStream, final Asn1PolygoneType sequenceObj)
            throws IOException, EncoderException, EncodeFailedException {
        // Returns the number of bits this value added to outBitStream, as the sum of the counts
        // reported by the two component encoders.
        try {
            int bitsEncoded = 0;

            // encode firstEdge
            try {
                bitsEncoded += Asn1GeoCoordinateType.encodeValue(coder, outBitStream, sequenceObj.firstEdge);
            } catch (final Exception ex) {
                // The same exception object picks up field context at each nesting level, so a
                // failure deep inside an element reports its full path.
                VisitorException cuex = EncoderException.wrapException(ex);
                cuex.appendFieldContext("firstEdge", "GeoCoordinateType");
                throw cuex;
            }

            // encode edges
            try {
                bitsEncoded += Edges.encodeValue(coder, outBitStream, sequenceObj.edges);
            } catch (final Exception ex) {
                VisitorException cuex = EncoderException.wrapException(ex);
                cuex.appendFieldContext("edges", "SEQUENCE OF");
                throw cuex;
            }

            return bitsEncoded;
        } catch (final Throwable thrown) {
            // The outer catch passes every throwable on unchanged, including the VisitorException
            // built above, without wrapping it in a new type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills sequenceObj in place and returns it; existing component objects are reused rather than
     * replaced.
     */
    public static Asn1PolygoneType decodeValue(final PerCoder coder, final InputBitStream inBitStream, Asn1PolygoneType sequenceObj)
            throws IOException, DecoderException, DecodeFailedException {
        try {
            // decode firstEdge
            try {
                // A fresh or cleared instance gets new components here, and decodeValue then
                // overwrites their contents from the stream.
                if (sequenceObj.firstEdge == null)
                    sequenceObj.firstEdge = new Asn1GeoCoordinateType();
                Asn1GeoCoordinateType.decodeValue(coder, inBitStream, sequenceObj.firstEdge);
            } catch (final Exception ex) {
                VisitorException cuex = DecoderException.wrapException(ex);
                cuex.appendFieldContext("firstEdge", "GeoCoordinateType");
                throw cuex;
            }

            // decode edges
            try {
                if (sequenceObj.edges == null)
                    sequenceObj.edges = new Edges();
                Edges.decodeValue(coder, inBitStream, sequenceObj.edges);
            } catch (final Exception ex) {
                VisitorException cuex = DecoderException.wrapException(ex);
                cuex.appendFieldContext("edges", "SEQUENCE OF");
                throw cuex;
            }

            return sequenceObj;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions pass through even though this method
        // declares none; returning RuntimeException lets callers write "throw sneakyThrow(...)" so
        // the compiler sees a throw.
        throw (T) thrown;
    }

    /**
     * An ordered list of coordinate deltas, stored in the inherited elements list; encoding writes
     * the list's size as its count.
     */
    public static class Edges extends SequenceOf<Asn1DeltaCoordinates> {
        public Edges() {
        }

        public Edges(final Asn1DeltaCoordinates[] init) {
            super(init);
        }

        /**
         * Method to deep clone this object.
         *
         * @return Cloned instance of this object
         */
        @Override
        public Edges clone() {
            final Edges rVal = (Edges) super.clone();
            // Builds a new list and clones each element, so the copy and the original can be
            // changed independently.
            rVal.elements = new java.util.ArrayList<Asn1DeltaCoordinates>(this.elements.size());
            for (final Asn1DeltaCoordinates val : this.elements)
                rVal.elements.add((Asn1DeltaCoordinates) val.clone());
            return rVal;
        }

        @Override
        public boolean abstractEqualTo(AbstractData abstractOther) {
            return equalTo((Edges) abstractOther);
        }

        @Override
        public boolean equalTo(SequenceOf sequenceOfOther) {
            return this.equalTo((Edges) sequenceOfOther);
        }

        /**
         * Lists of different sizes are unequal before any element is looked at; otherwise elements
         * are compared at matching positions.
         */
        public boolean equalTo(Edges other) {
            int size = this.getSize();

            if (size != other.getSize())
                return false;

            // compare elements
            for (int i = 0; i < size; i++)
                if (!this.get(i).equalTo(other.get(i)))
                    return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the whole list; an empty list and a null list give different results (79 * 7
            // = 553 for null).
            int hash = 7;
            hash = 79 * hash + (elements != null ? elements.hashCode() : 0);
            return hash;
        }

        // do encode value
        public static int encodeValue(final PerCoder coder, final OutputBitStream outBitStream, final Edges seqOfObj)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                // encode M
                int numEncoded = seqOfObj.elements.size();
                // An empty list writes only the count; the loop below does not run.
                int bitsEncoded = 0;

                // encode count
                bitsEncoded += coder.encodeLengthDeterminant(numEncoded, outBitStream);

                // encode value
                boolean moreFrags = coder.moreFragments();

                // number of records left in the current fragment
                int currNumEncoded = (moreFrags) ? coder.fragmentLength() : numEncoded;

                // numEncoded counts the records still to write overall and currNumEncoded counts
                // those left in the current fragment; without fragmentation both start at the list
                // size and fall together.
                for (int i = 0; numEncoded > 0; i++) {
                    try {
                        bitsEncoded += Asn1DeltaCoordinates.encodeValue(coder, outBitStream, seqOfObj.elements.get(i));
                    } catch (final Exception ex) {
                        VisitorException cuex = EncoderException.wrapException(ex);
                        // The element index is added to the context, so the failing position in
                        // the list can be found.
                        cuex.appendElementContext(null, "DeltaCoordinates", i);
                        throw cuex;
                    }

                    numEncoded--;
                    currNumEncoded--;

                    // Once we have encoded one whole fragment worth of records,
                    // write the length of the next fragment
                    if (currNumEncoded == 0 && moreFrags) {
                        // numEncoded now holds the records still left, e.g. 20000 elements with a
                        // reported fragment of 16384 leave 3616, which is written as the next
                        // length before encoding continues.
                        bitsEncoded += coder.encodeLengthDeterminant(numEncoded, outBitStream);
                        moreFrags = coder.moreFragments();
                        currNumEncoded = moreFrags ? coder.fragmentLength() : numEncoded;
                    }
                }

                return bitsEncoded;
            } catch (final Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // do decode value
        public static Edges decodeValue(final PerCoder coder, final InputBitStream inBitStream, Edges seqOfObj)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                // -1 is passed for the first length; later fragment lengths pass the previous
                // fragment length instead.
                int numEncoded = coder.decodeLengthDeterminant(inBitStream, -1);

                boolean moreFrags = coder.moreFragments();
                int origNumEncoded = numEncoded;

                // An existing list is emptied rather than appended to, so decoding into a used
                // object leaves only the decoded elements.
                if (seqOfObj.elements != null)
                    seqOfObj.elements.clear();
                else
                    seqOfObj.elements = new java.util.ArrayList<Asn1DeltaCoordinates>(numEncoded);

                // decode value
                for (int i = 0; numEncoded > 0; i++) {
                    try {
                        // The element is added before it is decoded, so if decoding fails the list
                        // keeps that partly filled element at index i.
                        Asn1DeltaCoordinates _ptr = new Asn1DeltaCoordinates();
                        seqOfObj.elements.add(_ptr);
                        Asn1DeltaCoordinates.decodeValue(coder, inBitStream, _ptr);
                    } catch (final Exception ex) {
                        VisitorException cuex = DecoderException.wrapException(ex);
                        cuex.appendElementContext(null, "DeltaCoordinates", i);
                        throw cuex;
                    }

                    numEncoded--;

                    // Once we have decoded one whole fragment worth of records,
                    // read the length of the next fragment
                    if (numEncoded == 0 && moreFrags) {
                        // After a whole fragment has been read, the next length sets how many more
                        // records to read; a length of zero ends the loop.
                        origNumEncoded = coder.decodeLengthDeterminant(inBitStream, origNumEncoded);
                        moreFrags = coder.moreFragments();
                        numEncoded = origNumEncoded;
                    }
                }

                return seqOfObj;
            } catch (final Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
