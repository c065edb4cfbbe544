// Stand-in for Minecraft's Level: blocks, entities, game time and the packets that arrived for its side.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	public final Map<BlockPos, BlockState> blocks;
	public final List<Entity> entities = new CopyOnWriteArrayList<>();
	public final Queue<Runnable> inbox = new ConcurrentLinkedQueue<>();
	public long gameTime;

	protected Level(Map<BlockPos, BlockState> blocks) {
		this.blocks = blocks;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.state);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.id = entities.size();
		return entities.add(entity);
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && entity.m_20191_().intersects(box) && filter.test(entity))
				found.add(entity);
		return found;
	}

	public long m_46467_() {
		return gameTime;
	}

	/**
	 * Only prints the sound and where it is, ignoring player, source, volume and pitch, which
	 * Minecraft uses to pick listeners and shape the sound.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound.location + " at " + pos);
	}
}
