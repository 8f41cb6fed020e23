/*
 * Unit tests for myArrayList, an int list with add, removal, replacement, sorting and size or sum
 * comparison. They also check start.main, which is expected to print the list with the larger sum.
 * of builds a test list by adding values one at a time to a new myArrayList(1, 2).
 */
package Workshop4;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class myArrayListTest {

	private static myArrayList of(int... values) {
		myArrayList list = new myArrayList(1, 2);
		for (int v : values) {
			list.add(v);
		}
		return list;
	}

	@Test
	public void startPrintsTheListWithTheLargerSum() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so the printed text can be
		// compared exactly.
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			start.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("[4, 9, 9]\n", printed.toString(UTF_8));
	}

	@Test
	public void addGrowsWhenFull() {
		myArrayList list = new myArrayList(0, 2);
		assertTrue(list.isEmpty());
		assertEquals("[]", list.toString());
		list.add(4);
		list.add(9);
		list.add(7);
		assertFalse(list.isEmpty());
		assertEquals(3, list.size());
		// get is zero-based: index 2 is the third value added, 7.
		assertEquals(7, list.get(2));
		assertEquals("[4, 9, 7]", list.toString());
		myArrayList one = new myArrayList(1, 1);
		one.add(4);
		one.add(9);
		assertEquals("[4, 9]", one.toString());
	}

	@Test
	public void removeLastElement() {
		myArrayList list = of(4, 9);
		assertEquals(9, list.removeLastElement());
		assertEquals("[4]", list.toString());
		assertEquals(4, list.removeLastElement());
		// Removing from an empty list returns Integer.MAX_VALUE instead of throwing.
		assertEquals(Integer.MAX_VALUE, list.removeLastElement());
		assertTrue(list.isEmpty());
	}

	@Test
	public void changeReplacesTheFirstMatchesOnly() {
		myArrayList list = of(9, 4, 9, 9);
		// change(9, 1, 2) replaces only the first two 9s with 1 and returns true. The third 9
		// stays.
		assertTrue(list.change(9, 1, 2));
		assertEquals("[1, 4, 1, 9]", list.toString());
	}

	@Test
	public void sortAscending() {
		myArrayList list = of(5, 3, 9, 1, 3);
		list.sort();
		assertEquals("[1, 3, 3, 5, 9]", list.toString());
	}

	@Test
	public void compareSize() {
		myArrayList small = of(100);
		myArrayList big = of(1, 2);
		// compareSize returns the longer list whichever list is the receiver. Lists of equal
		// length give null.
		assertSame(big, small.compareSize(big));
		assertSame(big, big.compareSize(small));
		assertNull(small.compareSize(of(5)));
	}

	@Test
	public void sumAndCompareSum() {
		myArrayList small = of(1, 2, 3);
		myArrayList big = of(10);
		assertEquals(6, small.sum());
		// The sums here are 6 and 10, so the list holding 10 is returned either way.
		assertSame(big, small.compareSum(big));
		assertSame(big, big.compareSum(small));
		// Equal sums, 6 and 6, give null.
		assertNull(small.compareSum(of(6)));
	}
}
