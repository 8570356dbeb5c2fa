/*
 * Holds one UicRailTicketData value and converts it to and from a PER bit stream through PerCoder,
 * and into readable text through DataPrinter. The value has a mandatory issuing block and four
 * optional parts: traveler, transport documents, control and extension. decodeValue and
 * encodeValue walk the fields in one fixed order, with an extension marker and a four-bit presence
 * bitmap in front of them. The instance methods decode and encode wrap those two and add the type
 * name to any error. A null field means the optional part is absent, so the setters and the delete
 * methods decide what the bitmap will say on the next encode. The two nested list classes code the
 * repeated parts, including PER length fragmentation.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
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
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * UicRailTicketData sequence with its PER coding and value printing.
 */
@SuppressWarnings("all")
public class Asn1UicRailTicketData extends Sequence 
              implements PEREncodable, PERDecodable {
  /**
   * Optional part. Null means absent, and its state is carried by the third presence bit after the
   * extension marker.
   */
  public Asn1ControlData controlDetail;
  
  /**
   * Optional list of extension data. Null means absent, and its state is carried by the fourth and
   * last presence bit.
   */
  public Extension extension;
  
  /**
   * Mandatory part. It has no presence bit and is coded unconditionally, first after the bitmap.
   * printValue, clone, equalTo and encodeValue read it without a null check, so it must be set
   * before any of them is called.
   */
  public Asn1IssuingData issuingDetail;
  
  /**
   * Optional list of document entries. Null means absent, and its state is carried by the second
   * presence bit.
   */
  public TransportDocument transportDocument;
  
  /**
   * Optional part. Null means absent, and its state is carried by the first presence bit.
   */
  public Asn1TravelerData travelerDetail;
  
  /**
   * Reference to the ASN1Type object that describes the syntax and constraints of 
   * the ASN.1 module element from which this Java class was generated.
   *  
   * @see ASN1Type
   */
  public static final ASN1Type _type;
  
  /**
   * Leaves every field null, including the mandatory issuingDetail. Set that field before
   * encoding, printing, cloning or comparing.
   */
  public Asn1UicRailTicketData() {
    ;
  }
  
  /**
   * Fills the given value in place from the stream and returns that same object. Fields are read
   * in this order: the extension marker, four presence bits, the root fields, then any extension
   * additions, which are read but skipped.
   */
  public static Asn1UicRailTicketData decodeValue(PerCoder perCoder,
                                                  InputBitStream bitStream,
                                                  Asn1UicRailTicketData value) throws IOException, DecoderException, DecodeFailedException {
    // This bit says whether extension additions follow the root fields. It is acted on only after
    // all root fields have been read.
    boolean bit = bitStream.readBit(); // extension marker
    // Presence bits follow the declared order of the optional fields: traveler, transport
    // document, control, extension. For example, the bits 1,0,0,1 mean that only travelerDetail
    // and extension follow issuingDetail.
    boolean travelerDetailPresent = bitStream.readBit();
    boolean transportDocumentPresent = bitStream.readBit();
    boolean controlDetailPresent = bitStream.readBit();
    boolean extensionPresent = bitStream.readBit();
    try {
      // An existing child object is reused and decoded into in place. A new one is created only
      // when the field is null.
      if(value.issuingDetail == null) {
        value.issuingDetail = new Asn1IssuingData();
      }
      Asn1IssuingData.decodeValue(perCoder,bitStream,value.issuingDetail);
    }
    catch(Exception exception) {
      // The failure is wrapped with the field name and its ASN.1 type. A fault deep inside the
      // issuing data then reports the path down to it.
      VisitorException visitorException = DecoderException.wrapException(exception);
      visitorException.appendFieldContext("issuingDetail","IssuingData");
      throw rethrow(visitorException);
    }
    
    if(travelerDetailPresent) {
      try {
        if(value.travelerDetail == null) {
          value.travelerDetail = new Asn1TravelerData();
        }
        Asn1TravelerData.decodeValue(perCoder,bitStream,value.travelerDetail);
      }
      catch(Exception exception) {
        VisitorException visitorException = DecoderException.wrapException(exception);
        visitorException.appendFieldContext("travelerDetail","TravelerData");
        throw rethrow(visitorException);
      }
    }
    else {
      // Absent fields must be cleared here. When a value object is decoded into again, data left
      // over from an earlier decode would otherwise survive.
      value.travelerDetail = null;
    }
    
    if(transportDocumentPresent) {
      try {
        if(value.transportDocument == null) {
          value.transportDocument = new TransportDocument();
        }
        TransportDocument.decodeValue(perCoder,bitStream,value.transportDocument);
      }
      catch(Exception exception) {
        VisitorException visitorException = DecoderException.wrapException(exception);
        visitorException.appendFieldContext("transportDocument","SEQUENCE OF");
        throw rethrow(visitorException);
      }
    }
    else {
      // Cleared for the same reason as travelerDetail: a reused value must not keep an earlier
      // document list.
      value.transportDocument = null;
    }
    
    if(controlDetailPresent) {
      try {
        if(value.controlDetail == null) {
          value.controlDetail = new Asn1ControlData();
        }
        Asn1ControlData.decodeValue(perCoder,bitStream,value.controlDetail);
      }
      catch(Exception exception) {
        VisitorException visitorException = DecoderException.wrapException(exception);
        visitorException.appendFieldContext("controlDetail","ControlData");
        throw rethrow(visitorException);
      }
    }
    else {
      value.controlDetail = null;
    }
    
    if(extensionPresent) {
      try {
        if(value.extension == null) {
          value.extension = new Extension();
        }
        Extension.decodeValue(perCoder,bitStream,value.extension);
      }
      catch(Exception exception) {
        VisitorException visitorException = DecoderException.wrapException(exception);
        visitorException.appendFieldContext("extension","SEQUENCE OF");
        throw rethrow(visitorException);
      }
    }
    else {
      value.extension = null;
    }
    // The extension bit was set, so the extension preamble comes next: a count of additions, then
    // one presence bit for each addition.
    if(bit) {
      int nnb = 0;
      // Reads the number of extension additions the sender's encoding declares, as a
      // normally-small length.
      int extAdds = perCoder.decodeNormallySmallLength(bitStream);
      // A further fragment at this point would mean 16384 or more additions. That is rejected as
      // too many.
      if(perCoder.moreFragments()) {
        throw new DecoderException(ExceptionDescriptor._too_many_ext_additions
                                       ,null,"16384 or more");
      }
      if(extAdds > 0) {
        // Each preamble bit marks one addition as present. Only the count of set bits is kept,
        // because the additions are never turned into fields. For example, the preamble 1,0,1
        // gives nnb 2.
        for(int i=0;i < extAdds;i++) {
          if(bitStream.readBit()) {
            nnb++;
          }
        }
      }
      perCoder.createNestedStream(bitStream).close();
      int i=0;
      // Each present addition is an octet-aligned open-type block and is skipped whole. This lets
      // data with additions unknown to this type still decode. A failure reports the index of the
      // addition.
      while(i < nnb) {
        try {
          PerOctets.skip (perCoder, bitStream);
          i++;
        }
        catch(Exception exception) {
          VisitorException visitorException = DecoderException.wrapException(exception);
          visitorException.appendExtensionContext(null,i);
          throw rethrow(visitorException);
        }
      }
      // Under strict coding, a set extension bit whose preamble has no set bit is an invalid
      // encoding. Without strict coding it is accepted and ignored.
      if(nnb == 0 && perCoder.isStrictCodingEnabled()) {
        throw new DecoderException(ExceptionDescriptor._inval_enc
                                       ,null
                                       ,"the extension preamble contains only zero bits");
      }
    }
    return value;
  }
  
  /**
   * Writes the value and returns the number of bits written. The count is the header bits plus
   * whatever each child encoder reports. The write order must mirror the read order in decodeValue
   * exactly.
   */
  public static int encodeValue(PerCoder perCoder,
                                OutputBitStream bitStream,
                                Asn1UicRailTicketData value) throws IOException, EncoderException, EncodeFailedException {
    // Starts at 5: the extension marker plus four presence bits. For example, with all optional
    // parts null the result is 5 plus the bits of issuingDetail.
    int totalBitsEncoded = 5; // extension marker and presence bits
    // Writing false means no extension additions are emitted, so no preamble follows the root
    // fields.
    bitStream.writeBit(false); // Extension marker
    // These four bits must stay in the same order as the reads in decodeValue and the field writes
    // below. Otherwise a decoder would assign the following bits to the wrong fields.
    bitStream.writeBit(value.travelerDetail != null);
    bitStream.writeBit(value.transportDocument != null);
    bitStream.writeBit(value.controlDetail != null);
    bitStream.writeBit(value.extension != null);
    try {
      // issuingDetail has no presence bit and is always written first after the bitmap.
      totalBitsEncoded += Asn1IssuingData.encodeValue(perCoder,bitStream,
                                                      value.issuingDetail);
    }
    catch(Exception exception) {
      VisitorException visitorException = EncoderException.wrapException(exception);
      visitorException.appendFieldContext("issuingDetail","IssuingData");
      throw rethrow(visitorException);
    }
    // Each optional part is written only when non-null, which matches the presence bit already
    // written for it.
    if(value.travelerDetail != null) {
      try {
        totalBitsEncoded += Asn1TravelerData.encodeValue(perCoder,bitStream,
                                                         value.travelerDetail);
      }
      catch(Exception exception) {
        VisitorException visitorException = EncoderException.wrapException(exception);
        visitorException.appendFieldContext("travelerDetail","TravelerData");
        throw rethrow(visitorException);
      }
    }
    if(value.transportDocument != null) {
      try {
        totalBitsEncoded += TransportDocument.encodeValue(perCoder,bitStream,
                                                          value.transportDocument);
      }
      catch(Exception exception) {
        VisitorException visitorException = EncoderException.wrapException(exception);
        visitorException.appendFieldContext("transportDocument","SEQUENCE OF");
        throw rethrow(visitorException);
      }
    }
    if(value.controlDetail != null) {
      try {
        totalBitsEncoded += Asn1ControlData.encodeValue(perCoder,bitStream,
                                                        value.controlDetail);
      }
      catch(Exception exception) {
        VisitorException visitorException = EncoderException.wrapException(exception);
        visitorException.appendFieldContext("controlDetail","ControlData");
        throw rethrow(visitorException);
      }
    }
    if(value.extension != null) {
      try {
        totalBitsEncoded += Extension.encodeValue(perCoder,bitStream,
                                                  value.extension);
      }
      catch(Exception exception) {
        VisitorException visitorException = EncoderException.wrapException(exception);
        visitorException.appendFieldContext("extension","SEQUENCE OF");
        throw rethrow(visitorException);
      }
    }
    return totalBitsEncoded;
  }
  
  /**
   * Casts the argument to this class, so an argument of any other type throws ClassCastException.
   */
  public boolean abstractEqualTo(AbstractData arg0) {
    return equalTo ((Asn1UicRailTicketData) arg0);
  }
  
  /**
   * Decodes into this object, reusing any child objects it already holds, and returns this.
   */
  public AbstractData decode(PerCoder perCoder,
                             InputBitStream bitStream) throws DecoderException {
    try {
      Asn1UicRailTicketData.decodeValue(perCoder,bitStream,this);
    }
    catch(Exception exception) {
      VisitorException visitorException = DecoderException.wrapException(exception);
      // The null field name together with the type name marks this as the top-level value in the
      // error context chain.
      visitorException.appendFieldContext(null,"UicRailTicketData");
      throw rethrow(visitorException);
    }
    return this;
  }
  
  /**
   * Deletes the Contol Detail field from the sequence.  
   * 
   */
  public void deleteControlDetail() {
    controlDetail = null;
  }
  
  /**
   * Deletes the Extension field from the sequence.  
   * 
   */
  public void deleteExtension() {
    extension = null;
  }
  
  /**
   * Deletes the Transport Document field from the sequence.  
   * 
   */
  public void deleteTransportDocument() {
    transportDocument = null;
  }
  
  /**
   * Deletes the Traveler Detail field from the sequence.  
   * 
   */
  public void deleteTravelerDetail() {
    travelerDetail = null;
  }
  
  /**
   * Encodes this object and returns the bit count from encodeValue. Errors gain the top-level type
   * name as context.
   */
  public int encode(PerCoder perCoder,
                    OutputBitStream bitStream) throws EncoderException {
    try {
      return Asn1UicRailTicketData.encodeValue(perCoder,bitStream,this);
    }
    catch(Exception exception) {
      VisitorException visitorException = EncoderException.wrapException(exception);
      visitorException.appendFieldContext(null,"UicRailTicketData");
      throw rethrow(visitorException);
    }
  }
  
  /**
   * Narrows a general Sequence comparison to the typed equalTo below. An argument of another class
   * throws ClassCastException.
   */
  public boolean equalTo(Sequence arg0) {
    return equalTo ((Asn1UicRailTicketData) arg0);
  }
  
  /**
   * Returns the Control Detail field in the sequence
   * @return Asn1 Control Data
   */
  public Asn1ControlData getControlDetail() {
    return controlDetail;
  }
  
  /**
   * Returns the Extension field in the sequence
   * @return Extension
   */
  public Extension getExtension() {
    return extension;
  }
  
  /**
   * Returns the Issuing Detail field in the sequence
   * @return Asn1 Issuing Data
   */
  public Asn1IssuingData getIssuingDetail() {
    return issuingDetail;
  }
  
  /**
   * Returns the Transport Document field in the sequence
   * @return Transport Document
   */
  public TransportDocument getTransportDocument() {
    return transportDocument;
  }
  
  /**
   * Returns the Traveler Detail field in the sequence
   * @return Asn1 Traveler Data
   */
  public Asn1TravelerData getTravelerDetail() {
    return travelerDetail;
  }
  
  /**
   * The ASN.1 type name of this value. It matches the context name used when decode and encode
   * wrap errors.
   */
  public String getTypeName() {
    return "UicRailTicketData";
  }
  
  public ASN1Type get_ASN1Type() {
    return _type;
  }
  
  /**
   * Checks if the sequence has Contol Detail field defined in it.  
   * @return boolean
   */
  public boolean hasControlDetail() {
    return controlDetail != null;
  }
  
  /**
   * Checks if the sequence has Extension field defined in it.  
   * @return boolean
   */
  public boolean hasExtension() {
    return extension != null;
  }
  
  /**
   * Checks if the sequence has Transport Document field defined in it.  
   * @return boolean
   */
  public boolean hasTransportDocument() {
    return transportDocument != null;
  }
  
  /**
   * Checks if the sequence has Traveler Detail field defined in it.  
   * @return boolean
   */
  public boolean hasTravelerDetail() {
    return travelerDetail != null;
  }
  
  /**
   * Starts at 123 and adds the issuing hash, then multiplies by 41 before adding each optional
   * part, with 0 for an absent part. For example, with every optional part null and an issuing
   * hash h, the result is (123+h)*41^4 = (123+h)*2825761.
   */
  public int hashCode() {
    int result = 123;
    result = result + (issuingDetail != null ? issuingDetail.hashCode() : 0);
    result = 41 * result + (travelerDetail != null ? travelerDetail.hashCode() : 0);
    result = 41 * result + (transportDocument != null ? transportDocument.hashCode() : 0);
    result = 41 * result + (controlDetail != null ? controlDetail.hashCode() : 0);
    result = 41 * result + (extension != null ? extension.hashCode() : 0);
    return result;
  }
  
  /**
   * Returns true, marking this type as a top-level protocol data unit.
   */
  public boolean isPDU() {
    return true;
  }
  
  /**
   * Writes the value as brace-delimited text with one field per line. Each field is printed inside
   * its own try block, so a field that fails is passed to reportError and printing goes on with
   * the next field. Commas are placed before a field, not after it.
   */
  public void printValue(DataPrinter printer, java.io.PrintWriter out)
                                                           throws Exception {
    out.print('{');
    // Indentation set here is undone by the closing call at the end of the method.
    printer.indent();
    // start of issuingDetail
    try {
      printer.newLine(out);
      out.print( "issuingDetail ");
      out.print('{');
      printer.indent();
      
      // Records whether any optional field printed ahead of issuingYear. Only then does that first
      // mandatory field need a leading comma.
      boolean lastField = false;
      if(issuingDetail.securityProviderNum != null) {
        try {
          printer.newLine(out);
          out.print( "securityProviderNum ");
          out.print(issuingDetail.securityProviderNum.longValue());
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        lastField = true;
      }
      if(issuingDetail.securityProviderIA5 != null) {
        try {
          if(lastField) {
            out.print(',');
          }
          printer.newLine(out);
          out.print( "securityProviderIA5 ");
          printer.print(issuingDetail.securityProviderIA5,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        lastField = true;
      }
      if(issuingDetail.issuerNum != null) {
        try {
          if(lastField) {
            out.print(',');
          }
          printer.newLine(out);
          out.print( "issuerNum ");
          out.print(issuingDetail.issuerNum.longValue());
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        lastField = true;
      }
      if(issuingDetail.issuerIA5 != null) {
        try {
          if(lastField) {
            out.print(',');
          }
          printer.newLine(out);
          out.print( "issuerIA5 ");
          printer.print(issuingDetail.issuerIA5,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        lastField = true;
      }
      // issuingYear is printed unconditionally. With only issuerNum present the output is
      // issuerNum N, then a comma, then issuingYear on a new line. With no earlier field present
      // there is no comma.
      try {
        if(lastField) {
          out.print(',');
        }
        printer.newLine(out);
        out.print( "issuingYear ");
        out.print(issuingDetail.issuingYear.longValue());
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
      try {
        // From issuingDay on, at least issuingYear has already been printed, so each later field
        // writes its comma unconditionally.
        out.print(',');
        printer.newLine(out);
        out.print( "issuingDay ");
        out.print(issuingDetail.issuingDay.longValue());
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "issuingTime ");
        out.print(issuingDetail.issuingTime.longValue());
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
      if(issuingDetail.issuerName != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "issuerName ");
          printer.print(issuingDetail.issuerName,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "specimen ");
        printer.print(issuingDetail.specimen,out);
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "securePaperTicket ");
        printer.print(issuingDetail.securePaperTicket,out);
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "activated ");
        printer.print(issuingDetail.activated,out);
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
      // When printing of implied values is on, an absent currency prints the declared default
      // instead of being left out.
      if(issuingDetail.currency != null || printer.isPrintingOfImpliedValuesEnabled()) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "currency ");
          if(issuingDetail.currency == null) {
            printer.print(Asn1IssuingData.currency__default,out);
          }
          else {
            printer.print(issuingDetail.currency,out);
          }
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      // Same rule as currency: a null currencyFract prints the declared default only when implied
      // values are being printed.
      if(issuingDetail.currencyFract != null || printer.isPrintingOfImpliedValuesEnabled()) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "currencyFract ");
          if(issuingDetail.currencyFract == null) {
            out.print(Asn1IssuingData.currencyFract__default.longValue());
          }
          else {
            out.print(issuingDetail.currencyFract.longValue());
          }
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      if(issuingDetail.issuerPNR != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "issuerPNR ");
          printer.print(issuingDetail.issuerPNR,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      if(issuingDetail.extension != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "extension ");
          // Nested structures print themselves through their own printValue with the shared
          // printer, so indentation carries over into them.
          issuingDetail.extension.printValue(printer,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      if(issuingDetail.issuedOnTrainNum != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "issuedOnTrainNum ");
          out.print(issuingDetail.issuedOnTrainNum.longValue());
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      if(issuingDetail.issuedOnTrainIA5 != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "issuedOnTrainIA5 ");
          printer.print(issuingDetail.issuedOnTrainIA5,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      if(issuingDetail.issuedOnLine != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "issuedOnLine ");
          out.print(issuingDetail.issuedOnLine.longValue());
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      if(issuingDetail.pointOfSale != null) {
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "pointOfSale ");
          issuingDetail.pointOfSale.printValue(printer,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      // Indentation is reduced before the newline so that the closing brace lines up with the
      // field name.
      printer.undent();
      printer.newLine(out);
      out.print('}');
    }
    catch(Exception exception) {
      printer.reportError(exception,null,out);
    }
    // end of issuingDetail
    if(travelerDetail != null) {
      // issuingDetail is always printed first, so each later top-level field starts with a comma.
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "travelerDetail ");
        out.print('{');
        printer.indent();
        
        // Tracks whether an earlier traveler field was printed, because every traveler field is
        // optional and needs a comma only after another one.
        boolean lastField = false;
        if(travelerDetail.traveler != null) {
          try {
            printer.newLine(out);
            out.print( "traveler ");
            // Prints the traveler list as a brace block, with a comma before every element except
            // the first.
            ArrayList<Asn1TravelerType> sof = travelerDetail.traveler.elements;
            // A null element list is printed as an empty list.
            int cts = sof != null ? sof.size() : 0;
            try {
              out.print('{');
              printer.indent();
              int n = 0;
              for(;;) {
                if(n < cts) {
                  if(n > 0) {
                    out.print(',');
                  }
                  printer.newLine(out);
                  sof.get(n).printValue(printer,out);
                  ++n;
                }
                else {
                  break;
                }
              }
              printer.undent();
              // The newline before the closing brace is written only when at least one element was
              // printed, so an empty list comes out as {} on one line.
              if(cts > 0) {
                printer.newLine(out);
              }
              out.print('}');
            }
            catch(Exception exception) {
              printer.reportError(exception,null,out);
            }
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
          lastField = true;
        }
        if(travelerDetail.preferredLanguage != null) {
          try {
            if(lastField) {
              out.print(',');
            }
            printer.newLine(out);
            out.print( "preferredLanguage ");
            printer.print(travelerDetail.preferredLanguage,out);
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
          lastField = true;
        }
        if(travelerDetail.groupName != null) {
          try {
            if(lastField) {
              out.print(',');
            }
            printer.newLine(out);
            out.print( "groupName ");
            printer.print(travelerDetail.groupName,out);
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
          lastField = true;
        }
        printer.undent();
        // The same rule holds for the traveler block: when none of its three fields is present, it
        // prints as {} on one line.
        if(lastField) {
          printer.newLine(out);
        }
        out.print('}');
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
    }
    if(transportDocument != null) {
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "transportDocument ");
        // Each document entry is printed inline here as its own brace block holding an optional
        // token and a mandatory ticket.
        ArrayList<Asn1DocumentData> sof = transportDocument.elements;
        int cts = sof != null ? sof.size() : 0;
        try {
          out.print('{');
          printer.indent();
          int n = 0;
          for(;;) {
            if(n < cts) {
              if(n > 0) {
                out.print(',');
              }
              printer.newLine(out);
              out.print('{');
              printer.indent();
              boolean lastField = false;
              if(sof.get(n).token != null) {
                try {
                  printer.newLine(out);
                  out.print( "token ");
                  out.print('{');
                  printer.indent();
                  
                  // Tracks the token's three optional fields. The mandatory token bytes then need
                  // a comma only when one of those fields was printed.
                  boolean lastField2 = false;
                  if(sof.get(n).token.tokenProviderNum != null) {
                    try {
                      printer.newLine(out);
                      out.print( "tokenProviderNum ");
                      out.print(sof.get(n).token.tokenProviderNum.longValue());
                    }
                    catch(Exception exception) {
                      printer.reportError(exception,null,out);
                    }
                    lastField2 = true;
                  }
                  if(sof.get(n).token.tokenProviderIA5 != null) {
                    try {
                      if(lastField2) {
                        out.print(',');
                      }
                      printer.newLine(out);
                      out.print( "tokenProviderIA5 ");
                      printer.print(sof.get(n).token.tokenProviderIA5,out);
                    }
                    catch(Exception exception) {
                      printer.reportError(exception,null,out);
                    }
                    lastField2 = true;
                  }
                  if(sof.get(n).token.tokenSpecification != null) {
                    try {
                      if(lastField2) {
                        out.print(',');
                      }
                      printer.newLine(out);
                      out.print( "tokenSpecification ");
                      printer.print(sof.get(n).token.tokenSpecification,out);
                    }
                    catch(Exception exception) {
                      printer.reportError(exception,null,out);
                    }
                    lastField2 = true;
                  }
                  try {
                    if(lastField2) {
                      out.print(',');
                    }
                    printer.newLine(out);
                    out.print( "token ");
                    printer.print(sof.get(n).token.token,out);
                  }
                  catch(Exception exception) {
                    printer.reportError(exception,null,out);
                  }
                  printer.undent();
                  printer.newLine(out);
                  out.print('}');
                }
                catch(Exception exception) {
                  printer.reportError(exception,null,out);
                }
                lastField = true;
              }
              // ticket is mandatory and always printed. It takes a leading comma only when a token
              // block came before it in the same entry.
              try {
                if(lastField) {
                  out.print(',');
                }
                printer.newLine(out);
                out.print( "ticket ");
                sof.get(n).ticket.printValue(printer,out);
              }
              catch(Exception exception) {
                printer.reportError(exception,null,out);
              }
              printer.undent();
              printer.newLine(out);
              out.print('}');
              ++n;
            }
            else {
              break;
            }
          }
          printer.undent();
          if(cts > 0) {
            printer.newLine(out);
          }
          out.print('}');
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
    }
    if(controlDetail != null) {
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "controlDetail ");
        out.print('{');
        printer.indent();
        
        // Only identificationByCardReference can come before the first mandatory control field.
        // Its presence decides the comma before identificationByIdCard.
        boolean lastField = false;
        if(controlDetail.identificationByCardReference != null) {
          try {
            printer.newLine(out);
            out.print( "identificationByCardReference ");
            ArrayList<Asn1CardReferenceType> sof = controlDetail.identificationByCardReference.elements;
            int cts = sof != null ? sof.size() : 0;
            try {
              out.print('{');
              printer.indent();
              int n = 0;
              for(;;) {
                if(n < cts) {
                  if(n > 0) {
                    out.print(',');
                  }
                  printer.newLine(out);
                  sof.get(n).printValue(printer,out);
                  ++n;
                }
                else {
                  break;
                }
              }
              printer.undent();
              if(cts > 0) {
                printer.newLine(out);
              }
              out.print('}');
            }
            catch(Exception exception) {
              printer.reportError(exception,null,out);
            }
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
          lastField = true;
        }
        // identificationByIdCard is printed unconditionally. Every control field after it
        // therefore writes its comma unconditionally.
        try {
          if(lastField) {
            out.print(',');
          }
          printer.newLine(out);
          out.print( "identificationByIdCard ");
          printer.print(controlDetail.identificationByIdCard,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "identificationByPassportId ");
          printer.print(controlDetail.identificationByPassportId,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        if(controlDetail.identificationItem != null) {
          try {
            out.print(',');
            printer.newLine(out);
            out.print( "identificationItem ");
            out.print(controlDetail.identificationItem.longValue());
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
        }
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "passportValidationRequired ");
          printer.print(controlDetail.passportValidationRequired,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "onlineValidationRequired ");
          printer.print(controlDetail.onlineValidationRequired,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        if(controlDetail.randomDetailedValidationRequired != null) {
          try {
            out.print(',');
            printer.newLine(out);
            out.print( "randomDetailedValidationRequired ");
            out.print(controlDetail.randomDetailedValidationRequired.longValue());
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
        }
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "ageCheckRequired ");
          printer.print(controlDetail.ageCheckRequired,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        try {
          out.print(',');
          printer.newLine(out);
          out.print( "reductionCardCheckRequired ");
          printer.print(controlDetail.reductionCardCheckRequired,out);
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
        if(controlDetail.infoText != null) {
          try {
            out.print(',');
            printer.newLine(out);
            out.print( "infoText ");
            printer.print(controlDetail.infoText,out);
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
        }
        if(controlDetail.includedTickets != null) {
          try {
            out.print(',');
            printer.newLine(out);
            out.print( "includedTickets ");
            // Printed with the same list rules as the traveler list, so an empty list shows as {}.
            ArrayList<Asn1TicketLinkType> sof = controlDetail.includedTickets.elements;
            int cts = sof != null ? sof.size() : 0;
            try {
              out.print('{');
              printer.indent();
              int n = 0;
              for(;;) {
                if(n < cts) {
                  if(n > 0) {
                    out.print(',');
                  }
                  printer.newLine(out);
                  sof.get(n).printValue(printer,out);
                  ++n;
                }
                else {
                  break;
                }
              }
              printer.undent();
              if(cts > 0) {
                printer.newLine(out);
              }
              out.print('}');
            }
            catch(Exception exception) {
              printer.reportError(exception,null,out);
            }
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
        }
        if(controlDetail.extension != null) {
          try {
            out.print(',');
            printer.newLine(out);
            out.print( "extension ");
            controlDetail.extension.printValue(printer,out);
          }
          catch(Exception exception) {
            printer.reportError(exception,null,out);
          }
        }
        printer.undent();
        printer.newLine(out);
        out.print('}');
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
    }
    if(extension != null) {
      try {
        out.print(',');
        printer.newLine(out);
        out.print( "extension ");
        // The top-level extension list uses the same element loop. A null list prints as {}.
        ArrayList<Asn1ExtensionData> sof = extension.elements;
        int cts = sof != null ? sof.size() : 0;
        try {
          out.print('{');
          printer.indent();
          int n = 0;
          for(;;) {
            if(n < cts) {
              if(n > 0) {
                out.print(',');
              }
              printer.newLine(out);
              sof.get(n).printValue(printer,out);
              ++n;
            }
            else {
              break;
            }
          }
          printer.undent();
          if(cts > 0) {
            printer.newLine(out);
          }
          out.print('}');
        }
        catch(Exception exception) {
          printer.reportError(exception,null,out);
        }
      }
      catch(Exception exception) {
        printer.reportError(exception,null,out);
      }
    }
    // Hands the closing brace for the block opened at the top of the method to
    // PrintHelper.closeBlock, together with the printer.
    PrintHelper.closeBlock(printer,out,'}');
  }
  
  /**
   * Sets the Contol Detail field of the sequence.  
   * @param value Asn1 Control Data
   */
  public void setControlDetail(Asn1ControlData value) {
    controlDetail = value;
  }
  
  /**
   * Sets the Extension field of the sequence.  
   * @param value Extension
   */
  public void setExtension(Extension value) {
    extension = value;
  }
  
  /**
   * Sets the Issuing Detail field of the sequence.  
   * @param value Asn1 Issuing Data
   */
  public void setIssuingDetail(Asn1IssuingData value) {
    issuingDetail = value;
  }
  
  /**
   * Sets the Transport Document field of the sequence.  
   * @param value Transport Document
   */
  public void setTransportDocument(TransportDocument value) {
    transportDocument = value;
  }
  
  /**
   * Sets the Traveler Detail field of the sequence.  
   * @param value Asn1 Traveler Data
   */
  public void setTravelerDetail(Asn1TravelerData value) {
    travelerDetail = value;
  }
  
  /**
   * Sets every field through its setter. Passing null for an optional argument leaves that part
   * absent, and it will encode with a 0 presence bit.
   */
  public Asn1UicRailTicketData(Asn1IssuingData issuingDetail,
                               Asn1TravelerData travelerDetail,
                               TransportDocument transportDocument,
                               Asn1ControlData controlDetail,
                               Extension extension) {
    setIssuingDetail(issuingDetail);
    setTravelerDetail(travelerDetail);
    setTransportDocument(transportDocument);
    setControlDetail(controlDetail);
    setExtension(extension);
  }
  
  /**
   * Makes a deep copy: every non-null part is cloned, so changing the copy's children leaves the
   * original unchanged. issuingDetail is cloned unconditionally and must be set.
   */
  public Asn1UicRailTicketData clone() {
    Asn1UicRailTicketData clone = (Asn1UicRailTicketData) super.clone();
    clone.issuingDetail = issuingDetail.clone();
    if(travelerDetail != null) {
      clone.travelerDetail = travelerDetail.clone();
    }
    if(transportDocument != null) {
      clone.transportDocument = transportDocument.clone();
    }
    if(controlDetail != null) {
      clone.controlDetail = controlDetail.clone();
    }
    if(extension != null) {
      clone.extension = extension.clone();
    }
    return clone;
  }
  
  /**
   * Compares the parts in field order and stops at the first difference. An optional part matches
   * only when both sides are null or both are set and equal.
   */
  public boolean equalTo(Asn1UicRailTicketData arg0) {
    if(!issuingDetail.equalTo(arg0.issuingDetail)) {
      return false;
    }
    if(travelerDetail != null) {
      if(arg0.travelerDetail == null || !travelerDetail.equalTo(arg0.travelerDetail)) {
        return false;
      }
    }
    else if(arg0.travelerDetail != null) {
      return false;
    }
    if(transportDocument != null) {
      if(arg0.transportDocument == null || !transportDocument.equalTo(arg0.transportDocument)) {
        return false;
      }
    }
    else if(arg0.transportDocument != null) {
      return false;
    }
    if(controlDetail != null) {
      if(arg0.controlDetail == null || !controlDetail.equalTo(arg0.controlDetail)) {
        return false;
      }
    }
    else if(arg0.controlDetail != null) {
      return false;
    }
    if(extension != null) {
      if(arg0.extension == null || !extension.equalTo(arg0.extension)) {
        return false;
      }
    }
    else if(arg0.extension != null) {
      return false;
    }
    return true;
  }
  
  /**
   * Sets only the mandatory issuing part. The four optional parts stay null and will encode as
   * absent.
   */
  public Asn1UicRailTicketData(Asn1IssuingData issuingDetail) {
    setIssuingDetail(issuingDetail);
  }
  
  // Throws the given exception without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable is thrown unchanged, whether or
    // not it is a checked exception. The RuntimeException return type lets callers write throw
    // rethrow(...), so the compiler treats that branch as ending there.
    throw (T) thrown;
  }
  
  static {
    // A type descriptor whose newInstance creates an empty value, with every field null, ready to
    // be decoded into.
    _type = new ASN1Type() {
      public final AbstractData newInstance() {
        return new Asn1UicRailTicketData();
      }
    };
  }
  
  /**
   * List of extension data entries, used for the top-level extension field. It codes a PER length
   * determinant followed by each entry in turn.
   */
  @SuppressWarnings("all")
  public static class Extension extends SequenceOf<Asn1ExtensionData> {
    public Extension() {
      ;
    }
    
    public static Extension decodeValue(PerCoder perCoder,
                                        InputBitStream bitStream,
                                        Extension value) throws IOException, DecoderException, DecodeFailedException {
      
      // The first length is read with -1; each later one is read with the previous fragment's
      // length. The value is the number of entries in the current fragment, and the loop below
      // counts it down.
      int num = perCoder.decodeLengthDeterminant(bitStream,-1);
      int fragmentLength = num;
      boolean moreFragments = perCoder.moreFragments();
      ArrayList<Asn1ExtensionData> sof;
      // An existing list is cleared and reused, so decoding into an old value drops its earlier
      // entries.
      if((sof = value.elements) != null) {
        sof.clear();
      }
      else {
        sof = new ArrayList<Asn1ExtensionData> (num);
        value.elements = sof;
      }
      for(int n=0;num > 0;n++) {
        try {
          // Each entry is added before it is decoded. After a failure the list therefore ends with
          // the partly decoded entry at index n, which is the index the error context names.
          Asn1ExtensionData asn1ExtensionData = new Asn1ExtensionData();
          sof.add(asn1ExtensionData);
          Asn1ExtensionData.decodeValue(perCoder,bitStream,asn1ExtensionData);
        }
        catch(Exception exception) {
          VisitorException visitorException = DecoderException.wrapException(exception);
          visitorException.appendElementContext(null,"ExtensionData",n);
          throw rethrow(visitorException);
        }
        num--;
        // When the current fragment is used up and the coder reported more fragments, the next
        // length determinant is read and the loop keeps going with that count.
        if(num == 0 && moreFragments) {
          fragmentLength = perCoder.decodeLengthDeterminant(bitStream,fragmentLength);
          moreFragments = perCoder.moreFragments();
          num = fragmentLength;
        }
      }
      return value;
      
    }
    
    /**
     * Writes the total count as a length determinant, then each entry, and inserts a further
     * length determinant at each fragment boundary. Returns the total number of bits written. The
     * elements list must not be null.
     */
    public static int encodeValue(PerCoder perCoder,
                                  OutputBitStream bitStream,
                                  Extension value) throws IOException, EncoderException, EncodeFailedException {
      int totalBitsEncoded = 0;
      ArrayList<Asn1ExtensionData> sof = value.elements;
      int num = sof.size();
      totalBitsEncoded += perCoder.encodeLengthDeterminant(num,bitStream);
      boolean moreFragments = perCoder.moreFragments();
      // Without fragmentation the fragment size equals the whole count. For example, with 3
      // entries fragmentSize falls 3, 2, 1, 0, and since moreFragments is false no second length
      // is written.
      int fragmentSize = moreFragments ? perCoder.fragmentLength() : num;
      for(int n=0;num > 0;n++) {
        try {
          totalBitsEncoded += Asn1ExtensionData.encodeValue(perCoder,bitStream,sof.get(n));
        }
        catch(Exception exception) {
          VisitorException visitorException = EncoderException.wrapException(exception);
          visitorException.appendElementContext(null,"ExtensionData",n);
          throw rethrow(visitorException);
        }
        num--;
        fragmentSize--;
        // At the end of a fragment, the remaining count is written as the next length determinant.
        // The coder then reports again whether yet more fragments follow.
        if(fragmentSize == 0 && moreFragments) {
          totalBitsEncoded += perCoder.encodeLengthDeterminant(num,bitStream);
          moreFragments = perCoder.moreFragments();
          fragmentSize = moreFragments ? perCoder.fragmentLength() : num;
        }
      }
      return totalBitsEncoded;
      
    }
    
    public boolean abstractEqualTo(AbstractData arg0) {
      return equalTo ((Extension) arg0);
    }
    
    public boolean equalTo(SequenceOf arg0) {
      return equalTo ((Extension) arg0);
    }
    
    /**
     * Starts at 553 and adds the hash of the element list. A null list adds 0.
     */
    public int hashCode() {
      int result = 553;
      result = result + (elements != null ? elements.hashCode() : 0);
      return result;
    }
    
    public Extension(Asn1ExtensionData[] arg0) {
      super(arg0);
    }
    
    /**
     * Deep copy with a new list of cloned entries, so the copy shares neither the list nor its
     * entries with the original. The elements list must not be null.
     */
    public Extension clone() {
      Extension clone = (Extension) super.clone();
      clone.elements = new ArrayList<Asn1ExtensionData> (elements.size());
      for (Asn1ExtensionData e : elements) {
        clone.elements.add(e.clone());
      }
      return clone;
    }
    
    /**
     * Compares sizes first, then entries pairwise by position. The same entries in a different
     * order are not equal.
     */
    public boolean equalTo(Extension arg0) {
      int s = getSize();
      if(s != arg0.getSize())
        return false;
      for(int i=0;i < s;i++) {
        if(this.get(i).equalTo(arg0.get(i)) == false) {
          return false;
        }
      }
      return true;
    }
  }
  
  /**
   * List of document entries, used for the transportDocument field. It is coded the same way as
   * Extension: a length determinant, then each entry, with extra lengths at fragment boundaries.
   */
  @SuppressWarnings("all")
  public static class TransportDocument extends SequenceOf<Asn1DocumentData> {
    public TransportDocument() {
      ;
    }
    
    public static TransportDocument decodeValue(PerCoder perCoder,
                                                InputBitStream bitStream,
                                                TransportDocument value) throws IOException, DecoderException, DecodeFailedException {
      
      // Reads the entry count of the first fragment. Later fragments are read with the previous
      // fragment's length.
      int num = perCoder.decodeLengthDeterminant(bitStream,-1);
      int fragmentLength = num;
      boolean moreFragments = perCoder.moreFragments();
      ArrayList<Asn1DocumentData> sof;
      // Reuses and empties a list that is already present, so entries from an earlier decode do
      // not remain.
      if((sof = value.elements) != null) {
        sof.clear();
      }
      else {
        sof = new ArrayList<Asn1DocumentData> (num);
        value.elements = sof;
      }
      for(int n=0;num > 0;n++) {
        try {
          // Added before decoding, so after a failure the partly filled entry stays last in the
          // list at index n, which the error reports.
          Asn1DocumentData asn1DocumentData = new Asn1DocumentData();
          sof.add(asn1DocumentData);
          Asn1DocumentData.decodeValue(perCoder,bitStream,asn1DocumentData);
        }
        catch(Exception exception) {
          VisitorException visitorException = DecoderException.wrapException(exception);
          visitorException.appendElementContext(null,"DocumentData",n);
          throw rethrow(visitorException);
        }
        num--;
        // The loop carries on into the next fragment only when the coder signalled more fragments
        // after the previous length.
        if(num == 0 && moreFragments) {
          fragmentLength = perCoder.decodeLengthDeterminant(bitStream,fragmentLength);
          moreFragments = perCoder.moreFragments();
          num = fragmentLength;
        }
      }
      return value;
      
    }
    
    /**
     * Emits the count, the entries and any boundary length determinants, and returns the bits
     * written. The elements list must not be null.
     */
    public static int encodeValue(PerCoder perCoder,
                                  OutputBitStream bitStream,
                                  TransportDocument value) throws IOException, EncoderException, EncodeFailedException {
      int totalBitsEncoded = 0;
      ArrayList<Asn1DocumentData> sof = value.elements;
      int num = sof.size();
      totalBitsEncoded += perCoder.encodeLengthDeterminant(num,bitStream);
      boolean moreFragments = perCoder.moreFragments();
      // The first fragment is as long as the coder's fragment length when fragmentation is active,
      // and otherwise the whole count.
      int fragmentSize = moreFragments ? perCoder.fragmentLength() : num;
      for(int n=0;num > 0;n++) {
        try {
          totalBitsEncoded += Asn1DocumentData.encodeValue(perCoder,bitStream,sof.get(n));
        }
        catch(Exception exception) {
          VisitorException visitorException = EncoderException.wrapException(exception);
          visitorException.appendElementContext(null,"DocumentData",n);
          throw rethrow(visitorException);
        }
        num--;
        fragmentSize--;
        // When a fragment is complete and more follow, the remaining count is written before the
        // next entry.
        if(fragmentSize == 0 && moreFragments) {
          totalBitsEncoded += perCoder.encodeLengthDeterminant(num,bitStream);
          moreFragments = perCoder.moreFragments();
          fragmentSize = moreFragments ? perCoder.fragmentLength() : num;
        }
      }
      return totalBitsEncoded;
      
    }
    
    public boolean abstractEqualTo(AbstractData arg0) {
      return equalTo ((TransportDocument) arg0);
    }
    
    public boolean equalTo(SequenceOf arg0) {
      return equalTo ((TransportDocument) arg0);
    }
    
    /**
     * Uses the same scheme as Extension: 553 plus the list hash, or plus 0 when the list is null.
     */
    public int hashCode() {
      int result = 553;
      result = result + (elements != null ? elements.hashCode() : 0);
      return result;
    }
    
    public TransportDocument(Asn1DocumentData[] arg0) {
      super(arg0);
    }
    
    /**
     * Copies each entry through its own clone into a new list. The elements list must not be null.
     */
    public TransportDocument clone() {
      TransportDocument clone = (TransportDocument) super.clone();
      clone.elements = new ArrayList<Asn1DocumentData> (elements.size());
      for (Asn1DocumentData e : elements) {
        clone.elements.add(e.clone());
      }
      return clone;
    }
    
    /**
     * Equal only with the same number of entries, where each entry equals the one at the same
     * position.
     */
    public boolean equalTo(TransportDocument arg0) {
      int s = getSize();
      if(s != arg0.getSize())
        return false;
      for(int i=0;i < s;i++) {
        if(this.get(i).equalTo(arg0.get(i)) == false) {
          return false;
        }
      }
      return true;
    }
  }
}
