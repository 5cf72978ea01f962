// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final ResourceKey<Level> dimension;

    public Level(String dimension, boolean clientSide) { this.dimension = new ResourceKey<>(dimension); f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        // Ignores box, unlike Minecraft, which returns only entities whose boxes intersect it.
        return entities.stream().filter(e -> e != except && filter.test(e)).toList();
    }
}
