/*
 * Around-advice that writes a begin line and an end line to log4j around each intercepted method
 * call.
 */
package com.zalnero.gtgh.DataCenter_util;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;

public class LogInterceptor implements MethodInterceptor {

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		//添加logger
		Logger loger = Logger.getLogger(this.getClass());
		loger.info("--Log By DevUser -------------");
		loger.info(invocation.getMethod()+":BEGIN---------");
		// If proceed throws, the END lines are not written and the exception passes to the caller
		// unchanged.
		Object obj=invocation.proceed();
		loger.info(invocation.getMethod()+":END!----------");
		loger.info("-----------------------------------------");
		return obj;
	}

}
