/*
 * JSON token kinds, where NONE marks no pushed-back token.
 */
package com.obvivia.coders.json;

public enum Token {
    NONE, UNKNOWN, BEGIN_OBJECT, END_OBJECT, BEGIN_ARRAY, END_ARRAY, COMMA, COLON, STRING, NUMBER, TRUE, FALSE, NULL, END
};
