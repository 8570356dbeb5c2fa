package com.obvivia.validator;

/**
 * REAnyPoint - class representation of ANY point - . in regular expression
 * 
 */

class REAnyPoint extends REPoint {
    
}
