// Stand-in for Fabric API's server tick event.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public interface ServerTickEvents {
	Event END_SERVER_TICK = new Event();

	/**
	 * A plain list, with no invoker() as Fabric's Event has.
	 */
	class Event extends ArrayList<EndTick> {
		public void register(EndTick listener) { add(listener); }
	}

	interface EndTick {
		void onEndTick(MinecraftServer server);
	}
}
