/*
 * dom4j XMLWriter subclass that writes its own XML declaration, with a caller-chosen version and
 * an optional standalone attribute; everything else is written by XMLWriter.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * 覆盖XMLWriter，实现DC所需的特有格式输出
 */
public class ZalneRoWriter extends XMLWriter {

	/**
	 * These are defaults only; the constructor overwrites both fields with the values passed in.
	 */
	private String version = "1.0";
	private String standalone = "";

	public ZalneRoWriter(OutputStream out, OutputFormat format,
			String version, String standalone)
			throws UnsupportedEncodingException {
		super(out, format);
		this.version = version;
		this.standalone = standalone;
	}

	protected void writeDeclaration() throws IOException {
		OutputFormat format = this.getOutputFormat();
		String encoding = format.getEncoding();

		if (!format.isSuppressDeclaration()) {
			writer.write("<?xml version=\"" + version + "\"");
			// "UTF8" is normalised to the standard name UTF-8; any other encoding is written as
			// given.
			if (encoding.equals("UTF8")) {
				if (!format.isOmitEncoding()) {
					writer.write(" encoding=\"UTF-8\"");
				}
			} else {
				if (!format.isOmitEncoding()) {
					writer.write(" encoding=\"" + encoding + "\"");
				}
			}
			// standalone is written, lowercased, only when it is yes or no in any case, so "YES"
			// gives standalone="yes". Any other value, including "", leaves the attribute out.
			if (standalone.equalsIgnoreCase("yes")
					|| standalone.equalsIgnoreCase("no")) {
				writer.write(" standalone=\"" + standalone.toLowerCase() + "\"");
			}
			writer.write("?>");
			if (format.isNewLineAfterDeclaration()) {
				println();
			}
		}
	}
}
