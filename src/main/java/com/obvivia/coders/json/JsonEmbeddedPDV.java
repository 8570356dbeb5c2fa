package com.obvivia.coders.json;

import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.util.HashMap;

/**
 * Utility methods used for JSON encoding of Embedded PDV and Unestricted Character String types.
 * Contains methods used to encode and decode all components of the ASN.1 types:
 * EmbeddedPDV and UnrestrictedCharacterString
 * 
 */
public class JsonEmbeddedPDV {
	
	/**
	 * An enum type containing all tags that may be used in the JSON encoding
	 * of the values of EmbeddedPDV.Identification.Syntaxes.
	 */
	public enum SyntaxesTag {
		/**
		 * getName supplies the JSON property name, since "abstract" is a Java keyword and cannot
		 * be a constant name.
		 */
		___abstract {
			public String getName(){
				return "abstract";		            	
			}
		},
		__transfer {
			public String getName(){
				return "transfer";		            	
			}
		},
		/**
		 * _null_ is the fallback for names missing from tagsByName, so the switch sends every
		 * unknown property to its default branch.
		 */
		_null_;
		
		/**
		 * The map is sized for the three constants and is keyed by JSON property name. Lookups
		 * return null for unknown names.
		 */
		public static final HashMap<String, SyntaxesTag> tagsByName =
				new HashMap<String, SyntaxesTag>(3);
		
		static {
			// The map is filled here rather than in a constructor because enum constants are built
			// before static fields are initialized; by this point values() returns all three
			// constants.
			SyntaxesTag[] tags = SyntaxesTag.values();

			for(SyntaxesTag tag : tags) {
				tagsByName.put(tag.getName(), tag);
			}
		}
		
		/**
		 * This default name is used only by _null_, since the other constants override it. A
		 * property literally named "_null_" therefore maps to _null_ and is rejected as an unknown
		 * field like any unmatched name.
		 */
		public String getName(){
			return "_null_";		            	
		}
	};
	
	/**
	 * An enum type containing all tags that may be used in the JSON encoding
	 * of the values of EmbeddedPDV.Identification.Context_negotiation.
	 */
	public enum Context_negotiation__Tag {
		/**
		 * getName returns the hyphenated JSON key, which is not a valid Java identifier.
		 */
		__presentation_context_id {
			public String getName(){
				return "presentation-context-id";		            	
			}
		},
		__transfer_syntax {
			public String getName(){
				return "transfer-syntax";		            	
			}
		},
		_null_;
		
		public static final HashMap<String, Context_negotiation__Tag> tagsByName =
				new HashMap<String, Context_negotiation__Tag>(3);
		
		static {
			Context_negotiation__Tag[] tags = Context_negotiation__Tag.values();

			for(Context_negotiation__Tag tag : tags) {
				tagsByName.put(tag.getName(), tag);
			}
		}
		
		public String getName(){
			return "_null_";		            	
		}
		
		/**
		 * Returns null for an unknown name; callers substitute _null_.
		 */
		public static Context_negotiation__Tag getTagSub(String tagName){
			return tagsByName.get(tagName);
		}
	};
	
	//============================================================================
	
    /**
     * Decoding routine for EmbeddedPDV.Identification, JSON encoded.
     * 
     *
     * @param coder the {@link JsonCoder} to be used
     * @param buffer the {@link JsonReader} to read the encoding from.
     * @param value an instance of EmbeddedPDV.Identification that may contain previously decoded or default data
     *         when present, this value is reused, otherwise a new one is created
     *
     * @throws com.obvivia.coders.DecoderException
     */
	public static EmbeddedPDV.Identification decodeIdentification(JsonCoder coder, JsonReader buffer, EmbeddedPDV.Identification value)
			throws DecoderException, java.io.IOException{

		// Declare local variables.
		EmbeddedPDV.Identification		 		self = value;
		EmbeddedPDV.Identification.Syntaxes		isyntaxes;
		INTEGER									ipresentation_context_id;
		EmbeddedPDV.Identification.Context_negotiation	icontext_negotiation;
		Null									ifixed;

		EmbeddedPDV.Identification.__Tag choiceId = null;
		
		// Reuse decoded data, if any. Otherwise create new instance.
		if(self == null) {
			self = new EmbeddedPDV.Identification();
		}
		
		// A CHOICE is a JSON object with exactly one property, and the key of that property names
		// the chosen alternative, e.g. {"fixed":null}.
		coder.decodeObject(buffer);
		
		// Only this one property is read for the choice; any further property is rejected after
		// the switch.
		String tagName = coder.nextProperty(buffer);
		
		choiceId = EmbeddedPDV.Identification.__Tag.getTagSub(tagName);
		// Unknown alternative names fall to the default branch, which reports the raw name.
		if (choiceId == null) choiceId = EmbeddedPDV.Identification.__Tag._null_;
	
		switch(choiceId) {
			case __syntaxes:
				try {
					isyntaxes = new EmbeddedPDV.Identification.Syntaxes();

					// Index 0 tracks 'abstract' and index 1 tracks 'transfer'. The flags both
					// reject a repeated key and report a missing one after the loop.
					boolean [] fieldFound = { false, false };

					coder.decodeObject(buffer);
					
					// The label sits on the if block, so break fields_loop leaves both the loop
					// and the block and continues with the omission checks. An empty object skips
					// the loop entirely and fails there on 'abstract'.
					fields_loop:
					if(coder.hasMoreProperties(buffer, true)){
					do{
						SyntaxesTag fieldId = null;
						
						tagName = coder.nextProperty(buffer);

						fieldId = SyntaxesTag.tagsByName.get(tagName);
						if (fieldId == null) fieldId = SyntaxesTag._null_;

						switch(fieldId) {
							case ___abstract:
								try {
									if(fieldFound[0]) {
										throw new DecoderException(ExceptionDescriptor._field_repeat,null);
									}
									fieldFound[0] = true;
									isyntaxes._abstract = new ObjectIdentifier(coder.decodeObjectIdentifier(buffer,false));
								}
								catch(Exception e) {
									// The repeat error is thrown inside this try, so it also gets
									// the field context. The outer catch then adds the 'syntaxes'
									// element context on top.
									VisitorException ve = DecoderException.wrapException(e);
									ve.appendFieldContext("abstract", "OBJECT IDENTIFIER");
									throw ve;
								}
								break;
							case __transfer:
								try {
									if(fieldFound[1]) {
										throw new DecoderException(ExceptionDescriptor._field_repeat,null);
									}
									fieldFound[1] = true;
									isyntaxes._transfer = new ObjectIdentifier(coder.decodeObjectIdentifier(buffer,false));
								}
								catch(Exception e) {
									VisitorException ve = DecoderException.wrapException(e);
									ve.appendFieldContext("transfer", "OBJECT IDENTIFIER");
									throw ve;
								}
								break;
							default:
								throw new DecoderException(ExceptionDescriptor._unknown_field, null, "'" + tagName + "'");
						}

						if(coder.hasMoreProperties(buffer,false)){
							continue;
						} else {
							break fields_loop;
						}
					}while(true);
				}
					// Both fields are mandatory. Syntaxes is attached to self only after both are
					// present, so a failure leaves the previous content of self unchanged.
					if(!fieldFound[0])
						throw new DecoderException(ExceptionDescriptor._field_omit, null, "'abstract'");
					if(!fieldFound[1])
						throw new DecoderException(ExceptionDescriptor._field_omit, null, "'transfer'");
					self.setSyntaxes(isyntaxes);
				}
				catch(Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext("syntaxes", "SEQUENCE", 0);
					throw ve;
				}
				break;
			case __syntax:
				try {
					self.setSyntax(new ObjectIdentifier(coder.decodeObjectIdentifier(buffer,false)));
				}
				catch(Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext("syntax", "OBJECT IDENTIFIER", 0);
					throw ve;
				}
				break;
			case __presentation_context_id:
				try {
					ipresentation_context_id = new INTEGER();
					ipresentation_context_id.setValue(coder.decodeInteger(buffer));
					self.setPresentation_context_id(ipresentation_context_id);
				}
				catch(Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext("presentation-context-id", "INTEGER", 0);
					throw ve;
				}
				break;
			case __context_negotiation:
				try {
					icontext_negotiation = new EmbeddedPDV.Identification.Context_negotiation();

					// Index 0 tracks 'presentation-context-id' and index 1 tracks
					// 'transfer-syntax'.
					boolean [] fieldFound = { false, false};

					coder.decodeObject(buffer);
					
					fields_loop:
					if(coder.hasMoreProperties(buffer, true)){
					do{
						Context_negotiation__Tag fieldId = null;
						
						tagName = coder.nextProperty(buffer);
						
						// This is the same lookup as tagsByName.get, with null mapped to _null_
						// below.
						fieldId = Context_negotiation__Tag.getTagSub(tagName);
						if (fieldId == null) fieldId = Context_negotiation__Tag._null_;
						
						switch(fieldId) {
							case __presentation_context_id:
								try {
									if(fieldFound[0]) {
										throw new DecoderException(ExceptionDescriptor._field_repeat,null);
									}
									fieldFound[0] = true;
									// The INTEGER is allocated only when absent, so an existing
									// instance is reused; setValue then overwrites its value.
									if(icontext_negotiation._presentation_context_id == null) {
										icontext_negotiation._presentation_context_id = new INTEGER();
									}

									icontext_negotiation._presentation_context_id.setValue(coder.decodeInteger(buffer));
								}
								catch(Exception e) {
									VisitorException ve = DecoderException.wrapException(e);
									ve.appendFieldContext("presentation-context-id", "INTEGER");
									throw ve;
								}
								break;
							case __transfer_syntax:
								try {
									if(fieldFound[1]) {
										throw new DecoderException(ExceptionDescriptor._field_repeat,null);
									}
									fieldFound[1] = true;
									icontext_negotiation._transfer_syntax = new ObjectIdentifier(coder.decodeObjectIdentifier(buffer,false));
								}
								catch(Exception e) {
									VisitorException ve = DecoderException.wrapException(e);
									ve.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
									throw ve;
								}
								break;
							default:
								throw new DecoderException(ExceptionDescriptor._unknown_field, null, "'" + tagName + "'");
						}

						if(coder.hasMoreProperties(buffer,false)){
							continue;
						} else {
							break fields_loop;
						}
					}while(true);
				}
					if(!fieldFound[0])
						throw new DecoderException(ExceptionDescriptor._field_omit, null, "'presentation-context-id'");
					if(!fieldFound[1])
						throw new DecoderException(ExceptionDescriptor._field_omit, null, "'transfer-syntax'");
					self.setContext_negotiation(icontext_negotiation);
				}
				catch(Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext("context-negotiation", "SEQUENCE", 0);
					throw ve;
				}
				break;
			case __transfer_syntax:
				try {
					self.setTransfer_syntax(new ObjectIdentifier(coder.decodeObjectIdentifier(buffer,false)));
				}
				catch(Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext("transfer-syntax", "OBJECT IDENTIFIER", 0);
					throw ve;
				}
				break;
			case __fixed:
				try {
					// decodeNull reads the JSON null. The instance is set on self only if that
					// read succeeds.
					ifixed = new Null();
					coder.decodeNull(buffer);
					self.setFixed(ifixed);
				}
				catch(Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendElementContext("fixed", "NULL", 0);
					throw ve;
				}
				break;
			default:
				throw new DecoderException(ExceptionDescriptor._unknown_field, null, tagName);
		}
		
		// A second alternative in the same object is an error, so the object must close here once
		// the chosen value has been set.
		if(coder.hasMoreProperties(buffer,false))
			throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,"expecting '}'");
	
		return self;
	}

    /**
     * Decoding routine for EmbeddedPDV, JSON encoded.
     *
     * @param coder the {@link JsonCoder} to be used
     * @param buffer the {@link JsonReader} to read the encoding from.
     * @param value an instance of EmbeddedPDV that receives the decoded fields
     *
     * @throws com.obvivia.coders.DecoderException
     */
	public static EmbeddedPDV decodeEPDV(JsonCoder coder, JsonReader buffer, EmbeddedPDV value)
			throws DecoderException, java.io.IOException{

		// Declare local variables.
		EmbeddedPDV								self = value;

		// Index 0 tracks 'identification' and index 1 tracks 'data-value'. The properties may come
		// in either order, but each must appear exactly once.
		boolean [] fieldFound = { false, false};

		coder.decodeObject(buffer);
		
		fields_loop:
		if(coder.hasMoreProperties(buffer, true)){
		do{
			String fieldName = coder.nextProperty(buffer);

			if(fieldName.equals("identification"))
			{
				try{
					if(fieldFound[0]) {
						throw new DecoderException(ExceptionDescriptor._field_repeat,null);
					}
					fieldFound[0] = true;
					// value must not be null here because, unlike decodeIdentification, this
					// method creates no instance. The existing identification is passed in so it
					// can be reused.
					self._identification = decodeIdentification(coder,buffer, self._identification);
				}
				catch(Exception e)
				{
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("identification", "CHOICE");
					throw ve;
				}
			}
			else if (fieldName.equals("data-value")){
				try{
						if(fieldFound[1]) {
							throw new DecoderException(ExceptionDescriptor._field_repeat,null);
						}
						fieldFound[1] = true;
					// A new OctetString replaces any previous data-value.
					self._data_value = new OctetString(coder.decodeOctetString(buffer));
				}
				catch(Exception e)
				{
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("data-value", "OCTET STRING");
					throw ve;
				}
			}
			else{
				throw new DecoderException(ExceptionDescriptor._unknown_field, null, "'" + fieldName+"'" );
			}
			
			if(coder.hasMoreProperties(buffer,false)){
				continue;
			}
			break fields_loop;
		}while(true);

		}
			// Both properties are required. An empty object fails on 'identification' first.
			if(!fieldFound[0])
				throw new DecoderException(ExceptionDescriptor._field_omit, null, "'identification'");
			if(!fieldFound[1])
				throw new DecoderException(ExceptionDescriptor._field_omit, null, "'data-value'");

		return self;
	}

    /**
     * Decoding routine for UnrestrictedCharacterString, JSON encoded.
     *
     * @param coder the {@link JsonCoder} to be used
     * @param buffer the {@link JsonReader} to read the encoding from.
     * @param value an instance of UnrestrictedCharacterString that receives the decoded fields
     *
     * @throws com.obvivia.coders.DecoderException
     */
	public static UnrestrCharacterString decodeUCS(JsonCoder coder, JsonReader buffer, UnrestrCharacterString value)
			throws DecoderException, java.io.IOException{

		// Declare local variables.
		UnrestrCharacterString						self = value;

		// Index 0 tracks 'identification' and index 1 tracks 'string-value', following the same
		// layout as decodeEPDV.
		boolean [] fieldFound = { false, false};

		coder.decodeObject(buffer);
		
		fields_loop:
		if(coder.hasMoreProperties(buffer, true)){
		do{
			String fieldName = coder.nextProperty(buffer);
			
			if(fieldName.equals("identification"))
			{
				try{
					if(fieldFound[0]) {
						throw new DecoderException(ExceptionDescriptor._field_repeat,null);
					}
					fieldFound[0] = true;
					self._identification = decodeIdentification(coder,buffer, self._identification);
				}
				catch(Exception e)
				{
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("identification", "CHOICE");
					throw ve;
				}
			}
			else if (fieldName.equals("string-value")){
				try{
						if(fieldFound[1]) {
							throw new DecoderException(ExceptionDescriptor._field_repeat,null);
						}
						fieldFound[1] = true;
					self._string_value = new OctetString(coder.decodeOctetString(buffer));
				}
				catch(Exception e)
				{
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("string-value", "OCTET STRING");
					throw ve;
				}
			}
			else{
				throw new DecoderException(ExceptionDescriptor._unknown_field, null, "'" + fieldName+"'" );
			}
			
			if(coder.hasMoreProperties(buffer,false)){
				continue;
			}
			break fields_loop;
		}while(true);

		}
			if(!fieldFound[0])
				throw new DecoderException(ExceptionDescriptor._field_omit, null, "'identification'");
			if(!fieldFound[1])
				throw new DecoderException(ExceptionDescriptor._field_omit, null, "'string-value'");

		return self;
	}

    /**
     * Encoding method for EmbeddedPDV, JSON encoded.
     * 
     * This method is used by the {@link Coder}, it is not intended for direct use.
     * Atempting to encode an instance of EmbeddedPDV with this method 
     * may lead to unexpected results.
     *
     * @param coder the {@link JsonCoder} to be used
     * @param self the instance to be encoded
     * @param buffer the {@link JsonWriter} used for writing encoding data.
     *
     * @throws EncoderException
     */
	public static void encodeEPDV(JsonCoder coder, EmbeddedPDV self, JsonWriter buffer)
			throws EncoderException, java.io.IOException{

		// The output order is fixed: identification first, then data-value, e.g.
		// {"identification":{...},"data-value":...}.
		buffer.beginObject();
		
		// encoding field 'identification'
		try{
			buffer.encodeKey("identification");
			encodeIdentification(coder, self._identification,buffer);
		}
		catch(Exception e) {
			VisitorException ve = EncoderException.wrapException(e);
			ve.appendFieldContext("identification", "CHOICE");
			throw ve;
		}
		
		// encoding field 'data-value'
		try{
			// The separator is written only before the second key, because the first key in an
			// object needs none.
			buffer.writeSeparator();
			buffer.encodeKey("data-value");
			// _data_value must be set, since both its byte array and its size are passed to the
			// writer.
			buffer.encodeOctetString(self._data_value.byteArrayValue(),self._data_value.getSize());
		}
		catch(Exception e) {
			VisitorException ve = EncoderException.wrapException(e);
			ve.appendFieldContext("data-value", "OCTET STRING");
			throw ve;
		}

		buffer.endObject();
	}

    /**
     * Encoding method for EmbeddedPDV.Identification, JSON encoded.
     *
     * This method is used by the {@link Coder}, it is not intended for direct use.
     * Atempting to encode an instance of EmbeddedPDV.Identification with this method 
     * may lead to unexpected results.
     *
     * @param coder the {@link JsonCoder} to be used
     * @param self  the instance to be encoded
     * @param buffer the {@link JsonWriter} used for writing encoding data
     *
     * @throws EncoderException
     */
	public static void encodeIdentification(JsonCoder coder, EmbeddedPDV.Identification self, JsonWriter buffer)
		throws EncoderException, java.io.IOException{

		// Flags 1 to 6 map to syntaxes, syntax, presentation-context-id, context-negotiation,
		// transfer-syntax and fixed. Each cast below relies on the flag matching the type of the
		// stored value.
		int choiceId = self.getChosenFlag();
		
		buffer.beginObject();
		
		switch(choiceId) {
			case 1:
				// encoding field 'syntaxes'
				try{
					EmbeddedPDV.Identification.Syntaxes ichosenValue = (EmbeddedPDV.Identification.Syntaxes)self.getChosenValue();
					
					buffer.encodeKey("syntaxes");
					buffer.beginObject();
					
					try{
						buffer.encodeKey("abstract");
						coder.encodeObjectIdentifier(ichosenValue._abstract, buffer);
						
					}
					catch(Exception e) {
						VisitorException ve = EncoderException.wrapException(e);
						ve.appendFieldContext("abstract", "OBJECT IDENTIFIER");
						throw ve;
					}
					try{
						// The separator is needed only before the second field of the nested
						// object.
						buffer.writeSeparator();
						buffer.encodeKey("transfer");
						coder.encodeObjectIdentifier(ichosenValue._transfer, buffer);
						
					}
					catch(Exception e) {
						VisitorException ve = EncoderException.wrapException(e);
						ve.appendFieldContext("transfer", "OBJECT IDENTIFIER");
						throw ve;
					}

					buffer.endObject();
				}
				catch(Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext("syntaxes", "SEQUENCE", 0);
					throw ve;
				}
				break;
			case 2:
				// encoding field 'syntax'
				try{
					ObjectIdentifier ichosenValue = (ObjectIdentifier)self.getChosenValue();
					
					buffer.encodeKey("syntax");
					coder.encodeObjectIdentifier(ichosenValue, buffer);
				}
				catch(Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext("syntax", "OBJECT IDENTIFIER", 0);
					throw ve;
				}
				break;
			case 3:
				// encoding field 'presentation-context-id'
				try{
					INTEGER ichosenValue = (INTEGER)self.getChosenValue();
					
					buffer.encodeKey("presentation-context-id");
					coder.encodeInteger(ichosenValue.longValue(), buffer);
				}
				catch(Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext("presentation-context-id", "INTEGER", 0);
					throw ve;
				}
				break;
			case 4:
				// encoding field 'context-negotiation'
				try{
					EmbeddedPDV.Identification.Context_negotiation ichosenValue = (EmbeddedPDV.Identification.Context_negotiation)self.getChosenValue();
					
					buffer.encodeKey("context-negotiation");
					buffer.beginObject();
					
					try{
						buffer.encodeKey("presentation-context-id");
						coder.encodeInteger(ichosenValue._presentation_context_id.longValue(), buffer);
						
					}
					catch(Exception e) {
						VisitorException ve = EncoderException.wrapException(e);
						ve.appendFieldContext("presentation-context-id", "INTEGER");
						throw ve;
					}
					try{
						// The separator is needed only before the second field of the nested
						// object.
						buffer.writeSeparator();
						buffer.encodeKey("transfer-syntax");
						coder.encodeObjectIdentifier(ichosenValue._transfer_syntax, buffer);
					}
					catch(Exception e) {
						VisitorException ve = EncoderException.wrapException(e);
						ve.appendFieldContext("transfer-syntax", "OBJECT IDENTIFIER");
						throw ve;
					}

					buffer.endObject();
				}
				catch(Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext("context-negotiation", "SEQUENCE", 0);
					throw ve;
				}
				break;
			case 5:
				// encoding field 'transfer-syntax'
				try{
					ObjectIdentifier ichosenValue = (ObjectIdentifier)self.getChosenValue();
					
					buffer.encodeKey("transfer-syntax");
					coder.encodeObjectIdentifier(ichosenValue, buffer);
				}
				catch(Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext("transfer-syntax", "OBJECT IDENTIFIER", 0);
					throw ve;
				}
				break;
			case 6:
				// encoding field 'fixed'
				try{
					buffer.encodeKey("fixed");
					// The 'fixed' alternative carries no data, so only a JSON null is written.
					buffer.writeNull();
				}
				catch(Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendElementContext("fixed", "NULL", 0);
					throw ve;
				}
				break;
			default:
				// Any other flag, including an unset choice, is reported as a bad choice.
				throw new EncoderException(ExceptionDescriptor._bad_choice, null, choiceId);
		}

		buffer.endObject();

	}

	
    /**
     * Encoding method for UnrestrictedCharacterString, JSON encoded.
     *
     * This method is used by the {@link Coder}, it is not intended for direct use.
     * Atempting to encode an instance of UnrestrictedCharacterString with this method 
     * may lead to unexpected results.
     *
     * @param coder the {@link JsonCoder} to be used
     * @param self the instance to be encoded
     * @param buffer the {@link JsonWriter} used for writing encoding data.
     *
     * @throws com.obvivia.coders.EncoderException
     */
	public static void encodeUCS(JsonCoder coder, UnrestrCharacterString self, JsonWriter buffer)
			throws EncoderException, java.io.IOException{

		// This follows the same layout as encodeEPDV, with 'string-value' as the second key.
		buffer.beginObject();
		
		// encoding field 'identification'
		try{
			buffer.encodeKey("identification");
			encodeIdentification(coder, self._identification,buffer);
		}
		catch(Exception e) {
			VisitorException ve = EncoderException.wrapException(e);
			ve.appendFieldContext("identification", "CHOICE");
			throw ve;
		}
		
		// encoding field 'string-value'
		try{
			// The separator is written only before the second key.
			buffer.writeSeparator();
			buffer.encodeKey("string-value");
			// _string_value must be set, since both its byte array and its size are passed to the
			// writer.
			buffer.encodeOctetString(self._string_value.byteArrayValue(),self._string_value.getSize());
		}
		catch(Exception e) {
			VisitorException ve = EncoderException.wrapException(e);
			ve.appendFieldContext("string-value", "OCTET STRING");
			throw ve;
		}

		buffer.endObject();
	}
}
