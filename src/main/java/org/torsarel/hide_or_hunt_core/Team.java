/*
 * Keeps one team's players in a mutable list that other code reads and rewrites in place through
 * getPlayers.
 */
package org.torsarel.hide_or_hunt_core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class Team {
    public List<ServerPlayer> players = new ArrayList<>();

    public Team() {

    }
    public List<ServerPlayer> getPlayers(){
        return players;
    }
    public void addPlayer(ServerPlayer player){
        // Skips a player the list already contains, comparing by equals.
        if(!players.contains(player))
            players.add(player);
    }
    public void deletePlayer(ServerPlayer player){
        players.remove(player);
    }

}
