// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting { RED, GREEN, AQUA, GRAY, YELLOW, DARK_GRAY }
