/*
 * Encodes and decodes ASN.1 values with the Basic Encoding Rules, dispatching each value to its
 * own BERDecodable, BERPartialDecodable or BEREncodable code. Each public decode reopens a reused
 * input, and decodePdu reads the first tag and length, picks the target value (given, or created
 * from the tag by a BerTagToType) and attaches the project. It then delegates, optionally
 * validates constraints, and closes the input. Encode calls validate the value and hand it to its
 * own encoder with a reused OSSRevOutputStream, then flush it. The encode helpers issue writes
 * from the end of a value toward its start, while each multi-byte write keeps forward order.
 * Shared scratch state (mOctetBuffer, accumulator, unusedBits, mPDU) lives on the coder, so one
 * coder runs one call at a time.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ContentHandler;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.RelaySafeEnumerated;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.ByteBufferInputStream;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.PartialDecodeAbortException;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Stack;

/**
 * <font size=2>
 *
 * The BerCoder is the encoder/decoder for the Basic-Encoding-Rules (BER)
 * of ASN.1.
 */


public class BerCoder extends Coder
{
  /**
   * Values of mVariant; usingDefiniteLength compares mVariant only against cDEFINITE.
   */
  public static final int cDEFINITE = 0;
  public static final int cINDEFINITE = 1;

  /**
  * Default coder options.
  */
  protected static final int DEFAULT_OPTIONS = 0;

  /**
  * Identification string for the Basic Encoding Rules
  */
  public final static String BER_CODER = "Basic Encoding Rules (BER) Coder";


  /**
  * Identification string for the Canonical Encoding Rules
  */
  public final static String CER_CODER = "Canonical Encoding Rules (CER) Coder";

  /**
  * Identification string for the Distinguished Encoding Rules
  */
  public final static String DER_CODER = "Distinguished Encoding Rules (DER) Coder";


  /**
   * Indexed by the two class bits of a tag's first octet; index 2 is empty, so context-specific
   * tags print as just the number, for example "[3]".
   */
  public static final String tagClassNames[] = {"UNIVERSAL ", "APPLICATION ", "", "PRIVATE "};


  /**
   * Formats a tag packed big-endian into the low bytes of an int, first identifier octet highest.
   * Nothing above the first octet is set, so tag >>> (shift+6) leaves just the class in 0..3. For
   * 0x30, shift is 0, class 0 and value 16, giving "[UNIVERSAL 16]".
   */
  public static String formatTag(int tag)
  {
    int shift = getTagFirstOctetBitOffset(tag);
    int tagClass = tag >>> (shift+6);
    int value;
    if (((tag >> shift) & 0x1F) == 0x1F)
    {
      shift -= Byte.SIZE;
      value = 0;
      do {
        // Long form: the 7-bit groups of the following octets are concatenated. For 0xBF8101 the
        // class is 2, the groups are 1 and 1, and the value is (1<<7)|1 = 129, giving "[129]".
        value =	(value << 7) | ((tag >> shift) & 0x7F);
        shift -= Byte.SIZE;
      } while (shift >= 0);
    }
    else
      value = tag & 0x1F;

    return "[" + tagClassNames[tagClass] + value + "]";
  }

  /**
   * Created on the first decode of each input kind and reopened on later calls instead of being
   * rebuilt.
   */
  public DecoderInputStream inputStream;
  public DecoderInputByteBuffer byteBufferInput = null;

  /**
   * Unused trailing bit count of the last BIT STRING decoded, kept in 0..7 by masking with 7;
   * callers read it through getUnused after decodeBitString.
   */
  public int unusedBits = 0;

  /**
   * Single output reused by makeOutput for every encode call; each call reopens it on a new
   * target.
   */
  public OSSRevOutputStream outputStream;
  /**
  * Returns {@code true} if the default BER encoding currently being
  * used is definite length otherwise {@code false} is returned
  * indicating an indefinite length encoding is being used.
  * @return definiteLength
  */

  public boolean usingDefiniteLength()
  {
    return mVariant == cDEFINITE;
  }

  public final int getUnused()
  {
    return this.unusedBits;
  }

  /**
   * Collects the contents of constructed string segments during one decode call; the decode
   * methods that create it set it back to null when done.
   */
  public ByteArrayOutputStream accumulator = null;



  /**
  * Returns the default coder options.
  * @return default options
  */
  public static int getDefaultOptions() { return DEFAULT_OPTIONS; }

  /*
  * @see com.obvivia.coders.Coder#getDefaultOptions()
  */
  @Override
  public int defaultOptions() { return getDefaultOptions(); }

  /**
   * Returns the bit offset (24, 16, 8 or 0) of the highest nonzero byte, which is where the first
   * identifier octet sits. For 0x1F81 it is 8, and a tag of 0 gives 0.
   */
  public static int getTagFirstOctetBitOffset(int tag)
  {
    int shift = 24;
    while (shift > 0)
    {
      if ((tag & (0xFF << shift)) != 0)
      {
        break;
      }

      shift -= 8;
    }
    return shift;
  }

  /*
  * Skips the contents of the current element, including nested
  * indefinite length elements up to their end of contents octets
  */
  public static void skipContents(DecoderInput in)
    throws DecoderException
  {
    // Precondition: the current element's identifier and length are already read, with mLength
    // negative for indefinite length. tag starts nonzero so that element is handled first: a
    // definite one is skipped and the method returns at once. An indefinite one raises depth to 1,
    // and each nested indefinite element adds one until matching end-of-contents octets bring
    // depth back to zero.
    int depth = 0;
    int tag = 1;
    while (true)
    {
      if (tag != 0)
      {
        int length = in.mLength;
        if (length < 0)
          depth++;
        else
          in.skip(length);
      }
      else
      {
        // An end-of-contents pair must be 00 00; a tag of 0 with a nonzero length is rejected.
        if (in.mLength != 0)
          throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
        depth--;
      }
      if (depth == 0)
        return;
      tag = in.decodeTagLength();
    }
  }

  /**
   * Set only while an encode is traced; events are then held here and handed to the tracer in
   * reverse of the order they were pushed when the outermost closeTracer runs.
   */
  public Stack<TraceEvent> traceStack  = null;

  /**
   * Only the outermost of nested open calls opens the tracer, creating the default one if none is
   * set. Every call must be paired with closeTracer, and tracingEnabled must give the same answer
   * for both.
   */
  public void openTracer()
  {
    if (this.tracingEnabled())
    {
      mRecursiveCallCount ++;
      if (mRecursiveCallCount == 1)
      {
        if (this.mTracer == null)
        {
          mTracer = this.getDefaultTracer();
        }
        mTracer.open();

        // Events are buffered only while encoding; during decoding traceStack is null and trace
        // forwards each event directly.
        if (encoding())
        {
          this.traceStack = new Stack<TraceEvent>();
        }
        else
          this.traceStack = null;
      }
    }
  }


  /**
   * Undoes one openTracer level; at depth zero it pops all buffered events into the tracer, then
   * emits BerTraceEnd and closes the tracer.
   */
  public void closeTracer()
  {
    if (this.tracingEnabled())
    {
      --mRecursiveCallCount;
      if (mRecursiveCallCount == 0 && this.mTracer != null)
      {

        if (this.traceStack != null)
        {
          while (!this.traceStack.empty())
            this.mTracer.trace(traceStack.pop());
        }
        this.traceStack = null;

        this.mTracer.trace(new BerTraceEnd());
        this.mTracer.close();
      }
    }
  }

  /**
   * Needs mTracer set when no stack is active, which openTracer ensures while tracing is enabled.
   */
  public void trace(TraceEvent event)
  {
    if (traceStack == null)
      mTracer.trace(event);
    else
      traceStack.push(event);
  }

  @Override
  public Tracer getDefaultTracer()
  {
    return new BerTracer();
  }


  public void startDecoding() {}

  /*
  * Consume nb end of contents tags from the stream
  */
  public final void consumeEOCs(DecoderInput in, int nb)
    throws DecoderException
  {
    // Reads one two-octet pair per pass: a nonzero first octet means the expected end-of-contents
    // is missing, and a nonzero second octet is a nonstandard one. Because the loop tests the
    // count after reading, nb of 0 or less still consumes one pair; nb of 2 reads four octets.
    do {
      in.read(mOctetBuffer, 0, 2);
      if (mOctetBuffer[0] != 0)
        throw new DecoderException(ExceptionDescriptor._expec_eoc, null);
      if (mOctetBuffer[1] != 0)
        throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
      if (--nb <= 0)
        break;
    }
    while (true);
  }

  /**
   * Recursively appends the data octets of a BIT STRING, primitive or constructed, to accumulator,
   * which the caller must create first. The unused bit count of the segment decoded last stays in
   * this.unusedBits.
   */
  public final void decodeConstructedBits(DecoderInput in)
    throws DecoderException
  {
    int unusedBits;
    int inputLength = in.mLength;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      if (inputLength > 0)
      {
        // The first contents octet is the unused bit count: above 7 is rejected unless relaxed
        // decoding is on. A one-octet value (no data bits) must declare zero unused bits.
        unusedBits = in.read();
        if (!relaxedDecodingEnabled() && unusedBits > 7)
          throw new DecoderException(ExceptionDescriptor._extra_bits, null, unusedBits);
        if (1 == inputLength && unusedBits > 0)
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, unusedBits);
        this.unusedBits = unusedBits & 7;
        --inputLength;
      }

      byte[] tempBuffer = readContents(in, inputLength);
      try {
        this.accumulator.write(tempBuffer);
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
    }
    else
    {
      if (inputLength < 0)
      {
        for (;;)
        {
          unusedBits = in.decodeTagLength();
          if (unusedBits == 0)
            break;
          // Only the final segment may have unused bits, so a nonzero count left by an earlier
          // segment fails as soon as another segment follows.
          if (this.unusedBits != 0)
            throw new DecoderException(ExceptionDescriptor._bit_str_comp, null);
          // Inside an indefinite-length constructed value only a primitive BIT STRING tag (3) is
          // accepted here.
          if (3 != unusedBits)
            in.raiseTagMismatchException(unusedBits);
          this.decodeConstructedBits(in);
        }
        if (in.mLength != 0)
          throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
      }
      else
      {
        int local_pos;
        while (inputLength > 0)
        {
          if (this.unusedBits != 0)
            throw new DecoderException(ExceptionDescriptor._bit_str_comp, null);
          local_pos = in.position();
          unusedBits = in.decodeTagLength();
          // Definite form accepts primitive (3) or constructed (35, that is 0x23) segments and
          // subtracts each segment's full size from position differences. For a length of 10
          // holding two segments 03 03 00 AA BB, it counts 10, 5, then 0; overshooting below zero
          // raises an inconsistent length error.
          if (3 != unusedBits && 35 != unusedBits)
            in.raiseTagMismatchException(unusedBits);
          this.decodeConstructedBits(in);
          inputLength -= (in.position() - local_pos);
        }
        if (inputLength < 0)
          throw new DecoderException(ExceptionDescriptor._inconsis_len, null);
      }
    }
    return;
  }

  /**
   * Same walk as decodeConstructedBits for OCTET STRING segments, with no unused bit octet,
   * appending every primitive segment's contents to accumulator.
   */
  public final void decodeConstructedOctets(DecoderInput in)
    throws DecoderException
  {
    int inputLength = in.mLength;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      byte[] tempBuffer = readContents(in, inputLength);
      try {
        this.accumulator.write(tempBuffer);
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
    }
    else
    {
      int tag;
      if (inputLength < 0)
      {
        for (;;)
        {
          tag = in.decodeTagLength();
          if (tag == 0)
            break;
          // Indefinite form accepts only primitive OCTET STRING segments (tag 4) up to the
          // end-of-contents octets, whose length must be 0.
          if (4 != tag)
            in.raiseTagMismatchException(tag);
          this.decodeConstructedOctets(in);
        }
        if (in.mLength != 0)
          throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
      }
      else
      {
        int local_pos;
        while (inputLength > 0)
        {
          local_pos = in.position();
          tag = in.decodeTagLength();
          // Definite form accepts tag 4 or its constructed form 36 (0x24) and counts the consumed
          // octets down to zero.
          if (4 != tag && 36 != tag)
            in.raiseTagMismatchException(tag);
          this.decodeConstructedOctets(in);
          inputLength -= (in.position() - local_pos);
        }
        if (inputLength < 0)
          throw new DecoderException(ExceptionDescriptor._inconsis_len, null);
      }
    }
    return;
  }

  /**
   * Builds a separate decoder input over a byte array, outside the reused inputStream and
   * byteBufferInput.
   */
  public DecoderInput createAsideInput(byte[] bytes)
  {
    return new DecoderInputByteBuffer(ByteBuffer.wrap(bytes), this);
  }

  public EncoderOutput createAsideOutput()
  {
    return new OSSRevOutputStream(null);
  }

  /**
   * Separate output that writes through to the given stream; the no-argument form has no
   * underlying stream.
   */
  public EncoderOutput createAsideOutput(OutputStream os)
  {
    return new OSSRevOutputStream(new EncoderOutputStream(os));
  }

  /**
   * A null pdu is allowed here, and decodePdu then picks the type from the tag; beginDecoding and
   * endDecoding always run as a pair.
   */
  @Override
  public AbstractData decode(InputStream in, AbstractData pdu)
    throws DecoderException
  {
    if (in == null)
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    try {
      this.beginDecoding();
      if (this.inputStream == null)
        this.inputStream = new DecoderInputStream(in, this);
      else
        this.inputStream.open(in);
      return this.decodePdu(this.inputStream, pdu, null);
    }
    finally {
      this.endDecoding();
    }
  }

  /**
   * Unlike the stream form, this one also rejects a null pdu.
   */
  @Override
  public AbstractData decode(ByteBuffer in, AbstractData pdu)
      throws DecoderException
  {
    if (in == null || pdu == null)
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    try {
      this.beginDecoding();
      if (this.byteBufferInput == null)
        this.byteBufferInput = new DecoderInputByteBuffer(in, this);
      else
        this.byteBufferInput.open(in);
      return this.decodePdu(this.byteBufferInput, pdu, null);
    }
    finally {
      this.endDecoding();
    }
  }

  /**
   * Decodes with an explicit tag-to-type map in place of a preset value; the input stream is not
   * null-checked here.
   */
  public AbstractData decode(InputStream in, BerTagToType ttt)
      throws DecoderException
    {
      try {
        this.beginDecoding();
        if (this.inputStream == null)
          this.inputStream = new DecoderInputStream(in, this);
        else
          this.inputStream.open(in);
        return this.decodePdu(this.inputStream, null, ttt);
      }
      finally {
        this.endDecoding();
      }
    }
  public AbstractData decode(ByteBuffer in, BerTagToType ttt)
        throws DecoderException
  {

      // Wraps the buffer as a stream and decodes through the stream form; try-with-resources
      // closes the wrapper even on failure.
      try (ByteBufferInputStream bis = getInputStream(in)) {

        return decode(bis, ttt);

      }
    }

  /**
   * Runs a partial decode in which the content handler receives the decoded parts instead of a
   * complete value.
   */
  @Override
  public void decodePartial(InputStream in, ContentHandler decoder)
    throws DecoderException
  {
    if (in == null)
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    try {
      this.beginDecoding();
      if (this.inputStream == null)
        this.inputStream = new DecoderInputStream(in, this);
      else
        this.inputStream.open(in);
      this.doDecodePartial(this.inputStream, decoder);
    }
    finally {
      this.endDecoding();
    }
  }

  /**
   * The first tag and length are read before the target is chosen, because a BerTagToType needs
   * the tag to create the value. Any failure in that read is wrapped as a DecoderException.
   */
  public final AbstractData decodePdu
    ( DecoderInput in
    , AbstractData pdu
    , BerTagToType ttt
    ) throws DecoderException
  {
    if (in == null)
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    int tag;
    try {
      tag = in.decodeTagLength();
    }
    catch (Exception e)
    {
      throw DecoderException.wrapException(e);
    }
    // Without a value or a map, the project's PDU decoder is used; one that is not a BerTagToType
    // means the project has no BER support.
    if (pdu == null && ttt == null)
    {
      try {
        ttt = (BerTagToType) getProject().getPDUdecoder();
      }
      catch (ClassCastException error) {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
      }
    }

    if (pdu == null && ttt != null)
    {
      try {
        pdu = ttt.createBerInstance(tag);
      }
      catch (Exception e) {
        throw DecoderException.wrapException(e);
      }
    }

    BERDecodable decoder;
    try {
      // A value that cannot decode BER fails either as unsupported rules, if it is a PDU, or as
      // not a PDU.
      decoder = (BERDecodable) pdu;
    }
    catch (ClassCastException error) {
      if (pdu.isPDU())
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
      else
        throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
    }
    // mPDU marks the top-level value so nested code can recognise it through isPDU; the finally
    // block clears it.
    this.mPDU = pdu;
    try {
      ExceptionDescriptor ex_desc = this.initPDUInfo();
      if (ex_desc != null)
        throw new DecoderException(ex_desc, null);
      try {
        pdu = decoder.decode(this, in, tag);
        if (this.getProject().supportsConstraints() && constraintsEnabled())
         decValidate(pdu);
      }
      catch (OutOfMemoryError er)
      {
        // Memory and stack exhaustion errors are wrapped with the value's type name and rethrown
        // as the checked VisitorException without declaring it.
        VisitorException error = DecoderException.wrapError(er);
        error.appendFieldContext(null, pdu.getTypeName());
        throw sneakyThrow(error);
      }
      catch (StackOverflowError er)
      {
        VisitorException error = DecoderException.wrapError(er);
        error.appendFieldContext(null, pdu.getTypeName());
        throw sneakyThrow(error);
      }
    }
    finally {
      // The input is closed after every attempt, and failures while closing are ignored so they
      // cannot hide the decode result or error.
      this.mPDU = null;
      try {
        in.close();
      }
      catch (Exception ex) {}
    }
    return pdu;
  }

  /**
   * Runs a partial decode of the given value at the already read tag and returns it as
   * AbstractData.
   */
  public AbstractData decodePOT
    ( DecoderInput in
    , BERPartialDecodable pot
    , int tag
    ) throws DecoderException
  {
    pot.decodePartial(this, in, tag);
    return ((AbstractData) pot);
  }


  /**
   * Mirrors decodePdu, but takes the target type from the content handler and stores the handler
   * on the coder so nested partial decoders can reach it.
   */
  public void doDecodePartial
    ( DecoderInput in
    , ContentHandler contentHandler
    ) throws DecoderException
  {
    if (in == null)
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    AbstractData pot = contentHandler.getContentType();
    BerTagToType ttt = null;
    int tag;
    try {
      tag = in.decodeTagLength();
    }
    catch (Exception e)
    {
      throw DecoderException.wrapException(e);
    }
    if (pot == null)
    {
      try {
        ttt = (BerTagToType) getProject().getPDUdecoder();
      }
      catch (ClassCastException error) {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
      }
    }

    if (pot == null && ttt != null)
    {
      try {
        pot = ttt.createBerInstance(tag);
      }
      catch (Exception e) {
        throw DecoderException.wrapException(e);
      }
    }

    this.content_handler = contentHandler;
    BERPartialDecodable d;
    try {
      d = (BERPartialDecodable) pot;
    }
    catch (ClassCastException error) {
      if (pot.isPDU())
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
      else
        throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
    }
    this.mPDU = pot;
    try {
      ExceptionDescriptor ex_desc = this.initPDUInfo();
      if (ex_desc != null)
        throw new DecoderException(ex_desc, null);
      try {
        // A PartialDecodeAbortException ends decoding early without an error; the finally block
        // still clears mPDU and closes the input.
        d.decodePartial(this, in, tag);
      }
      catch (PartialDecodeAbortException e) {}
      catch (OutOfMemoryError er)
      {
        VisitorException error = DecoderException.wrapError(er);
        error.appendFieldContext(null, pot.getTypeName());
        throw sneakyThrow(error);
      }
      catch (StackOverflowError er)
      {
        VisitorException error = DecoderException.wrapError(er);
        error.appendFieldContext(null, pot.getTypeName());
        throw sneakyThrow(error);
      }
    }
    finally {
      this.mPDU = null;
      try {
        in.close();
      }
      catch (Exception ex) {}
    }
  }

  /**
   * A null target is used when the result goes to a ByteBuffer; flushTo then moves the collected
   * octets.
   */
  public final OSSRevOutputStream makeOutput(EncoderOutputStream os) {

    if  (this.outputStream == null)
      this.outputStream = new OSSRevOutputStream();

    this.outputStream.open(os);
    return this.outputStream;
  }

  @Override
  public OutputStream encode(AbstractData pdu, OutputStream os)
    throws EncoderException
  {
    BEREncodable encoder;
    try {
      // beginEncoding runs before the null check so the outer finally always pairs it with
      // endEncoding.
      this.beginEncoding();
      if (pdu == null)
        throw new EncoderException(ExceptionDescriptor._bad_argument, null);
      try {
        encoder = (BEREncodable) pdu;
      }
      catch (ClassCastException e) {
        if (pdu.isPDU())
          throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
        else
          throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
      }
      try {
        this.mPDU = pdu;
        ExceptionDescriptor ex_desc = this.initPDUInfo();
        if (ex_desc != null)
        {
          throw new EncoderException(ex_desc, null);
        }
        if (this.getProject().supportsConstraints() && constraintsEnabled())
          encValidate(pdu);

        // Constraint validation runs before any octet is written; flush pushes the collected
        // encoding to os, which is returned as is.
        OSSRevOutputStream bsOut = this.makeOutput(new EncoderOutputStream(os));
        encoder.encode(this, bsOut);
        bsOut.flush();
        return os;
      }
      finally {
        this.mPDU = null;
      }
    }
    finally {
      this.endEncoding();
    }
  }

  @Override
  public ByteBuffer encode(AbstractData pdu, ByteBuffer buf) throws EncoderException {
      BEREncodable encoder;
      try {
        this.beginEncoding();
        if (pdu == null)
          throw new EncoderException(ExceptionDescriptor._bad_argument, null);
        try {
          encoder = (BEREncodable) pdu;
        }
        catch (ClassCastException e) {
          if (pdu.isPDU())
            throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
          else
            throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
        }
        try {
          this.mPDU = pdu;
          ExceptionDescriptor ex_desc = this.initPDUInfo();
          if (ex_desc != null)
          {
            throw new EncoderException(ex_desc, null);
          }
          if (this.getProject().supportsConstraints() && constraintsEnabled())
            encValidate(pdu);


          OSSRevOutputStream bsOut = this.makeOutput(null); //needed to write into Bytebuffer
          encoder.encode(this, bsOut);
          // The collected octets are delivered into buf through flushTo, whose result is returned.
          return bsOut.flushTo(buf, false);

        }
        finally {
          this.mPDU = null;
        }
      }
      finally {
        this.endEncoding();
      }
	}

  @Override
  public ByteBuffer encode(AbstractData pdu) throws EncoderException {
      BEREncodable encoder;
      try {
        this.beginEncoding();
        if (pdu == null)
          throw new EncoderException(ExceptionDescriptor._bad_argument, null);
        try {
          encoder = (BEREncodable) pdu;
        }
        catch (ClassCastException e) {
          if (pdu.isPDU())
            throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "BER");
          else
            throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
        }
        try {
          this.mPDU = pdu;
          ExceptionDescriptor ex_desc = this.initPDUInfo();
          if (ex_desc != null)
          {
            throw new EncoderException(ex_desc, null);
          }
          if (this.getProject().supportsConstraints() && constraintsEnabled())
            encValidate(pdu);


          OSSRevOutputStream bsOut = this.makeOutput(null); //needed to write into Bytebuffer
          encoder.encode(this, bsOut);
          // Same as the buffer form, but flushTo receives null and supplies the buffer that is
          // returned.
          return bsOut.flushTo(null, false);

        }
        finally {
          this.mPDU = null;
        }
      }
      finally {
        this.endEncoding();
      }
	}

  /**
   * Identity test: true only for the exact object currently being encoded or decoded.
   */
  public boolean isPDU(Object pdu)
  {
    return pdu == this.mPDU;
  }

  /**
   * Initialize PDU information.<br>
   *
   */

  public ExceptionDescriptor initPDUInfo()
  {
    // Maps the project's attach result to an error descriptor. A missing project or a null result
    // gives _uae, and the project itself means success (null). The coder itself gives _expired,
    // and any other object gives _uae1.
    ASN1Project p = this.mProject;
    Object obj = (p == null)? null:p.attach(this);
    if (obj == null)
      return ExceptionDescriptor._uae;
    if (obj == this.mProject)
      return null;
    if (obj == this)
      return ExceptionDescriptor._expired;
    else
      return ExceptionDescriptor._uae1;
  }



  @Override
  public String toString()
  {
    return BER_CODER;
  }

  /**
   * 16-byte scratch shared by consumeEOCs, encodeLengthTagToOctetBuffer and the string encoders;
   * each overwrites it, so a result left here must be used before the next of them runs.
   */
  public byte[] mOctetBuffer = new byte[16];

  /**
  * Constructor
  * @param project
  */


  public BerCoder(ASN1Project project)
  {
    super(project);
  }

  public BerCoder(Coder coder)
  {
    super(coder);
  }



  /**
  * Encodes an <tt>INTEGER</tt> object.
  * @param out the <tt>EncoderOutput</tt> where the encoded bits will be written.
  * @return count encoded byte count
  */

  public int encodeInteger(long value, EncoderOutput out)
    throws EncoderException
  {

    // Computes the minimal two's complement length; a negative value is complemented so both signs
    // share one magnitude test. The first octet carries 7 bits plus the sign and each further
    // octet 8. For 127: 127>>7 is 0, so one octet. For 128: two octets, written 0x80 then 0x00.
    // For -129: ~(-129) is 128, two octets 0x7F then 0xFF.
    long uvalue = value;
    if (uvalue < 0 )
      uvalue = ~uvalue;

    int nb = 1;
    for (uvalue >>= 7; uvalue != 0; uvalue >>= 8)
       ++nb;

    return writeInt(out, (byte) nb, value);
  }
  /**
   * Writes count octets lowest first; the arithmetic shift copies the sign into the higher octets,
   * so a negative value gets 0xFF padding. count is at most 8 for a long.
   */
  public int writeInt
    (  EncoderOutput out
    , byte count
    , long value
    ) throws EncoderException
  {
    byte nb = count;
    do {
      out.write((int)(value & 0xFF));
      value >>= 8;
    } while (--nb > 0);
    return count;
  }

  /**
   * Same length computation as the long form, applied to the INTEGER's longValue.
   */
  public int encodeInteger(INTEGER value, EncoderOutput out)
    throws EncoderException
  {
    int count = 0;
    long v = value.longValue();
    long uvalue = v < 0 ? ~v : v;
    byte nb = 1;
    for (uvalue >>= 7; uvalue != 0; uvalue >>= 8)
       ++nb;
    int conLength=0;
    count += conLength;
    return count += writeInt(out, nb, v);
  }

  /*
  * Writes the length and then the tag, right aligned, into mOctetBuffer
  * and returns the index of the first written byte
  */
  public final int encodeLengthTagToOctetBuffer(int length, int tag)
  {
    // Returns the index of the first octet; the encoding spans from there to index 15. A length
    // under 128 takes one octet, and -1 gives 0x80, the indefinite marker.
    byte[] buffer = this.mOctetBuffer;
    int pos = 15;
    if (length < 128)
    {
      // -1 marks the indefinite length form
      buffer[15] = length == -1 ? (byte) 0x80 : (byte) length;
    }
    else
    {
      // Long form: length octets go leftward from index 15. After k octets pos is 15-k, so
      // -113-pos equals -128+k, the byte 0x80|k. For 300 (0x012C): [15]=0x2C, [14]=0x01,
      // [13]=0x82.
      while (length != 0)
      {
        buffer[pos] = (byte) length;
        length >>= 8;
        pos--;
      }
      buffer[pos] = (byte) (-113 - pos);
    }
    // Tag octets go to the left of the length, lowest tag byte first. At most four tag bytes are
    // written, so the tag plus a four-octet length always fits in the 16-byte buffer.
    pos--;
    // Continuing the example with tag 0x30, the result index is 12 and octets 12..15 read 30 82 01
    // 2C.
    buffer[pos] = (byte) tag;
    int rest = tag >>> 8;
    if (rest != 0)
    {
      pos--;
      buffer[pos] = (byte) rest;
      rest >>= 8;
      if (rest != 0)
      {
        pos--;
        buffer[pos] = (byte) rest;
        rest >>= 8;
        if (rest != 0)
        {
          pos--;
          buffer[pos] = (byte) rest;
        }
      }
    }
    return pos;
  }

  /**
   * Writes only the low byte of each character. Values of at most 16 characters go out in one
   * forward-order block through mOctetBuffer; longer ones go out one byte at a time, starting from
   * the last character.
   */
  public int encodeString1(AbstractString16 value, EncoderOutput out)
    throws EncoderException
  {
    int nb = value.getSize();
    byte[] buffer = this.mOctetBuffer;
    if (nb <= buffer.length)
    {
      int i = nb;
      while (--i >= 0)
        buffer[i] = (byte) value.getChar(i);
      out.write(buffer, 0, nb);
    }
    else
    {
      int i = nb;
      while (--i >= 0)
        out.write((byte) value.getChar(i));
    }
    return nb;
  }

  /**
   * Same two paths as the 16-bit form, applied to the string's byte array.
   */
  public int encodeString1(UTF8String value, EncoderOutput out)
    throws EncoderException
  {
    byte[] value_bytes = value.byteArrayValue();
    int nb = value_bytes.length;
    byte[] buffer = this.mOctetBuffer;
    if (nb <= buffer.length)
    {
      int i = nb;
      while (--i >= 0)
        buffer[i] = value_bytes[i];
      out.write(buffer, 0, nb);
    }
    else
    {
      int i = nb;
      while (--i >= 0)
        out.write(value_bytes[i]);
    }
    return nb;
  }

  /**
   * Encode the byte string argument to the output stream as a BER OBJECT IDENTIFIER.
   * @param value the arr of bytes, each byte representing a value
   * @param out the output stream
   */
  public int encodeObjectIdentifier(
    AbstractObjectIdentifier value,
    EncoderOutput out
  )
    throws EncoderException
  {
    // The stored contents octets are written unchanged as one block; an empty value writes nothing
    // and returns 0.
    int nb = value.byteArrayValue().length;
    if (nb > 0)
    {
      out.write(value.byteArrayValue(), 0, nb);
    }
    return nb;
  }


  /**
   * writes the 8 bytes of the value followed by a zero byte to the given
   * output stream.
   *
   * @param u_value a value to be written to the byte stream.
   *
   * @param out the output stream.
   *
   * @return number of bytes written
   */

  public int encodeUnsignedLong(long u_value, EncoderOutput out)
    throws EncoderException
  {
    // Emits eight octets lowest first, then a zero octet after the most significant one. In the
    // low-to-high order encodeInteger also uses, that zero is the leading sign octet, so a value
    // with the top bit set still reads as non-negative. A u_value of -1 gives 00 followed by eight
    // FF octets; the result is always 9.
    byte nb = 0;
    do {
      out.write((int) (u_value & 0xFF));
      u_value >>= 8;
    } while (++nb < Long.BYTES);
    out.write(0);
    return 1+Long.BYTES;
  }



  /**
  * writes 2-byte unicode string to the given output stream.
  *
  * @param value a string whose bytes need to be written to the byte stream
  *            specified.
  *
  * @param out the output stream to write the string to.
  */

  public int encodeString2(AbstractString16 value, EncoderOutput out)
    throws EncoderException
  {
    // Emits at most eight characters per pass, taking the string from its end. Inside each block,
    // characters are big-endian and in forward order. Three characters give one 6-octet block; 20
    // characters give blocks for characters 12..19, then 4..11, then 0..3.
    int size = value.getSize();
    int nb = size;
    byte[] buffer = this.mOctetBuffer;
    int limit = buffer.length;
    while (nb > 0)
    {
      // Set limit to the number of bytes written to buffer in this pass,
      // an even number at most.
      //
      limit = Math.min(2*nb, limit);

      // Write i+1 bytes to buffer in this pass (the loop is converting
      // characters to a byte representation).
      //
      int i = limit;
      // Each turn stores one character at i and i-1, low byte on the right; the extra decrement in
      // the body steps i past both slots.
      while (--i > 0)
      {
        int c = value.getChar(--nb);
        buffer[i--] = (byte)(c);
        buffer[i] = (byte)(c >> 8);
      }
      out.write(buffer, 0, limit);
    }
    return 2*size;
  }

  /**
   * Same chunking as encodeString2 with four octets per character, so each pass holds up to four
   * characters in big-endian order.
   */
  public int encodeString4(AbstractString32 value, EncoderOutput out)
    throws EncoderException
  {
    int size = value.getSize();
    int nb = size;

    byte[] buffer = this.mOctetBuffer;
    int limit = buffer.length;
    while (nb > 0)
    {
      // Set limit to the number of bytes written to buffer in this pass,
      // an even number at most.
      limit = Math.min(4*nb, limit);

      // Write i+1 bytes to buffer in this pass (the loop is converting
      // characters to a byte representation).
      int i = limit;
      // Each turn fills the four slots ending at the current i, from the low byte down to the high
      // byte, in one body.
      while (--i > 0)
      {
        int c = value.getChar(--nb);
        buffer[i--] = (byte)(c);
        buffer[i--] = (byte)(c >> 8);
        buffer[i--] = (byte)(c >> 16);
        buffer[i] = (byte)(c >> 24);
      }
      out.write(buffer, 0, limit);
    }
    return 4*size;
  }

  /*
  * Writes the UTF-8 form of the string backwards, collecting the bytes
  * right aligned in mOctetBuffer
  */
  public int encodeUTF8String(AbstractString value, EncoderOutput out)
    throws EncoderException
  {
    // Characters are converted from the last one backwards, into mOctetBuffer from index 16
    // leftward. Full blocks are written as they fill; each written block holds later characters
    // than the ones that follow it. For "aé", the two-octet sequence of é lands at 14..15 and 'a'
    // at 13, then one block covers 13..15.
    int nb = value.getSize();
    int count = 0;
    int pos = 16;
    while (nb > 0)
    {
      int index = nb - 1;
      try {
        // Flushes when fewer than six free slots remain, so a converted character's sequence
        // always fits to the left of pos.
        if (pos < 6)
        {
          int pending = 16 - pos;
          out.write(this.mOctetBuffer, pos, pending);
          count += pending;
          pos = 16;
        }
        int c = value.getChar(index);
        if (c <= 127)
        {
          // getChar results below zero cannot be converted and are rejected with their position.
          if (c < 0)
            throw new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, null,
              "character " + c + " at position " + index);
          this.mOctetBuffer[--pos] = (byte) c;
        }
        else
          pos -= BerUTF8Writer.writeCharRightAligned(c, pos, this.mOctetBuffer);
      }
      catch (EncoderException e) {
        // Any conversion failure is replaced with an error naming the character and its index.
        throw new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, null,
          "character " + value.getChar(index) + " at position " + index);
      }
      nb = index;
    }
    if (pos < 16)
    {
      int pending = 16 - pos;
      out.write(this.mOctetBuffer, pos, pending);
      count += pending;
    }
    return count;
  }

  /**
   * The time is checked only when constraints are enabled; an invalid value becomes a _bad_time
   * error.
   */
  public int encodeTime_Def(AbstractTime value, EncoderOutput out)
    throws EncoderException
  {
    try {
      if (this.constraintsEnabled())
        value.validateTime();
      return encodeTime_Def(value.formatTime(), out);
    }
    catch (BadTimeValueException tve) {
      throw new EncoderException(ExceptionDescriptor._bad_time, null, tve.getMessage());
    }
  }

  /**
   * Writes the characters last to first, each truncated to its low byte; the result is the
   * character count.
   */
  public int encodeTime_Def(String s, EncoderOutput out)
    throws EncoderException
  {
    int length = s.length();
    int i = length - 1;
    while (i >= 0)
      out.write((byte) s.charAt(i--));
    return length;
  }

  /**
   * Validation runs on the raw string only under constraints, before it is formatted for encoding.
   */
  public int encodeISO8601String(ISO8601String value, EncoderOutput out)
    throws EncoderException
  {
    try {
      if (this.constraintsEnabled())
        ISO8601String.validateTime(value.stringValue());
      return encodeTime_Def(ISO8601TimeFormat.formatISO8601String(value), out);
    }
    catch (BadTimeValueException tve) {
      throw new EncoderException(ExceptionDescriptor._bad_time, null, tve.getMessage());
    }
  }

  /**
   * No separate validation runs; a formatting failure becomes a _bad_time error.
   */
  public int encodeISO8601Time(AbstractISO8601Time value, EncoderOutput out)
    throws EncoderException
  {
    try {
      return encodeTime_Def(value.toFormattedString(true), out);
    }
    catch (BadTimeValueException tve) {
      throw new EncoderException(ExceptionDescriptor._bad_time, null, tve.getMessage());
    }
  }

  /**
   * An unknown enumerator, not in the type's list, can only be encoded by the relay-safe variant;
   * otherwise it is an error.
   */
  public int encodeEnumerated(Enumerated value, EncoderOutput out)
    throws EncoderException
  {
    if (value.isUnknownEnumerator())
    {
      throw new EncoderException(ExceptionDescriptor._relay_error, null
        , "relay-safe encoding has not been enabled"
        );
    }

    return encodeInteger(value.longValue(), out);
  }

  /**
   * Encode a relay-safe extensible enumerated value.
   *
   * @param value     enumerated value
   * @param out       output to encode to
   * @return          count
   */
  public int encodeRelaySafeEnumerated(RelaySafeEnumerated value, EncoderOutput out)
    throws EncoderException
  {
    if (value.isUnknownEnumerator())
    {
      String relayID = value.getRelayID();
      // Unknown values pass only when decoded by the BER or DER coder, compared by reference to
      // the two constants; the message names the relaying coder through toString, which is
      // BER_CODER.
      if (     relayID != BER_CODER
          &&   relayID != DER_CODER
         )
         throw new EncoderException(ExceptionDescriptor._relay_error, null
            , "the extension was decoded by the " + relayID
                +  " but is relayed by the " + toString()
           );
    }
    return encodeInteger(value.longValue(), out);
  }

  /**
  * writes bits to the given output stream.
  * @param v value
  * @param out the output stream.
  *
  * @return the number of bytes written
  */
  public int encodeBitString(BitString v, EncoderOutput out)
    throws EncoderException
  {
    // Octet count is the bit count rounded up to whole octets, and unused is what fills the last
    // octet. For 10 bits, length is 2 and unused is (8-10)&7 = 6. For 0 bits, only the unused
    // octet 0 is written and 1 is returned.
    int bitCount = v.getSize();
    int length = (bitCount + 7) >> 3;
    int unused = (8 - bitCount) & 7;

    if (length > 0)
    {
      int last = length - 1;
      // Padding bits in the last octet are cleared; with 6 unused bits the mask keeps the top two.
      // The last octet is written before the block of earlier ones.
      int modifiedLastByte = v.byteArrayValue()[last] & (255 << unused);
      out.write(modifiedLastByte);
      out.write(v.byteArrayValue(), 0, last);
    }

    // The unused bit count is written last, following the last-to-first order, so it is the first
    // contents octet.
    out.write(unused);
    return length + 1;
  }

  /**
   * TRUE is one octet of 0xFF and FALSE one octet of 0.
   */
  public int encodeBoolean(BOOLEAN value, EncoderOutput out)
    throws EncoderException
  {
    out.write(value.booleanValue() ? 0xFF: 0);
    return 1;
  }

  /**
   * Top-level value of the encode or decode in progress; null between calls.
   */
  protected Object mPDU = null;

  /**
  * Nesting depth of the open tracer calls
  */
  public int mRecursiveCallCount = 0;

  /**
   * Requires a tracer to be set.
   */
  public int getTraceLimit()
  {
    return mTracer.getTruncationLimit();
  }

  public void valueDecoded(int tagNum) {}

  /**
   * tagNum holds the first identifier octet in bits 8..15 and the first following octet in bits
   * 0..7. Reads the rest of a long-form tag and repacks it into the same canonical int layout that
   * formatTag reads. For value 200 with first octet 0xBF, the result is 0xBF8148: octets BF 81 48,
   * and 1*128+72 = 200.
   */
  public final int decodeNonCanonicalTag(DecoderInput in, int tagNum)
        throws DecoderException
  {
    int encodedTag = tagNum & 0xFF;
    // A first group of 0x80 is a leading zero group, a non-minimal encoding; it is rejected unless
    // relaxed decoding is on.
    if (encodedTag == 0x80 && !relaxedDecodingEnabled())
      throw new DecoderException(ExceptionDescriptor._tag_long_nec, null);

    int value = encodedTag & 0x7F;
    while (encodedTag > 0x7F)
    {
      encodedTag = in.read();
      value = (value << 7) | (encodedTag & 0x7F);
      // Octets keep arriving while bit 8 is set; a value above 0x1FFFFF, more than three 7-bit
      // groups, is rejected.
      if (value > 0x1FFFFF)
        throw new DecoderException(ExceptionDescriptor._tag_too_long, null);
    }
    int result;
    // Numbers under 31 fit the short form, so the long form was not needed. In relaxed mode the
    // class and constructed bits are kept and the number is folded in; for example 0xBF05 gives
    // 0xA5.
    if (value < 0x1F)
    {
      if (!relaxedDecodingEnabled())
        throw new DecoderException(ExceptionDescriptor._tag_long_nec, null);
      result = ((tagNum >> 8) & 0xE0) | value;
    }
    else if (value < 0x80)
      result = (tagNum & 0xFF00) | value;
    else
    {
      int classBits;
      int highBits;
      // Two following octets: the first octet moves to bits 16..23, 0x8000 marks the middle octet
      // as continued, and bits 7..13 of the number shift into that octet.
      if (value < 0x4000)
      {
        classBits = (tagNum & 0xFF00) << 8;
        highBits = 0x8000;
      }
      else
      {
        // Three following octets: the first octet moves to bits 24..31, 0x808000 sets both
        // continuation bits, and bits 14..20 of the number become the high following octet.
        classBits = ((tagNum & 0xFF00) << 16) | 0x808000;
        highBits = (value & 0x1FC000) << 2;
      }
      result = classBits | highBits | ((value & 0x3F80) << 1) | (value & 0x7F);
    }

    return result;
  }

  /**
   * Parse failures map to _inval_enc and value failures to _bad_time; the value is checked only
   * when constraints are enabled.
   */
  public void decodeTime(AbstractTime time, DecoderInput in)
    throws DecoderException
  {
    try {
      time.parseTime(this.decodeChars(in));
      if (constraintsEnabled())
        time.validateTime();
    }
    catch (BadTimeValueException tve) {
      throw new DecoderException(ExceptionDescriptor._bad_time, null, tve.getMessage());
    }
    catch (BadTimeFormatException tfe) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, tfe.getMessage());
    }
  }

  /**
   * The raw text is returned unchanged; it is checked only when constraints are enabled.
   */
  public String decodeISO8601String(DecoderInput in)
    throws DecoderException
  {
    try {
      String result = this.decodeChars(in);
      if (constraintsEnabled())
        ISO8601String.validateTime(result);
      return result;
    }
    catch (BadTimeValueException tve) {
      throw DecoderException.wrapException(new DecoderException
        (ExceptionDescriptor._bad_time, null, tve.getMessage()), tve
        );
    }
  }

  /**
   * Decodes an ISO8601 time string and stores its value in the target time object.
   *
   * @param time the object.
   * @param in the input stream.
   */
  public void decodeISO8601Time(AbstractISO8601Time time, DecoderInput in)
    throws DecoderException
  {
    // Only the format is checked here; a parse failure becomes _inval_enc.
    try {
      time.parseTime(this.decodeChars(in), true);
    }
    catch (BadTimeFormatException tfe) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, tfe.getMessage());
    }
  }


  /**
   * Decodes the contents octets of a BER OBJECT IDENTIFIER.
   *
   * @param in  the input stream.
   * @return the contents octets
   */
  public byte[] decodeObjectIdentifier(DecoderInput in)
    throws DecoderException
  {
    // Must be primitive and definite; empty contents are returned as an empty array.
    int nb = in.mLength;
    if (nb < 0)
      throw new DecoderException(ExceptionDescriptor._indef_len_prim, null);
    if ((in.mTagFirstOctet & 0x20) != 0)
      throw new DecoderException(ExceptionDescriptor._expec_prim_fnd_constr, null);
    byte[] result = readContents(in, nb);
    // A set high bit on the final octet means a subidentifier continues past the end, which is
    // invalid.
    if (nb > 0 && (result[nb-1] & 0x80) != 0)
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);
    return result;
  }

  public final byte[] decodeBitString(DecoderInput in)
    throws DecoderException
  {
    // Reset so a count left from an earlier value cannot leak into this one or trip
    // decodeConstructedBits' check that only the last segment has unused bits.
    this.unusedBits = 0;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      int nb = in.mLength;
      if (nb > 0)
      {
        int unusedBits = in.read();
        if (!relaxedDecodingEnabled() && unusedBits > 7)
          throw new DecoderException(ExceptionDescriptor._extra_bits, null, unusedBits);
        if (1 == nb && unusedBits > 0)
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, unusedBits);
        this.unusedBits = unusedBits & 7;
        --nb;
      }
      byte[] result = readContents(in, nb);
      return result;
    }
    // Constructed form collects all segments in a fresh accumulator, which is closed and cleared
    // afterwards; unusedBits then holds the last segment's count.
    this.accumulator = new ByteArrayOutputStream();
    this.decodeConstructedBits(in);
    byte[] result = this.accumulator.toByteArray();
    try {
      this.accumulator.close();
      this.accumulator = null;
      return result;
    }
    catch (IOException x)
    {
      throw DecoderException.wrapException(x);
    }
  }

  /**
   * Primitive contents are read directly; constructed segments are merged through a fresh
   * accumulator, which is cleared again afterwards.
   */
  public final byte[] decodeOctetString(DecoderInput in)
    throws DecoderException
  {
    byte[] result;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      int nb = in.mLength;
      result = readContents(in, nb);
    }
    else
    {
      this.accumulator = new ByteArrayOutputStream();
      this.decodeConstructedOctets(in);
      result = this.accumulator.toByteArray();
      try {
        this.accumulator.close();
        this.accumulator = null;
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
    }
    return result;
  }

  /**
   * Each octet becomes the char of the same value in 0..255, so no character set decoding takes
   * place.
   */
  public final String decodeChars(DecoderInput in)
    throws DecoderException
  {
    String result;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      int nb = in.mLength;
      byte[] contents = readContents(in, nb);
      char[] valueBuffer = new char[contents.length];
      for (int index = 0; index < contents.length; ++index)
        valueBuffer[index] = (char) (contents[index] & 0xFF);
      result = new String(valueBuffer);
    }
    else
    {
      // An accumulator is reused only when it is already a CharAccumulatorStream, and reset clears
      // any octets left from earlier use.
      if (!(this.accumulator instanceof CharAccumulatorStream))
        this.accumulator = new CharAccumulatorStream();
      this.accumulator.reset();
      this.decodeConstructedOctets(in);
      result = accumulator.toString();
      this.accumulator = null;
    }
    return result;
  }

  /**
   * Octets are converted through String16Converter, sized for two octets per character;
   * constructed contents are first merged through accumulator.
   */
  public final String decode2ByteChars(DecoderInput in)
    throws DecoderException
  {
    String result;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      int l = in.mLength;

      byte[] valueBuffer = readContents(in, l);
      String16Converter e2array = new String16Converter(l / 2);
      try {
        e2array.write(valueBuffer);
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
      result = e2array.toString();
    }
    else
    {
      this.accumulator = new ByteArrayOutputStream();
      this.decodeConstructedOctets(in);
      String16Converter e2array = new String16Converter(accumulator.size() / 2);
      try {
        this.accumulator.writeTo(e2array);
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
      this.accumulator = null;
      result = e2array.toString();
    }
    return result;
  }

  /**
   * Same as the 2-byte form with four octets per character; constructed contents come from
   * decodeOctetString and the result is an array of code points.
   */
  public int[] decode4ByteChars(DecoderInput in)
    throws DecoderException
  {
    int[] result;
    if ((in.mTagFirstOctet & 0x20) == 0)
    {
      int nb = in.mLength;
      byte[] valueBuffer = readContents(in, nb);
      String32Converter e4array = new String32Converter(nb / 4);
      try {
        e4array.write(valueBuffer);
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
      result = e4array.toIntArray();
    }
    else
    {
      byte[] body = this.decodeOctetString(in);
      String32Converter e4array = new String32Converter(body.length / 4);
      try {
        e4array.write(body);
      }
      catch (IOException x)
      {
        throw DecoderException.wrapException(x);
      }
      result = e4array.toIntArray();
    }
    return result;
  }

  /**
   * Decodes in two passes over the same reader: the first counts characters, and the second, after
   * rewinding position, fills the code point array. Empty contents give an empty string, and
   * reader failures become _inval_enc.
   */
  public String decodeUTF8String16(DecoderInput in)
    throws DecoderException
  {
    byte[] body = this.decodeOctetString(in);
    int nb = 0;
    BerUTF8Reader utf8array = new BerUTF8Reader(body);
    String str = "";
    try {
        int i=0;
      while (utf8array.readChar() != -1)
      nb++;
      int[] cp = new int[nb];
      utf8array.position = 0;
       for (int ch = utf8array.readChar(); ch != -1; ++i, ch = utf8array.readChar())
      {
        // Negative values and values above 0x10FFFF are rejected.
        if (((ch < 0) || ((ch > 0xFFFF) && (ch < 0x10000))) || (ch > 0x10FFFF))
          throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null, "character is too big for UCS-2");
        cp[i] = ch;
      }
      // String(int[], int, int) builds the text from code points, so any above 0xFFFF become
      // surrogate pairs.
      str = new String(cp, 0, nb);
    }
    catch (IOException x)
    {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, x.getMessage());
    }
    return str;
  }

  /**
   * Same two-pass count and fill as decodeUTF8String16, without any range check; the raw code
   * points are returned.
   */
  public int[] decodeUTF8String32(DecoderInput in)
    throws DecoderException
  {
    byte[] body = this.decodeOctetString(in);
    int nb = 0;
    BerUTF8Reader utf8array = new BerUTF8Reader(body);
    int[] cp;
    try {
      while (utf8array.readChar() != -1)
      nb++;
      cp = new int[nb];
      utf8array.position = 0;
      nb = 0;
      for (int ch = utf8array.readChar(); ch != -1; ++nb, ch = utf8array.readChar())
        cp[nb] = ch;
    }
    catch (IOException x)
    {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, x.getMessage());
    }
    return cp;
  }

  /*
  * Reads the given number of contents octets of a primitive encoding,
  * growing the result as the octets arrive
  */
  private static byte[] readContents(DecoderInput in, int nb)
    throws DecoderException
  {
    // Negative means indefinite length, which a primitive encoding cannot use.
    if (nb < 0)
      throw new DecoderException(ExceptionDescriptor._indef_len_prim, null);
    final int chunk = 8192;
    // Up to 8192 octets are read straight into an exactly sized array; zero gives an empty array.
    if (nb <= chunk)
    {
      byte[] result = new byte[nb];
      in.read(result, 0, nb);
      return result;
    }
    ByteArrayOutputStream acc = new ByteArrayOutputStream(chunk);
    byte[] buffer = new byte[chunk];
    // Larger lengths are read in 8192-octet chunks, so memory grows only with octets actually
    // read; 20000 reads 8192, 8192, then 3616.
    while (nb > 0)
    {
      int n = Math.min(nb, chunk);
      in.read(buffer, 0, n);
      acc.write(buffer, 0, n);
      nb -= n;
    }
    return acc.toByteArray();
  }

  /*
  * Rethrows the given throwable without declaring it
  */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased, so any Throwable, checked ones included, escapes undeclared.
    // The RuntimeException return type lets callers write throw sneakyThrow(...), yet the method
    // never returns.
    throw (T) thrown;
  }

}
