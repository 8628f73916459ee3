/*
 * Checked exception that carries an underlying cause, so row-reading failures surface as one type.
 */
package com.telvozo.basic;

/**
 * The checked exception that reading a row throws.
 */
public class BasicException extends Exception {

    public BasicException(Throwable cause) {
        super(cause);
    }
}
