/*
 * Reads the teacher text file, round-trips it through the binary file, and prints each restored
 * line as labelled fields split on ", ".
 */
package Workshop2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

// Main class that calls text file reader, and reads the whole file string by string
public class start implements Serializable {
	private static final long serialVersionUID = 1L;

	public static void main(String [] args) {
		fileIO fIO = new fileIO();
		ArrayList <String> textArr = new ArrayList<String>();
		ArrayList <String> textArrSer = new ArrayList<String>();
		
		// If any step fails, textArrSer stays the empty list made above, so the loop prints
		// nothing.
		try {
			textArr = fIO.readFromTextFile();
			fIO.writeToBinFile(textArr);
			textArrSer = fIO.restoreFromBinFile();
		} catch (Exception e) {
			System.out.println("Nop.");
		}
		Scanner scan = null;
		int size = textArrSer.size();
		for(int i=0;i<=(size-1);i++) {
			scan = new Scanner(textArrSer.get(i));
			scan.useDelimiter(", ");
			// Lines are read as name, last name, email and room; missing trailing parts are
			// skipped and any fifth part is ignored.
			if(scan.hasNext()) System.out.println("Name: " + scan.next());
			if(scan.hasNext()) System.out.println("Last name: " + scan.next());
			if(scan.hasNext()) System.out.println("Email: " + scan.next());
			if(scan.hasNext()) System.out.println("Room number: " + scan.next() + "\n");
		}
	}
}
