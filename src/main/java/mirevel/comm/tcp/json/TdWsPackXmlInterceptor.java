/*
 * Wraps a target Callable, and after it runs stores the current Xml document, serialized as text,
 * into the Etf child named by dest.
 */
package mirevel.comm.tcp.json;

import java.util.concurrent.Callable;

import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;
import mirevel.engine.context.Xml;
import mirevel.interceptor.Interceptor;

public class TdWsPackXmlInterceptor implements Interceptor {

	protected Callable target;
	/**
	 * Static, so setDest on any instance renames the child for all instances and for JSONPACK.
	 */
	public static String dest="WBSERVICENODE";
	

	public void setDest(String dest) {
		TdWsPackXmlInterceptor.dest = dest;
	}

	@Override
	public Object call() throws Exception {
		// setTarget must be called first.
		target.call();
			String xmlMsg = Xml.peek().asXML();
			Log.info("pack好的报文 %s]", xmlMsg);
			Etf.setChildValue(dest, xmlMsg);
			return null;

	}

	public void setTarget(Callable target) {
		this.target = target;
	}

}
