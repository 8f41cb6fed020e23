package Workshop1;

// Main class that calls main menu
public class start {
	public static void main(String [] args) {
		mainMenu mM = new mainMenu();
		// The menu either returns or exits the JVM itself.
		mM.run();
	}

}
