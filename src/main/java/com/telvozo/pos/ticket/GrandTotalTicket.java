/*
 * Holds one row under a string id that ties a document number, a timestamp and a ticket string to
 * two cumulative amounts and three tva values. Instances come from the nine-argument constructor,
 * from setters after the empty constructor, or from the reader built by getSerializerRead.
 * toString writes all nine fields back as one comma-separated line, in the same order the reader
 * consumes them.
 */
package com.telvozo.pos.ticket;

import com.telvozo.basic.BasicException;
import com.telvozo.data.loader.DataRead;
import com.telvozo.data.loader.SerializerRead;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GrandTotalTicket {

    private String id;
    private String num_doc;
    private Date timestampGDH;
    private double cumul;
    private double cumulPerpetual;
    private String ticket;
    private double tva5;
    private double tva10;
    private double tva20;

    public GrandTotalTicket(String id,
                      String num_doc,
                      Date timestampGDH,
                      double cumul,
                      double cumulPerpetual,
                      String ticket,
                      double tva5,
                      double tva10,
                      double tva20
                    ){
        this.id=id;
        this.num_doc=num_doc;
        this.timestampGDH=timestampGDH;
        this.cumul=cumul;
        this.cumulPerpetual=cumulPerpetual;
        this.ticket=ticket;
        this.tva5=tva5;
        this.tva10=tva10;
        this.tva20=tva20;
    }
    
    /**
     * Leaves id, num_doc, timestampGDH and ticket null and every amount at 0.0, so toString fails
     * unless id and timestampGDH are set first.
     */
    public GrandTotalTicket(){
        
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getTimestampGDH() {
        return timestampGDH;
    }

    public void setTimestampGDH(Date timestampGDH) {
        this.timestampGDH = timestampGDH;
    }

    public double getCumul() {
        return cumul;
    }

    public void setCumul(double cumul) {
        this.cumul = cumul;
    }

    public double getCumulPerpetual() {
        return cumulPerpetual;
    }

    public void setCumulPerpetual(double cumulPerpetual) {
        this.cumulPerpetual = cumulPerpetual;
    }

    public double getTva5() {
        return tva5;
    }

    public void setTva5(double tva5) {
        this.tva5 = tva5;
    }

    public double getTva10() {
        return tva10;
    }

    public void setTva10(double tva10) {
        this.tva10 = tva10;
    }

    public double getTva20() {
        return tva20;
    }

    public void setTva20(double tva20) {
        this.tva20 = tva20;
    }
    

    @Override
    public String toString(){
        
        // A null num_doc or ticket is appended as the text null, while a null id makes this
        // StringBuilder constructor throw NullPointerException.
        StringBuilder output = new StringBuilder(id); 
        output.append(",");
        output.append(num_doc);
        output.append(",");
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers. It uses the default time zone and a 24-hour, zero-padded clock, and a null
        // timestamp makes format throw.
        output.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestampGDH));
        output.append(",");
        output.append(cumul);
        output.append(",");
        output.append(cumulPerpetual);
        output.append(",");
        output.append(ticket);
        output.append(",");
        output.append(tva5);
        output.append(",");
        output.append(tva10);
        output.append(",");
        output.append(tva20);
        
        return output.toString();
    }
    
    /**
     * Columns 1 to 9 map to constructor arguments in order: column 3 is read as a timestamp and
     * columns 2 and 6 as strings, so the select list must keep exactly this order.
     */
    public static SerializerRead getSerializerRead() {
        return new SerializerRead() {
            @Override
            public Object readValues(DataRead dr) throws BasicException {
                return 
                new GrandTotalTicket(
                        dr.getString(1),
                        dr.getString(2),
                        dr.getTimestamp(3),
                        dr.getDouble(4),
                        dr.getDouble(5),
                        dr.getString(6),
                        dr.getDouble(7),
                        dr.getDouble(8),
                        dr.getDouble(9));
            }
        };
    }
}
