// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Only X and Z here; Bukkit's Location also has Y.
 */
public record Location(double getX, double getZ) {
}
