// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;

public record World(Server server, String name) {
  public List<Player> getPlayers() {
    return new ArrayList<>(server.players.values().stream().filter(player -> equals(player.getWorld())).toList());
  }
}
