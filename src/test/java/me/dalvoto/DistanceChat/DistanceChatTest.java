/*
 * Runs the stub server twice on scripted input and checks every line the players are sent: first
 * with no config file, then with a 20-block range and the no-listener notice turned off, after
 * which the saved file must keep both settings and gain the missing keys.
 */
package me.dalvoto.DistanceChat;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class DistanceChatTest {
  void start(String input, String sent) throws Exception {
    var out = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(out));
    Server.main(null);
    assertEquals(sent, out.toString());
  }

  @Test
  public void chatKeepsToTheRangeInTheSettings() throws Exception {
    Path config = Path.of("plugins/DistanceChat/config.yml");
    Files.deleteIfExists(config);
    start("A w 0 0\nB w 3 3\nC w 5 0\nD x 0 0\nE w 0 9 DistanceChat.HearAll\nA: hi\nE: yo\n",
        "[A] <A> hi\n[B] <A> hi\n[E] Out of range: <A> hi\n[E] <E> yo\n[E] There is nobody around to here you scream!\n");
    String settings = "Chat_Distance: 20\nNotify_When_No_Listeners: false\n";
    Files.writeString(config, settings);
    // B, at 19 on the x axis, is within 20 blocks of A, while C hears nobody and gets no notice
    // because notifications are off.
    start("A w 0 0\nB w 19 0\nC w 40 0\nA: hi\nC: yo\n", "[A] <A> hi\n[B] <A> hi\n[C] <C> yo\n");
    assertEquals(settings + "Notification: There is nobody around to here you scream!\nAdminOORNote: 'Out of range:'\n", Files.readString(config));
  }
}
