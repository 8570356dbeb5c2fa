/*
 * Encodes, decodes and skips the PER form of EMBEDDED PDV and unrestricted CHARACTER STRING
 * values. Both share one layout: an identification CHOICE followed by an octet string read and
 * written through PerOctets. Each value-level method handles the identification first, through
 * encodeIdentification, decodeIdentification or skipIdentification, and then the octet string.
 * Writer and reader must therefore agree on that order and on whether the identification is
 * present at all. On the write side a true dummyCall leaves it out, and on the read side a
 * non-null id means it is not read. Every field step wraps failures into an EncoderException or
 * DecoderException tagged with the field name and ASN.1 type, and enclosing SEQUENCE and CHOICE
 * steps add their own names as the exception travels outward.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Helper class that PER encodes, decodes and skips unprefixed EmbeddedPDV
 * and UnrestrCharacterString values.
 */
public class PerEmbeddedPDV
{

    /**
     * This method decodes an unprefixed EmbeddedPDV value.
     * @param c coder instance
     * @param input input bit stream
     * @param obj EmbeddedPDV instance to decode into
     * @param id identification information; if null, full identification
     * information will be decoded
     * @return decoded value
     * @throws DecoderException on decoding error
     */
    public static EmbeddedPDV decodeEPDV(PerCoder c,
                                                     InputBitStream input,
                                                     EmbeddedPDV obj,
                                                     EmbeddedPDV.Identification id)
                                         throws DecoderException
    {
        // Step one is the identification. When the caller passes id, nothing is read for it and
        // obj just takes that reference. Otherwise the CHOICE is decoded from the stream into
        // obj's own Identification, and a new one is created only when obj has none yet.
        try {
            if (id == null) {
                if (obj._identification == null) 
                    obj._identification = new EmbeddedPDV.Identification();
                decodeIdentification(c, input, obj._identification);
            } else
                obj._identification = id;

        } catch (Exception ex) {
            // Any failure, including an IOException from the bit stream, is turned into a
            // DecoderException tagged with the identification CHOICE, so the error names where
            // decoding stopped.
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("identification", "CHOICE");
            throw de;
        }

        // This step must come after the identification, because the octet string follows it in the
        // stream and is read from the current position.
        try {
            // string type -- data-value
            byte[] octets = PerOctets.decode(c, input, -1);
            // An existing OctetString is refilled in place with setValue, so a reused obj keeps
            // the same data-value object. A new OctetString is created only when the field is
            // null.
            if (obj._data_value != null) obj._data_value.setValue(octets);
            else obj._data_value = new OctetString(octets); 
        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("data-value", "OCTET STRING");
            throw de;
        }
        return obj;
    }

    /**
     * This method decodes unprefixed EmbeddedPDV.Identification value.
     * @param c coder instance
     * @param input input bit stream
     * @param obj Identification instance to decode into
     * @return decoded value
     * @throws DecoderException on decoding error
     */
    public static EmbeddedPDV.Identification decodeIdentification (PerCoder c,
      InputBitStream input, EmbeddedPDV.Identification obj)
      throws DecoderException, IOException  
  {
    int choice = 0;
    // The CHOICE index is read as a whole number constrained to 0..5, one value for each of the
    // six alternatives. Adding 1 turns it into the 1..6 chosen-flag numbering that
    // encodeIdentification writes from. For example, a decoded 2 selects case 3,
    // presentation-context-id.
    choice = (int)c.decodeConstrainedWholeNumber (input, 0, 5);
    // An index outside 0..5 is rejected with a bad-choice error, which reports the value in the
    // 1..6 flag numbering.
    if ((choice > 5) || (choice < 0)) {
      throw new DecoderException (ExceptionDescriptor._bad_choice, null,
                                                choice + 1);
    }
    // Flag numbers map to alternatives as follows: 1 syntaxes, 2 syntax, 3
    // presentation-context-id, 4 context-negotiation, 5 transfer-syntax, 6 fixed. The cases appear
    // in a different order in the source, but only the numbers decide the branch.
    switch (choice+1){
    case 5:
                try {
                    // The OID bytes are read the same way as every other octet field in this file,
                    // as an octet string whose content is handed to the ObjectIdentifier
                    // constructor.
                    obj.setTransfer_syntax (new ObjectIdentifier (PerOctets
                                            .decode (c, input, -1)));
                } catch (Exception ex) {
                    DecoderException de = DecoderException.wrapException(ex);
                    de.appendFieldContext ("transfer-syntax", "OBJECT IDENTIFIER");
                    throw de;
                }
      break;

    case 2:
                try {
                    // syntax has the same layout as transfer-syntax: one octet string holding the
                    // OID bytes.
                    obj.setSyntax (new ObjectIdentifier (PerOctets
                                            .decode (c, input, -1)));
                } catch (Exception ex) {
                    DecoderException de = DecoderException.wrapException(ex);
                    de.appendFieldContext ("syntax", "OBJECT IDENTIFIER");
                    throw de;
                }
      break;

    case 1:
      try {
      // syntaxes is read as two OID octet strings back to back, abstract first and then transfer.
      // The set is filled completely before setSyntaxes attaches it, so a failure part-way never
      // reaches obj through this branch.
      EmbeddedPDV.Identification.Syntaxes set = new EmbeddedPDV.Identification.Syntaxes ();
                 {
                    try {
                    // Decode abstract
                        set._abstract =  new ObjectIdentifier (PerOctets
                                                .decode (c, input, -1));
                    } catch (Exception ex) {
                        DecoderException de = DecoderException.wrapException(ex);
                        de.appendFieldContext ("abstract", "OBJECT IDENTIFIER");
                        throw de;
                    }
                 }

                 {
                    try {
                    // Decode transfer
                        set._transfer =  new ObjectIdentifier (PerOctets
                                                .decode (c, input, -1));
                    } catch (Exception ex) {
                        DecoderException de = DecoderException.wrapException(ex);
                        de.appendFieldContext ("transfer", "OBJECT IDENTIFIER");
                        throw de;
                    }
                 }

      obj.setSyntaxes (set);
      } catch (DecoderException de) {
        // Inner failures already carry the abstract or transfer field name. This adds the
        // enclosing syntaxes SEQUENCE to the same exception before it moves on to the
        // identification context in the caller.
        de.appendFieldContext ("syntaxes", "SEQUENCE");
        throw de;
      }
      break;

    case 3:
    try {
      // presentation-context-id is read as an unconstrained whole number, mirroring
      // encodeUnconstrainedWholeNumber on the encode side.
      obj.setPresentation_context_id (c.decodeUnconstrainedWholeNumber (input));
    } catch (Exception ex) {
      DecoderException de = DecoderException.wrapException (ex);
      de.appendFieldContext ("presentation-context-id", "INTEGER");
      throw de;
    }
      break;


    case 4:
      try {
      // context-negotiation is built like syntaxes: an unconstrained integer, then an OID octet
      // string. Both go into a fresh object that setContext_negotiation attaches only after both
      // reads succeed.
      EmbeddedPDV.Identification.Context_negotiation context_negotiation = new EmbeddedPDV.Identification.Context_negotiation ();
                 {
                    try {
                    // Decode integer type presentation_context_id
                      context_negotiation._presentation_context_id = new INTEGER (c.decodeUnconstrainedWholeNumber(input));
                    } catch (Exception ex) {
                      DecoderException de = DecoderException.wrapException (ex);
                      de.appendFieldContext ("presentation-context-id", "INTEGER");
                      throw de;
                    }
                 }

                 {
                    try {
                    // Decode transfer_syntax
                        context_negotiation._transfer_syntax =  new ObjectIdentifier (PerOctets
                                                .decode (c, input, -1));
                    } catch (Exception ex) {
                        DecoderException de = DecoderException.wrapException(ex);
                        de.appendFieldContext ("transfer-syntax", "OBJECT IDENTIFIER");
                        throw de;
                    }
                 }

      obj.setContext_negotiation (context_negotiation);
      } catch (DecoderException de) {
        de.appendFieldContext ("context-negotiation", "SEQUENCE");
        throw de;
      }
      break;


    // fixed has no content after the index, so only the shared Null value is stored.
    case 6:
                obj.setFixed (Null.VALUE);
      break;

    // With the range check above, every index that gets past it lands in one of the six numbered
    // cases.
    default:
      break;
    }
    return obj;
  }

    /**
     * This method decodes an unprefixed UnrestrictedCharacterString value.
     * @param c coder instance
     * @param input input bit stream
     * @param obj UnrestrictedCharacterString instance to decode into
     * @return decoded value
     * @throws DecoderException on decoding error
     */
    public static UnrestrCharacterString decodeUCS(PerCoder c, InputBitStream input, UnrestrCharacterString obj, EmbeddedPDV.Identification id) throws DecoderException
    {
        // The same two steps as decodeEPDV. The only difference is that the octets land in
        // string-value instead of data-value, and errors are tagged accordingly.
        try {
            if (id == null) {
                if (obj._identification == null) 
                    obj._identification = new EmbeddedPDV.Identification();
                decodeIdentification(c, input, obj._identification);
            } else
                obj._identification = id;

        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("identification", "CHOICE");
            throw de;
        }

        try {
            // string type -- string-value
            byte[] octets = PerOctets.decode(c, input, -1);
            // An existing string-value object is refilled in place, as in decodeEPDV, rather than
            // replaced.
            if (obj._string_value != null) obj._string_value.setValue(octets);
            else obj._string_value = new OctetString(octets); 
        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("string-value", "OCTET STRING");
            throw de;
        }
    return obj;
  }

    /**
     * This method returns length the encoding of the EmbeddedPDV.
     * @param c coder instance
     * @param obj object to be encoded
     * @param dummyCall if true, the identification is not encoded
     * @param output output bit stream
     * @return length of encoding
     * @throws EncoderException on encoding error
     */
    public static int encodeEPDV (PerCoder c, EmbeddedPDV obj,
                                                  boolean dummyCall,
                                                  OutputBitStream output)
                                      throws EncoderException
    {
        // The returned length is the sum of what each encoding call reports. With dummyCall true
        // it covers only the data-value.
        int length = 0;
    // A true dummyCall writes no identification. A reader of such output must then pass a non-null
    // id to decodeEPDV or skipEPDV so it does not try to read one.
    if (!dummyCall) {
    try {
      length += encodeIdentification (c, obj._identification, output);
    } catch (Exception ex) {
      EncoderException ee = EncoderException.wrapException (ex);
      ee.appendFieldContext ("identification", "CHOICE");
      throw ee;
    }
    }
        
        // data-value is written after the identification, which is the read order in decodeEPDV. A
        // null _data_value or any other failure here is reported under data-value.
        try {
            // string type - data-value
            length += PerOctets.encode(c, obj._data_value.byteArrayValue(),  output);
        } catch (Exception ex) {
            EncoderException ee = EncoderException.wrapException(ex);
            ee.appendFieldContext("data-value", "OCTET STRING");
            throw ee;
        }

        return length;
    }

    /**
     * This method returns the length of the encoding of the choice type Identification
     * @param c coder instance
     * @param obj object to be encoded
     * @param output output bit stream
     * @return length of encoding
     * @throws EncoderException on encoding error
     */
    public static int encodeIdentification (PerCoder c, 
              EmbeddedPDV.Identification obj, OutputBitStream output)
      throws EncoderException, IOException
  {
    int length = 0;
    // getChosenFlag numbers the alternatives 1..6, and the same numbers select the cases below.
    int choice = obj.getChosenFlag ();
    // A flag outside 1..6 is rejected before anything is written, so the output stream is
    // unchanged by that failure.
    if ((choice > 6) || (choice < 1)) {
      throw new EncoderException (ExceptionDescriptor._bad_choice, null,
        choice);
    }

    // The flag is shifted down by one to fit the 0..5 constraint that decodeIdentification and
    // skipIdentification read back. For example, flag 4 (context-negotiation) is written as 3.
    length += c.encodeConstrainedWholeNumber (choice-1, 0, 5, output);

    switch (choice){
    case 5:
      try {
        // getChosenValue is cast to the type the flag implies. For transfer-syntax and syntax this
        // is an ObjectIdentifier, whose content bytes are written as an octet string. A wrong type
        // fails in the cast and is wrapped like any other error.
        length += PerOctets.encode (c, ((ObjectIdentifier)obj.getChosenValue ()
          ).byteArrayValue(), output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("transfer-syntax", "OBJECT IDENTIFIER");
        throw ee;
      }
      break;

    case 2:
      try {
        length += PerOctets.encode (c, ((ObjectIdentifier)obj.getChosenValue ()
          ).byteArrayValue(), output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("syntax", "OBJECT IDENTIFIER");
        throw ee;
      }
      break;

    case 1:
      try {
      // abstract and then transfer are written with nothing between them, which is the order
      // decodeIdentification reads them back.
      EmbeddedPDV.Identification.Syntaxes set = (EmbeddedPDV.Identification.Syntaxes)obj.getChosenValue ();
      try {
         // abstract
        length += PerOctets.encode (c, set._abstract.byteArrayValue(), output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("abstract", "OBJECT IDENTIFIER");
        throw ee;
      }
      try {
        length += PerOctets.encode (c, set._transfer.byteArrayValue(), output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("transfer", "OBJECT IDENTIFIER");
        throw ee;
      }
      } catch (EncoderException ee) {
        // Errors from either OID already name their field; this appends the syntaxes SEQUENCE on
        // the way out.
        ee.appendFieldContext ("syntaxes", "SEQUENCE");
        throw ee;
      }
      break;

    case 3:
      try {
        // The INTEGER is taken as a long and written unconstrained, the form decodeIdentification
        // reads with decodeUnconstrainedWholeNumber.
        long temp = ((INTEGER)obj.getChosenValue ()).longValue ();
        length += c.encodeUnconstrainedWholeNumber (temp, output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("presentation-context-id", "INTEGER");
        throw ee;
      }
      break;

    case 4:
      try {
      // context-negotiation is written integer first, then transfer-syntax, which is the order the
      // decoder fills the two fields.
      EmbeddedPDV.Identification.Context_negotiation context_negotiation =
                    (EmbeddedPDV.Identification.Context_negotiation)obj.getChosenValue ();
      try {
         // presentation_context_id
        long temp = context_negotiation._presentation_context_id.longValue ();
        length += c.encodeUnconstrainedWholeNumber (temp, output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("presentation-context-id", "INTEGER");
        throw ee;
      }
      try {
        length += PerOctets.encode (c, context_negotiation._transfer_syntax
          .byteArrayValue(), output);
      } catch (Exception ex) {
        EncoderException ee = EncoderException.wrapException (ex);
        ee.appendFieldContext ("transfer-syntax", "OBJECT IDENTIFIER");
        throw ee;
      }
      } catch (EncoderException ee) {
        ee.appendFieldContext ("context-negotiation", "SEQUENCE");
        throw ee;
      }
      break;


    // fixed has no value to write; the index written above is its whole encoding.
    case 6:
    break;

    default:
      break;
    }
    // The total counts the index plus whatever the chosen alternative wrote.
    return length;
  }

    /**
     * This method returns length the encoding of the UnrestrCharacterString.
     * @param c coder instance
     * @param obj object to be encoded
     * @param dummyCall if true, the identification is not encoded
     * @param output output bit stream
     * @return length of encoding
     * @throws EncoderException on encoding error
     */
    public static int encodeUCS (PerCoder c, UnrestrCharacterString obj,
                                                  boolean dummyCall,
                                                  OutputBitStream output)
    throws EncoderException
    {
    // Same as encodeEPDV, with string-value in place of data-value.
    int length = 0;
    // As in encodeEPDV, a true dummyCall omits the identification, and a reader must then supply
    // id to decodeUCS or skipUCS.
    if (!dummyCall) {
    try {
      length += encodeIdentification (c, obj._identification, output);
    } catch (Exception ex) {
      EncoderException ee = EncoderException.wrapException (ex);
      ee.appendFieldContext ("identification", "CHOICE");
      throw ee;
    }
    }
        
        try {
            // string type - string-value
            length += PerOctets.encode(c, obj._string_value.byteArrayValue(),  output);
        } catch (Exception ex) {
            EncoderException ee = EncoderException.wrapException(ex);
            ee.appendFieldContext("string-value", "OCTET STRING");
            throw ee;
        }

        return length;
    }
        
    /**
     * This method performs unprefixed EmbeddedPDV skipping operation.
     * @param c coder instance
     * @param input input bit stream
     * @param id identification information; if null, full identification
     * information will be skipped
     * @throws DecoderException on decoding error
     */
    public static void skipEPDV (PerCoder c, InputBitStream input,
                                            EmbeddedPDV.Identification id)
                                     throws DecoderException 
    {

        // Consumes what decodeEPDV would read but keeps nothing. A non-null id only signals that
        // no identification is in the stream; its content is never examined.
        try {
            if (id == null) {
                skipIdentification(c, input);
            }

        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("identification", "CHOICE");
            throw de;
        }

        // The octet string is skipped with the same PerOctets argument used to decode it, so the
        // stream ends where decodeEPDV would leave it.
        try {
            // string type -- data-value
            PerOctets.skip(c, input, -1);
        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("data-value", "OCTET STRING");
            throw de;
        }
    }
        
    /**
     * This method performs unprefixed EmbeddedPDV.Identification skipping 
     * operation.
     * @param c coder instance
     * @param input input bit stream
     * @throws DecoderException on decoding error
     */
    public static void skipIdentification(PerCoder c, InputBitStream input) 
        throws DecoderException, IOException
    {
        int choice = 0;
        // Reads the same 0..5 index as decodeIdentification and branches on the same 1..6
        // numbering, so skipping and decoding move the stream by the same amount.
        choice = (int)c.decodeConstrainedWholeNumber(input, 0, 5);
        if ((choice > 5) || (choice < 0)) {
          throw new DecoderException (ExceptionDescriptor._bad_choice, null,
                                                    choice + 1);
        }
        switch (choice+1){
        case 5:
                    try {
                        PerOctets.skip(c, input, -1);
                    } catch (Exception ex) {
                        DecoderException de = DecoderException.wrapException(ex);
                        de.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
                        throw de;
                    }
          break;

        case 2:
                    try {
                        PerOctets.skip(c, input, -1);
                    } catch (Exception ex) {
                        DecoderException de = DecoderException.wrapException(ex);
                        de.appendFieldContext ("syntax", "OBJECT IDENTIFIER");
                        throw de;
                    }
          break;

        // Two OID octet strings are skipped in turn. An error is tagged with its field name and
        // then with syntaxes, as in decoding.
        case 1:
          try {
                     {
                        try {
                        // skip abstract
                            PerOctets.skip(c, input, -1);
                        } catch (Exception ex) {
                            DecoderException de = DecoderException.wrapException(ex);
                            de.appendFieldContext ("abstract", "OBJECT IDENTIFIER");
                            throw de;
                        }
                     }

                     {
                        try {
                        // skip transfer
                            PerOctets.skip(c, input, -1);
                        } catch (Exception ex) {
                            DecoderException de = DecoderException.wrapException(ex);
                            de.appendFieldContext ("transfer", "OBJECT IDENTIFIER");
                            throw de;
                        }
                     }
          } catch (DecoderException de) {
            de.appendFieldContext ("syntaxes", "SEQUENCE");
            throw de;
          }

          break;

        case 3:
        try {
            // skipUnconstrainedWholeNumber is the skip counterpart of the decode call used for
            // this alternative.
            c.skipUnconstrainedWholeNumber(input);
        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException (ex);
            de.appendFieldContext ("presentation-context-id", "INTEGER");
            throw de;
        }
          break;


        // The integer is skipped before the OID, the order in which they were written.
        case 4:
          try {
                     {
                        try {
                        // skip integer type presentation_context_id
                            c.skipUnconstrainedWholeNumber(input);
                        } catch (Exception ex) {
                          DecoderException de = DecoderException.wrapException (ex);
                          de.appendFieldContext ("presentation-context-id", "INTEGER");
                          throw de;
                        }
                     }

                     {
                        try {
                        // skip transfer_syntax
                            PerOctets.skip(c, input, -1);
                        } catch (Exception ex) {
                            DecoderException de = DecoderException.wrapException(ex);
                            de.appendFieldContext ("transfer-syntax", "OBJECT IDENTIFIER");
                            throw de;
                        }
                     }
          } catch (DecoderException de) {
            de.appendFieldContext ("context-negotiation", "SEQUENCE");
            throw de;
          }

          break;


        // fixed has nothing after the index to skip.
        case 6:
          break;

        default:
          break;
        }
    }

    /**
     * This method performs unprefixed UnrestrCharacterString skipping operation.
     * @param c coder instance
     * @param input input bit stream
     * @param id identification information; if null, full identification
     * information will be skipped
     * @throws DecoderException on decoding error
     */
    public static void skipUCS(PerCoder c, InputBitStream input, 
                                             EmbeddedPDV.Identification id)
                                     throws DecoderException
    {
        // Mirrors skipEPDV; only the field name in the error context differs.
        try {
            if (id == null) {
                skipIdentification(c, input);
            }

        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("identification", "CHOICE");
            throw de;
        }

        // The string-value is skipped the same way data-value is skipped in skipEPDV.
        try {
            // string type -- string-value
            PerOctets.skip(c, input, -1);
        } catch (Exception ex) {
            DecoderException de = DecoderException.wrapException(ex);
            de.appendFieldContext ("string-value", "OCTET STRING");
            throw de;
        }
    }        
}
