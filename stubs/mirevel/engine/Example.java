// Stand-in for the mirevel engine: the host's part of one transaction.
package mirevel.engine;

import java.util.concurrent.Callable;

import org.dom4j.DocumentHelper;

import com.google.inject.Guice;

import mirevel.comm.tcp.json.JsonParser;
import mirevel.comm.tcp.json.TdWsPackXmlInterceptor;
import mirevel.engine.context.Etf;
import mirevel.engine.context.Msg;
import mirevel.engine.context.Xml;
import mirevel.engine.tpel.TdChannelContainer;

public class Example {

	// one transaction of APP, whose channel PACK packs through the interceptor
	public static AppEngine begin(Callable<Object> pack) {
		TdWsPackXmlInterceptor interceptor = new TdWsPackXmlInterceptor();
		interceptor.setTarget(pack);
		TdChannelContainer container = new TdChannelContainer();
		container.addChannel("PACK", interceptor::call);
		AppEngine appEngine = new AppEngine();
		appEngine.addApp("APP", Guice.createInjector(binder -> binder.bind(TdChannelContainer.class).toInstance(container)));
		Etf.push(DocumentHelper.createElement("ETF"));
		Msg.setTmp("sys.app", "APP");
		return appEngine;
	}

	public static Object pack() {
		Xml.push(Etf.peek().createCopy());
		return null;
	}

	public static void main(String[] args) throws Exception {
		AppEngine appEngine = begin(Example::pack);
		System.out.println("JSONUNPACK " + JsonParser.jsonUnpack(args[0]));
		System.out.println(Etf.peek().asXML());
		System.out.println("JSONPACK " + JsonParser.jsonPack("0001", null, args.length > 1 ? args[1] : "PACK", appEngine));
		System.out.println("RETURNJSONSTR " + Etf.getChildValue("RETURNJSONSTR"));
	}

}
