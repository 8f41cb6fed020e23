/*
 * Tests the console menu of start by feeding typed lines through a replaced System.in and
 * capturing System.out. The menu runs in this JVM for inputs that end without System.exit. Inputs
 * that reach the exiting branch run in a child JVM instead, so the exit cannot stop the test
 * runner.
 */
package Workshop1;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class startTest {

	// Runs start.main with the given keyboard input and returns what it printed.
	private String run(String typed) {
		// The original streams are kept and restored in finally, so a failing main cannot leave
		// later tests reading from an exhausted byte array or printing into a buffer.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			start.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	// The language prompt's exit calls System.exit, so it runs in a child JVM.
	private String runChild(String typed) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The classpath is the directory or jar that start was loaded from. Going through toURI
		// decodes escaped characters such as spaces in the path.
		String classes = new File(start.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		Process p = new ProcessBuilder(java, "-cp", classes, "Workshop1.start").redirectErrorStream(true).start();
		p.getOutputStream().write(typed.getBytes(UTF_8));
		// Closing the child's stdin gives its reader end of stream after the typed lines instead
		// of leaving it waiting for more input.
		p.getOutputStream().close();
		// All output is read before waitFor, so a child that fills the pipe cannot block forever.
		String printed = new String(p.getInputStream().readAllBytes(), UTF_8);
		assertEquals(0, p.waitFor());
		return printed;
	}

	@Test
	public void languageChoice() throws Exception {
		// The first line picks the language, English for 1 and Lithuanian for 2, and the prompt
		// text shows which one took effect.
		assertTrue(run("1\n9\n").contains("Select Use-Case"));
		assertTrue(run("2\n9\n").contains("Pasirinkite Use-Case"));
		assertTrue(runChild("3\n").endsWith("Exiting...\n"));
		assertTrue(runChild("x\n").endsWith("Exiting...\n"));
	}

	@Test
	public void useCaseMenuGreetsAndComesBack() {
		String printed = run("1\n1\n2\n9\n");
		assertTrue(printed.contains("Hello from UC1!\n"));
		// The UC2 greeting must come after the last UC1 greeting, so the choices ran in the order
		// typed.
		assertTrue(printed.indexOf("Hello from UC2!\n") > printed.lastIndexOf("Hello from UC1!"));
		// Three prompts are expected: one after the language choice and one after each greeting.
		assertEquals(3, printed.split("Select Use-Case").length - 1);
		assertTrue(run("2\n2\n9\n").contains("Labas iš UC2!\n"));
	}

	@Test
	public void leavingTheMenuPrintsTheLanguagesExitText() {
		assertTrue(run("1\n7\n").endsWith("Exiting...\n"));
		assertTrue(run("2\n1\nabc\n").endsWith("Išeinu...\n"));
	}
}
