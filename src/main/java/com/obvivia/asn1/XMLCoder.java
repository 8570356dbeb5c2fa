package com.obvivia.asn1;

/**
 * The layout settings of the coders that produce text encodings (XER, JSON).
 */
public interface XMLCoder {

    int getIndentWidth();

    void setIndentWidth(int width);
}
