// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private Server server;
  private Path file;
  private FileConfiguration config;

  public void init(Server server, File dataFolder) {
    this.server = server;
    dataFolder.mkdirs();
    file = dataFolder.toPath().resolve("config.yml");
    reloadConfig();
  }

  public abstract void onEnable();

  public Server getServer() {
    return server;
  }

  public FileConfiguration getConfig() {
    return config;
  }

  public void saveConfig() {
    try {
      Files.writeString(file, new Yaml().dumpAsMap(config.values()));
    } catch (IOException e) {
      // Bukkit logs a failed save instead of throwing.
      throw new UncheckedIOException(e);
    }
  }

  public void reloadConfig() {
    try {
      // Unlike Bukkit's reloadConfig, no defaults come from a bundled config.yml.
      Map<String, Object> values = new Yaml().load(Files.exists(file) ? Files.readString(file) : "");
      config = new FileConfiguration(values == null ? new LinkedHashMap<>() : values);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
