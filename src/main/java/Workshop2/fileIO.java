/*
 * Moves a list of teacher lines between the plain text file teachers.txt and the serialized file
 * teachers.dat, both opened by bare name in the working directory. The text reader builds the
 * list. The binary writer stores it as one serialized ArrayList object, and the binary reader
 * returns that object, so restoreFromBinFile reads back what writeToBinFile stored. Every method
 * reports any failure by throwing a plain Exception.
 */
package Workshop2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

// Main class that allows to process file IO of textFile and Binary files
public class fileIO {

	// Reads teachers from 'teachers.txt' and adds every line to ArrayList as Strings
	public ArrayList<String> readFromTextFile() throws Exception {
		String fileName = "teachers.txt";
		String teacherLine = "";
		try {
			File f = new File(fileName);
			// A missing file is reported by throwing inside the try, and the catch below then
			// wraps that exception as the cause of a new one.
			if (f.exists()){
				FileReader fR = new FileReader(fileName); 
				BufferedReader bR = new BufferedReader(fR);
				ArrayList <String> teacherArr = new ArrayList<String>();
				
				while ((teacherLine = bR.readLine()) != null) {
					teacherArr.add(teacherLine);
				}
				
				bR.close();
				fR.close();
				return teacherArr;
			} else {
				throw new Exception("Text file does not seem to exist!");
			}
		}
		catch (Exception e) {
			throw new Exception(e);
		}
	}
	
	// Writes an array list of Strings to a binary file teachers.dat
	public void writeToBinFile(ArrayList<String> teacherList) throws Exception {
		String fileName = "teachers.dat";
		try
        {
            FileOutputStream fileOutStream = new FileOutputStream(fileName);
            ObjectOutputStream objectOutStream = new ObjectOutputStream(fileOutStream);
         
            // The whole list goes out as a single object, and the stream is opened without append,
            // so each call replaces the file's contents.
            objectOutStream.writeObject(teacherList);
         
            objectOutStream.close();
            fileOutStream.close();
        }
        catch (Exception e)
        {
        	throw new Exception("Binary file does not exist!");
        }
	}
	
	public ArrayList<String> restoreFromBinFile() throws Exception {
		String fileName = "teachers.dat";
		try
        {
            FileInputStream fileInStream = new FileInputStream(fileName);
            ObjectInputStream objectInStream = new ObjectInputStream(fileInStream);
         
            ArrayList <String> teacherArr = (ArrayList<String>) objectInStream.readObject();
         
            objectInStream.close();
            fileInStream.close();
            return teacherArr;
        }
        catch (Exception e)
        {
        	throw new Exception("Binary file does not exist!");
        }
	}
}
