/*
 * Checks JsonParser against the ETF held for the current thread. Each test first calls
 * Example.begin, which registers channel PACK under app APP and resets that ETF. The expected
 * results are 0 on success and -1 on failure.
 */
package mirevel.comm.tcp.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import mirevel.engine.AppEngine;
import mirevel.engine.Example;
import mirevel.engine.context.Etf;

public class JsonParserTest {

	@Test
	public void unpackPutsFieldsObjectsAndArraysIntoEtf() {
		Example.begin(Example::pack);
		assertEquals(0, JsonParser.jsonUnpack("{\"name\":\"Tom\",\"addr\":{\"city\":\"Paris\"},\"items\":[{\"id\":1},2]}"));
		// The names come out in upper case. The nested object becomes child elements. Each of the
		// two array entries becomes its own ITEMS element, and ITEMS_RECNUM records the count of
		// 2.
		assertEquals("<ETF><NAME>Tom</NAME><ADDR><CITY>Paris</CITY></ADDR><ITEMS><ID>1</ID></ITEMS><ITEMS>2</ITEMS>"
				+ "<ITEMS_RECNUM>2</ITEMS_RECNUM></ETF>", Etf.peek().asXML());
	}

	@Test
	public void packStoresJsonOfPackedMessage() throws Exception {
		AppEngine appEngine = Example.begin(Example::pack);
		Etf.setChildValue("NAME", "Tom");
		assertEquals(0, JsonParser.jsonPack("0001", null, "PACK", appEngine));
		assertEquals("{\"NAME\":\"Tom\"}", Etf.getChildValue("RETURNJSONSTR"));
	}

	@Test
	public void failuresReturnMinusOne() throws Exception {
		AppEngine appEngine = Example.begin(() -> {
			throw new IllegalStateException();
		});
		// The JSON is cut off after the colon, so it cannot be parsed.
		assertEquals(-1, JsonParser.jsonUnpack("{\"name\":"));
		// NONE names no registered channel.
		assertEquals(-1, JsonParser.jsonPack("0001", null, "NONE", appEngine));
		// PACK is found, but its packing callback throws.
		assertEquals(-1, JsonParser.jsonPack("0001", null, "PACK", appEngine));
	}

}
