/*
 * Builds two growable int lists and prints the one with the larger sum, or null if the sums tie.
 */
package Workshop4;

public class start {
				public static void main(String[] args) {
			      //customArr size,growrate//
				myArrayList customArr= new myArrayList(2,2);
				myArrayList customArrr= new myArrayList(10,2);
				customArr.add(4);
				customArr.add(9);
				// This third add overflows capacity 2, so grow doubles it to 4.
				customArr.add(9);
				
				customArrr.add(4);
				customArrr.add(9);
				customArrr.add(8);
				// The sums are 22 and 21, so this prints the first list as [4, 9, 9].
				System.out.println(customArr.compareSum(customArrr));
	 
	}
}
