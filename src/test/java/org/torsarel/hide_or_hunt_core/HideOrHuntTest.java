/*
 * Checks the mod by exact console text: each test hands a script of console lines to Launcher.run
 * and compares the captured output with a literal string. The scripts cover teams and command
 * permission, the team beacon and its respawn points, the friendly fire countdown, and health
 * after login and respawn.
 */
package org.torsarel.hide_or_hunt_core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;
import standin.Launcher;

// Each run is a new stand-in server fed console lines; what it prints after its start is compared.
class HideOrHuntTest {
    /**
     * Alex and Sam go into red, Alex becomes op and takes red's beacon, and Kim stays out of red.
     */
    static final String BEACON = "join Alex\njoin Sam\njoin Kim\nteams create red\nteams add red Alex\nteams add red Sam\nop Alex\nas Alex game getBeacon red\n";

    static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher.run(new ByteArrayInputStream(lines.getBytes()), new PrintStream(out, true));
        // replace removes every copy of these two start-up lines, later ones too.
        return out.toString().replace("Created team global\nNo player was found\n", "");
    }

    @Test
    void startMakesGlobalTeamAndNonOpsAreRefused() throws Exception {
        // Sam lands in global on joining; commands from Sam, who is not an op, are refused as
        // unknown.
        assertEquals("global friendlyFire=true [Sam]\n[to Sam] Unknown or incomplete command: game start\n[to Sam] Unknown or incomplete command: teams create red\n"
                + "Team doesn't exist\n", run("join Sam\nteam list\nas Sam game start\nas Sam teams create red\nteams display_team red\n"));
    }

    @Test
    void teams() throws Exception {
        // A second add of Alex still lists Alex once, adding to blue prints nothing, and creating
        // red again empties it.
        assertEquals("Team red:[Alex, Sam]\nTeam doesn't exist\nTeam red:[]\nTeam doesn't exist\n",
                run("join Alex\njoin Sam\nteams create red\nteams add red Alex\nteams add red Alex\nteams add red Sam\nteams add blue Sam\n"
                        + "teams display_team red\nteams display_team blue\nteams create red\nteams display_team red\nteams delete red\nteams display_team red\n"));
    }

    @Test
    void getBeaconGivesTheTeamsBeaconToPlayersOnly() throws Exception {
        // The console's request for a beacon prints nothing and gives nothing.
        assertEquals("[to Alex] Team doesn't exist\nAlex: 20.0/40.0 SURVIVAL, respawn none, inventory [red's beacon {team=red}]\n",
                run("join Alex\nop Alex\nteams create red\nas Alex game getBeacon red\nas Alex game getBeacon blue\ngame getBeacon red\ninfo Alex\n"));
    }

    @Test
    void beaconSetsRespawnPointsAndItsRemovalMarksTheTeamDead() throws Exception {
        String sam = ", respawn 5 65 5 minecraft:overworld, inventory []\n";
        // Sam's point lies one block above the beacon; once the beacon is broken, killing Sam
        // prints no death line and makes Sam a spectator, and after game start the kill prints
        // again.
        assertEquals("SUCCESS\nSam: 20.0/40.0 SURVIVAL" + sam + "Kim: 20.0/40.0 SURVIVAL, respawn none, inventory []\n"
                        + "Kim died (kill)\nSam: 20.0/40.0 SPECTATOR" + sam + "Sam died (kill)\n",
                run(BEACON + "join Sam\nplace Alex 5 64 5\nuse Alex 5 64 5\ninfo Sam\ninfo Kim\nbreak 5 64 5\nkill Kim\nkill Sam\ninfo Sam\ngame start\nkill Sam\n"));
        assertEquals("Alex died (kill)\n", run(BEACON + "place Alex 5 64 5\nteams delete red\nbreak 5 64 5\nkill Alex\n"));
    }

    @Test
    void countdownTurnsFriendlyFireOnOnceAndEndStopsIt() throws Exception {
        String off = "global friendlyFire=false []\n", on = "global friendlyFire=true []\n";
        // Friendly fire goes off at start and on after 36000 ticks, not 35999, stays off once
        // reset by hand, and game end stops the countdown.
        assertEquals(off + off + on + off + off + off, run("game start\nteam list\ntick 35999\nteam list\ntick 1\nteam list\n"
                + "team modify global friendlyFire false\ntick 10\nteam list\ngame start\ngame end\nteam list\ntick 36000\nteam list\n"));
    }

    @Test
    void loginAndRespawnGiveFortyHealth() throws Exception {
        String kim = " SURVIVAL, respawn none, inventory []\n";
        assertEquals("Kim: 20.0/40.0" + kim + "Kim died (kill)\nKim: 40.0/40.0" + kim, run("join Kim\ninfo Kim\nkill Kim\nrespawn Kim\ninfo Kim\n"));
    }
}
