// Stand-in for the server.
package org.bukkit.craftbukkit.v1_19_R1;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.server.level.EntityPlayer;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.jaltetia.simplenpc.SimpleNPC;

public class CraftServer {
    public final List<CraftPlayer> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public CraftServer(JavaPlugin plugin) {
        this.plugin = plugin;
        Bukkit.server = this;
        plugin.onEnable();
    }

    public static void main(String[] args) {
        new CraftServer(new SimpleNPC());
        System.out.println("SimpleNPC enabled");
    }

    public CraftPlayer join(String name) {
        CraftPlayer player = new CraftPlayer(this, new EntityPlayer(name));
        players.add(player);
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Event event) {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (Arrays.equals(method.getParameterTypes(), new Class[]{event.getClass()}))
                    try { method.invoke(listener, event); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs at once on the caller's thread, unlike Bukkit, which runs it on a later server tick.
     */
    public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
