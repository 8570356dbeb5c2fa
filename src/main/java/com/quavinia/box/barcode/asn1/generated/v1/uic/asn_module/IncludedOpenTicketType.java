package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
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
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Every field is public and a null reference means the field is absent. The has, set and delete
 * methods only read or write these references, so a setter stores the caller's object as it is,
 * and later changes to that object show through in this record. The only logic beyond plain
 * storage is in the three default-aware getters, equalTo, clone, hashCode and the two codec
 * methods.
 */
public class IncludedOpenTicketType extends Sequence
{
    /**
     * List field whose elements are RegionalValidityType records. Encoding and decoding of each
     * element are handed to RegionalValidityType's own static codec methods, while this class
     * handles only the element count and its fragmentation.
     */
    public static class ValidRegion extends SequenceOf<RegionalValidityType>
    {
        public ValidRegion()
        {
            super();
        }

        /**
         * Fills _dv in place and returns the same object. It reads the element count of the first
         * fragment and decodes that many elements. When a fragment is used up and the coder
         * reported more fragments, it reads the next fragment's count and carries on. It stops
         * when a fragment ends with no further fragment announced.
         */
        public static ValidRegion decodeValue(PerCoder _coder, InputBitStream _bstr, ValidRegion _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                // The first length determinant gives the number of elements in the first fragment,
                // which is the whole count when the list is not fragmented. A count of zero skips
                // the loop and leaves an empty list.
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                // Read at once after the length determinant and kept in a local, because the loop
                // needs it later to know whether another determinant follows the current fragment.
                boolean _moreFrags = _coder.moreFragments();
                // An existing list is cleared and reused, so decoding into a previously filled
                // object replaces the old elements rather than appending to them. A new list takes
                // the first fragment's count as its initial capacity.
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<RegionalValidityType>(_elemCount);
                }
                // The loop is driven by the remaining count, not by the index. _elemNum keeps
                // rising across fragment boundaries and is used only to label errors.
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        RegionalValidityType _elem = new RegionalValidityType();
                        // The element joins the list before it is decoded. If
                        // RegionalValidityType.decodeValue throws, the partly filled element
                        // remains in _dv's list when the exception propagates.
                        _dv.elements.add(_elem);
                        RegionalValidityType.decodeValue(_coder, _bstr, _elem);
                    }
                    catch (Exception _ex)
                    {
                        // Wraps whatever was thrown and records the element type name and its
                        // zero-based index. A failure on the third element therefore reports index
                        // 2, and the caller later adds the field name validRegion on top.
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "RegionalValidityType", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // Example: a non-fragmented list of 3 elements reads length 3 with _moreFrags
                    // false, so the count runs 3, 2, 1, 0 and the loop ends. With fragmentation
                    // the count reaches 0 at each fragment end and is refilled from the next
                    // determinant. A refill of 0 with no more fragments ends the loop.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        /**
         * Writes the element count, then each element through RegionalValidityType.encodeValue. It
         * returns the sum of the sizes reported by every write, a bit count, as the parent's
         * preamble and classCode bits show.
         */
        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, ValidRegion _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                // _elemCount tracks the elements left in the whole list and _remFrags those left
                // in the current fragment. Without fragmentation both start at the list size and
                // fall together.
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                // When the coder splits the count, fragmentLength gives the number of elements in
                // the fragment just announced. The remaining elements must wait for a further
                // length determinant.
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                         // The element's own size is added to the running total. A null entry in
                         // the list would fail inside the element codec and be reported with this
                         // index.
                         _sz += RegionalValidityType.encodeValue(_coder, _bstr, _v.elements.get(_elemNum));
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "RegionalValidityType", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // At a fragment boundary the remaining total is written as the next length
                    // determinant. If the list ends exactly at a fragment boundary, that
                    // determinant is 0, which the decoder reads as the end. If the new determinant
                    // is fragmented again, fragmentLength sets the next fragment. Otherwise every
                    // remaining element follows in one run.
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                // An empty list still writes one length determinant of 0, so the result is that
                // determinant's size alone.
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        /**
         * Casts without checking the type. A different AbstractData subclass throws
         * ClassCastException here instead of returning false.
         */
        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((ValidRegion)_av);
        }

        /**
         * Sends the untyped SequenceOf overload to the typed comparison below. The
         * element-by-element check then runs whatever static type the caller used.
         */
        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((ValidRegion)_av);
        }

        /**
         * Depends only on the element list. A null list hashes to 79 * 7 = 553, and an empty list
         * to 553 + 1 = 554, because List.hashCode of an empty list is 1.
         */
        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public ValidRegion(RegionalValidityType[] _a)
        {
            super(_a);
        }

        /**
         * Deep copy. super.clone copies the object, then a new list replaces the copied list
         * reference and each element is cloned into it. Changing an element of the clone leaves
         * the original untouched.
         */
        public ValidRegion clone()
        {
            ValidRegion _im = (ValidRegion)super.clone();
            _im.elements = new java.util.ArrayList<RegionalValidityType>(elements.size());
            for (RegionalValidityType _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Lists are equal only with the same size and pairwise equal elements in the same order.
         * Two lists holding the same regions in a different order are not equal. A size mismatch
         * returns before any element is compared.
         */
        public boolean equalTo(ValidRegion _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * The cast to the type variable T is erased at run time, so the original Throwable is
         * thrown as it is, without wrapping. The RuntimeException return type only lets callers
         * write throw rethrow(cause), so the catch block visibly ends in a throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List field whose elements are INTEGER values limited to 1..32000. Both codec directions
     * apply that range to every element.
     */
    public static class CarrierNum extends SequenceOf<INTEGER>
    {
        public CarrierNum()
        {
            super();
        }

        public static CarrierNum decodeValue(PerCoder _coder, InputBitStream _bstr, CarrierNum _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                // Same fragment protocol as ValidRegion.decodeValue. The count read here covers
                // only the first fragment when _moreFrags turns out true.
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<INTEGER>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        INTEGER _elem = new INTEGER();
                        // Each element is read as a constrained whole number with bounds 1..32000.
                        // A result above 32000 becomes a value-range DecoderException carrying the
                        // value. The element is added only after its value is set, so a failure
                        // leaves nothing half-built in the list.
                        long _l = _coder.decodeConstrainedWholeNumber(_bstr, 1, 32000);
                        if (_l > 32000)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                        _elem.setValue(_l);
                        _dv.elements.add(_elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        // The label is the element type INTEGER, so an error reads as element n of
                        // type INTEGER. The carrierNum field name is added by the caller.
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, CarrierNum _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                // _remFrags and _elemCount start equal. They part only when the coder fragments
                // the count below.
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        long _n = _v.elements.get(_elemNum).longValue();
                        // The range is checked before this element is written. A value of 0 or
                        // 32001 throws, but the length determinant and any earlier elements are
                        // already in _bstr, so the stream is left partly written.
                        if (_n < 1 || _n > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                        _sz += _coder.encodeConstrainedWholeNumber(_n, 1, 32000, _bstr);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        // As in ValidRegion: at a fragment end the count still to come is written
                        // as a new determinant, and it may be 0.
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((CarrierNum)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((CarrierNum)_av);
        }

        public int hashCode()
        {
            // Same formula as every list class here: 553 for a null list, otherwise 553 plus the
            // list's own hash.
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public CarrierNum(INTEGER[] _a)
        {
            super(_a);
        }

        /**
         * Each INTEGER is cloned, so setting a value in the copy does not reach the original's
         * elements.
         */
        public CarrierNum clone()
        {
            CarrierNum _im = (CarrierNum)super.clone();
            _im.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Compares element values in order through INTEGER.equalTo. [1, 2] and [2, 1] are
         * different lists.
         */
        public boolean equalTo(CarrierNum _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List field of IA5String elements. Each element is encoded through PerKMCString with the
     * descriptor held in _cEPAInfo_element.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String>
    {
        /**
         * Descriptor object passed to PerKMCString for every element in both directions. It is the
         * same IA5StringPAInfo.paInfo object the top-level string fields use.
         */
        public final static EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public CarrierIA5()
        {
            super();
        }

        public static CarrierIA5 decodeValue(PerCoder _coder, InputBitStream _bstr, CarrierIA5 _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<IA5String>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        // Each string is decoded with -1 as the size argument, the same call form
                        // as productOwnerIA5, and wrapped in a new IA5String. Earlier element
                        // objects are not reused, since the list was cleared above.
                        IA5String _elem = new IA5String(PerKMCString.decode(_coder, _bstr, -1, _cEPAInfo_element));
                        _dv.elements.add(_elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "IA5String", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // Fragment refill, identical in form to the other list decoders.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, CarrierIA5 _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                         // stringValue supplies the text that PerKMCString writes. No length check
                         // happens here, unlike the serviceLevel field, whose size is limited to
                         // 1..2.
                         _sz += PerKMCString.encode(_coder, _v.elements.get(_elemNum).stringValue(), _cEPAInfo_element, _bstr);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "IA5String", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((CarrierIA5)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((CarrierIA5)_av);
        }

        /**
         * Hash rule shared with the other list classes: 79 * 7 plus the list hash, or 553 when the
         * list is null.
         */
        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public CarrierIA5(IA5String[] _a)
        {
            super(_a);
        }

        /**
         * Each IA5String element is cloned into a new list, so the copy and the original share no
         * element objects.
         */
        public CarrierIA5 clone()
        {
            CarrierIA5 _im = (CarrierIA5)super.clone();
            _im.elements = new java.util.ArrayList<IA5String>(elements.size());
            for (IA5String _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        public boolean equalTo(CarrierIA5 _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List of INTEGER values limited to 1..32000, with the same element rules as CarrierNum but
     * held in its own field.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER>
    {
        public IncludedServiceBrands()
        {
            super();
        }

        public static IncludedServiceBrands decodeValue(PerCoder _coder, InputBitStream _bstr, IncludedServiceBrands _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<INTEGER>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        INTEGER _elem = new INTEGER();
                        // Bounds 1..32000 are passed to the coder. The explicit > 32000 test
                        // raises the value-range error for a larger result.
                        long _l = _coder.decodeConstrainedWholeNumber(_bstr, 1, 32000);
                        if (_l > 32000)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                        _elem.setValue(_l);
                        _dv.elements.add(_elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // When this fragment's count is spent and more fragments were announced, the
                    // next determinant supplies the count of the following fragment.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, IncludedServiceBrands _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        long _n = _v.elements.get(_elemNum).longValue();
                        // Checked before writing: 32000 passes, 32001 throws a value-range
                        // EncoderException tagged with this element's index.
                        if (_n < 1 || _n > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                        _sz += _coder.encodeConstrainedWholeNumber(_n, 1, 32000, _bstr);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        // Writes the remaining count as the next determinant. When fragmentation
                        // stops, _remFrags is set to every remaining element.
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((IncludedServiceBrands)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((IncludedServiceBrands)_av);
        }

        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public IncludedServiceBrands(INTEGER[] _a)
        {
            super(_a);
        }

        /**
         * Deep copy through INTEGER.clone for each entry, with a new list object.
         */
        public IncludedServiceBrands clone()
        {
            IncludedServiceBrands _im = (IncludedServiceBrands)super.clone();
            _im.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Order-sensitive comparison. The size test short-circuits before any element is
         * inspected.
         */
        public boolean equalTo(IncludedServiceBrands _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List of INTEGER values limited to 1..32000, with the same element rules as
     * IncludedServiceBrands but stored separately.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER>
    {
        public ExcludedServiceBrands()
        {
            super();
        }

        public static ExcludedServiceBrands decodeValue(PerCoder _coder, InputBitStream _bstr, ExcludedServiceBrands _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<INTEGER>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        INTEGER _elem = new INTEGER();
                        // Each element is read as a 1..32000 constrained whole number. Values
                        // above the upper bound raise a value-range error.
                        long _l = _coder.decodeConstrainedWholeNumber(_bstr, 1, 32000);
                        if (_l > 32000)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                        _elem.setValue(_l);
                        _dv.elements.add(_elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // Fragment handling matches the other list decoders: the count is refilled
                    // only at a fragment end with more fragments pending.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, ExcludedServiceBrands _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        long _n = _v.elements.get(_elemNum).longValue();
                        // Range 1..32000 is checked before each element is written. For example, 0
                        // fails here with index information.
                        if (_n < 1 || _n > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                        _sz += _coder.encodeConstrainedWholeNumber(_n, 1, 32000, _bstr);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        // At a fragment boundary the remaining count is written out. If the list
                        // is exactly used up, the determinant written is 0.
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((ExcludedServiceBrands)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((ExcludedServiceBrands)_av);
        }

        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public ExcludedServiceBrands(INTEGER[] _a)
        {
            super(_a);
        }

        /**
         * Deep copy: a new list and a cloned INTEGER for every element.
         */
        public ExcludedServiceBrands clone()
        {
            ExcludedServiceBrands _im = (ExcludedServiceBrands)super.clone();
            _im.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Equal only when both lists hold the same values in the same positions.
         */
        public boolean equalTo(ExcludedServiceBrands _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List field whose elements are TariffType records, coded by TariffType's own static methods.
     */
    public static class Tariffs extends SequenceOf<TariffType>
    {
        public Tariffs()
        {
            super();
        }

        public static Tariffs decodeValue(PerCoder _coder, InputBitStream _bstr, Tariffs _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<TariffType>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        TariffType _elem = new TariffType();
                        // As in ValidRegion, the element is added before TariffType.decodeValue
                        // fills it. A failure leaves that element in the list while the wrapped
                        // exception propagates.
                        _dv.elements.add(_elem);
                        TariffType.decodeValue(_coder, _bstr, _elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        // The error names TariffType and the element index. The caller adds the
                        // tariffs field name.
                        _vex.appendElementContext(null, "TariffType", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // Fragment refill from the next length determinant, used only when the current
                    // fragment is exhausted and more were announced.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, Tariffs _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                         // Each TariffType encodes itself and returns its size, which is summed
                         // into _sz.
                         _sz += TariffType.encodeValue(_coder, _bstr, _v.elements.get(_elemNum));
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "TariffType", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        // Writes the count still to come at a fragment end. The next fragment
                        // length comes from the coder when it fragments again.
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((Tariffs)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((Tariffs)_av);
        }

        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public Tariffs(TariffType[] _a)
        {
            super(_a);
        }

        /**
         * Clones every TariffType into a new list, so nested tariff data is not shared with the
         * copy.
         */
        public Tariffs clone()
        {
            Tariffs _im = (Tariffs)super.clone();
            _im.elements = new java.util.ArrayList<TariffType>(elements.size());
            for (TariffType _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Pairwise TariffType.equalTo in list order, after a size check.
         */
        public boolean equalTo(Tariffs _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List of INTEGER values limited to 0..31, a narrower range than the brand and carrier lists.
     */
    public static class IncludedTransportType extends SequenceOf<INTEGER>
    {
        public IncludedTransportType()
        {
            super();
        }

        public static IncludedTransportType decodeValue(PerCoder _coder, InputBitStream _bstr, IncludedTransportType _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<INTEGER>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        INTEGER _elem = new INTEGER();
                        // Elements are read with bounds 0..31. A result above 31 raises a
                        // value-range DecoderException.
                        long _l = _coder.decodeConstrainedWholeNumber(_bstr, 0, 31);
                        if (_l > 31)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                        _elem.setValue(_l);
                        _dv.elements.add(_elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // When the current fragment ends with more announced, the next determinant
                    // refills the count.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, IncludedTransportType _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        long _n = _v.elements.get(_elemNum).longValue();
                        // 0 and 31 pass. -1 and 32 throw before the element is written, though
                        // earlier elements and the count are already in the stream.
                        if (_n < 0 || _n > 31)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                        _sz += _coder.encodeConstrainedWholeNumber(_n, 0, 31, _bstr);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        // Fragment boundary: writes the remaining count and picks the next
                        // fragment size or the full remainder.
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((IncludedTransportType)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((IncludedTransportType)_av);
        }

        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public IncludedTransportType(INTEGER[] _a)
        {
            super(_a);
        }

        /**
         * New list and a cloned INTEGER for each element.
         */
        public IncludedTransportType clone()
        {
            IncludedTransportType _im = (IncludedTransportType)super.clone();
            _im.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Same size and equal values in the same order are needed for equality.
         */
        public boolean equalTo(IncludedTransportType _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    /**
     * List of INTEGER values limited to 0..31, sharing IncludedTransportType's element rules but
     * stored in its own field.
     */
    public static class ExcludedTransportType extends SequenceOf<INTEGER>
    {
        public ExcludedTransportType()
        {
            super();
        }

        public static ExcludedTransportType decodeValue(PerCoder _coder, InputBitStream _bstr, ExcludedTransportType _dv) throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int _elemCount = _coder.decodeLengthDeterminant(_bstr, -1);
                int _fragCount = _elemCount;
                boolean _moreFrags = _coder.moreFragments();
                if (_dv.elements != null)
                {
                    _dv.elements.clear();
                }
                else
                {
                    _dv.elements = new java.util.ArrayList<INTEGER>(_elemCount);
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        INTEGER _elem = new INTEGER();
                        // Bounds 0..31 go to the coder. The check above 31 turns a larger result
                        // into a value-range error.
                        long _l = _coder.decodeConstrainedWholeNumber(_bstr, 0, 31);
                        if (_l > 31)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                        _elem.setValue(_l);
                        _dv.elements.add(_elem);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = DecoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    // Count refill across fragments, as in the other list decoders.
                    if (_elemCount == 0 && _moreFrags)
                    {
                        _fragCount = _coder.decodeLengthDeterminant(_bstr, _fragCount);
                        _moreFrags = _coder.moreFragments();
                        _elemCount = _fragCount;
                    }
                }
            }
            catch (Throwable cause) { throw rethrow(cause); }
            return _dv;
        }

        public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, ExcludedTransportType _v) throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int _elemCount, _remFrags, _sz = 0;
                _remFrags = _elemCount = _v.elements.size();
                _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                boolean _moreFrags = _coder.moreFragments();
                if (_moreFrags)
                {
                    _remFrags = _coder.fragmentLength();
                }
                for (int _elemNum = 0; _elemCount > 0; _elemNum++)
                {
                    try
                    {
                        long _n = _v.elements.get(_elemNum).longValue();
                        // Range 0..31 is checked per element before writing. The error carries the
                        // element index.
                        if (_n < 0 || _n > 31)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                        _sz += _coder.encodeConstrainedWholeNumber(_n, 0, 31, _bstr);
                    }
                    catch (Exception _ex)
                    {
                        VisitorException _vex = EncoderException.wrapException(_ex);
                        _vex.appendElementContext(null, "INTEGER", _elemNum);
                        throw _vex;
                    }
                    _elemCount--;
                    if (--_remFrags == 0 && _moreFrags)
                    {
                        // Writes the next determinant when a fragment runs out and more elements
                        // or a closing 0 must follow.
                        _sz += _coder.encodeLengthDeterminant(_elemCount, _bstr);
                        if ((_moreFrags = _coder.moreFragments()) == true)
                        {
                            _remFrags = _coder.fragmentLength();
                        }
                        else
                        {
                            _remFrags = _elemCount;
                        }
                    }
                }
                return _sz;
            }
            catch (Throwable cause) { throw rethrow(cause); }
        }

        public boolean abstractEqualTo(AbstractData _av)
        {
            return equalTo((ExcludedTransportType)_av);
        }

        public boolean equalTo(SequenceOf _av)
        {
            return equalTo((ExcludedTransportType)_av);
        }

        public int hashCode()
        {
            int _h = 79;
            _h = _h * 7 + (elements != null ? elements.hashCode() : 0);
            return _h;
        }

        public ExcludedTransportType(INTEGER[] _a)
        {
            super(_a);
        }

        /**
         * Deep copy with a new list and cloned elements.
         */
        public ExcludedTransportType clone()
        {
            ExcludedTransportType _im = (ExcludedTransportType)super.clone();
            _im.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER _ielem : elements)
            {
                _im.elements.add(_ielem.clone());
            }
            return _im;
        }

        /**
         * Element-wise comparison in order, with a size check first.
         */
        public boolean equalTo(ExcludedTransportType _av)
        {
            int _sz = getSize();
            if (_sz != _av.getSize())
            {
                return false;
            }
            for (int _n = 0; _n < _sz; _n++)
            {
                if (!get(_n).equalTo(_av.get(_n)))
                {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
        {
            throw (T)cause;
        }
    }

    // Field Descriptors

    public static final EPAInfo _cEPAInfo_productOwnerIA5 = IA5StringPAInfo.paInfo;
    /**
     * productIdIA5 reuses the productOwnerIA5 descriptor reference, so both fields are coded with
     * the same IA5StringPAInfo.paInfo object.
     */
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
    /**
     * serviceLevel uses that same object as well. All three string-field descriptors are identical
     * by reference.
     */
    public static final EPAInfo _cEPAInfo_serviceLevel = _cEPAInfo_productIdIA5;

    // Field Default Values

    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    /**
     * These are shared static instances. setValidFromDayToDefault and setValidUntilDayToDefault
     * store copies of them, not these very objects.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    /**
     * Both day defaults hold 0, which lies inside the -1..700 and -1..370 ranges the codec checks.
     * A present day field holding 0 is written by encodeValue like any other value.
     */
    public static final INTEGER validUntilDay__default = new INTEGER(0);

    // Field Declarations

    public INTEGER productOwnerNum;
    /**
     * Owner and product each exist in a numeric and an IA5 form. Each form has its own presence
     * bit, so nothing here stops both forms of a pair from being set.
     */
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER externalIssuerId;
    public INTEGER issuerAutorizationId;
    /**
     * When null, getStationCodeTable and equalTo treat the field as stationCodeTable__default.
     */
    public CodeTableType stationCodeTable;
    public ValidRegion validRegion;
    /**
     * Null means absent. getValidFromDay and equalTo then use the 0 held in validFromDay__default.
     */
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    /**
     * After decoding an index of 12 or more, this holds TravelClassType.unknownEnumerator(), and
     * encodeValue refuses to write such a value.
     */
    public TravelClassType classCode;
    public IA5String serviceLevel;
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public IncludedServiceBrands includedServiceBrands;
    public ExcludedServiceBrands excludedServiceBrands;
    public Tariffs tariffs;
    public UTF8String16 infoText;
    public IncludedTransportType includedTransportType;
    public ExcludedTransportType excludedTransportType;
    /**
     * Encoded last among the fields, through ExtensionData's own codec.
     */
    public ExtensionData extension;

    // Field Access Methods

    public long getProductOwnerNum()
    {
        // Calls longValue on the field directly, so the field must be present: with
        // hasProductOwnerNum() false this throws NullPointerException. Every long getter here
        // behaves the same way except getValidFromDay and getValidUntilDay, which fall back to a
        // default.
        return productOwnerNum.longValue();
    }

    public IA5String getProductOwnerIA5()
    {
        return productOwnerIA5;
    }

    public long getProductIdNum()
    {
        return productIdNum.longValue();
    }

    public IA5String getProductIdIA5()
    {
        return productIdIA5;
    }

    public long getExternalIssuerId()
    {
        return externalIssuerId.longValue();
    }

    public long getIssuerAutorizationId()
    {
        return issuerAutorizationId.longValue();
    }

    /**
     * Returns the stored object when present, but a clone of the default when absent. The shared
     * static default itself is never handed out by this getter.
     */
    public CodeTableType getStationCodeTable()
    {
        if (hasStationCodeTable())
            return stationCodeTable;
        else
            return (CodeTableType)stationCodeTable__default.clone();
    }

    /**
     * Returns the live list object, so adding or removing elements through it changes this record.
     * A null result means the field is absent.
     */
    public ValidRegion getValidRegion()
    {
        return validRegion;
    }

    public long getValidFromDay()
    {
        // An absent field yields 0 from validFromDay__default. hasValidFromDay still tells absence
        // apart from an explicit 0.
        if (hasValidFromDay())
            return validFromDay.longValue();
        else
            return validFromDay__default.longValue();
    }

    public long getValidFromTime()
    {
        return validFromTime.longValue();
    }

    public long getValidFromUTCOffset()
    {
        return validFromUTCOffset.longValue();
    }

    public long getValidUntilDay()
    {
        // Same fallback as getValidFromDay: an absent validUntilDay reads as 0.
        if (hasValidUntilDay())
            return validUntilDay.longValue();
        else
            return validUntilDay__default.longValue();
    }

    public long getValidUntilTime()
    {
        return validUntilTime.longValue();
    }

    public long getValidUntilUTCOffset()
    {
        return validUntilUTCOffset.longValue();
    }

    public TravelClassType getClassCode()
    {
        return classCode;
    }

    public IA5String getServiceLevel()
    {
        return serviceLevel;
    }

    public CarrierNum getCarrierNum()
    {
        return carrierNum;
    }

    public CarrierIA5 getCarrierIA5()
    {
        return carrierIA5;
    }

    public IncludedServiceBrands getIncludedServiceBrands()
    {
        return includedServiceBrands;
    }

    public ExcludedServiceBrands getExcludedServiceBrands()
    {
        return excludedServiceBrands;
    }

    public Tariffs getTariffs()
    {
        return tariffs;
    }

    public UTF8String16 getInfoText()
    {
        return infoText;
    }

    public IncludedTransportType getIncludedTransportType()
    {
        return includedTransportType;
    }

    public ExcludedTransportType getExcludedTransportType()
    {
        return excludedTransportType;
    }

    public ExtensionData getExtension()
    {
        return extension;
    }

    // Constructors

    public IncludedOpenTicketType()
    {
    }

    /**
     * Wraps each of the ten long arguments in a new INTEGER, so every integer field, the two day
     * fields included, ends up present. Passing 0 for a day still stores it and encodeValue writes
     * it; a strict-coding decoder then rejects that encoding, since it equals the default. The
     * INTEGER overload with null leaves a field absent.
     */
    public IncludedOpenTicketType(
        long productOwnerNum_,
        IA5String productOwnerIA5_,
        long productIdNum_,
        IA5String productIdIA5_,
        long externalIssuerId_,
        long issuerAutorizationId_,
        CodeTableType stationCodeTable_,
        ValidRegion validRegion_,
        long validFromDay_,
        long validFromTime_,
        long validFromUTCOffset_,
        long validUntilDay_,
        long validUntilTime_,
        long validUntilUTCOffset_,
        TravelClassType classCode_,
        IA5String serviceLevel_,
        CarrierNum carrierNum_,
        CarrierIA5 carrierIA5_,
        IncludedServiceBrands includedServiceBrands_,
        ExcludedServiceBrands excludedServiceBrands_,
        Tariffs tariffs_,
        UTF8String16 infoText_,
        IncludedTransportType includedTransportType_,
        ExcludedTransportType excludedTransportType_,
        ExtensionData extension_)
    {
        this(new INTEGER(productOwnerNum_),
            productOwnerIA5_,
            new INTEGER(productIdNum_),
            productIdIA5_,
            new INTEGER(externalIssuerId_),
            new INTEGER(issuerAutorizationId_),
            stationCodeTable_,
            validRegion_,
            new INTEGER(validFromDay_),
            new INTEGER(validFromTime_),
            new INTEGER(validFromUTCOffset_),
            new INTEGER(validUntilDay_),
            new INTEGER(validUntilTime_),
            new INTEGER(validUntilUTCOffset_),
            classCode_,
            serviceLevel_,
            carrierNum_,
            carrierIA5_,
            includedServiceBrands_,
            excludedServiceBrands_,
            tariffs_,
            infoText_,
            includedTransportType_,
            excludedTransportType_,
            extension_);
    }

    /**
     * Assigns every argument through its setter in field declaration order. Each object is stored
     * by reference, and a null argument leaves that field absent.
     */
    public IncludedOpenTicketType(
        INTEGER productOwnerNum_,
        IA5String productOwnerIA5_,
        INTEGER productIdNum_,
        IA5String productIdIA5_,
        INTEGER externalIssuerId_,
        INTEGER issuerAutorizationId_,
        CodeTableType stationCodeTable_,
        ValidRegion validRegion_,
        INTEGER validFromDay_,
        INTEGER validFromTime_,
        INTEGER validFromUTCOffset_,
        INTEGER validUntilDay_,
        INTEGER validUntilTime_,
        INTEGER validUntilUTCOffset_,
        TravelClassType classCode_,
        IA5String serviceLevel_,
        CarrierNum carrierNum_,
        CarrierIA5 carrierIA5_,
        IncludedServiceBrands includedServiceBrands_,
        ExcludedServiceBrands excludedServiceBrands_,
        Tariffs tariffs_,
        UTF8String16 infoText_,
        IncludedTransportType includedTransportType_,
        ExcludedTransportType excludedTransportType_,
        ExtensionData extension_)
    {
        super();
        setProductOwnerNum(productOwnerNum_);
        setProductOwnerIA5(productOwnerIA5_);
        setProductIdNum(productIdNum_);
        setProductIdIA5(productIdIA5_);
        setExternalIssuerId(externalIssuerId_);
        setIssuerAutorizationId(issuerAutorizationId_);
        setStationCodeTable(stationCodeTable_);
        setValidRegion(validRegion_);
        setValidFromDay(validFromDay_);
        setValidFromTime(validFromTime_);
        setValidFromUTCOffset(validFromUTCOffset_);
        setValidUntilDay(validUntilDay_);
        setValidUntilTime(validUntilTime_);
        setValidUntilUTCOffset(validUntilUTCOffset_);
        setClassCode(classCode_);
        setServiceLevel(serviceLevel_);
        setCarrierNum(carrierNum_);
        setCarrierIA5(carrierIA5_);
        setIncludedServiceBrands(includedServiceBrands_);
        setExcludedServiceBrands(excludedServiceBrands_);
        setTariffs(tariffs_);
        setInfoText(infoText_);
        setIncludedTransportType(includedTransportType_);
        setExcludedTransportType(excludedTransportType_);
        setExtension(extension_);
    }

    // Field Access Methods

    public boolean hasProductOwnerNum() { return productOwnerNum != null; }
    public boolean hasProductOwnerIA5() { return productOwnerIA5 != null; }
    public boolean hasProductIdNum() { return productIdNum != null; }
    public boolean hasProductIdIA5() { return productIdIA5 != null; }
    public boolean hasExternalIssuerId() { return externalIssuerId != null; }
    public boolean hasIssuerAutorizationId() { return issuerAutorizationId != null; }
    public boolean hasStationCodeTable() { return stationCodeTable != null; }
    /**
     * A constant true: it says the field has a default, not that one is set.
     * hasDefaultValidFromDay and hasDefaultValidUntilDay work the same way.
     */
    public boolean hasDefaultStationCodeTable() { return true; }
    public boolean hasValidRegion() { return validRegion != null; }
    public boolean hasValidFromDay() { return validFromDay != null; }
    public boolean hasDefaultValidFromDay() { return true; }
    public boolean hasValidFromTime() { return validFromTime != null; }
    public boolean hasValidFromUTCOffset() { return validFromUTCOffset != null; }
    public boolean hasValidUntilDay() { return validUntilDay != null; }
    public boolean hasDefaultValidUntilDay() { return true; }
    public boolean hasValidUntilTime() { return validUntilTime != null; }
    public boolean hasValidUntilUTCOffset() { return validUntilUTCOffset != null; }
    public boolean hasClassCode() { return classCode != null; }
    public boolean hasServiceLevel() { return serviceLevel != null; }
    public boolean hasCarrierNum() { return carrierNum != null; }
    public boolean hasCarrierIA5() { return carrierIA5 != null; }
    public boolean hasIncludedServiceBrands() { return includedServiceBrands != null; }
    public boolean hasExcludedServiceBrands() { return excludedServiceBrands != null; }
    public boolean hasTariffs() { return tariffs != null; }
    public boolean hasInfoText() { return infoText != null; }
    public boolean hasIncludedTransportType() { return includedTransportType != null; }
    public boolean hasExcludedTransportType() { return excludedTransportType != null; }
    public boolean hasExtension() { return extension != null; }

    /**
     * The long overload wraps the value in a new INTEGER without any range check. 0 or 40000 is
     * accepted here and fails only later, in encodeValue, against 1..32000.
     */
    public void setProductOwnerNum(long val)
    {
        setProductOwnerNum(new INTEGER(val));
    }

    public void setProductOwnerNum(INTEGER val)
    {
        // Stores the caller's INTEGER by reference. A later decodeValue into this record calls
        // setValue on that same object, so the caller's INTEGER changes too.
        productOwnerNum = val;
    }

    public void deleteProductOwnerNum()
    {
        // A null field makes encodeValue write a 0 presence bit and skip the value.
        productOwnerNum = null;
    }

    public void setProductOwnerIA5(IA5String val)
    {
        // No content or length check here. The string is written as it is by PerKMCString at
        // encode time.
        productOwnerIA5 = val;
    }

    public void deleteProductOwnerIA5()
    {
        productOwnerIA5 = null;
    }

    public void setProductIdNum(long val)
    {
        // Accepts any long. encodeValue later limits productIdNum to 0..65535.
        setProductIdNum(new INTEGER(val));
    }

    public void setProductIdNum(INTEGER val)
    {
        productIdNum = val;
    }

    public void deleteProductIdNum()
    {
        productIdNum = null;
    }

    public void setProductIdIA5(IA5String val)
    {
        productIdIA5 = val;
    }

    public void deleteProductIdIA5()
    {
        productIdIA5 = null;
    }

    public void setExternalIssuerId(long val)
    {
        // No bounds apply to this field: encodeValue writes any long as an unconstrained whole
        // number.
        setExternalIssuerId(new INTEGER(val));
    }

    public void setExternalIssuerId(INTEGER val)
    {
        externalIssuerId = val;
    }

    public void deleteExternalIssuerId()
    {
        externalIssuerId = null;
    }

    public void setIssuerAutorizationId(long val)
    {
        // Also unbounded; it is written with the unconstrained form, like externalIssuerId.
        setIssuerAutorizationId(new INTEGER(val));
    }

    public void setIssuerAutorizationId(INTEGER val)
    {
        issuerAutorizationId = val;
    }

    public void deleteIssuerAutorizationId()
    {
        issuerAutorizationId = null;
    }

    public void setStationCodeTable(CodeTableType val)
    {
        // Stores the enumeration object by reference. encodeValue writes its index within 0..4.
        stationCodeTable = val;
    }

    /**
     * Stores the shared default reference itself, not a copy. decodeValue replaces
     * stationCodeTable with CodeTableType.valueAt instead of changing the stored object, so a
     * later decode into this record leaves the static default as it was.
     */
    public void setStationCodeTableToDefault()
    {
        setStationCodeTable(stationCodeTable__default);
    }

    public void deleteStationCodeTable()
    {
        stationCodeTable = null;
    }

    public void setValidRegion(ValidRegion val)
    {
        validRegion = val;
    }

    public void deleteValidRegion()
    {
        validRegion = null;
    }

    public void setValidFromDay(long val)
    {
        setValidFromDay(new INTEGER(val));
    }

    public void setValidFromDay(INTEGER val)
    {
        validFromDay = val;
    }

    /**
     * The copy matters because decodeValue writes into an existing validFromDay with setValue.
     * Storing the static object directly would let one decode change validFromDay__default for
     * every record.
     */
    public void setValidFromDayToDefault()
    {
        // Stores a copy of the shared validFromDay__default object.
        setValidFromDay(validFromDay__default.clone());
    }

    public void deleteValidFromDay()
    {
        validFromDay = null;
    }

    public void setValidFromTime(long val)
    {
        // Any long is accepted here. Only values in 0..1439 pass encodeValue.
        setValidFromTime(new INTEGER(val));
    }

    public void setValidFromTime(INTEGER val)
    {
        validFromTime = val;
    }

    public void deleteValidFromTime()
    {
        validFromTime = null;
    }

    public void setValidFromUTCOffset(long val)
    {
        // The -60..60 limit is enforced only at encode time.
        setValidFromUTCOffset(new INTEGER(val));
    }

    public void setValidFromUTCOffset(INTEGER val)
    {
        validFromUTCOffset = val;
    }

    public void deleteValidFromUTCOffset()
    {
        validFromUTCOffset = null;
    }

    public void setValidUntilDay(long val)
    {
        // encodeValue accepts -1..370 for this field. A value of 0 equals the default and, once
        // encoded, is rejected by a strict-coding decoder.
        setValidUntilDay(new INTEGER(val));
    }

    public void setValidUntilDay(INTEGER val)
    {
        validUntilDay = val;
    }

    /**
     * Copies for the same reason as setValidFromDayToDefault: the decoder changes an existing
     * validUntilDay in place.
     */
    public void setValidUntilDayToDefault()
    {
        // Stores a copy of the shared validUntilDay__default object.
        setValidUntilDay(validUntilDay__default.clone());
    }

    public void deleteValidUntilDay()
    {
        validUntilDay = null;
    }

    public void setValidUntilTime(long val)
    {
        // encodeValue limits validUntilTime to 0..1439; nothing is checked when the value is
        // stored.
        setValidUntilTime(new INTEGER(val));
    }

    public void setValidUntilTime(INTEGER val)
    {
        validUntilTime = val;
    }

    public void deleteValidUntilTime()
    {
        validUntilTime = null;
    }

    public void setValidUntilUTCOffset(long val)
    {
        // The -60..60 range is checked only when the record is encoded.
        setValidUntilUTCOffset(new INTEGER(val));
    }

    public void setValidUntilUTCOffset(INTEGER val)
    {
        validUntilUTCOffset = val;
    }

    public void deleteValidUntilUTCOffset()
    {
        validUntilUTCOffset = null;
    }

    public void setClassCode(TravelClassType val)
    {
        // An unknown enumerator stored here makes encodeValue throw a relay error. Any known value
        // is written by its index.
        classCode = val;
    }

    public void deleteClassCode()
    {
        classCode = null;
    }

    public void setServiceLevel(IA5String val)
    {
        // encodeValue requires a length of 1 or 2. An empty string or three characters fails there
        // with a size-constraint error.
        serviceLevel = val;
    }

    public void deleteServiceLevel()
    {
        serviceLevel = null;
    }

    public void setCarrierNum(CarrierNum val)
    {
        // The list object is shared with the caller, not copied. Later edits to it change what
        // this record encodes.
        carrierNum = val;
    }

    public void deleteCarrierNum()
    {
        carrierNum = null;
    }

    public void setCarrierIA5(CarrierIA5 val)
    {
        carrierIA5 = val;
    }

    public void deleteCarrierIA5()
    {
        carrierIA5 = null;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands val)
    {
        includedServiceBrands = val;
    }

    public void deleteIncludedServiceBrands()
    {
        includedServiceBrands = null;
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands val)
    {
        excludedServiceBrands = val;
    }

    public void deleteExcludedServiceBrands()
    {
        excludedServiceBrands = null;
    }

    public void setTariffs(Tariffs val)
    {
        tariffs = val;
    }

    public void deleteTariffs()
    {
        tariffs = null;
    }

    public void setInfoText(UTF8String16 val)
    {
        // Stored as a UTF8String16 and written with PerUTF8.encode2. No length limit is applied
        // anywhere in this class.
        infoText = val;
    }

    public void deleteInfoText()
    {
        infoText = null;
    }

    public void setIncludedTransportType(IncludedTransportType val)
    {
        includedTransportType = val;
    }

    public void deleteIncludedTransportType()
    {
        includedTransportType = null;
    }

    public void setExcludedTransportType(ExcludedTransportType val)
    {
        excludedTransportType = val;
    }

    public void deleteExcludedTransportType()
    {
        excludedTransportType = null;
    }

    public void setExtension(ExtensionData val)
    {
        // The ExtensionData object is kept by reference and encoded last.
        extension = val;
    }

    public void deleteExtension()
    {
        extension = null;
    }

    // AbstractData Methods

    public IncludedOpenTicketType clone()
    {
        // super.clone gives a shallow copy. Each present field is then replaced by its own clone,
        // while absent fields stay null in the copy, so the two records share no field objects.
        IncludedOpenTicketType _im = (IncludedOpenTicketType)super.clone();
        if (productOwnerNum != null)
            _im.productOwnerNum = productOwnerNum.clone();
        if (productOwnerIA5 != null)
            _im.productOwnerIA5 = (IA5String)productOwnerIA5.clone();
        if (productIdNum != null)
            _im.productIdNum = productIdNum.clone();
        if (productIdIA5 != null)
            _im.productIdIA5 = (IA5String)productIdIA5.clone();
        if (externalIssuerId != null)
            _im.externalIssuerId = externalIssuerId.clone();
        if (issuerAutorizationId != null)
            _im.issuerAutorizationId = issuerAutorizationId.clone();
        if (stationCodeTable != null)
            _im.stationCodeTable = (CodeTableType)stationCodeTable.clone();
        if (validRegion != null)
            _im.validRegion = (ValidRegion)validRegion.clone();
        if (validFromDay != null)
            _im.validFromDay = validFromDay.clone();
        if (validFromTime != null)
            _im.validFromTime = validFromTime.clone();
        if (validFromUTCOffset != null)
            _im.validFromUTCOffset = validFromUTCOffset.clone();
        if (validUntilDay != null)
            _im.validUntilDay = validUntilDay.clone();
        if (validUntilTime != null)
            _im.validUntilTime = validUntilTime.clone();
        if (validUntilUTCOffset != null)
            _im.validUntilUTCOffset = validUntilUTCOffset.clone();
        if (classCode != null)
            _im.classCode = (TravelClassType)classCode.clone();
        if (serviceLevel != null)
            _im.serviceLevel = (IA5String)serviceLevel.clone();
        if (carrierNum != null)
            _im.carrierNum = (CarrierNum)carrierNum.clone();
        if (carrierIA5 != null)
            _im.carrierIA5 = (CarrierIA5)carrierIA5.clone();
        if (includedServiceBrands != null)
            _im.includedServiceBrands = (IncludedServiceBrands)includedServiceBrands.clone();
        if (excludedServiceBrands != null)
            _im.excludedServiceBrands = (ExcludedServiceBrands)excludedServiceBrands.clone();
        if (tariffs != null)
            _im.tariffs = (Tariffs)tariffs.clone();
        if (infoText != null)
            _im.infoText = (UTF8String16)infoText.clone();
        if (includedTransportType != null)
            _im.includedTransportType = (IncludedTransportType)includedTransportType.clone();
        if (excludedTransportType != null)
            _im.excludedTransportType = (ExcludedTransportType)excludedTransportType.clone();
        if (extension != null)
            _im.extension = (ExtensionData)extension.clone();
        return _im;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. For most
     * fields, presence must match on both sides as well as value. For the three fields with
     * defaults, an absent side counts as holding its default.
     */
    public boolean equalTo(IncludedOpenTicketType _av)
    {
        if (productOwnerNum != null)
        {
            if (_av.productOwnerNum == null || !productOwnerNum.equalTo(_av.productOwnerNum))
                return false;
        }
        else if (_av.productOwnerNum != null)
            return false;
        if (productOwnerIA5 != null)
        {
            if (_av.productOwnerIA5 == null || !productOwnerIA5.equalTo(_av.productOwnerIA5))
                return false;
        }
        else if (_av.productOwnerIA5 != null)
            return false;
        if (productIdNum != null)
        {
            if (_av.productIdNum == null || !productIdNum.equalTo(_av.productIdNum))
                return false;
        }
        else if (_av.productIdNum != null)
            return false;
        if (productIdIA5 != null)
        {
            if (_av.productIdIA5 == null || !productIdIA5.equalTo(_av.productIdIA5))
                return false;
        }
        else if (_av.productIdIA5 != null)
            return false;
        if (externalIssuerId != null)
        {
            if (_av.externalIssuerId == null || !externalIssuerId.equalTo(_av.externalIssuerId))
                return false;
        }
        else if (_av.externalIssuerId != null)
            return false;
        if (issuerAutorizationId != null)
        {
            if (_av.issuerAutorizationId == null || !issuerAutorizationId.equalTo(_av.issuerAutorizationId))
                return false;
        }
        else if (_av.issuerAutorizationId != null)
            return false;
        // Example: if this record has no stationCodeTable and _av holds a value equal to
        // stationCodeTable__default, the records match. Any other value on _av's side does not
        // match.
        if (stationCodeTable != null)
        {
            if (_av.stationCodeTable != null)
            {
                if (!stationCodeTable.equalTo(_av.stationCodeTable))
                    return false;
            }
            else if (!stationCodeTable.equalTo(stationCodeTable__default))
                return false;
        }
        else if (_av.stationCodeTable != null)
        {
            if (!stationCodeTable__default.equalTo(_av.stationCodeTable))
                return false;
        }
        if (validRegion != null)
        {
            if (_av.validRegion == null || !validRegion.equalTo(_av.validRegion))
                return false;
        }
        else if (_av.validRegion != null)
            return false;
        // A record without validFromDay equals one holding an explicit 0, but not one holding -1
        // or 5.
        if (validFromDay != null)
        {
            if (_av.validFromDay != null)
            {
                if (!validFromDay.equalTo(_av.validFromDay))
                    return false;
            }
            else if (!validFromDay.equalTo(validFromDay__default))
                return false;
        }
        else if (_av.validFromDay != null)
        {
            if (!validFromDay__default.equalTo(_av.validFromDay))
                return false;
        }
        if (validFromTime != null)
        {
            if (_av.validFromTime == null || !validFromTime.equalTo(_av.validFromTime))
                return false;
        }
        else if (_av.validFromTime != null)
            return false;
        if (validFromUTCOffset != null)
        {
            if (_av.validFromUTCOffset == null || !validFromUTCOffset.equalTo(_av.validFromUTCOffset))
                return false;
        }
        else if (_av.validFromUTCOffset != null)
            return false;
        // Same default rule for validUntilDay: absent and 0 match, while absent and 370 do not.
        if (validUntilDay != null)
        {
            if (_av.validUntilDay != null)
            {
                if (!validUntilDay.equalTo(_av.validUntilDay))
                    return false;
            }
            else if (!validUntilDay.equalTo(validUntilDay__default))
                return false;
        }
        else if (_av.validUntilDay != null)
        {
            if (!validUntilDay__default.equalTo(_av.validUntilDay))
                return false;
        }
        if (validUntilTime != null)
        {
            if (_av.validUntilTime == null || !validUntilTime.equalTo(_av.validUntilTime))
                return false;
        }
        else if (_av.validUntilTime != null)
            return false;
        if (validUntilUTCOffset != null)
        {
            if (_av.validUntilUTCOffset == null || !validUntilUTCOffset.equalTo(_av.validUntilUTCOffset))
                return false;
        }
        else if (_av.validUntilUTCOffset != null)
            return false;
        if (classCode != null)
        {
            if (_av.classCode == null || !classCode.equalTo(_av.classCode))
                return false;
        }
        else if (_av.classCode != null)
            return false;
        if (serviceLevel != null)
        {
            if (_av.serviceLevel == null || !serviceLevel.equalTo(_av.serviceLevel))
                return false;
        }
        else if (_av.serviceLevel != null)
            return false;
        if (carrierNum != null)
        {
            if (_av.carrierNum == null || !carrierNum.equalTo(_av.carrierNum))
                return false;
        }
        else if (_av.carrierNum != null)
            return false;
        if (carrierIA5 != null)
        {
            if (_av.carrierIA5 == null || !carrierIA5.equalTo(_av.carrierIA5))
                return false;
        }
        else if (_av.carrierIA5 != null)
            return false;
        if (includedServiceBrands != null)
        {
            if (_av.includedServiceBrands == null || !includedServiceBrands.equalTo(_av.includedServiceBrands))
                return false;
        }
        else if (_av.includedServiceBrands != null)
            return false;
        if (excludedServiceBrands != null)
        {
            if (_av.excludedServiceBrands == null || !excludedServiceBrands.equalTo(_av.excludedServiceBrands))
                return false;
        }
        else if (_av.excludedServiceBrands != null)
            return false;
        if (tariffs != null)
        {
            if (_av.tariffs == null || !tariffs.equalTo(_av.tariffs))
                return false;
        }
        else if (_av.tariffs != null)
            return false;
        if (infoText != null)
        {
            if (_av.infoText == null || !infoText.equalTo(_av.infoText))
                return false;
        }
        else if (_av.infoText != null)
            return false;
        if (includedTransportType != null)
        {
            if (_av.includedTransportType == null || !includedTransportType.equalTo(_av.includedTransportType))
                return false;
        }
        else if (_av.includedTransportType != null)
            return false;
        if (excludedTransportType != null)
        {
            if (_av.excludedTransportType == null || !excludedTransportType.equalTo(_av.excludedTransportType))
                return false;
        }
        else if (_av.excludedTransportType != null)
            return false;
        if (extension != null)
        {
            if (_av.extension == null || !extension.equalTo(_av.extension))
                return false;
        }
        else if (_av.extension != null)
            return false;
        return true;
    }

    /**
     * Unchecked cast. A different AbstractData type throws ClassCastException here.
     */
    public boolean abstractEqualTo(AbstractData _av)
    {
        return equalTo((IncludedOpenTicketType)_av);
    }

    /**
     * Folds each field's hash in declaration order, multiplying by 41 with int overflow wrapping
     * silently. An absent field adds 0, so the field order and the position of each absent field
     * both shape the result.
     */
    public int hashCode()
    {
        int _h = 3;
        _h = _h * 41 + (productOwnerNum != null ? productOwnerNum.hashCode() : 0);
        _h = _h * 41 + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0);
        _h = _h * 41 + (productIdNum != null ? productIdNum.hashCode() : 0);
        _h = _h * 41 + (productIdIA5 != null ? productIdIA5.hashCode() : 0);
        _h = _h * 41 + (externalIssuerId != null ? externalIssuerId.hashCode() : 0);
        _h = _h * 41 + (issuerAutorizationId != null ? issuerAutorizationId.hashCode() : 0);
        _h = _h * 41 + (stationCodeTable != null ? stationCodeTable.hashCode() : 0);
        _h = _h * 41 + (validRegion != null ? validRegion.hashCode() : 0);
        _h = _h * 41 + (validFromDay != null ? validFromDay.hashCode() : 0);
        _h = _h * 41 + (validFromTime != null ? validFromTime.hashCode() : 0);
        _h = _h * 41 + (validFromUTCOffset != null ? validFromUTCOffset.hashCode() : 0);
        _h = _h * 41 + (validUntilDay != null ? validUntilDay.hashCode() : 0);
        _h = _h * 41 + (validUntilTime != null ? validUntilTime.hashCode() : 0);
        _h = _h * 41 + (validUntilUTCOffset != null ? validUntilUTCOffset.hashCode() : 0);
        _h = _h * 41 + (classCode != null ? classCode.hashCode() : 0);
        _h = _h * 41 + (serviceLevel != null ? serviceLevel.hashCode() : 0);
        _h = _h * 41 + (carrierNum != null ? carrierNum.hashCode() : 0);
        _h = _h * 41 + (carrierIA5 != null ? carrierIA5.hashCode() : 0);
        _h = _h * 41 + (includedServiceBrands != null ? includedServiceBrands.hashCode() : 0);
        _h = _h * 41 + (excludedServiceBrands != null ? excludedServiceBrands.hashCode() : 0);
        _h = _h * 41 + (tariffs != null ? tariffs.hashCode() : 0);
        _h = _h * 41 + (infoText != null ? infoText.hashCode() : 0);
        _h = _h * 41 + (includedTransportType != null ? includedTransportType.hashCode() : 0);
        _h = _h * 41 + (excludedTransportType != null ? excludedTransportType.hashCode() : 0);
        _h = _h * 41 + (extension != null ? extension.hashCode() : 0);
        return _h;
    }

    // Sequence Methods

    public boolean equalTo(Sequence _av)
    {
        return equalTo((IncludedOpenTicketType)_av);
    }

    /**
     * Fills _dv in place and returns it. It reads the preamble, then each present field in
     * declaration order, and sets absent fields to null so values from an earlier decode into the
     * same object do not survive. INTEGER and list fields reuse an existing object, while string
     * and enumeration fields receive new objects.
     */
    public static IncludedOpenTicketType decodeValue(PerCoder _coder, InputBitStream _bstr, IncludedOpenTicketType _dv) throws IOException, DecoderException, DecodeFailedException
    {
        try
        {
            int _elemNum, _elemCount;
            // The bit order must match encodeValue exactly: first the extension bit, then 25
            // presence bits in field declaration order. The whole preamble is read before any
            // field value, because the values follow it.
            boolean _isExt2 = _bstr.readBit(),
                productOwnerNumPresent = _bstr.readBit(),
                productOwnerIA5Present = _bstr.readBit(),
                productIdNumPresent = _bstr.readBit(),
                productIdIA5Present = _bstr.readBit(),
                externalIssuerIdPresent = _bstr.readBit(),
                issuerAutorizationIdPresent = _bstr.readBit(),
                stationCodeTablePresent = _bstr.readBit(),
                validRegionPresent = _bstr.readBit(),
                validFromDayPresent = _bstr.readBit(),
                validFromTimePresent = _bstr.readBit(),
                validFromUTCOffsetPresent = _bstr.readBit(),
                validUntilDayPresent = _bstr.readBit(),
                validUntilTimePresent = _bstr.readBit(),
                validUntilUTCOffsetPresent = _bstr.readBit(),
                classCodePresent = _bstr.readBit(),
                serviceLevelPresent = _bstr.readBit(),
                carrierNumPresent = _bstr.readBit(),
                carrierIA5Present = _bstr.readBit(),
                includedServiceBrandsPresent = _bstr.readBit(),
                excludedServiceBrandsPresent = _bstr.readBit(),
                tariffsPresent = _bstr.readBit(),
                infoTextPresent = _bstr.readBit(),
                includedTransportTypePresent = _bstr.readBit(),
                excludedTransportTypePresent = _bstr.readBit(),
                extensionFieldPresent = _bstr.readBit();
            if (productOwnerNumPresent)
            {
                try
                {
                    // A missing INTEGER is created on demand. An existing one is reused and
                    // overwritten through setValue, as with every integer field below.
                    if (_dv.productOwnerNum == null)
                    {
                        _dv.productOwnerNum = new INTEGER();
                    }
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, 1, 32000);
                    // The coder gets bounds 1..32000. The extra check above 32000 turns a larger
                    // result into a value-range DecoderException that carries the value.
                    if (_l > 32000)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.productOwnerNum.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    // Adds the field name and type to the wrapped exception. A failure inside a
                    // list element then carries both the element index and the list's field name.
                    _vex.appendFieldContext("productOwnerNum", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                // Needed because _dv may hold an earlier decode's data. Without this line, an old
                // productOwnerNum would survive in a record whose preamble marks it absent.
                _dv.productOwnerNum = null;
            }
            if (productOwnerIA5Present)
            {
                try
                {
                    // A new IA5String is built from the decoded text, with -1 as the size
                    // argument, as for the other unbounded IA5 fields.
                    _dv.productOwnerIA5 = new IA5String(PerKMCString.decode(_coder, _bstr, -1, _cEPAInfo_productOwnerIA5));
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("productOwnerIA5", "IA5String");
                    throw _vex;
                }
            }
            else
            {
                _dv.productOwnerIA5 = null;
            }
            if (productIdNumPresent)
            {
                try
                {
                    if (_dv.productIdNum == null)
                    {
                        _dv.productIdNum = new INTEGER();
                    }
                    // productIdNum uses the range 0..65535. Unlike productOwnerNum, 0 is allowed.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, 0, 65535);
                    if (_l > 65535)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.productIdNum.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("productIdNum", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.productIdNum = null;
            }
            if (productIdIA5Present)
            {
                try
                {
                    _dv.productIdIA5 = new IA5String(PerKMCString.decode(_coder, _bstr, -1, _cEPAInfo_productIdIA5));
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("productIdIA5", "IA5String");
                    throw _vex;
                }
            }
            else
            {
                _dv.productIdIA5 = null;
            }
            if (externalIssuerIdPresent)
            {
                try
                {
                    if (_dv.externalIssuerId == null)
                    {
                        _dv.externalIssuerId = new INTEGER();
                    }
                    // No bounds: the unconstrained reader works out the value's length from the
                    // stream, and no range check follows.
                    long _l = _coder.decodeUnconstrainedWholeNumber(_bstr);
                    _dv.externalIssuerId.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("externalIssuerId", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.externalIssuerId = null;
            }
            if (issuerAutorizationIdPresent)
            {
                try
                {
                    if (_dv.issuerAutorizationId == null)
                    {
                        _dv.issuerAutorizationId = new INTEGER();
                    }
                    // Same unconstrained read as externalIssuerId. Any value that fits a long is
                    // accepted.
                    long _l = _coder.decodeUnconstrainedWholeNumber(_bstr);
                    _dv.issuerAutorizationId.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("issuerAutorizationId", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.issuerAutorizationId = null;
            }
            if (stationCodeTablePresent)
            {
                try
                {
                    // The value travels as an index in 0..4, mapped back through
                    // CodeTableType.valueAt. An index outside that range raises a not-enumerated
                    // error.
                    int _enumVal = (int)_coder.decodeConstrainedWholeNumber(_bstr, 0, 4);
                    if (_enumVal < 0 || _enumVal > 4)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _enumVal);
                    _dv.stationCodeTable = CodeTableType.valueAt(_enumVal);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw _vex;
                }
                // Under strict coding, a present value equal to the default is refused as an
                // invalid encoding. This check sits outside the try block, so its exception has no
                // field context added; the message names the field instead.
                if (_coder.isStrictCodingEnabled() && _dv.stationCodeTable.abstractEqualTo(stationCodeTable__default))
                {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else
            {
                _dv.stationCodeTable = null;
            }
            if (validRegionPresent)
            {
                try
                {
                    if (_dv.validRegion == null)
                    {
                        _dv.validRegion = new ValidRegion();
                    }
                    // Decodes into the existing list object when there is one. The list's own
                    // decoder clears its old elements first.
                    ValidRegion.decodeValue(_coder, _bstr, _dv.validRegion);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.validRegion = null;
            }
            if (validFromDayPresent)
            {
                try
                {
                    if (_dv.validFromDay == null)
                    {
                        _dv.validFromDay = new INTEGER();
                    }
                    // Range -1..700, which is 702 possible values. A present 0 passes this read
                    // but is rejected by the strict check below.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, -1, 700);
                    if (_l > 700)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.validFromDay.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validFromDay", "INTEGER");
                    throw _vex;
                }
                // Rejects a present 0 when strict coding is on, because 0 is
                // validFromDay__default. Without strict coding, the 0 is kept as a present field.
                if (_coder.isStrictCodingEnabled() && _dv.validFromDay.abstractEqualTo(validFromDay__default))
                {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else
            {
                _dv.validFromDay = null;
            }
            if (validFromTimePresent)
            {
                try
                {
                    if (_dv.validFromTime == null)
                    {
                        _dv.validFromTime = new INTEGER();
                    }
                    // Range 0..1439. The bound check raises a value-range error for any larger
                    // result.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, 0, 1439);
                    if (_l > 1439)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.validFromTime.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validFromTime", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.validFromTime = null;
            }
            if (validFromUTCOffsetPresent)
            {
                try
                {
                    if (_dv.validFromUTCOffset == null)
                    {
                        _dv.validFromUTCOffset = new INTEGER();
                    }
                    // Range -60..60, which is 121 possible values. The same bounds are used for
                    // validUntilUTCOffset.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, -60, 60);
                    if (_l > 60)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.validFromUTCOffset.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.validFromUTCOffset = null;
            }
            if (validUntilDayPresent)
            {
                try
                {
                    if (_dv.validUntilDay == null)
                    {
                        _dv.validUntilDay = new INTEGER();
                    }
                    // Range -1..370, a shorter upper bound than validFromDay's 700.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, -1, 370);
                    if (_l > 370)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.validUntilDay.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validUntilDay", "INTEGER");
                    throw _vex;
                }
                // Same strict rule as validFromDay: a present 0 equals validUntilDay__default and
                // is refused.
                if (_coder.isStrictCodingEnabled() && _dv.validUntilDay.abstractEqualTo(validUntilDay__default))
                {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else
            {
                _dv.validUntilDay = null;
            }
            if (validUntilTimePresent)
            {
                try
                {
                    if (_dv.validUntilTime == null)
                    {
                        _dv.validUntilTime = new INTEGER();
                    }
                    // Same 0..1439 range as validFromTime.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, 0, 1439);
                    if (_l > 1439)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.validUntilTime.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validUntilTime", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.validUntilTime = null;
            }
            if (validUntilUTCOffsetPresent)
            {
                try
                {
                    if (_dv.validUntilUTCOffset == null)
                    {
                        _dv.validUntilUTCOffset = new INTEGER();
                    }
                    // -60..60, matching validFromUTCOffset and the encoder's check.
                    long _l = _coder.decodeConstrainedWholeNumber(_bstr, -60, 60);
                    if (_l > 60)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, _l);
                    _dv.validUntilUTCOffset.setValue(_l);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw _vex;
                }
            }
            else
            {
                _dv.validUntilUTCOffset = null;
            }
            if (classCodePresent)
            {
                try
                {
                    // The first bit selects between the 12 known values (bit clear) and an index
                    // beyond them (bit set).
                    if (_bstr.readBit())
                    {
                        // The index is offset by 12. Example: a normally small number of 2 gives
                        // index 14. Such an index is outside the known values, so the field
                        // becomes the unknown enumerator and the index itself is not kept.
                        _elemNum = (int)_coder.decodeNormallySmallNumber(_bstr) + 12;
                        if (_elemNum < 0)
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _elemNum);
                        _dv.classCode = TravelClassType.unknownEnumerator();
                    }
                    else
                    {
                        // A known value is an index in 0..11, mapped through
                        // TravelClassType.valueAt.
                        _elemNum = (int)_coder.decodeConstrainedWholeNumber(_bstr, 0, 11);
                        if (_elemNum < 0 || _elemNum > 11)
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _elemNum);
                        _dv.classCode = TravelClassType.valueAt(_elemNum);
                    }
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("classCode", "TravelClassType");
                    throw _vex;
                }
            }
            else
            {
                _dv.classCode = null;
            }
            if (serviceLevelPresent)
            {
                try
                {
                    // serviceLevel is read with size bounds 1..2, the same bounds the encoder
                    // checks and passes.
                    _dv.serviceLevel = new IA5String(PerKMCString.decode(_coder, _bstr, 1, 2, _cEPAInfo_serviceLevel));
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("serviceLevel", "IA5String");
                    throw _vex;
                }
            }
            else
            {
                _dv.serviceLevel = null;
            }
            if (carrierNumPresent)
            {
                try
                {
                    if (_dv.carrierNum == null)
                    {
                        _dv.carrierNum = new CarrierNum();
                    }
                    // Decodes into a reused or fresh CarrierNum. Each element there is
                    // range-checked against 1..32000.
                    CarrierNum.decodeValue(_coder, _bstr, _dv.carrierNum);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.carrierNum = null;
            }
            if (carrierIA5Present)
            {
                try
                {
                    if (_dv.carrierIA5 == null)
                    {
                        _dv.carrierIA5 = new CarrierIA5();
                    }
                    CarrierIA5.decodeValue(_coder, _bstr, _dv.carrierIA5);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.carrierIA5 = null;
            }
            if (includedServiceBrandsPresent)
            {
                try
                {
                    if (_dv.includedServiceBrands == null)
                    {
                        _dv.includedServiceBrands = new IncludedServiceBrands();
                    }
                    IncludedServiceBrands.decodeValue(_coder, _bstr, _dv.includedServiceBrands);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.includedServiceBrands = null;
            }
            if (excludedServiceBrandsPresent)
            {
                try
                {
                    if (_dv.excludedServiceBrands == null)
                    {
                        _dv.excludedServiceBrands = new ExcludedServiceBrands();
                    }
                    ExcludedServiceBrands.decodeValue(_coder, _bstr, _dv.excludedServiceBrands);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.excludedServiceBrands = null;
            }
            if (tariffsPresent)
            {
                try
                {
                    if (_dv.tariffs == null)
                    {
                        _dv.tariffs = new Tariffs();
                    }
                    Tariffs.decodeValue(_coder, _bstr, _dv.tariffs);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.tariffs = null;
            }
            if (infoTextPresent)
            {
                try
                {
                    // infoText is read with PerUTF8.decode2 and kept as a UTF8String16. No length
                    // bounds are passed.
                    _dv.infoText = new UTF8String16(PerUTF8.decode2(_coder, _bstr));
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("infoText", "UTF8String");
                    throw _vex;
                }
            }
            else
            {
                _dv.infoText = null;
            }
            if (includedTransportTypePresent)
            {
                try
                {
                    if (_dv.includedTransportType == null)
                    {
                        _dv.includedTransportType = new IncludedTransportType();
                    }
                    IncludedTransportType.decodeValue(_coder, _bstr, _dv.includedTransportType);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("includedTransportType", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.includedTransportType = null;
            }
            if (excludedTransportTypePresent)
            {
                try
                {
                    if (_dv.excludedTransportType == null)
                    {
                        _dv.excludedTransportType = new ExcludedTransportType();
                    }
                    ExcludedTransportType.decodeValue(_coder, _bstr, _dv.excludedTransportType);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("excludedTransportType", "SEQUENCE OF");
                    throw _vex;
                }
            }
            else
            {
                _dv.excludedTransportType = null;
            }
            if (extensionFieldPresent)
            {
                try
                {
                    if (_dv.extension == null)
                    {
                        _dv.extension = new ExtensionData();
                    }
                    // ExtensionData decodes itself into the existing object, or into a new one
                    // when the field was previously absent.
                    ExtensionData.decodeValue(_coder, _bstr, _dv.extension);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendFieldContext("extension", "ExtensionData");
                    throw _vex;
                }
            }
            else
            {
                _dv.extension = null;
            }
            // With the extension bit clear, the record ends here. Both return paths hand back the
            // same _dv.
            if (!_isExt2)
            {
                return _dv;
            }
            // Skip extensions!
            _elemCount = _coder.decodeNormallySmallLength(_bstr);
            // A fragmented count of addition bits means 16384 or more additions, which this
            // decoder refuses.
            if (_coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            int _extCount = 0;
            // Counts the set bits in the addition bit-map. Example: _elemCount 3 with bits 1, 0, 1
            // gives _extCount 2, so two encoded additions are skipped. The bit positions
            // themselves are not kept.
            if (_elemCount > 0)
            {
                for (_elemNum = 0; _elemNum < (_elemCount + 0); _elemNum++)
                {
                    if (_bstr.readBit())
                        _extCount++;
                }
            }
            _coder.createNestedStream(_bstr).close();
            for (int _extNum = 0; _extNum < _extCount; _extNum++)
            {
                try
                {
                    // Each addition is skipped by PerOctets.skip without being decoded, so its
                    // contents are dropped and later extensions do not stop the decode. A failure
                    // is tagged with the addition's ordinal among the present ones.
                    PerOctets.skip(_coder, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = DecoderException.wrapException(_ex);
                    _vex.appendExtensionContext(null, _extNum);
                    throw _vex;
                }
            }
            // Under strict coding, an extension bit of 1 whose bit-map is all zeros, such as a
            // count of 2 with bits 0 and 0, is refused.
            if (_coder.isStrictCodingEnabled() && _extCount == 0)
            {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
        }
        catch (Throwable cause) { throw rethrow(cause); }
        return _dv;
    }

    /**
     * Writes the preamble, then each present field in the order decodeValue reads them, and
     * returns the total size in bits. Range and size checks run just before each field is written,
     * so a failure leaves the preamble and earlier fields already in _bstr.
     */
    public static int encodeValue(PerCoder _coder, OutputBitStream _bstr, IncludedOpenTicketType _v) throws IOException, EncoderException, EncodeFailedException
    {
        try
        {
            // the 26 preamble bits written below are counted in the size
            int _sz = 26;
            // The extension bit is always written as false, so no extension additions are ever
            // encoded. A record decoded from input that carried some loses them, since decodeValue
            // skipped them.
            _bstr.writeBit(false);
            // Presence depends on non-null alone. A day field holding the default 0 still gets a 1
            // bit here and is written out below.
            _bstr.writeBit(_v.productOwnerNum != null);
            _bstr.writeBit(_v.productOwnerIA5 != null);
            _bstr.writeBit(_v.productIdNum != null);
            _bstr.writeBit(_v.productIdIA5 != null);
            _bstr.writeBit(_v.externalIssuerId != null);
            _bstr.writeBit(_v.issuerAutorizationId != null);
            _bstr.writeBit(_v.stationCodeTable != null);
            _bstr.writeBit(_v.validRegion != null);
            _bstr.writeBit(_v.validFromDay != null);
            _bstr.writeBit(_v.validFromTime != null);
            _bstr.writeBit(_v.validFromUTCOffset != null);
            _bstr.writeBit(_v.validUntilDay != null);
            _bstr.writeBit(_v.validUntilTime != null);
            _bstr.writeBit(_v.validUntilUTCOffset != null);
            _bstr.writeBit(_v.classCode != null);
            _bstr.writeBit(_v.serviceLevel != null);
            _bstr.writeBit(_v.carrierNum != null);
            _bstr.writeBit(_v.carrierIA5 != null);
            _bstr.writeBit(_v.includedServiceBrands != null);
            _bstr.writeBit(_v.excludedServiceBrands != null);
            _bstr.writeBit(_v.tariffs != null);
            _bstr.writeBit(_v.infoText != null);
            _bstr.writeBit(_v.includedTransportType != null);
            _bstr.writeBit(_v.excludedTransportType != null);
            _bstr.writeBit(_v.extension != null);
            if (_v.productOwnerNum != null)
            {
                try
                {
                    long _n = _v.productOwnerNum.longValue();
                    // Range 1..32000 is checked first. Example: 0 throws a value-range
                    // EncoderException after all 26 preamble bits are already written.
                    if (_n < 1 || _n > 32000)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, 1, 32000, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("productOwnerNum", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.productOwnerIA5 != null)
            {
                try
                {
                    // No length check; the text and the shared descriptor go straight to
                    // PerKMCString.
                    _sz += PerKMCString.encode(_coder, _v.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("productOwnerIA5", "IA5String");
                    throw _vex;
                }
            }
            if (_v.productIdNum != null)
            {
                try
                {
                    long _n = _v.productIdNum.longValue();
                    // 0..65535 here. 65536 or a negative id is refused with a value-range error.
                    if (_n < 0 || _n > 65535)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, 0, 65535, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("productIdNum", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.productIdIA5 != null)
            {
                try
                {
                    _sz += PerKMCString.encode(_coder, _v.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("productIdIA5", "IA5String");
                    throw _vex;
                }
            }
            if (_v.externalIssuerId != null)
            {
                try
                {
                    long _n = _v.externalIssuerId.longValue();
                    // Written in the unconstrained form, so any long is accepted and the returned
                    // size grows with the value's magnitude.
                    _sz += _coder.encodeUnconstrainedWholeNumber(_n, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("externalIssuerId", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.issuerAutorizationId != null)
            {
                try
                {
                    long _n = _v.issuerAutorizationId.longValue();
                    _sz += _coder.encodeUnconstrainedWholeNumber(_n, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("issuerAutorizationId", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.stationCodeTable != null)
            {
                try
                {
                    // The enumeration is written by its index in 0..4, not by longValue. indexOf
                    // below 0 means the object is not one of CodeTableType's listed values.
                    int _elemNum = _v.stationCodeTable.indexOf();
                    if (_elemNum < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + _v.stationCodeTable.longValue());
                    _sz += _coder.encodeConstrainedWholeNumber(_elemNum, 0, 4, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw _vex;
                }
            }
            if (_v.validRegion != null)
            {
                try
                {
                    // The list's encoder writes its count and elements and returns their combined
                    // size.
                    _sz += ValidRegion.encodeValue(_coder, _bstr, _v.validRegion);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.validFromDay != null)
            {
                try
                {
                    long _n = _v.validFromDay.longValue();
                    // -1..700. A present 0 is written even though it equals the default.
                    if (_n < -1 || _n > 700)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, -1, 700, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validFromDay", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.validFromTime != null)
            {
                try
                {
                    long _n = _v.validFromTime.longValue();
                    // 0..1439, the same range as validUntilTime.
                    if (_n < 0 || _n > 1439)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, 0, 1439, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validFromTime", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.validFromUTCOffset != null)
            {
                try
                {
                    long _n = _v.validFromUTCOffset.longValue();
                    // -60..60. 61 or -61 throws before anything for this field is written.
                    if (_n < -60 || _n > 60)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, -60, 60, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.validUntilDay != null)
            {
                try
                {
                    long _n = _v.validUntilDay.longValue();
                    // -1..370. 371 is refused with a value-range error.
                    if (_n < -1 || _n > 370)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, -1, 370, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validUntilDay", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.validUntilTime != null)
            {
                try
                {
                    long _n = _v.validUntilTime.longValue();
                    // 0..1439, checked before writing, like every constrained field here.
                    if (_n < 0 || _n > 1439)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, 0, 1439, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validUntilTime", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.validUntilUTCOffset != null)
            {
                try
                {
                    long _n = _v.validUntilUTCOffset.longValue();
                    // Same -60..60 check as validFromUTCOffset.
                    if (_n < -60 || _n > 60)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _n);
                    _sz += _coder.encodeConstrainedWholeNumber(_n, -60, 60, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw _vex;
                }
            }
            if (_v.classCode != null)
            {
                try
                {
                    // A record decoded with a classCode index of 12 or more holds the unknown
                    // enumerator, and it cannot be encoded again: this branch always throws for
                    // it.
                    if (_v.classCode.isUnknownEnumerator())
                    {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }
                    else
                    {
                        int _elemNum = _v.classCode.indexOf();
                        if (_elemNum < 0)
                            throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + _v.classCode.longValue());
                        // Example: index 5 writes bit 0 and then 5 in the 0..11 range. Index 14
                        // writes bit 1 and then the normally small number 2, which the decoder
                        // turns back into 14 by adding 12. The _sz++ accounts for that one bit.
                        boolean _isSmall = _elemNum < 12;
                        _bstr.writeBit(!_isSmall);
                        _sz++;
                        _sz += _isSmall
                            ? _coder.encodeConstrainedWholeNumber(_elemNum, 0, 11, _bstr)
                            : _coder.encodeNormallySmallNumber(_elemNum - 12, _bstr);
                    }
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("classCode", "TravelClassType");
                    throw _vex;
                }
            }
            if (_v.serviceLevel != null)
            {
                try
                {
                    // Length must be 1 or 2. The same bounds are passed to PerKMCString, so the
                    // decoder reads the string with matching limits.
                    if (_v.serviceLevel.getSize() < 1 || _v.serviceLevel.getSize() > 2)
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + _v.serviceLevel.getSize());
                    _sz += PerKMCString.encode(_coder, _v.serviceLevel.stringValue(), 1, 2, _cEPAInfo_serviceLevel, _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("serviceLevel", "IA5String");
                    throw _vex;
                }
            }
            if (_v.carrierNum != null)
            {
                try
                {
                    // Adds the list's size. An out-of-range element raises an error tagged with
                    // both its index and the carrierNum field name.
                    _sz += CarrierNum.encodeValue(_coder, _bstr, _v.carrierNum);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.carrierIA5 != null)
            {
                try
                {
                    // The IA5 list encoder writes each string with the shared element descriptor.
                    _sz += CarrierIA5.encodeValue(_coder, _bstr, _v.carrierIA5);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.includedServiceBrands != null)
            {
                try
                {
                    _sz += IncludedServiceBrands.encodeValue(_coder, _bstr, _v.includedServiceBrands);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.excludedServiceBrands != null)
            {
                try
                {
                    _sz += ExcludedServiceBrands.encodeValue(_coder, _bstr, _v.excludedServiceBrands);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.tariffs != null)
            {
                try
                {
                    // Each TariffType is encoded through its own codec inside the list encoder.
                    _sz += Tariffs.encodeValue(_coder, _bstr, _v.tariffs);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.infoText != null)
            {
                try
                {
                    // Written with PerUTF8.encode2 from the string value, mirroring decode2 on the
                    // read side.
                    _sz += PerUTF8.encode2(_coder, _v.infoText.stringValue(), _bstr);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("infoText", "UTF8String");
                    throw _vex;
                }
            }
            if (_v.includedTransportType != null)
            {
                try
                {
                    _sz += IncludedTransportType.encodeValue(_coder, _bstr, _v.includedTransportType);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("includedTransportType", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.excludedTransportType != null)
            {
                try
                {
                    _sz += ExcludedTransportType.encodeValue(_coder, _bstr, _v.excludedTransportType);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("excludedTransportType", "SEQUENCE OF");
                    throw _vex;
                }
            }
            if (_v.extension != null)
            {
                try
                {
                    // Last field in the record; its size completes the total.
                    _sz += ExtensionData.encodeValue(_coder, _bstr, _v.extension);
                }
                catch (Exception _ex)
                {
                    VisitorException _vex = EncoderException.wrapException(_ex);
                    _vex.appendFieldContext("extension", "ExtensionData");
                    throw _vex;
                }
            }
            // The total counts the 26 preamble bits, the extra classCode bit when present, and
            // every field's reported size.
            return _sz;
        }
        catch (Throwable cause) { throw rethrow(cause); }
    }

    /**
     * The sneaky-throw helper used by the two top-level codec methods. The list classes each
     * declare their own copy.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T
    {
        throw (T)cause;
    }
}
