/*
 * Registers two items: one records the entity the player is aiming at into the player's persistent
 * data, and the other lists those recorded entities in chat. The marker item's use handler calls
 * findTarget and then addMark, while the listing item calls showMarks. Both handlers act only when
 * f_46443_ is false and the player is a ServerPlayer. The state they share is the
 * "TrackerRadarMarks" list, in which each compound holds an "id" UUID string and a "name" string.
 */
package com.galnolio.tracker_radar;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TrackerRadarMod.MOD_ID)
public class TrackerRadarMod {
    public static final String MOD_ID = "tracker_radar";

    /**
     * Holds the item suppliers below until the register is attached to the mod event bus in the
     * constructor.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<Item> TRACKER =
            ITEMS.register("tracker", () -> new TrackerItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> TABLET =
            ITEMS.register("tablet", () -> new TabletItem(new Item.Properties().m_41487_(1)));

    public TrackerRadarMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this call, the TRACKER and TABLET registry objects would never be filled.
        ITEMS.register(bus);
    }

    public static class TrackerItem extends Item {
        public TrackerItem(Properties props) {
            super(props);
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);

            if (!level.f_46443_ && player instanceof ServerPlayer sp) {
                // The ray reaches 256 look-vector lengths from the eye, so more distant entities
                // are never picked.
                Entity target = findTarget(sp, 256.0D);
                // findTarget already filters out the player, and this check also rejects self
                // before any mark is written.
                if (target == null || target == sp) {
                    sp.m_5661_(Component.m_237113_("Трекер: цель не найдена в прицеле.").m_130940_(ChatFormatting.RED), true);
                    return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                }

                // Marking an entity that is already in the list changes nothing and still sends
                // the green message.
                addMark(sp, target);

                sp.m_5661_(Component.m_237113_("Метка установлена: " + target.m_7755_().getString()).m_130940_(ChatFormatting.GREEN), true);
            }

            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
    }

    public static class TabletItem extends Item {
        public TabletItem(Properties props) {
            super(props);
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);

            if (!level.f_46443_ && player instanceof ServerPlayer sp) {
                showMarks(sp);
            }

            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
    }

    // Returns the nearest living entity whose slightly inflated box is crossed by the player's view ray.
    private static Entity findTarget(ServerPlayer player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20252_(1.0F);
        Vec3 end = eye.m_82549_(look.m_82490_(range));

        // The candidate box spans the player's box, the scaled look vector and 2.0 of padding, so
        // it covers the whole ray; the exact hit test happens per entity below.
        AABB box = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2.0D);

        // Only entities passing m_6084_ are kept, and the player itself is excluded.
        List<Entity> candidates = player.m_284548_().m_6249_(player, box, e -> e.m_6084_() && e != player);

        Entity best = null;
        // Starting at MAX_VALUE lets the first real hit win; if nothing is hit, null is returned.
        double bestDist = Double.MAX_VALUE;

        for (Entity e : candidates) {
            // Padding each box by 0.25 widens small targets, so a ray that passes just beside one
            // still counts as a hit.
            AABB eb = e.m_20191_().m_82400_(0.25D);
            var hitOpt = eb.m_82371_(eye, end);
            if (hitOpt.isEmpty()) continue;

            Vec3 hit = hitOpt.get();
            // The smallest d wins, so an entity in front hides one behind it on the same ray: for
            // hits at 3 and 10, the first is kept.
            double d = eye.m_82557_(hit);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }

        return best;
    }

    private static void addMark(ServerPlayer player, Entity target) {
        CompoundTag persisted = player.getPersistentData();
        // addMark and showMarks read the same key with compound elements, which keeps their entry
        // format in step.
        ListTag marks = persisted.m_128437_("TrackerRadarMarks", Tag.TAG_COMPOUND);

        String uuid = target.m_20148_().toString();

        // A linear scan by UUID string keeps each entity in the list at most once; an existing
        // entry's name is never refreshed.
        for (int i = 0; i < marks.size(); i++) {
            CompoundTag t = marks.m_128728_(i);
            if (t.m_128461_("id").equals(uuid)) {
                return;
            }
        }

        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", uuid);
        // The name is stored so showMarks can still label the entry when the entity cannot be
        // found.
        entry.m_128359_("name", target.m_7755_().getString());
        marks.add(entry);

        // The list is stored back under the same key that showMarks reads.
        persisted.m_128365_("TrackerRadarMarks", marks);
    }

    private static void showMarks(ServerPlayer player) {
        CompoundTag persisted = player.getPersistentData();
        ListTag marks = persisted.m_128437_("TrackerRadarMarks", Tag.TAG_COMPOUND);

        // The header is always sent, followed by either a single "no marks" line or one line per
        // entry.
        player.m_213846_(Component.m_237113_("=== РАДАР: отмеченные цели ===").m_130940_(ChatFormatting.AQUA));

        if (marks.isEmpty()) {
            player.m_213846_(Component.m_237113_("Метки отсутствуют.").m_130940_(ChatFormatting.GRAY));
            return;
        }

        for (int i = 0; i < marks.size(); i++) {
            CompoundTag t = marks.m_128728_(i);
            UUID id;
            // An entry whose id does not parse as a UUID is skipped, so one bad entry does not
            // stop the rest of the listing.
            try {
                id = UUID.fromString(t.m_128461_("id"));
            } catch (Exception ex) {
                continue;
            }

            Entity found = null;
            // Every ServerLevel from f_8924_ is searched, and the search stops at the first match.
            for (ServerLevel level : player.f_8924_.m_129785_()) {
                Entity e = level.m_8791_(id);
                if (e != null) {
                    found = e;
                    break;
                }
            }

            if (found != null) {
                player.m_213846_(
                        Component.m_237113_("• " + found.m_7755_().getString()
                                        + " — " + found.m_20183_().m_123344_()
                                        + " [" + found.m_9236_().m_46472_().m_135782_() + "]")
                                .m_130940_(ChatFormatting.YELLOW)
                );
            } else {
                // The fallback uses the stored name and a note saying the entity is outside loaded
                // chunks or offline.
                player.m_213846_(
                        Component.m_237113_("• " + t.m_128461_("name") + " — вне загруженных чанков / не в сети")
                                .m_130940_(ChatFormatting.DARK_GRAY)
                );
            }
        }
    }
}
