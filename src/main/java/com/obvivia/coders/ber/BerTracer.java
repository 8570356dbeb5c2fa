package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;

import java.io.StringWriter;
import java.util.Stack;

/**
 * Basic Tracer. Extends the Tracer class.
 */
public class BerTracer extends Tracer {

  /** For expected tags, count down to when we print indentation. */
  protected int mExpectTags = 0;

  /** Stack of indent levels for name */
  protected Stack<Integer> mLevels = null;

  /** Stack of indent levels for EOC indefinites */
  protected Stack<Integer> mEOCIndents = null;

  /** Keeps track of the last field/name printed */
  protected String mName = null;

  /** Keeps track of expected tag being on the tag/length line */
  protected boolean mTagless = false;

  /** Keeps track of last field printed for printing ':' */
  protected boolean mFieldWasTraced = false;

  /**
   * Reset this tracer object
   */
  @Override
  public void
  reset() {
    super.reset();
    mExpectTags = 0;
    mLevels = new Stack<Integer>();
    mEOCIndents = new Stack<Integer>();
    mName = "";
    mTagless = false;
    mFieldWasTraced = false;
  }

  /**
   * Trace the decoding/encoding event
   */
  @Override
  public void
  trace(TraceEvent e) {
    int eid = e.getEventID();

    if (eid == BerTraceBeginType.eventId) {
      String name;
      BerTraceBeginType this_e = (BerTraceBeginType) e;

      name = this_e.name;
      // add the prefix if present (used for map values)...
      name = this_e.prefix != null ? this_e.prefix + ' ' + name : name;

      mName = name;       // keep track of the name for printing later
      mExpectTags = this_e.expectTags;
      mTagless = this_e.tagless;

      // Every begin pushes the current indent level, and the matching BerTraceEndType pops it back.
      mLevels.push(mIndentLevel);
      // With no expected tags the name is printed at once. Otherwise it waits for the last
      // tag/length line.
      if (mExpectTags == 0) {
        mOut.print(mName);
        mIndentLevel += 1;
        mFieldWasTraced = false;
      }
    } else if (eid == BerTraceEndType.eventId) {
      if (!mLevels.empty())
        mIndentLevel = (mLevels.pop()).intValue();
    } else if (eid == BerTraceTagLength.eventId) {
      BerTraceTagLength this_e = (BerTraceTagLength) e;
      // Tagless entries and tags before the last expected one do not print the name on their line.
      if (mTagless || mExpectTags > 1) {
        if (mFieldWasTraced)
          mOut.print(": ");
      } else {
        mOut.print(mName);
        mOut.print(": ");
      }
      mFieldWasTraced = false;

      mExpectTags--;  // decrement the tags, if we're out of tags then print line indentation

      mOut.print("tag = ");
      mOut.print(BerCoder.formatTag(this_e.tag));
      mOut.print(this_e.constructed ? " constructed; " : " primitive; ");
      long ilen = (long) this_e.length;

      mOut.print("length = ");

      // For an indefinite length the indent level is saved, so the matching EOC can return to it.
      if (ilen < 0) {
        mOut.print("indef");          // Handle indefinite length...
        mEOCIndents.push(mIndentLevel);
      } else
        mOut.print(ilen);

      mIndentLevel += 1;            // Bump the trace indent level

      if (mExpectTags > 0) {    // if expecting multiple tags, put on the next line now
        newline();

      } else if (mTagless) {    // if last tag was expected, still put on a new line now
        newline();
        mOut.print(mName);
        mIndentLevel += 1;

      }
    } else if (eid == BerTraceEOC.eventId) {
      BerTraceEOC this_e = (BerTraceEOC) e;
      if (!mEOCIndents.empty())
        mIndentLevel = (mEOCIndents.pop()).intValue();

      newline();
      // print the TraceEvent type in the trace
      mOut.print("EOC");
    } else if (eid == BerTraceField.eventId) {
      BerTraceField this_e = (BerTraceField) e;
      newline();
      mOut.print(this_e.fieldName);
      mOut.print(' ');
      mFieldWasTraced = true;
    } else if (eid == BerTraceContents.eventId) {
      BerTraceContents this_c = (BerTraceContents) e;
      newline();
      mOut.print(this_c.closeName); // print given close name
      mIndentLevel -= 1;
    } else if (eid == BerTraceEnd.eventId) {
      BerTraceEnd this_e = (BerTraceEnd) e;

      mOut.println();
    } else if (eid == BerTraceElement.eventId) {
      BerTraceElement this_e = (BerTraceElement) e;
      newline();
    } else if (eid == BerTraceException.eventId) {
      BerTraceException this_X = (BerTraceException) e;

      mOut.println();
      mOut.println(this_X.throwable.toString());
      if (exceptionTracingEnabled())
        this_X.throwable.printStackTrace(mOut); // print the stack trace
    } else if (eid == BerTraceBeginContaining.eventId) {
      // When there is no writer the indent grows by two: once before the line and once after it.
      BerTraceBeginContaining this_c = (BerTraceBeginContaining) e;
      // indent one more...
      if (this_c.writer == null)
        mIndentLevel += 1;

      newline();
      mOut.print("CONTAINING "); // print the TraceEvent type in the trace

      StringWriter w = this_c.writer;  // pull out writer instance

      if (w != null) {
        String containString = w.toString();
        int ln = containString.length();

        for (int i = 0; i < ln; i++) {
          char ch = containString.charAt(i);
          // Carriage returns are dropped. A trailing newline is also skipped, so the following
          // event starts its own line.
          if (ch != '\r') {
            if (ch == '\n' && i + 1 < ln)
              newline();
            else
              mOut.print(ch);
          }
        }
      } else
        mIndentLevel += 1;
    } else if (eid == BerTraceEndContaining.eventId) {
      BerTraceEndContaining this_e = (BerTraceEndContaining) e;
      String encBy = "ENCODED BY " + this_e.encoder.toString();
      boolean nested = this_e.nested;

      // If not nested, the indent is reduced before the line is printed. If nested, it is raised
      // only after printing.
      if (!nested)          // Subtract 1 after getting indent line
        mIndentLevel -= 1;

      indentline();
      mOut.print(encBy);
      if (nested)
        mIndentLevel += 1;       // Add 1 for everything else *after*

    }
  }

}
