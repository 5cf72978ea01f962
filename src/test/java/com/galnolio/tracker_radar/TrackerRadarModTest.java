/*
 * Checks the tracker and tablet items through ExampleHost, whose player stands at the origin
 * looking along +z. Each use returns every message received so far, so each assertion compares the
 * whole log in order. The cases cover registration, marking the nearest entity in sight only on a
 * server level, listing a twice-marked entity once, and tablet listings across levels with removed
 * entities and a blank stored entry.
 */
package com.galnolio.tracker_radar;

import static com.galnolio.tracker_radar.TrackerRadarMod.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import java.util.List;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

// Main hand: tracker; off hand: tablet.
class TrackerRadarModTest extends ExampleHost {
    static final String HEADER = "AQUA === РАДАР: отмеченные цели ===";

    @Test
    void loadingRegistersBothItems() {
        // Both ids must resolve to the very objects the mod holds, and each item must stack to 1.
        assertEquals(List.of(TRACKER.get(), TABLET.get(), 1, 1), List.of(ForgeRegistries.ITEMS.get("tracker_radar:tracker"),
                ForgeRegistries.ITEMS.get("tracker_radar:tablet"), TRACKER.get().maxStackSize, TABLET.get().maxStackSize));
    }

    @Test
    void trackerMarksTheNearestInSightOnceOnTheServerOnly() {
        new Entity(overworld, "Far", 0, 0, 258);
        new Entity(overworld, "Aside", 1, 0, 10);
        // Far's box is hit by the ray yet lies beyond reach, and Aside's box (x 0.7 to 1.3) misses
        // the ray at x 0, so this use reports no target.
        use(MAIN_HAND);
        use(OFF_HAND);
        new Entity(overworld, "Cow", 0, 0, 40);
        // Zombie's box (x -0.5 to 0.1, z 10.4 to 11.0) is nearer than Cow at z 40, so Zombie must
        // be picked.
        new Entity(overworld, "Zombie", -0.2, -0.4, 10.7);
        // On a client level neither item adds a message, so the expected log goes straight from
        // the empty list to the first mark.
        player.level = new Level("minecraft:overworld", true);
        use(OFF_HAND);
        use(MAIN_HAND);
        player.level = overworld;
        use(MAIN_HAND);
        use(MAIN_HAND);
        String marked = "GREEN Метка установлена: Zombie";
        // The floors of -0.2, -0.4 and 10.7 give -1, -1 and 10, and the two marks of Zombie still
        // list once.
        assertEquals(List.of("RED Трекер: цель не найдена в прицеле.", HEADER, "GRAY Метки отсутствуют.", marked, marked, HEADER,
                "YELLOW • Zombie — -1, -1, 10 [minecraft:overworld]"), use(OFF_HAND));
    }

    @Test
    void tabletSearchesEveryLevelShowsGoneMarksAndSkipsBadIds() {
        Entity pig = new Entity(overworld, "Pig", 0, 0, 5);
        use(MAIN_HAND);
        // Taken out of its level, Pig is no longer alive or found by its UUID.
        overworld.entities.remove(pig);
        player.level = nether;
        new Entity(nether, "Blaze", 0.5, 0, 3);
        use(MAIN_HAND);
        // A blank compound goes first in the stored list, and the expected lines show it yields no
        // entry.
        player.getPersistentData().m_128437_("TrackerRadarMarks", Tag.TAG_COMPOUND).add(0, new CompoundTag());
        // Items 0 and 1 come from the two marking uses, so 2 to 4 hold the tablet's output.
        assertEquals(List.of(HEADER, "DARK_GRAY • Pig — вне загруженных чанков / не в сети", "YELLOW • Blaze — 0, 0, 3 [minecraft:the_nether]"),
                use(OFF_HAND).subList(2, 5));
    }
}
