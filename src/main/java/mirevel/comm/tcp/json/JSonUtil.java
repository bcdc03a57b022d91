/*
 * Converts between JSON text and dom4j element trees, using json-lib for parsing and XML reading.
 * xmltoJson reads an XML string straight into JSON text. jsontoElement parses JSON into a fresh
 * ROOT element, and jsontoETF walks each entry, uppercasing keys into element names. jsontoETF and
 * insert2Etf call each other so that nested objects and arrays of any depth are rebuilt.
 */
package mirevel.comm.tcp.json;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSON;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.xml.XMLSerializer;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class JSonUtil {

	public static String xmltoJson(String xml) {
		XMLSerializer xmlSerializer = new XMLSerializer();

		JSON json = xmlSerializer.read(xml);
		return json.toString();

	}

	@SuppressWarnings("unchecked")
	public static Element jsontoElement(String json) throws Exception {
		JSONObject jsonObject = JSONObject.fromObject(json);
		// Every result hangs under a new ROOT element, so callers take its children rather than
		// the root itself.
		Element etf = DocumentHelper.parseText("<ROOT/>").getRootElement();
		return jsontoETF(jsonObject, etf);

	}

	@SuppressWarnings("unchecked")
	private static Element jsontoETF(JSONObject jsonObject, Element e) {
		for (Iterator iterator = jsonObject.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			if (entry.getValue() instanceof JSONArray) {
				// Example: {"a":[1,2]} becomes <A>1</A><A>2</A><A_RECNUM>2</A_RECNUM>.
				insert2Etf(e, String.valueOf(entry.getKey()).toUpperCase(), (List) entry.getValue());

			} else if (entry.getValue() instanceof JSONObject) {
				Element child = e.addElement(String.valueOf(entry.getKey()).toUpperCase());
				jsontoETF((JSONObject) entry.getValue(), child);
			} else {
				// Scalars are written with String.valueOf, so numbers and booleans keep only their
				// text form.
				e.addElement(String.valueOf(entry.getKey()).toUpperCase()).setText(String.valueOf(entry.getValue()));
			}

		}
		return e;
	}

	public static void insert2Etf(Element root, String node, List ls) {

		for (Object item : ls) {
			Element c = root.addElement(node.toUpperCase());
			// Object items recurse into jsontoETF under their own repeated element, while nested
			// arrays or scalars are stored only as text.
			if (item instanceof JSONObject)
				jsontoETF((JSONObject) item, c);
			else
				c.setText(String.valueOf(item));
		}
		// element holding the number of array entries
		root.addElement(node.toUpperCase() + "_RecNum".toUpperCase()).setText(String.valueOf(ls.size()));

	}

}
