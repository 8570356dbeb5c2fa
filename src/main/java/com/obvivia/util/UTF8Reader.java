package com.obvivia.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

/**
 * <p>This is an abstract base class that provides a few static helper methods to assist with 
 * decoding UTF-8 strings.</p>
 * <p>To use this class declare a derived class that implements the read() method required by the InputStream class.
 * That method must return an integer value between [0-255] representing the next byte in the stream, or -1 if the end of the stream had been reached.</p>
 */
public abstract class UTF8Reader extends InputStream
{
    public int readChar() throws IOException
    {
        return readChar(this);
    }
    
    /**
     * Counts the leading one bits of a lead octet in the range 0–255. For example, 0xE2 (1110
     * 0010) gives 3 and 0x41 gives 1.
     */
    public static int charWidth(int b) throws UTFDataFormatException
    {
        int count=0;
        
        /* count bits starting from the left until we find 0 */
        while (((b & 0x80) != 0))
        {
            count++;
            b=(b<<1);
        }
        
        /* a width of one (10xx xxxx) is invalid, as are widths above six
         * (1111 111x) */
        if(count == 1 || count > 6)
            throw new UTFDataFormatException("bad leading octet");  //$NON-NLS-1$
        
        // An octet with no leading one bits is a single-octet character.
        if(count <= 0)
            return 1;
        else
            return count;
    }
    
    /**
     * Reads an entire character from a byte array.  If the character is more than one byte wide then multiple bytes are read from the array
     * starting at the specified index.  And all indexes between index and (index + width) are consumed.
     */
    public static int readChar(byte[] chars, int index, int width) throws UTFDataFormatException
    {
        // The width must come from charWidth, and index + width must stay inside the array.
        if(width == 1)
            return (chars[index] & 0xFF);
        
        // 0xFF >> width keeps the lead payload plus its zero separator bit, which adds nothing.
        // For example, E2 82 AC gives 0x02, then 0x82, then 0x20AC.
        int value = chars[index++] & (0xFF >> width);
        for(int i=1; i<width; i++)
        {
            value <<= 6;
            int temp = chars[index++] & 0xFF;
            if((temp & 0xC0) != 0x80)
                throw new UTFDataFormatException("octet does not start " + "with '10'B"); //$NON-NLS-1$ 
                
            value |= temp & 0x3F;
        }
        return value;
    }
    
    /**
     * Reads an entire character from a string.  If the character is more than one byte wide then multiple bytes are read from the string
     * starting at the specified index.  And all indexes between index and (index + width) are consumed.
     */
    public static int readChar(String chars, int index, int width) 
    {
        // Each char holds one octet. Reading past the end returns -1 instead of throwing.
        if(index >= chars.length())
            return -1;
        
        int value = chars.charAt(index++);
        if(width == 1)
            return (byte) value;
        
        // This mask keeps exactly the payload bits: width 2 keeps 0x1F.
        value &= (0xFF >> (width + 1));
        for(int i=1; i<width; i++)
        {
            value <<= 6;
            value |= (chars.charAt(index++) & 0x3F);
        }
        return value;
    }
    
    /**
     * Returns -1 only at a clean end before a character. An end inside a multi-octet character
     * throws EOFException.
     */
    public static int readChar(InputStream buffer) throws IOException
    {
        int temp;
        try
        {
            // An EOFException is treated like -1, but only for the first octet.
            temp = buffer.read();
        }
        catch(EOFException e)
        {
            /* allow it to return -1 correctly*/
            temp = -1;
        }
        
        if(temp == -1)
        {
            return temp;
        }
        
        int width = charWidth(temp);
        if(width == 1)
        {
            /* 8-bit value.  This is the most common case */
            return temp;
        }
        else
        {
            int value = temp & (0xFF >> width);
            for(int i=1; i<width; i++)
            {
                value <<= 6;
                temp = buffer.read();
                
                if(temp == -1)
                {
                    /* unexpected eof */
                    throw new EOFException();
                }
                
                if((temp & 0xC0) != 0x80)
                {
                    throw new UTFDataFormatException("octet does not start " + "with '10'B"); //$NON-NLS-1$
                }
                
                value |= (temp & 0x3F);
            }
            return value ;
        }
    }
    
    /**
     * This method validates that the byte[] is encoded properly according to the definition of UTF-8.
     * 
     * @param in byte[] containing UTF-8 text
     * @throws UTFDataFormatException Thrown if an invalid UTF-8 string
     * is found
     */
    public static void validateUTF8(byte[] in) throws UTFDataFormatException
    {
        // char_num counts characters from 1, not byte offsets.
        int i = 0;
        int char_num = 0;
        while (i < in.length) {
            char_num++;
            // Each branch checks the length and the continuation octets before the minimal-form
            // test that reads in[i+1]. Masking the signed byte yields the same bits as masking its
            // unsigned value.
            if ((in[i] & 0xe0) == 0xc0) {
                //Two octets
                if (i+1 == in.length || (in[i+1] & 0xc0) != 0x80) {
                    String mess = "invalid UTF8 character at position "+char_num;
                    throw new UTFDataFormatException(mess);
                }
                // The lead octets 0xC0 and 0xC1 would encode a value below 0x80.
                if ((in[i] & 0x1e) == 0) {
                    //Not encoded in the shortest form.
                    throw new UTFDataFormatException("character at position "+char_num+" "+
                                                     "is not encoded into the minimal number of octets");
                }
                i += 2;
            } else if ((in[i] & 0xf0) == 0xe0) {
                //Three octets
                if ((i+2) >= in.length || 
                    (in[i+1] & 0xc0) != 0x80 || 
                    (in[i+2] & 0xc0) != 0x80) {
                    String mess = "invalid UTF8 character at position "+char_num;
                    throw new UTFDataFormatException(mess);
                }
                // E0 followed by an octet below 0xA0 would encode a value below 0x800.
                if ((in[i] & 0xf) == 0 && (in[i+1] & 0x20) == 0) {
                    //Not encoded in the shortest form.
                    throw new UTFDataFormatException("character at position "+char_num+" "+
                                                     "is not encoded into the minimal number of octets");
                }
                i += 3;
            } else if ((in[i] & 0xf8) == 0xf0) {
                //Four octets
                if ((i+3) >= in.length || 
                    (in[i+1] & 0xc0) != 0x80 || 
                    (in[i+2] & 0xc0) != 0x80 ||
                    (in[i+3] & 0xc0) != 0x80) {
                    String mess = "invalid UTF8 character at position "+char_num;
                    throw new UTFDataFormatException(mess);
                }
                // F0 followed by an octet below 0x90 would encode a value below 0x10000.
                if ((in[i] & 0x7) == 0 && (in[i+1] & 0x30) == 0) {
                    //Not encoded in the shortest form.
                    throw new UTFDataFormatException("character at position "+char_num+" "+
                                                     "is not encoded into the minimal number of octets");
                }
                i += 4;
            } else if ((in[i] & 0xfc) == 0xf8) {
                //Five octets
                if ((i+4) >= in.length || 
                    (in[i+1] & 0xc0) != 0x80 || 
                    (in[i+2] & 0xc0) != 0x80 ||
                    (in[i+3] & 0xc0) != 0x80 ||
                    (in[i+4] & 0xc0) != 0x80) {
                    String mess = "invalid UTF8 character at position "+char_num;
                    throw new UTFDataFormatException(mess);
                }
                if ((in[i] & 0x3) == 0 && (in[i+1] & 0x38) == 0) {
                    //Not encoded in the shortest form.
                    throw new UTFDataFormatException("character at position "+char_num+" "+
                                                     "is not encoded into the minimal number of octets");
                }
                i += 5;
            } else if ((in[i] & 0xfe) == 0xfc) {
                //Six octets
                if ((i+5) >= in.length || 
                    (in[i+1] & 0xc0) != 0x80 || 
                    (in[i+2] & 0xc0) != 0x80 ||
                    (in[i+3] & 0xc0) != 0x80 ||
                    (in[i+4] & 0xc0) != 0x80 ||
                    (in[i+5] & 0xc0) != 0x80) {
                    String mess = "invalid UTF8 character at position "+char_num;
                    throw new UTFDataFormatException(mess);
                }
                if ((in[i] & 0x1) == 0 && (in[i+1] & 0x3c) == 0) {
                    //Not encoded in the shortest form.
                    throw new UTFDataFormatException("character at position "+char_num+" "+
                                                     "is not encoded into the minimal number of octets");
                }
                i += 6;
            } else if ((in[i] & 0x80) == 0x80) {
                String mess = "invalid UTF8 character at position "+char_num;
                throw new UTFDataFormatException(mess);
            } else {//valid piece of 7-bit ASCII
                i++;
            }
        }
    }
    
}
