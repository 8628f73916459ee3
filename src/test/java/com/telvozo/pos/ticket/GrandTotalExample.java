/*
 * Runnable demo of the loading path. It builds both tables in a fresh in-memory H2 database,
 * inserts sample rows and reads each table back through its class's SerializerRead. It then prints
 * each object's string. The test class reuses createTables, insert and read, so their behaviour is
 * shared by both.
 */
package com.telvozo.pos.ticket;

import com.telvozo.basic.BasicException;
import com.telvozo.data.loader.JDBCDataRead;
import com.telvozo.data.loader.SerializerRead;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads two running-totals rows and two ticket rows from an H2 database in memory and prints each.
 */
public class GrandTotalExample {

    public static void main(String[] args) throws Exception {
        // An unnamed H2 in-memory database is private to this connection and is gone once
        // try-with-resources closes it, so every run starts from empty tables.
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:")) {
            createTables(con);
            insert(con, "GRANDTOTAL", "day-1", 120.5, 120.5, 5120.5, 0.0, 2.5, 15.0);
            insert(con, "GRANDTOTAL", "day-2", 80.0, 200.5, 5200.5, 1.0, 0.0, 12.0);
            insert(con, "GRANDTOTALTICKET", "t-1", "D0001", Timestamp.valueOf("2026-12-15 09:30:00"),
                    25.0, 5145.5, "1 coffee", 0.0, 2.5, 0.0);
            insert(con, "GRANDTOTALTICKET", "t-2", "D0002", Timestamp.valueOf("2026-12-15 18:05:12"),
                    95.5, 5241.0, "2 lunches", 0.0, 0.0, 15.9);
            // ORDER BY ID makes the line order repeatable; ticket lines are appended after the
            // running-totals lines in the same list.
            List<String> lines = read(con, "SELECT * FROM GRANDTOTAL ORDER BY ID", GrandTotal.getSerializerRead());
            lines.addAll(read(con, "SELECT * FROM GRANDTOTALTICKET ORDER BY ID", GrandTotalTicket.getSerializerRead()));
            for (String line : lines) {
                System.out.println(line);
            }
        }
    }

    /**
     * Creates the running-totals table (7 columns) and the ticket table (9 columns), each in its
     * class's constructor order.
     */
    static void createTables(Connection con) throws SQLException {
        // Column order matters because insert binds values by position, not by column name.
        con.createStatement().execute("CREATE TABLE GRANDTOTAL (ID VARCHAR(20), TOTAL DOUBLE, CUMUL DOUBLE,"
                + " CUMULPERPETUAL DOUBLE, TVA5 DOUBLE, TVA10 DOUBLE, TVA20 DOUBLE)");
        con.createStatement().execute("CREATE TABLE GRANDTOTALTICKET (ID VARCHAR(20), NUM_DOC VARCHAR(20),"
                + " TIMESTAMPGDH TIMESTAMP, CUMUL DOUBLE, CUMULPERPETUAL DOUBLE, TICKET VARCHAR(200),"
                + " TVA5 DOUBLE, TVA10 DOUBLE, TVA20 DOUBLE)");
    }

    static void insert(Connection con, String table, Object... values) throws SQLException {
        // One placeholder per value: the seven running-totals values give "?" plus six ", ?", and
        // the nine ticket values give nine marks.
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < values.length; i++) {
            marks.append(", ?");
        }
        PreparedStatement ps = con.prepareStatement("INSERT INTO " + table + " VALUES (" + marks + ")");
        for (int i = 0; i < values.length; i++) {
            // JDBC parameters count from 1, hence i + 1; setObject passes strings, doubles,
            // Timestamps and null to H2 unchanged.
            ps.setObject(i + 1, values[i]);
        }
        ps.executeUpdate();
    }

    /**
     * Reads every row of the query with the serializer and returns each object's line.
     */
    static List<String> read(Connection con, String sql, SerializerRead serializer)
            throws SQLException, BasicException {
        ResultSet rs = con.createStatement().executeQuery(sql);
        List<String> lines = new ArrayList<>();
        // Each pass wraps the same result set, so the serializer reads only the row that next has
        // just moved to. A BasicException from any column stops the whole read.
        while (rs.next()) {
            lines.add(serializer.readValues(new JDBCDataRead(rs)).toString());
        }
        return lines;
    }
}
