// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values) {
  /**
   * Unlike Bukkit, dotted paths reach no nested sections.
   */
  public String getString(String path) {
    return Objects.toString(values.get(path), null);
  }

  public void set(String path, Object value) {
    values.put(path, value);
  }

  public double getDouble(String path) {
    return values.get(path) instanceof Number number ? number.doubleValue() : 0;
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(values.get(path));
  }
}
