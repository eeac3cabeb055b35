/*
 * Converts between Date and epoch seconds. The int pair truncates to whole seconds, so
 * ConvertDateTimeInt turns 1999 ms into 1. The double pair keeps fractions of a second.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.text.ParseException;
import java.util.Date;

public class DateTimeHelper {
    public static Date GetTime(String timeStamp) throws ParseException{
        // The input is read as whole seconds, e.g. "1" becomes 1000 ms; a non-numeric string
        // throws NumberFormatException.
        Long timeStampLong=Long.parseLong(timeStamp)*1000;
        java.util.Date date = new java.util.Date(timeStampLong);
        return date;
    }
    public static int ConvertDateTimeInt(Date time){
        // 毫秒转为秒，与GetTime读取的单位一致
        int times=(int)(time.getTime()/1000);
        return times;
    }
    static double ToTimestamp(Date value){

        // 返回秒，与ConvertTimestamp读取的单位一致
        double times=value.getTime()/1000.0;
        return times;
    }

    static Date ConvertTimestamp(double timestamp){
        // Rounded to the nearest millisecond, e.g. 0.0016 s gives 2 ms.
        Long timeStampLong=Math.round((timestamp*1000));
        java.util.Date date = new java.util.Date(timeStampLong);
        return date;
    }
}
