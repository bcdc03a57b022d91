// Stand-in for the mirevel engine: the ETF, per thread.
package mirevel.engine.context;

import org.dom4j.Element;

public class Etf {

	private static final ThreadLocal<Element> ETF = new ThreadLocal<Element>();

	public static void push(Element etf) {
		ETF.set(etf);
	}

	public static Element peek() {
		return ETF.get();
	}

	public static String getChildValue(String name) {
		return peek().elementText(name);
	}

	public static void setChildValue(String name, String value) {
		Element child = peek().element(name);
		(child == null ? peek().addElement(name) : child).setText(value);
	}

}
