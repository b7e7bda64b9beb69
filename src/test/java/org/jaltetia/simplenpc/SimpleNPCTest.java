/*
 * Runs the plugin on the stub server. It checks that a click command typed in chat during edit
 * mode makes the chat line "npc create %player% Bob" create an NPC whose id is the clicking
 * player's name.
 */
package org.jaltetia.simplenpc;

import static org.junit.Assert.*;

import net.minecraft.network.protocol.game.*;
import org.bukkit.craftbukkit.v1_19_R1.CraftServer;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class SimpleNPCTest {

    @Test
    public void clickRunsTheCommandTypedInEditMode() {
        // The first NPC created gets entity id Integer.MAX_VALUE, following NPC's entityId.
        int id = Integer.MAX_VALUE;
        var server = new CraftServer(new SimpleNPC());
        var steve = server.join("Steve");
        steve.performCommand("npc create guard Guard");
        steve.performCommand("npc edit");
        steve.getHandle().m.writeInbound(new PacketPlayInUseEntity(id, "$1"));
        var alex = server.join("Alex");
        var hello = new AsyncPlayerChatEvent(alex, "hi");
        server.callEvent(hello);
        // Alex never entered edit mode, so his ordinary chat must stay uncancelled.
        assertFalse(hello.isCancelled());
        server.callEvent(new AsyncPlayerChatEvent(steve, "npc create %player% Bob"));
        steve.performCommand("npc edit");

        // Alex joined after the guard was created, yet the assertion expects him to have received
        // its spawn packet.
        assertEquals(new PacketPlayOutNamedEntitySpawn(id, "Guard"), alex.getHandle().m.readOutbound());
        for (String action : "$e $d $e".split(" "))
            alex.getHandle().m.writeInbound(new PacketPlayInUseEntity(id, action));
        // The three actions before this must not run the command; only the following $d does.
        assertNull(SimpleNPC.npcs.get("Alex"));
        alex.getHandle().m.writeInbound(new PacketPlayInUseEntity(id, "$d"));
        assertEquals("Bob", SimpleNPC.npcs.get("Alex").name);
    }
}
