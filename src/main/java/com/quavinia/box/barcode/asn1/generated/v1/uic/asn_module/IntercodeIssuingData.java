/*
 * Holds one record of two small integers, a three-octet identifier and an optional nested retailer
 * record, and converts it to and from a PER bit stream. Encoding and decoding walk the fields in
 * the same fixed order: an extension bit, a presence bit for the optional record, the two integers
 * limited to 0..7, the three octets, then the nested record when present. Both directions wrap any
 * failure with the name of the field being processed and rethrow it unchecked through sneakyThrow.
 * The public fields are shared by the setters, equalTo, hashCode, clone and printValue, and a null
 * productRetailer means absent throughout.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.coders.per.PerOctets;

/**
 * Treated as extensible: the decoder accepts and skips extension additions it does not know, while
 * the encoder never writes any.
 */
public class IntercodeIssuingData
   extends com.obvivia.asn1.Sequence
   implements com.obvivia.coders.per.PEREncodable, com.obvivia.coders.per.PERDecodable
{
    /**
     * Must hold 0..7 to encode; while null, the getter, equalTo, clone and encode all throw.
     */
    public com.obvivia.asn1.INTEGER intercodeVersion;

    public com.obvivia.asn1.INTEGER intercodeInstanciation;

    /**
     * Must contain exactly three octets; encodeValue rejects any other size with a size-constraint
     * error.
     */
    public com.obvivia.asn1.OctetString networkId;

    /**
     * Optional; null means absent and clears its presence bit on encode.
     */
    public ProductRetailerData productRetailer;

    /**
     * Creates a new <code>IntercodeIssuingData</code> instance.
     */
    public IntercodeIssuingData () 
    {
    }

    /**
     * Creates a new <code>IntercodeIssuingData</code> instance.
     */
    public IntercodeIssuingData (com.obvivia.asn1.INTEGER intercodeVersion, com.obvivia.asn1.INTEGER intercodeInstanciation, com.obvivia.asn1.OctetString networkId, ProductRetailerData productRetailer)
    {
        // Goes through the setters, which only assign, so the objects passed in are kept as given.
        setIntercodeVersion(intercodeVersion);
        setIntercodeInstanciation(intercodeInstanciation);
        setNetworkId(networkId);
        setProductRetailer(productRetailer);
    }

    /**
     * Creates a new <code>IntercodeIssuingData</code> instance.
     */
    public IntercodeIssuingData (long intercodeVersion, long intercodeInstanciation, com.obvivia.asn1.OctetString networkId, ProductRetailerData productRetailer)
    {
        // Wraps each long in a new INTEGER; the 0..7 range is not checked here, only when
        // encoding.
        this (new com.obvivia.asn1.INTEGER(intercodeVersion), new com.obvivia.asn1.INTEGER(intercodeInstanciation), networkId, productRetailer);
    }

    /**
     * Creates a new <code>IntercodeIssuingData</code> instance.
     */
    public IntercodeIssuingData (long intercodeVersion, long intercodeInstanciation, com.obvivia.asn1.OctetString networkId)
    {
        // productRetailer stays null, so this instance encodes with the optional field absent.
        setIntercodeVersion(intercodeVersion);
        setIntercodeInstanciation(intercodeInstanciation);
        setNetworkId(networkId);
    }

    /**
     * Gets the <code>intercodeVersion</code> value.
     * @return Returns the <code>intercodeVersion</code>.
     */
    public long getIntercodeVersion () 
    {
        // Throws NullPointerException if the field was never set, as after the no-argument
        // constructor.
        return intercodeVersion.longValue();
    }

    /**
     * Sets the <code>intercodeVersion</code> value.
     * @param val <code>long</code> to set.
     */
    public void setIntercodeVersion (long val) 
    {
        // Accepts any long, e.g. 9 is stored here and only rejected later by encodeValue as out of
        // range.
        setIntercodeVersion(new com.obvivia.asn1.INTEGER(val));
    }

    /**
     * Sets the <code>intercodeVersion</code> value.
     * @param val <code>com.obvivia.asn1.INTEGER</code> to set.
     */
    public void setIntercodeVersion (com.obvivia.asn1.INTEGER val) 
    {
        intercodeVersion = val;
    }

    /**
     * Gets the <code>intercodeInstanciation</code> value.
     * @return Returns the <code>intercodeInstanciation</code>.
     */
    public long getIntercodeInstanciation () 
    {
        return intercodeInstanciation.longValue();
    }

    /**
     * Sets the <code>intercodeInstanciation</code> value.
     * @param val <code>long</code> to set.
     */
    public void setIntercodeInstanciation (long val) 
    {
        setIntercodeInstanciation(new com.obvivia.asn1.INTEGER(val));
    }

    /**
     * Sets the <code>intercodeInstanciation</code> value.
     * @param val <code>com.obvivia.asn1.INTEGER</code> to set.
     */
    public void setIntercodeInstanciation (com.obvivia.asn1.INTEGER val) 
    {
        intercodeInstanciation = val;
    }

    /**
     * Gets the <code>networkId</code> value.
     * @return Returns the <code>networkId</code>.
     */
    public com.obvivia.asn1.OctetString getNetworkId () 
    {
        return networkId;
    }

    /**
     * Sets the <code>networkId</code> value.
     * @param val <code>com.obvivia.asn1.OctetString</code> to set.
     */
    public void setNetworkId (com.obvivia.asn1.OctetString val) 
    {
        // Size is not checked here; anything other than three octets fails only in encodeValue.
        networkId = val;
    }

    /**
     * Gets the <code>productRetailer</code> value.
     * @return Returns the <code>productRetailer</code>.
     */
    public ProductRetailerData getProductRetailer () 
    {
        return productRetailer;
    }

    /**
     * Sets the <code>productRetailer</code> value.
     * @param val <code>ProductRetailerData</code> to set.
     */
    public void setProductRetailer (ProductRetailerData val) 
    {
        productRetailer = val;
    }

    /**
     * Gets the <code>productRetailer</code> presence flag.
     * @return Returns the <code>productRetailer</code> presence flag.
     */
    public boolean hasProductRetailer () 
    {
        // Presence is derived purely from null, so there is no separate flag to keep in step.
        return (productRetailer != null);
    }

    /**
     * Deletes the <code>productRetailer</code> value.
     */
    public void deleteProductRetailer () 
    {
        // Equivalent to setProductRetailer(null); decodeValue calls it when the presence bit is
        // clear.
        productRetailer = null;
    }

    // from Type interface
    public com.obvivia.asn1.ASN1Type get_ASN1Type ()
    {
        // Returns the shared static descriptor whose newInstance builds an empty instance.
        return _type;
    }

    /**
     * Returns true if this is a PDU
     * @return True
     */
    @Override
    public boolean isPDU ()
    {
        return true;
    }

    /**
     * Dynamic type
     * @return "IntercodeIssuingData"
     */
    @Override
    public java.lang.String getTypeName()
    {
        return "IntercodeIssuingData";
    }

    /**
     * Compares the three mandatory fields unconditionally, so a null one on either side throws
     * instead of returning false.
     */
    public boolean equalTo (IntercodeIssuingData other) 
    {
        if (!intercodeVersion.equalTo(other.intercodeVersion))
        {
            return false;
        }

        if (!intercodeInstanciation.equalTo(other.intercodeInstanciation))
        {
            return false;
        }

        if (!networkId.equalTo(other.networkId))
        {
            return false;
        }

        // For the optional field, both null counts as equal and exactly one null as unequal.
        if (productRetailer != null)
        {
            if (other.productRetailer == null)
            {
                return false;
            }

            if (!productRetailer.equalTo(other.productRetailer))
            {
                return false;
            }
        }
        else if (other.productRetailer != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean equalTo (com.obvivia.asn1.Sequence other)
    {
        // The cast throws ClassCastException when other is a different type; the AbstractData
        // overload below behaves the same.
        return this.equalTo((IntercodeIssuingData)other);
    }

    @Override
    public boolean abstractEqualTo (com.obvivia.asn1.AbstractData other)
    {
        return this.equalTo((IntercodeIssuingData) other);
    }

    @Override
    public int hashCode () 
    {
        // Folds the fields in declaration order, multiplying by 41 after each of the first three,
        // with null fields adding 0; with every field null the result is ((123*41)*41)*41 =
        // 8477283.
        int result = 123;
        result = (result + ((intercodeVersion != null)?intercodeVersion.hashCode():0)) * 41;
        result = (result + ((intercodeInstanciation != null)?intercodeInstanciation.hashCode():0)) * 41;
        result = (result + ((networkId != null)?networkId.hashCode():0)) * 41;
        result = result + ((productRetailer != null)?productRetailer.hashCode():0);
        return result;
    }

    @Override
    public com.obvivia.asn1.AbstractData decode (com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream bitStream)
        throws com.obvivia.coders.DecoderException
    {
        // Decodes into this very instance, so existing field objects are overwritten or reused,
        // and returns this.
        try {
            decodeValue(coder, bitStream, this);
            return this;
        } catch (Exception ex) {
            // Adds the type name as context on top of any field context already attached inside
            // decodeValue.
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.DecoderException.wrapException(ex);
            visitorException.appendFieldContext(null, "IntercodeIssuingData");
            throw sneakyThrow(visitorException);
        }
    }

    /**
     * Fills dst and returns it; null INTEGER fields are created, existing ones are reused through
     * setValue, and networkId always receives a new OctetString.
     */
    public static IntercodeIssuingData decodeValue (com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream bitStream, IntercodeIssuingData dst)
        throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
    {
        // PER puts the extension bit and the presence bitmap before any field value, so both are
        // read first, in the order encodeValue writes them.
        boolean _extBit = bitStream.readBit ();
        boolean _productRetailerPresent = bitStream.readBit ();
        try
        {
            if (dst.intercodeVersion == null)
            {
                dst.intercodeVersion = new com.obvivia.asn1.INTEGER ();
            }

            // A range of eight values is a three-bit field, e.g. bits 101 decode to 5; a value
            // above 7 raises a value-range error tagged with the field name.
            long integer = coder.decodeConstrainedWholeNumber (bitStream, 0L, 7L);
            if (integer > 7L)
            {
                throw new com.obvivia.coders.DecoderException (com.obvivia.util.ExceptionDescriptor._valueRange, null, Long.valueOf(integer));
            }
            dst.intercodeVersion.setValue (integer);
        }
        catch (Exception ex)
        {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.DecoderException.wrapException (ex);            
            visitorException.appendFieldContext ("intercodeVersion", "INTEGER");
            throw sneakyThrow(visitorException);
        }
        try
        {
            if (dst.intercodeInstanciation == null)
            {
                dst.intercodeInstanciation = new com.obvivia.asn1.INTEGER ();
            }

            // Same three-bit 0..7 decoding as intercodeVersion.
            long integer = coder.decodeConstrainedWholeNumber (bitStream, 0L, 7L);
            if (integer > 7L)
            {
                throw new com.obvivia.coders.DecoderException (com.obvivia.util.ExceptionDescriptor._valueRange, null, Long.valueOf(integer));
            }
            dst.intercodeInstanciation.setValue (integer);
        }
        catch (Exception ex)
        {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.DecoderException.wrapException (ex);            
            visitorException.appendFieldContext ("intercodeInstanciation", "INTEGER");
            throw sneakyThrow(visitorException);
        }
        try
        {
            // Lower and upper size bounds of 3 make this a fixed-size string, so no length
            // determinant is read before the octets.
            dst.networkId = new com.obvivia.asn1.OctetString (PerOctets.decode (coder, bitStream, 3, 3));
        }
        catch (Exception ex)
        {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.DecoderException.wrapException (ex);            
            visitorException.appendFieldContext ("networkId", "OCTET STRING");
            throw sneakyThrow(visitorException);
        }
        // Uses the presence bit read in the preamble; when clear, any value left in dst from an
        // earlier decode is removed.
        if (_productRetailerPresent)
        {
            try
            {
                if (dst.productRetailer == null)
                {
                    dst.productRetailer = new ProductRetailerData ();
                }

                ProductRetailerData.decodeValue (coder, bitStream, dst.productRetailer);
            }
            catch (Exception ex)
            {
                com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.DecoderException.wrapException (ex);            
                visitorException.appendFieldContext ("productRetailer", "ProductRetailerData");
                throw sneakyThrow(visitorException);
            }
        }
        else
        {
            dst.deleteProductRetailer ();
        }
        // When the extension bit is set, the additions that follow are counted and skipped, not
        // stored.
        if (_extBit)
        {
            int extCount = 0;
            int bcount = 0;
            // Reads how many bits the additions bitmap has; a fragmented length means 16384 or
            // more and is rejected.
            bcount = coder.decodeNormallySmallLength (bitStream);
            if (coder.moreFragments ()) {
                throw new com.obvivia.coders.DecoderException (com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }

            if (bcount > 0)
            {
                // Each set bit in the bitmap marks one addition present, e.g. a bitmap 101 gives
                // bcount 3 and extCount 2.
                for (int i = 0;i < bcount + 0; i++)
                {
                    if (bitStream.readBit ())
                    {
                        extCount++;
                    }
                }
            }
            com.obvivia.coders.InputBitStream nestedStream = coder.createNestedStream (bitStream);
            nestedStream.close ();
            // Each present addition is carried as a length-prefixed open type, which
            // PerOctets.skip passes over; a failure is tagged with the addition's index i.
            for (int i = 0;i < extCount; i++)
            {
                try
                {
                    PerOctets.skip (coder, bitStream);
                }
                catch (Exception ex)
                {
                    com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.DecoderException.wrapException (ex);                    
                    visitorException.appendExtensionContext (null, i);
                    throw sneakyThrow(visitorException);
                }
            }
            // With strict coding enabled, an encoding that sets the extension bit but flags no
            // addition as present is rejected.
            if (coder.isStrictCodingEnabled () && extCount == 0) {
                throw new com.obvivia.coders.DecoderException (com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
        }

        // Returns the same dst object it was given.
        return dst;
    }

    @Override
    public int encode (com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream bitStream)
        throws com.obvivia.coders.EncoderException
    {
        try {
            // Returns the bit count from encodeValue; failures get the type name added as context.
            return encodeValue(coder, bitStream, this);
        } catch (Exception ex) {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.EncoderException.wrapException(ex);
            visitorException.appendFieldContext(null, "IntercodeIssuingData");
            throw sneakyThrow(visitorException);
        }
    }

    /**
     * Writes fields in the order decodeValue reads them and returns the bits written, e.g. 8 bits
     * before networkId: 1 extension, 1 presence and 3 for each integer.
     */
    public static int encodeValue (com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream bitStream, IntercodeIssuingData src)
        throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
    {
        // Counts every bit written, including the two preamble bits added by hand; the extension
        // bit is always false, so no additions section ever follows.
        int _totalBits = 0;
        // Extension bit
        bitStream.writeBit (false);
        _totalBits++;

        // productRetailer Presence Flag
        bitStream.writeBit (src.hasProductRetailer ());
        _totalBits++;

        try
        {
            // Range is checked here rather than in the setters, so a bad value surfaces only at
            // encode time, tagged with the field name.
            long integer = src.intercodeVersion.longValue ();
            if (integer < 0L || integer > 7L)
            {
                throw new com.obvivia.coders.EncoderException (com.obvivia.util.ExceptionDescriptor._valueRange, null, Long.valueOf(integer));
            }
            // Writes three bits, e.g. 5 becomes 101.
            _totalBits += coder.encodeConstrainedWholeNumber (integer, 0L, 7L, bitStream);
        }
        catch (Exception ex)
        {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.EncoderException.wrapException (ex);            
            visitorException.appendFieldContext ("intercodeVersion", "INTEGER");
            throw sneakyThrow(visitorException);
        }
        try
        {
            // Same 0..7 check and three-bit encoding as intercodeVersion.
            long integer = src.intercodeInstanciation.longValue ();
            if (integer < 0L || integer > 7L)
            {
                throw new com.obvivia.coders.EncoderException (com.obvivia.util.ExceptionDescriptor._valueRange, null, Long.valueOf(integer));
            }
            _totalBits += coder.encodeConstrainedWholeNumber (integer, 0L, 7L, bitStream);
        }
        catch (Exception ex)
        {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.EncoderException.wrapException (ex);            
            visitorException.appendFieldContext ("intercodeInstanciation", "INTEGER");
            throw sneakyThrow(visitorException);
        }
        try
        {
            com.obvivia.asn1.OctetString octetString = src.networkId;
            // Size is checked before encoding, e.g. a four-octet value fails with "length = 4".
            int bcount = octetString.getSize ();
            if (bcount != 3)
            {
                throw new com.obvivia.coders.EncoderException (com.obvivia.util.ExceptionDescriptor._sizeConstraint, null, "length = " + bcount);
            }
            // With both bounds at 3, no length prefix is written, only the octets.
            _totalBits += PerOctets.encode (coder, octetString.byteArrayValue(), 3, 3, bitStream);
        }
        catch (Exception ex)
        {
            com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.EncoderException.wrapException (ex);            
            visitorException.appendFieldContext ("networkId", "OCTET STRING");
            throw sneakyThrow(visitorException);
        }
        // Uses the same null test as the presence bit written earlier, so the bit and the presence
        // of the nested bits always agree.
        if (src.productRetailer != null)
        {
            try
            {
                _totalBits += ProductRetailerData.encodeValue (coder, bitStream, src.productRetailer);
            }
            catch (Exception ex)
            {
                com.obvivia.asn1.VisitorException visitorException = com.obvivia.coders.EncoderException.wrapException (ex);                
                visitorException.appendFieldContext ("productRetailer", "ProductRetailerData");
                throw sneakyThrow(visitorException);
            }
        }

        // Includes the nested record's bits when it was present.
        return _totalBits;
    }

    /**
     * Type definition for this structure.
     */
    public static final com.obvivia.asn1.ASN1Type _type = new com.obvivia.asn1.ASN1Type ()
    {
        // Lets generic code create an empty instance to decode into without naming this class.
        @Override
        public final com.obvivia.asn1.AbstractData newInstance ()
        {
            return new IntercodeIssuingData();
        }
    };

    @Override
    public IntercodeIssuingData clone()
    {
        IntercodeIssuingData theClone = null;
        
        // super.clone copies field references shallowly, so the lines below replace each with its
        // own copy; otherwise the clone would share mutable values with this instance.
        theClone = (IntercodeIssuingData)super.clone();
        
        theClone.intercodeVersion = this.intercodeVersion.clone();
        theClone.intercodeInstanciation = this.intercodeInstanciation.clone();
        theClone.networkId = this.networkId.clone();

        // The optional field is cloned only when present; when absent it stays null in the clone.
        if (this.productRetailer != null)
        {
            theClone.productRetailer = this.productRetailer.clone();
        }

        return theClone;        
    }

    @Override
    public void printValue (com.obvivia.asn1printer.DataPrinter dataPrinter, java.io.PrintWriter writer) throws Exception
    {
        // Each field prints inside its own try, so an error on one is reported inline and the
        // remaining fields still print.
        writer.print ('{');
        dataPrinter.indent ();
        try
        {
            dataPrinter.newLine (writer);
            writer.print ("intercodeVersion ");
            writer.print (intercodeVersion.longValue ());
        }
        catch (Exception ex)
        {
            dataPrinter.reportError (ex, null, writer);
        }        
        try
        {
            // The comma is printed before the newline, so it ends the previous field's line.
            writer.print (',');
            dataPrinter.newLine (writer);
            writer.print ("intercodeInstanciation ");
            writer.print (intercodeInstanciation.longValue ());
        }
        catch (Exception ex)
        {
            dataPrinter.reportError (ex, null, writer);
        }        
        try
        {
            writer.print (',');
            dataPrinter.newLine (writer);
            writer.print ("networkId ");
            dataPrinter.print (this.networkId, writer);
        }
        catch (Exception ex)
        {
            dataPrinter.reportError (ex, null, writer);
        }        
        // The nested record is printed inline here field by field rather than by delegating to it,
        // and every inner field is optional.
        if (productRetailer != null)
        {
            try
            {
                writer.print (',');
                dataPrinter.newLine (writer);
                writer.print ("productRetailer ");
                writer.print ('{');
                dataPrinter.indent ();
                // Tracks whether an inner field was printed, so commas go only between printed
                // fields and an empty record prints as {} with no blank line.
                boolean wrote = false;
                if (productRetailer.retailChannel != null)
                {
                    try
                    {
                        dataPrinter.newLine (writer);
                        writer.print ("retailChannel ");
                        // Unlike the numeric inner fields, retailChannel goes through the data
                        // printer together with RetailChannelData's constant name list.
                        dataPrinter.print (productRetailer.retailChannel, writer, RetailChannelData.cConstantNameList);
                    }
                    catch (Exception ex)
                    {
                        dataPrinter.reportError (ex, null, writer);
                    }
                    wrote = true;
                }
                if (productRetailer.retailGeneratorId != null)
                {
                    try
                    {
                        if (wrote)
                        {
                            writer.print (',');
                        }
                        dataPrinter.newLine (writer);
                        writer.print ("retailGeneratorId ");
                        writer.print (productRetailer.retailGeneratorId.longValue ());
                    }
                    catch (Exception ex)
                    {
                        dataPrinter.reportError (ex, null, writer);
                    }
                    wrote = true;
                }
                if (productRetailer.retailServerId != null)
                {
                    try
                    {
                        if (wrote)
                        {
                            writer.print (',');
                        }
                        dataPrinter.newLine (writer);
                        writer.print ("retailServerId ");
                        writer.print (productRetailer.retailServerId.longValue ());
                    }
                    catch (Exception ex)
                    {
                        dataPrinter.reportError (ex, null, writer);
                    }
                    wrote = true;
                }
                if (productRetailer.retailerId != null)
                {
                    try
                    {
                        if (wrote)
                        {
                            writer.print (',');
                        }
                        dataPrinter.newLine (writer);
                        writer.print ("retailerId ");
                        writer.print (productRetailer.retailerId.longValue ());
                    }
                    catch (Exception ex)
                    {
                        dataPrinter.reportError (ex, null, writer);
                    }
                    wrote = true;
                }
                if (productRetailer.retailPointId != null)
                {
                    try
                    {
                        if (wrote)
                        {
                            writer.print (',');
                        }
                        dataPrinter.newLine (writer);
                        writer.print ("retailPointId ");
                        writer.print (productRetailer.retailPointId.longValue ());
                    }
                    catch (Exception ex)
                    {
                        dataPrinter.reportError (ex, null, writer);
                    }
                    wrote = true;
                }
                // Undent comes before the final newline so the closing brace returns to the outer
                // indentation.
                dataPrinter.undent ();
                if (wrote)
                {
                    dataPrinter.newLine (writer);
                }
                writer.print ('}');
            }
            catch (Exception ex)
            {
                dataPrinter.reportError (ex, null, writer);
            }
        }

        // Closes the block opened with a brace and indent at the top of this method.
        PrintHelper.closeBlock (dataPrinter, writer, '}');
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
    {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

}
