/*
 * Checks that start reads teacher lines from teachers.txt, saves them to teachers.dat and prints
 * each teacher as a labelled block. It also checks that start prints only "Nop." when the text
 * file is missing.
 */
package Workshop2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

// Runs in surefire's scratch working directory (target/test-work), never over the root's files.
public class startTest {

	private String run() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			start.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	@Test
	public void teachersRoundTripThroughTheBinaryFile() throws Exception {
		Files.write(new File("teachers.txt").toPath(), Arrays.asList("Jonas, Jonaitis, jj@vu.lt, 101", "Ann, Lee, al@vu.lt, 7"), UTF_8);
		// Deleting the old binary file means the restore below can only pass on what this run
		// wrote.
		new File("teachers.dat").delete();
		assertEquals("Name: Jonas\nLast name: Jonaitis\nEmail: jj@vu.lt\nRoom number: 101\n\n"
				+ "Name: Ann\nLast name: Lee\nEmail: al@vu.lt\nRoom number: 7\n\n", run());
		// Reading the binary file back gives the same comma-separated lines, in the same order, as
		// the text file.
		assertEquals(Arrays.asList("Jonas, Jonaitis, jj@vu.lt, 101", "Ann, Lee, al@vu.lt, 7"), new fileIO().restoreFromBinFile());
	}

	@Test
	public void noTextFilePrintsNop() {
		new File("teachers.txt").delete();
		assertEquals("Nop.\n", run());
	}
}
