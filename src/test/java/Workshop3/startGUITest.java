/*
 * Drives the startGUI window through its real Swing components. start writes the input files,
 * launches main, picks the live startGUI frame and collects every nested component into parts. The
 * other helpers type into text fields, click buttons by label and read the status label. List
 * contents are checked by clicking Write and reading teachers.dat back with Workshop2's fileIO.
 * close disposes the frame after each test.
 */
package Workshop3;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import Workshop2.fileIO;

// Drives the real window under a display (xvfb-run in CI), in surefire's scratch working
// directory, never over the root's teachers.txt.
public class startGUITest {

	/**
	 * Teacher records are in the comma-separated "name, last name, email, room" form that both
	 * files use.
	 */
	private static final String JONAS = "Jonas, Jonaitis, jj@vu.lt, 101";
	private static final String ANN = "Ann, Lee, al@vu.lt, 7";

	/**
	 * Components are stored in depth-first walk order. type and load depend on that order to reach
	 * the right fields and text area.
	 */
	private final List<Component> parts = new ArrayList<Component>();
	private Frame frame;

	// Writes the given files (a null list leaves the file out), starts the program and walks its window.
	private void start(List<String> txt, List<String> dat) throws Exception {
		// Both files are removed first, so leftovers from an earlier test cannot decide which file
		// startup loads.
		new File("teachers.txt").delete();
		new File("teachers.dat").delete();
		if (txt != null) {
			Files.write(new File("teachers.txt").toPath(), txt, UTF_8);
		}
		if (dat != null) {
			new fileIO().writeToBinFile(new ArrayList<String>(dat));
		}
		startGUI.main(new String[0]);
		// The empty task returns only after tasks already queued on the event thread have run, so
		// the window is built before it is searched.
		SwingUtilities.invokeAndWait(() -> {});
		// Frames from earlier tests stay in getFrames but are no longer displayable once disposed,
		// so only a live window can match.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof startGUI && f.isDisplayable()) {
				frame = f;
			}
		}
		assertEquals("Teacher GUI", frame.getTitle());
		// parts is cleared because one test can call start several times.
		parts.clear();
		walk(((startGUI) frame).getContentPane());
	}

	private void walk(Container c) {
		for (Component part : c.getComponents()) {
			parts.add(part);
			if (part instanceof Container) {
				walk((Container) part);
			}
		}
	}

	@After
	public void close() throws Exception {
		// Disposing makes the frame non-displayable, which keeps the next start from picking it
		// up.
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	private <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component part : parts) {
			if (type.isInstance(part)) {
				found.add(type.cast(part));
			}
		}
		return found;
	}

	// Fills name, last name, email and classroom in that order.
	private void type(String... values) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 4; i++) {
				// Exactly four values are needed. The first four text fields in walk order receive
				// name, last name, email and classroom.
				all(JTextField.class).get(i).setText(values[i]);
			}
		});
	}

	private List<String> fields() {
		List<String> texts = new ArrayList<String>();
		for (JTextField field : all(JTextField.class)) {
			texts.add(field.getText());
		}
		return texts;
	}

	private void click(String text) throws Exception {
		for (AbstractButton button : all(AbstractButton.class)) {
			if (button.getText().equals(text)) {
				// The event is dispatched as a raw MOUSE_CLICKED, so it reaches the button's
				// mouseClicked listeners rather than the action listeners that doClick would fire.
				SwingUtilities.invokeAndWait(() -> button.dispatchEvent(
						new MouseEvent(button, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
			}
		}
	}

	private String status() {
		for (JLabel label : all(JLabel.class)) {
			if (label.getText().startsWith("Status:")) {
				return label.getText();
			}
		}
		// null makes a caller's assertEquals fail when no status label exists.
		return null;
	}

	private String load() throws Exception {
		click("Load");
		// The first text area in walk order is where Load prints the list.
		return all(JTextArea.class).get(0).getText();
	}

	// The list in memory, as Write saves it.
	private List<String> saved() throws Exception {
		click("Write");
		// Write must report success before the file is read, otherwise a stale file could satisfy
		// the check.
		assertEquals("Status: Teachers written to Binary file!", status());
		return new fileIO().restoreFromBinFile();
	}

	@Test
	public void startUpLoadsBinaryElseTextElseNothing() throws Exception {
		// With both files present the binary one wins, so the list holds JONAS and not the text
		// file's ANN.
		start(Arrays.asList(ANN), Arrays.asList(JONAS));
		assertEquals("Status: Loaded from Binary file", status());
		assertEquals(Arrays.asList(JONAS), saved());
		close();
		start(Arrays.asList(ANN), null);
		assertEquals("Status: Loaded from Text file", status());
		assertEquals(Arrays.asList(ANN), saved());
		close();
		start(null, null);
		assertEquals("Status: Binary and Text files do not exist", status());
		assertEquals("", load());
	}

	@Test
	public void addNeedsAllFourFields() throws Exception {
		start(null, Arrays.asList(JONAS));
		type("Ann", "Lee", "al@vu.lt", "7");
		click("Add");
		assertEquals("Status: New teacher added!", status());
		// A successful add clears all four fields.
		assertEquals(Arrays.asList("", "", "", ""), fields());
		// An email of a single space counts as empty, so the add is rejected and Eve never reaches
		// the list.
		type("Eve", "Ray", " ", "9");
		click("Add");
		assertEquals("Status: One or more of the fields is empty!", status());
		assertEquals(Arrays.asList(JONAS, ANN), saved());
	}

	@Test
	public void loadShowsOneBlockATeacher() throws Exception {
		start(Arrays.asList(JONAS, ANN), null);
		assertEquals("Name: Jonas\nLast name: Jonaitis\nEmail: jj@vu.lt\nClassroom: 101\n*********\n"
				+ "Name: Ann\nLast name: Lee\nEmail: al@vu.lt\nClassroom: 7\n*********\n", load());
		assertEquals("Status: Teachers loaded!", status());
	}

	@Test
	public void writeSavesTheListToTheBinaryFile() throws Exception {
		start(Arrays.asList(JONAS, ANN), null);
		new File("teachers.dat").delete();
		assertEquals(Arrays.asList(JONAS, ANN), saved());
	}

	@Test
	public void findByNameElseLastNameElseEmail() throws Exception {
		start(Arrays.asList(JONAS, ANN), null);
		// Lowercase "ann" finds Ann, so the name match ignores case. The first non-empty field
		// among name, last name and email picks the criterion, and the form is refilled with the
		// match.
		type("ann", "", "", "");
		click("Find");
		assertEquals("Status: Using name as search criteria!", status());
		assertEquals(Arrays.asList("Ann", "Lee", "al@vu.lt", "7"), fields());
		type("", "Jonaitis", "", "");
		click("Find");
		assertEquals("Status: Using last name as search criteria!", status());
		assertEquals(Arrays.asList("Jonas", "Jonaitis", "jj@vu.lt", "101"), fields());
		type("", "", "al@vu.lt", "");
		click("Find");
		assertEquals("Status: Using email as search criteria", status());
		assertEquals(Arrays.asList("Ann", "Lee", "al@vu.lt", "7"), fields());
	}

	@Test
	public void editReplacesTheFoundTeacher() throws Exception {
		start(Arrays.asList(JONAS, ANN), null);
		type("Eve", "Ray", "er@vu.lt", "9");
		// Edit before any Find fails even with all fields filled.
		click("Edit");
		assertTrue(status().endsWith(" not edited. Maybe not found?"));
		type("Jonas", "", "", "");
		click("Find");
		type("Jonas", "Jonaitis", "jj@vu.lt", "");
		click("Edit");
		assertEquals("Status: Some fields are empty", status());
		type("Jonas", "Jonaitis", "jj@vu.lt", "205");
		click("Edit");
		assertEquals("Status: Teacher Jonas edited", status());
		type("Jonas", "Jonaitis", "jj@vu.lt", "301");
		click("Edit");
		// A second edit after the first still applies to the same teacher. The edited record ends
		// up after Ann, at the end of the list.
		assertEquals(Arrays.asList(ANN, "Jonas, Jonaitis, jj@vu.lt, 301"), saved());
	}

	@Test
	public void deleteRemovesTheFoundTeacher() throws Exception {
		start(Arrays.asList(JONAS, ANN), null);
		click("Delete");
		assertEquals("Status: Cannot proceed. Some fields are empty", status());
		type("Jonas", "Jonaitis", "jj@vu.lt", "101");
		// Matching fields alone are not enough: Delete needs a prior successful Find.
		click("Delete");
		assertTrue(status().endsWith(" not deleted. Maybe not found?"));
		click("Find");
		type("Nobody", "", "", "");
		// A failed Find cancels the earlier match, so the next Delete fails again.
		click("Find");
		type("Jonas", "Jonaitis", "jj@vu.lt", "101");
		click("Delete");
		assertTrue(status().endsWith(" not deleted. Maybe not found?"));
		type("", "Jonaitis", "", "");
		click("Find");
		click("Delete");
		assertEquals("Status: Teacher Jonaitis deleted", status());
		assertEquals(Arrays.asList("", "", "", ""), fields());
		// After a deletion the same record cannot be deleted again without a new Find.
		type("Jonas", "Jonaitis", "jj@vu.lt", "101");
		click("Delete");
		assertTrue(status().endsWith(" not deleted. Maybe not found?"));
		assertEquals(Arrays.asList(ANN), saved());
	}

	@Test
	public void clearEmptiesTheList() throws Exception {
		start(Arrays.asList(JONAS, ANN), null);
		type("Ann", "", "", "");
		click("Find");
		// Clear empties the list, so Load shows nothing.
		click("Clear");
		assertEquals("", load());
		type("Eve", "Ray", "er@vu.lt", "9");
		click("Add");
		type("Ann", "Lee", "al@vu.lt", "7");
		click("Add");
		type("Eve", "Ray", "er@vu.lt", "9");
		// The Find made before Clear does not let Delete remove Eve afterwards, so both added
		// teachers survive in the order added.
		click("Delete");
		assertEquals(Arrays.asList("Eve, Ray, er@vu.lt, 9", ANN), saved());
	}
}
