package Workshop1;

// Public class that in user case function can be implemented both graphic and text
// using this or that library or class. Ate this moment is implements main interface funcionality,
// which, when not specified, runs in console
public class uc2 {

	public void run(text info) {
		// Prints the greeting in the chosen language. info must not be null.
		System.out.println(info.getUc2Text());
	}
}
