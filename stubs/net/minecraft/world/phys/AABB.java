// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB m_82369_(Vec3 v) {
		return new AABB(minX + Math.min(v.f_82479_, 0), minY + Math.min(v.f_82480_, 0), minZ + Math.min(v.f_82481_, 0),
				maxX + Math.max(v.f_82479_, 0), maxY + Math.max(v.f_82480_, 0), maxZ + Math.max(v.f_82481_, 0));
	}

	public AABB m_82377_(double x, double y, double z) {
		return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
