/*
 * Encodes and decodes character strings through a PER coder with tracing, logging character
 * contents through debugWideChars. Each method takes the bits per character and an index flag from
 * EPAInfo for the coder's aligned mode, then handles the length determinant, optionally aligns,
 * and loops over fragments. After each length call it reads moreFragments from the coder. The
 * bounded overloads enforce min and max and skip alignment for short strings, while the unbounded
 * ones align whenever non-empty characters follow. The encoders return the total number of bits
 * written.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class PerKMCString2 extends com.obvivia.coders.per.PerKMCString2
{
	/**
	 * Rebuilds the string from all fragments and throws DecoderException if the total length ends
	 * up outside min..max.
	 */
	public static String   decode(PerCoder coder, InputBitStream is, int min, int max, EPAInfo epaInfo, boolean trace)
		throws DecodeFailedException, IOException
	{
		int                 fragmentCount = 0;
		boolean             aligned = coder.isAligned();
		short               minBits = epaInfo.minBits(aligned);
		boolean             useIndices = epaInfo.useIndices(aligned);
		char[]              buf = null;

		// No alignment when the upper bound is below 64K and the characters
		// fit in 16 bits (fixed length) or in fewer than 16 bits (variable length).
		boolean             align = !(max < 65536 &&
			(min == max && max * minBits <= 16 || max * minBits < 16));

		int                 len = coder.decodeLengthDeterminant(is, min, max);

		// This must be read before the next determinant call replaces the coder's fragment state.
		boolean             moreFrags = coder.moreFragments();

		if (trace)
		{
			fragmentCount++;
			coder.trace(new PerTracePrimitive(len * minBits, moreFrags ? 1 : 0, min != max || max >= 65536));
		}
			
		// Worked case: min = max = 1, minBits = 16 gives 16 <= 16, so there is no alignment; min =
		// 0, max = 1, minBits = 16 is variable and 16 is not below 16, so it aligns.
		if (len > 0 && minBits > 0 && align)
		{
			coder.align(is);
		}

		buf = new char[len];

		int     base = 0;

		while (len > 0)
		{
			// Fails before reading a fragment that would push the running total past max.
			if (base + len > max)
			{
				throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
											"length = " + (base + len));
			}

			// Later fragments land at offset base, in the array this call returns.
			buf = readKMChars(coder, is, len, epaInfo, minBits, useIndices, buf,
							 base);

			if (trace)
			{
				coder.trace(new PerTraceContents(Debug.debugWideChars(buf, base,
																	   len, coder.traceLimit())));
			}

			base += len;

			if (!moreFrags)
			{
				break;
			}

			len = coder.decodeLengthDeterminant(is, len);
			moreFrags = coder.moreFragments();

			if (trace)
			{
				fragmentCount++;
				coder.trace(new PerTracePrimitive(len * minBits, fragmentCount,
												  true));
			}
		}
		
		// The minimum can only be judged after the last fragment.
		if (base < min)
		{
			throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
										"length = " + base);
		}

		// Covers a trailing zero-length fragment, which the loop exits on without tracing its
		// contents.
		if (trace && len == 0)
		{
			coder.trace
				(new PerTraceContents(Debug.debugWideChars(buf, base, len, coder.traceLimit())));
		}
		return new String(buf, 0, base);
	}

	/**
	 * Size is validated before any output is produced; the result sums the determinant bits, the
	 * alignment padding and valLen * minBits.
	 */
	public static int encode(PerCoder coder, String val, int min, int max, EPAInfo epaInfo, 
					  OutputBitStream os, boolean trace)
		throws EncodeFailedException, IOException
	{
		int                 valLen;
		int                 len = 0;
		boolean             aligned = coder.isAligned();
		short               minBits = epaInfo.minBits(aligned);
		boolean             useIndices = epaInfo.useIndices(aligned);
		boolean             moreFrags = false;
		int                 fragmentCount = 0;
		boolean             align = !(max < 65536 &&
			(min == max && max * minBits <= 16 || max * minBits < 16));

		valLen = val.length();

		if (valLen < min || valLen > max)
		{
			throw new EncoderException(ExceptionDescriptor._sizeConstraint, null,
										"length = " + valLen);
		}

		int     bitLen = 0;

		bitLen += coder.encodeLengthDeterminant(valLen, min, max, os);

		moreFrags = coder.moreFragments();

		// When the coder fragments, only fragmentLength characters are sent in this pass.
		len = moreFrags ? coder.fragmentLength() : valLen;

		if (len > 0 && minBits > 0 && align)
		{
			bitLen += coder.align(os);
		}

		int     st = 0;

		// Counted for all characters up front, because valLen shrinks inside the loop.
		bitLen += valLen * minBits;

		if (trace)
		{
			fragmentCount++;
			coder.trace(new PerTracePrimitive(len * minBits, moreFrags ? 1 : 0,
											    min != max || max >= 65536));
		}
		while (len > 0)
		{
			// Zero-width characters produce no bits, yet the determinants for each fragment are
			// still written.
			if (minBits > 0)
			{
				writeKMChars(val, st, len, epaInfo, minBits, useIndices, os);
			}

			if (trace)
			{
				coder.trace
					(new PerTraceContents(Debug.debugWideChars(val, st, len, 
																coder.traceLimit())));
			}

			// The remaining count feeds the next encodeLengthDeterminant call.
			valLen -= len;
			if (!moreFrags)
			{
				break;
			}

			st += len;
			bitLen += coder.encodeLengthDeterminant(valLen, os);

			moreFrags = coder.moreFragments();
			len = moreFrags ? coder.fragmentLength() : valLen;

			if (trace)
			{
				fragmentCount++;
				coder.trace(new PerTracePrimitive(len * minBits, fragmentCount,
												    true));
			}
		}
		if (trace && len == 0)
		{
			coder.trace
				(new PerTraceContents(Debug.debugWideChars(val, st, len,
															coder.traceLimit())));
		}

		return bitLen;
	}

	/**
	 * Unbounded: there is no size check, and alignment depends only on there being characters of
	 * nonzero width.
	 */
	public static int encode(PerCoder coder, String val, EPAInfo epaInfo, OutputBitStream os, boolean trace)
		throws EncodeFailedException, IOException
	{
		int                 valLen;
		int                 len = 0;
		boolean             aligned = coder.isAligned();
		short               minBits = epaInfo.minBits(aligned);
		boolean             useIndices = epaInfo.useIndices(aligned);
		boolean             moreFrags = false;
		int                 fragmentCount = 0;

		valLen = val.length();

		int     bitLen = 0;

		bitLen += coder.encodeLengthDeterminant(valLen, os);

		moreFrags = coder.moreFragments();

		len = moreFrags ? coder.fragmentLength() : valLen;

		// For example, a 1-character string at minBits 4 still gets alignment here, unlike in the
		// bounded overload.
		if (len > 0 && minBits > 0)
		{
			bitLen += coder.align(os);
		}

		int     st = 0;

		bitLen += valLen * minBits;

		if (trace)
		{
			fragmentCount++;
			coder.trace(new PerTracePrimitive(len * minBits, moreFrags ? 1 : 0, true));
		}
		while (len > 0)
		{
			if (minBits > 0)
			{
				writeKMChars(val, st, len, epaInfo, minBits, useIndices, os);
			}

			if (trace)
			{
				coder.trace
					(new PerTraceContents(Debug.debugWideChars(val, st, len, 
																coder.traceLimit())));
			}

			valLen -= len;
			if (!moreFrags)
			{
				break;
			}

			st += len;
			bitLen += coder.encodeLengthDeterminant(valLen, os);

			moreFrags = coder.moreFragments();
			len = moreFrags ? coder.fragmentLength() : valLen;

			if (trace)
			{
				fragmentCount++;
				coder.trace(new PerTracePrimitive(len * minBits, fragmentCount,
												    true));
			}
		}
		if (trace && len == 0)
		{
			coder.trace
				(new PerTraceContents(Debug.debugWideChars(val, st, len,
															coder.traceLimit())));
		}

		return bitLen;
	}

	/**
	 * Only the lower bound min is enforced, and only once all fragments are read.
	 */
	public static String decode(PerCoder coder, InputBitStream is, int min, EPAInfo epaInfo, boolean trace)
		throws DecodeFailedException, IOException
	{
		int                 fragmentCount = 0;
		boolean             aligned = coder.isAligned();
		short               minBits = epaInfo.minBits(aligned);
		boolean             useIndices = epaInfo.useIndices(aligned);
		char[]              buf = null;

		int                 len = coder.decodeLengthDeterminant(is, -1);

		boolean             moreFrags = coder.moreFragments();

		if (trace)
		{
			fragmentCount++;
			coder.trace(new PerTracePrimitive(len * minBits, moreFrags ? 1 : 0, true));
		}
		// Mirrors the unbounded encoder's alignment, so padding lines up on both sides.
		if (len > 0 && minBits > 0)
		{
			coder.align(is);
		}

		buf = new char[len];

		int     base = 0;

		while (len > 0)
		{
			buf = readKMChars(coder, is, len, epaInfo, minBits, useIndices, buf,
							 base);

			if (trace)
			{
				coder.trace(new PerTraceContents(Debug.debugWideChars(buf, base,
																	   len, coder.traceLimit())));
			}

			base += len;

			if (!moreFrags)
			{
				break;
			}

			len = coder.decodeLengthDeterminant(is, len);
			moreFrags = coder.moreFragments();

			if (trace)
			{
				fragmentCount++;
				coder.trace(new PerTracePrimitive(len * minBits, fragmentCount,
												  true));
			}
		}
		
		if (base < min)
		{
			throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
										"length = " + base);
		}

		// Traces the empty contents of a final zero-length fragment, which the loop did not trace.
		if (trace && len == 0)
		{
			coder.trace
				(new PerTraceContents(Debug.debugWideChars(buf, base, len, coder.traceLimit())));
		}
		return new String(buf, 0, base);
	}

}
