// Stand-in for Minecraft's player spawn packet.
package net.minecraft.network.protocol.game;

public record PacketPlayOutNamedEntitySpawn(int id, String name) {}
