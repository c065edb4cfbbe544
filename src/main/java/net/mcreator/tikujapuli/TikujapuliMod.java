/*
 * Mod entry point. The constructor hands the mod event bus to five REGISTRY objects and subscribes
 * this instance to the Forge bus so that tick() receives server ticks. The class also owns the one
 * network channel: addNetworkMessage gives out ids in call order, so each message's id depends on
 * where its registration falls among all of them. queueServerWork, called on the server thread,
 * fills a shared work queue, and tick() drains that queue at the end of each server tick.
 */
package net.mcreator.tikujapuli;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.tikujapuli.init.TikujapuliModEntities;
import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.mcreator.tikujapuli.init.TikujapuliModParticleTypes;
import net.mcreator.tikujapuli.init.TikujapuliModSounds;
import net.mcreator.tikujapuli.init.TikujapuliModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("tikujapuli")
public class TikujapuliMod {
	public static final String MODID = "tikujapuli";

	public TikujapuliMod() {
		// The registers are hooked to the mod bus here, while the mod is being built, so they are
		// in place before their registry events are posted.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TikujapuliModSounds.REGISTRY.register(bus);
		TikujapuliModItems.REGISTRY.register(bus);
		TikujapuliModEntities.REGISTRY.register(bus);
		TikujapuliModTabs.REGISTRY.register(bus);
		TikujapuliModParticleTypes.REGISTRY.register(bus);
		// tick is an instance method, so the instance is registered rather than the class; without
		// this line queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The lambda reports "1" as this side's version, and each side accepts the other only when the
	 * versions are equal, so clients and servers that differ refuse to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The next id to hand out: the first message registered gets 0 and the third gets 2.
	 */
	private static int messageID = 0;

	/**
	 * Registers each message under the next id; both sides must register the same messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Entries are changed in place: the Integer is the number of ticks still to wait, and tick()
	 * counts it down by one at each END phase.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread at the end of a later server tick: a delay of 0 runs it at the end of
	 * the next tick, a delay of N that many ticks later. Work queued from any other thread is dropped.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase drains the queue, so the actions run after the tick's world updates.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected, removed and only then run. Work that an action queues
			// during its run, even with delay 0, is therefore added after this pass and waits for
			// a later tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				if (work.getValue() <= 0)
					actions.add(work);
				else
					work.setValue(work.getValue() - 1);
			});
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
