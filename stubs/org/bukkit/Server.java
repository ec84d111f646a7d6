// Stand-in for a Bukkit server: it enables the plugin, then reads players and chat.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  final Map<String, Player> players = new LinkedHashMap<>();

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
    Server server = new Server();
    plugin.init(server, new File("plugins", description.get("name")));
    plugin.onEnable();
    for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
      String[] chat = input.nextLine().split(": ", 2), words = chat[0].split(" ");
      if (chat.length == 2) {
        var event = new AsyncPlayerChatEvent(server.players.get(chat[0]), chat[1], new HashSet<>(server.players.values()), false);
        server.pluginManager.callEvent(event);
        // Each recipient gets the typed text as "<name> text", whereas Bukkit formats the event's
        // message with its format and the display name.
        event.getRecipients().forEach(player -> player.sendMessage("<" + chat[0] + "> " + chat[1]));
      } else {
        server.players.put(words[0], new Player(words[0], new World(server, words[1]),
            new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3])), List.of(words).subList(4, words.length)));
      }
    }
  }
}
