/*
 * Holds one ASN.1 SEQUENCE value made of eight optional fields, and moves it to and from PER bits
 * through a PerCoder. encodeValue writes an extension bit, which it always sets to false, then
 * eight presence bits, then each present field in declaration order. decodeValue reads the same
 * nine bits and fills the fields of a caller-supplied object in the same order, then skips any
 * extension additions it finds. A null field means the field is absent. ticketType and linkMode
 * carry defaults: their getters and equalTo treat an absent field as its default, printValue can
 * show the implied default, and canonical encoding leaves out a value equal to its default.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

public class Asn1TicketLinkType extends Sequence
{
  /**
   * Null when absent; encoded as an IA5 string, checked against the shared permitted-alphabet info
   * _cEPAInfo_referenceIA5.
   */
  public IA5String referenceIA5;

  /**
   * Null when absent; encoded as an unconstrained whole number, so any long value is accepted.
   */
  public INTEGER referenceNum;

  public UTF8String16 issuerName;

  public IA5String issuerPNR;

  /**
   * Null when absent; must lie in 1..32000, and both encodeValue and decodeValue reject values
   * outside that range.
   */
  public INTEGER productOwnerNum;

  public IA5String productOwnerIA5;

  /**
   * Null means absent, and readers then see ticketType__default in its place; may hold an unknown
   * enumerator after decoding an extension value.
   */
  public Asn1TicketType ticketType;

  public Asn1LinkMode linkMode;

  /**
   * Defaults for the two enumerated fields; getters hand out clones of these, while the ToDefault
   * setters store the constants themselves.
   */
  public static final Asn1TicketType ticketType__default = Asn1TicketType.openTicket;
  public static final Asn1LinkMode linkMode__default = Asn1LinkMode.issuedTogether;

  /**
   * The three IA5String fields share one permitted-alphabet descriptor, so each is encoded and
   * decoded against the same character set.
   */
  public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
  public static final EPAInfo _cEPAInfo_issuerPNR = _cEPAInfo_referenceIA5;
  public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_issuerPNR;

  /**
   * Casts without a type check, so a different AbstractData subclass raises ClassCastException.
   */
  public boolean abstractEqualTo(AbstractData abstractData)
  {
    return equalTo((Asn1TicketLinkType)abstractData);
  }

  public void deleteIssuerName()
  {
    this.issuerName = null;
  }

  public void deleteIssuerPNR()
  {
    this.issuerPNR = null;
  }

  public void deleteLinkMode()
  {
    this.linkMode = null;
  }

  public void deleteProductOwnerIA5()
  {
    this.productOwnerIA5 = null;
  }

  public void deleteProductOwnerNum()
  {
    this.productOwnerNum = null;
  }

  public void deleteReferenceIA5()
  {
    this.referenceIA5 = null;
  }

  public void deleteReferenceNum()
  {
    this.referenceNum = null;
  }

  public void deleteTicketType()
  {
    this.ticketType = null;
  }

  public boolean equalTo(Sequence sequence)
  {
    return equalTo((Asn1TicketLinkType)sequence);
  }

  public UTF8String16 getIssuerName()
  {
    return this.issuerName;
  }

  public IA5String getIssuerPNR()
  {
    return this.issuerPNR;
  }

  /**
   * When present, returns the stored object itself; when absent, returns a fresh clone of the
   * default rather than null.
   */
  public Asn1LinkMode getLinkMode()
  {
    return hasLinkMode() ? this.linkMode : linkMode__default.clone();
  }

  public IA5String getProductOwnerIA5()
  {
    return this.productOwnerIA5;
  }

  /**
   * Unboxes without a null check, so calling this while the field is absent throws
   * NullPointerException; test hasProductOwnerNum first.
   */
  public long getProductOwnerNum()
  {
    return this.productOwnerNum.longValue();
  }

  public IA5String getReferenceIA5()
  {
    return this.referenceIA5;
  }

  /**
   * Throws NullPointerException when referenceNum is absent, for the same reason as
   * getProductOwnerNum.
   */
  public long getReferenceNum()
  {
    return this.referenceNum.longValue();
  }

  public Asn1TicketType getTicketType()
  {
    return hasTicketType() ? this.ticketType : ticketType__default.clone();
  }

  /**
   * Reports that the field declares a default; it returns true whatever the current value is.
   */
  public boolean hasDefaultLinkMode()
  {
    return true;
  }

  public boolean hasDefaultTicketType()
  {
    return true;
  }

  public boolean hasIssuerName()
  {
    return this.issuerName != null;
  }

  public boolean hasIssuerPNR()
  {
    return this.issuerPNR != null;
  }

  public boolean hasLinkMode()
  {
    return this.linkMode != null;
  }

  public boolean hasProductOwnerIA5()
  {
    return this.productOwnerIA5 != null;
  }

  public boolean hasProductOwnerNum()
  {
    return this.productOwnerNum != null;
  }

  public boolean hasReferenceIA5()
  {
    return this.referenceIA5 != null;
  }

  public boolean hasReferenceNum()
  {
    return this.referenceNum != null;
  }

  public boolean hasTicketType()
  {
    return this.ticketType != null;
  }

  /**
   * Folds the fields in declaration order, adding each hash (0 for an absent field) and
   * multiplying by 41 before the next one.
   */
  public int hashCode()
  {
    int j = 123;
    j = (j + (this.referenceIA5 == null ? 0 : this.referenceIA5.hashCode())) * 41;

    j = (j + (this.referenceNum == null ? 0 : this.referenceNum.hashCode())) * 41;

    j = (j + (this.issuerName == null ? 0 : this.issuerName.hashCode())) * 41;

    j = (j + (this.issuerPNR == null ? 0 : this.issuerPNR.hashCode())) * 41;

    j = (j + (this.productOwnerNum == null ? 0 : this.productOwnerNum.hashCode())) * 41;

    j = (j + (this.productOwnerIA5 == null ? 0 : this.productOwnerIA5.hashCode())) * 41;

    j = (j + (this.ticketType == null ? 0 : this.ticketType.hashCode())) * 41;

    return j + (this.linkMode == null ? 0 : this.linkMode.hashCode());
  }

  /**
   * Prints the value as a brace-enclosed list of "name value" entries, separated by commas and
   * each on its own line. A failure while printing one field is handed to reportError, and
   * printing continues with the next field.
   */
  public void printValue(DataPrinter dataPrinter, PrintWriter out)
    throws Exception
  {
    out.print('{');
    dataPrinter.indent();
    {
      // Becomes true once any field has been printed; it decides whether a comma comes before the
      // next field and whether a newline comes before the closing brace.
      boolean j = false;

      if (this.referenceIA5 != null)
      {
        try
        {
          dataPrinter.newLine(out);
          out.print("referenceIA5 ");
          dataPrinter.print(this.referenceIA5, out);
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      if (this.referenceNum != null)
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("referenceNum ");
          out.print(this.referenceNum.longValue());
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      if (this.issuerName != null)
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("issuerName ");
          dataPrinter.print(this.issuerName, out);
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      if (this.issuerPNR != null)
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("issuerPNR ");
          dataPrinter.print(this.issuerPNR, out);
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      if (this.productOwnerNum != null)
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("productOwnerNum ");
          out.print(this.productOwnerNum.longValue());
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      if (this.productOwnerIA5 != null)
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("productOwnerIA5 ");
          dataPrinter.print(this.productOwnerIA5, out);
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      // An absent ticketType is printed only when the printer wants implied values, and then it
      // shows ticketType__default through the same constant-name list.
      if ((this.ticketType != null) || (dataPrinter.isPrintingOfImpliedValuesEnabled()))
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("ticketType ");
          if (this.ticketType == null)
            dataPrinter.print(ticketType__default, out, Asn1TicketType.cConstantNameList);
          else
            dataPrinter.print(this.ticketType, out, Asn1TicketType.cConstantNameList);
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      if ((this.linkMode != null) || (dataPrinter.isPrintingOfImpliedValuesEnabled()))
      {
        try
        {
          if (j)
            out.print(',');
          j = true;

          dataPrinter.newLine(out);
          out.print("linkMode ");
          if (this.linkMode == null)
            dataPrinter.print(linkMode__default, out, Asn1LinkMode.cConstantNameList);
          else
            dataPrinter.print(this.linkMode, out, Asn1LinkMode.cConstantNameList);
        }
        catch (Exception e)
        {
          dataPrinter.reportError(e, null, out);
        }

        j = true;
      }

      // The indent is removed before the final newline, so the closing brace lines up with the
      // opening one.
      dataPrinter.undent();

      if (j)
        dataPrinter.newLine(out);
    }

    out.print('}');
  }

  public void setIssuerName(UTF8String16 e)
  {
    this.issuerName = e;
  }

  public void setIssuerPNR(IA5String e)
  {
    this.issuerPNR = e;
  }

  public void setLinkMode(Asn1LinkMode e)
  {
    this.linkMode = e;
  }

  /**
   * Stores the shared constant itself, which makes the field present; a canonical encoder will
   * still leave it out because it equals the default.
   */
  public void setLinkModeToDefault()
  {
    setLinkMode(linkMode__default);
  }

  public void setProductOwnerIA5(IA5String e)
  {
    this.productOwnerIA5 = e;
  }

  /**
   * Wraps the value in a new INTEGER; the 1..32000 range is not checked here but only when the
   * value is encoded.
   */
  public void setProductOwnerNum(long e)
  {
    setProductOwnerNum(new INTEGER(e));
  }

  public void setProductOwnerNum(INTEGER e)
  {
    this.productOwnerNum = e;
  }

  public void setReferenceIA5(IA5String e)
  {
    this.referenceIA5 = e;
  }

  public void setReferenceNum(long e)
  {
    setReferenceNum(new INTEGER(e));
  }

  public void setReferenceNum(INTEGER e)
  {
    this.referenceNum = e;
  }

  public void setTicketType(Asn1TicketType e)
  {
    this.ticketType = e;
  }

  /**
   * As with setLinkModeToDefault, the field becomes present and holds the shared default constant
   * itself.
   */
  public void setTicketTypeToDefault()
  {
    setTicketType(ticketType__default);
  }

  public Asn1TicketLinkType()
  {
  }

  /**
   * Always makes referenceNum and productOwnerNum present, because each long is wrapped in a new
   * INTEGER; to leave them absent, use the INTEGER overload and pass null.
   */
  public Asn1TicketLinkType(IA5String referenceIA5, long referenceNum, UTF8String16 issuerName, IA5String issuerPNR, long productOwnerNum, IA5String productOwnerIA5, Asn1TicketType ticketType, Asn1LinkMode linkMode)
  {
    this(referenceIA5, new INTEGER(referenceNum), issuerName, issuerPNR, new INTEGER(productOwnerNum), productOwnerIA5, ticketType, linkMode);
  }

  /**
   * Routes every argument through its setter; any null argument leaves that field absent.
   */
  public Asn1TicketLinkType(IA5String referenceIA5, INTEGER referenceNum, UTF8String16 issuerName, IA5String issuerPNR, INTEGER productOwnerNum, IA5String productOwnerIA5, Asn1TicketType ticketType, Asn1LinkMode linkMode)
  {
    setReferenceIA5(referenceIA5);
    setReferenceNum(referenceNum);
    setIssuerName(issuerName);
    setIssuerPNR(issuerPNR);
    setProductOwnerNum(productOwnerNum);
    setProductOwnerIA5(productOwnerIA5);
    setTicketType(ticketType);
    setLinkMode(linkMode);
  }

  /**
   * The clone from super.clone() shares the field objects at first, so each present field is then
   * replaced by its own clone; absent fields stay null.
   */
  public Asn1TicketLinkType clone()
  {
    Asn1TicketLinkType theClone = (Asn1TicketLinkType)super.clone();

    if (this.referenceIA5 != null)
      theClone.referenceIA5 = this.referenceIA5.clone();

    if (this.referenceNum != null)
      theClone.referenceNum = this.referenceNum.clone();

    if (this.issuerName != null)
      theClone.issuerName = this.issuerName.clone();

    if (this.issuerPNR != null)
      theClone.issuerPNR = this.issuerPNR.clone();

    if (this.productOwnerNum != null)
      theClone.productOwnerNum = this.productOwnerNum.clone();

    if (this.productOwnerIA5 != null)
      theClone.productOwnerIA5 = this.productOwnerIA5.clone();

    if (this.ticketType != null)
      theClone.ticketType = ticketType.clone();

    if (this.linkMode != null)
      theClone.linkMode = linkMode.clone();

    return theClone;
  }

  /**
   * Each of the six plain optional fields matches only if both sides are absent, or both are
   * present and equalTo holds. For ticketType and linkMode an absent side counts as the default.
   * For example, this.ticketType null and candidate.ticketType openTicket compare as equal, while
   * null against any other enumerator returns false.
   */
  public boolean equalTo(Asn1TicketLinkType candidate)
  {
    if (this.referenceIA5 != null)
    {
      if ((candidate.referenceIA5 == null) || (!this.referenceIA5.equalTo(candidate.referenceIA5)))
        return false;
    }
    else if (candidate.referenceIA5 != null) {
      return false;
    }
    if (this.referenceNum != null)
    {
      if ((candidate.referenceNum == null) || (!this.referenceNum.equalTo(candidate.referenceNum)))
        return false;
    }
    else if (candidate.referenceNum != null) {
      return false;
    }
    if (this.issuerName != null)
    {
      if ((candidate.issuerName == null) || (!this.issuerName.equalTo(candidate.issuerName)))
        return false;
    }
    else if (candidate.issuerName != null) {
      return false;
    }
    if (this.issuerPNR != null)
    {
      if ((candidate.issuerPNR == null) || (!this.issuerPNR.equalTo(candidate.issuerPNR)))
        return false;
    }
    else if (candidate.issuerPNR != null) {
      return false;
    }
    if (this.productOwnerNum != null)
    {
      if ((candidate.productOwnerNum == null) || (!this.productOwnerNum.equalTo(candidate.productOwnerNum)))
        return false;
    }
    else if (candidate.productOwnerNum != null) {
      return false;
    }
    if (this.productOwnerIA5 != null)
    {
      if ((candidate.productOwnerIA5 == null) || (!this.productOwnerIA5.equalTo(candidate.productOwnerIA5)))
        return false;
    }
    else if (candidate.productOwnerIA5 != null) {
      return false;
    }
    // Of the three branches, only the one that matches the present/absent combination runs; when
    // both sides are absent none of them returns, and the check moves on to linkMode.
    if ((this.ticketType != null) && (candidate.ticketType != null))
    {
      if (!this.ticketType.equalTo(candidate.ticketType)) {
        return false;
      }
    }
    else if (this.ticketType != null)
    {
      if (!this.ticketType.equalTo(ticketType__default))
        return false;
    }
    else if ((candidate.ticketType != null) && 
      (!ticketType__default.equalTo(candidate.ticketType)))
    {
      return false;
    }
    if ((this.linkMode != null) && (candidate.linkMode != null))
    {
      if (!this.linkMode.equalTo(candidate.linkMode)) {
        return false;
      }
    }
    else if (this.linkMode != null)
    {
      if (!this.linkMode.equalTo(linkMode__default))
        return false;
    }
    else if ((candidate.linkMode != null) && 
      (!linkMode__default.equalTo(candidate.linkMode)))
    {
      return false;
    }

    return true;
  }

  /**
   * Reuses the supplied object and returns it, so a caller can decode into an existing instance.
   * Every absent field is set to null, so stale values from earlier use do not survive. The bits
   * must be read in the order encodeValue writes them.
   */
  public static Asn1TicketLinkType decodeValue(PerCoder coder, InputBitStream in, Asn1TicketLinkType value)
    throws IOException, DecoderException, DecodeFailedException, VisitorException
  {
    // [0] extension bit, [1..8] presence bits of the optional fields
    boolean[] optionFlags = new boolean[9];
    optionFlags[0] = in.readBit();
    optionFlags[1] = in.readBit();
    optionFlags[2] = in.readBit();
    optionFlags[3] = in.readBit();
    optionFlags[4] = in.readBit();
    optionFlags[5] = in.readBit();
    optionFlags[6] = in.readBit();
    optionFlags[7] = in.readBit();
    optionFlags[8] = in.readBit();

    // Bits 1..8 follow field declaration order, and each branch either decodes its field or clears
    // it.
    if (optionFlags[1] != false)
    {
      try
      {
        value.referenceIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_referenceIA5));
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("referenceIA5", "IA5String");
        throw e;
      }
    }
    else
    {
      value.referenceIA5 = null;
    }

    if (optionFlags[2] != false)
    {
      try
      {
        // An existing INTEGER is reused and overwritten in place, so any outside reference to the
        // old object sees the new value.
        if (value.referenceNum == null)
          value.referenceNum = new INTEGER();
        value.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("referenceNum", "INTEGER");
        throw e;
      }
    }
    else
    {
      value.referenceNum = null;
    }

    if (optionFlags[3] != false)
    {
      try
      {
        value.issuerName = new UTF8String16(PerUTF8.decode2(coder, in));
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("issuerName", "UTF8String");
        throw e;
      }
    }
    else
    {
      value.issuerName = null;
    }

    if (optionFlags[4] != false)
    {
      try
      {
        value.issuerPNR = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_issuerPNR));
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("issuerPNR", "IA5String");
        throw e;
      }
    }
    else
    {
      value.issuerPNR = null;
    }

    if (optionFlags[5] != false)
    {
      try
      {
        if (value.productOwnerNum == null)
          value.productOwnerNum = new INTEGER();
        // Decoded within the 1..32000 bounds; the check below raises a value-range error for any
        // result above 32000.
        long l = coder.decodeConstrainedWholeNumber(in, 1L, 32000L);

        if (l > 32000L)
          throw new DecoderException(ExceptionDescriptor._valueRange, null, l);
        value.productOwnerNum.setValue(l);
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("productOwnerNum", "INTEGER");
        throw e;
      }
    }
    else
    {
      value.productOwnerNum = null;
    }

    if (optionFlags[6] != false)
    {
      try
      {
        value.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_productOwnerIA5));
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("productOwnerIA5", "IA5String");
        throw e;
      }
    }
    else
    {
      value.productOwnerIA5 = null;
    }

    if (optionFlags[7] != false)
    {
      try
      {
        // An extensible enumeration: a leading 0 bit means a root index 0..3 read as a constrained
        // number, and a 1 bit means an extension index read as a normally small number plus 4. For
        // example, a 1 bit followed by small number 0 gives index 4, which has no known enumerator
        // and so becomes the unknown enumerator.
        int index;
        if (in.readBit() == false)
        {
          index = (int)coder.decodeConstrainedWholeNumber(in, 0L, 3L);
          if ((index < 0) || (index > 3))
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
          value.ticketType = Asn1TicketType.valueAt(index);
        }
        else
        {
          index = (int)coder.decodeNormallySmallNumber(in) + 4;

          if (index < 0)
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
          value.ticketType = Asn1TicketType.unknownEnumerator();
        }
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("ticketType", "TicketType");
        throw e;
      }

      // In strict mode, an encoder may not send a default value explicitly, so a present
      // ticketType equal to openTicket is rejected.
      if ((coder.isStrictCodingEnabled()) && (value.ticketType.abstractEqualTo(ticketType__default)))
      {
        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'ticketType' field is present in the encoding but is identical to the default value of the field");
      }
    }
    else
    {
      value.ticketType = null;
    }

    if (optionFlags[8] != false)
    {
      try
      {
        int index;
        if (in.readBit() == false)
        {
          // LinkMode has two root values, so the root index takes one constrained bit (0..1), and
          // extension indexes start at 2.
          index = (int)coder.decodeConstrainedWholeNumber(in, 0L, 1L);
          if ((index < 0) || (index > 1))
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
          value.linkMode = Asn1LinkMode.valueAt(index);
        }
        else
        {
          index = (int)coder.decodeNormallySmallNumber(in) + 2;

          if (index < 0)
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
          value.linkMode = Asn1LinkMode.unknownEnumerator();
        }
      }
      catch (Exception exception) {
        VisitorException e = DecoderException.wrapException(exception);
        e.appendFieldContext("linkMode", "LinkMode");
        throw e;
      }

      // In strict mode, a present linkMode equal to issuedTogether is rejected for the same reason
      // as ticketType.
      if ((coder.isStrictCodingEnabled()) && (value.linkMode.abstractEqualTo(linkMode__default)))
      {
        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'linkMode' field is present in the encoding but is identical to the default value of the field");
      }
    }
    else
    {
      value.linkMode = null;
    }

    // The extension bit was set, so a bitmap follows: its length, then one presence bit per
    // addition. This type defines no additions, so each addition marked present is skipped as an
    // opaque octet field.
    if (optionFlags[0] != false)
    {
      int extensionAdditions = coder.decodeNormallySmallLength(in);

      // A length that needs more fragments means 16384 or more additions, which is rejected
      // outright.
      if (coder.moreFragments())
        throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
      int seqCount = 0;
      if (extensionAdditions > 0)
      {
        // count the extension additions flagged as present
        for (int i = 0; i < extensionAdditions + 0; ++i)
        {
          if (in.readBit())
            ++seqCount;
        }
      }
      coder.createNestedStream(in).close();

      for (int i = 0; i < seqCount; ++i)
      {
        try
        {
          PerOctets.skip(coder, in);
        }
        catch (Exception exception)
        {
          VisitorException e = DecoderException.wrapException(exception);
          e.appendExtensionContext(null, i);
          throw e;
        }
      }

      // In strict mode, setting the extension bit with an all-zero bitmap is an invalid encoding.
      if ((coder.isStrictCodingEnabled()) && (seqCount == 0))
      {
        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
      }
    }

    return value;
  }

  /**
   * Returns the number of bits written: it starts at 9 for the extension bit and the eight
   * presence bits, and each field adds the bit count its encoder returns.
   */
  public static int encodeValue(PerCoder coder, OutputBitStream out, Asn1TicketLinkType value)
    throws IOException, EncoderException, EncodeFailedException, VisitorException
  {
    // The ticketType presence bit; a canonical coder clears it when the value equals the default.
    // For example, linkMode issuedTogether is written as absent, decodes to null, and getLinkMode
    // then still yields issuedTogether.
    boolean j = value.ticketType != null;
    if ((j) && (coder.isCanonical()) && (value.ticketType.abstractEqualTo(ticketType__default))) {
      j = false;
    }
    boolean t = value.linkMode != null;
    if ((t) && (coder.isCanonical()) && (value.linkMode.abstractEqualTo(linkMode__default))) {
      t = false;
    }
    int i = 9;

    out.writeBit(false);
    out.writeBit(value.referenceIA5 != null);
    out.writeBit(value.referenceNum != null);
    out.writeBit(value.issuerName != null);
    out.writeBit(value.issuerPNR != null);
    out.writeBit(value.productOwnerNum != null);
    out.writeBit(value.productOwnerIA5 != null);
    out.writeBit(j);
    out.writeBit(t);

    if (value.referenceIA5 != null)
    {
      try
      {
        i += PerKMCString.encode(coder, value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, out);
      }
      catch (Exception exception) {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("referenceIA5", "IA5String");
        throw e;
      }
    }

    if (value.referenceNum != null)
    {
      try
      {
        i += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), out);
      }
      catch (Exception exception) {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("referenceNum", "INTEGER");
        throw e;
      }
    }

    if (value.issuerName != null)
    {
      try
      {
        i += PerUTF8.encode2(coder, value.issuerName.stringValue(), out);
      }
      catch (Exception exception) {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("issuerName", "UTF8String");
        throw e;
      }
    }

    if (value.issuerPNR != null)
    {
      try
      {
        i += PerKMCString.encode(coder, value.issuerPNR.stringValue(), _cEPAInfo_issuerPNR, out);
      }
      catch (Exception exception) {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("issuerPNR", "IA5String");
        throw e;
      }
    }

    if (value.productOwnerNum != null)
    {
      try
      {
        long l = value.productOwnerNum.longValue();
        // Range-checked before encoding, so a productOwnerNum of 0 or 32001 fails here with a
        // value-range error instead of producing bits.
        if ((l < 1L) || (l > 32000L))
          throw new EncoderException(ExceptionDescriptor._valueRange, null, l);
        i += coder.encodeConstrainedWholeNumber(l, 1L, 32000L, out);
      }
      catch (Exception exception) {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("productOwnerNum", "INTEGER");
        throw e;
      }
    }

    if (value.productOwnerIA5 != null)
    {
      try
      {
        i += PerKMCString.encode(coder, value.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, out);
      }
      catch (Exception exception) {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("productOwnerIA5", "IA5String");
        throw e;
      }
    }

    if (j)
    {
      try
      {
        // An unknown enumerator keeps no index it could be written back with, so re-encoding one
        // that was decoded from an extension value throws.
        if (value.ticketType.isUnknownEnumerator())
          throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");

        int index = value.ticketType.indexOf();

        if (index < 0)
          throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.ticketType.longValue());
        // Index 0..3 is written as a 0 bit plus a constrained number, and larger indexes as a 1
        // bit plus index minus 4; the ++i counts that leading bit.
        boolean small = index < 4;
        out.writeBit(!small);
        ++i;

        i += (small ? coder.encodeConstrainedWholeNumber(index, 0L, 3L, out) : coder.encodeNormallySmallNumber(index - 4, out));
      }
      catch (Exception exception)
      {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("ticketType", "TicketType");
        throw e;
      }
    }

    if (t)
    {
      try
      {
        if (value.linkMode.isUnknownEnumerator())
          throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");

        int index = value.linkMode.indexOf();

        if (index < 0)
          throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.linkMode.longValue());
        // Same scheme as ticketType with a two-value root: index 0..1 is constrained, and larger
        // indexes are written as index minus 2.
        boolean small = index < 2;
        out.writeBit(!small);
        ++i;

        i += (small ? coder.encodeConstrainedWholeNumber(index, 0L, 1L, out) : coder.encodeNormallySmallNumber(index - 2, out));
      }
      catch (Exception exception)
      {
        VisitorException e = EncoderException.wrapException(exception);
        e.appendFieldContext("linkMode", "LinkMode");
        throw e;
      }

    }

    // Covers the preamble and the fields only; encodeValue itself never writes extension
    // additions.
    return i;
  }
}
