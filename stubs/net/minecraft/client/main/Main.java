// Stand-in for the game: loads the mods as Forge does, runs an integrated server and a client, and takes the player's commands from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.client.*;
import net.minecraft.client.model.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.util.thread.*;
import net.minecraftforge.registries.*;

public class Main {
	private static final Minecraft client = Minecraft.m_91087_();
	private static final ExecutorService serverThread = Executors.newSingleThreadExecutor(work -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, work, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	private static final EntityType<Player> PLAYER = EntityType.Builder.<Player>m_20704_(Player::new, MobCategory.MONSTER).m_20712_("player");
	private static final EntityType<Mob> ZOMBIE = EntityType.Builder.<Mob>m_20704_((type, level) -> new Mob(type, level) {
	}, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20712_("zombie");
	private static boolean loaded;

	/**
	 * The game's real entry point reads launch options and opens a window. This one boots one
	 * world and runs each line of standard input as a command until quit or end of input, printing
	 * errors instead of stopping.
	 */
	public static void main(String[] args) throws Exception {
		boot();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("quit");) {
			try {
				exec(line.trim());
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
		System.exit(0);
	}

	/** Loads the mods the first time, then makes a new world. */
	public static void boot() throws Exception {
		if (!loaded)
			loadMods();
		loaded = true;
		Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				blocks.put(new BlockPos(x, 63, z), Blocks.f_50069_.state);
		onServer(() -> {
			client.server = new ServerLevel(blocks);
			client.serverPlayer = new ServerPlayer(PLAYER, client.server);
			client.serverPlayer.m_6034_(0.5, 64, 0.5);
			client.server.m_7967_(client.serverPlayer);
		});
		client.level = new ClientLevel(blocks);
		client.f_91074_ = new Player(PLAYER, client.level);
		client.level.m_7967_(client.f_91074_);
		client.particles.clear();
		followServer();
	}

	/** Forge's part: each mods.toml names a mod whose classes, beside it, are scanned without being initialised. */
	private static void loadMods() throws Exception {
		ForgeRegistries.ENTITY_TYPES.entries.put(new ResourceLocation("player"), PLAYER);
		ForgeRegistries.ENTITY_TYPES.entries.put(new ResourceLocation("zombie"), ZOMBIE);
		Component.LANG.put("entity.minecraft.zombie", "Zombie");
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ClassLoader loader = Main.class.getClassLoader();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
			if (!modId.find())
				continue;
			for (Map.Entry<String, JsonElement> line : new ResourceLocation(modId.group(1), "lang/en_us.json").json().entrySet())
				Component.LANG.put(line.getKey(), line.getValue().getAsString());
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
					if (!name.startsWith("net.minecraft") && !name.startsWith("software.bernie"))
						classes.add(Class.forName(name, false, loader));
				}
			}
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
					type.getConstructor().newInstance();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// RegisterEvent is posted once here with no registry given, whereas Forge posts one for
		// each registry.
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
	}

	private static void onServer(Runnable work) throws Exception {
		try {
			serverThread.submit(work).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof Exception cause ? cause : e;
		}
	}

	/** The local player takes the server player's position, rotation, worn items and health. */
	private static void followServer() {
		Player local = client.f_91074_;
		ServerPlayer player = client.serverPlayer;
		local.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		local.yRot = player.yRot;
		local.xRot = player.xRot;
		for (EquipmentSlot slot : EquipmentSlot.values())
			local.setItemSlot(slot, player.m_6844_(slot));
		local.m_21153_(player.m_21223_());
		client.level.gameTime = client.server.gameTime;
	}

	/**
	 * In the game the integrated server runs its own loop on its own thread. Here the server ticks
	 * only when this is called, and the caller waits for the server half before running the client
	 * half.
	 */
	public static void tick() throws Exception {
		long start = System.currentTimeMillis();
		ServerLevel server = client.server;
		onServer(() -> {
			for (Runnable packet; (packet = server.inbox.poll()) != null;)
				packet.run();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			server.entities.forEach(Entity::tickMovement);
			for (Entity entity : server.entities)
				if (entity instanceof ServerPlayer player) {
					// Both PlayerTickEvent phases are posted back to back after all movement,
					// while Forge posts them around each player's own tick.
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
				}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			server.gameTime++;
		});
		for (Runnable packet; (packet = client.level.inbox.poll()) != null;)
			packet.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		client.particles.forEach(Particle::m_5989_);
		client.particles.removeIf(particle -> particle.removed);
		// The client copies the server player's state directly each tick instead of receiving it
		// in packets as the game does.
		followServer();
		Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
	}

	public static void exec(String line) throws Exception {
		String[] words = line.split("\\s+");
		ServerPlayer player = client.serverPlayer;
		switch (words[0]) {
			case "keys" -> client.keyMappings.forEach(mapping -> say(Component.m_237115_(mapping.name).getString() + " " + mapping.key));
			case "tabs" -> tabs();
			case "wear" -> {
				EquipmentSlot slot = EquipmentSlot.valueOf(words[1].toUpperCase());
				ItemStack stack = stack(words[2]);
				player.setItemSlot(slot, stack);
				client.f_91074_.setItemSlot(slot, stack);
			}
			case "use" -> {
				ItemStack stack = stack(words[1]);
				player.setItemSlot(EquipmentSlot.MAINHAND, stack);
				client.f_91074_.setItemSlot(EquipmentSlot.MAINHAND, stack);
				say("[client] used " + stack.m_41720_().m_7203_(client.level, client.f_91074_, InteractionHand.MAIN_HAND).m_19095_());
				client.server.inbox.add(() -> say("[server] used " + stack.m_41720_().m_7203_(client.server, player, InteractionHand.MAIN_HAND).m_19095_()));
			}
			case "key" -> {
				int code = words[1].matches("[a-zA-Z]") ? Character.toUpperCase(words[1].charAt(0)) : Integer.parseInt(words[1]);
				for (KeyMapping mapping : client.keyMappings)
					if (mapping.key == code) {
						mapping.m_7249_(true);
						mapping.m_7249_(false);
					}
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					tick();
			}
			case "block" -> {
				Block block = Stream.of(Blocks.f_50069_, Blocks.f_50016_, Blocks.f_49990_, Blocks.f_49991_).filter(b -> b.name.equals(words[4])).findFirst().orElseThrow();
				client.server.blocks.put(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), block.state);
			}
			case "spawn" -> onServer(() -> {
				Mob zombie = ZOMBIE.m_20615_(client.server);
				zombie.m_6034_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				client.server.m_7967_(zombie);
			});
			case "move" -> {
				for (Player moved : List.of(player, client.f_91074_)) {
					moved.m_6034_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
					if (words.length > 5) {
						moved.yRot = Float.parseFloat(words[4]);
						moved.xRot = Float.parseFloat(words[5]);
					}
				}
			}
			case "hurt" -> onServer(() -> player.m_6469_(player.m_269291_().m_268989_(), Float.parseFloat(words[1])));
			// The game replaces the player with a new ServerPlayer on respawn. Here the same
			// object is reset in place, keeping its capabilities, before PlayerRespawnEvent is
			// posted.
			case "respawn" -> onServer(() -> {
				player.m_21153_(0);
				player.m_21204_().instances.values().forEach(attribute -> attribute.m_22100_(attribute.m_22099_().m_22082_()));
				player.m_21153_(player.m_21233_());
				player.m_6034_(0.5, 64, 0.5);
				player.m_20334_(0, 0, 0);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
			});
			case "play" -> play((RecordItem) stack(words[1]).m_41720_());
			case "render" -> render();
			case "status" -> status();
			case "" -> {
			}
			default -> say("unknown command " + words[0]);
		}
	}

	private static void say(String text) {
		System.out.println(text);
	}

	private static ItemStack stack(String id) {
		if (id.equals("empty"))
			return ItemStack.f_41583_;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return new ItemStack(item);
	}

	private static void tabs() {
		for (Object entry : DeferredRegister.OWN.entries.values())
			if (entry instanceof CreativeModeTab tab) {
				List<Item> items = new ArrayList<>();
				tab.displayItems.accept(null, items::add);
				say("tab " + tab.title.getString() + " (icon " + tab.icon.get() + "): " + items);
			}
		BuildCreativeModeTabContentsEvent combat = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_);
		FMLJavaModLoadingContext.get().getModEventBus().post(combat);
		say("vanilla tab combat gets: " + combat.accepted);
	}

	/** A sound plays only when its namespace's sounds.json lists it and every file it names exists. */
	private static void play(RecordItem disc) {
		ResourceLocation sound = disc.getSound().location;
		var listed = new ResourceLocation(sound.namespace, "sounds.json").json().getAsJsonObject(sound.path);
		if (listed == null)
			throw new IllegalStateException(sound + " is not in sounds.json");
		for (JsonElement file : listed.getAsJsonArray("sounds")) {
			ResourceLocation name = new ResourceLocation(file.isJsonObject() ? file.getAsJsonObject().get("name").getAsString() : file.getAsString());
			if (new ResourceLocation(name.namespace, "sounds/" + name.path + ".ogg").asset() == null)
				throw new IllegalStateException("missing sound file " + name);
		}
		say("[jukebox] plays " + sound + " for " + disc.lengthInTicks + " ticks");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void render() {
		Player local = client.f_91074_;
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (local.m_6844_(slot).m_41720_() instanceof ArmorItem armor) {
				ItemStack stack = local.m_6844_(slot);
				List<IClientItemExtensions> extensions = new ArrayList<>();
				armor.initializeClient(extensions::add);
				HumanoidModel<?> model = new HumanoidModel<>();
				for (IClientItemExtensions extension : extensions)
					model = extension.getHumanoidArmorModel(local, stack, slot, model);
				String drawn;
				if (model instanceof software.bernie.geckolib.renderer.GeoArmorRenderer renderer) {
					drawn = renderer.draw();
				} else {
					String texture = armor.getArmorTexture(stack, local, slot, null);
					ResourceLocation location = new ResourceLocation(texture != null ? texture
							: "textures/models/armor/" + armor.material.m_6082_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
					if (location.asset() == null)
						throw new IllegalStateException("missing armor texture " + location);
					drawn = "armor texture " + location;
				}
				say("armor " + slot + " " + stack + " (defense " + armor.material.m_7366_(armor.type) + "): " + drawn);
			}
		for (Entity entity : client.server.entities) {
			EntityRendererProvider provider = client.renderers.get(entity.m_6095_());
			if (provider != null)
				say("entity " + entity.id + " " + entity.m_6095_() + ": " + provider.create(new EntityRendererProvider.Context()).render(entity));
		}
		client.particles.forEach(particle -> say("particle " + particle));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void status() {
		say("game time " + client.server.gameTime);
		for (Player player : List.of(client.serverPlayer, client.f_91074_)) {
			StringBuilder variables = new StringBuilder();
			for (Capability capability : CapabilityManager.ALL) {
				Object value = player.getCapability(capability, null).orElse(null);
				if (value != null)
					for (var field : value.getClass().getFields())
						try {
							variables.append(", ").append(field.getName()).append(" ").append(field.get(value));
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
			}
			say(String.format("%s player at %.2f %.2f %.2f, health %.1f of %.1f%s", player.m_9236_().m_5776_() ? "client" : "server", player.m_20185_(), player.m_20186_(),
					player.m_20189_(), player.m_21223_(), player.m_21233_(), variables));
		}
		for (Entity entity : client.server.entities)
			if (!(entity instanceof Player))
				say(String.format("entity %d %s at %.2f %.2f %.2f%s", entity.id, entity.m_6095_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						entity instanceof LivingEntity living ? ", health " + living.m_21223_() : ""));
	}
}
