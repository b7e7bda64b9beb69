/*
 * Custom player event that carries the NPC that was interacted with. The static HandlerList,
 * returned by both getHandlers and getHandlerList, is what Bukkit's event system requires every
 * event class to expose.
 */
package org.jaltetia.simplenpc.util;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class NPCInteractEvent extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();
    private final NPC npc;

    public NPCInteractEvent(Player player, NPC npc) {
        super(player);
        this.npc = npc;
    }

    public NPC getNpc() {
        return npc;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
