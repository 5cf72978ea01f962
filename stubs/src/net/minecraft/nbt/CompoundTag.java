// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    /**
     * Ignores type, unlike Minecraft, which gives an empty list when elements differ.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); }
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128365_(String key, Tag value) { put(key, value); }
}
