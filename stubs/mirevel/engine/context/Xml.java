// Stand-in for the mirevel engine: the packed message, per thread.
package mirevel.engine.context;

import org.dom4j.Node;

public class Xml {

	private static final ThreadLocal<Node> XML = new ThreadLocal<Node>();

	public static void push(Node xml) {
		XML.set(xml);
	}

	public static Node peek() {
		return XML.get();
	}

}
