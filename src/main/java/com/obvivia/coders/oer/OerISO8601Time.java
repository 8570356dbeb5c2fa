package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * OER coding of ISO 8601 time values, either as a character string or field by field for the
 * fixed-layout forms. Field numbers passed to get and set are used as they stand.
 * Integer.MIN_VALUE in a field means the field is undefined.
 */
public class OerISO8601Time
{
  /**
   * Only Integer.MIN_VALUE counts as undefined, so a field holding 0 is defined.
   */
  public static boolean isFieldDefined(ISO8601TimeInterface paramISO8601TimeInterface, int paramInt)
  {
    return paramISO8601TimeInterface.get(paramInt) != Integer.MIN_VALUE;
  }

  /**
   * Fails with _bad_time on an undefined field, so no encoder below ever writes the sentinel.
   * Fields written before the failing one are already in the stream.
   */
  public static int getDefinedField(ISO8601TimeInterface paramISO8601TimeInterface, int paramInt)
    throws EncoderException
  {
    int i = paramISO8601TimeInterface.get(paramInt);
    if (i == Integer.MIN_VALUE)
    {
      ExceptionDescriptor localExceptionDescriptor = ExceptionDescriptor._bad_time;
      throw new EncoderException(localExceptionDescriptor, null, "field undefined");
    }
    return i;
  }

  /**
   * Reads the time as characters and parses them into the given object, which is then returned. A
   * parse failure becomes an invalid-encoding error that carries the parser's message.
   */
  public static <T extends AbstractISO8601Time> T decode(OerCoder paramOerCoder, InputBitStream paramInputBitStream, T paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    String str = paramOerCoder.decodeChars(paramInputBitStream, -1);
    try
    {
      paramAbstractISO8601Time.parseTime(str, true);
      return paramAbstractISO8601Time;
    }
    catch (BadTimeFormatException localBadTimeFormatException) {
      ExceptionDescriptor localExceptionDescriptor = ExceptionDescriptor._inval_enc;
      throw new DecoderException(localExceptionDescriptor, null, localBadTimeFormatException.getMessage());
    }
  }

  public static void decodeDate(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeDateFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  /**
   * Reads the date part chosen by paramInt1, then the time part chosen by paramInt2, in that
   * order. paramInt3 reaches only the two fraction cases. A bad time case fails only after the
   * date part has been read.
   */
  public static void decodeDateTime(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time, int paramInt1, int paramInt2, int paramInt3)
    throws DecoderException, IOException
  {
    switch (paramInt1)
    {
    case 1:
      paramAbstractISO8601Time.set(1, (int)paramOerCoder.decodeUnrestrictedSignedInteger(paramInputBitStream));
      break;
    case 2:
      OerISO8601String.decodeYearMonthFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 3:
      OerISO8601String.decodeDateFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    default:
      throw new DecoderException(ExceptionDescriptor._cannot_happen, null, "unrecognized date_case " + paramInt1);
    }
    switch (paramInt2)
    {
    case 1:
      OerISO8601String.decodeHoursFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 2:
      OerISO8601String.decodeHoursDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 3:
      OerISO8601String.decodeHoursMinutesFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 4:
      OerISO8601String.decodeHoursMinutesDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 5:
      OerISO8601String.decodeTimeOfDayFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 6:
      OerISO8601String.decodeTimeOfDayDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
      break;
    case 7:
      OerISO8601String.decodeTimeOfDayFractionFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time, paramInt3);
      break;
    case 8:
      OerISO8601String.decodeTimeOfDayFractionDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time, paramInt3);
      break;
    default:
      throw new DecoderException(ExceptionDescriptor._cannot_happen, null, "unrecognized time_case " + paramInt2);
    }
  }

  public static void decodeDuration(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    // Field numbers for presence bits 0 to 6, in the order their values follow in the stream. Bit
    // 7 stands for fields 10 and 11 together.
    int[] arrayOfInt = { 1, 2, 3, 4, 7, 8, 9 };

    boolean[] arrayOfBoolean = { false, false, false, false, false, false, false, false };
    // The eight presence bits make up one whole octet, matching the single byte that
    // encodeDuration writes.
    for (int i = 0; i < 8; ++i)
      arrayOfBoolean[i] = paramInputBitStream.readBit();
    int j = 0;
    // j ends as the highest flagged bit among 0..6, or 0 when none of them is set.
    for (int i = 6; i >= 0; --i)
      if (arrayOfBoolean[i])
      {
        j = i;
        break;
      }
    // Every field up to the highest flagged one is set: a flagged bit takes the decoded value, and
    // an unflagged one takes 0. Field 3 is the exception and gets Integer.MIN_VALUE. Fields above
    // j are left as they were, and with no flags at all field 1 still gets 0. Example: flags for
    // fields 7 and 9 only give fields 1, 2, 4 and 8 = 0, field 3 undefined, and 7 and 9 decoded.
    for (int i = 0; i <= j; ++i)
    {
      int k = arrayOfBoolean[i] ? (int)paramOerCoder.decodeUnrestrictedUnsignedInteger(paramInputBitStream) : i == 2 ? Integer.MIN_VALUE : 0;
      paramAbstractISO8601Time.set(arrayOfInt[i], k);
    }
    // Fields 10 and 11 come as a pair, 10 first, matching encodeDuration.
    if (arrayOfBoolean[7]) {
      paramAbstractISO8601Time.set(10, (int)paramOerCoder.decodeUnrestrictedUnsignedInteger(paramInputBitStream));
      paramAbstractISO8601Time.set(11, (int)paramOerCoder.decodeUnrestrictedUnsignedInteger(paramInputBitStream));
    }
  }

  public static void decodeHours(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeHoursFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  public static void decodeHoursDiff(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeHoursDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  public static void decodeHoursMinutes(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeHoursMinutesFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  public static void decodeHoursMinutesDiff(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeHoursMinutesDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  public static void decodeTimeOfDay(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeTimeOfDayFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  public static void decodeTimeOfDayDiff(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeTimeOfDayDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  public static void decodeTimeOfDayFraction(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time, int paramInt)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeTimeOfDayFractionFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time, paramInt);
  }

  public static void decodeTimeOfDayFractionDiff(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time, int paramInt)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeTimeOfDayFractionDiffFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time, paramInt);
  }

  public static void decodeYear(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    paramAbstractISO8601Time.set(1, (int)paramOerCoder.decodeUnrestrictedSignedInteger(paramInputBitStream));
  }

  public static void decodeYearMonth(OerCoder paramOerCoder, InputBitStream paramInputBitStream, AbstractISO8601Time paramAbstractISO8601Time)
    throws DecoderException, IOException
  {
    OerISO8601String.decodeYearMonthFields(paramOerCoder, paramInputBitStream, paramAbstractISO8601Time);
  }

  /**
   * A value that cannot be formatted becomes a _bad_time error carrying its message.
   */
  public static int encode(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    try
    {
      return paramOerCoder.encodeChars(paramAbstractISO8601Time.toFormattedString(true), -1, paramOutputBitStream);
    } catch (BadTimeValueException localBadTimeValueException) {
      throw new EncoderException(ExceptionDescriptor._bad_time, null, localBadTimeValueException.getMessage());
    }
  }

  /**
   * Writes the year as an unrestricted signed integer, then fields 2 and 4. decodeDate reads this
   * layout back through decodeDateFields, so the order must stay in step.
   */
  public static int encodeDate(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.encodeUnrestrictedSignedInteger(getDefinedField(paramAbstractISO8601Time, 1), paramOutputBitStream);

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 2));
    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 4));
    return i;
  }

  /**
   * Writes one presence octet, then the flagged fields from bit 0x80 down to 0x01, the order that
   * decodeDuration reads. The return value counts the presence octet as 8.
   */
  public static int encodeDuration(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = 0;
    // The fraction pair is flagged by field 11 alone. Field 10 must also be defined, or the write
    // below throws.
    if (isFieldDefined(paramAbstractISO8601Time, 11)) i += 1;
    if (isFieldDefined(paramAbstractISO8601Time, 9)) i += 2;
    // The mask is built from the smallest unit upward. A defined field is flagged if it is
    // nonzero, or if it is zero and no bit above 0x01 is set yet, so a zero survives only as the
    // lowest component. Example: fields 7=5, 8=0, 9=0 give 0x0A; field 8 is dropped, and the
    // decoder restores it as 0 because field 9 is flagged.
    if ((isFieldDefined(paramAbstractISO8601Time, 8)) && ((getDefinedField(paramAbstractISO8601Time, 8) != 0) || (i >> 1 == 0))) i += 4;
    if ((isFieldDefined(paramAbstractISO8601Time, 7)) && ((getDefinedField(paramAbstractISO8601Time, 7) != 0) || (i >> 1 == 0))) i += 8;
    if ((isFieldDefined(paramAbstractISO8601Time, 4)) && ((getDefinedField(paramAbstractISO8601Time, 4) != 0) || (i >> 1 == 0))) i += 16;
    if ((isFieldDefined(paramAbstractISO8601Time, 3)) && ((getDefinedField(paramAbstractISO8601Time, 3) != 0) || (i >> 1 == 0))) i += 32;
    if ((isFieldDefined(paramAbstractISO8601Time, 2)) && ((getDefinedField(paramAbstractISO8601Time, 2) != 0) || (i >> 1 == 0))) i += 64;
    if ((isFieldDefined(paramAbstractISO8601Time, 1)) && ((getDefinedField(paramAbstractISO8601Time, 1) != 0) || (i >> 1 == 0))) {
      i += 128;
    }
    // Field 3 cannot be combined with the others. When it is flagged, bits 0x80, 0x40, 0x10, 0x08,
    // 0x04 and 0x02 are cleared, leaving only field 3 and the fraction pair. Example: 0x2A becomes
    // 0x20, while 0x21 is unchanged.
    if (((i & 0x20) != 0) && ((i & 0xDE) != 0)) i &= -223;
    paramOutputBitStream.write(i);
    int j = 8;
    if ((i & 0x80) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 1), paramOutputBitStream);
    }
    if ((i & 0x40) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 2), paramOutputBitStream);
    }
    if ((i & 0x20) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 3), paramOutputBitStream);
    }
    if ((i & 0x10) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 4), paramOutputBitStream);
    }
    if ((i & 0x8) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 7), paramOutputBitStream);
    }
    if ((i & 0x4) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 8), paramOutputBitStream);
    }
    if ((i & 0x2) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 9), paramOutputBitStream);
    }
    if ((i & 0x1) != 0)
    {
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 10), paramOutputBitStream);
      j += paramOerCoder.encodeUnrestrictedUnsignedInteger(getDefinedField(paramAbstractISO8601Time, 11), paramOutputBitStream);
    }
    return j;
  }

  public static int encodeHours(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    return paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));
  }

  public static int encodeHoursDiff(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    // Each Diff form ends with field 12, written with width 2 where the other time fields use
    // width 1.
    i += paramOerCoder.writeInt(paramOutputBitStream, 2, getDefinedField(paramAbstractISO8601Time, 12));
    return i;
  }

  public static int encodeHoursMinutes(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 8));
    return i;
  }

  public static int encodeHoursMinutesDiff(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 8));
    i += paramOerCoder.writeInt(paramOutputBitStream, 2, getDefinedField(paramAbstractISO8601Time, 12));
    return i;
  }

  public static int encodeTimeOfDay(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 8));
    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 9));
    return i;
  }

  public static int encodeTimeOfDayDiff(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 8));
    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 9));
    i += paramOerCoder.writeInt(paramOutputBitStream, 2, getDefinedField(paramAbstractISO8601Time, 12));
    return i;
  }

  /**
   * Writes fields 7, 8 and 9, then the fraction scaled to paramInt digits. Field 11 holds the
   * value and field 10 its digit count, and each digit of difference divides or multiplies by 10.
   * Example: 12345 with 5 digits and paramInt 3 gives 123, truncated; 5 with 1 digit gives 500.
   * Only the scaled value is written, not the digit count.
   */
  public static int encodeTimeOfDayFraction(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream, int paramInt)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 8));
    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 9));

    int j = getDefinedField(paramAbstractISO8601Time, 11);
    int k = getDefinedField(paramAbstractISO8601Time, 10);
    if (k > paramInt)
    {
      while (k > paramInt) {
        --k; j /= 10;
      }
    } else if (k < paramInt)
    {
      while (k < paramInt) {
        ++k; j *= 10;
      }
    }
    i += paramOerCoder.encodeUnrestrictedUnsignedInteger(j, paramOutputBitStream);
    return i;
  }

  /**
   * Same layout as encodeTimeOfDayFraction, with field 12 written last.
   */
  public static int encodeTimeOfDayFractionDiff(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream, int paramInt)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 7));

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 8));
    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 9));

    int j = getDefinedField(paramAbstractISO8601Time, 11);
    int k = getDefinedField(paramAbstractISO8601Time, 10);
    if (k > paramInt)
    {
      while (k > paramInt) {
        --k; j /= 10;
      }
    } else if (k < paramInt)
    {
      while (k < paramInt) {
        ++k; j *= 10;
      }
    }
    i += paramOerCoder.encodeUnrestrictedUnsignedInteger(j, paramOutputBitStream);
    i += paramOerCoder.writeInt(paramOutputBitStream, 2, getDefinedField(paramAbstractISO8601Time, 12));
    return i;
  }

  public static int encodeYear(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    return paramOerCoder.encodeUnrestrictedSignedInteger(getDefinedField(paramAbstractISO8601Time, 1), paramOutputBitStream);
  }

  public static int encodeYearMonth(OerCoder paramOerCoder, AbstractISO8601Time paramAbstractISO8601Time, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = paramOerCoder.encodeUnrestrictedSignedInteger(getDefinedField(paramAbstractISO8601Time, 1), paramOutputBitStream);

    i += paramOerCoder.writeInt(paramOutputBitStream, 1, getDefinedField(paramAbstractISO8601Time, 2));
    return i;
  }
}
