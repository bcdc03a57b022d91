/*
 * Provides two engine steps, each returning 0 on success and -1 after logging a failure.
 * JSONUNPACK parses a JSON string and appends its top-level elements to the current Etf element.
 * JSONPACK runs a named channel, then converts the XML that TdWsPackXmlInterceptor left under its
 * dest child into JSON. The result is stored as RETURNJSONSTR.
 */
package mirevel.comm.tcp.json;

import javax.inject.Named;

import org.dom4j.Element;

import mirevel.annotations.Optional;
import mirevel.app.IChannel;
import mirevel.engine.AppEngine;
import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;
import mirevel.engine.context.Msg;
import mirevel.engine.tpel.TdChannelContainer;

public class JsonParser {
	

	@Named("JSONUNPACK")
	public static int jsonUnpack(@Named("JSONDATA") final String jsondata  ) {
		Log.info("JSONUNPACK 开始执行");
		Element etf = Etf.peek();
		Element parsed = null;
		try {
			parsed = JSonUtil.jsontoElement(jsondata);
		} catch (Exception ex) {
			Log.error(ex, ex.getMessage());
			return -1;
		}

		for (Element child : parsed.elements()) {
			// createCopy is required because each child still belongs to the parsed ROOT, and
			// dom4j refuses to add a node that already has a parent.
			etf.add(child.createCopy());
		}
		return 0;
	}

	@Named("JSONPACK")
	public static int jsonPack(@Named("code") String code,@Named("app") @Optional String app,
			@Named("channel") String channel 
			,
			AppEngine appEngine) throws Exception {

		Log.info("JSONPACK 开始执行");
		Msg.setTmp("sys.code", code);
		IChannel iChannel = null;
		if (app == null)
			app = Msg.getAppName();
		try {
			iChannel = appEngine.getApp(app).getInstance(TdChannelContainer.class).getChannel(channel);

		} catch (Exception ex) {
			Log.error(ex, "[%s]未定义 ", channel);
			return -1;
		}
		
		try {
			Msg.dump();
			iChannel.run();
		} catch (Exception ex) {
			Log.error(ex, ex.getMessage());
			return -1;
		}
		// This reads the shared static dest name, so it only finds XML if the channel's run wrote
		// it under that same name.
		String xml = Etf.getChildValue(TdWsPackXmlInterceptor.dest);
		String json = JSonUtil.xmltoJson(xml);
		Log.info("xml 转为json 格式报文为%s", json);
		Etf.setChildValue("RETURNJSONSTR", json);
		return 0;

	}

}
