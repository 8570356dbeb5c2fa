package com.obvivia.validator;

/**
 * RERangePoint - class representation of begin of expression like [\d].
 * 
 */

class RERangePoint extends REPoint {
    
}
