/*
 * Encodes and decodes character strings through a PER coder, mirroring each step into the coder's
 * trace. Each method reads the bits per character and an index flag from EPAInfo for the coder's
 * aligned mode. It then handles the length determinant, optionally aligns, and moves characters
 * fragment by fragment, asking the coder after every length call whether more fragments follow.
 * The bounded overloads check the size against min and max and skip alignment for short strings,
 * while the unbounded ones align whenever characters are present. The encoders return the total
 * number of bits they wrote.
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

public class PerKMCString extends com.obvivia.coders.per.PerKMCString
{
	/**
	 * Returns the string built from every fragment and throws DecoderException when the total
	 * length falls outside min..max.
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

		// moreFragments reports on the determinant just decoded, so it must be read right after
		// each decodeLengthDeterminant call and before the next one.
		boolean             moreFrags = coder.moreFragments();

		if (trace)
		{
			fragmentCount++;
			coder.trace(new PerTracePrimitive(len * minBits, moreFrags ? 1 : 0,
											  min != max || max >= 65536));
		}

		// Worked case: min = 0, max = 2, minBits = 8 gives 16, which is not below 16, so align is
		// true; min = max = 2 with the same minBits gives 16 <= 16, so the characters stay
		// unaligned.
		if (len > 0 && minBits > 0 && align)
		{
			coder.align(is);
		}

		buf = new char[len];

		int     base = 0;

		while (len > 0)
		{
			// Checked before reading, so a fragment that would push the total past max fails
			// before its characters are consumed.
			if (base + len > max)
			{
				throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
											"length = " + (base + len));
			}

			// The array returned becomes buf for the later fragments, which are placed starting at
			// base.
			buf = readKMChars(coder, is, len, epaInfo, minBits, useIndices, buf,
							 base);

			if (trace)
			{
				coder.trace
					(new PerTraceContents(Debug.debugChars
											(buf, base, len,
											  coder.traceLimit())));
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
		
		// The lower bound can only be checked once every fragment has been read.
		if (base < min)
		{
			throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
										"length = " + base);
		}

		// A final length of zero never enters the loop body, so its empty contents entry is traced
		// here; a non-empty last fragment was already traced inside the loop.
		if (trace && len == 0)
		{
			coder.trace
				(new PerTraceContents(Debug.debugChars(buf, base, len,
													    coder.traceLimit())));
		}
		return new String(buf, 0, base);
	}

	/**
	 * Rejects a string outside min..max before writing anything, then returns the determinant bits
	 * plus any alignment padding plus valLen * minBits.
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

		// moreFragments and fragmentLength describe the determinant just written: when
		// fragmenting, only fragmentLength characters go out now, otherwise the whole string does.
		moreFrags = coder.moreFragments();

		len = moreFrags ? coder.fragmentLength() : valLen;

		if (len > 0 && minBits > 0 && align)
		{
			bitLen += coder.align(os);
		}

		int     st = 0;

		// Counted once for the whole string before the loop reduces valLen, since every character
		// costs minBits whichever fragment carries it.
		bitLen += valLen * minBits;

		if (trace)
		{
			fragmentCount++;
			coder.trace(new PerTracePrimitive(len * minBits, moreFrags ? 1 : 0,
											    min != max || max >= 65536));
		}
		while (len > 0)
		{
			// With zero bits per character nothing is written, but the loop still walks the
			// fragments and writes their determinants.
			if (minBits > 0)
			{
				writeKMChars(val, st, len, epaInfo, minBits, useIndices, os);
			}

			if (trace)
			{
				coder.trace
					(new PerTraceContents(Debug.debugChars(val, st, len,
															coder.traceLimit())));
			}

			// valLen becomes the count still unsent, which the next determinant call encodes.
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
				(new PerTraceContents(Debug.debugChars(val, st, len, 
														coder.traceLimit())));
		}

		return bitLen;
	}

	// Compute length to include fragmentation and alignment bits.

	public static int encode(PerCoder coder, String val, EPAInfo epaInfo, OutputBitStream os, boolean trace)
		throws EncodeFailedException, IOException
	{
		// This unbounded overload has no size check and no constraint-based exemption from
		// alignment.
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

		// Aligns whenever at least one character of nonzero width follows; for example, a
		// 1-character string at minBits 4 is still aligned here.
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
					(new PerTraceContents(Debug.debugChars(val, st, len,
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
				(new PerTraceContents(Debug.debugChars(val, st, len, 
														coder.traceLimit())));
		}

		return bitLen;
	}

	/**
	 * The unbounded decode checks only the lower bound min, and it does so after all fragments are
	 * read.
	 */
	public static String decode(PerCoder coder, InputBitStream is, int min, EPAInfo epaInfo, 
							boolean trace)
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
		// Uses the same alignment rule as the unbounded encoder, so both sides agree on where
		// padding sits.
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
				coder.trace(new PerTraceContents(Debug.debugChars(buf, base, len,
															coder.traceLimit())));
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

		if (trace && len == 0)
		{
			coder.trace
				(new PerTraceContents(Debug.debugChars(buf, base, len,
														coder.traceLimit())));
		}
		return new String(buf, 0, base);
	}
}
