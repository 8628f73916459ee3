/*
 * Holds one row of running amounts under a string id: a total, two cumulative figures and three
 * tva values, all doubles. A row is built in one of three ways: the seven-argument constructor,
 * setters after the empty constructor, or the reader returned by getSerializerRead. toString
 * writes the same seven values back as one comma-separated line, in constructor order.
 */
package com.telvozo.pos.ticket;

import com.telvozo.basic.BasicException;
import com.telvozo.data.loader.DataRead;
import com.telvozo.data.loader.SerializerRead;

public class GrandTotal {

    private String id;
    private double total;
    private double cumul;
    private double cumulPerpetual;
    private double tva5;
    private double tva10;
    private double tva20;

    public GrandTotal(String id,
                      double total,
                      double cumul,
                      double cumulPerpetual,
                      double tva5,
                      double tva10,
                      double tva20
                    ){
        this.id=id;
        this.total=total;
        this.cumul=cumul;
        this.cumulPerpetual=cumulPerpetual;
        this.tva5=tva5;
        this.tva10=tva10;
        this.tva20=tva20;
    }
    
    /**
     * Leaves id null and every amount at 0.0, so setId must be called before toString, because the
     * StringBuilder(String) constructor used there throws NullPointerException on null.
     */
    public GrandTotal(){
        
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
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
        
        // Values are joined with bare commas and no quoting, and each double goes through
        // Double.toString, so id A with total 12.5 and all else zero gives
        // A,12.5,0.0,0.0,0.0,0.0,0.0.
        StringBuilder output = new StringBuilder(id); 
        output.append(",");
        output.append(total);
        output.append(",");
        output.append(cumul);
        output.append(",");
        output.append(cumulPerpetual);
        output.append(",");
        output.append(tva5);
        output.append(",");
        output.append(tva10);
        output.append(",");
        output.append(tva20);
        
        return output.toString();
    }
    
    /**
     * Each call returns a fresh reader that maps result columns 1 to 7 (1-based) onto constructor
     * arguments in declaration order, so the query must select id first and tva20 last.
     */
    public static SerializerRead getSerializerRead() {
        return new SerializerRead() {
            @Override
            public Object readValues(DataRead dr) throws BasicException {
                return 
                new GrandTotal(
                        dr.getString(1),
                        dr.getDouble(2),
                        dr.getDouble(3),
                        dr.getDouble(4),
                        dr.getDouble(5),
                        dr.getDouble(6),
                        dr.getDouble(7));
            }
        };
    }
}
