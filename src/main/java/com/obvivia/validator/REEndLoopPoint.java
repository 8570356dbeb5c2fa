package com.obvivia.validator;

/**
 * REEndLoopPoint - class representation of end of quantified expression.
 * 
 */

class REEndLoopPoint extends REPoint {
    
}
