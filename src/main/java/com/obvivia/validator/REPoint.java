package com.obvivia.validator;

/**
 * 
 * REPoint - represents parsed point of regular expression
 * 
 */

abstract class REPoint {
    
}
