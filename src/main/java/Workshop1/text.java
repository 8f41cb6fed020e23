/*
 * Holds the four user-facing strings for one language; the menu and use-case classes read them
 * through the getters after the constructor picks the language.
 */
package Workshop1;

// Language selection implementation.
public class text {
	private String mainMenuText;
	private String uc1Text;
	private String uc2Text;
	private String exitText;
	
	/**
	 * A code of 1 picks English and 2 Lithuanian; any other value leaves all four strings empty,
	 * because they are cleared before the branch.
	 */
	public text(int lang) {
		mainMenuText = "";
		uc1Text = "";
		uc2Text = "";
		exitText = "";
		
		if (lang == 1) {
			this.mainMenuText = "\nSelect Use-Case (1 or 2, anything else to exit): ";
			this.uc1Text = "Hello from UC1!";
			this.uc2Text = "Hello from UC2!";
			this.exitText = "Exiting...";
		} else if (lang == 2) {
			this.mainMenuText = "\nPasirinkite Use-Case (1 - pirmam Use-Case; 2 - antram Use-Case, bet kas kitas - išeit): ";
			this.uc1Text = "Labas iš UC1!";
			this.uc2Text = "Labas iš UC2!";
			this.exitText = "Išeinu...";
		}
	}
	public String getMainMenuText() {return mainMenuText;}
	public String getUc1Text() {return uc1Text;}
	public String getUc2Text() {return uc2Text;}
	public String getExitText() {return exitText;}
}
