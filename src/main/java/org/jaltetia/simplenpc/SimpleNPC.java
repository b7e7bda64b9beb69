/*
 * Plugin entry point that keeps itself in a static field on enable and registers the player and
 * NPC-interaction listeners. It routes the npc command either to toggling edit mode or to creating
 * an NPC and sending it to everyone online. The two static maps are shared state: NPC's
 * constructor fills npcs, and EditCommand flips editModes.
 */
package org.jaltetia.simplenpc;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jaltetia.simplenpc.cmds.EditCommand;
import org.jaltetia.simplenpc.listeners.NPCInteractListener;
import org.jaltetia.simplenpc.listeners.PlayerListener;
import org.jaltetia.simplenpc.util.NPC;

public class SimpleNPC extends JavaPlugin {
    public static SimpleNPC plugin;
    /**
     * Keyed by the id given at creation, so a second create with the same id is refused in
     * onCommand.
     */
    public static final Map<String, NPC> npcs = new HashMap<>();
    /**
     * Keyed by player UUID; true means edit mode is on.
     */
    public static final Map<UUID, Boolean> editModes = new HashMap<>();

    @Override
    public void onEnable() {
        plugin = this;
        Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
        Bukkit.getPluginManager().registerEvents(new NPCInteractListener(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the exact word edit toggles, so "edit guard" falls through. Create needs exactly
        // three words and an unused id, so repeating an id returns false.
        if (sender instanceof Player player && String.join(" ", args).equals("edit"))
            new EditCommand().execute(player, new String[0]);
        else if (sender instanceof Player && args.length == 3 && args[0].equals("create") && !npcs.containsKey(args[1]))
            new NPC(args[1], args[2]).spawnForAllPlayers();
        else
            return false;
        return true;
    }
}
