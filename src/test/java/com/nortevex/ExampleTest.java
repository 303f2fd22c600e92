// The example that plays the host: starts the mod, ticks the stand-in server once, prints exhaustion.
package com.nortevex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class ExampleTest {
	static final MinecraftServer SERVER = new MinecraftServer();

	static {
		// Registers the mod's listeners once at class load; SERVER.tick only calls what is
		// registered by then.
		new Nortevex().onInitialize();
		class_1799 bread = new class_1799(1, Set.of(class_9334.field_50075));
		var players = SERVER.players;
		// Five players, each with its own world; the assertion expects 0.16 exhaustion for players
		// 0, 2 and 3 and none for players 1 and 4.
		for (int i = 0; i < 5; i++) players.add(new class_3222());
		players.get(0).offHand = bread;
		players.get(1).mainHand = bread;
		players.get(1).creative = true;
		players.get(2).world.entities.add(new class_1542(ahead(5), bread));
		players.get(3).world.entities.add(new class_1297(class_1299.field_6085, ahead(5)));
		players.get(4).world.entities.add(new class_1297(class_1299.field_6085, ahead(5)));
		// A block at distance 2 sits in front of player 4's entity at distance 5, the only
		// difference from player 3.
		players.get(4).world.blocks.add(ahead(2));
	}

	static class_238 ahead(double blocks) { return new class_238(new class_243(blocks, 0, 0)); }

	public static void main(String[] args) {
		SERVER.tick();
		System.out.println(SERVER.players.stream().map(player -> player.exhaustion).toList());
	}

	@Test
	public void eachJobAddsExhaustion() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		main(null);
		// trim drops the line separator that println adds.
		assertEquals("[0.16, 0.0, 0.16, 0.16, 0.0]", printed.toString().trim());
	}
}
