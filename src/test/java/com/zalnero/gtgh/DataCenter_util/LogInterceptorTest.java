/*
 * Wraps an ArrayList in a Spring AOP proxy advised by LogInterceptor. It checks that a call
 * through the proxy returns the real result, while the interceptor logs a BEGIN line before an
 * END! line for the called method.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

public class LogInterceptorTest {

	@SuppressWarnings("unchecked")
	@Test
	public void proxiedCallReturnsTheTargetResultBetweenBeginAndEnd() {
		// The proxy is used through the List interface, and the expected log names
		// java.util.List.get(int).
		ProxyFactory factory = new ProxyFactory(new ArrayList<String>(Arrays.asList("a", "b", "c")));
		factory.addAdvice(new LogInterceptor());
		List<String> proxy = (List<String>) factory.getProxy();

		StringWriter out = new StringWriter();
		WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), out);
		// The appender goes on the interceptor's own class logger, and is removed in finally so
		// later tests are unaffected.
		Logger.getLogger(LogInterceptor.class).addAppender(appender);
		try {
			assertEquals("b", proxy.get(1));
		} finally {
			Logger.getLogger(LogInterceptor.class).removeAppender(appender);
		}
		String log = out.toString();
		int begin = log.indexOf("java.util.List.get(int):BEGIN");
		int end = log.indexOf("java.util.List.get(int):END!");
		assertTrue(log, begin >= 0 && end > begin);
	}
}
