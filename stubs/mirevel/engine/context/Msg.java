// Stand-in for the mirevel engine: the message context, per thread.
package mirevel.engine.context;

import java.util.HashMap;
import java.util.Map;

public class Msg {

	private static final ThreadLocal<Map<String, Object>> TMP = ThreadLocal.withInitial(HashMap::new);

	public static void setTmp(String name, Object value) {
		TMP.get().put(name, value);
	}

	public static String getAppName() {
		return (String) TMP.get().get("sys.app");
	}

	public static void dump() {
		Log.info("消息上下文 %s", TMP.get());
	}

}
