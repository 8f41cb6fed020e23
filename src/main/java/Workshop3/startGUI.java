/*
 * Swing window that edits an in-memory list of teacher lines, each holding name, last name, email
 * and classroom joined with ", ". At startup the list is loaded from teachers.dat through fileIO,
 * falling back to teachers.txt. Add, Edit and Delete change the list, Load shows it in the text
 * area, and Write saves it to the binary file. Find copies a matching line into the four text
 * fields and records its index in teacherID, which Edit and Delete then act on. Components are
 * placed by absolute coordinates on a panel with no layout manager.
 */
package Workshop3;

import Workshop2.fileIO;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class startGUI extends JFrame implements Serializable {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane scrollPane = null;
	private JTextArea textArea = null;
	private JLabel infoLabel = null;
	private JTextField nameTextField = null;
	private JLabel nameLabel = null;
	private JLabel lastnameLabel = null;
	private JTextField lastnameTextField = null;
	private JLabel emailLabel = null;
	private JTextField emailTextField = null;
	private JLabel classroomLabel = null;
	private JTextField classroomTextField = null;
	private JButton addButton = null;
	private JButton loadButton = null;
	private JButton writeButton = null;
	/**
	 * Static so that the static main method can set the startup status text through it; it is
	 * created in getJContentPane, so a window must exist first.
	 */
	private static JLabel statusLabel = null;
	/**
	 * The shared list that every button reads or changes; main assigns it right after the window
	 * is shown.
	 */
	private static ArrayList<String> teacherArr = null;
	static fileIO fIO = new fileIO();
	private JButton deleteButton = null;
	private JButton clearButton = null;
	private JButton editButton = null;
	private JButton findButton = null;
	/**
	 * The last search text chosen by Find, repeated in the Delete and Edit status messages.
	 */
	private String fCriteria;
	/**
	 * Index set by Find, which Delete and Edit act on. It is -1, so nothing is selected, until a Find
	 * matches, and again after a Find that matches nothing, a Delete or a Clear.
	 */
	private int teacherID = -1;

	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getScrollPane() {
		// The scroll pane wraps the text area, so getTextArea builds that first; later calls
		// return the same pane.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setBounds(new Rectangle(4, 5, 392, 164));
			scrollPane.setViewportView(getTextArea());
		}
		return scrollPane;
	}

	/**
	 * This method initializes textArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getTextArea() {
		if (textArea == null) {
			textArea = new JTextArea();
			textArea.setText("");
		}
		return textArea;
	}
	
	/**
	 * This method initializes nameTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getNameTextField() {
		if (nameTextField == null) {
			nameTextField = new JTextField();
			nameTextField.setSize(new Dimension(239, 20));
			nameTextField.setLocation(new Point(487, 34));
		}
		return nameTextField;
	}

	private JTextField getLastnameTextField() {
		if (lastnameTextField == null) {
			lastnameTextField = new JTextField();
			lastnameTextField.setSize(new Dimension(239, 20));
			lastnameTextField.setLocation(new Point(487, 59));
		}
		return lastnameTextField;
	}

	private JTextField getEmailTextField() {
		if (emailTextField == null) {
			emailTextField = new JTextField();
			emailTextField.setSize(new Dimension(239, 20));
			emailTextField.setLocation(new Point(487, 83));
		}
		return emailTextField;
	}

	private JTextField getClassroomTextField() {
		if (classroomTextField == null) {
			classroomTextField = new JTextField();
			classroomTextField.setSize(new Dimension(239, 20));
			classroomTextField.setLocation(new Point(487, 109));
		}
		return classroomTextField;
	}
	
	/**
	 * Joins the fields with ", ", the separator that Load, loadTeacher and Find split on, so a
	 * field containing ", " reads back as extra parts.
	 */
	private void addTeacher() {
		teacherArr.add(nameTextField.getText() + ", " + lastnameTextField.getText() + ", " + emailTextField.getText() + ", " + classroomTextField.getText());
	}

	private JButton getAddButton() {
		if (addButton == null) {
			addButton = new JButton();
			addButton.setText("Add");
			addButton.setSize(new Dimension(59, 24));
			addButton.setLocation(new Point(491, 138));
			addButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Every field must be non-blank after trimming, but the untrimmed text is what
					// gets stored.
					if((!nameTextField.getText().trim().equals("")) && (!lastnameTextField.getText().trim().equals("")) && (!emailTextField.getText().trim().equals("")) && (!classroomTextField.getText().trim().equals(""))) {
						addTeacher();
						statusLabel.setText("Status: New teacher added!");
						nameTextField.setText("");
						lastnameTextField.setText("");
						emailTextField.setText("");
						classroomTextField.setText("");
					} else {
						statusLabel.setText("Status: One or more of the fields is empty!");
					}
				}
			});
		}
		return addButton;
	}

	private JButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new JButton();
			loadButton.setText("Load");
			loadButton.setSize(new Dimension(81, 24));
			loadButton.setLocation(new Point(12, 177));
			loadButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// The text area is rebuilt from scratch on each click, so it shows the current
					// list, not what was loaded from disk.
					int size = teacherArr.size();
					Scanner teacherLine = null;
					textArea.setText("");
					for(int i=0;i<=(size-1);i++) {
						teacherLine = new Scanner(teacherArr.get(i));
						teacherLine.useDelimiter(", ");
						// Each pass consumes up to four parts, so a line with more parts prints
						// another block with blank labels. Example: "a, b, c, d, e" prints Name a
						// through Classroom d, then Name e followed by three empty labels.
						while(teacherLine.hasNext()) {
							if(teacherLine.hasNext()) {
								textArea.append("Name: " + teacherLine.next() + "\n");
							} else {
								textArea.append("Name: \n");
							}
							if(teacherLine.hasNext()) {
								textArea.append("Last name: " + teacherLine.next() + "\n");
							} else {
								textArea.append("Last name: \n");
							}
							if(teacherLine.hasNext()) {
								textArea.append("Email: " + teacherLine.next() + "\n");
							} else {
								textArea.append("Email: \n");
							}
							if(teacherLine.hasNext()) {
								textArea.append("Classroom: " + teacherLine.next() + "\n");
							} else {
								textArea.append("Classroom: \n");
							}
						}
						textArea.append("*********\n");
					}
					statusLabel.setText("Status: Teachers loaded!");
				}
			});
		}
		return loadButton;
	}
	
	private JButton getWriteButton() {
		if (writeButton == null) {
			writeButton = new JButton();
			writeButton.setText("Write");
			writeButton.setSize(new Dimension(81, 24));
			writeButton.setLocation(new Point(108, 177));
			writeButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					try {
						// Saves the whole current list, replacing teachers.dat; the list in memory
						// is unchanged whether or not this succeeds.
						fIO.writeToBinFile(teacherArr);
						statusLabel.setText("Status: Teachers written to Binary file!");
					} catch(Exception ee) {
						statusLabel.setText("Status: Cannot write to to Binary file");
					}
				}
			});
		}
		return writeButton;
	}

	private boolean removeTeacher(int index) {
		// Bounds are checked first, so the unselected value -1, or an index the list has since
		// shrunk past, returns false instead of throwing.
		if(index>=0 && index<teacherArr.size() && teacherArr.remove(index)!=null) {
			return true;
		}
		return false;
	}
	
	private JButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new JButton();
			deleteButton.setLocation(new Point(409, 138));
			deleteButton.setText("Delete");
			deleteButton.setSize(new Dimension(73, 24));
			deleteButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Only emptiness of the fields is checked here; the line removed is whichever
					// one teacherID points at, whatever the fields now hold.
					if((!nameTextField.getText().equals("")) && (!lastnameTextField.getText().equals("")) && (!emailTextField.getText().equals("")) && (!classroomTextField.getText().equals(""))) {
						if(removeTeacher(teacherID)) {
							// Reset so a second click cannot remove the line that shifted into
							// this index.
							teacherID = -1;
							statusLabel.setText("Status: Teacher "+fCriteria+" deleted");
							nameTextField.setText("");
							lastnameTextField.setText("");
							emailTextField.setText("");
							classroomTextField.setText("");
						} else {
							statusLabel.setText("Status: Teacher "+fCriteria+" not deleted. Maybe not found?");
						}
					} else {
						statusLabel.setText("Status: Cannot proceed. Some fields are empty");
					}
				}
			});
		}
		return deleteButton;
	}

	private JButton getClearButton() {
		if (clearButton == null) {
			clearButton = new JButton();
			clearButton.setSize(new Dimension(81, 24));
			clearButton.setText("Clear");
			clearButton.setLocation(new Point(210, 177));
			clearButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Empties only the in-memory list; the text area and the files keep their
					// contents until Load or Write is clicked.
					teacherArr.clear();
					teacherID = -1;
				}
			});
		}
		return clearButton;
	}

	private JButton getEditButton() {
		if (editButton == null) {
			editButton = new JButton();
			editButton.setLocation(new Point(559, 138));
			editButton.setText("Edit");
			editButton.setSize(new Dimension(73, 24));
			editButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if((!nameTextField.getText().trim().equals("")) && (!lastnameTextField.getText().trim().equals("")) && (!emailTextField.getText().trim().equals("")) && (!classroomTextField.getText().trim().equals(""))) {
						// Removes the entry at teacherID and appends the new one, so the edited
						// teacher moves to the end of the list and teacherID follows it.
						if(removeTeacher(teacherID)) {
							addTeacher();
							// Example: editing index 1 of a three-line list removes it, appends
							// the new line at index 2, and sets teacherID to 2.
							teacherID = teacherArr.size()-1;
							statusLabel.setText("Status: Teacher "+ fCriteria +" edited");
						} else {
							statusLabel.setText("Status: Teacher "+ fCriteria +" not edited. Maybe not found?");
						}
					} else {
						statusLabel.setText("Status: Some fields are empty");
					}
				}
			});
		}
		return editButton;
	}

	/**
	 * Expects at least four parts after splitting; a shorter line throws
	 * ArrayIndexOutOfBoundsException, and parts past the fourth are ignored.
	 */
	private void loadTeacher(String teacherLine) {
		String [] splitArray = teacherLine.split(", ");
		nameTextField.setText(splitArray[0]);
		lastnameTextField.setText(splitArray[1]);
		emailTextField.setText(splitArray[2]);
		classroomTextField.setText(splitArray[3]);
	}
	
	private JButton getFindButton() {
		if (findButton == null) {
			findButton = new JButton();
			findButton.setLocation(new Point(644, 138));
			findButton.setText("Find");
			findButton.setSize(new Dimension(73, 24));
			findButton.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					teacherID = -1;
					// The search text is the first non-blank of name, last name and email;
					// classroom is never a criterion, and the status label names the field chosen.
					fCriteria = nameTextField.getText().trim();
					statusLabel.setText("Status: Using name as search criteria!");
					if(fCriteria.equals("")) {
						fCriteria = lastnameTextField.getText().trim();
						statusLabel.setText("Status: Using last name as search criteria!");
						if(fCriteria.equals("")) {
							fCriteria = emailTextField.getText().trim();
							statusLabel.setText("Status: Using email as search criteria");
							if(fCriteria.equals("")) {
								fCriteria = "";
								statusLabel.setText("Status: Nothing given as search criteria");
							}
						}
					}
					if(!fCriteria.trim().equals("")) {
						String [] checkArr;
						// Every line is scanned, and the break only leaves the inner loop, so when
						// several lines match, the fields and teacherID end on the last one. The
						// text is compared, ignoring case, with each whole part, so "ann" finds
						// "Ann, Lee, ..." but not "Anna, ...", and a name search can also match an
						// email or classroom part.
						for(int i=0;i<=(teacherArr.size()-1);i++) {
							checkArr = teacherArr.get(i).split(", ");
							for(int j=0;j<checkArr.length;j++) {
								if(checkArr[j].equalsIgnoreCase(fCriteria.toLowerCase())) {
									loadTeacher(teacherArr.get(i));
									teacherID = i;
									break;
								}
							}
						}
						
					}
				}
			});
		}
		return findButton;
	}

public static void main(final String [] args) {
		// The window and the file loading run together in one task on the Swing event thread, so
		// clicks are handled only after teacherArr is assigned.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				startGUI thisClass = new startGUI();
				thisClass.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				thisClass.setVisible(true);
				// Prefer the binary file, fall back to the text file
				teacherArr = new ArrayList<String>();
				try{
					teacherArr = fIO.restoreFromBinFile();
					statusLabel.setText("Status: Loaded from Binary file");
				} catch(Exception e) {
					try {
						teacherArr = fIO.readFromTextFile();
						statusLabel.setText("Status: Loaded from Text file");
					} catch(Exception ee) {
						statusLabel.setText("Status: Binary and Text files do not exist");
					}
				}
			}
		});
	}

	/**
	 * This is the default constructor
	 */
	public startGUI() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(743, 242);
		this.setContentPane(getJContentPane());
		this.setTitle("Teacher GUI");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Every component is built once here, statusLabel included, which is why main can set the
		// status only after the constructor has run.
		if (jContentPane == null) {
			statusLabel = new JLabel();
			statusLabel.setBounds(new Rectangle(328, 179, 312, 20));
			statusLabel.setText("Status:");
			classroomLabel = new JLabel();
			classroomLabel.setText("Classroom:");
			classroomLabel.setLocation(new Point(412, 110));
			classroomLabel.setSize(new Dimension(69, 16));
			emailLabel = new JLabel();
			emailLabel.setText("Email:");
			emailLabel.setLocation(new Point(441, 85));
			emailLabel.setSize(new Dimension(38, 16));
			lastnameLabel = new JLabel();
			lastnameLabel.setText("Last name:");
			lastnameLabel.setLocation(new Point(412, 59));
			lastnameLabel.setSize(new Dimension(67, 16));
			nameLabel = new JLabel();
			nameLabel.setText("Name:");
			nameLabel.setLocation(new Point(441, 35));
			nameLabel.setSize(new Dimension(38, 16));
			infoLabel = new JLabel();
			infoLabel.setBounds(new Rectangle(413, 11, 78, 16));
			infoLabel.setText("Add teacher:");
			jContentPane = new JPanel();
			// With no layout manager, each component shows only where its own getter or label
			// setup placed and sized it before it is added.
			jContentPane.setLayout(null);
			jContentPane.add(getScrollPane(), null);
			jContentPane.add(infoLabel, null);
			jContentPane.add(getNameTextField(), null);
			jContentPane.add(nameLabel, null);
			jContentPane.add(lastnameLabel, null);
			jContentPane.add(getLastnameTextField(), null);
			jContentPane.add(emailLabel, null);
			jContentPane.add(getEmailTextField(), null);
			jContentPane.add(classroomLabel, null);
			jContentPane.add(getClassroomTextField(), null);
			jContentPane.add(getAddButton(), null);
			jContentPane.add(getLoadButton(), null);
			jContentPane.add(getWriteButton(), null);
			jContentPane.add(statusLabel, null);
			jContentPane.add(getDeleteButton(), null);
			jContentPane.add(getClearButton(), null);
			jContentPane.add(getEditButton(), null);
			jContentPane.add(getFindButton(), null);
		}
		return jContentPane;
	}
}
