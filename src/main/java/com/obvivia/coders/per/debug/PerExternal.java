/*
 * Reads and writes an ASN.1 EXTERNAL value in PER, and sends trace records to the coder when the
 * debug flag is set. Both methods follow the same order: three presence bits for direct-reference,
 * indirect-reference and data-value-descriptor, then each field that is present, then the encoding
 * CHOICE as an index in 0 to 2, followed by the chosen alternative. Each step is wrapped so that a
 * failure carries the field name and type. Tracing opens a collection, gives each component a
 * field marker and an end item, and closes with a final end item, so trace calls must stay
 * balanced.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.External;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Adds decode and encode overloads that take a debug flag. With the flag false, no trace calls are
 * made here, though the sub-coders called for the descriptor and the CHOICE alternatives still
 * receive the flag.
 */
public class PerExternal
    extends com.obvivia.coders.per.PerExternal
{
    /**
     * Decode an external value.
     * 
     * @param coder The generic PerCoder that manages all encoding/decoding.
     * @param stream The InputBitStream from which to read the encoded PDU.
     * @param external The previously allocated External value into
     * which the decoded external will be placed.
     * @return Returns the decoded external.
     *
     * @throws DecoderException if an error has occurred in the decoding process.
     *
     */

    public static External decode(
        PerCoder coder, 
        InputBitStream stream, 
        External external,
        boolean debug)
        throws DecoderException, java.io.IOException
    {

        // The three presence bits come first and in this fixed order. Encode writes them in the
        // same order, so swapping any pair would assign the optional fields wrongly.
        boolean _direct_referencePresent_ = stream.readBit();
        boolean _indirect_referencePresent_ = stream.readBit();
        boolean _data_value_descriptorPresent_ = stream.readBit();

        if (debug)
        {
            coder.trace(new PerTraceCollection(false, false));
            // The count starts at one for the mandatory encoding CHOICE and adds one for each
            // optional field that is present; for example, presence bits 1,0,1 give a count of 3.
            int componentCount = 1;
            if (_direct_referencePresent_)
                componentCount++;
            if (_indirect_referencePresent_)
                componentCount++;
            if (_data_value_descriptorPresent_)
            {
                componentCount++;
            }
            coder.trace(new PerTraceComponents(componentCount));
        }

        /*
         * Attempt to decode the first sub-field: direct-reference
         */

        if (_direct_referencePresent_)
        {
            if (debug)
            {
                coder.trace(new PerTraceField("direct-reference", null, "OBJECT IDENTIFIER"));
            }

            /*
             * Decode the actual object identifier value.
             */

            try
            {
                // The object identifier is read as an octet string with -1 as the size argument,
                // and its raw bytes are stored without being split into arcs.
                byte[] value = com.obvivia.coders.per.PerOctets.decode(coder, stream, -1);
                if (debug)
                {
                    // Width is traced in bits: a 5-byte identifier traces as 40, and a null array
                    // as 0.
                    coder.trace(new PerTracePrimitive(value == null ? 0L : (value.length * 8), 0, false, false, true));
                    // Contents are rendered by Debug.debugObjid, bounded by the coder's trace
                    // limit.
                    coder.trace(new PerTraceContents(Debug.debugObjid(value, false, coder.traceLimit())));
                    coder.trace(new PerTraceEndItem());
                }
                // An identifier object already in the caller's External is reused through
                // setValue, so the caller's instance is filled in place rather than replaced.
                if (external._direct_reference != null)
                    external._direct_reference.setValue(value);
                else
                    external._direct_reference = new ObjectIdentifier(value);
            }
            catch (Exception _e_)
            {
                throw DecoderException.wrapException(_e_).appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
            }

        }
        else
        {
            // Clearing an absent field matters when a previously used External is passed in;
            // without it, a value from an earlier decode would survive and be written again by a
            // later encode.
            external._direct_reference = null;
        }

        /*
         * Attempt to decode the second sub-field: indirect-reference
         */

        if (_indirect_referencePresent_)
        {

            if (debug)
            {
                coder.trace(new PerTraceField("indirect-reference", null, "INTEGER"));
            }

            /*
             * Decode the actual integer value.
             */

            try
            {
                // The value is read as an unconstrained whole number into a long. The width and
                // length-encoded flag traced next are queried from the coder after this call, so
                // the trace must follow it.
                long value = coder.decodeUnconstrainedWholeNumber(stream);
                if (debug)
                {
                    coder.trace(new PerTracePrimitive(coder.numberWidth(), 0, false, false, coder.numberLengthEncoded()));
                    coder.trace(new PerTraceContents(value));
                    coder.trace(new PerTraceEndItem());
                }
                if (external._indirect_reference != null)
                    external._indirect_reference.setValue(value);
                else
                    external._indirect_reference = new INTEGER(value);
            }
            catch (Exception _e_)
            {
                throw DecoderException.wrapException(_e_).appendFieldContext("indirect-reference", "INTEGER");
            }
        }
        else
        {
            // Cleared for the same reason as direct-reference, so a reused External keeps no stale
            // integer.
            external._indirect_reference = null;
        }

        /*
         * Attempt to decode the third sub-field: data-value-descriptor
         */

        if (_data_value_descriptorPresent_)
        {
            if (debug)
            {
                coder.trace(new PerTraceField("data-value-descriptor", null, "ObjectDescriptor"));
            }
            try
            {
                // The string decoder receives the debug flag and traces its own contents, so this
                // method adds only the field marker before it and the end item after it.
                String value = PerNKMCString.decode(coder, stream, debug);
                if (external._data_value_descriptor != null)
                    external._data_value_descriptor.setValue(value);
                else
                    external._data_value_descriptor = new ObjectDescriptor(value);
            }
            catch (Exception _e_)
            {
                // Wrapping names this field and its type, so a failure deep inside the string
                // decoder still reports which component was being read.
                throw DecoderException.wrapException(_e_).appendFieldContext("data-value-descriptor", "ObjectDescriptor");
            }
            if (debug)
            {
                coder.trace(new PerTraceEndItem());
            }
        }
        else
        {
            external._data_value_descriptor = null;
        }

        /*
         * Attempt to decode the last sub-field: encoding
         * This is a CHOICE type and is decoded as a PER-visible
         * constrained whole number in the range 0 to 2.
         */

        if (debug) {
            coder.trace(new PerTraceField("encoding", null, "CHOICE"));
        }

        // Only DecoderException is caught by the outer handler. It gets the encoding context after
        // any alternative context added by an inner catch, so a failing arbitrary read reports
        // both arbitrary and encoding.
        try
        {
            // The choice index is read as a constrained whole number in 0 to 2 and maps to chosen
            // flag index+1; for example, reading 2 selects arbitrary, flag 3, in the switch below.
            int index = (int)coder.decodeConstrainedWholeNumber(stream, 0, 2);
            if (debug) {
                coder.trace(new PerTraceChoice(index, false, false, true));
            }
            // An index outside 0 to 2 is rejected with a bad-choice error before any value is
            // touched, and the outer catch adds the encoding context to that error as well.
            if (index < 0 || index > 2)
                throw new DecoderException(
                    ExceptionDescriptor._bad_choice, null, index);
            // The Encoding holder is created only when absent; otherwise the caller's holder is
            // reused and its choice is replaced by the setter in the matching case.
            if (external._encoding == null)
               external._encoding = new External.Encoding ();

            switch (index+1)
            {
                case 1:
                {
                    if (debug) {
        	            coder.trace(new PerTraceField("single-ASN1-type", null, "ABSTRACT-SYNTAX.&Type"));
        	            coder.trace(new PerTracePrimitive(false, false));
                    }
                    try
                    {
                        // The open type is read as an octet string and wrapped in OpenType,
                        // keeping the inner value as raw bytes rather than decoding it.
                        external._encoding.setSingle_ASN1_type(new OpenType(PerOctets.decode(coder, stream, -1, debug)));
                    }
                    catch (Exception _e_)
                    {
                        throw DecoderException.wrapException(_e_).appendFieldContext("single-ASN1-type", "ABSTRACT-SYNTAX.&Type");
                    }
                    if (debug) {
                        coder.trace(new PerTraceEndItem());
                    }
                break;
                }
                case 2:
                {
                    if (debug) {
        	            coder.trace(new PerTraceField("octet-aligned", null, "OCTET STRING"));
        	            coder.trace(new PerTracePrimitive(false, false));
                    }
                    try
                    {
                        external._encoding.setOctet_aligned(new OctetString(PerOctets.decode(coder, stream, -1, debug)));
                    }
                    catch (Exception _e_)
                    {
                        throw DecoderException.wrapException(_e_).appendFieldContext("octet-aligned", "OCTET STRING");
                    }
                    if (debug) {
                        coder.trace(new PerTraceEndItem());
                    }
                break;
                }
                case 3:
                {
                    if (debug) {
        	            coder.trace(new PerTraceField("arbitrary", null, "BIT STRING"));
        	            coder.trace(new PerTracePrimitive(false, false));
                    }
                    try
                    {
                        // A fresh empty BitString is passed as the target each time, so no bit
                        // string from an earlier decode is reused for this alternative.
                        external._encoding.setArbitrary(PerBitstring.decode(
                            coder, 
                            stream, 
                            -1, 
                            new BitString((byte[])null, 0),
                            debug));
                    }
                    catch (Exception _e_)
                    {
                        throw DecoderException.wrapException(_e_).appendFieldContext("arbitrary", "BIT STRING");
                    }
                    if (debug) {
                        coder.trace(new PerTraceEndItem());
                    }
                break;
                }

            }
        }
        catch (DecoderException _e_) { throw _e_.appendFieldContext("encoding", "CHOICE");
        }

        // Closes the collection opened by the first trace call, keeping the trace nesting
        // balanced.
        if (debug) {
            coder.trace(new PerTraceEndItem());
        }

        /*
         * Normal successful return.
         */

        return external;

    }



    /**
     * Encode the configured external value.
     * 
     * @param coder The generic PerCoder that manages all encoding/decoding.
     * @param external The External value to encode.
     * @param stream The OutputBitStream to which the encoded data will be written.
     * @return Return the number of bits of encoded data.
     *
     * @throws EncoderException if an error has occurred in the encoding process.
     */

    public static int encode(
        PerCoder coder, 
        External external, 
        OutputBitStream stream, 
        boolean debug)
        throws EncoderException, java.io.IOException
    {

        // length sums the bits written: the three presence bits plus the return value of each
        // sub-encoder.
        int length = 0;
        // Presence is taken from null checks and written in the order decode reads it, so a field
        // set to null is simply omitted.
        stream.writeBit(external._direct_reference != null);
        stream.writeBit(external._indirect_reference != null);
        stream.writeBit(external._data_value_descriptor != null);
        length += 3;

        if (debug)
        {
            coder.trace(new PerTraceCollection(false, false));
            int componentCount = 1;
            if (external._direct_reference != null)
                componentCount++;
            if (external._indirect_reference != null)
                componentCount++;
            if (external._data_value_descriptor != null)
            {
                componentCount++;
            }
            coder.trace(new PerTraceComponents(componentCount));
        }

        /*
         * Attempt to encode the first sub-field: direct-reference
         */

        if (external._direct_reference != null)
        {
            if (debug)
            {
                coder.trace(new PerTraceField("direct-reference", null, "OBJECT IDENTIFIER"));
            }

            /*
             * Encode the actual object identifier value.
             */

            try
            {
                // The non-debug octet coder writes the identifier's bytes. The array is fetched
                // again only for tracing, where its length times 8 gives the traced width.
                length += com.obvivia.coders.per.PerOctets.encode(coder, external._direct_reference.byteArrayValue(), stream);
                if (debug)
                {
                    byte[] value = external._direct_reference.byteArrayValue();
                    coder.trace(new PerTracePrimitive(value == null ? 0L : (value.length * 8), 0, false, false, true));
                    coder.trace(new PerTraceContents(Debug.debugObjid(value, false, coder.traceLimit())));
                    coder.trace(new PerTraceEndItem());
                }
            }
            catch (Exception _e_)
            {
                throw EncoderException.wrapException(_e_).appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
            }

        }

        /*
         * Attempt to encode the second sub-field: indirect-reference
         */

        if (external._indirect_reference != null)
        {

            if (debug)
            {
                coder.trace(new PerTraceField("indirect-reference", null, "INTEGER"));
            }

            /*
             * Encode the actual integer value.
             */

            try
            {
                // The value from longValue is written as an unconstrained whole number, the
                // counterpart of the read in decode.
                length += coder.encodeUnconstrainedWholeNumber(external._indirect_reference.longValue(), stream);
                if (debug)
                {
                    coder.trace(new PerTracePrimitive(coder.numberWidth(), 0, false, false, coder.numberLengthEncoded()));
                    coder.trace(new PerTraceContents(external._indirect_reference.longValue()));
                    coder.trace(new PerTraceEndItem());
                }
            }
            catch (Exception _e_)
            {
                throw EncoderException.wrapException(_e_).appendFieldContext("indirect-reference", "INTEGER");
            }
        }

        /*
         * Attempt to encode the third sub-field: data-value-descriptor
         */

        if (external._data_value_descriptor != null)
        {
            if (debug)
            {
                coder.trace(new PerTraceField("data-value-descriptor", null, "ObjectDescriptor"));
            }
            try
            {
                // Unlike the two fields above, the descriptor coder gets the debug flag and traces
                // its own contents.
                length += PerNKMCString.encode(coder, external._data_value_descriptor.stringValue(), stream, debug);
            }
            catch (Exception _e_)
            {
                throw EncoderException.wrapException(_e_).appendFieldContext("data-value-descriptor", "ObjectDescriptor");
            }
            if (debug)
            {
                coder.trace(new PerTraceEndItem());
            }
        }

        /*
         * Attempt to encode the last sub-field: encoding
         */

        if (debug)
            coder.trace(new PerTraceField("encoding", null, "CHOICE"));

        try
        {
            // The chosen flag runs from 1 to 3 for single-ASN1-type, octet-aligned and arbitrary.
            // It is checked before anything is written, so a bad flag puts no index bits into the
            // stream.
            int index = external._encoding.getChosenFlag();
            if (index < 1 || index > 3)
                throw new EncoderException(
                    ExceptionDescriptor._bad_choice, null, index);
            // The flag is written as flag minus one in 0 to 2, the inverse of index+1 in decode;
            // octet-aligned, flag 2, is written as 1.
            length += coder.encodeConstrainedWholeNumber(index - 1, 0, 2, stream);
            if (debug)
                coder.trace(new PerTraceChoice(index, false, false, true));

            switch (index)
            {
                case 1:
                {
                    if (debug) {
                        coder.trace(new PerTraceField("single-ASN1-type", null, "ABSTRACT-SYNTAX.&Type"));
                    }
                    try
                    {
                        // The chosen value is cast to OpenType and written by the open-type coder;
                        // decode reads this alternative back with the octet-string coder.
                        length += PerOpenType.encode(
                            coder, 
                            (OpenType)external._encoding.getChosenValue(), 
                            stream,
                            debug);
                    }
                    catch (Exception _e_)
                    {
                        throw EncoderException.wrapException(_e_).appendFieldContext("single-ASN1-type", "ABSTRACT-SYNTAX.&Type");
                    }
                    if (debug) {
                        coder.trace(new PerTraceEndItem());
                    }
                    break;
                }
                case 2:
                {
                    if (debug) {
                        coder.trace(new PerTraceField("octet-aligned", null, "OCTET STRING"));
                    }
                    try
                    {
                        // The cast relies on the chosen flag matching the stored value; if they
                        // differ, the ClassCastException is wrapped with the octet-aligned context
                        // by the catch below.
                        OctetString value = (OctetString)external._encoding.getChosenValue();
                        if (debug) {
                            coder.trace(new PerTracePrimitive(false, false));
                        }
                        length += PerOctets.encode(coder, value.byteArrayValue(), stream, debug);
                    }
                    catch (Exception _e_)
                    {
                        throw EncoderException.wrapException(_e_).appendFieldContext("octet-aligned", "OCTET STRING");
                    }
                    if (debug) {
                        coder.trace(new PerTraceEndItem());
                    }
                    break;
                }
                case 3:
                {
                    if (debug) {
                        coder.trace(new PerTraceField("arbitrary", null, "BIT STRING"));
                    }
                    try
                    {
                        BitString value = (BitString)external._encoding.getChosenValue();
                        // The bit count from getSize is passed in both size positions of the
                        // bit-string coder, while byteArrayValue supplies the bytes that hold the
                        // bits.
                        int n = value.getSize();
                        if (debug) {
                            coder.trace(new PerTracePrimitive(false, false));
                        }
                        length += PerBitstring.encode(
                            coder, 
                            value.byteArrayValue(),
                            n,
                            n,
                            stream,
                            debug);
                    }
                    catch (Exception _e_)
                    {
                        throw EncoderException.wrapException(_e_).appendFieldContext("arbitrary", "BIT STRING");
                    }
                    if (debug) {
                        coder.trace(new PerTraceEndItem());
                    }
                    break;
                }

            }

        }
        catch (EncoderException _e_) { throw _e_.appendFieldContext("encoding", "CHOICE"); }

        // Closes the collection, matching the final end item in decode so that encode and decode
        // traces have the same shape.
        if (debug)
            coder.trace(new PerTraceEndItem());

        /*
         * Normal successful return.
         */

        return length;

    }

}
