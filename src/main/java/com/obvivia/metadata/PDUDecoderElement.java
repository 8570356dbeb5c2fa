package com.obvivia.metadata;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;

/**
 * Maps a tag to a type class.
 * 
 */
public class PDUDecoderElement {
   protected short mTag;
   protected ASN1Type mClass;

   /**
    * Constructor.
    * @param tag The tag of the class specified by 'classType'.
    * @param classType The class type whose value of the tag is 'tag'.
    */
   public PDUDecoderElement (short tag, ASN1Type classType) {
      // PDUDecoder matches this tag with ==, so it must be unique within one decoder for this
      // element to be reachable.
      mTag = tag;
      mClass = classType;
   }

   /**
    * Retrieves the tag of the class.
    * @return The tag of the class.
    */
   public short getTag() {
      return mTag;
   }

   /**
    * Creates an instance of the class.
    * @return An instance of the class. You must cast the result of this 
    *       method to the correct data type.
    */
   public AbstractData newInstance() {
      // classType must not be null when this is called.
      return mClass.newInstance();
   }

}
