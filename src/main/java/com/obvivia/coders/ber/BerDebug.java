/*
 * Static helpers that turn BER values and raw content octets into trace records and pass them to
 * the coder's trace method, cut to the coder's trace limit. The traceXxx methods that take a
 * decoded value first check coder.tracingEnabled() and do nothing when it is off. The lower-level
 * debugXxx, traceOctets and traceChars helpers do not check, so callers must check first.
 * configureSubtracer prepares a nested subcoder's tracer; traceBeginContaining and
 * traceEndContaining bracket that nested output in the outer trace.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.asn1.MixedReal;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Real;
import com.obvivia.coders.Coder;
import com.obvivia.coders.Debug;
import com.obvivia.coders.Tracer;
import com.obvivia.util.BadTimeValueException;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * This class contains the trace methods for the BER coder.
 * 
 */
public class BerDebug
{
  public static void traceOctets(byte octets[], BerCoder coder)
  {
    // There is no tracingEnabled check here; every caller in this class has already made one, and
    // the trace limit bounds how many octets are shown.
    coder.trace(new BerTraceContents(Debug.debugOctets(octets, 0, octets.length, coder.getTraceLimit())));
  }

  public static void traceChars(String ascii, BerCoder coder)
  {
    coder.trace(new BerTraceContents(Debug.debugChars(ascii, 0, ascii.length(), coder.getTraceLimit())));
  }

  /**
   * Returns a non-null StringWriter only when tracing is on and isOctetTracer is true. That buffer
   * then collects the subcoder's trace text, and its type fits traceBeginContaining's parameter.
   */
  public static StringWriter configureSubtracer(Coder subcoder, boolean isOctetTracer, BerCoder coder)
  {
    StringWriter dst = null;
    if (coder.tracingEnabled())
    {
      // The cast requires the coder's tracer to be a BerTracer; any other tracer type raises
      // ClassCastException.
      BerTracer currentTracer = (BerTracer)coder.getTracer();
      Tracer subTracer = subcoder.getTracer();
      if (isOctetTracer)
      {
        dst = new StringWriter();
        subTracer.setOut(new PrintWriter(dst));
      }
      else
      {
        subTracer.setOut(currentTracer.getOut());
        subTracer.setIndentWidth(currentTracer.getIndentWidth());
        subTracer.setTruncationLimit(currentTracer.getTruncationLimit());

        // Indents the subcoder one level deeper than the current position. Example: margin 0,
        // indent width 2, indent level 3 gives 0 + 2 * (3 + 1) = 8 columns.
        subTracer.setLeftMargin(currentTracer.getLeftMargin()
              + (currentTracer.getIndentWidth() * (currentTracer.getIndentLevel() + 1)));
      }
      // The reconfigured tracer is set back on the subcoder so the new output and layout apply to
      // it.
      subcoder.setTracer(subTracer);
    }
    return dst;
  }

  public static void debug4ByteChars(byte octets[], int pos, int len, BerCoder coder)
  {
    String32Converter converter;
    int width;
    int max;
    max = coder.getTraceLimit();
    // Counts whole 4-octet characters, so a trailing partial character is dropped. When a positive
    // limit is exceeded, one character more than the limit is kept. Example: 40 octets give 10
    // characters; with a limit of 4, width becomes 5 and 20 octets are converted.
    width = len / 4;
    if ((max > 0) && (width > max))
    {
      width = max + 1;
    }
    converter = new String32Converter(width);
    // Conversion errors are swallowed, and the trace is built from whatever the converter holds.
    try
    {
      converter.write(octets, pos, width * 4);
    }
    catch (Exception e)
    {
    }
    coder.trace(new BerTraceContents(Debug.debugWideChars(converter.toIntArray(), 0, width, max)));
  }

  public static void debugBits(byte octets[], int pos, int ignore, int len, BerCoder coder)
  {
    int width;

    width = coder.getTraceLimit();
    // len is an octet count and is turned into a bit count here, for example 3 octets give 24
    // bits; ignore is passed through unchanged.
    coder.trace(new BerTraceContents(Debug.debugBits(octets, pos, ignore, len * 8, width, true)));
  }

  /**
   * Every argument is ignored and a fixed placeholder is traced; there is no tracingEnabled check.
   */
  public static void debugHugeBits(Object bits, int numberOfBytes, int pos, int ignore, BerCoder coder)
  {
    // The bits of huge values are not traced.
    coder.trace(new BerTraceContents("<ValueInFile>"));
  }

  public static void debugString(byte octets[], BerCoder coder)
  {
    // A null array gets length 0, so the loop below never reads it and the trace is just two
    // quotes.
    debugString(octets, 0, octets == null ? 0 : octets.length, coder);
  }

  public static void debugWideChars(String wide, int pos, int width, BerCoder coder)
  {
    int max;

    max = coder.getTraceLimit();
    coder.trace(new BerTraceContents(Debug.debugWideChars(wide, pos, width, max)));
  }

  public static void traceBeginContaining(StringWriter buffer, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceBeginContaining(buffer));
    }
  }

  public static void traceBeginType(String kind, String tag, int len, boolean isConstructed, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceBeginType(kind, tag, len, isConstructed));
    }
  }

  public static void traceContents(long hex, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceContents(hex));
    }
  }

  public static void traceEOC(BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceEOC());
    }
  }

  public static void traceElement(int count, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceElement());
    }
  }

  public static void traceEndContaining(Coder subcoder, boolean isOctetTracer, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceEndContaining(subcoder, isOctetTracer));
    }
  }

  public static void traceEndType(BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceEndType());
    }
  }

  public static void traceException(Exception x, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceException(x));
    }
  }

  public static void traceField(String name, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceField(name));
    }
  }

  public static int traceTagLength(int titem, int item, int len, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      // Constructed if bit 0x20 is set either in item or in the first tag octet of titem, found
      // with getTagFirstOctetBitOffset. Example: item 0x30 has 0x20 set. len is returned unchanged
      // so the call can sit inside a length expression.
      boolean constructed = ((item & 0x20) != 0) ||
        (((titem >> BerCoder.getTagFirstOctetBitOffset(titem)) & 0x20) != 0);
      coder.trace(new BerTraceTagLength(titem, constructed, len));
    }
    return len;
  }

  public static void debugString(byte octets[], int pos, int len, BerCoder coder)
  {
    int max;
    boolean truncated = false;

    max = coder.getTraceLimit();
    // For single-octet strings the limit is doubled. Example: a limit of 10 allows 20 octets, so a
    // 25-octet value shows 20 characters followed by "...".
    if (max > 0)
    {
      max *= 2;
      if (len > max)
      {
        len = max;
        truncated = true;
      }
    }
    
    StringBuilder buffer;
    
    // Room for both quotes and an optional ellipsis.
    buffer = new StringBuilder(2 + len + ( truncated ?  3 : 0));

    buffer.append('"');
    for (int offset = pos; offset < pos + len; offset++)
    {
      // Masking with 255 stops sign extension, so byte -1 becomes char 255 rather than 0xFFFF;
      // each octet maps straight to one char.
      buffer.append((char)(octets[offset] & 255));
    }
    
    if (truncated)
      buffer.append("...");
    
    buffer.append('"');
    
    coder.trace(new BerTraceContents(buffer.toString()));
  }

  public static void debugWideChars(byte octets[], int pos, int len, BerCoder coder)
  {
    String16Converter converter;
    int max;
    int width;

    max = coder.getTraceLimit();
    // Uses the same truncation scheme as debug4ByteChars but with 2-octet units. Example: 30
    // octets give 15 characters; with a limit of 6, width is 7 and 14 octets are converted.
    width = len / 2;
    if ((max > 0) && (width > max))
    {
      width = max + 1;
    }
    converter = new String16Converter(width);
    try
    {
      converter.write(octets, pos, width * 2);
    }
    catch (Exception e)
    {
    }
    coder.trace(new BerTraceContents(Debug.debugWideChars(converter.toString(), 0, width, max)));
  }

  public static void traceContents(String ascii, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceContents(ascii));
    }
  }

  public static void traceContents(BOOLEAN b, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceContents(b.booleanValue() ? "TRUE" : "FALSE"));
    }
  }

  public static void traceContents(AbstractString chars, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      traceChars(chars.stringValue(), coder);
    }
  }

  public static void debugWideChars(int unicode[], int pos, int len, BerCoder coder)
  {
    int max;

    max = coder.getTraceLimit();
    coder.trace(new BerTraceContents(Debug.debugWideChars(unicode, pos, len, max)));
  }

  public static void traceContents(AbstractString16 chars, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      traceChars(chars.stringValue(), coder);
    }
  }

  public static void traceContents(AbstractString32 chars, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      debugWideChars(chars.intArrayValue(), 0, chars.intArrayValue().length, coder);
    }
  }

  public static void traceContents(AbstractISO8601Time time, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      try
      {
        // A time that cannot be formatted is traced as an exception record instead of a value.
        traceChars(time.toFormattedString(true), coder);
      }
      catch (BadTimeValueException se)
      {
        traceException(se, coder);
      }
    }
  }

  public static void traceContents(AbstractTime time, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {

      try
      {
        traceChars(time.formatTime(), coder);
      }
      catch (BadTimeValueException se)
      {
        traceException(se, coder);
      }

    }
  }

  public static void traceContents(BitString bits, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      debugBits(bits.byteArrayValue(), 0, bits.getSize(), bits.byteArrayValue().length, coder);
    }
  }

  public static void traceContents(OctetString octets, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      traceOctets(octets.byteArrayValue(), coder);
    }
  }

  public static void traceContents(byte octets[], BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      traceOctets(octets, coder);
    }
  }

  public static void traceContents(AbstractObjectIdentifier oid, boolean debugMode, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      byte ber[] = oid.byteArrayValue();
      coder.trace(new BerTraceContents(Debug.debugObjid(ber, debugMode, coder.getTraceLimit())));
    }
  }

  public static void traceContents(HugeInteger num, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      // BigInteger.toByteArray gives big-endian two's complement, so 255 is traced as the two
      // octets 00 FF.
      traceOctets(num.bigIntegerValue().toByteArray(), coder);
    }
  }

  public static void traceContents(Real values, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceContents(Debug.debugReal(values)));
    }
  }

  public static void traceContents(DecimalReal values, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      coder.trace(new BerTraceContents(Debug.debugDecimalReal(values)));
    }
  }

  public static void traceContents(MixedReal values, BerCoder coder)
  {
    if (coder.tracingEnabled())
    {
      AbstractReal val = values.getValue();
      // A null inner value traces nothing. Any value that is not a Real is cast to DecimalReal.
      if (val != null)
      {
        coder.trace(new BerTraceContents(val instanceof Real ? Debug.debugReal((Real)val) : Debug.debugDecimalReal((DecimalReal)val)));
      }
    }
  }
}
