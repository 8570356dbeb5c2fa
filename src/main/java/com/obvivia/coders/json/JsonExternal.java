/*
 * Converts an ASN.1 EXTERNAL value to and from a JSON object whose keys are the component names.
 * Decoding reads properties in any order, maps each name through __Tag, fills the caller's
 * External, rejects repeated or unknown keys, then clears optional components that were absent and
 * fails if "encoding" is missing. Encoding writes the optional components that are non-null in a
 * fixed order, then always writes the encoding CHOICE as a nested single-key object. Every failure
 * is rewrapped at each level with the component name and its ASN.1 type, so the error message
 * shows the path to the failing field.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.External;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.HashMap;

public class JsonExternal
{
	/**
	 * Maps JSON property names to constants; _null_ is the fallback for names not in the map, so
	 * the decode switch reaches its default branch.
	 */
	public enum __Tag
	{
		__direct_reference("direct-reference"),
		__indirect_reference("indirect-reference"),
		__data_value_descriptor("data-value-descriptor"),
		__encoding("encoding"),
		_null_("_null_");

		public final String tagName;
		/**
		 * Filled from every constant by the static block, including "_null_" itself, so a property
		 * literally named "_null_" also ends in the unknown-field error.
		 */
		public final static HashMap<String, __Tag> tagsByName = new HashMap<String, __Tag>(5);

		__Tag(String name)
		{
			tagName = name;
		}

		public static __Tag getTagSub(String name)
		{
			return tagsByName.get(name);
		}

		static
		{
			for (__Tag val : __Tag.values())
			{
				tagsByName.put(val.tagName, val);
			}
		}
	}

	/**
	 * Fills refVal in place and returns it; an existing INTEGER or Encoding object is reused,
	 * while absent optional components are set to null, so a reused refVal keeps no stale values.
	 */
	public static External decode(JsonCoder coder, JsonReader src, External refVal) throws IOException, DecoderException
	{
		// The SEQUENCE is encoded as a JSON object.
		coder.decodeObject(src);

		// Presence flags indexed 0 to 3 for direct-reference, indirect-reference,
		// data-value-descriptor and encoding; they reject repeated keys inside the loop and detect
		// omitted ones after it.
		boolean[] bits = new boolean[5];

		// An empty object {} skips the loop entirely and then fails the mandatory encoding check.
		if (coder.hasMoreProperties(src, true)) for (;;)
		{
			String tagName = coder.nextProperty(src);
			__Tag tag = __Tag.getTagSub(tagName);
			if (tag == null)
				tag = __Tag._null_;

			switch (tag)
			{
				case __direct_reference:
				{
					try
					{
						// A second occurrence of the same key, e.g. two "direct-reference" keys,
						// raises a field-repeat error.
						if (bits[0])
							throw new DecoderException(ExceptionDescriptor._field_repeat, null);

						refVal._direct_reference = new ObjectIdentifier(coder.decodeObjectIdentifier(src, false));
						bits[0] = true;
					}
					catch (Exception e)
					{
						// This also catches the repeat error above, so it too carries the field
						// name and type.
						DecoderException ve = DecoderException.wrapException(e);
						ve.appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
						throw ve;
					}
					break;
				}

				case __indirect_reference:
				{
					try
					{
						if (bits[1])
							throw new DecoderException(ExceptionDescriptor._field_repeat, null);

						if (refVal._indirect_reference == null)
						{
							refVal._indirect_reference = new INTEGER();
						}
						refVal._indirect_reference.setValue(coder.decodeInteger(src));
						bits[1] = true;
					}
					catch (Exception e)
					{
						DecoderException ve = DecoderException.wrapException(e);
						ve.appendFieldContext("indirect-reference", "INTEGER");
						throw ve;
					}
					break;
				}

				case __data_value_descriptor:
				{
					try
					{
						if (bits[2])
							throw new DecoderException(ExceptionDescriptor._field_repeat, null);

						refVal._data_value_descriptor = new ObjectDescriptor(coder.decodeString8(src));
						bits[2] = true;
					}
					catch (Exception e)
					{
						DecoderException ve = DecoderException.wrapException(e);
						ve.appendFieldContext("data-value-descriptor", "ObjectDescriptor");
						throw ve;
					}
					break;
				}

				case __encoding:
				{
					try
					{
						if (bits[3])
							throw new DecoderException(ExceptionDescriptor._field_repeat, null);

						if (refVal._encoding == null)
							refVal._encoding = new External.Encoding();
						// The CHOICE is itself a JSON object whose single key names the chosen
						// alternative.
						coder.decodeObject(src);
						String id = coder.nextProperty(src);
						External.Encoding.__Tag e_tag= External.Encoding.__Tag.getTagSub(id);
						if (e_tag == null)
							e_tag = External.Encoding.__Tag._null_;

						// Decode the one option.
						switch (e_tag)
						{
							case __single_ASN1_type:
							{
								try
								{
									OpenType ot = new OpenType();
						
									// The raw JSON text of the value is stored as the encoded form
									// and the decoded form is cleared; the value is not
									// interpreted here.
									ot.setEncodedValue(coder.captureRawValue(src));
									ot.setDecodedValue(null);

									refVal._encoding.setSingle_ASN1_type(ot);

								}
								catch (Exception e)
								{
									DecoderException ve = DecoderException.wrapException(e);
									ve.appendElementContext("single-ASN1-type", "OpenType", 0);
									throw ve;
								}

								break;
							}

							case __octet_aligned:
							{
								try
								{
									OctetString os = new OctetString(coder.decodeOctetString(src));
									refVal._encoding.setOctet_aligned(os);
								}
								catch (Exception e)
								{
									DecoderException ve = DecoderException.wrapException(e);
									ve.appendElementContext("octet-aligned", "OCTET STRING", 0);
									throw ve;
								}

								break;
							}

							case __arbitrary:
							{
								try
								{
									BitString bs = new BitString();

									coder.decodeBitString(-1, src, bs);

									refVal._encoding.setArbitrary(bs);
								}
								catch (Exception e)
								{
									DecoderException ve = DecoderException.wrapException(e);
									ve.appendElementContext("arbitrary", "BIT STRING", 0);
									throw ve;
								}

								break;
							}

							default:
								// Reached for any key that is not one of the three alternative
								// names, including "_null_".
								throw new DecoderException(ExceptionDescriptor._unknown_field, null, id);
						}
						// A second key in the choice object is rejected, e.g.
						// {"octet-aligned":...,"arbitrary":...} fails with "expecting '}'".
						if (coder.hasMoreProperties(src, false))
							throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null, "expecting '}'");
						// Set only after the whole choice has decoded, so a failed choice never
						// counts as present.
						bits[3] = true;
					}
					catch (Exception e)
					{
						DecoderException ve = DecoderException.wrapException(e);
						ve.appendFieldContext("encoding", "CHOICE");
						throw ve;
					}
					break;
				}
				default:
					throw new DecoderException(ExceptionDescriptor._unknown_field, null, "'"+tagName+"'");
			}
			// Checked after each property; the loop ends when the object has no more properties.
			if (!coder.hasMoreProperties(src, false)) break;
		}

		// check for omitted fields

		if (!bits[0])
			refVal._direct_reference = null;

		// An absent optional component is cleared to null rather than left at its earlier value.
		if (!bits[1])
			refVal._indirect_reference = null;

		if (!bits[2])
			refVal._data_value_descriptor = null;

		// encoding is mandatory, so its absence fails the whole decode.
		if (!bits[3])
			throw new DecoderException(ExceptionDescriptor._field_omit, null, "'encoding'");

		return refVal;
	}

	/**
	 * Output key order is fixed: direct-reference, indirect-reference, data-value-descriptor, then
	 * encoding, whatever order the input used.
	 */
	public static void encode(JsonCoder coder, External refVal, JsonWriter dst) throws IOException, EncoderException
	{
		Boolean _seen_direct_reference;
		boolean _seen_indirect_reference;
		boolean _seen_data_value_descriptor;

		_seen_direct_reference = (refVal._direct_reference != null);
		_seen_indirect_reference = (refVal._indirect_reference != null);
		_seen_data_value_descriptor = (refVal._data_value_descriptor != null);

		// stays null until a field has been written
		String separator = null;
		dst.beginObject();


		// The first key written needs no separator, which is why only the later components call
		// writeSeparator.
		if (_seen_direct_reference)
		{
			try
			{
				ObjectIdentifier val = refVal._direct_reference;
				dst.encodeKey("direct-reference");
				coder.encodeObjectIdentifier(val, dst);
				separator = ",";
			}
			catch (Exception e)
			{
				EncoderException ve = EncoderException.wrapException(e);
				ve.appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
				throw ve;
			}
		}

		if (_seen_indirect_reference)
		{
			try
			{
				INTEGER val = refVal._indirect_reference;
				// separator is still null here when direct-reference was not written.
				dst.writeSeparator(separator);
				dst.encodeKey("indirect-reference");
				
				long numValue = val.longValue();
				coder.encodeInteger(numValue, dst);
				separator = ",";
			}
			catch (Exception e)
			{
				EncoderException ve = EncoderException.wrapException(e);
				ve.appendFieldContext("indirect-reference", "INTEGER");
				throw ve;
			}
		}

		if (_seen_data_value_descriptor)
		{
			try
			{
				AbstractString16 val = refVal._data_value_descriptor;
				dst.writeSeparator(separator);
				dst.encodeKey("data-value-descriptor");
								
				dst.encodeOctetString(val.stringValue());
			}
			catch (Exception e)
			{
				EncoderException ve = EncoderException.wrapException(e);
				ve.appendFieldContext("data-value-descriptor", "ObjectDescriptor");
				throw ve;
			}
			separator = ",";
		}

		try
		{
			Choice val = refVal._encoding;
			// Flags 1, 2 and 3 select single-ASN1-type, octet-aligned and arbitrary; any other
			// flag raises a bad-choice error.
			int choice = val.getChosenFlag();
			// encoding is always written, even when none of the optional components came before
			// it.
			dst.writeSeparator(separator);
			dst.encodeKey("encoding");
			dst.beginObject();

			switch (choice)
			{
				case 1:
				{
					try
					{
						OpenType v = (OpenType) val.getChosenValue();
						dst.encodeKey("single-ASN1-type");
						JsonOpenType.encode(coder, v, dst);
					}
					catch (Exception e)
					{
						EncoderException ve = EncoderException.wrapException(e);
						ve.appendElementContext("single-ASN1-type", "OpenType", 0);
						throw ve;
					}
					break;
				}
				case 2:
				{
					try
					{
						OctetString v = (OctetString) val.getChosenValue();
						dst.encodeKey("octet-aligned");
						// Only the first getSize() bytes of the array are written.
						dst.encodeOctetString(v.byteArrayValue(), v.getSize());
					}
					catch (Exception e)
					{
						EncoderException ve = EncoderException.wrapException(e);
						ve.appendElementContext("octet-aligned", "OCTET STRING", 0);
						throw ve;
					}
					break;
				}
				case 3:
				{
					try
				{
						BitString v = (BitString) val.getChosenValue();
						int numBits = v.getSize();
						byte[] data = v.byteArrayValue();
						dst.encodeKey("arbitrary");
						// The bit count goes with the byte array, so a bit string that does not
						// fill its last byte keeps its exact length.
						coder.encodeBitString(data, numBits, -1, dst);
					}
					catch (Exception e)
					{
						EncoderException ve = EncoderException.wrapException(e);
						ve.appendElementContext("arbitrary", "BIT STRING", 0);
						throw ve;
					}
					break;
				}
				default:
					throw new EncoderException(ExceptionDescriptor._bad_choice, null, choice);
			}
			// Closes the nested choice object before the outer object is closed below.
			dst.endObject();
		}
		catch (Exception e)
		{
			EncoderException ve = EncoderException.wrapException(e);
			ve.appendFieldContext("encoding", "CHOICE");
			throw ve;
		}


		dst.endObject();
	}
}
