/*
 * Checks that every BusinessImpl logging level writes both plain messages and exception messages
 * through log4j. It captures the root logger's output in memory and searches it for the expected
 * lines.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class BusinessImplTest {

	@Test
	public void messagesAndExceptionsReachTheLogAtEachLevel() {
		StringWriter out = new StringWriter();
		// The layout prints the level, the last segment of the logger name and the message, so a
		// line like DEBUG BusinessImpl d-msg only matches if the logger is named after that class.
		WriterAppender appender = new WriterAppender(new PatternLayout("%p %c{1} %m%n"), out);
		Logger.getRootLogger().addAppender(appender);
		try {
			BusinessImpl.Debug("d-msg");
			BusinessImpl.Debug(new Exception("d-ex"));
			BusinessImpl.Info("i-msg");
			BusinessImpl.Info(new Exception("i-ex"));
			BusinessImpl.Warn("w-msg");
			BusinessImpl.Warn(new Exception("w-ex"));
			BusinessImpl.Error("e-msg");
			BusinessImpl.Error(new IllegalStateException("e-ex"));
		} finally {
			// Removing the appender in finally stops it from collecting output in later tests,
			// even if a call above throws.
			Logger.getRootLogger().removeAppender(appender);
		}
		String log = out.toString();
		// The last expected line is a stack trace header, so Error with an exception must pass the
		// throwable itself, not only its message.
		for (String line : new String[] { "DEBUG BusinessImpl d-msg", "DEBUG BusinessImpl d-ex",
				"INFO BusinessImpl i-msg", "INFO BusinessImpl i-ex", "WARN BusinessImpl w-msg",
				"WARN BusinessImpl w-ex", "ERROR BusinessImpl e-msg", "ERROR BusinessImpl e-ex",
				"java.lang.IllegalStateException: e-ex" })
			assertTrue(line, log.contains(line));
	}
}
