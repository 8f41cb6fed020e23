package Workshop1;

import java.util.Scanner;

// The core of the program. When a main menu is selected, respective use case
// is executed. The same menu can be opened again by running uses case code again
public class mainMenu {

	// Prints main menu string and scans the user input
	public void run() {
		int useCase = 0;
		int lang = 0;
		text info = null;
		Scanner input = new Scanner(System.in);
		
		// Gets language in which user wishes to work
		// Language selection text itself is not tagged along, so will not take into account
		// initial wrong input errors (letters in a numeric field) of usecase selection
		try {
			System.out.print("Select a language (1 for English; 2 for Lithuanian, anything else to exit): ");
			// nextInt throws on non-numeric input, and the catch below turns that into an exit.
			lang = input.nextInt();
			if (lang == 1) {
				info = new text(1);
			} else if (lang == 2) {
				info = new text(2);
			} else {
				System.out.println("Exiting...");
				System.exit(0);
			}
		}
		
		// If the user is stupid enough to not know wich number stands for what letter
		// just exit the program
		catch (Exception e) {
			System.out.println("Exiting...");
			System.exit(0);
		}
		
		// Reads user selection, any input besides anything, but 1 or 2 causes program to end
		try {
			do {
				// info is never null here, because every path that leaves it null ends in
				// System.exit.
				System.out.print(info.getMainMenuText());
				// A non-integer throws and ends the menu through the catch. Any number other than
				// 1 or 2 returns.
				useCase = input.nextInt();
				if (useCase == 1) {
					uc1 useCase1 = new uc1();
					useCase1.run(info);
				} else if (useCase == 2) {
					uc2 useCase2 = new uc2();
					useCase2.run(info);
				} else {
					System.out.println(info.getExitText());
					return;
				}
			} while (useCase == 1 || useCase == 2);
		}
		
		// error handling in case some fucking monkey pokes a non-integer in the menu
		catch (Exception e) {
			System.out.println(info.getExitText());
		}
	}
}
