// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_19_R1.CraftServer;

public interface Player extends CommandSender {
    UUID getUniqueId();
    /**
     * Bukkit declares this as returning Server; here it returns the CraftBukkit CraftServer class.
     */
    CraftServer getServer();
}
