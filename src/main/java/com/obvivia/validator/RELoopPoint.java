package com.obvivia.validator;

/**
 * RELoopPoint - class representation of begin of quantified expression.
 * 
 */

class RELoopPoint extends REPoint {
    
}
