/*
 * Models one ASN.1 SEQUENCE value with eight optional components and one mandatory list, and
 * converts it to and from a PER bit stream through a PerCoder. encodeValue first writes one
 * presence bit for each optional field. It then writes each present field in declaration order,
 * with the mandatory dataSequence placed between keyId and level1KeyAlg. decodeValue reads the
 * same bits and fields in the same order, so the two methods must be changed together. The nested
 * DataSequence encodes the element list, including fragmented length determinants. Failures are
 * wrapped with field context and rethrown unchecked; clone, equalTo, hashCode and printValue cover
 * the same nine fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Eight fields are optional, and a null means the field is absent on the wire. dataSequence is the
 * only field that never gets a presence bit.
 */
public class Level1DataType extends Sequence implements PEREncodable, PERDecodable {
   /**
    * Holds a value that must lie in 1..32000 when it is encoded. The setters do not check the
    * range, so a value outside it fails only in encodeValue.
    */
   public com.obvivia.asn1.INTEGER securityProviderNum;
   /**
    * Encoded and decoded through PerKMCString with _cEPAInfo_securityProviderIA5 on both sides.
    */
   public com.obvivia.asn1.IA5String securityProviderIA5;
   /**
    * Holds a value that must lie in 0..99999 when it is encoded; this is checked only in
    * encodeValue.
    */
   public com.obvivia.asn1.INTEGER keyId;
   /**
    * Mandatory, so it has no has/delete methods. Encoding, clone and equalTo dereference it
    * without a null check, so it must be set before any of them is called.
    */
   public DataSequence dataSequence;
   /**
    * This and the three OID fields below travel as raw content bytes through PerOctets. The
    * decoder validates those bytes; the encoder does not.
    */
   public com.obvivia.asn1.ObjectIdentifier level1KeyAlg;
   public com.obvivia.asn1.ObjectIdentifier level2KeyAlg;
   public com.obvivia.asn1.ObjectIdentifier level1SigningAlg;
   public com.obvivia.asn1.ObjectIdentifier level2SigningAlg;
   /**
    * Carried as plain octets, with no content validation on either side.
    */
   public com.obvivia.asn1.OctetString level2PublicKey;

   /**
    * A single shared static that both encodeValue and decodeValue pass to PerKMCString, so both
    * directions use the same string settings.
    */
   public final static EPAInfo _cEPAInfo_securityProviderIA5
      = IA5StringPAInfo.paInfo;

   /**
    * Factory used through get_ASN1Type. Each call returns a new instance with every field null,
    * including dataSequence.
    */
   public final static com.obvivia.asn1.ASN1Type _type = new com.obvivia.asn1.ASN1Type()
      {
         public final com.obvivia.asn1.AbstractData newInstance()
         {
            return new Level1DataType();
         }
      }
   ;

   /**
    * Leaves every field null. decodeValue fills dataSequence itself, but encoding a fresh instance
    * needs dataSequence set first.
    */
   public Level1DataType()
   {
   }

   /**
    * Assigns through the setters without validation. Range limits are enforced only at encode
    * time, and nulls are accepted here even for dataSequence.
    */
   public Level1DataType(
      com.obvivia.asn1.INTEGER securityProviderNum,
      com.obvivia.asn1.IA5String securityProviderIA5,
      com.obvivia.asn1.INTEGER keyId,
      DataSequence dataSequence,
      com.obvivia.asn1.ObjectIdentifier level1KeyAlg,
      com.obvivia.asn1.ObjectIdentifier level2KeyAlg,
      com.obvivia.asn1.ObjectIdentifier level1SigningAlg,
      com.obvivia.asn1.ObjectIdentifier level2SigningAlg,
      com.obvivia.asn1.OctetString level2PublicKey)
   {
      setSecurityProviderNum(securityProviderNum);
      setSecurityProviderIA5(securityProviderIA5);
      setKeyId(keyId);
      setDataSequence(dataSequence);
      setLevel1KeyAlg(level1KeyAlg);
      setLevel2KeyAlg(level2KeyAlg);
      setLevel1SigningAlg(level1SigningAlg);
      setLevel2SigningAlg(level2SigningAlg);
      setLevel2PublicKey(level2PublicKey);
   }

   /**
    * Wraps the two long values in new INTEGER objects and delegates to the INTEGER constructor.
    */
   public Level1DataType(
      long securityProviderNum,
      com.obvivia.asn1.IA5String securityProviderIA5,
      long keyId,
      DataSequence dataSequence,
      com.obvivia.asn1.ObjectIdentifier level1KeyAlg,
      com.obvivia.asn1.ObjectIdentifier level2KeyAlg,
      com.obvivia.asn1.ObjectIdentifier level1SigningAlg,
      com.obvivia.asn1.ObjectIdentifier level2SigningAlg,
      com.obvivia.asn1.OctetString level2PublicKey)
   {
      this(
         new com.obvivia.asn1.INTEGER(securityProviderNum),
         securityProviderIA5,
         new com.obvivia.asn1.INTEGER(keyId),
         dataSequence,
         level1KeyAlg,
         level2KeyAlg,
         level1SigningAlg,
         level2SigningAlg,
         level2PublicKey); 
   }

   /**
    * All optional fields stay absent, so encoding writes eight zero presence bits followed by the
    * list.
    */
   public Level1DataType(DataSequence dataSequence)
   {
      setDataSequence(dataSequence);
   }

   /**
    * Unboxes the stored INTEGER. When the field is absent this throws NullPointerException, so
    * check hasSecurityProviderNum first.
    */
   public long getSecurityProviderNum()
   {
      return securityProviderNum.longValue();
   }

   public void setSecurityProviderNum(com.obvivia.asn1.INTEGER securityProviderNum)
   {
      this.securityProviderNum = securityProviderNum;
   }

   public void setSecurityProviderNum(long securityProviderNum)
   {
      setSecurityProviderNum(new com.obvivia.asn1.INTEGER(securityProviderNum));
   }

   public boolean hasSecurityProviderNum()
   {
      return (securityProviderNum != null);
   }

   /**
    * After this call, encodeValue writes a 0 presence bit and skips the value.
    */
   public void deleteSecurityProviderNum()
   {
      securityProviderNum = null;
   }

   public com.obvivia.asn1.IA5String getSecurityProviderIA5()
   {
      return securityProviderIA5;
   }

   public void setSecurityProviderIA5(com.obvivia.asn1.IA5String securityProviderIA5)
   {
      this.securityProviderIA5 = securityProviderIA5;
   }

   public boolean hasSecurityProviderIA5()
   {
      return (securityProviderIA5 != null);
   }

   public void deleteSecurityProviderIA5()
   {
      securityProviderIA5 = null;
   }

   /**
    * Throws NullPointerException when keyId is absent; hasKeyId guards against that.
    */
   public long getKeyId()
   {
      return keyId.longValue();
   }

   public void setKeyId(com.obvivia.asn1.INTEGER keyId)
   {
      this.keyId = keyId;
   }

   public void setKeyId(long keyId)
   {
      setKeyId(new com.obvivia.asn1.INTEGER(keyId));
   }

   public boolean hasKeyId()
   {
      return (keyId != null);
   }

   public void deleteKeyId()
   {
      keyId = null;
   }

   /**
    * Returns the live list object, so changes made through it alter this value directly.
    */
   public DataSequence getDataSequence()
   {
      return dataSequence;
   }

   public void setDataSequence(DataSequence dataSequence)
   {
      this.dataSequence = dataSequence;
   }

   public com.obvivia.asn1.ObjectIdentifier getLevel1KeyAlg()
   {
      return level1KeyAlg;
   }

   public void setLevel1KeyAlg(com.obvivia.asn1.ObjectIdentifier level1KeyAlg)
   {
      this.level1KeyAlg = level1KeyAlg;
   }

   public boolean hasLevel1KeyAlg()
   {
      return (level1KeyAlg != null);
   }

   public void deleteLevel1KeyAlg()
   {
      level1KeyAlg = null;
   }

   public com.obvivia.asn1.ObjectIdentifier getLevel2KeyAlg()
   {
      return level2KeyAlg;
   }

   public void setLevel2KeyAlg(com.obvivia.asn1.ObjectIdentifier level2KeyAlg)
   {
      this.level2KeyAlg = level2KeyAlg;
   }

   public boolean hasLevel2KeyAlg()
   {
      return (level2KeyAlg != null);
   }

   public void deleteLevel2KeyAlg()
   {
      level2KeyAlg = null;
   }

   public com.obvivia.asn1.ObjectIdentifier getLevel1SigningAlg()
   {
      return level1SigningAlg;
   }

   public void setLevel1SigningAlg(
      com.obvivia.asn1.ObjectIdentifier level1SigningAlg)
   {
      this.level1SigningAlg = level1SigningAlg;
   }

   public boolean hasLevel1SigningAlg()
   {
      return (level1SigningAlg != null);
   }

   public void deleteLevel1SigningAlg()
   {
      level1SigningAlg = null;
   }

   public com.obvivia.asn1.ObjectIdentifier getLevel2SigningAlg()
   {
      return level2SigningAlg;
   }

   public void setLevel2SigningAlg(
      com.obvivia.asn1.ObjectIdentifier level2SigningAlg)
   {
      this.level2SigningAlg = level2SigningAlg;
   }

   public boolean hasLevel2SigningAlg()
   {
      return (level2SigningAlg != null);
   }

   public void deleteLevel2SigningAlg()
   {
      level2SigningAlg = null;
   }

   public com.obvivia.asn1.OctetString getLevel2PublicKey()
   {
      return level2PublicKey;
   }

   public void setLevel2PublicKey(com.obvivia.asn1.OctetString level2PublicKey)
   {
      this.level2PublicKey = level2PublicKey;
   }

   public boolean hasLevel2PublicKey()
   {
      return (level2PublicKey != null);
   }

   public void deleteLevel2PublicKey()
   {
      level2PublicKey = null;
   }

   public com.obvivia.asn1.ASN1Type get_ASN1Type()
   {
      return _type;
   }

   /**
    * Always reports true, marking this type as a PDU to the library.
    */
   public boolean isPDU()
   {
      return true;
   }

   public String getTypeName()
   {
      return "Level1DataType";
   }

   /**
    * super.clone gives a shallow copy, and each non-null field is then replaced by its own clone
    * so the copy shares no mutable field objects. Absent fields stay null in the copy.
    */
   public Level1DataType clone()
   {
      Level1DataType copy = (Level1DataType)super.clone();
      if(securityProviderNum != null)
         copy.securityProviderNum = (com.obvivia.asn1.INTEGER)securityProviderNum.clone();
      if(securityProviderIA5 != null)
         copy.securityProviderIA5 = (com.obvivia.asn1.IA5String)securityProviderIA5.clone();
      if(keyId != null)
         copy.keyId = (com.obvivia.asn1.INTEGER)keyId.clone();
      // Cloned without a null guard because the field is mandatory.
      copy.dataSequence = (DataSequence)dataSequence.clone();
      if(level1KeyAlg != null)
         copy.level1KeyAlg = (com.obvivia.asn1.ObjectIdentifier)level1KeyAlg.clone();
      if(level2KeyAlg != null)
         copy.level2KeyAlg = (com.obvivia.asn1.ObjectIdentifier)level2KeyAlg.clone();
      if(level1SigningAlg != null)
         copy.level1SigningAlg = (com.obvivia.asn1.ObjectIdentifier)level1SigningAlg.clone();
      if(level2SigningAlg != null)
         copy.level2SigningAlg = (com.obvivia.asn1.ObjectIdentifier)level2SigningAlg.clone();
      if(level2PublicKey != null)
         copy.level2PublicKey = (com.obvivia.asn1.OctetString)level2PublicKey.clone();
      return copy;
   }

   /**
    * For each optional field, null on both sides counts as equal, while null on one side only
    * makes the values unequal. Otherwise the comparison is delegated to the field's equalTo. The
    * argument must be non-null.
    */
   public boolean equalTo(Level1DataType data)
   {
      if(securityProviderNum != null){
         if(data.securityProviderNum == null || !securityProviderNum.equalTo(data.securityProviderNum))
            return false;
      }else if(data.securityProviderNum != null)
         return false;   
      if(securityProviderIA5 != null){
         if(data.securityProviderIA5 == null || !securityProviderIA5.equalTo(data.securityProviderIA5))
            return false;
      }else if(data.securityProviderIA5 != null)
         return false;   
      if(keyId != null){
         if(data.keyId == null || !keyId.equalTo(data.keyId))
            return false;
      }else if(data.keyId != null)
         return false;   
      // No null guard here, because both values are expected to carry the mandatory list.
      if(!dataSequence.equalTo(data.dataSequence))
         return false;   
      if(level1KeyAlg != null){
         if(data.level1KeyAlg == null || !level1KeyAlg.equalTo(data.level1KeyAlg))
            return false;
      }else if(data.level1KeyAlg != null)
         return false;   
      if(level2KeyAlg != null){
         if(data.level2KeyAlg == null || !level2KeyAlg.equalTo(data.level2KeyAlg))
            return false;
      }else if(data.level2KeyAlg != null)
         return false;   
      if(level1SigningAlg != null){
         if(data.level1SigningAlg == null || !level1SigningAlg.equalTo(data.level1SigningAlg))
            return false;
      }else if(data.level1SigningAlg != null)
         return false;   
      if(level2SigningAlg != null){
         if(data.level2SigningAlg == null || !level2SigningAlg.equalTo(data.level2SigningAlg))
            return false;
      }else if(data.level2SigningAlg != null)
         return false;   
      if(level2PublicKey != null){
         if(data.level2PublicKey == null || !level2PublicKey.equalTo(data.level2PublicKey))
            return false;
      }else if(data.level2PublicKey != null)
         return false;   
      return true;
   }

   /**
    * Starts at 123 and adds the first field's hash, then multiplies by 41 before adding each later
    * field, with absent fields adding 0. With every field null the result is 123 × 41^8, wrapped
    * by int overflow. The same nine fields as in equalTo are used, so equal values hash alike.
    */
   public int hashCode()
   {
      int result = 123;
      result = result + (securityProviderNum != null ? securityProviderNum.hashCode() : 0);
      result = 41 * result + (securityProviderIA5 != null ? securityProviderIA5.hashCode() : 0);
      result = 41 * result + (keyId != null ? keyId.hashCode() : 0);
      result = 41 * result + (dataSequence != null ? dataSequence.hashCode() : 0);
      result = 41 * result + (level1KeyAlg != null ? level1KeyAlg.hashCode() : 0);
      result = 41 * result + (level2KeyAlg != null ? level2KeyAlg.hashCode() : 0);
      result = 41 * result + (level1SigningAlg != null ? level1SigningAlg.hashCode() : 0);
      result = 41 * result + (level2SigningAlg != null ? level2SigningAlg.hashCode() : 0);
      result = 41 * result + (level2PublicKey != null ? level2PublicKey.hashCode() : 0);
      return result;
   }

   /**
    * SEQUENCE OF DataType, with the elements kept in the inherited elements list in wire order.
    */
   public static class DataSequence extends com.obvivia.asn1.SequenceOf<DataType>
   {
      public DataSequence()
      {
      }

      public DataSequence(DataType[] value)
      {
         super(value);
      }

      /**
       * Decodes into the caller's object and returns it. The list is refilled from the stream one
       * length determinant (fragment) at a time until the last fragment reports no more fragments.
       */
      public static DataSequence decodeValue(
         PerCoder coder,
         InputBitStream bitStream,
         DataSequence data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try{
            // The first determinant is read with -1 as its second argument; determinants for later
            // fragments pass the previous fragment's length instead.
            int len = coder.decodeLengthDeterminant(bitStream, -1);
            int length;
            int idx = 0;     
            // Must be queried right after the determinant, because the next determinant read
            // replaces the coder's fragment state.
            boolean isIncomplete = coder.moreFragments();
            // Clearing the reused list stops a second decode into the same object from appending
            // to old elements.
            if(data.elements != null){
               data.elements.clear();  
            }else
               data.elements = new ArrayList(len) ;
            length = len;
            while(len > 0){
               try{
                  DataType tmpData = new DataType();
                  // The element is added before it is decoded, so if decoding throws, the list
                  // already holds a partly filled element at index idx.
                  data.elements.add(tmpData);
                  DataType.decodeValue(coder, bitStream, tmpData);
               }catch(Exception e){
                  VisitorException ve = DecoderException.wrapException(e);
                  // idx keeps counting across fragments, so the error context names the element's
                  // overall position, not its position inside a fragment.
                  ve.appendElementContext(null, "DataType", idx);
                  throw ve;
               }
               len--;
               idx++;
               // read the length of the next fragment
               if(len == 0 && isIncomplete){
                  length = coder.decodeLengthDeterminant(bitStream,
                     length);
                  isIncomplete = coder.moreFragments();
                  len = length;
               }
            }
            return data;
         }catch(Throwable t){
            throw rethrow(t);
         }
      }

      /**
       * Returns the total number of bits written. len counts the elements left overall, and length
       * counts those left in the current fragment.
       */
      public static int encodeValue(
         PerCoder coder,
         OutputBitStream bitStream,
         DataSequence data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try{
            int bits = 0;
            int len = data.elements.size();
            int idx = 0;
            int length;
            boolean isIncomplete;
            // Starts from the total element count. The coder then reports through moreFragments
            // and fragmentLength whether this determinant covers only part of the list.
            bits = coder.encodeLengthDeterminant(len, bitStream);
            isIncomplete = coder.moreFragments();
            if(isIncomplete){
               int frag_len = coder.fragmentLength();
               length = frag_len;
            }else{
               length = len;
            }
            while(len > 0){
               try{
                  bits += DataType.encodeValue(coder, bitStream, (DataType)data.elements.get(idx));  
               }catch(Exception e){
                  VisitorException ve = EncoderException.wrapException(e);
                  ve.appendElementContext(null, "DataType", idx);
                  throw ve;
               }
               length--;
               idx++;
               len--;
               // When a fragment is used up, a new determinant is written for the elements still
               // remaining. If the list ends exactly on a fragment boundary, len is 0 here and a
               // determinant of 0 is written. That matches the decoder, which reads that zero
               // determinant and stops.
               if(length == 0 && isIncomplete){
                  bits += coder.encodeLengthDeterminant(len, bitStream);
                  isIncomplete = coder.moreFragments();
                  if(isIncomplete){
                     int frag_len = coder.fragmentLength();
                     length = frag_len;
                  }else{
                     length = len;
                  }
               }
            }
            return(bits);
         }catch(Throwable t){
            throw rethrow(t);
         }
      }

      /**
       * Deep copy: a new list is built and filled with element clones, so the copy shares no
       * elements with the original. elements must be non-null.
       */
      public DataSequence clone()
      {
         DataSequence cloned = (DataSequence)super.clone();
         cloned.elements = new ArrayList(elements.size());
         Iterator it = elements.iterator();
         while(it.hasNext()){
            DataType tmp = (DataType)it.next();
            cloned.elements.add(tmp.clone());
         }
         return cloned;
      }

      /**
       * Casts without a type check, so any argument that is not a DataSequence throws
       * ClassCastException.
       */
      public boolean abstractEqualTo(AbstractData data)
      {
         return equalTo((DataSequence)data);
      }

      public boolean equalTo(SequenceOf value)
      {
         return equalTo((DataSequence)value);
      }

      /**
       * Order-sensitive: the two lists are equal only if they have the same size and each pair of
       * elements at the same index is equal under DataType.equalTo.
       */
      public boolean equalTo(DataSequence data)
      {
         int size = getSize();
         if(size != data.getSize()){
            return false;
         }
         for(int i=0; i < size; i++){
            if(!get(i).equalTo(data.get(i))){
               return false;
            } 
         }
         return true;
      }

      /**
       * Gives 7 × 79 plus the list's hash. List hashing depends on the elements and their order,
       * which matches equalTo.
       */
      public int hashCode()
      {
         int result = 79;
         result = 7 * result + (elements != null ? elements.hashCode() : 0);
         return result;
      } 

      // rethrows a checked exception without declaring it
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
         // Callers write "throw rethrow(t)" so the compiler sees a throw.
         throw (T) thrown;
      }
   }

   /**
    * Encodes this object. A failure gains a "Level1DataType" context before it escapes.
    */
   public int encode(PerCoder coder, OutputBitStream bitStream)
      throws EncoderException
   {
      try{
         try{
            return encodeValue(coder, bitStream, this);
         }
         catch(Exception e){
            // The inner catch wraps only Exceptions. The outer catch then passes the resulting
            // VisitorException, and any Error, through rethrow without wrapping them again.
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext(null, "Level1DataType");
            throw ve;
         }
      }catch(Throwable t){
         throw rethrow(t);
      }
   }

   /**
    * Decodes into this instance, replacing its fields, and returns this same object.
    */
   public AbstractData decode(PerCoder coder, InputBitStream input)
      throws DecoderException
   {
      try{
         try{
            return decodeValue(coder, input, this);
         }
         catch(Exception e){
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext(null, "Level1DataType");
            throw ve;
         }
      }catch(Throwable t){
         throw rethrow(t);
      }
   }

   public boolean abstractEqualTo(AbstractData data)
   {
      return equalTo((Level1DataType)data);
   }

   public boolean equalTo(Sequence value)
   {
      return equalTo((Level1DataType)value);
   }

   /**
    * Reads all eight presence bits before any value. Their order must match the order in which
    * encodeValue writes them, or every later field would be read from the wrong position.
    */
   public static Level1DataType decodeValue(
      PerCoder coder,
      InputBitStream bitStream,
      Level1DataType data)
      throws IOException, DecoderException, DecodeFailedException
   {
      try{
         boolean isPresSecurityProviderNum  = bitStream.readBit();
         boolean isPresSecurityProviderIA5  = bitStream.readBit();
         boolean isPresKeyId  = bitStream.readBit();
         boolean isPresLevel1KeyAlg  = bitStream.readBit();
         boolean isPresLevel2KeyAlg  = bitStream.readBit();
         boolean isPresLevel1SigningAlg  = bitStream.readBit();
         boolean isPresLevel2SigningAlg  = bitStream.readBit();
         boolean isPresLevel2PublicKey  = bitStream.readBit();
         // An existing INTEGER is reused and its value set in place; a new one is created only
         // when the field was null.
         if(isPresSecurityProviderNum){
            try{
               if(data.securityProviderNum == null)
                  data.securityProviderNum = new com.obvivia.asn1.INTEGER();
               // The value is read as a whole number constrained to 1..32000.
               long sValue = coder.decodeConstrainedWholeNumber(bitStream, 1, 32000);
               if(sValue > 32000)
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, sValue);
               data.securityProviderNum.setValue(sValue);
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("securityProviderNum", "INTEGER");
               throw ve;
            }
         }else{
            // Absent fields are set to null so that values left from an earlier decode into the
            // same object do not survive.
            data.securityProviderNum = null;
         }
         if(isPresSecurityProviderIA5){
            try{
               data.securityProviderIA5 = new com.obvivia.asn1.IA5String(PerKMCString.decode(
                  coder,
                  bitStream,
                  -1,
                  _cEPAInfo_securityProviderIA5));
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("securityProviderIA5", "IA5String");
               throw ve;
            }
         }else{
            data.securityProviderIA5 = null;
         }
         if(isPresKeyId){
            try{
               if(data.keyId == null)
                  data.keyId = new com.obvivia.asn1.INTEGER();
               long sValue = coder.decodeConstrainedWholeNumber(bitStream, 0, 99999);
               if(sValue > 99999)
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, sValue);
               data.keyId.setValue(sValue);
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("keyId", "INTEGER");
               throw ve;
            }
         }else{
            data.keyId = null;
         }
         // Decoded unconditionally because the list has no presence bit. An existing DataSequence
         // is reused and cleared by DataSequence.decodeValue.
         try{
            if(data.dataSequence == null)
               data.dataSequence = new DataSequence();
            DataSequence.decodeValue(coder, bitStream, data.dataSequence);
         }catch(Exception e){
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext("dataSequence", "SEQUENCE OF");
            throw ve;
         }
         if(isPresLevel1KeyAlg){
            try{
               // The OID content bytes are read as an octet string and then checked before the
               // ObjectIdentifier is built.
               byte[] rawbytes = PerOctets.decode(coder, bitStream, -1);
               int rawbytes_len = rawbytes.length;
               // reject empty or truncated encodings
               if(!coder.relaxedDecodingEnabled() && rawbytes_len == 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               // A last byte with its high bit set would leave the final sub-identifier
               // unfinished, so it is rejected even when relaxed decoding is enabled.
               if(rawbytes_len > 0 && (rawbytes[rawbytes_len - 1] & 0x80) != 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               // check for strict decoding
               if(coder.isStrictCodingEnabled()){
                  // check the encoding of the sub-identifiers
                  if(rawbytes.length > 0 && rawbytes[0] == (byte)0x80){
                     throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "sub-identifier is needlessly long");
                  }
                  // A 0x80 byte that follows a byte with its high bit clear begins a new
                  // sub-identifier with a zero leading group. For example, the bytes 2A 80 01 fail
                  // at index 1. The last byte is skipped because it has already been checked for a
                  // clear high bit.
                  for(int i = 1; i < rawbytes.length - 1; i++){
                     if (rawbytes[i] == (byte)0x80){
                        if((rawbytes[i-1] & 0x80) == 0){
                           throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                              "sub-identifier is needlessly long");
                        }    
                     }
                  }
               }
               data.level1KeyAlg = new com.obvivia.asn1.ObjectIdentifier(rawbytes);                              
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("level1KeyAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }else{
            data.level1KeyAlg = null;
         }
         // Same content checks as for level1KeyAlg, applied to this field's own bytes.
         if(isPresLevel2KeyAlg){
            try{
               byte[] rawbytes = PerOctets.decode(coder, bitStream, -1);
               int rawbytes_len = rawbytes.length;
               // reject empty or truncated encodings
               if(!coder.relaxedDecodingEnabled() && rawbytes_len == 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               if(rawbytes_len > 0 && (rawbytes[rawbytes_len - 1] & 0x80) != 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               // check for strict decoding
               if(coder.isStrictCodingEnabled()){
                  // check the encoding of the sub-identifiers
                  if(rawbytes.length > 0 && rawbytes[0] == (byte)0x80){
                     throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "sub-identifier is needlessly long");
                  }
                  for(int i = 1; i < rawbytes.length - 1; i++){
                     if (rawbytes[i] == (byte)0x80){
                        if((rawbytes[i-1] & 0x80) == 0){
                           throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                              "sub-identifier is needlessly long");
                        }    
                     }
                  }
               }
               data.level2KeyAlg = new com.obvivia.asn1.ObjectIdentifier(rawbytes);                              
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("level2KeyAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }else{
            data.level2KeyAlg = null;
         }
         // Same content checks as for level1KeyAlg.
         if(isPresLevel1SigningAlg){
            try{
               byte[] rawbytes = PerOctets.decode(coder, bitStream, -1);
               int rawbytes_len = rawbytes.length;
               // reject empty or truncated encodings
               if(!coder.relaxedDecodingEnabled() && rawbytes_len == 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               if(rawbytes_len > 0 && (rawbytes[rawbytes_len - 1] & 0x80) != 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               // check for strict decoding
               if(coder.isStrictCodingEnabled()){
                  // check the encoding of the sub-identifiers
                  if(rawbytes.length > 0 && rawbytes[0] == (byte)0x80){
                     throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "sub-identifier is needlessly long");
                  }
                  for(int i = 1; i < rawbytes.length - 1; i++){
                     if (rawbytes[i] == (byte)0x80){
                        if((rawbytes[i-1] & 0x80) == 0){
                           throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                              "sub-identifier is needlessly long");
                        }    
                     }
                  }
               }
               data.level1SigningAlg = new com.obvivia.asn1.ObjectIdentifier(rawbytes);                              
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("level1SigningAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }else{
            data.level1SigningAlg = null;
         }
         // Same content checks as for level1KeyAlg.
         if(isPresLevel2SigningAlg){
            try{
               byte[] rawbytes = PerOctets.decode(coder, bitStream, -1);
               int rawbytes_len = rawbytes.length;
               // reject empty or truncated encodings
               if(!coder.relaxedDecodingEnabled() && rawbytes_len == 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               if(rawbytes_len > 0 && (rawbytes[rawbytes_len - 1] & 0x80) != 0)
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null);
               // check for strict decoding
               if(coder.isStrictCodingEnabled()){
                  // check the encoding of the sub-identifiers
                  if(rawbytes.length > 0 && rawbytes[0] == (byte)0x80){
                     throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "sub-identifier is needlessly long");
                  }
                  for(int i = 1; i < rawbytes.length - 1; i++){
                     if (rawbytes[i] == (byte)0x80){
                        if((rawbytes[i-1] & 0x80) == 0){
                           throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                              "sub-identifier is needlessly long");
                        }    
                     }
                  }
               }
               data.level2SigningAlg = new com.obvivia.asn1.ObjectIdentifier(rawbytes);                              
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("level2SigningAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }else{
            data.level2SigningAlg = null;
         }
         // Octets are taken as they come, with no checks on length or content.
         if(isPresLevel2PublicKey){
            try{
               data.level2PublicKey = new com.obvivia.asn1.OctetString(PerOctets.decode(
                  coder,
                  bitStream,
                  -1));
            }catch(Exception e){
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("level2PublicKey", "OCTET STRING");
               throw ve;
            }
         }else{
            data.level2PublicKey = null;
         }
         return(data);
      }catch(Throwable t){
         throw rethrow(t);
      }
   }

   /**
    * Writes the eight presence bits, then the fields in the order decodeValue reads them. bits
    * accumulates the counts that each coder call returns.
    */
   public static int encodeValue(
      PerCoder coder,
      OutputBitStream bitStream,
      Level1DataType data)
      throws IOException, EncoderException, EncodeFailedException
   {
      try{
         int bits = 0;
         // writeBit returns no count, so each presence bit is added to bits by hand.
         bitStream.writeBit((data.securityProviderNum != null));
         bits++;
         bitStream.writeBit((data.securityProviderIA5 != null));
         bits++;
         bitStream.writeBit((data.keyId != null));
         bits++;
         bitStream.writeBit((data.level1KeyAlg != null));
         bits++;
         bitStream.writeBit((data.level2KeyAlg != null));
         bits++;
         bitStream.writeBit((data.level1SigningAlg != null));
         bits++;
         bitStream.writeBit((data.level2SigningAlg != null));
         bits++;
         bitStream.writeBit((data.level2PublicKey != null));
         bits++;
         if(data.securityProviderNum != null){
            try{
               long value = data.securityProviderNum.longValue();
               // Example: a value of 0 fails here with a valueRange error tagged
               // "securityProviderNum", and no value bits are written.
               if(value < 1 || value > 32000)
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               bits += coder.encodeConstrainedWholeNumber(value, 1, 32000, bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("securityProviderNum", "INTEGER");
               throw ve;
            }
         }
         if(data.securityProviderIA5 != null){
            try{
               // Encodes the string's text with the same PerKMCString settings the decoder uses.
               bits += PerKMCString.encode(coder, data.securityProviderIA5.stringValue(),
                  _cEPAInfo_securityProviderIA5, bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("securityProviderIA5", "IA5String");
               throw ve;
            }
         }
         if(data.keyId != null){
            try{
               long value = data.keyId.longValue();
               if(value < 0 || value > 99999)
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               bits += coder.encodeConstrainedWholeNumber(value, 0, 99999, bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("keyId", "INTEGER");
               throw ve;
            }
         }
         // Written unconditionally. A null dataSequence fails inside DataSequence.encodeValue and
         // is reported with the "dataSequence" context.
         try{  
            bits += DataSequence.encodeValue(coder, bitStream, data.dataSequence);
         }catch(Exception e){
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext("dataSequence", "SEQUENCE OF");
            throw ve;
         }
         if(data.level1KeyAlg != null){
            try{
               // The OID's content bytes are written as an octet string, mirroring the decoder's
               // PerOctets read. No check is made on the encode side.
               bits += PerOctets.encode(coder, data.level1KeyAlg.byteArrayValue(), bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("level1KeyAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }
         if(data.level2KeyAlg != null){
            try{
               bits += PerOctets.encode(coder, data.level2KeyAlg.byteArrayValue(), bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("level2KeyAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }
         if(data.level1SigningAlg != null){
            try{
               bits += PerOctets.encode(coder, data.level1SigningAlg.byteArrayValue(), bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("level1SigningAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }
         if(data.level2SigningAlg != null){
            try{
               bits += PerOctets.encode(coder, data.level2SigningAlg.byteArrayValue(), bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("level2SigningAlg", "OBJECT IDENTIFIER");
               throw ve;
            }
         }
         if(data.level2PublicKey != null){
            try{
               bits += PerOctets.encode(coder, data.level2PublicKey.byteArrayValue(), bitStream);
            }catch(Exception e){
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("level2PublicKey", "OCTET STRING");
               throw ve;
            }
         }
         return(bits);
      }catch(Throwable t){
         throw rethrow(t);
      }
   }

   /**
    * Prints the value in braces, one field per line and only for present fields. Each field has
    * its own try block, so an error is reported through the printer and printing carries on with
    * the next field.
    */
   public void printValue(DataPrinter printer, java.io.PrintWriter out)
      throws Exception
   {
      boolean needsComma = false;
      int idx;
      int size;
      out.print('{');
      printer.indent();
      if(securityProviderNum != null){
         try{
            printer.newLine(out);
            out.print("securityProviderNum ");
            out.print(securityProviderNum.longValue());
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
         // Set after the try block, so a field that failed to print still causes the comma before
         // the next field.
         needsComma = true;
      }
      if(securityProviderIA5 != null){
         try{
            if(needsComma)
               out.print(',');
            needsComma = true;
            printer.newLine(out);
            out.print("securityProviderIA5 ");
            printer.print(securityProviderIA5, out);
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      if(keyId != null){
         try{
            if(needsComma)
               out.print(',');
            needsComma = true;
            printer.newLine(out);
            out.print("keyId ");
            out.print(keyId.longValue());
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      // dataSequence is always printed. Every later field can therefore print its leading comma
      // without checking needsComma.
      try{
         if(needsComma)
            out.print(',');
         printer.newLine(out);
         out.print("dataSequence ");
         ArrayList array = dataSequence.elements;
         // A null element list is treated as empty and prints as "{}".
         size = (array != null ? array.size() : 0);
         try{
            out.print('{');
            printer.indent();
            idx = 0;
            while(idx < size){
               if(idx > 0)
                  out.print(',');
               printer.newLine(out);
               DataType element = (DataType)array.get(idx);
               element.printValue(printer, out);
               idx++;
            }
            printer.undent();
            // A line break before the closing brace is added only when at least one element was
            // printed.
            if(size > 0)
               printer.newLine(out);
            out.print('}');
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }catch(Exception e1){
         printer.reportError(e1, null, out);
      }
      // Comma is unconditional because the dataSequence block is always printed before this field.
      if(level1KeyAlg != null){
         try{
            out.print(',');
            printer.newLine(out);
            out.print("level1KeyAlg ");
            printer.print(level1KeyAlg, out);
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      if(level2KeyAlg != null){
         try{
            out.print(',');
            printer.newLine(out);
            out.print("level2KeyAlg ");
            printer.print(level2KeyAlg, out);
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      if(level1SigningAlg != null){
         try{
            out.print(',');
            printer.newLine(out);
            out.print("level1SigningAlg ");
            printer.print(level1SigningAlg, out);
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      if(level2SigningAlg != null){
         try{
            out.print(',');
            printer.newLine(out);
            out.print("level2SigningAlg ");
            printer.print(level2SigningAlg, out);
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      if(level2PublicKey != null){
         try{
            out.print(',');
            printer.newLine(out);
            out.print("level2PublicKey ");
            printer.print(level2PublicKey, out);
         }catch(Exception e1){
            printer.reportError(e1, null, out);
         }
      }
      PrintHelper.closeBlock(printer, out, '}');
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}
