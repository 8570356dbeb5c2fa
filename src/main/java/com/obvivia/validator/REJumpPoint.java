package com.obvivia.validator;

/**
 * REJumpPoint - class representation of jump to previous loop point.
 * 
 */

class REJumpPoint extends REPoint {
    
}
