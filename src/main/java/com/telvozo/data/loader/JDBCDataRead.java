/*
 * Adapts a JDBC result set to DataRead. Each getter reads whichever row the result set currently
 * points at through the ResultSet getter of the same type. Any SQLException is rethrown wrapped in
 * BasicException, keeping the original as its cause.
 */
package com.telvozo.data.loader;

import com.telvozo.basic.BasicException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * Reads the current row of a result set; the caller opens the connection and moves the result set on.
 */
public class JDBCDataRead implements DataRead {

    /**
     * Shared with the caller, who moves it between rows; this class never calls next or close on
     * it.
     */
    private ResultSet rs;

    public JDBCDataRead(ResultSet rs) {
        this.rs=rs;
    }

    @Override
    public String getString(int columnIndex) throws BasicException {
        try {
            return rs.getString(columnIndex);
        } catch (SQLException e) {
            throw new BasicException(e);
        }
    }

    @Override
    public double getDouble(int columnIndex) throws BasicException {
        try {
            // By JDBC rules, a SQL NULL here comes back as 0.0, not as an error.
            return rs.getDouble(columnIndex);
        } catch (SQLException e) {
            throw new BasicException(e);
        }
    }

    @Override
    public Date getTimestamp(int columnIndex) throws BasicException {
        try {
            return rs.getTimestamp(columnIndex);
        } catch (SQLException e) {
            throw new BasicException(e);
        }
    }
}
