/*
 * Holds one geographic coordinate as an ASN.1 SEQUENCE: four optional enumerated fields that have
 * defaults, two required integers for longitude and latitude, and an optional accuracy
 * enumeration. The static decodeValue and encodeValue methods read and write it as packed encoding
 * rules (PER) bits. Each first handles a block of five presence bits, then the fields in
 * declaration order, so the two methods must keep the same field order. A null field means
 * "absent". Getters, equalTo and printValue fall back to the static default constants for absent
 * defaulted fields, while hashCode, clone and the encoder look only at the stored fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Fields are public and are read and written directly by the coder methods below, so the accessors
 * are a convenience rather than a guard; any field may be assigned null from outside.
 */
public class GeoCoordinateType
extends Sequence {

   /**
    * Null means the unit was not sent or was deleted; getGeoUnit then reports geoUnit__default
    * instead.
    */
   public GeoUnitType geoUnit;

   public GeoCoordinateSystemType coordinateSystem;

   public HemisphereLongitudeType hemisphereLongitude;

   public HemisphereLatitudeType hemisphereLatitude;

   /**
    * Required component with no null fallback: clone, equalTo, encodeValue, printValue and
    * getLongitude all dereference it, so it must be set before any of them is called.
    */
   public INTEGER longitude;

   public INTEGER latitude;

   /**
    * Optional with no default, unlike the first four fields, so null here is a real "no accuracy"
    * and is never replaced by a constant anywhere in this class.
    */
   public GeoUnitType accuracy;

   /**
    * Shared static constants used whenever the matching field is null, in getters, in equalTo, in
    * printValue and in the strict-mode decode check.
    */
   public final static GeoUnitType geoUnit__default = GeoUnitType.milliDegree;

   public final static GeoCoordinateSystemType coordinateSystem__default = GeoCoordinateSystemType.wgs84;

   public final static HemisphereLongitudeType hemisphereLongitude__default = HemisphereLongitudeType.north;

   public final static HemisphereLatitudeType hemisphereLatitude__default = HemisphereLatitudeType.east;


   public GeoCoordinateType() {
   }

   /**
    * Returns the stored object when present. When the field is null it returns a clone of the
    * static default, so a caller that changes the returned value cannot alter the constant shared
    * by every instance.
    */
   public GeoUnitType getGeoUnit() {
      if (hasGeoUnit()) {
         return geoUnit;
      } else {
         return geoUnit__default .clone();
      }
   }

   /**
    * Accepts null, which makes the field absent exactly as deleteGeoUnit does.
    */
   public void setGeoUnit(GeoUnitType value) {
      geoUnit = value;
   }

   /**
    * Stores the shared static constant itself, not a clone, so the field and geoUnit__default are
    * then the same object. The encoder writes it as present, because it tests only for null.
    */
   public void setGeoUnitToDefault() {
      setGeoUnit(geoUnit__default);
   }

   /**
    * Presence test only; a field explicitly set to the default value still counts as present.
    */
   public boolean hasGeoUnit() {
      return ((geoUnit != null));
   }

   /**
    * Always true; it reports that a default is declared for this field, not whether the field
    * holds a value.
    */
   public boolean hasDefaultGeoUnit() {
      return true;
   }

   /**
    * After deletion the getter yields the default, and the encoder sets this field's presence bit
    * to 0.
    */
   public void deleteGeoUnit() {
      this.geoUnit = null;
   }

   public GeoCoordinateSystemType getCoordinateSystem() {
      if (hasCoordinateSystem()) {
         return coordinateSystem;
      } else {
         return coordinateSystem__default .clone();
      }
   }

   public void setCoordinateSystem(GeoCoordinateSystemType value) {
      coordinateSystem = value;
   }

   public void setCoordinateSystemToDefault() {
      setCoordinateSystem(coordinateSystem__default);
   }

   public boolean hasCoordinateSystem() {
      return ((coordinateSystem != null));
   }

   public boolean hasDefaultCoordinateSystem() {
      return true;
   }

   public void deleteCoordinateSystem() {
      this.coordinateSystem = null;
   }

   public HemisphereLongitudeType getHemisphereLongitude() {
      if (hasHemisphereLongitude()) {
         return hemisphereLongitude;
      } else {
         return hemisphereLongitude__default .clone();
      }
   }

   public void setHemisphereLongitude(HemisphereLongitudeType value) {
      hemisphereLongitude = value;
   }

   public void setHemisphereLongitudeToDefault() {
      setHemisphereLongitude(hemisphereLongitude__default);
   }

   public boolean hasHemisphereLongitude() {
      return ((hemisphereLongitude != null));
   }

   public boolean hasDefaultHemisphereLongitude() {
      return true;
   }

   public void deleteHemisphereLongitude() {
      this.hemisphereLongitude = null;
   }

   public HemisphereLatitudeType getHemisphereLatitude() {
      if (hasHemisphereLatitude()) {
         return hemisphereLatitude;
      } else {
         return hemisphereLatitude__default .clone();
      }
   }

   public void setHemisphereLatitude(HemisphereLatitudeType value) {
      hemisphereLatitude = value;
   }

   public void setHemisphereLatitudeToDefault() {
      setHemisphereLatitude(hemisphereLatitude__default);
   }

   public boolean hasHemisphereLatitude() {
      return ((hemisphereLatitude != null));
   }

   public boolean hasDefaultHemisphereLatitude() {
      return true;
   }

   public void deleteHemisphereLatitude() {
      this.hemisphereLatitude = null;
   }

   /**
    * Unboxes the INTEGER, so it throws NullPointerException when longitude has never been set, for
    * example after the no-argument constructor.
    */
   public long getLongitude() {
      return (longitude .longValue());
   }

   public void setLongitude(INTEGER value) {
      longitude = value;
   }

   /**
    * Wraps the primitive in a new INTEGER, replacing any existing object rather than updating it.
    */
   public void setLongitude(long value) {
      setLongitude(new INTEGER(value));
   }

   public long getLatitude() {
      return (latitude .longValue());
   }

   public void setLatitude(INTEGER value) {
      latitude = value;
   }

   public void setLatitude(long value) {
      setLatitude(new INTEGER(value));
   }

   /**
    * No default fallback here, so callers must handle null when accuracy is absent.
    */
   public GeoUnitType getAccuracy() {
      return accuracy;
   }

   public void setAccuracy(GeoUnitType value) {
      accuracy = value;
   }

   public boolean hasAccuracy() {
      return ((accuracy != null));
   }

   public void deleteAccuracy() {
      this.accuracy = null;
   }

   /**
    * Passes every argument through its setter; a null for any of the four defaulted fields or for
    * accuracy leaves that field absent, while longitude and latitude must be non-null for later
    * encoding.
    */
   public GeoCoordinateType(GeoUnitType geoUnit, GeoCoordinateSystemType coordinateSystem, HemisphereLongitudeType hemisphereLongitude, HemisphereLatitudeType hemisphereLatitude, INTEGER longitude, INTEGER latitude, GeoUnitType accuracy) {
      super();
      setGeoUnit(geoUnit);
      setCoordinateSystem(coordinateSystem);
      setHemisphereLongitude(hemisphereLongitude);
      setHemisphereLatitude(hemisphereLatitude);
      setLongitude(longitude);
      setLatitude(latitude);
      setAccuracy(accuracy);
   }

   public GeoCoordinateType(GeoUnitType geoUnit, GeoCoordinateSystemType coordinateSystem, HemisphereLongitudeType hemisphereLongitude, HemisphereLatitudeType hemisphereLatitude, long longitude, long latitude, GeoUnitType accuracy) {
      this(geoUnit, coordinateSystem, hemisphereLongitude, hemisphereLatitude, new INTEGER(longitude), new INTEGER(latitude), accuracy);
   }

   /**
    * Sets only the two required integers; all optional fields stay null, so they encode as absent
    * and read back as their defaults.
    */
   public GeoCoordinateType(long longitude, long latitude) {
      setLongitude(longitude);
      setLatitude(latitude);
   }

   /**
    * Shallow-copies through super.clone, then replaces each non-null component with its own clone,
    * so the copy shares no mutable parts with this object. Longitude and latitude are cloned
    * without a null check, so both must be set.
    */
   @Override
   public GeoCoordinateType clone() {
      GeoCoordinateType copy = (GeoCoordinateType) super.clone();
      if (this.geoUnit != null) {
         copy.geoUnit = this.geoUnit.clone();
      }
      if (this.coordinateSystem != null) {
         copy.coordinateSystem = this.coordinateSystem.clone();
      }
      if (this.hemisphereLongitude != null) {
         copy.hemisphereLongitude = this.hemisphereLongitude.clone();
      }
      if (this.hemisphereLatitude != null) {
         copy.hemisphereLatitude = this.hemisphereLatitude.clone();
      }
      copy.longitude = this.longitude.clone();
      copy.latitude = this.latitude.clone();
      if (this.accuracy != null) {
         copy.accuracy = this.accuracy.clone();
      }
      return copy;
   }

   /**
    * Compares field by field and stops at the first difference. For a defaulted field, an absent
    * side is treated as holding the default. For example, one object with geoUnit null and another
    * with geoUnit milliDegree compare equal. The argument must be non-null.
    */
   public boolean equalTo(GeoCoordinateType value) {
      {
         if (this.geoUnit != null) {
            if (value.geoUnit != null) {
               if ((! this.geoUnit.equalTo(value.geoUnit))) {
                  return false;
               }
            } else {
               // This side holds a value and the other is absent, so the value is compared with
               // the default the absent side stands for.
               if ((! this.geoUnit.equalTo(geoUnit__default))) {
                  return false;
               }
            }
         } else {
            // Both absent needs no check; only a present value on the other side is compared with
            // the default.
            if (value.geoUnit!= null) {
               if ((! GeoCoordinateType.geoUnit__default.equalTo(value.geoUnit))) {
                  return false;
               }
            }
         }
      }
      {
         if (this.coordinateSystem != null) {
            if (value.coordinateSystem != null) {
               if ((! this.coordinateSystem.equalTo(value.coordinateSystem))) {
                  return false;
               }
            } else {
               if ((! this.coordinateSystem.equalTo(coordinateSystem__default))) {
                  return false;
               }
            }
         } else {
            if (value.coordinateSystem!= null) {
               if ((! GeoCoordinateType.coordinateSystem__default.equalTo(value.coordinateSystem))) {
                  return false;
               }
            }
         }
      }
      {
         if (this.hemisphereLongitude != null) {
            if (value.hemisphereLongitude != null) {
               if ((! this.hemisphereLongitude.equalTo(value.hemisphereLongitude))) {
                  return false;
               }
            } else {
               if ((! this.hemisphereLongitude.equalTo(hemisphereLongitude__default))) {
                  return false;
               }
            }
         } else {
            if (value.hemisphereLongitude!= null) {
               if ((! GeoCoordinateType.hemisphereLongitude__default.equalTo(value.hemisphereLongitude))) {
                  return false;
               }
            }
         }
      }
      {
         if (this.hemisphereLatitude != null) {
            if (value.hemisphereLatitude != null) {
               if ((! this.hemisphereLatitude.equalTo(value.hemisphereLatitude))) {
                  return false;
               }
            } else {
               if ((! this.hemisphereLatitude.equalTo(hemisphereLatitude__default))) {
                  return false;
               }
            }
         } else {
            if (value.hemisphereLatitude!= null) {
               if ((! GeoCoordinateType.hemisphereLatitude__default.equalTo(value.hemisphereLatitude))) {
                  return false;
               }
            }
         }
      }
      {
         if ((! this.longitude.equalTo(value.longitude))) {
            return false;
         }
      }
      {
         if ((! this.latitude.equalTo(value.latitude))) {
            return false;
         }
      }
      {
         // Accuracy has no default, so presence itself must match: present on one side and absent
         // on the other is unequal.
         if (this.accuracy != null) {
            if (value.accuracy != null) {
               if ((! this.accuracy.equalTo(value.accuracy))) {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            if (value.accuracy!= null) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Casts without a type check, so an argument of another class causes a ClassCastException
    * instead of returning false.
    */
   @Override
   public boolean abstractEqualTo(AbstractData value) {
      return equalTo(((GeoCoordinateType) value));
   }

   @Override
   public boolean equalTo(Sequence value) {
      return equalTo(((GeoCoordinateType) value));
   }

   /**
    * Hashes only the stored fields, with no substitution of defaults, and absent fields add
    * nothing. Starting from 123, each field's hash is added and the total is multiplied by 41
    * before the next field, so field order matters.
    */
   @Override
   public int hashCode() {
      // With all five optional fields null, the multiplications alone give 123, then 5043, 206763,
      // 8477283 and 347568603 before longitude is added. Later steps wrap silently in int
      // arithmetic.
      int hashCode = 123;
      {
         if (this.geoUnit!= null) {
            hashCode += this.geoUnit.hashCode();
         }
      }
      hashCode *= 41;
      {
         if (this.coordinateSystem!= null) {
            hashCode += this.coordinateSystem.hashCode();
         }
      }
      hashCode *= 41;
      {
         if (this.hemisphereLongitude!= null) {
            hashCode += this.hemisphereLongitude.hashCode();
         }
      }
      hashCode *= 41;
      {
         if (this.hemisphereLatitude!= null) {
            hashCode += this.hemisphereLatitude.hashCode();
         }
      }
      hashCode *= 41;
      {
         if (this.longitude!= null) {
            hashCode += this.longitude.hashCode();
         }
      }
      hashCode *= 41;
      {
         if (this.latitude!= null) {
            hashCode += this.latitude.hashCode();
         }
      }
      hashCode *= 41;
      {
         if (this.accuracy!= null) {
            hashCode += this.accuracy.hashCode();
         }
      }
      return hashCode;
   }

   /**
    * Fills the supplied instance instead of creating one and returns that same object. Every
    * optional field is overwritten, set to a decoded value or to null, so stale values from an
    * earlier decode do not survive.
    */
   public static GeoCoordinateType decodeValue(PerCoder coder, InputBitStream stream, GeoCoordinateType value)
   throws IOException, DecoderException, DecodeFailedException {
      // The five presence bits come first, in this fixed order, mirroring the writeBit calls in
      // encodeValue; the field bodies follow only after all five have been read.
      boolean presentFlag_geoUnit = stream.readBit();
      boolean presentFlag_coordinateSystem = stream.readBit();
      boolean presentFlag_hemisphereLongitude = stream.readBit();
      boolean presentFlag_hemisphereLatitude = stream.readBit();
      boolean presentFlag_accuracy = stream.readBit();
      if (presentFlag_geoUnit) {
         try {
            // GeoUnitType's index is encoded as a constrained whole number over 0..4, five values.
            // In PER that takes 3 bits, while the 0..1 ranges of the next three fields take 1 bit
            // each.
            int index
               = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
            if ((0 <= index) && (index <= 4)) {
               value.geoUnit = GeoUnitType.valueAt(index);
            } else {
               throw new DecoderException(ExceptionDescriptor._not_enumerated,
                                          null,
                                          "index = " + index);
            }
         } catch (Exception ex) {
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("geoUnit", "GeoUnitType");
            throw e;
         }
         // In strict mode a present field equal to its default is rejected, since under canonical
         // PER a default value is sent by omitting the field. This check lies outside the try, so
         // no field context is added to this exception.
         if ((coder.isStrictCodingEnabled()) && (value.geoUnit.abstractEqualTo(geoUnit__default))) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                       null,
                                       "the value of the 'geoUnit' field is present in the encoding but is identical to the default value of the field");
         }
      } else {
         // Clears any value left from a previous decode into the same object, so the getter then
         // yields the default.
         value.geoUnit = null;
      }
      if (presentFlag_coordinateSystem) {
         try {
            int index
               = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 1L);
            if ((0 <= index) && (index <= 1)) {
               value.coordinateSystem = GeoCoordinateSystemType.valueAt(index);
            } else {
               throw new DecoderException(ExceptionDescriptor._not_enumerated,
                                          null,
                                          "index = " + index);
            }
         } catch (Exception ex) {
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("coordinateSystem", "GeoCoordinateSystemType");
            throw e;
         }
         if ((coder.isStrictCodingEnabled()) && (value.coordinateSystem.abstractEqualTo(coordinateSystem__default))) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                       null,
                                       "the value of the 'coordinateSystem' field is present in the encoding but is identical to the default value of the field");
         }
      } else {
         value.coordinateSystem = null;
      }
      if (presentFlag_hemisphereLongitude) {
         try {
            int index
               = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 1L);
            if ((0 <= index) && (index <= 1)) {
               value.hemisphereLongitude = HemisphereLongitudeType.valueAt(index);
            } else {
               throw new DecoderException(ExceptionDescriptor._not_enumerated,
                                          null,
                                          "index = " + index);
            }
         } catch (Exception ex) {
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("hemisphereLongitude", "HemisphereLongitudeType");
            throw e;
         }
         if ((coder.isStrictCodingEnabled()) && (value.hemisphereLongitude.abstractEqualTo(hemisphereLongitude__default))) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                       null,
                                       "the value of the 'hemisphereLongitude' field is present in the encoding but is identical to the default value of the field");
         }
      } else {
         value.hemisphereLongitude = null;
      }
      if (presentFlag_hemisphereLatitude) {
         try {
            int index
               = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 1L);
            if ((0 <= index) && (index <= 1)) {
               value.hemisphereLatitude = HemisphereLatitudeType.valueAt(index);
            } else {
               throw new DecoderException(ExceptionDescriptor._not_enumerated,
                                          null,
                                          "index = " + index);
            }
         } catch (Exception ex) {
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("hemisphereLatitude", "HemisphereLatitudeType");
            throw e;
         }
         if ((coder.isStrictCodingEnabled()) && (value.hemisphereLatitude.abstractEqualTo(hemisphereLatitude__default))) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                       null,
                                       "the value of the 'hemisphereLatitude' field is present in the encoding but is identical to the default value of the field");
         }
      } else {
         value.hemisphereLatitude = null;
      }
      // Longitude and latitude have no presence bit and are always read, each as an unconstrained
      // whole number in this order, after the four defaulted fields and before accuracy.
      try {
         // An existing INTEGER is updated in place through setValue rather than replaced, so any
         // other holder of that same object sees the new number.
         if (value.longitude == null) {
            value.longitude = new INTEGER();
         }
         value.longitude.setValue(coder.decodeUnconstrainedWholeNumber(stream));
      } catch (Exception ex) {
         DecoderException e = DecoderException.wrapException(ex);
         e.appendFieldContext("longitude", "INTEGER");
         throw e;
      }
      try {
         if (value.latitude == null) {
            value.latitude = new INTEGER();
         }
         value.latitude.setValue(coder.decodeUnconstrainedWholeNumber(stream));
      } catch (Exception ex) {
         DecoderException e = DecoderException.wrapException(ex);
         e.appendFieldContext("latitude", "INTEGER");
         throw e;
      }
      // Accuracy's presence bit was read fifth, with the others, but its body comes last, after
      // latitude, matching its place in the field order.
      if (presentFlag_accuracy) {
         try {
            int index
               = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
            if ((0 <= index) && (index <= 4)) {
               value.accuracy = GeoUnitType.valueAt(index);
            } else {
               throw new DecoderException(ExceptionDescriptor._not_enumerated,
                                          null,
                                          "index = " + index);
            }
         } catch (Exception ex) {
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("accuracy", "GeoUnitType");
            throw e;
         }
      } else {
         value.accuracy = null;
      }
      return value;
   }

   /**
    * Writes the presence bits, then each present field in declaration order. It returns the
    * running total of the counts returned by the coder calls, plus 5 for the presence bits. A
    * field counts as present whenever it is non-null, even when it equals its default.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream, GeoCoordinateType value)
   throws IOException, EncoderException, EncodeFailedException {
      int byteCount = 0;
      // The bit order here must match the readBit order in decodeValue: geoUnit, coordinateSystem,
      // hemisphereLongitude, hemisphereLatitude, accuracy.
      stream.writeBit((value.geoUnit != null));
      stream.writeBit((value.coordinateSystem != null));
      stream.writeBit((value.hemisphereLongitude != null));
      stream.writeBit((value.hemisphereLatitude != null));
      stream.writeBit((value.accuracy != null));
      // Adds 5, one for each of the five presence bits just written.
      byteCount += 5;
      if (value.geoUnit != null) {
         try {
            // indexOf gives the position within the enumeration, which is what PER encodes rather
            // than the enumerated number itself. A negative result means the value is not in the
            // list, which is reported with longValue in the message.
            int encodeValue = value.geoUnit.indexOf();
            if (encodeValue >= 0) {
               byteCount += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 4L, stream);
            } else {
               throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.geoUnit.longValue());
            }
         } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("geoUnit", "GeoUnitType");
            throw e;
         }
      }
      if (value.coordinateSystem != null) {
         try {
            int encodeValue = value.coordinateSystem.indexOf();
            if (encodeValue >= 0) {
               byteCount += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 1L, stream);
            } else {
               throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.coordinateSystem.longValue());
            }
         } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("coordinateSystem", "GeoCoordinateSystemType");
            throw e;
         }
      }
      if (value.hemisphereLongitude != null) {
         try {
            int encodeValue = value.hemisphereLongitude.indexOf();
            if (encodeValue >= 0) {
               byteCount += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 1L, stream);
            } else {
               throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.hemisphereLongitude.longValue());
            }
         } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("hemisphereLongitude", "HemisphereLongitudeType");
            throw e;
         }
      }
      if (value.hemisphereLatitude != null) {
         try {
            int encodeValue = value.hemisphereLatitude.indexOf();
            if (encodeValue >= 0) {
               byteCount += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 1L, stream);
            } else {
               throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.hemisphereLatitude.longValue());
            }
         } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("hemisphereLatitude", "HemisphereLatitudeType");
            throw e;
         }
      }
      // Required and unconstrained, so these are written unconditionally; a null longitude or
      // latitude raises an exception that is wrapped and tagged with the field name.
      try {
         byteCount += coder.encodeUnconstrainedWholeNumber(value.longitude.longValue(), stream);
      } catch (Exception ex) {
         EncoderException e = EncoderException.wrapException(ex);
         e.appendFieldContext("longitude", "INTEGER");
         throw e;
      }
      try {
         byteCount += coder.encodeUnconstrainedWholeNumber(value.latitude.longValue(), stream);
      } catch (Exception ex) {
         EncoderException e = EncoderException.wrapException(ex);
         e.appendFieldContext("latitude", "INTEGER");
         throw e;
      }
      if (value.accuracy != null) {
         try {
            int encodeValue = value.accuracy.indexOf();
            if (encodeValue >= 0) {
               byteCount += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 4L, stream);
            } else {
               throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.accuracy.longValue());
            }
         } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("accuracy", "GeoUnitType");
            throw e;
         }
      }
      return byteCount;
   }

   /**
    * Writes a braced, indented value listing with one field per line, separated by commas. An
    * error while printing one field is reported through printer.reportError and printing continues
    * with the next field.
    */
   @Override
   public void printValue(DataPrinter printer, PrintWriter writer)
   throws Exception {
      writer.print('{');
      printer.indent();
      boolean printedFields = false;
      // Absent defaulted fields are skipped unless the printer is set to show implied values, in
      // which case the default is printed as if present.
      if ((geoUnit != null) || (printer.isPrintingOfImpliedValuesEnabled())) {
         try {
            printer.newLine(writer);
            writer.print("geoUnit ");
            // With implied values on and the field absent, the static default is printed; the
            // object's own field stays null.
            if (geoUnit == null) {
               printer.print(geoUnit__default, writer, GeoUnitType.cConstantNameList);
            } else {
               printer.print(geoUnit, writer, GeoUnitType.cConstantNameList);
            }
         } catch (Exception ex) {
            printer.reportError(ex, null, writer);
         }
         printedFields = true;
      }
      if ((coordinateSystem != null) || (printer.isPrintingOfImpliedValuesEnabled())) {
         try {
            if (printedFields) {
               writer.print(',');
            }
            printer.newLine(writer);
            writer.print("coordinateSystem ");
            if (coordinateSystem == null) {
               printer.print(coordinateSystem__default, writer, GeoCoordinateSystemType.cConstantNameList);
            } else {
               printer.print(coordinateSystem, writer, GeoCoordinateSystemType.cConstantNameList);
            }
         } catch (Exception ex) {
            printer.reportError(ex, null, writer);
         }
         printedFields = true;
      }
      if ((hemisphereLongitude != null) || (printer.isPrintingOfImpliedValuesEnabled())) {
         try {
            if (printedFields) {
               writer.print(',');
            }
            printer.newLine(writer);
            writer.print("hemisphereLongitude ");
            if (hemisphereLongitude == null) {
               printer.print(hemisphereLongitude__default, writer, HemisphereLongitudeType.cConstantNameList);
            } else {
               printer.print(hemisphereLongitude, writer, HemisphereLongitudeType.cConstantNameList);
            }
         } catch (Exception ex) {
            printer.reportError(ex, null, writer);
         }
         printedFields = true;
      }
      if ((hemisphereLatitude != null) || (printer.isPrintingOfImpliedValuesEnabled())) {
         try {
            if (printedFields) {
               writer.print(',');
            }
            printer.newLine(writer);
            writer.print("hemisphereLatitude ");
            if (hemisphereLatitude == null) {
               printer.print(hemisphereLatitude__default, writer, HemisphereLatitudeType.cConstantNameList);
            } else {
               printer.print(hemisphereLatitude, writer, HemisphereLatitudeType.cConstantNameList);
            }
         } catch (Exception ex) {
            printer.reportError(ex, null, writer);
         }
         printedFields = true;
      }
      // Longitude is always printed. It needs a leading comma only if some defaulted field was
      // printed before it.
      try {
         if (printedFields) {
            writer.print(',');
         }
         printer.newLine(writer);
         writer.print("longitude ");
         writer.print(longitude.longValue());
      } catch (Exception ex) {
         printer.reportError(ex, null, writer);
      }
      try {
         // The comma is unconditional because longitude is always printed just before, even when
         // its printing failed and was reported.
         writer.print(',');
         printer.newLine(writer);
         writer.print("latitude ");
         writer.print(latitude.longValue());
      } catch (Exception ex) {
         printer.reportError(ex, null, writer);
      }
      // Accuracy has no default, so it is printed only when present, whatever the implied-values
      // setting.
      if (accuracy != null) {
         try {
            writer.print(',');
            printer.newLine(writer);
            writer.print("accuracy ");
            printer.print(accuracy, writer, GeoUnitType.cConstantNameList);
         } catch (Exception ex) {
            printer.reportError(ex, null, writer);
         }
      }
      // Closes the block opened with '{' at the start of this method.
      PrintHelper.closeBlock(printer, writer, '}');
   }

}
