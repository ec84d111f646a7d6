// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public record World(Server server, String name) {
  public List<Player> getPlayers() {
    return server.players.values().stream().filter(player -> equals(player.getWorld())).toList();
  }
}
