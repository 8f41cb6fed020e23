package Workshop4;

					//CUSTOM ARRAY LIST//
public class myArrayList {
	private int elements[];
	private int growRate;
	private int size;
	private int pos;
	
	//CONSTRUCTOR//
	public myArrayList(int size,int growRate) {
		this.size=size;
		this.growRate=growRate;
		elements = new int[size];	
		this.pos=0;
	}
	
	//CREATE A NEW LIST WITH GROWRATE OLD SIZE AND COPIES ALL ELEMENTS INSIDE THE NEW//
	public void grow(){
		// Zero capacity would stay zero after multiplying. A growRate of 1 or less still adds one slot.
		if (size==0) {
			size=1;
		}
		int [] newElement = new int [Math.max(size*growRate, size+1)];
		for (int i=0;i<=elements.length-1;i++) {
			newElement[i]=elements[i];
		}
		elements=newElement;
		size=newElement.length;
	}
	
	//FUNCTION FOR ADDING NUMBERS(NEW ELEMENTS) TO THE LIST//
	public void add(int object) {
		// pos is the count and size the capacity, so growth happens only once every slot is used.
		if (pos >= size) {
			grow();
		}
		elements[pos]=object;
		pos=pos+1;
	}
	
	//ReTURNS AN ELEMENT FROM THE LIST//
	public int get(int index) {
		return elements[index];
	}
	
	@Override
	public String toString() {
		if (pos==0) {
			return "[]";
		}
		String temp="[";
		for (int i=0;i<pos;i++) {
			temp+=elements[i]+", ";
		}
		// Cuts the trailing ", ", so 4 and 9 give "[4, 9]".
		return temp.trim().substring(0,temp.length()-2) + "]";
	}
	
	public int size() {
		return pos;
	}
	
	public int removeLastElement() {
		if (!isEmpty()) {
			pos--;
			return elements[pos];
		}
		// An empty list yields Integer.MAX_VALUE rather than an exception.
		return Integer.MAX_VALUE;
	}
	
	public boolean isEmpty() {
		if (pos==0) {
			return true;
		}
		return false;
	}
	
	public boolean change(int find, int replace,int howManyTimes) {
		//changes the first element(s) found, at most howManyTimes
		for (int i=0;i<pos && howManyTimes>0;i++) {
			if (elements[i]==find) {
				elements[i]=replace;
				howManyTimes--;
			}
		}
		return true;
	}
	
	//insertion sort//
	public void sort() {
		int temp=0;
		for(int i=0;i<pos;i++) {
			for(int j=i;j>0&&elements[j]<elements[j-1];j--) {
				temp=elements[j-1];
				elements[j-1]=elements[j];
				elements[j]=temp;
			}
		}
	}
	
	public myArrayList compareSize(myArrayList customArr) {
		if (this.pos<customArr.pos) {
			return customArr;
		}else if (this.pos>customArr.pos) {
			return this;
		}
		// Equal counts yield null.
		return null;
	}
	
	public int sum() {
		int temp=0;
		for (int i=0;i<pos;i++) {
			temp=temp+elements[i];
		}
		return temp;
	}
	
	
	public myArrayList compareSum(myArrayList customArr) {
		int sum1;
		int sum2;
		sum1=sum();
		sum2=customArr.sum();
		if (sum1>sum2) {
			return this;
		}else if(sum1<sum2) {
			return customArr;
		}
		// Equal sums yield null; sums wrap on int overflow.
		return null;

	}
}
