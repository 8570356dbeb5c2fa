/*
 * Models a record with two optional lists, one of ValidityPeriodType entries and one of
 * TimeRangeType entries, and converts it to and from a bit stream through a PerCoder. encodeValue
 * writes two presence bits, validityPeriod's first, then each present list as a length determinant
 * followed by its elements. decodeValue reads them back in that same order into an object the
 * caller supplies, reusing its nested lists. A null field is how absence is held throughout: the
 * has methods, presence bits, equality and hashing all test for null. Each nested list class
 * repeats this pattern for its element type and splits a list into fragments when the coder
 * reports more fragments.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The data lives in the two public fields declared at the end. clone, equalTo, hashCode and the
 * codec methods each handle those fields in the fixed order validityPeriod, then
 * excludedTimeRange.
 */
public class ValidityPeriodDetailType extends Sequence
{

    /**
     *
     * Optional attribute accesser methods.
     *
     */

    /**
     *
     * Method to get element.
     * (See attribute named "validityPeriod".)
     *
     * @return element
     */
    public ValidityPeriod getValidityPeriod()
    {
        return this.validityPeriod;
    }

    /**
     *
     * Method to delete element.
     * (See attribute named "validityPeriod".)
     *
     */
    public void deleteValidityPeriod()
    {
        // Setting null makes the field absent, so the next encode writes a 0 presence bit for it
        // and no list content.
        this.validityPeriod = null;
    }

    /**
     *
     * Method to check presence of element.
     * (See attribute named "validityPeriod".)
     *
     */
    public boolean hasValidityPeriod()
    {
        // Presence means only non-null. An empty list still counts as present and is encoded as a
        // zero length with no elements.
        if(this.validityPeriod != null) return(true);
        return(false);
    }
    /**
     *
     * Method to set element.
     * (See attribute named "validityPeriod".)
     *
     * @param    element value to set
     */
    public void setValidityPeriod(ValidityPeriod element)
    {
         // No copy is made: the caller's list object becomes this field, so later changes to that
         // list show here.
         this.validityPeriod = element;
    }

    /**
     *
     * Method to get element.
     * (See attribute named "excludedTimeRange".)
     *
     * @return element
     */
    public ExcludedTimeRange getExcludedTimeRange()
    {
        return this.excludedTimeRange;
    }

    /**
     *
     * Method to delete element.
     * (See attribute named "excludedTimeRange".)
     *
     */
    public void deleteExcludedTimeRange()
    {
        // As with deleteValidityPeriod, null is the absent state that encodeValue and equalTo
        // check for.
        this.excludedTimeRange = null;
    }

    /**
     *
     * Method to check presence of element.
     * (See attribute named "excludedTimeRange".)
     *
     */
    public boolean hasExcludedTimeRange()
    {
        if(this.excludedTimeRange != null) return(true);
        return(false);
    }
    /**
     *
     * Method to set element.
     * (See attribute named "excludedTimeRange".)
     *
     * @param    element value to set
     */
    public void setExcludedTimeRange(ExcludedTimeRange element)
    {
         this.excludedTimeRange = element;
    }
    /**
     *
     * Constructor.
     *
     */
    public ValidityPeriodDetailType()
    {
    }

    /**
     *
     * Constructor, with all elements.
     *
     */
    public ValidityPeriodDetailType( ValidityPeriod element_0, ExcludedTimeRange element_1)
    {

        // Because the setters are used, a null argument leaves that element absent.
        this.setValidityPeriod(element_0);
        this.setExcludedTimeRange(element_1);
    }

    /**
     *
     * Make a deep copy of the current object.
     *
     */
    @Override
    public ValidityPeriodDetailType clone()
    {
        ValidityPeriodDetailType copy = (ValidityPeriodDetailType)super.clone();

        // Each non-null list is replaced by its own clone, so the copy shares no list objects with
        // this instance; null fields stay null.
        if (this.validityPeriod != null)
            copy.validityPeriod = this.validityPeriod.clone();

        if (this.excludedTimeRange != null)
            copy.excludedTimeRange = this.excludedTimeRange.clone();

        return copy;
    }

    @Override
    public boolean abstractEqualTo(AbstractData source)
    {
        // The cast throws ClassCastException when source is any other type, so these overrides
        // compare only against instances of this class.
        return equalTo((ValidityPeriodDetailType)source);
    }

    @Override
    public boolean equalTo(Sequence source)
    {
        return equalTo((ValidityPeriodDetailType)source);
    }

    /**
     * Two fields match when both are null, or when both are non-null and equalTo each other. A
     * present empty list never equals an absent one. A null source fails with NullPointerException
     * on the first field read.
     */
    public boolean equalTo(ValidityPeriodDetailType source)
    {
        //
        // compare validityPeriod
        //
        if (this.validityPeriod != null)
        {
            if (source.validityPeriod == null)
                return false;
            else
            {
                if (!this.validityPeriod.equalTo(source.validityPeriod))
                    return false;
            }
        }
        else
        {
            if (source.validityPeriod != null)
                return false;
        }

        //
        // compare excludedTimeRange
        //
        if (this.excludedTimeRange != null)
        {
            if (source.excludedTimeRange == null)
                return false;
            else
            {
                if (!this.excludedTimeRange.equalTo(source.excludedTimeRange))
                    return false;
            }
        }
        else
        {
            if (source.excludedTimeRange != null)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 123, adds validityPeriod's hash, multiplies by 41 and then adds
        // excludedTimeRange's hash. With both fields null the result is 123 * 41 = 5043. Swapping
        // the two lists usually changes the result, because only the first hash is multiplied.
        int _myHash = 123;

        // add field 'validityPeriod' to hash
        if(this.validityPeriod != null)
        {
            _myHash += this.validityPeriod.hashCode();
        }

        _myHash *= 41;
        // add field 'excludedTimeRange' to hash
        if(this.excludedTimeRange != null)
        {
            _myHash += this.excludedTimeRange.hashCode();
        }

        return _myHash;
    }

    /**
     *
     * Static methods to encode and decode values.
     *
     */

    public static int encodeValue(PerCoder _coder, OutputBitStream _stream, ValidityPeriodDetailType _value)
    throws java.io.IOException, EncoderException, EncodeFailedException
    {
        // The inner catches wrap a failure with the field name so the error shows which list
        // failed. The outer catch passes every Throwable, wrapped or not, to rethrow unchanged.
        try
        {
            // the two presence bits count towards the result
            int _result = 2;

            /*
             * Encode present bits.
             */
            _stream.writeBit(_value.validityPeriod != null);
            // Both bits are written before any content, in the order decodeValue reads them.
            // Swapping them here alone would make decoding assign each list to the other field.
            _stream.writeBit(_value.excludedTimeRange != null);

            /*
             * Encode optional 'validityPeriod'.
             */
            if (_value.validityPeriod != null)
            {
                try
                {
                // Adds the count that the nested encoder returns, which covers its length
                // determinants and every element, to the running result.
                _result += ValidityPeriod.encodeValue(_coder,_stream,_value.validityPeriod);
                }
                catch (Exception _e)
                {
                    VisitorException _f = EncoderException.wrapException(_e);
                    // Tags the wrapped error with the field name and its kind, so callers can tell
                    // which part of the record failed.
                    _f.appendFieldContext("validityPeriod","SEQUENCE OF");
                    throw _f;
                }
            }

            /*
             * Encode optional 'excludedTimeRange'.
             */
            if (_value.excludedTimeRange != null)
            {
                try
                {
                _result += ExcludedTimeRange.encodeValue(_coder,_stream,_value.excludedTimeRange);
                }
                catch (Exception _e)
                {
                    VisitorException _f = EncoderException.wrapException(_e);
                    _f.appendFieldContext("excludedTimeRange","SEQUENCE OF");
                    throw _f;
                }
            }

            // For a record with neither list, the result is just 2 from the presence bits, and
            // nothing else is written.
            return _result;
        }
        catch (Throwable _t)
        {
            throw rethrow(_t);
        }
    }

    public static ValidityPeriodDetailType decodeValue(PerCoder _coder, InputBitStream _stream, ValidityPeriodDetailType _value)
    throws java.io.IOException, DecoderException, DecodeFailedException
    {
        try
        {
            boolean validityPeriod_present;
            boolean excludedTimeRange_present;

            /*
             * Decode present bits.
             */
            validityPeriod_present = _stream.readBit();
            // Both presence bits are read before either list, matching the layout written by
            // encodeValue.
            excludedTimeRange_present = _stream.readBit();
            /*
             * Decode optional 'validityPeriod'.
             */
            if(validityPeriod_present)
            {
                try
                {
                    // A list already held by _value is reused rather than replaced. Its own
                    // decodeValue clears it before filling it.
                    if (_value.validityPeriod == null)
                    {
                        _value.validityPeriod = new ValidityPeriod();
                    }
                    ValidityPeriod.decodeValue(_coder,_stream,_value.validityPeriod);
                }
                catch (Exception _e)
                {
                    VisitorException _f = DecoderException.wrapException(_e);
                    _f.appendFieldContext("validityPeriod","SEQUENCE OF");
                    throw _f;
                }
            }
            else
            {
                // Setting the field to null matters when _value is reused; otherwise a list left
                // from an earlier decode would survive.
                _value.validityPeriod = null;
            }

            /*
             * Decode optional 'excludedTimeRange'.
             */
            if(excludedTimeRange_present)
            {
                try
                {
                    if (_value.excludedTimeRange == null)
                    {
                        _value.excludedTimeRange = new ExcludedTimeRange();
                    }
                    // The nested decoder fills the list in place, so its return value is not
                    // needed here.
                    ExcludedTimeRange.decodeValue(_coder,_stream,_value.excludedTimeRange);
                }
                catch (Exception _e)
                {
                    VisitorException _f = DecoderException.wrapException(_e);
                    _f.appendFieldContext("excludedTimeRange","SEQUENCE OF");
                    throw _f;
                }
            }
            else
            {
                _value.excludedTimeRange = null;
            }

            // Returns the same object that was passed in, so callers can decode into either a
            // fresh instance or a reused one.
            return _value;
        }
        catch (Throwable _t)
        {
            throw rethrow(_t);
        }
    }

    /**
     *
     * Rethrows any throwable without declaring it.
     *
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged, checked or not. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     *
     * Class for nested type SequenceOf.
     *
     */
    public static class ValidityPeriod extends SequenceOf<ValidityPeriodType>
    {
        /**
         *
         * Constructor.
         *
         */
        public ValidityPeriod()
        {
        }

        /**
         *
         * Constructor, with elements.
         *
         */
        public ValidityPeriod(ValidityPeriodType [] elements)
        {
            super(elements);
        }

        /**
         *
         * Make a deep copy of the current object.
         *
         */
        @Override
        public ValidityPeriod clone()
        {
            ValidityPeriod copy = (ValidityPeriod)super.clone();
            // The copy gets a new list sized to this one, holding a clone of every element, so
            // editing the copy's entries leaves this list untouched.
            copy.elements = new ArrayList<ValidityPeriodType>(this.elements.size());

            // Copy each element of the vector.
            for (ValidityPeriodType element : this.elements)
            {
                copy.elements.add((ValidityPeriodType)element.clone());
            }

            return copy;
        }

        @Override
        public boolean abstractEqualTo(AbstractData source)
        {
            return equalTo((ValidityPeriod)source);
        }

        @Override
        public boolean equalTo(SequenceOf source)
        {
            return equalTo((ValidityPeriod)source);
        }

        public boolean equalTo(ValidityPeriod source)
        {
            // Despite its name, _sourceSize holds this list's own size. Lists of different sizes
            // are unequal at once. Otherwise elements are compared pairwise by index with equalTo,
            // so order matters.
            int _sourceSize = getSize();
            if (_sourceSize != source.getSize())
                return false;

            for (int _i = 0; _i < _sourceSize; _i++)
            {
                if (!this.get(_i).equalTo(source.get(_i)))
                {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Adds the list's own hash to 553. An empty ArrayList has a hash of 1, which gives
            // 554, and a null elements list gives 553.
            int _myHash = 553;

            // compute hashCode for this sequence of
            if(this.elements != null)
            {
                _myHash += this.elements.hashCode();
            }

            return _myHash;
        }

        /**
         *
         * Static methods to encode and decode values.
         *
         */

        public static int encodeValue(PerCoder _coder, OutputBitStream _stream, ValidityPeriod _value)
        throws java.io.IOException, EncoderException, EncodeFailedException
        {
            try
            {
                // _size counts the elements still to write across the whole list, _fragmentCount
                // counts those left in the current fragment, and _lengthIndex is the next
                // element's position.
                int _size = _value.elements.size();
                int _sizeAdded;
                int _lengthIndex = 0;
                int _result = 0;
                int _fragmentCount;
                boolean _hasMoreFragments;

                /*
                 * Encode SequenceOf length.
                 */
                _result += _coder.encodeLengthDeterminant(_size, _stream);
                _fragmentCount = _size;
                // If the coder reports more fragments after this length, only fragmentLength()
                // elements follow before another length determinant. Otherwise all _size elements
                // follow this one length.
                _hasMoreFragments = _coder.moreFragments();
                if (_hasMoreFragments)
                {
                    _fragmentCount = _coder.fragmentLength();
                }

                /*
                 * Encode SequenceOf contents.
                 */
                while (_size > 0)
                {

                    try
                    {
                    _sizeAdded = ValidityPeriodType.encodeValue(_coder, _stream, _value.elements.get(_lengthIndex));
                    }
                    catch (Exception _e)
                    {
                        VisitorException _f = EncoderException.wrapException(_e);
                        // The index is the position in the whole list, not within a fragment, so
                        // errors point at the right entry.
                        _f.appendElementContext(null,"ValidityPeriodType", _lengthIndex);
                        throw _f;
                    }
                    _result += _sizeAdded;
                    _size--;
                    _fragmentCount--;
                    _lengthIndex++;
                    // At the end of a fragment, the remaining count is written as a new length
                    // determinant and the fragment size is refreshed. For example, if the coder
                    // gave a fragment of 3 for 5 elements, after the third element it writes a
                    // length for the 2 left. If no more fragments follow, it sets _fragmentCount
                    // to 2.
                    if (_fragmentCount == 0 && _hasMoreFragments)
                    {
                        /* encode the next part */
                        _result += _coder.encodeLengthDeterminant(_size, _stream);

                        _hasMoreFragments = _coder.moreFragments();
                        if (_hasMoreFragments)
                        {
                            _fragmentCount = _coder.fragmentLength();
                        }
                        else
                        {
                            _fragmentCount = _size;
                        }
                    }
                }
                // An empty list writes only its length determinant, because the loop body never
                // runs.
                return _result;
            }
            catch (Throwable _t)
            {
                throw rethrow(_t);
            }
        }

        public static ValidityPeriod decodeValue(PerCoder _coder, InputBitStream _stream, ValidityPeriod _value)
        throws java.io.IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _size;
                boolean _hasMoreFragments;
                int _lengthIndex = 0;

                /*
                 * Decode SequenceOf length.
                 */
                _size = _coder.decodeLengthDeterminant(_stream, -1);

                // In the decoder, _size is the count for the current fragment only. The flag says
                // whether another length determinant follows once that count is used up.
                _hasMoreFragments = _coder.moreFragments();

                if (_value.elements != null)
                {
                    // A reused list is emptied so that entries from an earlier decode do not
                    // remain. A missing list is created with the decoded count as its capacity.
                    _value.elements.clear();
                }
                else
                {
                    _value.elements = new ArrayList<ValidityPeriodType>(_size);
                }

                /*
                 * Decode SequenceOf contents.
                 */
                int _nextLength = _size;
                while (_size > 0)
                {
                    ValidityPeriodType _tmpValue;

                    try
                    {
                        _tmpValue = new ValidityPeriodType();
                        // The element is added before it is decoded. If decoding fails, the list
                        // keeps that partly filled entry along with every earlier one.
                        _value.elements.add(_tmpValue);
                        ValidityPeriodType.decodeValue(_coder, _stream, _tmpValue);
                    }
                    catch (Exception _e)
                    {
                        VisitorException _f = DecoderException.wrapException(_e);
                        _f.appendElementContext(null,"ValidityPeriodType", _lengthIndex);
                        throw _f;
                    }
                    _size--;
                    _lengthIndex++;
                    // When a fragment runs out and more follow, the next length is read, passing
                    // the previous length, and it becomes the new _size. A next length of 0 ends
                    // the loop. _lengthIndex keeps counting across fragments.
                    if (_size == 0 && _hasMoreFragments)
                    {
                        /* decode the next part */
                        _nextLength = _coder.decodeLengthDeterminant(_stream, _nextLength);
                        _hasMoreFragments = _coder.moreFragments();
                        _size = _nextLength;
                    }
                }
                // Returns the same _value that was passed in, now holding exactly the decoded
                // elements.
                return _value;
            }
            catch (Throwable _t)
            {
                throw rethrow(_t);
            }
        }

        /**
         *
         * Rethrows any throwable without declaring it.
         *
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

    }
    /**
     *
     * Class for nested type SequenceOf.
     *
     */
    public static class ExcludedTimeRange extends SequenceOf<TimeRangeType>
    {
        /**
         *
         * Constructor.
         *
         */
        public ExcludedTimeRange()
        {
        }

        /**
         *
         * Constructor, with elements.
         *
         */
        public ExcludedTimeRange(TimeRangeType [] elements)
        {
            super(elements);
        }

        /**
         *
         * Make a deep copy of the current object.
         *
         */
        @Override
        public ExcludedTimeRange clone()
        {
            ExcludedTimeRange copy = (ExcludedTimeRange)super.clone();
            // As in ValidityPeriod.clone, the copy gets its own list of cloned TimeRangeType
            // entries instead of sharing this one.
            copy.elements = new ArrayList<TimeRangeType>(this.elements.size());

            // Copy each element of the vector.
            for (TimeRangeType element : this.elements)
            {
                copy.elements.add((TimeRangeType)element.clone());
            }

            return copy;
        }

        @Override
        public boolean abstractEqualTo(AbstractData source)
        {
            return equalTo((ExcludedTimeRange)source);
        }

        @Override
        public boolean equalTo(SequenceOf source)
        {
            return equalTo((ExcludedTimeRange)source);
        }

        public boolean equalTo(ExcludedTimeRange source)
        {
            // _sourceSize is this list's size. A size mismatch returns false before any element is
            // compared, and after that the elements are compared in index order.
            int _sourceSize = getSize();
            if (_sourceSize != source.getSize())
                return false;

            for (int _i = 0; _i < _sourceSize; _i++)
            {
                if (!this.get(_i).equalTo(source.get(_i)))
                {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as ValidityPeriod, 553 plus the list's hash, so equal element
            // lists of either nested type hash to the same value.
            int _myHash = 553;

            // compute hashCode for this sequence of
            if(this.elements != null)
            {
                _myHash += this.elements.hashCode();
            }

            return _myHash;
        }

        /**
         *
         * Static methods to encode and decode values.
         *
         */

        public static int encodeValue(PerCoder _coder, OutputBitStream _stream, ExcludedTimeRange _value)
        throws java.io.IOException, EncoderException, EncodeFailedException
        {
            try
            {
                // The counters work as in ValidityPeriod.encodeValue: _size holds the total left,
                // _fragmentCount the number left in this fragment, and _lengthIndex the position
                // of the next element.
                int _size = _value.elements.size();
                int _sizeAdded;
                int _lengthIndex = 0;
                int _result = 0;
                int _fragmentCount;
                boolean _hasMoreFragments;

                /*
                 * Encode SequenceOf length.
                 */
                _result += _coder.encodeLengthDeterminant(_size, _stream);
                _fragmentCount = _size;
                // fragmentLength() is read only when the coder reports fragmenting. Otherwise the
                // single length covers every element.
                _hasMoreFragments = _coder.moreFragments();
                if (_hasMoreFragments)
                {
                    _fragmentCount = _coder.fragmentLength();
                }

                /*
                 * Encode SequenceOf contents.
                 */
                while (_size > 0)
                {

                    try
                    {
                    _sizeAdded = TimeRangeType.encodeValue(_coder, _stream, _value.elements.get(_lengthIndex));
                    }
                    catch (Exception _e)
                    {
                        VisitorException _f = EncoderException.wrapException(_e);
                        _f.appendElementContext(null,"TimeRangeType", _lengthIndex);
                        throw _f;
                    }
                    _result += _sizeAdded;
                    _size--;
                    _fragmentCount--;
                    _lengthIndex++;
                    // A new length determinant for the remaining elements is written only at a
                    // fragment boundary, and only while the coder reports more fragments.
                    if (_fragmentCount == 0 && _hasMoreFragments)
                    {
                        /* encode the next part */
                        _result += _coder.encodeLengthDeterminant(_size, _stream);

                        _hasMoreFragments = _coder.moreFragments();
                        if (_hasMoreFragments)
                        {
                            _fragmentCount = _coder.fragmentLength();
                        }
                        else
                        {
                            _fragmentCount = _size;
                        }
                    }
                }
                // The total counts every length determinant written plus whatever each
                // TimeRangeType encoder returned.
                return _result;
            }
            catch (Throwable _t)
            {
                throw rethrow(_t);
            }
        }

        public static ExcludedTimeRange decodeValue(PerCoder _coder, InputBitStream _stream, ExcludedTimeRange _value)
        throws java.io.IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _size;
                boolean _hasMoreFragments;
                int _lengthIndex = 0;

                /*
                 * Decode SequenceOf length.
                 */
                _size = _coder.decodeLengthDeterminant(_stream, -1);

                _hasMoreFragments = _coder.moreFragments();

                if (_value.elements != null)
                {
                    // Emptying a reused list keeps stale ranges from an earlier decode out of the
                    // result.
                    _value.elements.clear();
                }
                else
                {
                    _value.elements = new ArrayList<TimeRangeType>(_size);
                }

                /*
                 * Decode SequenceOf contents.
                 */
                int _nextLength = _size;
                while (_size > 0)
                {
                    TimeRangeType _tmpValue;

                    try
                    {
                        _tmpValue = new TimeRangeType();
                        // Adding the element before decoding it means a failure leaves that
                        // partial entry at index _lengthIndex in the list.
                        _value.elements.add(_tmpValue);
                        TimeRangeType.decodeValue(_coder, _stream, _tmpValue);
                    }
                    catch (Exception _e)
                    {
                        VisitorException _f = DecoderException.wrapException(_e);
                        _f.appendElementContext(null,"TimeRangeType", _lengthIndex);
                        throw _f;
                    }
                    _size--;
                    _lengthIndex++;
                    // The next fragment's length is read only after the current count reaches
                    // zero. Its value, possibly 0, decides whether the loop continues.
                    if (_size == 0 && _hasMoreFragments)
                    {
                        /* decode the next part */
                        _nextLength = _coder.decodeLengthDeterminant(_stream, _nextLength);
                        _hasMoreFragments = _coder.moreFragments();
                        _size = _nextLength;
                    }
                }
                return _value;
            }
            catch (Throwable _t)
            {
                throw rethrow(_t);
            }
        }

        /**
         *
         * Rethrows any throwable without declaring it.
         *
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // Same unchecked rethrow as in the outer class: the throwable passes through
            // unwrapped.
            throw (T) thrown;
        }

    }

    /**
     * Optional elements.
     *
     */
    public ExcludedTimeRange excludedTimeRange;

    /**
     * Null means absent. encodeValue writes a 0 presence bit for a null field, and decodeValue
     * resets the field to null when its bit is 0. Both fields are public, so code can set them
     * without going through the accessors.
     */
    public ValidityPeriod validityPeriod;
}
