// Stand-in for Minecraft's player, its connection b and network manager b.b.
package net.minecraft.server.level;

import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

public class EntityPlayer {
    /**
     * Here b is the player itself, not a separate connection.
     */
    public final EntityPlayer b = this;
    public final EmbeddedChannel m = new EmbeddedChannel();
    public final String name;

    public EntityPlayer(String name) {
        this.name = name;
        m.pipeline().addLast("decoder", new ChannelInboundHandlerAdapter());
    }
}
