package com.obvivia.validator;

/**
 * RECharPoint - class representation of special or regular chars
 * 
 */

class RECharPoint extends REPoint {
    
}
