package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

/**
 * Manages a list of element tags and their corresponding class types.
 * 
 */
public class PDUDecoder {
   protected PDUDecoderElement[] mElements;

   /**
    * Constructor.
    * @param elements List of classes in the PDU.
    */
   public PDUDecoder (PDUDecoderElement[] elements) {
      mElements = elements;
   }

   /**
    * Creates an instance of the class whose tag matches a specified tag.
    * @param tag The tag of the class type to create.
    * @return An instance of the class or <code>null</code> if no matching tag 
    *       is found. You must cast the result of this method to the correct 
    *       data type.
    */
   public AbstractData createInstance (short tag) {
      // Linear scan, so with duplicate tags the first matching element wins. elements must not be
      // null, and a miss returns null.
      for (int i = 0; i < mElements.length; i++) {
         if (mElements[i].getTag() == tag)
            return mElements[i].newInstance();
      }
      return null;
   }

}
