package com.obvivia.asn1;

import com.obvivia.util.ByteTool;
import com.obvivia.util.HexTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * This class tests a collection of PDU values for each of the specified coders.
 * It simply encodes and decodes each PDU and prints its value.
 * 
 */
public class OssTestEngine implements Tester
{
	// messages that are printed when encoding and decoding
	public static final String[][] runMessages = {
		{ //0
			"\n---------- Run {0} of the BER DEFINITE-Length Encoder ----------\n",
			"\n\tTracing Information from the BER DEFINITE-Length Encoder...\n\n",
			//2
			"\n========== Run {0} of the BER Decoder for DEFINITE PDU ==========\n",
			//3
			"\n========== Run {0} of the BER Partial Decoder for DEFINITE PDU ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the BER INDEFINITE-Length Encoder ----------\n",
			"\n\tTracing Information from the BER INDEFINITE-Length Encoder...\n\n",
			//2
			"\n========== Run {0} of the BER Decoder for INDEFINITE PDU ==========\n",
			//3
			"\n========== Run {0} of the BER Partial Decoder for INDEFINITE PDU ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the CER Encoder ----------\n",
			"\n\tTracing Information from the CER Encoder...\n\n",
			//2
			"\n========== Run {0} of the CER Decoder ==========\n",
			//3
			"\n========== Run {0} of the CER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the DER Encoder ----------\n",
			"\n\tTracing Information from the DER Encoder...\n\n",
			//2
			"\n========== Run {0} of the DER Decoder ==========\n",
			//3
			"\n========== Run {0} of the DER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the PER ALIGNED Encoder ----------\n",
			"\n\tTracing Information from the PER ALIGNED Encoder...\n\n",
			//2
			"\n========== Run {0} of the PER ALIGNED Decoder ==========\n",
			//3
			"\n========== Run {0} of the PER ALIGNED Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the PER UNALIGNED Encoder ----------\n",
			"\n\tTracing Information from the PER UNALIGNED Encoder...\n\n",
			//2
			"\n========== Run {0} of the PER UNALIGNED Decoder ==========\n",
			//3
			"\n========== Run {0} of the PER UNALIGNED Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the Canonical PER ALIGNED Encoder ----------\n",
			"\n\tTracing Information from the Canonical PER ALIGNED Encoder...\n\n",
			//2
			"\n========== Run {0} of the Canonical PER ALIGNED Decoder ==========\n",
			//3
			"\n========== Run {0} of the Canonical PER ALIGNED Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the Canonical PER UNALIGNED Encoder ----------\n",
			"\n\tTracing Information from the Canonical PER UNALIGNED Encoder...\n\n",
			//2
			"\n========== Run {0} of the Canonical PER UNALIGNED Decoder ==========\n",
			//3
			"\n========== Run {0} of the Canonical PER UNALIGNED Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the XER Encoder ----------\n",
			"\n\tTracing Information from the XER Encoder...\n\n",
			//2
			"\n========== Run {0} of the XER Decoder ==========\n",
			//3
			"\n========== Run {0} of the XER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the Canonical XER Encoder ----------\n",
			"\n\tTracing Information from the Canonical XER Encoder...\n\n",
			//2
			"\n========== Run {0} of the Canonical XER Decoder ==========\n",
			//3
			"\n========== Run {0} of the Canonical XER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the EXER Encoder ----------\n",
			"\n\tTracing Information from the EXER Encoder...\n\n",
			//2
			"\n========== Run {0} of the EXER Decoder ==========\n",
			//3
			"\n========== Run {0} of the EXER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the OER Encoder ----------\n",
			"\n\tTracing Information from the OER Encoder...\n\n",
			//2
			"\n========== Run {0} of the OER Decoder ==========\n",
			//3
			"\n========== Run {0} of the OER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the Canonical OER Encoder ----------\n",
			"\n\tTracing Information from the Canonical OER Encoder...\n\n",
			//2
			"\n========== Run {0} of the Canonical OER Decoder ==========\n",
			//3
			"\n========== Run {0} of the Canonical OER Partial Decoder ==========\n"
		},
		{ //0
			"\n---------- Run {0} of the JSON Encoder ----------\n",
			"\n\tTracing Information from the JSON Encoder...\n\n",
			//2
			"\n========== Run {0} of the JSON Decoder ==========\n",
			//3
			"\n========== Run {0} of the JSON Partial Decoder ==========\n"
		}
	};

	/**
	 * The number of PDU values that failed. Or, 0 if all PDUs encoded and
	 * decoded correctly.
	 */
	protected int mFailureCount = 0;

	/**
	 * Whether this is the first time the encode run message was printed.
	 */
	protected boolean mFirstRun = true;

	// Whether to use ByteBuffers
	public boolean useByteBuffer = false;

	/**
	 * Creates the test engine and applies the specified parameters.
	 */
	public OssTestEngine(String[] args) throws Exception
	{
		// Options are parsed before any test runs, so "-bytebuffer" switches every encode and
		// decode of this instance to the ByteBuffer paths.
		init(args);
	}

	public OssTestEngine()
	{
	}

	/**
	 * This operation decodes the PDU value, using the specified coder,
	 * and returns the decoded value.
	 *
	 * @param converterData
	 *                The original PDU value, used as the type of the result.
	 * 
	 * @param encodedValue
	 *                Stores the encoded PDU value.
	 * 
	 * @param coder
	 *                The {@link Coder} instance to decode the PDU value.
	 * 
	 * @return The {@link AbstractData} instance that represents the decoded
	 *	   PDU.
	 * 
	 * @throws DecodeFailedException
	 * @throws DecodeNotSupportedException .
	 */
	public AbstractData decodeEncodedValue(
		AbstractData converterData,
		byte[] encodedValue,
		Coder coder)
		throws DecodeNotSupportedException, DecodeFailedException
	{
		AbstractData decodedValue;

		// Create a PDU instance to keep the decoder from searching for
		// the PDU. The PDU is left to be detected only when the coder
		// supports PDU detection and the value is a PDU.
		if (!coder.isPDUDetectionAvailable() || !converterData.isPDU())
		{
			// The clone gives the decoder the type to decode into. Null is passed only when the
			// coder can detect the PDU and the value is one, so that the decoder finds the type
			// from the encoding.
			decodedValue = (AbstractData)converterData.clone();
		}
		else
		{
			decodedValue = null;
		}

		// Wrap the byte array in a ByteBuffer
		if (useByteBuffer)
		{
			// Both paths decode the same bytes, but on the ByteBuffer path bytes left after the
			// value are not checked here.
			return coder.decode(
				ByteBuffer.wrap(encodedValue),
				decodedValue);
		}
		// or use a byte array input stream
		else
		{
			return coder.decode(
				new ByteArrayInputStream(encodedValue),
				decodedValue);
		}
	}

	/**
	 * This operation partially decodes the encoded PDU value, using the
	 * specified coder and content handler.
	 *
	 * @throws DecodeFailedException
	 *                 Also thrown when the stream decoder does not consume
	 *                 all of the encoded data.
	 * @throws DecodeNotSupportedException .
	 */
	public void decodeEncodedValue(
		AbstractData converterData,
		byte[] encodedValue,
		Coder coder,
		ContentHandler handler)
		throws DecodeNotSupportedException, DecodeFailedException
	{
		// The handler needs the expected type before decodePartial starts, so a clone of the
		// original value is set as that type on every call.
		handler.setContentType((AbstractData)converterData.clone());

		if (useByteBuffer)
		{
			coder.decodePartial(ByteBuffer.wrap(encodedValue), handler);
		}
		else
		{
			ByteArrayInputStream stIn = new ByteArrayInputStream(encodedValue);
			coder.decodePartial(stIn, handler);
			// Only the stream path checks for leftovers. Any byte not consumed fails the run with
			// reason 16, even when every callback succeeded.
			if (stIn.available() > 0)
			{
				throw new DecodeFailedException(16,
					"Partial decode failed to consume all encoded data. Bytes left: " + stIn.available(), 16);
			}
		}
	}

	/**
	 * This operation encodes a PDU value and partially decodes it for
	 * various return code set in the specified content handler.
	 * 
	 * @param coder
	 *                The coder to use to encode and partially decode the PDU
	 *                value.
	 * 
	 * @param handler
	 *                The handler instance containing the callbacks to call when
	 *                partially decoding the PDU.
	 * 
	 * @param converterData
	 *                The PDU value to encode and decode.
	 * 
	 * @param runNumber
	 *                The sequence number of the PDU in the list of PDUs to
	 *                encode and decode.
	 *
	 * @return A boolean indicating whether the encoding and partial decoding
	 *	 succeeded.
	 */
	public boolean encodeAndPartiallyDecode(
		Coder coder,
		ContentHandler handler,
		AbstractData converterData,
		int runNumber)
	{
		try
		{
			boolean returnValue = true;

			String[] messages = getRunMessages(coder, runNumber);
			byte[] encodedValue = null;

			// mFirstRun is shared by both test methods. Only the very first header drops its
			// leading newline, so the output does not start with a blank line.
			if (mFirstRun)
			{
				System.out.print(messages[0].substring(1));
				mFirstRun = false;
			}
			else
			{
				System.out.print(messages[0]);
			}

			System.out.print("\n\tUnencoded PDU...\n\n");
			System.out.print(converterData);

			try
			{
				System.out.print(messages[1]);

				encodedValue =
					encodeDecodedValue(converterData, coder);

				System.out.print(
					"\nPDU successfully encoded, in "
						+ encodedValue.length
						+ " bytes:\n");

				// Print the encoded value.
				if ((coder instanceof XERCoder)
					|| (coder instanceof CXERCoder)
					|| (coder instanceof JSONCoder))
				{
					// JSON, XER, and CXER encode into strings, not bytes
					int i;
					for (i = 0; i < encodedValue.length; i++)
						System.out.print((char)encodedValue[i]);
				}
				else
				{
					HexTool.printHex(encodedValue);

					if (useByteBuffer)
					{
						// Make sure that we could encode into a preallocated byte array
						byte[] encodedPreallocated = encodeDecodedValueToPreallocated(
								converterData, coder, encodedValue.length);
						// The preallocated buffer is exactly as long as the first encoding. An
						// encoder that needs even one more byte, or writes different bytes, fails
						// here.
						if (!ByteTool.compare(encodedValue, encodedPreallocated))
						{
							returnValue = false;
							System.out.println("Data encoded to preallocated buffer differ from original encoding.");
							HexTool.printHex(encodedPreallocated);
						}
					}
				}
			}
			catch (EncodeFailedException e)
			{
				System.out.println(
					"Encoding failed with return code = " + e.getReason());

				System.out.print(e);

				return false;
			}

			// A mismatch from the preallocated check ends the run before any partial decoding.
			if (!returnValue)
				return false;

			// Three passes decode the same bytes with different callback responses: all CONTINUE,
			// then begin callbacks SKIP, then end callbacks SKIP. A failing pass is recorded but
			// does not stop the later passes.
			ContentHandler.Response response =
				ContentHandler.Response.CONTINUE;
			handler.setBeginDataResponse(response);
			handler.setBeginInfoResponse(response);
			handler.setEndDataResponse(response);
			handler.setEndInfoResponse(response);

			try
			{
				System.out.print(
					messages[3]
						+ "========== (all callbacks return CONTINUE)\n");

				System.out.print(
					"\n\tTracing Information from Decoder...\n\n");

				decodeEncodedValue(
					converterData,
					encodedValue,
					coder,
					handler);

				System.out.print("\nPDU successfully decoded.\n");
			}
			catch (DecodeFailedException e)
			{
				System.out.println(
					"Decoding failed with return code = " + e.getReason());

				System.out.print(e);

				returnValue = false;
			}

			// The end responses are set again to CONTINUE so that this pass does not depend on the
			// previous settings.
			response = ContentHandler.Response.SKIP;
			handler.setBeginDataResponse(response);
			handler.setBeginInfoResponse(response);

			response = ContentHandler.Response.CONTINUE;
			handler.setEndDataResponse(response);
			handler.setEndInfoResponse(response);

			try
			{
				System.out.print(
					messages[3]
						+ "========== (begin callbacks return SKIP)\n");

				System.out.print(
					"\n\tTracing Information from Decoder...\n\n");

				decodeEncodedValue(
					converterData,
					encodedValue,
					coder,
					handler);

				System.out.print("\nPDU successfully decoded.\n");
			}
			catch (DecodeFailedException e)
			{
				System.out.println(
					"Decoding failed with return code = " + e.getReason());

				System.out.print(e);

				returnValue = false;
			}

			// The handler keeps these last responses after the method returns (begin CONTINUE, end
			// SKIP), so a caller reusing it must set them again.
			response = ContentHandler.Response.CONTINUE;
			handler.setBeginDataResponse(response);
			handler.setBeginInfoResponse(response);

			response = ContentHandler.Response.SKIP;
			handler.setEndDataResponse(response);
			handler.setEndInfoResponse(response);

			try
			{
				System.out.print(
					messages[3]
						+ "========== (end callbacks return SKIP)\n");

				System.out.print(
					"\n\tTracing Information from Decoder...\n\n");

				decodeEncodedValue(
					converterData,
					encodedValue,
					coder,
					handler);

				System.out.print("\nPDU successfully decoded.\n");
			}
			catch (DecodeFailedException e)
			{
				System.out.println(
					"Decoding failed with return code = " + e.getReason());

				System.out.print(e);

				returnValue = false;
			}

			if (!returnValue)
				return false;

			return returnValue;
		}
		catch (Exception e)
		{
			// Any other exception, including DecodeNotSupportedException, counts as a failure for
			// this coder rather than stopping the remaining coders and values.
			e.printStackTrace();

			return false;
		}
	}

	/**
	 * This operation encodes and decodes the specified PDU value, and
	 * displays them.
	 * 
	 * @param coder
	 *                The coder to use to encode and decode the PDU value.
         * 
	 * @param converterData
	 *                The PDU value to encode and decode.
	 * 
	 * @param runNumber
	 *                The sequence number of the PDU in the list of PDUs to
	 *                encode and decode. It is used only in the printed
	 *                messages (by {@link #getRunMessages(Coder, int)}).
	 * 
	 * @return A boolean indicating whether the encoding, decoding, and
	 *	 comparing the PDU succeeded.
	 */
	public boolean encodeDecodeAndPrint(
		Coder coder,
		AbstractData converterData,
		int runNumber)
	{
		try
		{
			boolean returnValue = true;

			String[] messages = getRunMessages(coder, runNumber);
			byte[] encodedValue = null;

			if (mFirstRun)
			{
				System.out.print(messages[0].substring(1));
				mFirstRun = false;
			}
			else
			{
				System.out.print(messages[0]);
			}

			System.out.print("\n\tUnencoded PDU...\n\n");
			System.out.print(converterData);

			// encode the PDU
			try
			{
				System.out.print(messages[1]);

				encodedValue = encodeDecodedValue(converterData, coder);

				System.out.print(
					"\nPDU successfully encoded, in "
						+ encodedValue.length
						+ " bytes:\n");

				// print the encoded value
				if ((coder instanceof XERCoder)
					|| (coder instanceof CXERCoder)
					|| (coder instanceof JSONCoder))
				{
					// JSON, XER, and CXER encode into strings, not bytes
					int i;
					for (i = 0; i < encodedValue.length; i++)
						System.out.print((char)encodedValue[i]);
				}
				else
				{
					HexTool.printHex(encodedValue);
					if (useByteBuffer)
					{
						// Make sure that we could encode into a preallocated byte array
						byte[] encodedPreallocated = encodeDecodedValueToPreallocated(
								converterData, coder, encodedValue.length);
						if (!ByteTool.compare(encodedValue, encodedPreallocated))
						{
							returnValue = false;
							System.out.println("Data encoded to preallocated buffer differ from original encoding.");
							HexTool.printHex(encodedPreallocated);
						}
					}
				}
			}
			catch (EncodeFailedException e)
			{
				System.out.println(
					"Encoding failed with return code = " + e.getReason());

				System.out.print(e);

				return false;
			}

			if (!returnValue)
				return false;

			AbstractData decoderData = null;

			// decode the encoded PDU
			try
			{
				System.out.print(messages[2]);

				System.out.print(
					"\n\tTracing Information from Decoder...\n\n");

				// The value is decoded from the bytes just printed, not taken from the original
				// value.
				decoderData = decodeEncodedValue(converterData, encodedValue, coder);

				System.out.print("\nPDU successfully decoded.\n");
			}
			catch (DecodeFailedException e)
			{
				System.out.println(
					"Decoding failed with return code = " + e.getReason());
				System.out.print(e);
				returnValue = false;
			}

			if (!returnValue)
				return false;

			System.out.print("\n\tDecoded PDU...\n\n");
			System.out.print(decoderData);

			// Make sure encoding the decoded value yields the same encoded
			// value
			coder.disableEncoderDebugging();
			// The decoded value must re-encode to exactly the original bytes. Encoder debugging is
			// off for this step so the trace is not printed twice.
			try
			{
				byte[] reencodedValue = encodeDecodedValue(decoderData, coder);
				if (!ByteTool.compare(encodedValue, reencodedValue))
				{
					returnValue = false;
					System.out.println("Reencoded value does not match original encoding.");
				}
			}
			catch (EncodeFailedException e)
			{
				System.out.println(
					"Reencoding failed with return code = " + e.getReason());

				System.out.print(e);

				returnValue = false;
			}
			// Debugging is switched on here whether or not it was on before the test.
			coder.enableEncoderDebugging();

			// now copy the Decoded value
			AbstractData copyData = null;

			try
			{
				System.out.print("\nCopying the Decoded PDU...\n");

				// The copy, not the decoded value, is compared with the original, so the
				// comparison also exercises clone().
				copyData = (AbstractData)decoderData.clone();
			}
			catch (Exception ex)
			{
				System.out.println("Copy failed due to: " + ex);
				returnValue = false;
			}

			// Without a copy there is nothing to compare. A clone that threw has already set
			// returnValue to false.
			if (copyData == null)
			{
				return returnValue;
			}

			// The decoded value is deleted first, so the comparison uses only the copy.
			decoderData.delete();

			// compare the two PDUs
			System.out.print("Comparing the Original and Copied PDUs...\n");

			if (copyData.abstractEqualTo(converterData))
			{
				System.out.print("Value comparison succeeded\n");
			}
			else
			{
				System.out.print("OssCmpValue failed with return code = -1\n");
				returnValue = false;
			}

			copyData.delete();
			if (returnValue)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();

			return false;
		}
	}

	/**
	 * This operation encodes the specified data instance, using the specified
	 * coder, and returns the result.
	 *
	 * @param converterData
	 *                A {@link AbstractData} instance to encode.
	 * 
	 * @param coder
	 *                The Coder instance to use to encode the data.
	 * 
	 * @return The byte array containing the encoded value.
	 * 
	 * @throws EncodeFailedException
	 * @throws EncodeNotSupportedException .
	 */
	public byte[] encodeDecodedValue(
		AbstractData converterData,
		Coder coder)
		throws EncodeNotSupportedException, EncodeFailedException
	{
		if (useByteBuffer)
		{
			// write the value to a ByteBuffer
			ByteBuffer bb = coder.encode(converterData);
			// The returned buffer is read from its current position, and its limit is taken as the
			// encoded length.
			byte [] encodedValue = new byte[bb.limit()];
			bb.get(encodedValue);
			return encodedValue;
		}
		// use a ByteArrayOutputStream
		else
		{
			// write the PDU to a byte array output stream
			ByteArrayOutputStream stOut = new ByteArrayOutputStream();
			coder.encode(converterData, stOut);
			return stOut.toByteArray();
		}
	}

	/**
	 * This operation encodes the specified data instance into a buffer of
	 * the specified size, using the specified coder, and returns the result.
	 *
	 * @param converterData
	 *                A {@link AbstractData} instance to encode.
	 * 
	 * @param coder
	 *                The Coder instance to use to encode the data.
	 * 
	 * @param maxLen
	 *                The size of the preallocated buffer.
	 * 
	 * @return The byte array containing the encoded value.
	 * 
	 * @throws EncodeFailedException
	 * @throws EncodeNotSupportedException .
	 */
	public byte[] encodeDecodedValueToPreallocated(
		AbstractData converterData,
		Coder coder, int maxLen)
		throws EncodeNotSupportedException, EncodeFailedException
	{
		byte [] encodedValue;

		// The capacity is fixed at maxLen; nothing here grows the buffer if the encoding needs
		// more room.
		ByteBuffer bb = ByteBuffer.allocate(maxLen);

		// Check if encoder debugging was enabled, so that it can be
		// restored after this second encoding
		boolean debugEnabled = (coder.getEncoderOptions() & 1) != 0;
		// Bit 1 of the encoder options is read as the debugging flag. The finally block restores
		// it even when encoding throws.
		try
		{
			// disable debugging so we don't print same info twice
			if (debugEnabled)
			{
				coder.disableEncoderDebugging();
			}
			ByteBuffer bb2 = coder.encode(converterData, bb);

			// position() is the number of bytes written. flip() sets the limit there and rewinds
			// to 0, so get() copies exactly those bytes; for example, 12 bytes written give limit
			// 12, position 0. Calling flip() through Buffer keeps the compiled call linkable on
			// runtimes where ByteBuffer does not override flip().
			encodedValue = new byte[bb2.position()];
			((Buffer) bb2).flip();
			bb2.get(encodedValue);
		}
		finally
		{
			// reenable debugging
			if (debugEnabled)
			{
				coder.enableEncoderDebugging();
			}
		}
		return encodedValue;
	}

	/**
	 * @return The ASN.1 name of the specified {@link TestValue}
	 *	 instance.
	 */
	public String getASN1Name(TestValue testValue)
	{
		// return the ASN1 name of the PDU. Value names are Java names, which
		// means that dashes are replaced by underscores.
		String valueName = testValue.getValueName();
		// Only the text after the last dot is kept, and every underscore becomes a dash, so
		// "pkg.Value.My_Pdu_1" gives "My-Pdu-1". With no dot, lastIndexOf returns -1 and the whole
		// name is used.
		int index = valueName.lastIndexOf('.');
		return valueName.substring(index + 1).replace('_', '-');
	}

	/**
	 * The format of the message is
	 * "Run &lt;run_number&gt; of the coder".
	 * 
	 * @return The "Run &lt;run_number&gt; of the coder" message for the
	 *	 specified coder and run number.
	 */
	public static String[] getRunMessages(Coder coder, int runNumber)
	{
		String[] messages;
		boolean isBer = coder instanceof BERCoder;

		// BER picks its row from the coder's current length mode, so the same coder can print
		// either the DEFINITE or the INDEFINITE headers.
		if (isBer)
		{
			if (coder.usingDefiniteLengthEncoding() )
				messages = runMessages[0];
			else
				messages = runMessages[1];
		}
		else if (coder instanceof CERCoder)
			messages = runMessages[2];
		else if (coder instanceof DERCoder)
			messages = runMessages[3];
		else if (coder instanceof PERAlignedCoder)
			messages = runMessages[4];
		else if (coder instanceof PERUnalignedCoder)
			messages = runMessages[5];
		else if (coder instanceof CPERAlignedCoder)
			messages = runMessages[6];
		else if (coder instanceof CPERUnalignedCoder)
			messages = runMessages[7];
		else if (coder instanceof XERCoder)
			messages = runMessages[8];
		else if (coder instanceof CXERCoder)
			messages = runMessages[9];
		else if (coder instanceof EXERCoder)
			messages = runMessages[10];
		else if (coder instanceof OERCoder)
			messages = runMessages[11];
		else if (coder instanceof COERCoder)
			messages = runMessages[12];
		else if (coder instanceof JSONCoder)
			messages = runMessages[13];
		else
			messages = null;

		// Each row holds the encoder, trace, decoder and partial-decoder headers. Only entries 0,
		// 2 and 3 contain "{0}". A new array is returned, so runMessages itself is never changed.
		// The run number is boxed as a Long and printed in decimal.
		Object[] arguments = new Object[1];
		arguments[0] = (long)runNumber;
		String[] newMessages = new String[4];
		newMessages[0] = formatMessage(messages[0], arguments);
		newMessages[1] = messages[1];
		newMessages[2] = formatMessage(messages[2], arguments);
		newMessages[3] = formatMessage(messages[3], arguments);

		return newMessages;
	}

	/**
	 * @return The input message with the first instance of the {@code {0}}
	 *	 string replaced by the first argument.
	 */
	public static String formatMessage(
		String message,
		Object[] arguments)
	{
		// Only the first "{0}" is replaced, and only arguments[0] is used; index + 3 skips the
		// three characters of "{0}". For example, "Run {0} of" with 7 gives "Run 7 of". A message
		// without "{0}" is returned unchanged.
		int index = message.indexOf("{0}");
		if (index < 0)
			return message;

		StringBuffer buffer =
			new StringBuffer(message.length())
				.append(message, 0, index)
				.append(arguments[0])
				.append(message.substring(index + 3));

		return new String(buffer);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.Tester#getTestResults()
	 */
	@Override
	public int getTestResults()
	{
		if (mFailureCount > 0)
		{
			System.out.println(mFailureCount + " values failed.");
		}
		else
		{
			System.out.println("All values encoded and decoded successfully.");
		}

		// The count is of values, not of coder runs. The result is 1 on any failure and 0
		// otherwise.
		return mFailureCount > 0 ? 1 : 0;
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.Tester#init(java.lang.String[])
	 */
	@Override
	public void init(String[] args) throws Exception
	{
		// A null array leaves the defaults in place.
		if (args != null)
		{
			// search for parameters that the test uses
			int i = 0;
			// Unrecognized arguments are ignored. "-truncate" also skips the argument after it, so
			// that value is never read as an option. If "-truncate" is last, the extra step just
			// ends the loop.
			while(i < args.length)
			{
				// use a ByteBuffer
				if (args[i].equalsIgnoreCase("-bytebuffer"))
				{
					useByteBuffer = true;
				}
				// -truncate [truncated_bytes_or_bits]
				else if (args[i].equalsIgnoreCase("-truncate"))
				{
					// Skip argument
					i++;
				}

				// next parameter
				i++;
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.Tester#testValues(com.obvivia.asn1.Coder[], com.obvivia.asn1.TestValue[], boolean)
	 */
	@Override
	public void testValues(Coder[] coders,
			TestValue[] testValues, boolean debugEnabled)
	{
		// abort if there are not PDU values to test
		if (testValues.length == 0)
		{
			System.out.println("There are no PDU values to test.");
			return;
		}

		// go through the list of values to encode
		for(int runNum = 0; runNum < testValues.length; runNum++)
		{
			// skip problem values
			if (testValues[runNum] == null)
			{
				// A null value counts as one failure and is skipped for every coder.
				System.out.println(
						"\n---------- Run " + (runNum + 1) +
						" skipped: value is null\n");
				mFailureCount++;
				continue;
			}

			// whether encoding succeeded for this PDU
			boolean success = true;

			// test each of the specified coders with the same PDU
			for(int coderNum = 0; coderNum < coders.length; coderNum++)
			{
				// Enable debugging, automatic and contained value encoding and decoding
				if (debugEnabled)
				{
					// These options are only switched on, never off, so they stay on the coders
					// after the test.
					coders[coderNum].enableEncoderDebugging();
					coders[coderNum].enableDecoderDebugging();
					coders[coderNum].enableAutomaticEncoding();
					coders[coderNum].enableAutomaticDecoding();
					coders[coderNum].enableContainedValueEncoding();
					coders[coderNum].enableContainedValueDecoding();
				}
				// Every coder runs even after one fails. The value counts once in mFailureCount
				// however many coders failed. Printed run numbers start at 1.
				if (!encodeDecodeAndPrint(coders[coderNum], testValues[runNum].getValue(), runNum + 1))
					success = false;
			}

			// Update the failure count on failed encoding and decoding
			if (!success)
			{
				System.out.println("\nTesting failed for the value " +
						"\"" + getASN1Name(testValues[runNum]) + "\".");

				mFailureCount++;
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.Tester#testValues(com.obvivia.asn1.Coder[], com.obvivia.asn1.TestValue[], com.obvivia.asn1.ContentHandler, boolean)
	 */
	@Override
	public void testValues(Coder[] coders,
			TestValue[] testValues, ContentHandler contentHandler, boolean debugEnabled)
	{
		// Abort if there are not PDU values to test.
		if (testValues.length == 0)
		{
			System.out.println("There are no PDU values to test.");
			return;
		}

		// Encode and partially decode each PDU
		for(int runNum = 0; runNum < testValues.length; runNum++)
		{
			// Skip problem values
			if (testValues[runNum] == null)
			{
				System.out.println(
						"\n---------- Run " + (runNum + 1) +
						" skipped: value is null\n");
				mFailureCount++;
				continue;
			}

			// Whether encoding and decoding succeeded for this PDU
			boolean success = true;

			// test each of the specified coders with the same PDU
			for(int coderNum = 0; coderNum < coders.length; coderNum++)
			{
				// Enable debugging, automatic and contained value encoding and decoding
				if (debugEnabled)
				{
					// As in the full test, these options stay on the coders afterwards.
					coders[coderNum].enableEncoderDebugging();
					coders[coderNum].enableDecoderDebugging();
					coders[coderNum].enableAutomaticEncoding();
					coders[coderNum].enableAutomaticDecoding();
					coders[coderNum].enableContainedValueEncoding();
					coders[coderNum].enableContainedValueDecoding();
				}
				// The same handler is reused for every coder and value; each call sets its
				// responses again before each decoding pass.
				if (!encodeAndPartiallyDecode(
					coders[coderNum],
					contentHandler,
					testValues[runNum].getValue(),
					runNum + 1))
				{
					success = false;
				}
			}

			// Update the failure count on failed encoding and decoding
			if (!success)
			{
				System.out.println("\nTesting failed for the value " +
						"\"" + getASN1Name(testValues[runNum]) + "\".");

				mFailureCount++;
			}
		}
	}
}
