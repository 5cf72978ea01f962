// Example host, playing Forge and the server; see README.md.
package host;

import java.util.List;
import com.galnolio.tracker_radar.TrackerRadarMod;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {
    static {
        new TrackerRadarMod();
        FMLJavaModLoadingContext.get().getModEventBus().post();
    }

    public final ServerLevel overworld = new ServerLevel("minecraft:overworld"), nether = new ServerLevel("minecraft:the_nether");
    public final ServerPlayer player = new ServerPlayer(new MinecraftServer(List.of(overworld, nether)), overworld);

    {
        player.hands[0] = new ItemStack(TrackerRadarMod.TRACKER.get());
        player.hands[1] = new ItemStack(TrackerRadarMod.TABLET.get());
    }

    // Uses the item in that hand, as the server does; returns all the player saw.
    public List<String> use(InteractionHand hand) {
        // Makes only the server's call; the game also calls use on the client level, which here
        // happens only when a test sets one.
        player.m_21120_(hand).item().m_7203_(player.level, player, hand);
        return player.messages.stream().map(m -> m.colour() + " " + m.getString()).toList();
    }

    public static void main(String[] a) {
        ExampleHost host = new ExampleHost();
        for (int i = 0; i + 3 < a.length; i += 4) {
            new Entity(host.overworld, a[i], Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]), Double.parseDouble(a[i + 3]));
            host.use(InteractionHand.MAIN_HAND);
        }
        host.use(InteractionHand.OFF_HAND).forEach(System.out::println);
    }
}
