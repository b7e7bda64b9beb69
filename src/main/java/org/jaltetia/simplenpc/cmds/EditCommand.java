/*
 * With no arguments it flips the player's edit-mode flag and reports the new state. Given an NPC
 * id, it registers a chat callback under the player's UUID that sets that NPC's click command from
 * a chat message.
 */
package org.jaltetia.simplenpc.cmds;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.jaltetia.simplenpc.SimpleNPC;
import org.jaltetia.simplenpc.listeners.PlayerListener;
import org.jaltetia.simplenpc.util.NPC;

public class EditCommand {

    public void execute(Player player, String[] args) {
        UUID uuid = player.getUniqueId();
        if (args.length == 0) {
            // merge stores true when the player has no entry and otherwise negates the old value,
            // so the first call turns edit mode on and the second turns it off.
            boolean editMode = SimpleNPC.editModes.merge(uuid, true, (old, on) -> !old);
            player.sendMessage("Edit mode " + (editMode ? "on" : "off"));
            return;
        }

        NPC npc = SimpleNPC.npcs.get(args[0]);
        if (npc == null) {
            player.sendMessage("Unknown NPC: " + args[0]);
            return;
        }
        player.sendMessage("Type the command of " + npc.name + " in chat");
        PlayerListener.chatListeners.put(uuid, e -> npc.setClickCommand(e.getMessage()));
    }
}
