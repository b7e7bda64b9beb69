// Stand-in for Bukkit.
package org.bukkit;

import java.util.List;
import org.bukkit.craftbukkit.v1_19_R1.CraftServer;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;

public final class Bukkit {
    public static CraftServer server;

    /**
     * Bukkit returns a PluginManager here, not the server.
     */
    public static CraftServer getPluginManager() { return server; }
    public static CraftServer getScheduler() { return server; }
    public static List<CraftPlayer> getOnlinePlayers() { return server.players; }
}
