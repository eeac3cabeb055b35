/*
 * Checks JsonHelper conversions: beans to JSON, strings to JSON objects and arrays, a Rows and
 * Total wrapper for grid data, and XML to JSON and back.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class JsonHelperTest {

	/**
	 * A getter-only bean, so serialization finds the name and qty properties through its getters.
	 */
	public static class Item {
		private final String name;
		private final int qty;
		public Item(String name, int qty) { this.name = name; this.qty = qty; }
		public String getName() { return name; }
		public int getQty() { return qty; }
	}

	@Test
	public void objectsAndStringsBecomeJson() throws Exception {
		String one = JsonHelper.ObjectToJSON(new Item("a", 1));
		// A single object is serialized as a one-element array; the contents are compared as
		// parsed JSON, so key order does not matter.
		assertTrue(one, one.startsWith("[{") && one.endsWith("}]"));
		assertEquals(JSONArray.fromObject("[{\"name\":\"a\",\"qty\":1}]"), JSONArray.fromObject(one));
		assertEquals(2, JsonHelper.String2JSONObject("{\"a\":2}").getInt("a"));
		assertEquals("y", JsonHelper.String2JSONArray("[\"x\",\"y\"]").getString(1));
		// The total is passed in separately rather than counted: two rows, Total 5.
		String grid = new JsonHelper().GetJSONForLigerGrid(Arrays.asList(new Item("a", 1), new Item("b", 2)), 5);
		assertEquals(JSONObject.fromObject("{\"Rows\":[{\"name\":\"a\",\"qty\":1},{\"name\":\"b\",\"qty\":2}],\"Total\":5}"),
				JSONObject.fromObject(grid));
	}

	@Test
	public void convertsBetweenXmlAndJson() {
		// Attributes become keys prefixed with @, and element text beside them becomes #text; leaf
		// values stay strings.
		assertEquals("{\"a\":\"1\",\"b\":{\"@x\":\"2\",\"#text\":\"t\"}}",
				JsonHelper.xml2Json("<o><a>1</a><b x=\"2\">t</b></o>"));
		String xml = JsonHelper.Json2Xml("{\"a\":1,\"b\":\"x\"}");
		// Converting back wraps the fields in an o root and tags each one with its JSON type.
		assertTrue(xml, xml.contains("<o><a type=\"number\">1</a><b type=\"string\">x</b></o>"));
	}
}
