// Stand-in for Minecraft: a named 0.6 × 1.8 box at x y z, alive while its level holds it.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private final String name;
    private final double x, y, z;
    public Level level;

    public Entity(Level level, String name, double x, double y, double z) {
        this.level = level;
        this.name = name;
        this.x = x; this.y = y; this.z = z;
        level.entities.add(this);
    }

    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public Vec3 m_146892_() { return new Vec3(x, y + 1.62, z); }
    /**
     * Always looks along +z; Minecraft derives this from yaw and pitch.
     */
    public Vec3 m_20252_(float partialTick) { return new Vec3(0, 0, 1); }
    /**
     * Alive means listed in its level; Minecraft checks removal and health.
     */
    public boolean m_6084_() { return level.entities.contains(this); }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
}
