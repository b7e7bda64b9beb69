/*
 * Watches one player's incoming network traffic for entity-use packets. Clicks on registered NPC
 * entity ids become NPCInteractEvent calls on the main server thread. inject places a decoder
 * after the stock decoder in the player's Netty pipeline. That decoder forwards each packet
 * unchanged, then reads its action and entity id by reflection.
 */
package org.jaltetia.simplenpc.util;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.network.protocol.game.PacketPlayInUseEntity;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.jaltetia.simplenpc.SimpleNPC;

public class PacketReader {
    private final Player player;
    /**
     * The counter is shared by both counted action kinds and cycles 1, 2, 3, 0. Only the packet
     * that brings it back to 0 gets through.
     */
    private int count = 0;

    // игрок у которого перехватывается пакет
    public PacketReader(Player player) {
        this.player = player;
    }

    // внедрить в pipeline
    public boolean inject() {
        CraftPlayer cp = (CraftPlayer) player;
        Channel channel = cp.getHandle().b.b.m;

        // A handler already named SimpleNPC means this channel is hooked. A second inject returns
        // false instead of adding a duplicate name, which Netty would reject.
        if (channel.pipeline().get("SimpleNPC") != null) {
            return false;
        }


        channel.pipeline().addAfter("decoder", "SimpleNPC", new MessageToMessageDecoder<PacketPlayInUseEntity>() {
            @Override
            protected void decode(ChannelHandlerContext ctx, PacketPlayInUseEntity packet, List<Object> out) throws Exception {
                // The packet is added to the output first so the server's own handlers still
                // receive it; reading it only observes it.
                out.add(packet);
                read(packet);
            }
        });
        return true;
    }

    // обработать пакет взаимодействия с сущностью
    private void read(PacketPlayInUseEntity packet) {
        String actionType = getValue(packet, "b").toString().split("\\$")[1];

        // для этих действий реагируем только на каждый четвёртый пакет
        if (actionType.startsWith("e") || actionType.startsWith("d")) {
            count++;
            if (count == 4) count = 0;
            if (count != 0) return;
        }

        int entityId = (int) getValue(packet, "a");

        if (NPC.npcs.containsKey(entityId)) {
            // Decoding runs on the network thread, so the event is scheduled onto the main thread,
            // where Bukkit event handlers expect to run.
            Bukkit.getScheduler().runTask(SimpleNPC.plugin, () ->
                    Bukkit.getPluginManager().callEvent(new NPCInteractEvent(player, NPC.npcs.get(entityId)))
            );
        }
    }

    // получить значения из пакета
    private Object getValue(Object object, String fieldName) {
        Object result = null;
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            result = field.get(object);
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // убрать обработчик из pipeline
    private void eject() {
        CraftPlayer cp = (CraftPlayer) player;
        Channel channel = cp.getHandle().b.b.m;

        if (channel.pipeline().get("SimpleNPC") != null) {
            channel.pipeline().remove("SimpleNPC");
        }
    }
}
