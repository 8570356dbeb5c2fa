package com.obvivia.validator;

/**
 * REWordBoundaryPoint - class representation of \b in regexp.
 * 
 */

class REWordBoundaryPoint extends REPoint {
    
}
