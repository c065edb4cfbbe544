/*
 * Runs a key-triggered slam. execute checks a cooldown, the Sans helmet and at least 15 TP, picks
 * the nearest matching entity within 10 blocks in front of the player, charges 15 TP and launches
 * it upward. performSlamAttack records the target in activePounds and queues a downward push
 * 20 server ticks later. When any player's tick ends, onPlayerTick scans the tracked targets on
 * that player's side. Once one is on the ground or in water, it takes 10 damage once, the
 * attacker gets a message and a sound, and the entry is dropped.
 */
package net.mcreator.tikujapuli.procedures;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.mcreator.tikujapuli.item.SansarmortestItem;
import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SlamAttackOnKeyPressedProcedure {
	/**
	 * Each player's ticks left, counted down in that player's onPlayerTick and set to 20 after
	 * its slam; while a player has an entry, execute refuses with a message.
	 */
	private static final Map<Player, Integer> cooldown = new ConcurrentHashMap<>();
	private static final double RANGE = 10.0D;
	private static final double TP_COST = 15.0D;
	/**
	 * Keyed by the Entity object, so slamming the same target again replaces its tracker and
	 * resets damageApplied to false.
	 */
	private static final Map<Entity, GroundPoundTracker> activePounds = new ConcurrentHashMap<>();
	
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Cooldown handling
			cooldown.computeIfPresent(event.player, (player, ticks) -> ticks > 1 ? ticks - 1 : null);
			
			// Check if any entities need to be slammed down
			activePounds.entrySet().removeIf(entry -> {
				Entity target = entry.getKey();
				// Each side handles its own targets on its own thread.
				if (target.m_9236_().m_5776_() != event.player.m_9236_().m_5776_()) return false;
				// Entries whose target is dead or removed are dropped without damage.
				if (!target.m_6084_() || target.m_213877_()) return true;
				
				// Returning true from this branch removes the entry whether or not damage was
				// applied, so one slam damages its target at most once.
				if (target.m_20096_() || target.m_20069_()) {
					GroundPoundTracker tracker = entry.getValue();
					if (tracker != null && !tracker.damageApplied) {
						// Deal damage immediately
						target.m_6469_(target.m_269291_().m_268989_(), 10.0F);
						tracker.damageApplied = true;
						
						// Show sans message to the original player
						Player player = tracker.player;
						if (player != null) {
							sendSansMessage(player, "heh. down you go, " + target.m_7755_().getString() + ".");
							// Play ground pound sound
							player.m_9236_().m_5594_(null, target.m_20183_(), 
								SoundEvents.f_12313_, SoundSource.PLAYERS, 0.5F, 1.2F);
						}
					}
					return true; // Remove from tracking after applying damage
				}
				return false;
			});
		}
	}
	
	private static void sendSansMessage(Player player, String message) {
		// §7 makes the "[sans]" tag grey and §f switches the message to white; true sends it to
		// the action bar instead of chat.
		player.m_5661_(Component.m_237113_("§7[sans] §f" + message), true);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity instanceof Player player) {
			// Check cooldown
			if (cooldown.containsKey(player)) {
				sendSansMessage(player, "hold your horses, kid. need to wait a sec.");
				return;
			}
			
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			if (helmet.m_41720_() != TikujapuliModItems.SANSARMORTEST_HELMET.get()) {
				sendSansMessage(player, "you're gonna need my helmet for that one, buddy.");
				return;
			}
			
			// Check TP
			double currentTP = player.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TikujapuliModVariables.PlayerVariables()).TP;
			// currentTP comes from a default PlayerVariables via orElse when the capability is
			// missing, so this compares that default value rather than failing.
			if (currentTP < TP_COST) {
				sendSansMessage(player, "looks like you're running low on tp. maybe take a break?");
				return;
			}
			
			// Find target in front of player
			Entity target = findTargetInFront(player, RANGE);
			if (target == null) {
				sendSansMessage(player, "uh... you missed. try aiming next time?");
				return;
			}
			
			// Deduct TP
			final double newTP = currentTP - TP_COST;
			player.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(cap -> {
					cap.TP = newTP;
					cap.syncPlayerVariables(player);
				});
			
			// Set animation
			if (helmet.m_41720_() instanceof SansarmortestItem sansHelmet) {
				sansHelmet.animationprocedure = "animation.sans.attack1";
				// Reset animation after duration
				TikujapuliMod.queueServerWork(20, () -> {
					sansHelmet.animationprocedure = "empty";
				});
			}
			
			// Execute slam attack
			performSlamAttack(player, target);
			
			// Set cooldown (1 second = 20 ticks)
			cooldown.put(player, 20);
		}
	}
	
	private static Entity findTargetInFront(Player player, double range) {
		Vec3 look = player.m_20154_();
		Vec3 start = player.m_20299_(1.0F);
		
		// Find entities in a cone in front of player
		AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(range)).m_82377_(2, 2, 2);
		
		// Starting at range squared means only entities within 10 blocks can be chosen, and
		// comparing squared distances avoids a square root.
		Entity closest = null;
		double closestDistance = range * range;
		
		for (Entity entity : player.m_9236_().m_6249_(player, searchBox, e -> 
			e != player && e.m_6084_() && e.m_6087_())) {
			
			// Aims from start at the entity's vertical middle: its position raised by half its
			// height.
			Vec3 toEntity = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0).m_82546_(start);
			double distanceSqr = toEntity.m_82556_();
			
			if (distanceSqr <= range * range) {
				// Check if entity is in front of player (dot product)
				double dot = look.m_82526_(toEntity.m_82541_());
				// Treating look as a unit vector, dot is the cosine of the angle off the view
				// line; above 0.5 means within 60 degrees. At 45 degrees it is about 0.71 and
				// qualifies; at 70 degrees it is about 0.34 and does not.
				if (dot > 0.5 && distanceSqr < closestDistance) {
					closestDistance = distanceSqr;
					closest = entity;
				}
			}
		}
		
		return closest;
	}
	
	private static void performSlamAttack(Player player, Entity target) {
		// Launch target into the sky
		target.m_20334_(0, 1.5, 0);
		
		// Show teasing message
		sendSansMessage(player, "wow, look at you go, " + target.m_7755_().getString() + ".");
		
		// Mark target for ground pound damage
		activePounds.put(target, new GroundPoundTracker(player));
		
		// Slam them down after 1 second
		TikujapuliMod.queueServerWork(20, () -> {
			// The push is skipped if the target is dead or removed or already on the ground;
			// its tracker stays in activePounds either way.
			if (target.m_6084_() && !target.m_213877_() && !target.m_20096_()) {
				target.m_20334_(0, -2.0, 0);
				sendSansMessage(player, "gravity's a thing, you know.");
			}
		});
	}
	
	/**
	 * Pairs the attacker, who gets the landing message and sound, with a flag that limits damage
	 * to one application.
	 */
	private static class GroundPoundTracker {
		final Player player;
		boolean damageApplied;
		
		GroundPoundTracker(Player player) {
			this.player = player;
			this.damageApplied = false;
		}
	}
}
