package com.zalnero.gtgh.DataCenter_util;

import java.text.ParseException;
import java.util.Date;

public class DateTimeHelper {
    public static Date GetTime(String timeStamp) throws ParseException{
        // The input is read as whole seconds, e.g. \"1\" becomes 1000 ms; a non-numeric string
        // throws NumberFormatException.
        Long timeStampLong=Long.parseLong(timeStamp)*1000;
        java.util.Date date = new java.util.Date(timeStampLong);
        return date;
    }
    public static int ConvertDateTimeInt(Date time){
        // Narrowing milliseconds to int keeps only the low 32 bits, so current-era times come out
        // wrapped.
        int times=(int)time.getTime();
        return times;
    }
    static double ToTimestamp(Date value){

        // This returns milliseconds, while ConvertTimestamp expects seconds, so the two are not
        // inverses.
        double times=value.getTime();
        return times;
    }

    static Date ConvertTimestamp(double timestamp){
        Long timeStampLong=Math.round((timestamp*1000));
        java.util.Date date = new java.util.Date(timeStampLong);
        return date;
    }
}
