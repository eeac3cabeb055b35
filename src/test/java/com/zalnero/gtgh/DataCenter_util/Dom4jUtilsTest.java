/*
 * Exercises Dom4jUtils XPath lookups on a parsed document and directly on a string, and expects
 * malformed XML to raise an unchecked exception.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.dom4j.Document;
import org.junit.Test;

public class Dom4jUtilsTest {

	private static final String XML = "<r><a>1</a><a>2</a><b id=\"x\"/></r>";

	@Test
	public void readsElementsByXPath() {
		Document doc = Dom4jUtils.createDocument(XML);
		// With two a elements, the single-result lookup returns the first one's text; a missing
		// node or a null source gives null instead of throwing.
		assertEquals("1", Dom4jUtils.getElementText(doc, "/r/a"));
		assertEquals("2", Dom4jUtils.getElementText(XML, "/r/a[2]"));
		assertNull(Dom4jUtils.getElementText(doc, "/r/c"));
		assertNull(Dom4jUtils.getElementText((String) null, "/r/a"));
		assertEquals("x", Dom4jUtils.getElement(doc, "//b").attributeValue("id"));
		assertNull(Dom4jUtils.getElement(doc, "/r/c"));
		assertEquals(2, Dom4jUtils.getElements(doc, "/r/a").size());
		// The declared UTF-8 encoding must carry non-ASCII text through unchanged.
		assertEquals("中文", Dom4jUtils.getElementText("<?xml version=\"1.0\" encoding=\"UTF-8\"?><r>中文</r>", "/r"));
	}

	@Test(expected = RuntimeException.class)
	public void malformedXmlThrowsUnchecked() {
		Dom4jUtils.createDocument("<r><a></r>");
	}
}
