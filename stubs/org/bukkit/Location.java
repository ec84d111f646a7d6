package org.bukkit;

// Stand-in for Bukkit's Location.
public record Location(double getX, double getZ) {
}
