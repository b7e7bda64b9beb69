// Stand-in for Minecraft's use-entity packet: entity id a, action b.
package net.minecraft.network.protocol.game;

public record PacketPlayInUseEntity(int a, Object b) {}
