// Stand-in for Minecraft's Entity (with Forge's capabilities): position, movement, landing.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final Map<?, ICapabilityProvider> capabilities;
	public int id;
	public float yRot, xRot;
	protected double x, y, z;
	protected boolean onGround, removed;
	private volatile Vec3 deltaMovement = new Vec3(0, 0, 0);

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float m_146908_() {
		return yRot;
	}

	public Vec3 m_20299_(float partialTick) {
		// The partial tick is ignored; Minecraft interpolates from the previous position before
		// adding the eye height.
		return new Vec3(x, y + m_20206_() * 0.85, z);
	}

	public AABB m_20191_() {
		double half = type.width / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public float m_20206_() {
		return type.height;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20069_() {
		// Only a water block at the feet counts, where Minecraft tracks fluid contact across the
		// bounding box each tick.
		return level.m_8055_(m_20183_()).m_60734_() == Blocks.f_49990_;
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public DamageSources m_269291_() {
		return new DamageSources();
	}

	public Component m_7755_() {
		return Component.m_237115_(("entity." + type).replace(':', '.'));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** One tick of movement: the delta is added, gravity pulls, and a solid block below stops the fall. */
	public void tickMovement() {
		Vec3 delta = deltaMovement;
		double newY = y + delta.f_82480_;
		onGround = false;
		// Only the block column under the centre is tested, where Minecraft collides the whole
		// box; sideways motion is never blocked and no air drag applies.
		for (int below = (int) Math.floor(y) - 1; delta.f_82480_ <= 0 && below >= Math.ceil(newY) - 1 && !onGround; below--)
			if (level.m_8055_(BlockPos.m_274561_(x, below, z)).m_60815_()) {
				newY = below + 1;
				onGround = true;
			}
		m_6034_(x + delta.f_82479_, newY, z + delta.f_82481_);
		// Standing stops all movement; in the air, gravity takes 0.08 a tick.
		deltaMovement = onGround ? new Vec3(0, 0, 0) : delta.m_82520_(0, -0.08, 0);
	}
}
