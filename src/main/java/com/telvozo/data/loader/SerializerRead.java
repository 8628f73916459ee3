/*
 * Turns the current row of a DataRead into one object; moving between rows stays with the caller.
 */
package com.telvozo.data.loader;

import com.telvozo.basic.BasicException;

/**
 * Builds one object from the row that a DataRead is over.
 */
public interface SerializerRead {

    Object readValues(DataRead dr) throws BasicException;
}
