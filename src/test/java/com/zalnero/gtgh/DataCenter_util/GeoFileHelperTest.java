/*
 * Drives GeoFileHelper through directory, file-name, file-content and copy-and-move operations
 * inside a JUnit temporary folder, so each test starts empty and nothing outlives it. Paths are
 * built by path, and files are created by write, which makes parent directories first. Later
 * assertions in each test rely on the files that earlier steps made or removed, so the order of
 * steps matters. Null and blank inputs are expected to give false or empty strings rather than
 * throw.
 */
package com.zalnero.gtgh.DataCenter_util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GeoFileHelperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Resolves a relative name under the temporary root; it creates nothing.
	 */
	private String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	/**
	 * Parent folders are made first so nested names like a/b/f.txt work without a prior CreateDir;
	 * the full path is returned for later calls.
	 */
	private String write(String name, String content) throws Exception {
		new File(path(name)).getParentFile().mkdirs();
		GeoFileHelper.WriteFile(path(name), content, "UTF-8");
		return path(name);
	}

	@Test
	public void folders() throws Exception {
		// Surrounding spaces are trimmed, and a second call on an existing folder returns false,
		// so true means the folder was newly made.
		assertTrue(GeoFileHelper.CreateDir(" " + path("a/b") + " "));
		assertFalse(GeoFileHelper.CreateDir(path("a/b")));
		assertFalse(GeoFileHelper.CreateDir("  "));
		assertFalse(GeoFileHelper.CreateDir(null));
		assertTrue(GeoFileHelper.IsExistDirectory(path("a/b")));
		// At this point a holds only the empty folder b, so a is not empty, yet it contains no
		// file even when sub-folders are searched.
		assertTrue(GeoFileHelper.IsEmptyDirectory(path("a/b")));
		assertFalse(GeoFileHelper.IsEmptyDirectory(path("a")));
		assertFalse(GeoFileHelper.ContainFile(path("a"), true));

		String file = write("a/b/f.txt", "x");
		assertArrayEquals(new String[] { "b" }, GeoFileHelper.GetDirs(path("a")));
		assertArrayEquals(new String[] { "f.txt" }, GeoFileHelper.GetDirFiles(path("a/b")));
		// On a regular file, GetDirFiles returns null rather than an empty array.
		assertNull(GeoFileHelper.GetDirFiles(file));
		assertFalse(GeoFileHelper.IsExistDirectory(file));
		// Without the flag, or with it false, only a's own entries count, and a holds only folder
		// b; with true the file inside a/b is found.
		assertFalse(GeoFileHelper.ContainFile(path("a")));
		assertFalse(GeoFileHelper.ContainFile(path("a"), false));
		assertTrue(GeoFileHelper.ContainFile(path("a"), true));

		// The copy is recursive, so c/b/f.txt must exist with the original content.
		assertTrue(GeoFileHelper.CopyDir(path("a"), path("c")));
		assertEquals("x", GeoFileHelper.ReadFile(path("c/b/f.txt")).trim());
		// DeleteDir removes a non-empty tree, and returns false once the tree is already gone.
		assertTrue(GeoFileHelper.DeleteDir(path("a")));
		assertFalse(new File(path("a")).exists());
		assertFalse(GeoFileHelper.DeleteDir(path("a")));

		// The current directory must equal the user.dir property, and the drive list must include
		// the first filesystem root.
		assertEquals(System.getProperty("user.dir"), GeoFileHelper.GetCurrentDirectory());
		assertTrue(Arrays.asList(GeoFileHelper.GetAllDrives()).contains(File.listRoots()[0].getPath()));
	}

	@Test
	public void files() throws Exception {
		String file = write("n.txt", "hello");
		String plain = write("README", "");
		assertEquals("n.txt", GeoFileHelper.GetFileName(file, true));
		assertEquals("n", GeoFileHelper.GetFileName(file, false));
		// A name with no dot keeps its whole name and has an empty extension.
		assertEquals("README", GeoFileHelper.GetFileName(plain, false));
		assertEquals("txt", GeoFileHelper.GetFileExtension(file));
		assertEquals("", GeoFileHelper.GetFileExtension(plain));
		// The first free counter goes before the extension: n0.txt while it is free, n1.txt once
		// n0.txt exists; a path that does not exist yet comes back unchanged.
		assertEquals(path("n0.txt"), GeoFileHelper.GetNewFileFullName(file));
		write("n0.txt", "");
		assertEquals(path("n1.txt"), GeoFileHelper.GetNewFileFullName(file));
		assertEquals(path("new.txt"), GeoFileHelper.GetNewFileFullName(path("new.txt")));

		// Sizes use two decimals and steps of 1024: 5 bytes is 5.00B, 1536 is 1.50KB, 2097152 is
		// 2.00MB.
		assertEquals("5.00B", GeoFileHelper.GetFileSize(file));
		assertEquals("1.50KB", GeoFileHelper.FormetFileSize(1536));
		assertEquals("2.00MB", GeoFileHelper.FormetFileSize(2097152));
		assertTrue(GeoFileHelper.IsExistFile(file));
		assertTrue(GeoFileHelper.DeleteFile(file));
		assertFalse(GeoFileHelper.IsExistFile(file));
		assertFalse(GeoFileHelper.DeleteFile(file));
		// DeleteFile refuses a directory and returns false.
		assertFalse(GeoFileHelper.DeleteFile(tmp.getRoot().getPath()));

		assertFalse(GeoFileHelper.DeleteFile(null));
		assertEquals("", GeoFileHelper.GetFileName(null, true));
		assertEquals("", GeoFileHelper.GetNewFileFullName(null));
		assertEquals("", GeoFileHelper.GetFileExtension(null));
		assertEquals("", GeoFileHelper.GetFileSize(null));
		assertFalse(GeoFileHelper.OpenFile(null));
		assertFalse(GeoFileHelper.OpenFile(""));
	}

	@Test
	public void contents() throws Exception {
		String text = "one\ntwo 2\nthree\n";
		String src = write("src.txt", text);
		// ReadFile keeps line breaks exactly, including the final one.
		assertEquals(text, GeoFileHelper.ReadFile(src));

		GeoFileHelper.ReadAndWriteFile(src, path("copy.txt"));
		assertEquals(text, GeoFileHelper.ReadFile(path("copy.txt")));

		HashMap<String, String> replace = new HashMap<String, String>();
		// Each key is a regular expression applied to the content: t(wo|hree) becomes T and every
		// digit becomes #, so two 2 turns into T #.
		replace.put("t(wo|hree)", "T");
		replace.put("\\d", "#");
		GeoFileHelper.ReadAndWriteFile(src, path("replaced.txt"), replace);
		assertEquals("one\nT #\nT\n", GeoFileHelper.ReadFile(path("replaced.txt")));

		// Each append adds text at the end without rewriting what is already there.
		GeoFileHelper.ReadAndAppendFile(src, "four\n");
		GeoFileHelper.ReadAndAppendFile(src, "five\n");
		assertEquals(text + "four\nfive\n", GeoFileHelper.ReadFile(src));

		// The byte round trip checks that ByteStreamToFile writes back exactly the bytes
		// FileToStreamByte read.
		byte[] bytes = GeoFileHelper.FileToStreamByte(src);
		assertTrue(GeoFileHelper.ByteStreamToFile(path("bytes.bin"), bytes));
		assertArrayEquals(bytes, GeoFileHelper.FileToStreamByte(path("bytes.bin")));
	}

	@Test
	public void copiesAndMoves() throws Exception {
		// A fixed seed makes the data repeatable; the size is over twice 2097152 plus 1000, so a
		// copy done in pieces of that size needs full pieces and a partial last one.
		byte[] big = new byte[2 * 2097152 + 1000];
		new Random(7).nextBytes(big);
		String src = path("big.bin");
		GeoFileHelper.ByteStreamToFile(src, big);

		assertTrue(GeoFileHelper.CopyFile(src, path("copy.bin")));
		assertArrayEquals(big, GeoFileHelper.FileToStreamByte(path("copy.bin")));
		// Copying a missing source returns false instead of throwing.
		assertFalse(GeoFileHelper.CopyFile(path("missing.bin"), path("x.bin")));

		// forChannel takes File objects rather than paths and must produce an identical copy.
		assertTrue(GeoFileHelper.forChannel(new File(src), new File(path("channel.bin"))));
		assertArrayEquals(big, GeoFileHelper.FileToStreamByte(path("channel.bin")));

		GeoFileHelper.CreateDir(path("to"));
		// MoveFile takes a target folder, keeps the file name there and removes the source.
		assertTrue(GeoFileHelper.MoveFile(src, path("to")));
		assertFalse(GeoFileHelper.IsExistFile(src));
		assertTrue(GeoFileHelper.IsExistFile(path("to/big.bin")));
	}
}
