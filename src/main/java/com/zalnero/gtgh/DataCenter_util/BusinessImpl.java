/*
 * Static logging front end over one log4j Logger for this class, with a String overload and an
 * Exception overload for each level. Debug and Info first check whether their level is enabled
 * and, if it is not, print a fixed notice to standard output. Error and Warn hand every call
 * straight to log4j, which applies its own level filter.
 */
package com.zalnero.gtgh.DataCenter_util;

import org.apache.log4j.Logger;

/**
 * 业务实现
 */
public class BusinessImpl {

    private static Logger logger = Logger.getLogger(BusinessImpl.class);

    /**
     * 写入DEBUG日志
     * @param strMsg
     */
    public static void Debug(String strMsg){
        if (logger.isDebugEnabled()) {
            logger.debug(strMsg);
        }
        else{
            System.out.println("写入DEBUG日志失败");
        }
    }
    public static void Debug(Exception oEx){
        if (logger.isDebugEnabled()) {
            // The Exception overloads log getMessage as the text and pass the exception itself as
            // the throwable, so its stack trace is attached.
            logger.debug(oEx.getMessage(),oEx);
        }
        else{
            System.out.println("写入DEBUG日志失败");
        }
    }

    /**
     * 写入INFO日志
     * @param strMsg
     */
    public static void Info(String strMsg){
        if (logger.isInfoEnabled()) {
            logger.info(strMsg);
        }
        else{
            System.out.println("写入INFO日志失败");
        }
    }
    public static void Info(Exception oEx){
        if (logger.isInfoEnabled()) {
            logger.info(oEx.getMessage(),oEx);
        }
        else{
            System.out.println("写入INFO日志失败");
        }
    }

    /**
     * 写入ERROR日志
     * @param strMsg
     */
    public static void Error(String strMsg){
        logger.error(strMsg);
    }
    public static void Error(Exception oEx){
        logger.error(oEx.getMessage(),oEx);
    }


    /**
     * 写入WARN日志
     * @param strMsg
     */
    public static void Warn(String strMsg){
        logger.warn(strMsg);
    }
    public static void Warn(Exception oEx){
        logger.warn(oEx.getMessage(),oEx);
    }
}
