import static org.junit.jupiter.api.Assertions.assertEquals;

import com.iscobol.io.CobolFile;
import com.iscobol.rts.Config;
import com.iscobol.rts.Factory;
import com.iscobol.rts.RunUnit;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** ZPRODUCT, the product lookup, called as its callers call it with a 10-byte item. */
class ProductSamplesTest {
	static final PicX CHOSEN = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null, "CHOSEN",
			false, false);

	/** A caller of ZPRODUCT (as examples/ZProductExample.java). */
	public static final class Caller {
		public static void main(String[] args) {
			RunUnit.begin(); // a run unit of its own, as a program's main begins
			CHOSEN.set("unchanged");
			Factory.call("ZPRODUCT", null, new Object[] { CHOSEN });
		}
	}

	/**
	 * A caller that holds the first product locked while it calls ZPRODUCT, then frees it and calls
	 * ZPRODUCT again in the same run unit.
	 */
	public static final class LockingCaller {
		public static void main(String[] args) {
			RunUnit.begin();
			PicX rec = Factory.getVarAlphanum(Factory.getMem(198), 0, 198, false, null, null, null, "R", false, false);
			CobolFile product = productFile(rec);
			product.open("product", 3, 0);
			product.readNext(0, null);
			Factory.call("ZPRODUCT", null, new Object[] { CHOSEN });
			product.close();
			Factory.call("ZPRODUCT", null, new Object[] { CHOSEN });
		}
	}

	/** The PRODUCT file over the record rec, keyed on its first 10 bytes, as ZPRODUCT has it. */
	static CobolFile productFile(PicX rec) {
		return Factory.getFileIndexed("PRODUCT", 198, rec, 0, false, 3).key(new CobolVar[] { rec.sub(1, 10) }, false);
	}

	@BeforeEach
	void folder() throws Exception {
		Config.set("file.prefix", Files.createTempDirectory("products").toString());
	}

	@AfterEach
	void back() {
		Config.unset("file.prefix");
	}

	@Test
	void anEmptyProductFileIsToldAndGivesNoIdThenSelectWithNoRowEnds() throws Exception {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(198), 0, 198, false, null, null, null, "R", false, false);
		CobolFile product = productFile(rec);
		product.open("product", 2, 0);
		product.close();
		try (SampleRun run = SampleRun.start(Caller.class)) {
			assertEquals("No record in File", run.messageBox());
			assertEquals(0, run.exitCode());
		}
		assertEquals("", CHOSEN.toString().trim());
		// a product to list; Select with no row picked reads the cursor's row, row 1 (the headings):
		// its first cell was never set and reads as spaces, the id column holds its heading
		product.open("product", 3, 0);
		rec.set("P001");
		product.write(false, 198);
		product.close();
		try (SampleRun run = SampleRun.start(Caller.class)) {
			run.click("PUSH_BUTTON");
			assertEquals(0, run.exitCode());
		}
		assertEquals("Product Id", CHOSEN.toString().trim());
	}

	@Test
	void aReadErrorClosesTheFileSoTheNextLookupLists() throws Exception {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(198), 0, 198, false, null, null, null, "R", false, false);
		CobolFile product = productFile(rec);
		product.open("product", 2, 0);
		rec.set("P001");
		product.write(false, 198);
		product.close();
		try (SampleRun run = SampleRun.start(LockingCaller.class)) {
			assertEquals("Error 51- on product", run.messageBox().trim());
			run.click("PUSH_BUTTON");
			assertEquals(0, run.exitCode());
		}
		assertEquals("Product Id", CHOSEN.toString().trim());
	}
}
