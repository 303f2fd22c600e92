// Stand-in for Minecraft (intermediary names). No geometry: each player has its own world, its eyes at the
// origin, looking along x; a box is only the point where that player's view meets it (null: never).
package net;

import java.util.*;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public interface minecraft {
	record class_243(double x, double y, double z) {
		public class_243 method_1019(class_243 v) { return new class_243(x + v.x, y + v.y, z + v.z); }
		public class_243 method_1021(double k) { return new class_243(x * k, y * k, z * k); }
		public double method_1025(class_243 v) { return (x - v.x) * (x - v.x) + (y - v.y) * (y - v.y) + (z - v.z) * (z - v.z); }
	}

	record class_238(class_243 met) {
		/**
		 * Returns the box unchanged, unlike Minecraft, whose stretch gives a box grown by the
		 * vector; method_1014 likewise ignores its margin here.
		 */
		public class_238 method_18804(class_243 v) { return this; }
		public class_238 method_1014(double d) { return this; }
		public Optional<class_243> method_992(class_243 from, class_243 to) {
			return Optional.ofNullable(met).filter(p -> from.method_1025(p) <= from.method_1025(to));
		}
	}

	class class_1299<T> {
		public static final class_1299<?> field_6085 = of(), field_6143 = of(), field_6093 = of(), field_6132 = of(),
			field_6115 = of(), field_6140 = of(), field_6070 = of(), field_6073 = of(), field_6062 = of(),
			field_6111 = of(), field_21973 = of();
		public static class_1299<?> of() { return new class_1299<>(); }
	}

	class class_1297 {
		final class_1299<?> type;
		final class_238 box;
		public class_1297(class_1299<?> type, class_238 box) { this.type = type; this.box = box; }
		public boolean method_7325() { return false; }
		public boolean method_5863() { return true; }
		public class_1299<?> method_5864() { return type; }
		public class_238 method_5829() { return box; }
	}

	class class_1542 extends class_1297 {
		final class_1799 stack;
		public class_1542(class_238 box, class_1799 stack) { super(class_1299.of(), box); this.stack = stack; }
		public class_1799 method_6983() { return stack; }
		public boolean method_5863() { return false; }
	}

	class class_3222 extends class_1297 {
		public final class_1937 world = new class_1937();
		public boolean creative;
		public class_1799 mainHand = new class_1799(0, Set.of()), offHand = mainHand;
		public float exhaustion;
		public class_3222() { super(class_1299.of(), new class_238(null)); }
		public class_1937 method_37908() { return world; }
		public boolean method_7337() { return creative; }
		public class_1799 method_6047() { return mainHand; }
		public class_1799 method_6079() { return offHand; }
		public class_1702 method_7344() { return amount -> exhaustion += amount; }
		public class_243 method_5828(float tickDelta) { return new class_243(1, 0, 0); }
		public class_243 method_5836(float tickDelta) { return new class_243(0, 0, 0); }
	}

	interface class_1702 {
		void method_7583(float amount);
	}

	record class_1799(int count, Set<Object> components) {
		public boolean method_7960() { return count <= 0; }
		public boolean method_57826(Object component) { return components.contains(component); }
	}

	interface class_9334 {
		Object field_50075 = "food";
	}

	class class_1937 {
		public final List<class_1297> entities = new ArrayList<>();
		public final List<class_238> blocks = new ArrayList<>();
		/**
		 * Ignores except and box, unlike Minecraft, which keeps only other entities whose boxes
		 * meet the given box; here only the filter applies.
		 */
		public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<class_1297> filter) {
			return entities.stream().filter(filter).toList();
		}
		/**
		 * Only the listed block boxes can stop the ray; its shape, fluid and entity settings are
		 * ignored here.
		 */
		public class_3965 method_17742(class_3959 ray) {
			boolean hit = blocks.stream().anyMatch(b -> b.method_992(ray.start(), ray.end()).isPresent());
			return new class_3965(hit ? class_239.class_240.BLOCK : class_239.class_240.field_1333);
		}
	}

	interface class_239 {
		enum class_240 { field_1333, BLOCK }
		class_240 method_17783();
	}

	record class_3965(class_239.class_240 type) implements class_239 {
		public class_240 method_17783() { return type; }
	}

	record class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
		public enum class_3960 { field_17558 }
		public enum class_242 { field_1348 }
	}

	interface server {
		class MinecraftServer {
			public final List<class_3222> players = new ArrayList<>();
			public PlayerManager method_3760() { return () -> players; }
			public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this)); }
		}

		interface PlayerManager {
			List<class_3222> method_14571();
		}
	}
}
