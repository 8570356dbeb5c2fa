package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

public class Asn1ControlData extends Sequence {

	public static class IdentificationByCardReference extends SequenceOf<Asn1CardReferenceType> {

		public IdentificationByCardReference(final Asn1CardReferenceType[] values) {
			super(values);
		}

		public IdentificationByCardReference() {
			super();
		}

		@Override
		public int hashCode() {
			return 553 + (this.elements != null ? this.elements.hashCode() : 0);
		}

		@Override
		public boolean abstractEqualTo(final AbstractData other) {
			return equalTo((IdentificationByCardReference)other);
		}

		@Override
		public boolean equalTo(final SequenceOf other) {
			return equalTo((IdentificationByCardReference)other);
		}

		@Override
		public IdentificationByCardReference clone() {
			IdentificationByCardReference value = (IdentificationByCardReference)super.clone();

			value.elements = new ArrayList<Asn1CardReferenceType> (this.elements.size());
			    for (Asn1CardReferenceType data : this.elements) {
			      value.elements.add(data.clone());
			    }
			return value;
		}

		// Compares the elements one by one.
		public boolean equalTo(final IdentificationByCardReference other) {
			boolean r = false;
		
			int size = getSize();
			if (size == other.getSize()) { 
			  for (int i = 0; i < size; i++) {
			    Asn1CardReferenceType v1 = get(i);		  	
			    Asn1CardReferenceType v2 = other.get(i);		    
				  if (!(v1.equalTo(v2))) { 
				      return false;
				  }
			  }
			  return true;
			} 

			return r;
		}

		public static IdentificationByCardReference decodeValue(final PerCoder coder, InputBitStream encoded, IdentificationByCardReference value) throws IOException, DecoderException, DecodeFailedException, VisitorException {
		    IdentificationByCardReference elementContainer = value;

		 	int elementCount = coder.decodeLengthDeterminant(encoded, -1);
		    int fragmentLength = elementCount;
		    boolean moreFragments = coder.moreFragments();
		    if (elementContainer.elements != null) {
		      elementContainer.elements.clear();
		    } else {
		    	elementContainer.elements = new ArrayList<Asn1CardReferenceType> (elementCount);
		    }
		    int i = 0;
		    while (elementCount > 0) {
		        Exception exception = null;
		        try {
		          Asn1CardReferenceType anyAsn1CardReference_element = new Asn1CardReferenceType ();
		          elementContainer.elements.add(anyAsn1CardReference_element);
		          Asn1CardReferenceType.decodeValue(coder, encoded, anyAsn1CardReference_element);
		        } catch (Exception e) {
		          exception = e;
		        }
		        if (exception != null) {
		          VisitorException vex = DecoderException.wrapException(exception);
		          vex.appendElementContext(null, "CardReferenceType", i);
		          throw vex;
		        }
		        elementCount--;
		        i++;
		        if (elementCount == 0 && moreFragments) {
		          // The next fragment's length follows the current one.
		          fragmentLength = coder.decodeLengthDeterminant(encoded, fragmentLength);
		          moreFragments = coder.moreFragments();
		          elementCount = fragmentLength;
		        }
		    }
		    return value;
		}

		public static int encodeValue(final PerCoder coder, OutputBitStream encoded, IdentificationByCardReference value) throws IOException, EncoderException, EncodeFailedException, VisitorException {
		    int r = 0;

		    int elementCount = value.elements.size();
		    r += coder.encodeLengthDeterminant(elementCount, encoded);
		    boolean moreFragments = coder.moreFragments();
		    int fragmentSize;
		    if (moreFragments) {
		      fragmentSize = coder.fragmentLength();
		    } else {
		      fragmentSize = elementCount;
		    }

		    int i = 0;
		    while (elementCount > 0) {
		        Exception exception = null;
		        try {
		          Asn1CardReferenceType anyAsn1CardReference_element = value.elements.get(i);
		          r += Asn1CardReferenceType.encodeValue(coder, encoded, anyAsn1CardReference_element);
		        } catch (Exception e) {
		          exception = e;
		        }
		        if (exception != null) {
		          VisitorException vex = EncoderException.wrapException(exception);
		          vex.appendElementContext(null, "CardReferenceType", i);
		          throw vex;
		        }

		        elementCount--;
		        fragmentSize--;
		        i++;
		        if (fragmentSize == 0 && moreFragments) {
		      	    r += coder.encodeLengthDeterminant(elementCount,encoded);
		      	  moreFragments = coder.moreFragments ();
		      	  if (moreFragments) {
		      	    fragmentSize = coder.fragmentLength();
		      	  } else {
		      	    fragmentSize = elementCount;
		      	  }
		        } 
		    }

		    return r;
		}

	}

	public static class IncludedTickets extends SequenceOf<Asn1TicketLinkType> {

		public IncludedTickets(final Asn1TicketLinkType[] values) {
			super(values);
		}

		public IncludedTickets() {
			super();
		}

		@Override
		public int hashCode() {
			return 553 + (this.elements != null ? this.elements.hashCode() : 0);
		}

		@Override
		public boolean abstractEqualTo(final AbstractData other) {
			return equalTo((IncludedTickets)other);
		}

		@Override
		public boolean equalTo(final SequenceOf other) {
			return equalTo((IncludedTickets)other);
		}

		@Override
		public IncludedTickets clone() {
			IncludedTickets value = (IncludedTickets)super.clone();

			value.elements = new ArrayList<Asn1TicketLinkType> (this.elements.size());
			    for (Asn1TicketLinkType data : this.elements) {
			      value.elements.add(data.clone());
			    }
			return value;
		}

		// Compares the elements one by one.
		public boolean equalTo(final IncludedTickets other) {
			boolean r = false;
		
			int size = getSize();
			if (size == other.getSize()) { 
			  for (int i = 0; i < size; i++) {
			    Asn1TicketLinkType v1 = get(i);		  	
			    Asn1TicketLinkType v2 = other.get(i);		    
				  if (!(v1.equalTo(v2))) { 
				      return false;
				  }
			  }
			  return true;
			} 

			return r;
		}

		public static IncludedTickets decodeValue(final PerCoder coder, InputBitStream encoded, IncludedTickets value) throws IOException, DecoderException, DecodeFailedException, VisitorException {
		    IncludedTickets elementContainer = value;

		 	int elementCount = coder.decodeLengthDeterminant(encoded, -1);
		    int fragmentLength = elementCount;
		    boolean moreFragments = coder.moreFragments();
		    if (elementContainer.elements != null) {
		      elementContainer.elements.clear();
		    } else {
		    	elementContainer.elements = new ArrayList<Asn1TicketLinkType> (elementCount);
		    }
		    int i = 0;
		    while (elementCount > 0) {
		        Exception exception = null;
		        try {
		          Asn1TicketLinkType anyAsn1TicketLink2_element = new Asn1TicketLinkType ();
		          elementContainer.elements.add(anyAsn1TicketLink2_element);
		          Asn1TicketLinkType.decodeValue(coder, encoded, anyAsn1TicketLink2_element);
		        } catch (Exception e) {
		          exception = e;
		        }
		        if (exception != null) {
		          VisitorException vex = DecoderException.wrapException(exception);
		          vex.appendElementContext(null, "TicketLinkType", i);
		          throw vex;
		        }
		        elementCount--;
		        i++;
		        if (elementCount == 0 && moreFragments) {
		          // The next fragment's length follows the current one.
		          fragmentLength = coder.decodeLengthDeterminant(encoded, fragmentLength);
		          moreFragments = coder.moreFragments();
		          elementCount = fragmentLength;
		        }
		    }
		    return value;
		}

		public static int encodeValue(final PerCoder coder, OutputBitStream encoded, IncludedTickets value) throws IOException, EncoderException, EncodeFailedException, VisitorException {
		    int r = 0;

		    int elementCount = value.elements.size();
		    r += coder.encodeLengthDeterminant(elementCount, encoded);
		    boolean moreFragments = coder.moreFragments();
		    int fragmentSize;
		    if (moreFragments) {
		      fragmentSize = coder.fragmentLength();
		    } else {
		      fragmentSize = elementCount;
		    }

		    int i = 0;
		    while (elementCount > 0) {
		        Exception exception = null;
		        try {
		          Asn1TicketLinkType anyAsn1TicketLink2_element = value.elements.get(i);
		          r += Asn1TicketLinkType.encodeValue(coder, encoded, anyAsn1TicketLink2_element);
		        } catch (Exception e) {
		          exception = e;
		        }
		        if (exception != null) {
		          VisitorException vex = EncoderException.wrapException(exception);
		          vex.appendElementContext(null, "TicketLinkType", i);
		          throw vex;
		        }

		        elementCount--;
		        fragmentSize--;
		        i++;
		        if (fragmentSize == 0 && moreFragments) {
		      	    r += coder.encodeLengthDeterminant(elementCount,encoded);
		      	  moreFragments = coder.moreFragments ();
		      	  if (moreFragments) {
		      	    fragmentSize = coder.fragmentLength();
		      	  } else {
		      	    fragmentSize = elementCount;
		      	  }
		        } 
		    }

		    return r;
		}

	}


	// Data Members
		    
	public IdentificationByCardReference identificationByCardReference;
	
	public BOOLEAN identificationByIdCard;
	
	public BOOLEAN identificationByPassportId;
	
	public INTEGER identificationItem;
	
	public BOOLEAN passportValidationRequired;
	
	public BOOLEAN onlineValidationRequired;
	
	public INTEGER randomDetailedValidationRequired;
	
	public BOOLEAN ageCheckRequired;
	
	public BOOLEAN reductionCardCheckRequired;
	
	public UTF8String16 infoText;
	
	public IncludedTickets includedTickets;
	
	public Asn1ExtensionData extension;



	// Constructors
	public Asn1ControlData() {
		super();
	}

	public Asn1ControlData(
		final IdentificationByCardReference identificationByCardReference,
		final BOOLEAN identificationByIdCard,
		final BOOLEAN identificationByPassportId,
		final INTEGER identificationItem,
		final BOOLEAN passportValidationRequired,
		final BOOLEAN onlineValidationRequired,
		final INTEGER randomDetailedValidationRequired,
		final BOOLEAN ageCheckRequired,
		final BOOLEAN reductionCardCheckRequired,
		final UTF8String16 infoText,
		final IncludedTickets includedTickets,
		final Asn1ExtensionData extension) {
		super();

		this.setIdentificationByCardReference(identificationByCardReference);
		this.setIdentificationByIdCard(identificationByIdCard);
		this.setIdentificationByPassportId(identificationByPassportId);
		this.setIdentificationItem(identificationItem);
		this.setPassportValidationRequired(passportValidationRequired);
		this.setOnlineValidationRequired(onlineValidationRequired);
		this.setRandomDetailedValidationRequired(randomDetailedValidationRequired);
		this.setAgeCheckRequired(ageCheckRequired);
		this.setReductionCardCheckRequired(reductionCardCheckRequired);
		this.setInfoText(infoText);
		this.setIncludedTickets(includedTickets);
		this.setExtension(extension);
	}

	public Asn1ControlData(
		final IdentificationByCardReference identificationByCardReference,
		final boolean identificationByIdCard,
		final boolean identificationByPassportId,
		final long identificationItem,
		final boolean passportValidationRequired,
		final boolean onlineValidationRequired,
		final long randomDetailedValidationRequired,
		final boolean ageCheckRequired,
		final boolean reductionCardCheckRequired,
		final UTF8String16 infoText,
		final IncludedTickets includedTickets,
		final Asn1ExtensionData extension) {
		this(identificationByCardReference,
			new BOOLEAN(identificationByIdCard),
			new BOOLEAN(identificationByPassportId),
			new INTEGER(identificationItem),
			new BOOLEAN(passportValidationRequired),
			new BOOLEAN(onlineValidationRequired),
			new INTEGER(randomDetailedValidationRequired),
			new BOOLEAN(ageCheckRequired),
			new BOOLEAN(reductionCardCheckRequired),
			infoText,
			includedTickets,
			extension);
	}

	public Asn1ControlData(
		final boolean identificationByIdCard,
		final boolean identificationByPassportId,
		final boolean passportValidationRequired,
		final boolean onlineValidationRequired,
		final boolean ageCheckRequired,
		final boolean reductionCardCheckRequired) {
		super();

		this.setIdentificationByIdCard(identificationByIdCard);
		this.setIdentificationByPassportId(identificationByPassportId);
		this.setPassportValidationRequired(passportValidationRequired);
		this.setOnlineValidationRequired(onlineValidationRequired);
		this.setAgeCheckRequired(ageCheckRequired);
		this.setReductionCardCheckRequired(reductionCardCheckRequired);
	}

	// Public APIs

	
	@Override
	public int hashCode() {
		int r = 123 + ((this.identificationByCardReference != null ? this.identificationByCardReference.hashCode() : 0));
		r = r * 41 + ((this.identificationByIdCard != null ? this.identificationByIdCard.hashCode() : 0));
		r = r * 41 + ((this.identificationByPassportId != null ? this.identificationByPassportId.hashCode() : 0));
		r = r * 41 + ((this.identificationItem != null ? this.identificationItem.hashCode() : 0));
		r = r * 41 + ((this.passportValidationRequired != null ? this.passportValidationRequired.hashCode() : 0));
		r = r * 41 + ((this.onlineValidationRequired != null ? this.onlineValidationRequired.hashCode() : 0));
		r = r * 41 + ((this.randomDetailedValidationRequired != null ? this.randomDetailedValidationRequired.hashCode() : 0));
		r = r * 41 + ((this.ageCheckRequired != null ? this.ageCheckRequired.hashCode() : 0));
		r = r * 41 + ((this.reductionCardCheckRequired != null ? this.reductionCardCheckRequired.hashCode() : 0));
		r = r * 41 + ((this.infoText != null ? this.infoText.hashCode() : 0));
		r = r * 41 + ((this.includedTickets != null ? this.includedTickets.hashCode() : 0));
		r = r * 41 + ((this.extension != null ? this.extension.hashCode() : 0));
		return r;
	}

	@Override
	public boolean abstractEqualTo(final AbstractData other) {
		return equalTo((Asn1ControlData)other);
	}

	@Override
	public boolean equalTo(final Sequence other) {
		return equalTo((Asn1ControlData)other);
	}
	
	/**
	@generated
	*/
	public IdentificationByCardReference getIdentificationByCardReference() {
		return this.identificationByCardReference;
	}

	/**
	@generated
	*/
	public void setIdentificationByCardReference(final IdentificationByCardReference value) {
		this.identificationByCardReference = value;
	}

	/**
	@generated
	*/
	public boolean hasIdentificationByCardReference() {
		return (this.identificationByCardReference != null);
	}

	/**
	@generated
	*/
	public void deleteIdentificationByCardReference() {
		this.identificationByCardReference = null;
	}

	/**
	@generated
	*/
	public boolean getIdentificationByIdCard() {
		return this.identificationByIdCard.booleanValue();
	}

	/**
	@generated
	*/
	public void setIdentificationByIdCard(final BOOLEAN value) {
		this.identificationByIdCard = value;
	}

	public void setIdentificationByIdCard(final boolean value) {
		this.setIdentificationByIdCard(new BOOLEAN(value));
	}

	/**
	@generated
	*/
	public boolean getIdentificationByPassportId() {
		return this.identificationByPassportId.booleanValue();
	}

	/**
	@generated
	*/
	public void setIdentificationByPassportId(final BOOLEAN value) {
		this.identificationByPassportId = value;
	}

	public void setIdentificationByPassportId(final boolean value) {
		this.setIdentificationByPassportId(new BOOLEAN(value));
	}

	/**
	@generated
	*/
	public long getIdentificationItem() {
		return this.identificationItem.longValue();
	}

	/**
	@generated
	*/
	public void setIdentificationItem(final INTEGER value) {
		this.identificationItem = value;
	}

	public void setIdentificationItem(final long value) {
		this.setIdentificationItem(new INTEGER(value));
	}

	/**
	@generated
	*/
	public boolean hasIdentificationItem() {
		return (this.identificationItem != null);
	}

	/**
	@generated
	*/
	public void deleteIdentificationItem() {
		this.identificationItem = null;
	}

	/**
	@generated
	*/
	public boolean getPassportValidationRequired() {
		return this.passportValidationRequired.booleanValue();
	}

	/**
	@generated
	*/
	public void setPassportValidationRequired(final BOOLEAN value) {
		this.passportValidationRequired = value;
	}

	public void setPassportValidationRequired(final boolean value) {
		this.setPassportValidationRequired(new BOOLEAN(value));
	}

	/**
	@generated
	*/
	public boolean getOnlineValidationRequired() {
		return this.onlineValidationRequired.booleanValue();
	}

	/**
	@generated
	*/
	public void setOnlineValidationRequired(final BOOLEAN value) {
		this.onlineValidationRequired = value;
	}

	public void setOnlineValidationRequired(final boolean value) {
		this.setOnlineValidationRequired(new BOOLEAN(value));
	}

	/**
	@generated
	*/
	public long getRandomDetailedValidationRequired() {
		return this.randomDetailedValidationRequired.longValue();
	}

	/**
	@generated
	*/
	public void setRandomDetailedValidationRequired(final INTEGER value) {
		this.randomDetailedValidationRequired = value;
	}

	public void setRandomDetailedValidationRequired(final long value) {
		this.setRandomDetailedValidationRequired(new INTEGER(value));
	}

	/**
	@generated
	*/
	public boolean hasRandomDetailedValidationRequired() {
		return (this.randomDetailedValidationRequired != null);
	}

	/**
	@generated
	*/
	public void deleteRandomDetailedValidationRequired() {
		this.randomDetailedValidationRequired = null;
	}

	/**
	@generated
	*/
	public boolean getAgeCheckRequired() {
		return this.ageCheckRequired.booleanValue();
	}

	/**
	@generated
	*/
	public void setAgeCheckRequired(final BOOLEAN value) {
		this.ageCheckRequired = value;
	}

	public void setAgeCheckRequired(final boolean value) {
		this.setAgeCheckRequired(new BOOLEAN(value));
	}

	/**
	@generated
	*/
	public boolean getReductionCardCheckRequired() {
		return this.reductionCardCheckRequired.booleanValue();
	}

	/**
	@generated
	*/
	public void setReductionCardCheckRequired(final BOOLEAN value) {
		this.reductionCardCheckRequired = value;
	}

	public void setReductionCardCheckRequired(final boolean value) {
		this.setReductionCardCheckRequired(new BOOLEAN(value));
	}

	/**
	@generated
	*/
	public UTF8String16 getInfoText() {
		return this.infoText;
	}

	/**
	@generated
	*/
	public void setInfoText(final UTF8String16 value) {
		this.infoText = value;
	}

	/**
	@generated
	*/
	public boolean hasInfoText() {
		return (this.infoText != null);
	}

	/**
	@generated
	*/
	public void deleteInfoText() {
		this.infoText = null;
	}

	/**
	@generated
	*/
	public IncludedTickets getIncludedTickets() {
		return this.includedTickets;
	}

	/**
	@generated
	*/
	public void setIncludedTickets(final IncludedTickets value) {
		this.includedTickets = value;
	}

	/**
	@generated
	*/
	public boolean hasIncludedTickets() {
		return (this.includedTickets != null);
	}

	/**
	@generated
	*/
	public void deleteIncludedTickets() {
		this.includedTickets = null;
	}

	/**
	@generated
	*/
	public Asn1ExtensionData getExtension() {
		return this.extension;
	}

	/**
	@generated
	*/
	public void setExtension(final Asn1ExtensionData value) {
		this.extension = value;
	}

	/**
	@generated
	*/
	public boolean hasExtension() {
		return (this.extension != null);
	}

	/**
	@generated
	*/
	public void deleteExtension() {
		this.extension = null;
	}

	
    @Override
    public Asn1ControlData clone() {
        Asn1ControlData value = (Asn1ControlData)super.clone();

        if (this.identificationByCardReference != null) {
            value.identificationByCardReference = this.identificationByCardReference.clone();
        }
        value.identificationByIdCard = this.identificationByIdCard.clone();
        value.identificationByPassportId = this.identificationByPassportId.clone();
        if (this.identificationItem != null) {
            value.identificationItem = this.identificationItem.clone();
        }
        value.passportValidationRequired = this.passportValidationRequired.clone();
        value.onlineValidationRequired = this.onlineValidationRequired.clone();
        if (this.randomDetailedValidationRequired != null) {
            value.randomDetailedValidationRequired = this.randomDetailedValidationRequired.clone();
        }
        value.ageCheckRequired = this.ageCheckRequired.clone();
        value.reductionCardCheckRequired = this.reductionCardCheckRequired.clone();
        if (this.infoText != null) {
            value.infoText = this.infoText.clone();
        }
        if (this.includedTickets != null) {
            value.includedTickets = this.includedTickets.clone();
        }
        if (this.extension != null) {
            value.extension = this.extension.clone();
        }
        return value;
    }
    
	public boolean equalTo(Asn1ControlData other) { 
		
		if (this.identificationByCardReference != null) {
	      if (!((other.identificationByCardReference != null) && 
      		this.identificationByCardReference.equalTo(other.identificationByCardReference))) {
	        return false;
		  }
		} else if (other.identificationByCardReference != null) {
	       return false;
		}
		if (!this.identificationByIdCard.equalTo(other.identificationByIdCard)) { return false; }
		if (!this.identificationByPassportId.equalTo(other.identificationByPassportId)) { return false; }
		if (this.identificationItem != null) {
	      if (!((other.identificationItem != null) && 
      		this.identificationItem.equalTo(other.identificationItem))) {
	        return false;
		  }
		} else if (other.identificationItem != null) {
	       return false;
		}
		if (!this.passportValidationRequired.equalTo(other.passportValidationRequired)) { return false; }
		if (!this.onlineValidationRequired.equalTo(other.onlineValidationRequired)) { return false; }
		if (this.randomDetailedValidationRequired != null) {
	      if (!((other.randomDetailedValidationRequired != null) && 
      		this.randomDetailedValidationRequired.equalTo(other.randomDetailedValidationRequired))) {
	        return false;
		  }
		} else if (other.randomDetailedValidationRequired != null) {
	       return false;
		}
		if (!this.ageCheckRequired.equalTo(other.ageCheckRequired)) { return false; }
		if (!this.reductionCardCheckRequired.equalTo(other.reductionCardCheckRequired)) { return false; }
		if (this.infoText != null) {
	      if (!((other.infoText != null) && 
      		this.infoText.equalTo(other.infoText))) {
	        return false;
		  }
		} else if (other.infoText != null) {
	       return false;
		}
		if (this.includedTickets != null) {
	      if (!((other.includedTickets != null) && 
      		this.includedTickets.equalTo(other.includedTickets))) {
	        return false;
		  }
		} else if (other.includedTickets != null) {
	       return false;
		}
		if (this.extension != null) {
	      if (!((other.extension != null) && 
      		this.extension.equalTo(other.extension))) {
	        return false;
		  }
		} else if (other.extension != null) {
	       return false;
		}

		return true;
	}

public static Asn1ControlData decodeValue(final PerCoder coder, InputBitStream encoded, Asn1ControlData value) throws IOException, DecoderException, DecodeFailedException, VisitorException {
	Exception exception;

    boolean extension = encoded.readBit();
    
	boolean identificationByCardReferencePRESENT = encoded.readBit();
	boolean identificationItemPRESENT = encoded.readBit();
	boolean randomDetailedValidationRequiredPRESENT = encoded.readBit();
	boolean infoTextPRESENT = encoded.readBit();
	boolean includedTicketsPRESENT = encoded.readBit();
	boolean extensionPRESENT = encoded.readBit();

	if (identificationByCardReferencePRESENT) {
	  exception = null;
	  try {
	    if (value.identificationByCardReference == null) {
		   value.identificationByCardReference = new Asn1ControlData.IdentificationByCardReference();
	    }
	    Asn1ControlData.IdentificationByCardReference.decodeValue(coder, encoded, value.identificationByCardReference);
	    	  } catch (Exception e) {
	      exception = e;
	  }
	  if (exception != null) {
	    VisitorException vex = DecoderException.wrapException(exception);
	    vex.appendFieldContext("identificationByCardReference", "SEQUENCE OF");
	    throw vex;
	  }
		
	} else {
		value.identificationByCardReference = null; 	
	}

	exception = null;
	try {
	  if (value.identificationByIdCard == null) {
		 value.identificationByIdCard = new BOOLEAN ();
	  }
	  value.identificationByIdCard.setValue(encoded.readBit());
	  	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = DecoderException.wrapException(exception);
	  vex.appendFieldContext("identificationByIdCard", "BOOLEAN");
	  throw vex;
	}

	exception = null;
	try {
	  if (value.identificationByPassportId == null) {
		 value.identificationByPassportId = new BOOLEAN ();
	  }
	  value.identificationByPassportId.setValue(encoded.readBit());
	  	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = DecoderException.wrapException(exception);
	  vex.appendFieldContext("identificationByPassportId", "BOOLEAN");
	  throw vex;
	}

	if (identificationItemPRESENT) {
	  exception = null;
	  try {
	    if (value.identificationItem == null) {
		   value.identificationItem = new INTEGER ();
	    }
	    value.identificationItem.setValue(coder.decodeUnconstrainedWholeNumber(encoded));
	  	  } catch (Exception e) {
	      exception = e;
	  }
	  if (exception != null) {
	    VisitorException vex = DecoderException.wrapException(exception);
	    vex.appendFieldContext("identificationItem", "INTEGER");
	    throw vex;
	  }
		
	} else {
		value.identificationItem = null; 	
	}

	exception = null;
	try {
	  if (value.passportValidationRequired == null) {
		 value.passportValidationRequired = new BOOLEAN ();
	  }
	  value.passportValidationRequired.setValue(encoded.readBit());
	  	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = DecoderException.wrapException(exception);
	  vex.appendFieldContext("passportValidationRequired", "BOOLEAN");
	  throw vex;
	}

	exception = null;
	try {
	  if (value.onlineValidationRequired == null) {
		 value.onlineValidationRequired = new BOOLEAN ();
	  }
	  value.onlineValidationRequired.setValue(encoded.readBit());
	  	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = DecoderException.wrapException(exception);
	  vex.appendFieldContext("onlineValidationRequired", "BOOLEAN");
	  throw vex;
	}

	if (randomDetailedValidationRequiredPRESENT) {
	  exception = null;
	  try {
	    if (value.randomDetailedValidationRequired == null) {
		   value.randomDetailedValidationRequired = new INTEGER ();
	    }
		long valueINTEGER_1 = (long)coder.decodeConstrainedWholeNumber(encoded, 0, 99);
	    if (valueINTEGER_1 > 99) {
	    	throw new DecoderException(ExceptionDescriptor._valueRange, null, valueINTEGER_1);
	    }
	    value.randomDetailedValidationRequired.setValue(valueINTEGER_1);
	  	  } catch (Exception e) {
	      exception = e;
	  }
	  if (exception != null) {
	    VisitorException vex = DecoderException.wrapException(exception);
	    vex.appendFieldContext("randomDetailedValidationRequired", "INTEGER");
	    throw vex;
	  }
		
	} else {
		value.randomDetailedValidationRequired = null; 	
	}

	exception = null;
	try {
	  if (value.ageCheckRequired == null) {
		 value.ageCheckRequired = new BOOLEAN ();
	  }
	  value.ageCheckRequired.setValue(encoded.readBit());
	  	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = DecoderException.wrapException(exception);
	  vex.appendFieldContext("ageCheckRequired", "BOOLEAN");
	  throw vex;
	}

	exception = null;
	try {
	  if (value.reductionCardCheckRequired == null) {
		 value.reductionCardCheckRequired = new BOOLEAN ();
	  }
	  value.reductionCardCheckRequired.setValue(encoded.readBit());
	  	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = DecoderException.wrapException(exception);
	  vex.appendFieldContext("reductionCardCheckRequired", "BOOLEAN");
	  throw vex;
	}

	if (infoTextPRESENT) {
	  exception = null;
	  try {
		value.infoText = new UTF8String16(PerUTF8.decode2(coder, encoded));
	    	  } catch (Exception e) {
	      exception = e;
	  }
	  if (exception != null) {
	    VisitorException vex = DecoderException.wrapException(exception);
	    vex.appendFieldContext("infoText", "UTF8String");
	    throw vex;
	  }
		
	} else {
		value.infoText = null; 	
	}

	if (includedTicketsPRESENT) {
	  exception = null;
	  try {
	    if (value.includedTickets == null) {
		   value.includedTickets = new Asn1ControlData.IncludedTickets();
	    }
	    Asn1ControlData.IncludedTickets.decodeValue(coder, encoded, value.includedTickets);
	    	  } catch (Exception e) {
	      exception = e;
	  }
	  if (exception != null) {
	    VisitorException vex = DecoderException.wrapException(exception);
	    vex.appendFieldContext("includedTickets", "SEQUENCE OF");
	    throw vex;
	  }
		
	} else {
		value.includedTickets = null; 	
	}

	if (extensionPRESENT) {
	  exception = null;
	  try {
	    if (value.extension == null) {
		   value.extension = new Asn1ExtensionData();
	    }
	    Asn1ExtensionData.decodeValue(coder, encoded, value.extension);
	    	  } catch (Exception e) {
	      exception = e;
	  }
	  if (exception != null) {
	    VisitorException vex = DecoderException.wrapException(exception);
	    vex.appendFieldContext("extension", "ExtensionData");
	    throw vex;
	  }
		
	} else {
		value.extension = null; 	
	}

	if (extension) {
	    int newExtsCount = 0;

	    int normallySmallLength = coder.decodeNormallySmallLength(encoded);
	    if (coder.moreFragments()) {
	    	throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
	    }
	    if (normallySmallLength > 0) {
	      for (int i=0; i < normallySmallLength; i++) {
	        if (encoded.readBit() == true) {
	          newExtsCount++;
	        } 
	      }
	    } 
	    coder.createNestedStream(encoded).close();

	    // Unknown extension additions are skipped.
	    for (int i = 0; i < newExtsCount; i++) {
	      exception = null;
	      try {
	        PerOctets.skip(coder, encoded);
	        
	      } catch (Exception e) {
	        exception = e;
	      }
	      if (exception != null) {
	        VisitorException vex = DecoderException.wrapException(exception);
	        vex.appendExtensionContext(null, i);
	        throw vex;
	      }
	    }
		if (coder.isStrictCodingEnabled() && newExtsCount < 1) {
			throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
		}
	}

	
    return value;
} 

	public static int encodeValue(final PerCoder coder, OutputBitStream encoded, Asn1ControlData value) throws IOException, EncoderException, EncodeFailedException, VisitorException {
	// The extension bit and the six presence bits.
	int r = 7;

	
	Exception exception;

	encoded.writeBit(false);
	encoded.writeBit(value.identificationByCardReference != null);
	encoded.writeBit(value.identificationItem != null);
	encoded.writeBit(value.randomDetailedValidationRequired != null);
	encoded.writeBit(value.infoText != null);
	encoded.writeBit(value.includedTickets != null);
	encoded.writeBit(value.extension != null);

	IdentificationByCardReference identificationByCardReference = value.identificationByCardReference;
    if (identificationByCardReference != null) {
	    exception = null;
	    try {
	      r += IdentificationByCardReference.encodeValue(coder, encoded, identificationByCardReference);
	      	    } catch (Exception e) {
	        exception = e;
	    }
	    if (exception != null) {
	      VisitorException vex = EncoderException.wrapException(exception);
	      vex.appendFieldContext("identificationByCardReference", "SEQUENCE OF");
	      throw vex;
	    }
	      }

	exception = null;
	try {
	  encoded.writeBit(value.identificationByIdCard.booleanValue());
	  	  r += 1;
	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = EncoderException.wrapException(exception);
	  vex.appendFieldContext("identificationByIdCard", "BOOLEAN");
	  throw vex;
	}

	exception = null;
	try {
	  encoded.writeBit(value.identificationByPassportId.booleanValue());
	  	  r += 1;
	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = EncoderException.wrapException(exception);
	  vex.appendFieldContext("identificationByPassportId", "BOOLEAN");
	  throw vex;
	}

	INTEGER identificationItem = value.identificationItem;
    if (identificationItem != null) {
	    exception = null;
	    try {
	      r += coder.encodeUnconstrainedWholeNumber(identificationItem.longValue(), encoded);
	      	    } catch (Exception e) {
	        exception = e;
	    }
	    if (exception != null) {
	      VisitorException vex = EncoderException.wrapException(exception);
	      vex.appendFieldContext("identificationItem", "INTEGER");
	      throw vex;
	    }
	      }

	exception = null;
	try {
	  encoded.writeBit(value.passportValidationRequired.booleanValue());
	  	  r += 1;
	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = EncoderException.wrapException(exception);
	  vex.appendFieldContext("passportValidationRequired", "BOOLEAN");
	  throw vex;
	}

	exception = null;
	try {
	  encoded.writeBit(value.onlineValidationRequired.booleanValue());
	  	  r += 1;
	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = EncoderException.wrapException(exception);
	  vex.appendFieldContext("onlineValidationRequired", "BOOLEAN");
	  throw vex;
	}

	INTEGER randomDetailedValidationRequired = value.randomDetailedValidationRequired;
    if (randomDetailedValidationRequired != null) {
	    exception = null;
	    try {
		  long valueINTEGER_1 = randomDetailedValidationRequired.longValue();
	      if (valueINTEGER_1 < 0 || valueINTEGER_1 > 99) {
	        throw new EncoderException(ExceptionDescriptor._valueRange, null, valueINTEGER_1);
	      }
	      r += coder.encodeConstrainedWholeNumber(valueINTEGER_1, 0, 99, encoded);
	      	    } catch (Exception e) {
	        exception = e;
	    }
	    if (exception != null) {
	      VisitorException vex = EncoderException.wrapException(exception);
	      vex.appendFieldContext("randomDetailedValidationRequired", "INTEGER");
	      throw vex;
	    }
	      }

	exception = null;
	try {
	  encoded.writeBit(value.ageCheckRequired.booleanValue());
	  	  r += 1;
	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = EncoderException.wrapException(exception);
	  vex.appendFieldContext("ageCheckRequired", "BOOLEAN");
	  throw vex;
	}

	exception = null;
	try {
	  encoded.writeBit(value.reductionCardCheckRequired.booleanValue());
	  	  r += 1;
	} catch (Exception e) {
	  exception = e;
	}

	if (exception != null) {
	  VisitorException vex = EncoderException.wrapException(exception);
	  vex.appendFieldContext("reductionCardCheckRequired", "BOOLEAN");
	  throw vex;
	}

	UTF8String16 infoText = value.infoText;
    if (infoText != null) {
	    exception = null;
	    try {
	      r += PerUTF8.encode2(coder, infoText.stringValue(), encoded);
	      	    } catch (Exception e) {
	        exception = e;
	    }
	    if (exception != null) {
	      VisitorException vex = EncoderException.wrapException(exception);
	      vex.appendFieldContext("infoText", "UTF8String");
	      throw vex;
	    }
	      }

	IncludedTickets includedTickets = value.includedTickets;
    if (includedTickets != null) {
	    exception = null;
	    try {
	      r += IncludedTickets.encodeValue(coder, encoded, includedTickets);
	      	    } catch (Exception e) {
	        exception = e;
	    }
	    if (exception != null) {
	      VisitorException vex = EncoderException.wrapException(exception);
	      vex.appendFieldContext("includedTickets", "SEQUENCE OF");
	      throw vex;
	    }
	      }

	Asn1ExtensionData extension = value.extension;
    if (extension != null) {
	    exception = null;
	    try {
	      r += Asn1ExtensionData.encodeValue(coder, encoded, extension);
	      	    } catch (Exception e) {
	        exception = e;
	    }
	    if (exception != null) {
	      VisitorException vex = EncoderException.wrapException(exception);
	      vex.appendFieldContext("extension", "ExtensionData");
	      throw vex;
	    }
	      }

    return r;
}    
	
}
