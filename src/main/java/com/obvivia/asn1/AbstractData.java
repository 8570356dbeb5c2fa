package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.asn1printer.DataPrinterException;

import java.io.PrintWriter;

/**
 * Base class of every ASN.1 value: the coders, the printer and the validator work on this type.
 */
public abstract class AbstractData extends ASN1Object {

    /**
     * Compares this value with another value of the same ASN.1 type.
     */
    public abstract boolean abstractEqualTo(AbstractData other);

    /**
     * Orders this value against another of the same type; types without an order refuse.
     */
    public int abstractCompareTo(AbstractData other) {
        throw new UnsupportedOperationException(getTypeName() + " values are not ordered");
    }

    /**
     * Two values are equal when they are of the same class and abstractEqualTo says so.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return abstractEqualTo((AbstractData) other);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * The ASN.1 name of this value's type, e.g. "INTEGER".
     */
    public abstract String getTypeName();

    /**
     * True for the types that can be encoded and decoded on their own (PDUs).
     */
    public boolean isPDU() {
        return false;
    }

    /**
     * Checks the constraints of this value. A type without constraints is always valid.
     */
    public boolean validate() throws ValidateFailedException {
        return true;
    }

    /**
     * Writes the ASN.1 value notation of this value; each type picks its printer method.
     */
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        writer.print(getTypeName());
    }

    /**
     * The ASN.1 value notation of this value.
     */
    @Override
    public String toString() {
        try {
            return new DataPrinter().print(this);
        } catch (DataPrinterException e) {
            return e.toString();
        }
    }
}
