/*
 * Checks HashMapSet as a key-value map with Add, Remove, Contains and TryGetValue, and as a set of
 * its keys for union, intersection, symmetric difference and difference against another set.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class HashMapSetTest {

	/**
	 * Fills a fresh map through both Add forms, key with value and entry, so each test starts from
	 * a=1 and b=2.
	 */
	private HashMapSet<String, Integer> map() {
		HashMapSet<String, Integer> m = new HashMapSet<String, Integer>();
		m.Add("a", 1);
		m.Add(new SimpleEntry<String, Integer>("b", 2));
		return m;
	}

	private static Set<String> set(String... keys) {
		return new HashSet<String>(Arrays.asList(keys));
	}

	@Test
	public void addsFindsAndRemovesByKey() {
		HashMapSet<String, Integer> m = map();
		assertTrue(m.ContainsKey("a"));
		assertEquals(Integer.valueOf(2), m.TryGetValue("b"));
		assertNull(m.TryGetValue("c"));
		// Removing by key reports whether anything was removed, so a second call on the same key
		// returns false.
		assertTrue(m.Remove("a"));
		assertFalse(m.Remove("a"));
		assertEquals(1, m.Count());
	}

	@Test
	public void entriesMatchOnKeyAndValue() {
		HashMapSet<String, Integer> m = map();
		assertTrue(m.Contains(new SimpleEntry<String, Integer>("a", 1)));
		assertFalse(m.Contains(new SimpleEntry<String, Integer>("a", 2)));
		// An entry matches only when both key and value match; a wrong value leaves the key in
		// place.
		assertFalse(m.Remove(new SimpleEntry<String, Integer>("a", 2)));
		assertTrue(m.ContainsKey("a"));
		assertTrue(m.Remove(new SimpleEntry<String, Integer>("a", 1)));
		assertFalse(m.ContainsKey("a"));
		assertFalse(m.Remove(new SimpleEntry<String, Integer>("a", 1)));
	}

	@Test
	public void setOperationsOnKeys() {
		HashMapSet<String, Integer> m = map();
		// Operations compare the map keys {a, b} with the argument: union {a, b, c}, intersection
		// {b}, symmetric difference {a, c}, difference {a}.
		assertEquals(set("a", "b", "c"), m.Union(set("b", "c")));
		assertEquals(set("b"), m.Intersect(set("b", "c")));
		assertEquals(set("b"), m.Intersect(set("b")));
		assertEquals(set("a", "c"), m.ExclusiveOr(set("b", "c")));
		assertEquals(set("a"), m.Minus(set("b", "c")));
	}
}
