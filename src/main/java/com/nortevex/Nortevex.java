/*
 * Each server tick, every player in the list is checked, except those for whom method_7325 or
 * method_7337 is true. A fixed amount is summed for an isFood stack in either hand, and for the
 * nearest entity hit by a ray from the player's eye. That entity counts if it is an item entity
 * with an isFood stack or its type is in FOOD_MOBS. A positive total is passed to method_7583.
 */
package com.nortevex;

import java.util.Optional;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Nortevex implements ModInitializer {
	public static final String MOD_ID = "nortevex";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Exhaustion added per tick for each trigger
	public static final float HOLD_FOOD_EXHAUSTION    = 0.16F;
	public static final float LOOK_AT_ITEM_EXHAUSTION = 0.16F;
	public static final float LOOK_AT_MOB_EXHAUSTION  = 0.16F;
	/**
	 * Length of the look ray; the candidate search box is the player's box swept along the same
	 * vector and grown by 1.0 on each side.
	 */
	public static final double LOOK_RANGE = 24.0;

	// Mobs that count as food when looked at
	private static final Set<class_1299<?>> FOOD_MOBS = Set.of(
		class_1299.field_6085,
		class_1299.field_6143,
		class_1299.field_6093,
		class_1299.field_6132,
		class_1299.field_6115,
		class_1299.field_6140,
		class_1299.field_6070,
		class_1299.field_6073,
		class_1299.field_6062,
		class_1299.field_6111,
		class_1299.field_21973
	);

	@Override
	public void onInitialize() {
		ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);
		LOGGER.info("nortevex loaded. good luck out there");
	}

	private void onServerTick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			// Skipped players get nothing this tick.
			if (player.method_7325() || player.method_7337()) continue;

			// Because the two look checks are if/else-if, at most one adds, so the per-tick
			// maximum is 0.16 + 0.16 = 0.32.
			float exhaustion = 0;

			// Food in either hand counts
			if (isFood(player.method_6047()) || isFood(player.method_6079())) {
				exhaustion += HOLD_FOOD_EXHAUSTION;
			}

			class_1297 looked = findLookedAtEntity(player);
			// An item entity is judged only by its stack; a non-qualifying stack adds nothing and
			// never reaches the FOOD_MOBS check.
			if (looked instanceof class_1542 itemEntity) {
				if (isFood(itemEntity.method_6983())) {
					exhaustion += LOOK_AT_ITEM_EXHAUSTION;
				}
			} else if (looked != null && FOOD_MOBS.contains(looked.method_5864())) {
				exhaustion += LOOK_AT_MOB_EXHAUSTION;
			}

			if (exhaustion > 0) {
				player.method_7344().method_7583(exhaustion);
			}
		}
	}

	private static boolean isFood(class_1799 stack) {
		// The empty check comes first, so an empty stack never counts.
		return !stack.method_7960() && stack.method_57826(class_9334.field_50075);
	}

	private static class_1297 findLookedAtEntity(class_3222 player) {
		class_243 eyePos = player.method_5836(1.0F);
		class_243 look = player.method_5828(1.0F);
		// End of the ray: eyePos plus the look vector scaled by 24.
		class_243 end = eyePos.method_1019(look.method_1021(LOOK_RANGE));

		class_238 searchBox = player.method_5829()
			.method_18804(look.method_1021(LOOK_RANGE))
			.method_1014(1.0);

		class_1937 world = player.method_37908();
		// Returns null naturally if no candidates pass the block-check filter
		class_1297 closest = null;
		// Strict comparisons below mean that on equal distances the first entity iterated is kept.
		double closestDistSq = Double.MAX_VALUE;

		for (class_1297 entity : world.method_8333(player, searchBox,
			e -> !e.method_7325() && (e.method_5863() || e instanceof class_1542))) {

			// Entity hitbox ray-cast with a small forgiveness expansion
			class_238 expanded = entity.method_5829().method_1014(0.3);
			// Empty when the eye-to-end segment misses the grown box.
			Optional<class_243> hit = expanded.method_992(eyePos, end);
			if (hit.isEmpty()) continue;

			double distSq = eyePos.method_1025(hit.get());
			// The distance test runs before the costlier block ray, so farther hits skip it.
			if (distSq >= closestDistSq) continue;

			// Block check: discard entity if a block lies between the eye and the hit point
			var blockRay = new class_3959(
				eyePos, hit.get(),
				class_3959.class_3960.field_17558,
				class_3959.class_242.field_1348,
				player
			);
			class_3965 blockHit = world.method_17742(blockRay);
			// Any result other than field_1333 means a block lies between the eye and the hit
			// point, so the entity is dropped.
			if (blockHit.method_17783() != class_239.class_240.field_1333) continue;

			closest = entity;
			closestDistSq = distSq;
		}
		// Null when no candidate passes every test.
		return closest;
	}
}
