/*
 * Turns PER coder trace events into indented, readable text on the tracer's output. open and close
 * keep a nesting count, so only the outermost pair opens and closes the base tracer, and reset
 * clears all nesting state. trace dispatches on the event ID. Begin events (PDV, element, field)
 * push a label onto mItemsInProgress and indent, while end events pop the label and outdent.
 * Collection, container and primitive events either store extension flags for later or print a
 * bracketed note after the current label. Containing events pass this tracer's output settings to
 * a nested coder's tracer.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.coders.Coder;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;


import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Stack;

public class PerTracer extends Tracer {
    
    public PerTracer() {
        super();
    }
    
    public PerTracer(PrintWriter out) {
        super(out);
    }
    
    public PerTracer(PrintStream out) {
        super(out);
    }

    
	/**
	 * Only the close that matches the first open prints a final newline and closes the base
	 * tracer. For example, open, open, close, close: the first close lowers the count from 2 to 1,
	 * and the second prints and lowers it from 1 to 0. Extra closes at 0 do nothing.
	 */
	public void close()
	{
        if (mNestedCalls == 1) {
            mOut.println();
            super.close();
        }
        
        if (mNestedCalls > 0)
            mNestedCalls--;
	}

    
	/**
	 * Only the outermost open reaches the base tracer; nested opens just raise the count that
	 * close lowers.
	 */
	public void open()
	{
		if (mNestedCalls == 0)
			super.open();
        
        mNestedCalls++;
	}

    
	/**
	 * Clears counters, flags and leftover labels so the next PDV starts at the top level with no
	 * stale extension state.
	 */
	public void reset()
	{
		super.reset();
        
		mNestedPDVs = 0;
		mNestedCalls = 0;
        mNestedCC = 0;
        mHasExtensions = false;
        mExtensible = false;
        
        while (!mItemsInProgress.empty())
            mItemsInProgress.pop();
	}

    
	/**
	 * Each branch compares the event ID with one event class's static eventId and then casts to
	 * that class. An ID matching no branch prints nothing.
	 */
	public void trace(TraceEvent event)
	{
		int id = event.getEventID();
        
        if (id == PerTraceBeginPDV.eventId) {
            PerTraceBeginPDV e = (PerTraceBeginPDV) event;
            String name = e.detail;
            String type = e.typeName;
            // The label is "type name" when both are given, the type alone when the name is empty,
            // and the detail as it is when the type is empty; e.g. type "Seq" and detail "x" give
            // "Seq x".
            if (type != null && type.length() != 0) {
                if (name != null && name.length() != 0)
                    name = type + ' ' + name;
                else
                    name = type;
            }
            mNestedPDVs++;
            // Only a PDV nested inside another moves to a new indented line. Inside a CONTAINING
            // block (mNestedCC > 0) no newline is started, because the CONTAINING line is still
            // open.
            if (mNestedPDVs > 1) {
                mIndentLevel++;
                if (mNestedCC == 0) newline();
            }
            mOut.print(name);
            mItemsInProgress.push(name);
        }
        else if (id == PerTraceChoice.eventId) {
            PerTraceChoice e = (PerTraceChoice) event;
            mOut.print(" [");
            if (e.present) {
                mOut.print("extension");
                if (e.extensible) {
                    mOut.print(", ");
                }
                else {
                    mOut.print(" root, ");
                }
            }
            mOut.print("index ");
            if (!e.extended) {
                mOut.print("(not encoded) ");
            }
            mOut.print("= ");
            mOut.print(e.index);
            mOut.print("]");
        }
        else if (id == PerTraceCollection.eventId) {
            PerTraceCollection e = (PerTraceCollection) event;
            // Prints nothing; it only stores the two flags that the next components, container or
            // primitive note reads.
            mExtensible = e.primary;
            mHasExtensions = e.secondary;
        }
        else if (id == PerTraceComponents.eventId) {
            PerTraceComponents e = (PerTraceComponents) event;
            mOut.print(" [");
            if (mHasExtensions) {
                mOut.print("extension, ");
            }
            if (mExtensible) {
                mOut.print("root ");
            }
            mOut.print("fieldcount (not encoded) = ");
            mOut.print(e.count);
            mOut.print("]");
        }
        else if (id == PerTraceContainer.eventId) {
            PerTraceContainer e = (PerTraceContainer) event;
            boolean primary = e.constructed;
            boolean secondary = e.explicit;
            boolean hasCount = e.hasCount;
            boolean hasLength = e.hasLength;
            // Without a count the event only stores flags, constructed as mHasExtensions and
            // explicit as mExtensible, for a later note.
            if (!hasCount) {
                mExtensible = secondary;
                mHasExtensions = primary;
            }
             else {
                int fragment = e.length;
                // A fragment number above 1 starts a new line and repeats the top label, so each
                // later fragment gets its own line; peek needs a label on the stack.
                if (fragment > 1) {
                    newline();
                    mOut.print(mItemsInProgress.peek());
                }
                mOut.print(" [");
                // The extension prefix appears only for fragment 0 or 1, and without a length the
                // stored flags replace the event's own. Example: fragment 0, hasLength false,
                // mExtensible true and mHasExtensions false print " [extension root, count ...".
                if (fragment <= 1) {
                    primary = (!hasLength)? mHasExtensions : primary;
                    secondary = (!hasLength)? mExtensible : secondary;
                    if (secondary) {
                        mOut.print("extension");
                        if (primary)
                            mOut.print(", ");
                        else
                            mOut.print(" root, ");
                    }
                }
                if (fragment > 0) {
                    mOut.print("fragment = ");
                    mOut.print(fragment);
                    mOut.print(", ");
                }
                mOut.print("count ");
                if (!e.indefinite) {
                    mOut.print("(not encoded) ");
                }
                mOut.print("= ");
                mOut.print(e.tagNumber);
                mOut.print("]");
            }
        }
        else if (id == PerTraceContents.eventId) {
            PerTraceContents e = (PerTraceContents) event;
            // Contents go one level deeper than the current item, and the level is restored so
            // later items keep their depth.
            mIndentLevel++;
            newline();
            mOut.print(e.text);
            if (mIndentLevel > 0) mIndentLevel--;
        }
        else if (id == PerTraceElement.eventId) {
            PerTraceElement e = (PerTraceElement) event;
            String name = "element " + e.index;
            String alt = e.name;
            if (alt != null && alt.length() > 0)
                name = name + ' ' + alt;
            alt = e.typeName;
            if (alt != null && alt.length() > 0)
                name = name + ' ' + alt;
            
            mIndentLevel++;
            newline();
            mOut.print(name);
            mItemsInProgress.push(name);
        }
        else if (id == PerTraceEndItem.eventId) {
            PerTraceEndItem e = (PerTraceEndItem) event;
            if (!mItemsInProgress.empty())
                mItemsInProgress.pop();
            // Both the pop and the outdent are guarded, so extra end events cannot underflow the
            // stack or make the indent negative.
            if (mIndentLevel > 0) mIndentLevel--;
        }
        else if (id == PerTraceEndPDV.eventId) {
            PerTraceEndPDV e = (PerTraceEndPDV) event;
            mNestedPDVs--;
            // Only the end of the outermost PDV prints the total, as bytes.bits; e.g. 19 bits
            // prints "2.3". A nested PDV end only outdents.
            if (mNestedPDVs == 0) {
                newline();
                mOut.print("Total PDV length = ");
                long bits = e.bitsUsed;
                mOut.print(bits / 8);
                mOut.print('.');
                mOut.print(bits % 8);
            }
            else if (mIndentLevel > 0) mIndentLevel--;
            if (!mItemsInProgress.empty())
                mItemsInProgress.pop();
        }
        else if (id == PerTraceException.eventId) {
            PerTraceException e = (PerTraceException) event;

            // The error text, and the stack trace if enabled, is printed only at outermost PDV
            // depth; at any other depth the event prints nothing.
            if (mNestedPDVs == 1) {
                mOut.println();
                mOut.println(e.error.toString());
                if (exceptionTracingEnabled()) {
                    e.error.printStackTrace(mOut);
                }
            }
        }
        else if (id == PerTraceField.eventId) {
            PerTraceField e = (PerTraceField) event;
            String name = e.name;
            String alt = e.type;
            if (alt != null && alt.length() > 0)
                name = name + ' ' + alt;
            alt = e.value;
            if (alt != null && alt.length() > 0)
                name = name + ' ' + alt;
            mIndentLevel++;
            newline();
            mOut.print(name);
            mItemsInProgress.push(name);
        }
        else if (id == PerTracePrimitive.eventId) {
            PerTracePrimitive e = (PerTracePrimitive) event;
            boolean secondary = e.aligned;
            boolean primary = e.fixed;
            boolean hasFragment = e.hasBitOffset;
            boolean hasInfo = e.hasBitCount;
            // Without a bit offset the event only stores fixed as mExtensible and aligned as
            // mHasExtensions for the next note.
            if (!hasFragment) {
                mExtensible = primary;
                mHasExtensions = secondary;
            }
             else {
                int fragment = e.bitOffset;
                if (fragment > 1) {
                    newline();
                    mOut.print(mItemsInProgress.peek());
                }
                mOut.print(" [");
                if (fragment <= 1) {
                    // The same first-fragment rule as for containers applies. The length is
                    // printed as bytes.bits, e.g. 12 bits prints "1.4".
                    primary = (!hasInfo)? mExtensible : primary;
                    secondary = (!hasInfo)? mHasExtensions : secondary;
                    if (primary) {
                        mOut.print("extension");
                        if (secondary)
                            mOut.print(", ");
                        else
                            mOut.print(" root, ");
                    }
                }
                if (fragment > 0) {
                    mOut.print("fragment = ");
                    mOut.print(fragment);
                    mOut.print(", ");
                }
                mOut.print("length ");
                if (!e.extended) {
                    mOut.print("(not encoded) ");
                }
                mOut.print("= ");
                long bits = e.bitCount;
                mOut.print(bits / 8);
                mOut.print('.');
                mOut.print(bits % 8);
                mOut.print("]");
            }
        }
        else if (id == PerTraceBeginContaining.eventId) {
            PerTraceBeginContaining e = (PerTraceBeginContaining) event;
            // mNestedCC counts open CONTAINING blocks and stops a nested PDV begin from starting a
            // new line.
            mNestedCC++;
            mIndentLevel++;
            newline();
            mOut.print("CONTAINING ");
            Coder coder = e.coder;
            Tracer tracer = coder.getTracer();
            // A different tracer gets this tracer's output, indent width, truncation limit and a
            // left margin at the current depth, so its lines sit under CONTAINING. The level
            // already includes the increment above; e.g. margin 2, level 3 and width 4 give 14.
            if (tracer != this) {
                tracer.setOut(getOut());
                tracer.setIndentWidth(getIndentWidth());
                tracer.setTruncationLimit(getTruncationLimit());
                int margin = getLeftMargin() + getIndentLevel() * getIndentWidth();
                tracer.setLeftMargin(margin);
                coder.setTracer(tracer);
            }
            if (mIndentLevel > 0) mIndentLevel--;
        }
        else if (id == PerTraceEndContaining.eventId2) {
            PerTraceEndContaining e = (PerTraceEndContaining) event;
            String s = "ENCODED BY " + e.coder.toString();
            if (mNestedCC > 0)
                mNestedCC--;
            newline();
            indentline();
            mOut.print(s);
            // With the flag set, the top label is replaced by the ENCODED BY text, so later
            // fragment lines repeat it. This pop is unguarded and needs a label on the stack.
            if (e.flag) {
                mItemsInProgress.pop();
                mItemsInProgress.push(s);
            }
        }
	}

    
	/**
	 * mNestedPDVs is the PDV depth, and mNestedCalls the open depth. mItemsInProgress holds labels
	 * of items still open, and its top is reprinted on fragment lines.
	 */
	protected int mNestedPDVs;
	protected int mNestedCalls;
    protected int mNestedCC;
    protected boolean mHasExtensions;
    protected boolean mExtensible;
    protected Stack<String> mItemsInProgress = new Stack<String>();

}
