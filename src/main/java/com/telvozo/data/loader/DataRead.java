/*
 * Typed access to one row's columns by 1-based index, so serializers do not depend on where the
 * row comes from.
 */
package com.telvozo.data.loader;

import com.telvozo.basic.BasicException;

import java.util.Date;

/**
 * Reads the columns of one row, counted from 1.
 */
public interface DataRead {

    String getString(int columnIndex) throws BasicException;

    double getDouble(int columnIndex) throws BasicException;

    Date getTimestamp(int columnIndex) throws BasicException;
}
