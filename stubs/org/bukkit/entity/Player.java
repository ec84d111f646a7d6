// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;

public record Player(String getDisplayName, World getWorld, Location getLocation, List<String> permissions) {
  public boolean hasPermission(String name) {
    // Unlike Bukkit, ops and permission defaults are ignored.
    return permissions.contains(name);
  }

  public void sendMessage(String message) {
    System.out.println("[" + getDisplayName + "] " + message);
  }
}
