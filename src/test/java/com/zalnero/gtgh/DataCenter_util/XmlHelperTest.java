/*
 * Exercises XmlHelper against files in a JUnit temporary folder and against XML strings. It covers
 * the name-to-path map, document creation with its declaration, and creating, updating, reading
 * and deleting nodes and attributes by XPath. Each editing call takes a file path, so each step
 * sees what earlier calls saved to disk, and their order matters. Missing files and malformed
 * strings are expected to give null rather than throw.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.dom4j.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlHelperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final XmlHelper xml = new XmlHelper();

	/**
	 * Reads the raw bytes as UTF-8 so the XML declaration can be checked exactly as written.
	 */
	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}

	@Test
	public void readsTheShippedMap() throws Exception {
		// The sample key maps to a relative path; GetXmlMapPath resolves it against the working
		// directory, and an unknown key gives null.
		assertEquals("WebContent/WEB-INF/config/sample.xml", XmlHelper.GetXmlMapValue("sample"));
		assertEquals(new File("WebContent/WEB-INF/config/sample.xml").getAbsolutePath(), xml.GetXmlMapPath("sample"));
		assertNull(XmlHelper.GetXmlMapValue("missing"));
	}

	@Test
	public void writesTheDeclarationThroughZalneRoWriter() throws Exception {
		String yes = new File(tmp.getRoot(), "yes.xml").getPath();
		String other = new File(tmp.getRoot(), "other.xml").getPath();
		// The encoding is written upper case whatever case is passed. Any casing of yes writes
		// standalone="yes", and any other value leaves standalone out.
		assertTrue(xml.CreateXmlDocument(yes, "root", "1.0", "utf-8", "YES"));
		assertTrue(xml.CreateXmlDocument(other, "root", "1.1", "UTF-8", "maybe"));
		assertTrue(read(yes), read(yes).startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"));
		assertTrue(read(other), read(other).startsWith("<?xml version=\"1.1\" encoding=\"UTF-8\"?>"));
		assertEquals("root", xml.GetXmlNodeByXpath(yes, "/root").getName());
	}

	@Test
	public void editsNodesAndAttributesByXPath() throws Exception {
		String f = new File(tmp.getRoot(), "edit.xml").getPath();
		xml.CreateXmlDocument(f, "root", "1.0", "UTF-8", "no");
		// Appends under the node at the XPath a child with text and one attribute.
		assertTrue(xml.CreateXmlNodeByXPath(f, "/root", "item", "one", "id", "1"));
		assertEquals("one", xml.GetXmlNodeByXpath(f, "/root/item").getText());
		assertEquals("1", xml.GetXmlAttribute(f, "/root/item", "id").getValue());

		// Node names match without regard to case: ITEM updates item's text to two, while other
		// does not exist yet and is created, giving two children.
		assertTrue(xml.CreateOrUpdateXmlNodeByXPath(f, "/root", "ITEM", "two"));
		assertTrue(xml.CreateOrUpdateXmlNodeByXPath(f, "/root", "other", "x"));
		assertEquals(2, xml.GetXmlNodeListByXpath(f, "/root/*").size());
		assertEquals("two", xml.GetXmlNodeByXpath(f, "/root/item").getText());

		// Attribute names also match ignoring case, so ID overwrites id while name is added.
		assertTrue(xml.CreateOrUpdateXmlAttributeByXPath(f, "/root/item", "ID", "2"));
		assertTrue(xml.CreateOrUpdateXmlAttributeByXPath(f, "/root/item", "name", "n"));
		assertEquals("2", xml.GetXmlAttribute(f, "/root/item", "id").getValue());
		assertEquals("n", xml.GetXmlAttribute(f, "/root/item", "name").getValue());

		// After id is deleted its lookup gives null; it is then added again so the delete-all step
		// removes two attributes.
		assertTrue(xml.DeleteXmlAttributeByXPath(f, "/root/item", "id"));
		assertNull(xml.GetXmlAttribute(f, "/root/item", "id"));
		assertTrue(xml.CreateOrUpdateXmlAttributeByXPath(f, "/root/item", "id", "3"));
		assertTrue(xml.DeleteAllXmlAttributeByXPath(f, "/root/item"));
		assertEquals(0, ((Element) xml.GetXmlNodeByXpath(f, "/root/item")).attributeCount());

		// Deleting a node removes it from the saved file; a file that does not exist gives null
		// for both the single and the list lookup.
		assertTrue(xml.DeleteXmlNodeByXPath(f, "/root/other"));
		assertNull(xml.GetXmlNodeByXpath(f, "/root/other"));
		assertNull(xml.GetXmlNodeByXpath(new File(tmp.getRoot(), "none.xml").getPath(), "/root"));
		assertNull(xml.GetXmlNodeListByXpath(new File(tmp.getRoot(), "none.xml").getPath(), "/root"));
	}

	@Test
	public void readsNodesFromStrings() throws Exception {
		// A single-node lookup returns the first match and a list lookup returns all matches;
		// malformed XML gives null for both.
		assertEquals("t", xml.GetXmlNodeFromXmlStr("<a><b>t</b><b>u</b></a>", "/a/b").getText());
		assertEquals(2, xml.GetXmlNodeListFromXmlStr("<a><b>t</b><b>u</b></a>", "/a/b").size());
		assertNull(xml.GetXmlNodeFromXmlStr("<a><b></a>", "/a/b"));
		assertNull(xml.GetXmlNodeListFromXmlStr("<a><b></a>", "/a/b"));
	}
}
