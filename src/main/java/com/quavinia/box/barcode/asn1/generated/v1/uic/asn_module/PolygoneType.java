package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
import java.util.Iterator;

/**
 * PER writes no tags, so firstEdge and then edges must be read and written in this same order.
 * Swapping them in only one of the two methods breaks round trips.
 */
public class PolygoneType extends Sequence {

    public GeoCoordinateType firstEdge;
    public Edges edges;

    public PolygoneType() {

    }

    /**
     * Sets the value of the first edge.
     * @param t the value.
     */
    public void setFirstEdge(GeoCoordinateType t) {
        firstEdge = t;
    }

    /**
     * Sets the value of the edges.
     * @param val the value.
     */
    public void setEdges(Edges val) {
        edges = val;
    }

    /**
     * Gets the value of the first edge.
     * @return the value.
     */
    public GeoCoordinateType getFirstEdge() {
        return firstEdge;
    }

    /**
     * Gets the value of the edges.
     * @return the value.
     */
    public Edges getEdges() {
        return edges;
    }

    /**
     * Decodes an instance of this class using the specified Coder.
     * @param coder the Coder to use
     * @param src the InputBitStream to decode from
     * @param dest the PolygoneType to decode into
     * @return the decoded PolygoneType value
     * @throws java.io.IOException if an I/O error occurs while reading from the input stream
     * @throws com.obvivia.coders.DecoderException if the coder implementation encounters a problem while decoding
     * @throws com.obvivia.asn1.DecodeFailedException if the input stream contents violate the ASN.1 type constraints
     */
    public static PolygoneType decodeValue(PerCoder coder, InputBitStream src, PolygoneType dest) throws IOException, DecoderException, DecodeFailedException {
        try {
            // Decoding firstEdge
            try {
                // Reuses an existing firstEdge object and allocates one only when the field is
                // null, so decoding into a populated instance overwrites it in place.
                if (dest.firstEdge == null) {
                    dest.firstEdge = new GeoCoordinateType();
                }
                
                GeoCoordinateType.decodeValue(coder, src, dest.firstEdge);
            } catch (Exception exc1) {
                // Wrapping adds the failing field's name and type to the error before it
                // propagates.
                VisitorException exc_new = DecoderException.wrapException((Exception) exc1);
                exc_new.appendFieldContext("firstEdge", "GeoCoordinateType");
                throw exc_new;
            }
            
            // Decoding edges
            try {
                if (dest.edges == null) {
                    dest.edges = new Edges();
                }
                
                Edges.decodeValue(coder, src, dest.edges);
            } catch (Exception exc2) {
                VisitorException exc_new = DecoderException.wrapException((Exception) exc2);
                exc_new.appendFieldContext("edges", "SEQUENCE OF");
                throw exc_new;
            }
            
            return dest;
        } catch (Throwable thrown) {
            // The exception is rethrown unchanged, so checked decoding errors reach the caller as
            // themselves rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes the specified PolygoneType instance using the given Coder.
     * @param coder the Coder to use
     * @param dest the OutputBitStream to encode into
     * @param value the PolygoneType instance to encode
     * @return the encoded length reported by the coder
     * @throws java.io.IOException if an I/O error occurs while writing to the output stream
     * @throws com.obvivia.coders.EncoderException if the coder implementation encounters a problem while encoding
     * @throws com.obvivia.asn1.EncodeFailedException if this instance cannot be encoded
     */
    public static int encodeValue(PerCoder coder, OutputBitStream dest, PolygoneType value) throws IOException, EncoderException, EncodeFailedException {
        try {
            // The result is the sum of the bit counts reported for each field.
            int dest_bitcount = 0;
            
            // Encoding firstEdge
            try {
                dest_bitcount += GeoCoordinateType.encodeValue(coder, dest, value.firstEdge);
            } catch (Exception exc1) {
                VisitorException exc_new = EncoderException.wrapException((Exception) exc1);
                exc_new.appendFieldContext("firstEdge", "GeoCoordinateType");
                throw exc_new;
            }
            
            // Encoding edges
            try {
                dest_bitcount += Edges.encodeValue(coder, dest, value.edges);
            } catch (Exception exc2) {
                VisitorException exc_new = EncoderException.wrapException((Exception) exc2);
                exc_new.appendFieldContext("edges", "SEQUENCE OF");
                throw exc_new;
            }
            
            return dest_bitcount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

   /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj the reference object with which to compare.
     * @return  true if this object is the same as the obj argument; false otherwise.
     */
    public boolean abstractEqualTo(AbstractData obj) {
        // Throws ClassCastException when obj is not a PolygoneType.
        return equalTo((PolygoneType) obj);
    }

   /**
     * Compares this sequence to the specified object.
     *
     * @param obj the object to compare this sequence against.
     * @return  true if the given object represents a sequence equivalent to this sequence, false otherwise.
     * @throws ClassCastException if the obj argument is not a PolygoneType.
     */
    public boolean equalTo(Sequence obj) {
        return equalTo((PolygoneType) obj);
    }

    /**
     * The hashCode for a sequence is computed as the combination of all child
     *     elements or attributes.
     */
    public int hashCode() {
        // A null field counts as 0. With both fields null the result is (123 + 0) * 41 + 0 = 5043.
        int result = (123 + (this.firstEdge == null ? 0 : this.firstEdge.hashCode())) * 41;
        result = result + (this.edges == null ? 0 : this.edges.hashCode());
        
        return result;
    }

    /**
     * Creates a deep copy of this PolygoneType.
     * @return the cloned object.
     */
    public PolygoneType clone() {
        // Both fields must be non-null here. A null field throws NullPointerException instead of
        // being copied as null.
        PolygoneType copy = (PolygoneType) super.clone();
        copy.firstEdge = this.firstEdge.clone();
        copy.edges = this.edges.clone();
        return copy;
    }

    /**
     * Constructs a PolygoneType with the specified values.
     */
    public PolygoneType(GeoCoordinateType firstEdge, Edges edges) {
        setFirstEdge(firstEdge);
        setEdges(edges);
    }

    /**
     * Determines whether or not this PolygoneType is equal to the specified object. For the two
     * objects to be equal, the specified object must be an instance of
     * PolygoneType with the same values.
     *
     * @param obj the object to compare this object against.
     * @return true if the given object is equal to this object, otherwise false.
     */
    public boolean equalTo(PolygoneType obj) {
        // Both fields of this instance must be non-null. Each field is compared by its own type's
        // equalTo.
        if (!this.firstEdge.equalTo(obj.firstEdge)) {
            return false;
        }
        if (!this.edges.equalTo(obj.edges)) {
            return false;
        }
        
        return true;
    }

    /**
     * Rethrows the given throwable without it having to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }

    public static class Edges extends SequenceOf<DeltaCoordinates> {
        public Edges() {
            super();
        }

        public Edges(DeltaCoordinates[] edges) {
            super(edges);
        }

        /**
         * Reads a length determinant followed by that many elements, repeating while the coder
         * reports more fragments. size is the count left in the current fragment.
         */
        public static Edges decodeValue(PerCoder coder, InputBitStream src, Edges dest) throws IOException, DecoderException, DecodeFailedException {
            try {
                int size = coder.decodeLengthDeterminant(src, -1);
                int len = size;
                boolean _more = coder.moreFragments();
                // An existing list is cleared and reused. A zero count leaves it empty.
                if (dest.elements != null) {
                    dest.elements.clear();
                } else {
                    // Capacity comes from the first fragment's count only; the list grows for
                    // later fragments.
                    dest.elements = new ArrayList<DeltaCoordinates>(size);
                }
                for (int i = 0; size > 0; i++) {
                    try {
                        DeltaCoordinates elemValue = new DeltaCoordinates();
                        // The element is added before it is decoded, so after a failure the partly
                        // decoded element stays in the list at index i, the same index the error
                        // reports. i keeps counting across fragments.
                        dest.elements.add(elemValue);
                        DeltaCoordinates.decodeValue(coder, src, elemValue);
                    } catch (Exception exc1) {
                        VisitorException exc_new = DecoderException.wrapException((Exception) exc1);
                        exc_new.appendElementContext(null, "DeltaCoordinates", i);
                        throw exc_new;
                    }
                    --size;
                    if (size == 0 && _more) {
                        len = coder.decodeLengthDeterminant(src, len);
                        _more = coder.moreFragments();
                        size = len;
                    }
                }
                return dest;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        /**
         * size is the number of elements still to write, and len is the number left in the current
         * fragment. Each fragment is preceded by a length determinant built from the remaining
         * count.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream dest, Edges value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sq_bitcount = 0;
                // elements must be non-null.
                int size = value.elements.size();
                int len = size;
                sq_bitcount += coder.encodeLengthDeterminant(size, dest);
                boolean _more = coder.moreFragments();
                if (_more) {
                    // When fragmenting, the coder decides how many elements go in this fragment,
                    // not size.
                    len = coder.fragmentLength();
                }
                for (int i = 0; size > 0; i++) {
                    try {
                        // i is the overall index and is never reset between fragments.
                        sq_bitcount += DeltaCoordinates.encodeValue(coder, dest, value.elements.get(i));
                    } catch (Exception exc1) {
                        VisitorException exc_new = EncoderException.wrapException((Exception) exc1);
                        exc_new.appendElementContext(null, "DeltaCoordinates", i);
                        throw exc_new;
                    }
                    --size;
                    --len;
                    if (len == 0 && _more) {
                        // size may be 0 here when the elements fill the last fragment exactly. The
                        // header is still written in that case.
                        sq_bitcount += coder.encodeLengthDeterminant(size, dest);
                        if ((_more = coder.moreFragments())) {
                            len = coder.fragmentLength();
                        } else {
                            // With no further fragments, len equals the remaining count, so the
                            // loop ends without writing another header.
                            len = size;
                        }
                    }
                }
                return sq_bitcount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Indicates whether some other object is "equal to" this one.
         *
         * @param obj the reference AbstractData object with which to compare.
         * @return  true if this object is the same as the obj argument; false otherwise.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            return equalTo((Edges) obj);
        }

        /**
         * Compares this sequence of to the specified object.
         *
         * @param obj the object to compare this sequence of against.
         * @return  true if the given object represents a sequence of equivalent to this sequence of, false otherwise.
         * @throws ClassCastException if the obj argument is not an Edges.
         */
        public boolean equalTo(SequenceOf obj) {
            return equalTo((Edges) obj);
        }

        /**
         * The hashCode for a SEQUENCE OF is computed as the combination for all component elements.
         */
        public int hashCode() {
            // A null list gives 553 and an empty one gives 554, since an empty list hashes to 1
            // under the List contract.
            int result = 553 + (this.elements == null ? 0 : this.elements.hashCode());
            
            return result;
        }

        /**
         * Creates a deep copy of this PolygoneType$Edges.
         * @return the cloned object.
         */
        public Edges clone() {
            Edges copy = (Edges) super.clone();
            // Each element is cloned, so the copy shares no DeltaCoordinates with the original.
            // The list and its entries must be non-null.
            copy.elements = new ArrayList<DeltaCoordinates>(this.elements.size());
            Iterator<DeltaCoordinates> it = this.elements.iterator();
            while (it.hasNext()) {
                copy.elements.add(it.next().clone());
            }
            return copy;
        }

        /**
         * Determines whether or not this PolygoneType$Edges is equal to the specified object. For the two
         * objects to be equal, the specified object must be an instance of
         * PolygoneType$Edges with the same elements.
         *
         * @param obj the object to compare this object against.
         * @return true if the given object is equal to this object, otherwise false.
         */
        public boolean equalTo(Edges obj) {
            // Order matters: lists holding equal elements in a different order are unequal.
            int thisLen = this.getSize();
            if (thisLen != obj.getSize()) {
                return false;
            }
            
            for (int i = 0; i < thisLen; i++) {
                if (!this.get(i).equalTo(obj.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
