/*
 * Holds an NPC's id, display name and click command, and registers itself when built in two
 * lookups: here by entity id and in SimpleNPC by id. Spawning sends a named-entity spawn packet
 * straight to each online player's network channel.
 */
package org.jaltetia.simplenpc.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.game.PacketPlayOutNamedEntitySpawn;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.jaltetia.simplenpc.SimpleNPC;

public class NPC {

    public static final Map<Integer, NPC> npcs = new HashMap<>();

    public final String id, name;
    /**
     * Field initializers run before the constructor body adds this NPC, so the first NPC gets
     * 2147483647, the second 2147483646, and so on.
     */
    private final int entityId = Integer.MAX_VALUE - npcs.size();
    private String clickCommand;

    public NPC(String id, String name) {
        this.id = id;
        this.name = name;
        npcs.put(entityId, this);
        SimpleNPC.npcs.put(id, this);
    }

    public String getClickCommand() {
        return clickCommand;
    }

    public void setClickCommand(String clickCommand) {
        this.clickCommand = clickCommand;
    }

    public void spawnForAllPlayers() {
        // Goes through the CraftBukkit handle to the player's channel rather than through the
        // Bukkit API.
        for (Player player : Bukkit.getOnlinePlayers()) {
            ((CraftPlayer) player).getHandle().b.b.m.writeAndFlush(new PacketPlayOutNamedEntitySpawn(entityId, name));
        }
    }
}
