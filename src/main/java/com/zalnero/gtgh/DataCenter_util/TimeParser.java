/*
 * Small time helpers: rounding seconds up to minutes, finding the number of days in a month, and
 * describing the gap between two dates as a "days, hours or minutes ago" phrase.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.util.Calendar;
import java.util.Date;

public class TimeParser {
	
    public static int SecondToMinute(int Second)
    {

                int minutes = Second / 60; //整除
                // Any remainder rounds up: 61 seconds gives 2 and 120 gives 2.
                if (minutes * 60 == Second) //判断是否为整分钟，是：直接返回；否：分钟加1
                {
                    return minutes;
                }
                else
                {
                    return (minutes + 1);
                }
    }
    
    //某一月的天数
    public static int GetMonthLastDate(int year,int month){
    	
        // 先把日设为1，避免当天是29、30、31日时滚到下个月
        Calendar cal = Calendar.getInstance();  
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.YEAR, year);  
        // Calendar months start at zero, so the argument is taken as 1 to 12. Month 2 of a leap
        // year gives 29.
        cal.set(Calendar.MONTH, month - 1);  
        int maxDate = cal.getActualMaximum(Calendar.DATE);      
        return maxDate;
    }
    
    
    public static String DateDiff(Date DateTime1,Date DateTime2){
    	String result="";
    	 // Measured as second minus first, so the second date is the later one.
    	 Long dateDiff=DateTime2.getTime()-DateTime1.getTime();
    	 if(dateDiff<0)
    	 {
    		 return "第二个时间小于第一个时间";
    	 }
    	 else if(dateDiff>86400000){
    		//天
    		 long day=dateDiff/86400000;
    		 result=day+"天前"; 		 
    	 }
    	 else if(dateDiff>3600000){
    		 //小时
    		 long hour=dateDiff/3600000;
    		 result=hour+"小时前"; 
    	 }
    	 else
    	 {
    		//分钟 
    		 long Minutes=dateDiff/60000;
    		 result=Minutes+"分钟前";
    	 }
    	 return result;
    }
}
