/*
 * Routes an NPC click: players in edit mode open the edit command for that NPC, and everyone else
 * triggers the NPC's click command.
 */
package org.jaltetia.simplenpc.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.jaltetia.simplenpc.SimpleNPC;
import org.jaltetia.simplenpc.cmds.EditCommand;
import org.jaltetia.simplenpc.util.NPC;
import org.jaltetia.simplenpc.util.NPCCommandSender;
import org.jaltetia.simplenpc.util.NPCInteractEvent;

public class NPCInteractListener implements Listener {
    @EventHandler
    public void onNPCInteract(NPCInteractEvent e) {

        NPC npc = e.getNpc();
        Player player = e.getPlayer();

        // Players missing from the map count as not editing. Returning here stops the click
        // command from also running during an edit.
        if (SimpleNPC.editModes.getOrDefault(player.getUniqueId(), false)) {
            new EditCommand().execute(player, new String[]{npc.id});
            return;
        }

        if (npc.getClickCommand() != null) {
            // %player% is replaced with the clicking player's real name before the NPC sender runs
            // the command.
            new NPCCommandSender(player, npc, true).performCommand(npc.getClickCommand().replace("%player%", e.getPlayer().getName()));
        }
    }

}
