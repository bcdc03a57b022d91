// Stand-in for the mirevel engine: applications by name.
package mirevel.engine;

import java.util.HashMap;
import java.util.Map;

import com.google.inject.Injector;

public class AppEngine {

	private final Map<String, Injector> apps = new HashMap<String, Injector>();

	public void addApp(String name, Injector app) {
		apps.put(name, app);
	}

	public Injector getApp(String name) {
		return apps.get(name);
	}

}
