// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Item {
    public final int maxStackSize;

    public Item(Properties props) { maxStackSize = props.maxStackSize; }

    public abstract InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand);

    public static class Properties {
        /**
         * Defaults to 0 here; Minecraft's default stack size is 64.
         */
        private int maxStackSize;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
    }
}
