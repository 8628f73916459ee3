/*
 * JUnit tests of the row-to-object path. Before each test, a fresh private H2 database with both
 * tables is created. Each test inserts rows with the example's helpers and compares read's lines
 * with exact strings. Together they pin down number formatting, timestamp text, null text columns
 * and the failure when a query lacks columns the serializer needs.
 */
package com.telvozo.pos.ticket;

import static com.telvozo.pos.ticket.GrandTotalExample.insert;
import static com.telvozo.pos.ticket.GrandTotalExample.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telvozo.basic.BasicException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GrandTotalTest {

    /**
     * Opened before each test and closed after it; closing drops the in-memory database, so no
     * rows leak between tests.
     */
    private Connection con;

    @Before
    public void open() throws SQLException {
        con = DriverManager.getConnection("jdbc:h2:mem:");
        GrandTotalExample.createTables(con);
    }

    @After
    public void close() throws SQLException {
        con.close();
    }

    @Test
    public void runningTotalsRowsPrintTheirLines() throws Exception {
        insert(con, "GRANDTOTAL", "a", 12.5, 112.5, 1112.5, 0.5, 1.0, 2.0);
        // 10000000.0 is expected as 1.0E7 because Double.toString switches to exponent form from
        // 10^7 upward.
        insert(con, "GRANDTOTAL", "b", 10000000.0, 2.0, 3.0, 4.0, 5.0, 6.0);
        assertEquals(Arrays.asList("a,12.5,112.5,1112.5,0.5,1.0,2.0", "b,1.0E7,2.0,3.0,4.0,5.0,6.0"),
                read(con, "SELECT * FROM GRANDTOTAL ORDER BY ID", GrandTotal.getSerializerRead()));
    }

    @Test
    public void ticketRowsPrintTheirTimestampAndNullText() throws Exception {
        insert(con, "GRANDTOTALTICKET", "a", "D1", Timestamp.valueOf("2026-01-02 03:04:05"),
                1.5, 2.5, "coffee", 0.1, 0.2, 0.3);
        insert(con, "GRANDTOTALTICKET", "b", "D2", Timestamp.valueOf("2026-12-31 23:59:58"),
                4.0, 6.5, null, 0.0, 0.0, 0.8);
        assertEquals(Arrays.asList("a,D1,2026-01-02 03:04:05,1.5,2.5,coffee,0.1,0.2,0.3",
                        "b,D2,2026-12-31 23:59:58,4.0,6.5,null,0.0,0.0,0.8"),
                read(con, "SELECT * FROM GRANDTOTALTICKET ORDER BY ID", GrandTotalTicket.getSerializerRead()));
    }

    @Test
    public void aQueryWithTooFewColumnsThrowsBasicException() throws Exception {
        insert(con, "GRANDTOTAL", "a", 1.0, 2.0, 3.0, 4.0, 5.0, 6.0);
        try {
            // The query returns only two columns, so reading a later column fails inside JDBC.
            // That failure arrives here as a BasicException wrapping the SQLException.
            read(con, "SELECT ID, TOTAL FROM GRANDTOTAL", GrandTotal.getSerializerRead());
            fail("read a column that the query does not have");
        } catch (BasicException e) {
            assertTrue(e.getCause() instanceof SQLException);
        }
    }
}
