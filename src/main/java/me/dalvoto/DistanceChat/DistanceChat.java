package me.dalvoto.DistanceChat;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

//   Welcome to DistanceChat.
//  
//   This is a plugin for bukkit.
//
//   It creates a configurable chat range for local chat
//
//

public class DistanceChat extends JavaPlugin implements Listener {
  
  
  //Here we define the variables we use in DistanceChat.
  
  Double ShoutDistance;
  //This variable is to store the configurable range of DistanceChat.
  Boolean Notify;
  //This variable is to store if the user is notified when they try to speak when nobody is in range.
  String Message = "";        //Initialized to avoid NullPointer Exceptions if unchanged.
  //This variable is to store the string player is notified with if nobody is around to hear.
  String AdminOORNote = "";   //Initialized to avoid NullPointer Exceptions if unchanged.
  //The prefix shown to admins who hear a player speaking out of their range.

  @Override
  //Here is the onEnable function. Called by bukkit when the plugin is enabled.
  
  public void onEnable() {
    
    //We get ready to listen to events in the server.
    getServer().getPluginManager().registerEvents(this, this);
    
    //Setup the configuration file. Having multiple if statements is redundant but works.
    //Each statement writes the default value into the configuration if it is missing.
    if(getConfig().getString("Chat_Distance") == null) {
      // The default is stored as an integer, and getDouble later reads it as 5.0.
      getConfig().set("Chat_Distance", 5);
      saveConfig();
      
    }
    
    if(getConfig().getString("Notify_When_No_Listeners") == null) {
      getConfig().set("Notify_When_No_Listeners", true);
      saveConfig();
    }
    
    if(getConfig().getString("Notification") == null) {
      getConfig().set("Notification", "There is nobody around to here you scream!");
      saveConfig();
    }
    
    if(getConfig().getString("AdminOORNote") == null) {
      getConfig().set("AdminOORNote", "Out of range:");
      saveConfig();
    }
    
    //Last but not least we load the configuration file data into our variables.
    
   reloadConfig();
   
   ShoutDistance = getConfig().getDouble("Chat_Distance");
   Notify = getConfig().getBoolean("Notify_When_No_Listeners");
   Message = getConfig().getString("Notification");
   AdminOORNote = getConfig().getString("AdminOORNote");
   
  }
  
  
  @EventHandler(priority= EventPriority.LOW)
  
  public void onPlayerChat(AsyncPlayerChatEvent event) {
    
    if(event.isCancelled()) return;
    //Gets a list of anyone online on the same world as the player who sent the message.
    List<Player> Players = event.getPlayer().getWorld().getPlayers();
    // Keeps only players who are both in the sender's world and still listed as recipients, so
    // anyone another listener already removed stays excluded.
    Players.retainAll(event.getRecipients());
    
    
    //Here we check every recipient in the sender's world and send the message to those in range,
    //then clear the normal chat recipients list.
    //Only the horizontal (X/Z) distance between the sending player and all others is used.
        
    
    Boolean anyoneReceived = false;
    
    for (Player player1 : Players)
    {
      // Height is ignored, so only X/Z distance counts; for example, offsets of 3 and 4 give 5.0,
      // which is out of range with the default of 5.
      Double Distance = Math.sqrt(Math.pow((player1.getLocation().getX() - event.getPlayer().getLocation().getX()),2) + Math.pow((player1.getLocation().getZ() - event.getPlayer().getLocation().getZ()),2));
      
      // A distance exactly equal to ShoutDistance counts as out of range, so HearAll holders get
      // the prefixed copy instead.
      if(Distance >= ShoutDistance && player1.hasPermission("DistanceChat.HearAll"))
      {
        player1.sendMessage(AdminOORNote + " <" + event.getPlayer().getDisplayName() + "> " + event.getMessage());
      }
      
      if(Distance < ShoutDistance) 
      {
        player1.sendMessage("<" + event.getPlayer().getDisplayName() + "> " + event.getMessage());
        // The sender is always at distance 0 and gets their own message, so they are not counted
        // as a listener.
        if(player1 != event.getPlayer()) 
        {
          anyoneReceived = true;
        }
      }
    }
    
      
     
    //If there was indeed nobody in range then send out the notification message to them
    if(anyoneReceived == false && Notify == true)
    {
      event.getPlayer().sendMessage(Message);
    }
    
    // Emptying the recipients stops the normal broadcast, so only the copies sent above are
    // delivered; the event itself is not cancelled.
    event.getRecipients().clear();
    
  }
  
}
