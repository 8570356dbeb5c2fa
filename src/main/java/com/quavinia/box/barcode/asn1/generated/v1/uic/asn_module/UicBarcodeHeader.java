package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

/**
 * Top-level PER type (isPDU) with no extension marker. It holds one presence bit for
 * level2Signature, then format, level2SignedData and, when present, level2Signature.
 */
public class UicBarcodeHeader extends Sequence implements PEREncodable, PERDecodable {

   /**
    * PElement Info for production IA5String
    */
   public static final EPAInfo   _cEPAInfo_format =  IA5StringPAInfo.paInfo ;
   /**
    * Factory that yields an empty header, to be filled by decode.
    */
   public static final ASN1Type  _type = new ASN1Type()
      
      {
         @Override
      public final
         AbstractData
         newInstance()
         {
            return new UicBarcodeHeader ();
         }
      };
   public   IA5String format;
   public com.obvivia.asn1.OctetString level2Signature;
   public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level2DataType level2SignedData;
   public                  UicBarcodeHeader
   ()
   {
      super();
   }
   public static  UicBarcodeHeader
   decodeValue
   (final com.obvivia.coders.per.PerCoder   coder, final com.obvivia.coders.InputBitStream   stream, final UicBarcodeHeader   value)
      throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
   {
      try
      {
         // This is the only preamble bit. It precedes all fields even though the signature it
         // flags is encoded last.
         boolean                 hasOptLevel2Signature = stream.readBit();
         try
         {
            // -1 means no size constraint, so format carries its own length prefix.
            value.format = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_format));
         }
                        catch(  Exception   _e_)
         {
            final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
            _e.appendFieldContext("format","IA5String");
            throw _e;
         }
         try
         {
            // Reuses an existing level2SignedData object, decoding into it in place.
            if(value.level2SignedData == null)
            {
                value.level2SignedData = new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level2DataType();
            }
            com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level2DataType.decodeValue
            (coder, stream, value.level2SignedData);
         }
         catch(Exception _e_)
         {
            final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
            _e.appendFieldContext("level2SignedData", "Level2DataType");
            throw _e;
         }
         // The signature follows the signed data. Reading it before level2SignedData would
         // misplace every later bit.
         if(hasOptLevel2Signature)
         {
            try
            {
               value.level2Signature = new OctetString(PerOctets.decode(coder, stream, -1));
            }
                           catch(  Exception   _e_)
            {
               final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
               _e.appendFieldContext("level2Signature","OCTET STRING");
               throw _e;
            }
         }
         else
         {
            // Reset so a reused instance does not keep a signature from an earlier decode.
            value.level2Signature = null;
         }
         return value;
      }
      catch(Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }
   /**
    * Returns the number of bits written. format and level2SignedData must be non-null; only
    * level2Signature may be absent.
    */
   public static int
   encodeValue
   (final com.obvivia.coders.per.PerCoder   coder, final com.obvivia.coders.OutputBitStream   stream, final UicBarcodeHeader   value)
      throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
   {
      try
      {
                              int                     lengthInBits;

         // No extension bit comes before this, matching decodeValue, which reads exactly one
         // preamble bit.
         stream.writeBit(value.level2Signature != null);
         lengthInBits = 1;
         try
         {
            lengthInBits += PerKMCString.encode(coder, value.format.stringValue(), _cEPAInfo_format, stream);
         }
                        catch(  Exception   _e_)
         {
            final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
            _e.appendFieldContext("format","IA5String");
            throw _e;
         }
         try
         {
            lengthInBits += com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level2DataType.encodeValue
            (coder, stream, value.level2SignedData);
         }
         catch(Exception _e_)
         {
            final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
            _e.appendFieldContext("level2SignedData", "Level2DataType");
            throw _e;
         }
         if(value.level2Signature != null)
         {
            try
            {
               lengthInBits += PerOctets.encode(coder, value.level2Signature.byteArrayValue(), stream);
            }
                           catch(  Exception   _e_)
            {
               final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
               _e.appendFieldContext("level2Signature","OCTET STRING");
               throw _e;
            }
         }
         return lengthInBits;
      }
      catch(Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }
   /**
    * Compare this object with the input object.
    * This method will check value on equality.
    * Compared objects must have the same type, otherwise false will be returned.
    * @param other
    * - the object to be compared with this object
    * @return
    * true - if compared values are equal
    * otherwise false
    * @see AbstractData#abstractEqualTo(AbstractData)
    */
   @Override
   public boolean
   abstractEqualTo
   (final com.obvivia.asn1.AbstractData  other)
   {
      return this.equalTo ((UicBarcodeHeader)other);
   }
   /**
    * Decode this object from the PER stream.
    * @param p
    * - per coder being used
    * @param bis
    * - the input bit stream
    * @exception DecoderException
    * - if decoding fails
    * @see PERDecodable#decode(PerCoder,InputBitStream)
    * @see #encode
    */
   @Override
   public AbstractData
   decode
   (final com.obvivia.coders.per.PerCoder   p, final com.obvivia.coders.InputBitStream   bis)
      throws com.obvivia.coders.DecoderException
   {
      try
      {
         try
         {
            // Decodes into this instance and returns it.
            return com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.UicBarcodeHeader.decodeValue(p, bis, this);
         }
         catch(Exception _e_)
         {
            final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
            // Failures are tagged with the type name, so an error report shows where in the
            // nesting it arose.
            _e.appendFieldContext(null, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.UicBarcodeHeader.class.
getSimpleName());
            throw _e;
         }
      }
      catch(Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }
   public void             deleteLevel2Signature()
   {
      level2Signature = null;
   }
   /**
    * Encode this object to the PER stream.
    * @param p
    * - per coder being used
    * @param bos
    * - the output bit stream
    * @return
    * length in bit of encoded data
    * @exception EncoderException
    * - if encoding fails
    * @see PEREncodable#encode(PerCoder,OutputBitStream)
    * @see #decode
    */
   @Override
   public int              encode
   (final com.obvivia.coders.per.PerCoder   p, final com.obvivia.coders.OutputBitStream   bos)
      throws com.obvivia.coders.EncoderException
   {
      try
      {
         try
         {
            // Encodes this instance under the same rules as encodeValue.
            return encodeValue(p, bos, this);
         }
         catch(Exception _e_)
         {
            final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
            _e.appendFieldContext(null, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.UicBarcodeHeader.class.
getSimpleName());
            throw _e;
         }
      }
      catch(Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }
   /**
    * Compare this object with the input object.
    * This method will check value on equality.
    * Compared objects must have the same type, otherwise false will be returned.
    * @param other
    * - the object to be compared with this object
    * @return
    * true - if compared values are equal
    * otherwise false
    * @see Sequence#equalTo(Sequence)
    */
   @Override
   public boolean
   equalTo
   (final com.obvivia.asn1.Sequence   other)
   {
      return this.equalTo ((UicBarcodeHeader)other);
   }
   public IA5String
   getFormat
   ()
   {
      return format;
   }
   public OctetString
   getLevel2Signature
   ()
   {
      return level2Signature;
   }
   public Level2DataType
   getLevel2SignedData
   ()
   {
      return level2SignedData;
   }
   @Override
   public java.lang.String
   getTypeName
   ()
   {
      return "UicBarcodeHeader";
   }
   /**
    * GetType() method returns ASN1Type.
    * @return type of ASN.1 production
    */
   public ASN1Type         get_ASN1Type
   ()
   {
      return _type;
   }
   public boolean          hasLevel2Signature
   ()
   {
      return level2Signature != null;
   }
   /**
    * A hash code for this object.
    * @return
    * - a hash combining the values of all fields
    */
   @Override
   public int              hashCode
   ()
   {
      // Seeded with 123 and multiplied by 41 between fields, in wire order. With all three null
      // the result is 123 * 41 * 41 = 206763.
      int iFldValue = 123;
      final int fieldFormat = format != null ? format.hashCode() : 0;
      iFldValue += fieldFormat;
      iFldValue *= 41;
      final int fieldLevel2SignedData = level2SignedData != null ? level2SignedData.hashCode() : 0;
      iFldValue += fieldLevel2SignedData;
      iFldValue *= 41;
      final int fieldLevel2Signature = level2Signature != null ? level2Signature.hashCode() : 0;
      iFldValue += fieldLevel2Signature;
      return iFldValue;
   }
   /**
    * @return
    * - true (This asn1 type can be encoded or decoded only direct.)
    */
   @Override
   public boolean          isPDU
   ()
   {
      return true;
   }
   /**
    * This method will print this object.
    * @param printer
    * - the printer to use
    * @param s
    * - the writer to print to
    * @exception Exception
    * exception thrown while reading the internal elements of the SEQUENCE
    */
   @Override
   public void             printValue
   (final com.obvivia.asn1printer.DataPrinter   printer, final java.io.PrintWriter   s)
      throws java.lang.Exception
   {
      // A null level2SignedData raises inside its try block and is reported through the printer.
      // Printing still goes on to the closing brace.
      s.print('{');
      printer.indent();
      try
      {
         printer.newLine(s);
         s.print("format ");
         printer.print(format,s);
      }
      catch(Exception e)
      {
         printer.reportError(e, null, s);
      }
      try
      {
         // Each field after the first is preceded by a comma, so an absent signature leaves no
         // trailing comma.
         s.print(',');
         printer.newLine(s);
         s.print("level2SignedData ");
         level2SignedData.printValue(printer,s);
      }
      catch(Exception e)
      {
         printer.reportError(e, null, s);
      }
      if(level2Signature != null)
         try
         {
            s.print(',');
            printer.newLine(s);
            s.print("level2Signature ");
            printer.print(level2Signature,s);
         }
         catch(Exception e)
         {
            printer.reportError(e, null, s);
         }
      PrintHelper.closeBlock(printer,s, '}');
   }
   public void             setFormat
   (final IA5String   value)
   {
      format = value;
   }
   public void             setLevel2Signature
   (final OctetString   value)
   {
      level2Signature = value;
   }
   public void             setLevel2SignedData
   (final Level2DataType   value)
   {
      level2SignedData = value;
   }
   public                  UicBarcodeHeader
   (
    final IA5String   format, 
    final Level2DataType   level2SignedData, 
    final OctetString   level2Signature
   )
   {
      super();
      this.setFormat(format);
      this.setLevel2SignedData(level2SignedData);
      this.setLevel2Signature(level2Signature);
   }
   /**
    * Clones the asn1 type.
    * @return an object of exact same type of this object containing the same data.
    */
   @Override
   public UicBarcodeHeader clone
   ()
   {
      // format and level2SignedData are cloned unconditionally, so they must be set. The optional
      // signature is cloned only when present.
      final UicBarcodeHeader theClone = (UicBarcodeHeader)super.clone();
      theClone.format = format.clone();
      theClone.level2SignedData = level2SignedData.clone();
      if(level2Signature != null)
         theClone.level2Signature = level2Signature.clone();
      return theClone;
   }
   public boolean          equalTo
   (final UicBarcodeHeader   other)
   {
      // Mandatory fields are compared directly, so format and level2SignedData must be non-null on
      // this side.
      if(!format.equalTo(other.format))
      {
         return false;
      }
      if(!level2SignedData.equalTo(other.level2SignedData))
      {
         return false;
      }
      if(level2Signature != null)
      {
         if((other.level2Signature == null) || !level2Signature.equalTo(other.level2Signature))
         {
            return false;
         }
      }
      else
      {
         if(other.level2Signature != null)
            return false;
      }
      return true;
   }
   /**
    * Constructs an object by setting all mandatory fields with given values.
    */
   public                  UicBarcodeHeader
   (
    final IA5String   format, 
    final Level2DataType   level2SignedData
   )
   {
      // level2Signature stays null, so the header encodes with its presence bit clear.
      super();
      this.setFormat(format);
      this.setLevel2SignedData(level2SignedData);
   }
   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
