// Calls ZPRODUCT, the product lookup, as a program of the suite would: it first puts a few
// products into the indexed file "product" (in the current directory), then calls ZPRODUCT with
// a 10-byte item and shows the id that came back (blank when the lookup was left without one).
//
// From the repository root, after a build (./run ABS builds, or mvn -B -q compile):
//   javac -cp target/classes -d target/examples examples/ZProductExample.java
//   java -cp target/classes:target/examples ZProductExample
import com.iscobol.io.CobolFile;
import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

public class ZProductExample {
	public static void main(String[] args) {
		// the record of "product": id X(10), name X(20), description X(150), price 9(6)V99
		PicX record = Factory.getVarAlphanum(Factory.getMem(198), 0, 198, false, null, null, null, "PROD-RECORD",
				false, false);
		PicX id = Factory.getVarAlphanum(record, 0, 10, false, null, null, null, "PROD-ID", false, false);
		PicX name = Factory.getVarAlphanum(record, 10, 20, false, null, null, null, "PROD-NAME", false, false);
		PicX description = Factory.getVarAlphanum(record, 30, 150, false, null, null, null, "PROD-DESCRIPTION",
				false, false);
		PicX price = Factory.getVarAlphanum(record, 180, 8, false, null, null, null, "PROD-PRICE", false, false);
		CobolFile product = Factory.getFileIndexed("PRODUCT", 198, record, 0, false, 3)
				.key(new CobolVar[] { id }, false);

		product.open("product", 2, 0);
		String[][] products = {
				{ "P001", "Desk lamp", "Lamp with an arm that bends", "00002450" },
				{ "P002", "Office chair", "Chair on five wheels", "00012900" },
				{ "P003", "Bookcase", "Five shelves, oak", "00008999" } };
		for (String[] p : products) {
			record.setSpace();
			id.set(p[0]);
			name.set(p[1]);
			description.set(p[2]);
			price.set(p[3]);
			product.write(false, 198);
		}
		product.close();

		PicX chosen = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null, "CHOSEN", false,
				false);
		Factory.call("ZPRODUCT", null, new Object[] { chosen });
		System.out.println("Product chosen: [" + chosen.toString().trim() + "]");
		System.exit(0);
	}
}
