/*
 * Holds the shared countdown; -1 means no timer is running.
 */
package org.torsarel.hide_or_hunt_core;

public class GameManager {
    public static GameManager instance;
    public int timer = -1;
}
