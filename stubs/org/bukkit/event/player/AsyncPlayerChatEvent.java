// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;

/**
 * Immutable here, while Bukkit's event has setters.
 */
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage, Set<Player> getRecipients, boolean isCancelled) {
}
