/*
 * Wraps a real player's server handle as a command sender that shows the NPC's name and passes
 * every operator and permission check. Commands run for an NPC are therefore not limited by the
 * clicking player's own rights. Output from those commands reaches the player only when
 * commandOutput is true; otherwise every message overload drops it silently.
 */
package org.jaltetia.simplenpc.util;

import java.util.UUID;

import org.bukkit.craftbukkit.v1_19_R1.CraftServer;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.jetbrains.annotations.NotNull;

public class NPCCommandSender extends CraftPlayer {

    private final NPC npc;
    private final boolean commandOutput;

    public NPCCommandSender(Player player, NPC npc, boolean commandOutput) {
        // Both casts require a CraftBukkit server and player. The sender reuses the player's
        // underlying handle, so it stands for the same in-game player while its identity and
        // permissions are overridden.
        super((CraftServer) player.getServer(), ((CraftPlayer) player).getHandle());

        this.npc = npc;
        this.commandOutput = commandOutput;
    }

    @Override
    public @NotNull String getDisplayName() {
        // The name and display name both come from the NPC, so commands that read the sender's
        // name see the NPC rather than the player.
        return npc.name;
    }
    @Override
    public @NotNull String getName() {
        return npc.name;
    }
    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public boolean isPermissionSet(String name) {
        return true;
    }

    @Override
    public boolean isPermissionSet(@NotNull Permission permission) {
        return true;
    }

    @Override
    public boolean hasPermission(@NotNull String name) {
        return true;
    }

    @Override
    public boolean hasPermission(@NotNull Permission permission) {
        return true;
    }

    @Override
    public void sendRawMessage(String message) {
        // With commandOutput false, this overload and the ones below it discard the text instead
        // of passing it to the player.
        if (commandOutput)
            super.sendRawMessage(message);
    }

    @Override
    public void sendRawMessage(UUID sender, String message) {
        if (commandOutput)
            super.sendRawMessage(sender, message);
    }

    @Override
    public void sendMessage(String message) {
        if (commandOutput)
            super.sendMessage(message);
    }

    @Override
    public void sendMessage(String... messages) {
        if (commandOutput)
            super.sendMessage(messages);
    }

    @Override
    public void sendMessage(UUID sender, String message) {
        if (commandOutput)
            super.sendMessage(sender, message);
    }

    @Override
    public void sendMessage(UUID sender, String... messages) {
        if (commandOutput)
            super.sendMessage(sender, messages);
    }
}
