/*
 * Holds one geographic coordinate as an ASN.1 SEQUENCE value and converts it to and from the
 * packed encoding rules (PER) bit format through a PerCoder. Four enumerated fields (geoUnit,
 * coordinateSystem, hemisphereLongitude, hemisphereLatitude) are optional with defaults. A null
 * field means absent, and getters, equality and printing then fall back to the static default
 * assigned in the static initializer. Longitude and latitude are required integers, and accuracy
 * is optional with no default. decodeValue and encodeValue share one layout: five presence bits,
 * then each present enumeration as a constrained index, the two integers unconstrained, and
 * accuracy last. printValue renders the same fields as an ASN.1 value-notation block.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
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
 * Fields are public and the setters do no checking, so a null required field or an out-of-range
 * enumeration only shows up later, when the value is encoded, compared, cloned or printed.
 */
public class Asn1GeoCoordinateType extends Sequence {
   /**
    * Static defaults for the four defaulted fields, assigned once in the static block at the end
    * of the class and used wherever the matching instance field is null.
    */
   public static final Asn1GeoUnitType geoUnit__default;
   /**
    * Null means absent: getGeoUnit then yields the default and encodeValue writes a 0 presence bit
    * for it.
    */
   public Asn1GeoUnitType geoUnit;
   public static final Asn1GeoCoordinateSystemType coordinateSystem__default;
   public Asn1GeoCoordinateSystemType coordinateSystem;
   public static final Asn1HemisphereLongitudeType hemisphereLongitude__default;
   public Asn1HemisphereLongitudeType hemisphereLongitude;
   public static final Asn1HemisphereLatitudeType hemisphereLatitude__default;
   public Asn1HemisphereLatitudeType hemisphereLatitude;
   /**
    * Required: decodeValue, encodeValue, clone, equalTo and printValue dereference it without a
    * null check, so it must be set before any of them runs.
    */
   public INTEGER longitude;
   /**
    * Same rule as longitude: required, and null-checked only in hashCode.
    */
   public INTEGER latitude;
   /**
    * Optional with no default: null means absent, and unlike the four fields above it never falls
    * back to another value.
    */
   public Asn1GeoUnitType accuracy;

   /**
    * Leaves every field null, including the required longitude and latitude; the instance must be
    * filled by setters or by decodeValue, which creates the INTEGER holders when they are missing.
    */
   public Asn1GeoCoordinateType() {
   }

   /**
    * A null among the first four arguments marks that field absent so it reads as its default; a
    * null accuracy marks accuracy absent.
    */
   public Asn1GeoCoordinateType(Asn1GeoUnitType geoUnit, Asn1GeoCoordinateSystemType coordinateSystem, Asn1HemisphereLongitudeType hemisphereLongitude, Asn1HemisphereLatitudeType hemisphereLatitude, INTEGER longitude, INTEGER latitude, Asn1GeoUnitType accuracy) {
      this.setGeoUnit(geoUnit);
      this.setCoordinateSystem(coordinateSystem);
      this.setHemisphereLongitude(hemisphereLongitude);
      this.setHemisphereLatitude(hemisphereLatitude);
      this.setLongitude(longitude);
      this.setLatitude(latitude);
      this.setAccuracy(accuracy);
   }

   /**
    * Wraps the raw longs in new INTEGER holders and delegates to the full constructor.
    */
   public Asn1GeoCoordinateType(Asn1GeoUnitType geoUnit, Asn1GeoCoordinateSystemType coordinateSystem, Asn1HemisphereLongitudeType hemisphereLongitude, Asn1HemisphereLatitudeType hemisphereLatitude, long longitude, long latitude, Asn1GeoUnitType accuracy) {
      this(geoUnit, coordinateSystem, hemisphereLongitude, hemisphereLatitude, new INTEGER(longitude), new INTEGER(latitude), accuracy);
   }

   /**
    * Sets only the required fields. The four defaulted fields and accuracy stay null, so
    * encodeValue writes five zero presence bits followed by the two integers.
    */
   public Asn1GeoCoordinateType(long longitude, long latitude) {
      this.setLongitude(longitude);
      this.setLatitude(latitude);
   }

   public boolean hasGeoUnit() {
      return this.geoUnit != null;
   }

   public Asn1GeoUnitType getGeoUnit() {
      // When absent, returns the result of cloning the static default rather than the shared
      // default object, and stores nothing, so hasGeoUnit stays false afterwards.
      return this.hasGeoUnit() ? this.geoUnit : geoUnit__default.clone();
   }

   public void deleteGeoUnit() {
      // Clearing makes the field absent: reads fall back to the default and encodeValue omits it.
      this.geoUnit = null;
   }

   public boolean hasDefaultGeoUnit() {
      // Constant true because this field has a schema default, which is what lets a null field
      // stand for that default.
      return true;
   }

   public void setGeoUnit(Asn1GeoUnitType geoUnit) {
      this.geoUnit = geoUnit;
   }

   public void setGeoUnitToDefault() {
      // Assigns the static default object itself, so hasGeoUnit becomes true and, outside
      // canonical mode, encodeValue writes the value explicitly instead of omitting it.
      this.setGeoUnit(geoUnit__default);
   }

   public boolean hasCoordinateSystem() {
      return this.coordinateSystem != null;
   }

   public Asn1GeoCoordinateSystemType getCoordinateSystem() {
      // Same absent-means-default fallback as getGeoUnit, using the coordinate system default.
      return this.hasCoordinateSystem() ? this.coordinateSystem : coordinateSystem__default.clone();
   }

   public void deleteCoordinateSystem() {
      this.coordinateSystem = null;
   }

   public boolean hasDefaultCoordinateSystem() {
      return true;
   }

   public void setCoordinateSystem(Asn1GeoCoordinateSystemType coordinateSystem) {
      this.coordinateSystem = coordinateSystem;
   }

   public void setCoordinateSystemToDefault() {
      this.setCoordinateSystem(coordinateSystem__default);
   }

   public boolean hasHemisphereLongitude() {
      return this.hemisphereLongitude != null;
   }

   public Asn1HemisphereLongitudeType getHemisphereLongitude() {
      // Same fallback rule as getGeoUnit, using the longitude hemisphere default.
      return this.hasHemisphereLongitude() ? this.hemisphereLongitude : hemisphereLongitude__default.clone();
   }

   public void deleteHemisphereLongitude() {
      this.hemisphereLongitude = null;
   }

   public boolean hasDefaultHemisphereLongitude() {
      return true;
   }

   public void setHemisphereLongitude(Asn1HemisphereLongitudeType hemisphereLongitude) {
      this.hemisphereLongitude = hemisphereLongitude;
   }

   public void setHemisphereLongitudeToDefault() {
      this.setHemisphereLongitude(hemisphereLongitude__default);
   }

   public boolean hasHemisphereLatitude() {
      return this.hemisphereLatitude != null;
   }

   public Asn1HemisphereLatitudeType getHemisphereLatitude() {
      // Same fallback rule as getGeoUnit, using the latitude hemisphere default.
      return this.hasHemisphereLatitude() ? this.hemisphereLatitude : hemisphereLatitude__default.clone();
   }

   public void deleteHemisphereLatitude() {
      this.hemisphereLatitude = null;
   }

   public boolean hasDefaultHemisphereLatitude() {
      return true;
   }

   public void setHemisphereLatitude(Asn1HemisphereLatitudeType hemisphereLatitude) {
      this.hemisphereLatitude = hemisphereLatitude;
   }

   public void setHemisphereLatitudeToDefault() {
      this.setHemisphereLatitude(hemisphereLatitude__default);
   }

   public long getLongitude() {
      // Throws NullPointerException if longitude was never set, as after the no-argument
      // constructor.
      return this.longitude.longValue();
   }

   public void setLongitude(INTEGER longitude) {
      this.longitude = longitude;
   }

   public void setLongitude(long longitude) {
      // Each call allocates a fresh INTEGER rather than updating the current holder, so an INTEGER
      // earlier passed to setLongitude is left unchanged.
      this.setLongitude(new INTEGER(longitude));
   }

   public long getLatitude() {
      return this.latitude.longValue();
   }

   public void setLatitude(INTEGER latitude) {
      this.latitude = latitude;
   }

   public void setLatitude(long latitude) {
      // Like setLongitude(long), this replaces the holder instead of writing into it.
      this.setLatitude(new INTEGER(latitude));
   }

   public boolean hasAccuracy() {
      return this.accuracy != null;
   }

   public Asn1GeoUnitType getAccuracy() {
      // Unlike the defaulted getters, returns null when accuracy is absent, so callers must check
      // hasAccuracy first.
      return this.accuracy;
   }

   public void deleteAccuracy() {
      this.accuracy = null;
   }

   public void setAccuracy(Asn1GeoUnitType accuracy) {
      this.accuracy = accuracy;
   }

   @Override
   public Asn1GeoCoordinateType clone() {
      // super.clone copies field references only; the steps below replace each non-null field with
      // its own clone so the copy holds separate field objects.
      Asn1GeoCoordinateType copy = (Asn1GeoCoordinateType)super.clone();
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

      // Cloned without a null check, so cloning an instance whose longitude or latitude is null
      // fails here.
      copy.longitude = this.longitude.clone();
      copy.latitude = this.latitude.clone();
      if (this.accuracy != null) {
         copy.accuracy = this.accuracy.clone();
      }

      return copy;
   }

   /**
    * Compares by meaning, not by presence: for each defaulted field an absent side counts as the
    * default. For example, this.geoUnit null and other.geoUnit set to milliDegree compare equal,
    * but null against any other unit compares unequal. other must be non-null.
    */
   public boolean equalTo(Asn1GeoCoordinateType other) {
      // Both present: compare directly. One present: compare it with the default. Both absent:
      // equal by definition, so nothing is checked.
      if (this.geoUnit != null && other.geoUnit != null) {
         if (!this.geoUnit.equalTo(other.geoUnit)) {
            return false;
         }
      } else if (this.geoUnit != null) {
         if (!this.geoUnit.equalTo(geoUnit__default)) {
            return false;
         }
      } else if (other.geoUnit != null && !geoUnit__default.equalTo(other.geoUnit)) {
         return false;
      }

      if (this.coordinateSystem != null && other.coordinateSystem != null) {
         if (!this.coordinateSystem.equalTo(other.coordinateSystem)) {
            return false;
         }
      } else if (this.coordinateSystem != null) {
         if (!this.coordinateSystem.equalTo(coordinateSystem__default)) {
            return false;
         }
      } else if (other.coordinateSystem != null && !coordinateSystem__default.equalTo(other.coordinateSystem)) {
         return false;
      }

      if (this.hemisphereLongitude != null && other.hemisphereLongitude != null) {
         if (!this.hemisphereLongitude.equalTo(other.hemisphereLongitude)) {
            return false;
         }
      } else if (this.hemisphereLongitude != null) {
         if (!this.hemisphereLongitude.equalTo(hemisphereLongitude__default)) {
            return false;
         }
      } else if (other.hemisphereLongitude != null && !hemisphereLongitude__default.equalTo(other.hemisphereLongitude)) {
         return false;
      }

      if (this.hemisphereLatitude != null && other.hemisphereLatitude != null) {
         if (!this.hemisphereLatitude.equalTo(other.hemisphereLatitude)) {
            return false;
         }
      } else if (this.hemisphereLatitude != null) {
         if (!this.hemisphereLatitude.equalTo(hemisphereLatitude__default)) {
            return false;
         }
      } else if (other.hemisphereLatitude != null && !hemisphereLatitude__default.equalTo(other.hemisphereLatitude)) {
         return false;
      }

      // The required integers are compared directly, so both must be non-null on each side.
      if (!this.longitude.equalTo(other.longitude)) {
         return false;
      } else if (!this.latitude.equalTo(other.latitude)) {
         return false;
      } else {
         // accuracy has no default, so a value that is null on only one side makes the two
         // instances unequal.
         if (this.accuracy != null) {
            if (other.accuracy == null || !this.accuracy.equalTo(other.accuracy)) {
               return false;
            }
         } else if (other.accuracy != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public boolean abstractEqualTo(AbstractData data) {
      // The cast throws ClassCastException if data is of another type; no type test comes before
      // it.
      return this.equalTo((Asn1GeoCoordinateType)data);
   }

   @Override
   public boolean equalTo(Sequence sequence) {
      // Same unchecked cast as abstractEqualTo, for callers holding the value as a plain Sequence.
      return this.equalTo((Asn1GeoCoordinateType)sequence);
   }

   @Override
   public int hashCode() {
      // Added for a missing accuracy; accuracy is the last term and, unlike the others, is not
      // multiplied by 41.
      byte absentHash = 0;
      // Mixes the fields in order, multiplying by 41 from a seed of 123, with int arithmetic that
      // wraps on overflow; a null field adds 0. With the first four fields absent, the running
      // value goes 5043, 206763, 8477283, then 347568603 before longitude is added.
      int hash = 41 * (123 + (this.geoUnit != null ? this.geoUnit.hashCode() : 0));
      hash = 41 * (hash + (this.coordinateSystem != null ? this.coordinateSystem.hashCode() : 0));
      hash = 41 * (hash + (this.hemisphereLongitude != null ? this.hemisphereLongitude.hashCode() : 0));
      hash = 41 * (hash + (this.hemisphereLatitude != null ? this.hemisphereLatitude.hashCode() : 0));
      hash = 41 * (hash + (this.longitude != null ? this.longitude.hashCode() : 0));
      hash = 41 * (hash + (this.latitude != null ? this.latitude.hashCode() : 0));
      hash = hash + (this.accuracy != null ? this.accuracy.hashCode() : absentHash);
      return hash;
   }

   /**
    * Fills and returns the caller's value instead of allocating one, reading fields in exactly the
    * order encodeValue writes them. Each optional field not flagged present is reset to null, so a
    * reused object keeps no stale data. value must be non-null. A failure in any field is wrapped
    * with that field's name and type before it propagates.
    */
   public static Asn1GeoCoordinateType decodeValue(PerCoder coder, InputBitStream stream, Asn1GeoCoordinateType value) throws IOException, DecoderException, DecodeFailedException {
      try {
         // The five presence bits come first; accuracy's bit is read fifth even though accuracy
         // itself is decoded last, after the two integers.
         boolean geoUnitPresent = stream.readBit();
         boolean coordinateSystemPresent = stream.readBit();
         boolean hemisphereLongitudePresent = stream.readBit();
         boolean hemisphereLatitudePresent = stream.readBit();
         boolean accuracyPresent = stream.readBit();
         if (geoUnitPresent) {
            try {
               // An index constrained to 0..4 covers five values, which PER stores as a three-bit
               // field; the index is then mapped to an enumeration constant by position.
               int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
               if (index >= 0 && index <= 4) {
                  value.geoUnit = Asn1GeoUnitType.valueAt(index);
               } else {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
               }
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("geoUnit", "GeoUnitType");
               throw wrapped;
            }

            // Under strict coding, a present field equal to its default is rejected, because a
            // canonical encoder would have left it out.
            if (coder.isStrictCodingEnabled() && value.geoUnit.abstractEqualTo(geoUnit__default)) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'geoUnit' field is present in the encoding but is identical to the default value of the field");
            }
         } else {
            value.geoUnit = null;
         }

         if (coordinateSystemPresent) {
            try {
               // A range of 0..1 has two values, so one bit holds the index.
               int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 1L);
               if (index >= 0 && index <= 1) {
                  value.coordinateSystem = Asn1GeoCoordinateSystemType.valueAt(index);
               } else {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
               }
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("coordinateSystem", "GeoCoordinateSystemType");
               throw wrapped;
            }

            if (coder.isStrictCodingEnabled() && value.coordinateSystem.abstractEqualTo(coordinateSystem__default)) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'coordinateSystem' field is present in the encoding but is identical to the default value of the field");
            }
         } else {
            value.coordinateSystem = null;
         }

         if (hemisphereLongitudePresent) {
            try {
               int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 1L);
               if (index >= 0 && index <= 1) {
                  value.hemisphereLongitude = Asn1HemisphereLongitudeType.valueAt(index);
               } else {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
               }
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("hemisphereLongitude", "HemisphereLongitudeType");
               throw wrapped;
            }

            if (coder.isStrictCodingEnabled() && value.hemisphereLongitude.abstractEqualTo(hemisphereLongitude__default)) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'hemisphereLongitude' field is present in the encoding but is identical to the default value of the field");
            }
         } else {
            value.hemisphereLongitude = null;
         }

         if (hemisphereLatitudePresent) {
            try {
               int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 1L);
               if (index >= 0 && index <= 1) {
                  value.hemisphereLatitude = Asn1HemisphereLatitudeType.valueAt(index);
               } else {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
               }
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("hemisphereLatitude", "HemisphereLatitudeType");
               throw wrapped;
            }

            if (coder.isStrictCodingEnabled() && value.hemisphereLatitude.abstractEqualTo(hemisphereLatitude__default)) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'hemisphereLatitude' field is present in the encoding but is identical to the default value of the field");
            }
         } else {
            value.hemisphereLatitude = null;
         }

         try {
            // Reuses the INTEGER holder already on the target and creates one only when it is
            // missing.
            if (value.longitude == null) {
               value.longitude = new INTEGER();
            }

            // PER writes an unconstrained integer with its own length prefix, so no bounds are
            // passed here.
            value.longitude.setValue(coder.decodeUnconstrainedWholeNumber(stream));
         } catch (Exception e) {
            VisitorException wrapped = DecoderException.wrapException(e);
            wrapped.appendFieldContext("longitude", "INTEGER");
            throw wrapped;
         }

         try {
            if (value.latitude == null) {
               value.latitude = new INTEGER();
            }

            value.latitude.setValue(coder.decodeUnconstrainedWholeNumber(stream));
         } catch (Exception e) {
            VisitorException wrapped = DecoderException.wrapException(e);
            wrapped.appendFieldContext("latitude", "INTEGER");
            throw wrapped;
         }

         if (accuracyPresent) {
            try {
               // accuracy is read last, using the same five-value index as geoUnit but with no
               // default check, since it has no default.
               int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
               if (index >= 0 && index <= 4) {
                  value.accuracy = Asn1GeoUnitType.valueAt(index);
               } else {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
               }
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("accuracy", "GeoUnitType");
               throw wrapped;
            }
         } else {
            value.accuracy = null;
         }

         return value;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged; rethrow's generic signature lets checked
         // exceptions beyond the declared ones pass through without being wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Writes value in the layout decodeValue reads and returns a running count that starts at 5 for
    * the presence bits. In canonical mode a defaulted field equal to its default is treated as
    * absent; otherwise any non-null field is written, even one equal to the default.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1GeoCoordinateType value) throws IOException, EncoderException, EncodeFailedException {
      try {
         // For example, geoUnit set to milliDegree is written when canonical mode is off but
         // omitted with a 0 presence bit when it is on; a null geoUnit is omitted either way.
         boolean geoUnitPresent = value.geoUnit != null && (!coder.isCanonical() || !value.geoUnit.abstractEqualTo(geoUnit__default));
         boolean coordinateSystemPresent = value.coordinateSystem != null && (!coder.isCanonical() || !value.coordinateSystem.abstractEqualTo(coordinateSystem__default));
         boolean hemisphereLongitudePresent = value.hemisphereLongitude != null && (!coder.isCanonical() || !value.hemisphereLongitude.abstractEqualTo(hemisphereLongitude__default));
         boolean hemisphereLatitudePresent = value.hemisphereLatitude != null && (!coder.isCanonical() || !value.hemisphereLatitude.abstractEqualTo(hemisphereLatitude__default));
         boolean accuracyPresent = value.accuracy != null;
         stream.writeBit(geoUnitPresent);
         stream.writeBit(coordinateSystemPresent);
         stream.writeBit(hemisphereLongitudePresent);
         stream.writeBit(hemisphereLatitudePresent);
         stream.writeBit(accuracyPresent);
         // One per presence bit written above; each encoder call below adds the amount it reports.
         int length = 0 + 5;
         int index;
         if (geoUnitPresent) {
            try {
               Asn1GeoUnitType geoUnit = value.geoUnit;
               // Encodes the constant's position in the enumeration, not its numeric value; a
               // negative position means the value is not one of the listed constants, and the
               // error carries that value.
               index = geoUnit.indexOf();
               if (index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + geoUnit.longValue());
               }

               length += coder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("geoUnit", "GeoUnitType");
               throw wrapped;
            }
         }

         if (coordinateSystemPresent) {
            try {
               Asn1GeoCoordinateSystemType coordinateSystem = value.coordinateSystem;
               index = coordinateSystem.indexOf();
               if (index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + coordinateSystem.longValue());
               }

               length += coder.encodeConstrainedWholeNumber(index, 0L, 1L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("coordinateSystem", "GeoCoordinateSystemType");
               throw wrapped;
            }
         }

         if (hemisphereLongitudePresent) {
            try {
               Asn1HemisphereLongitudeType hemisphereLongitude = value.hemisphereLongitude;
               index = hemisphereLongitude.indexOf();
               if (index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + hemisphereLongitude.longValue());
               }

               length += coder.encodeConstrainedWholeNumber(index, 0L, 1L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("hemisphereLongitude", "HemisphereLongitudeType");
               throw wrapped;
            }
         }

         if (hemisphereLatitudePresent) {
            try {
               Asn1HemisphereLatitudeType hemisphereLatitude = value.hemisphereLatitude;
               index = hemisphereLatitude.indexOf();
               if (index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + hemisphereLatitude.longValue());
               }

               length += coder.encodeConstrainedWholeNumber(index, 0L, 1L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("hemisphereLatitude", "HemisphereLatitudeType");
               throw wrapped;
            }
         }

         try {
            // The required integers have no presence bit; a null longitude or latitude fails here
            // and is reported under the field's name.
            length += coder.encodeUnconstrainedWholeNumber(value.longitude.longValue(), stream);
         } catch (Exception e) {
            VisitorException wrapped = EncoderException.wrapException(e);
            wrapped.appendFieldContext("longitude", "INTEGER");
            throw wrapped;
         }

         try {
            length += coder.encodeUnconstrainedWholeNumber(value.latitude.longValue(), stream);
         } catch (Exception e) {
            VisitorException wrapped = EncoderException.wrapException(e);
            wrapped.appendFieldContext("latitude", "INTEGER");
            throw wrapped;
         }

         Asn1GeoUnitType accuracy;
         // accuracy is written only when non-null and skips the canonical default test, since it
         // has no default.
         if ((accuracy = value.accuracy) != null) {
            try {
               index = accuracy.indexOf();
               if (index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + accuracy.longValue());
               }

               length += coder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("accuracy", "GeoUnitType");
               throw wrapped;
            }
         }

         return length;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
      writer.print('{');
      printer.indent();
      // Records whether a field line has been written, so the next line is preceded by a comma.
      boolean printedAny = false;
      if (this.geoUnit != null || printer.isPrintingOfImpliedValuesEnabled()) {
         try {
            printer.newLine(writer);
            writer.print("geoUnit ");
            if (this.geoUnit == null) {
               printer.print(geoUnit__default, writer, Asn1GeoUnitType.cConstantNameList);
            } else {
               printer.print(this.geoUnit, writer, Asn1GeoUnitType.cConstantNameList);
            }
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }

         // Set after the try, so a geoUnit line that failed to print still counts and the next
         // field still gets its comma.
         printedAny = true;
      }

      if (this.coordinateSystem != null || printer.isPrintingOfImpliedValuesEnabled()) {
         try {
            if (printedAny) {
               writer.print(',');
            }

            printedAny = true;
            printer.newLine(writer);
            writer.print("coordinateSystem ");
            if (this.coordinateSystem == null) {
               printer.print(coordinateSystem__default, writer, Asn1GeoCoordinateSystemType.cConstantNameList);
            } else {
               printer.print(this.coordinateSystem, writer, Asn1GeoCoordinateSystemType.cConstantNameList);
            }
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.hemisphereLongitude != null || printer.isPrintingOfImpliedValuesEnabled()) {
         try {
            if (printedAny) {
               writer.print(',');
            }

            printedAny = true;
            printer.newLine(writer);
            writer.print("hemisphereLongitude ");
            if (this.hemisphereLongitude == null) {
               printer.print(hemisphereLongitude__default, writer, Asn1HemisphereLongitudeType.cConstantNameList);
            } else {
               printer.print(this.hemisphereLongitude, writer, Asn1HemisphereLongitudeType.cConstantNameList);
            }
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.hemisphereLatitude != null || printer.isPrintingOfImpliedValuesEnabled()) {
         try {
            if (printedAny) {
               writer.print(',');
            }

            printedAny = true;
            printer.newLine(writer);
            writer.print("hemisphereLatitude ");
            if (this.hemisphereLatitude == null) {
               printer.print(hemisphereLatitude__default, writer, Asn1HemisphereLatitudeType.cConstantNameList);
            } else {
               printer.print(this.hemisphereLatitude, writer, Asn1HemisphereLatitudeType.cConstantNameList);
            }
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      // longitude is always printed, which is why latitude and accuracy below can start with a
      // comma without checking printedAny.
      try {
         if (printedAny) {
            writer.print(',');
         }

         printer.newLine(writer);
         writer.print("longitude ");
         writer.print(this.longitude.longValue());
      } catch (Exception e) {
         printer.reportError(e, null, writer);
      }

      try {
         writer.print(',');
         printer.newLine(writer);
         writer.print("latitude ");
         writer.print(this.latitude.longValue());
      } catch (Exception e) {
         printer.reportError(e, null, writer);
      }

      // An absent accuracy is omitted even when implied values are enabled, because it has no
      // default to show.
      if (this.accuracy != null) {
         try {
            writer.print(',');
            printer.newLine(writer);
            writer.print("accuracy ");
            printer.print(this.accuracy, writer, Asn1GeoUnitType.cConstantNameList);
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      // Closes the block opened by the brace and indent at the start.
      PrintHelper.closeBlock(printer, writer, '}');
   }

   // Rethrows any throwable without declaring it, bypassing checked exception rules.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves with its real type; the
      // RuntimeException return type exists only so callers can write throw rethrow(thrown).
      throw (T) thrown;
   }

   static {
      // Runs at class initialization, before any instance exists, so each fallback to a default
      // above finds a non-null object.
      geoUnit__default = Asn1GeoUnitType.milliDegree;
      coordinateSystem__default = Asn1GeoCoordinateSystemType.wgs84;
      hemisphereLongitude__default = Asn1HemisphereLongitudeType.north;
      hemisphereLatitude__default = Asn1HemisphereLatitudeType.east;
   }
}
