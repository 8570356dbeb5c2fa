package com.obvivia.coders.xer;

import com.obvivia.coders.Tracer;

/**
 * Derived class of Tracer specific to XER format.
 */

class XerTracer extends Tracer {

}
