package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;

// Stand-in for Bukkit's AsyncPlayerChatEvent.
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage, Set<Player> getRecipients) {
}
