// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_19_R1.entity;

import java.util.UUID;
import net.minecraft.server.level.EntityPlayer;
import org.bukkit.craftbukkit.v1_19_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class CraftPlayer implements Player {
    private final CraftServer server;
    private final EntityPlayer handle;

    public CraftPlayer(CraftServer server, EntityPlayer handle) { this.server = server; this.handle = handle; }
    public EntityPlayer getHandle() { return handle; }
    public CraftServer getServer() { return server; }
    /**
     * Hashed from the name alone, unlike CraftBukkit, which returns the profile's UUID.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(handle.name.getBytes()); }
    public String getName() { return handle.name; }
    public String getDisplayName() { return handle.name; }
    public boolean performCommand(String command) { return server.dispatchCommand(this, command); }
    /**
     * Every op and permission check is false here, unlike CraftBukkit.
     */
    public boolean isOp() { return false; }
    public boolean isPermissionSet(String name) { return false; }
    public boolean isPermissionSet(Permission permission) { return false; }
    public boolean hasPermission(String name) { return false; }
    public boolean hasPermission(Permission permission) { return false; }
    public void sendRawMessage(String message) { System.out.println(handle.name + " < " + message); }
    public void sendRawMessage(UUID sender, String message) { sendRawMessage(message); }
    public void sendMessage(String message) { sendRawMessage(message); }
    public void sendMessage(String... messages) { sendMessage(String.join("\n", messages)); }
    public void sendMessage(UUID sender, String message) { sendMessage(message); }
    public void sendMessage(UUID sender, String... messages) { sendMessage(messages); }
}
