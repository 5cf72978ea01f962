// Stand-in for Minecraft.
package net.minecraft.world.phys;

import java.util.Optional;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82369_(Vec3 v) {
        return new AABB(minX + Math.min(v.x(), 0), minY + Math.min(v.y(), 0), minZ + Math.min(v.z(), 0),
                maxX + Math.max(v.x(), 0), maxY + Math.max(v.y(), 0), maxZ + Math.max(v.z(), 0));
    }

    public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ}, o = {from.x(), from.y(), from.z()}, e = {to.x(), to.y(), to.z()};
        double in = 0, out = 1;
        for (int i = 0; i < 3; i++) {
            double a = (lo[i] - o[i]) / (e[i] - o[i]), b = (hi[i] - o[i]) / (e[i] - o[i]);
            in = Math.max(in, Math.min(a, b));
            out = Math.min(out, Math.max(a, b));
        }
        // When from lies inside the box, in stays 0 and from itself is returned; Minecraft gives
        // empty then.
        return in <= out ? Optional.of(from.m_82549_(to.m_82549_(from.m_82490_(-1)).m_82490_(in))) : Optional.empty();
    }
}
