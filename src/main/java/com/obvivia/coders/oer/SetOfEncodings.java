/*
 * Collects element encodings of a SET OF in memory and writes them to the sink in sorted order.
 * Callers write each element through this stream and call markElement after each element, which
 * records the element's end offset in the buffer. flushEncodings then snapshots the buffer, sorts
 * element numbers by comparing their encodings as unsigned bytes, and copies each element's byte
 * range to the sink in that order.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SetOfEncodings extends OutputBitStream {
   protected OutputBitStream mSink;
   protected int[] mOffset;
   protected int mSize;
   public final ByteArrayOutputStream encodingBuffer;
   public byte[] encodedBytes;
   // ===================================================================================================

   public SetOfEncodings(OutputBitStream sink, int size) {
      mSink = sink;
      // Slot 0 stays 0 as the start of element 1, and slot n holds the end of element n. This
      // allows at most size elements.
      mOffset = new int[size + 1];
      mSize = 0;
      encodingBuffer = new ByteArrayOutputStream();
      super.open(encodingBuffer);
   }
   // ===================================================================================================

   public void flushEncoding(int i) throws EncoderException, IOException {
      int end = mOffset[i];
      int start = mOffset[i - 1];

      // This depends on encodedBytes having been set by flushEncodings, and i must be in the range
      // 1 to mSize.
      mSink.write(encodedBytes, start, end - start);
   }
   // ===================================================================================================

   public void flushEncodings() throws EncoderException, IOException {

      // The snapshot fixes the bytes the offsets refer to, so writes made later are not included.
      encodedBytes = encodingBuffer.toByteArray();

      // element numbers are 1-based, matching the entries of mOffset
      int[] order = new int[mSize];

      for (int i = 0; i < mSize; ++i) {
         order[i] = i + 1;
      }

      // shell sort of the element encodings, gaps taken from a Fibonacci-like sequence
      int increments = 2;
      int gap = 1;

      // Gaps grow as 1, 3, 8, 21, and so on. The unwinding loop then steps back down. For 10
      // elements the passes use gap 3 and then gap 1, and the final gap-1 pass makes this an
      // insertion sort.
      while (increments <= mSize) {
         gap += increments;
         increments += gap;
      }

      int k1;
      while (true) {
         increments -= gap;
         gap -= increments;
         if (gap == 0) {
            break;
         }

         for (int k = gap; k < mSize; ++k) {
            int current = order[k];
            k1 = k;

            while (k1 >= gap) {
               int prev = k1 - gap;
               int prevIndex = order[prev];
               int i = mOffset[prevIndex] - mOffset[prevIndex - 1];
               int j = mOffset[current] - mOffset[current - 1];
               // The shorter length sorts first when the common prefix is equal. For example, 01
               // comes before 01 02, and any differing byte decides unsigned, so 0x80 comes after
               // 0x7F.
               int cmp = i < j ? -1 : i > j ? 1 : 0;
               int len = i >= j ? j : i;
               int prevPos = mOffset[prevIndex - 1];
               int currentPos = mOffset[current - 1];

               for (int n = 0; n < len; ++n) {
                  int c1 = encodedBytes[prevPos++] & 0xff;
                  int c2 = encodedBytes[currentPos++] & 0xff;
                  if (c1 != c2) {
                     cmp = c1 >= c2 ? 1 : -1;
                     break;
                  }
               }

               if (cmp > 0) {
                  order[k1] = order[prev];
                  k1 = prev;
               } else {
                  break;
               }
            }

            if (k != k1) {
               order[k1] = current;
            }
         }
      }

      for (int k = 0; k < mSize; ++k) {
         flushEncoding(order[k]);
      }
   }

   // ===================================================================================================

   public void markElement() throws IOException {
      // Flushing first makes the buffer size include everything written for this element before
      // the end offset is recorded.
      flush();

      ++mSize;

      mOffset[mSize] = encodingBuffer.size();
   }
}
