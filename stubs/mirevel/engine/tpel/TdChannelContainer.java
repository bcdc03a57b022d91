// Stand-in for the mirevel engine: channels by name.
package mirevel.engine.tpel;

import java.util.HashMap;
import java.util.Map;

import mirevel.app.IChannel;

public class TdChannelContainer {

	private final Map<String, IChannel> channels = new HashMap<String, IChannel>();

	public void addChannel(String name, IChannel channel) {
		channels.put(name, channel);
	}

	public IChannel getChannel(String name) {
		IChannel channel = channels.get(name);
		if (channel == null)
			throw new IllegalArgumentException(name);
		return channel;
	}

}
