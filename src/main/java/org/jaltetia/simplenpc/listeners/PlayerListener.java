/*
 * Handles per-player setup and one-shot chat input. On join it hooks the player's connection so
 * NPC clicks are seen, then respawns every stored NPC. On chat it hands the message to a callback
 * waiting for that player.
 */
package org.jaltetia.simplenpc.listeners;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.jaltetia.simplenpc.SimpleNPC;
import org.jaltetia.simplenpc.util.NPC;
import org.jaltetia.simplenpc.util.PacketReader;

public class PlayerListener implements Listener {

    /**
     * Holds at most one pending chat callback per player UUID. The map is concurrent because
     * onChat runs on the asynchronous chat thread.
     */
    public static final Map<UUID, Consumer<AsyncPlayerChatEvent>> chatListeners = new ConcurrentHashMap<>();

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        PacketReader packetReader = new PacketReader(e.getPlayer());
        packetReader.inject();

        for (NPC npc : SimpleNPC.npcs.values()) {
            npc.spawnForAllPlayers();
        }
    }

    @EventHandler()
    public void onChat(AsyncPlayerChatEvent event) {
        if (chatListeners.isEmpty())
            return; //No one waiting for input... cancel out early.

        for (UUID uuid : chatListeners.keySet()) {
            //Ensure that the originating player
            //and the recieving player are the same
            if (!uuid.equals(event.getPlayer().getUniqueId()))
                continue;

            // Cancelling keeps the answer out of public chat. The callback runs once and its entry
            // is removed, so the player's later messages chat normally.
            event.setCancelled(true);
            chatListeners.get(uuid).accept(event);
            chatListeners.remove(uuid);
            return;
        }
    }
}
