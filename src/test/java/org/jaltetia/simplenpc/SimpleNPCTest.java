package org.jaltetia.simplenpc;

import static org.junit.Assert.*;

import net.minecraft.network.protocol.game.PacketPlayInUseEntity;
import net.minecraft.network.protocol.game.PacketPlayOutNamedEntitySpawn;
import org.bukkit.craftbukkit.v1_19_R1.CraftServer;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class SimpleNPCTest {

    @Test
    public void clickRunsTheCommandTypedInEditMode() {
        var server = new CraftServer(new SimpleNPC());
        var steve = server.join("Steve");
        steve.performCommand("npc create guard Guard");
        steve.performCommand("npc edit");
        steve.getHandle().m.writeInbound(new PacketPlayInUseEntity(Integer.MAX_VALUE, "$1"));
        server.callEvent(new AsyncPlayerChatEvent(steve, "npc create %player% Bob"));
        steve.performCommand("npc edit");

        var alex = server.join("Alex");
        assertEquals(new PacketPlayOutNamedEntitySpawn(Integer.MAX_VALUE, "Guard"), alex.getHandle().m.readOutbound());
        for (String action : "$e $d $e".split(" "))
            alex.getHandle().m.writeInbound(new PacketPlayInUseEntity(Integer.MAX_VALUE, action));
        assertNull(SimpleNPC.npcs.get("Alex"));
        alex.getHandle().m.writeInbound(new PacketPlayInUseEntity(Integer.MAX_VALUE, "$d"));
        assertEquals("Bob", SimpleNPC.npcs.get("Alex").name);
    }
}
