// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting colour) {
    public static Component m_237113_(String text) { return new Component(text, null); }
    /**
     * Returns a new component, unlike Minecraft, which restyles and returns this one.
     */
    public Component m_130940_(ChatFormatting colour) { return new Component(getString, colour); }
}
