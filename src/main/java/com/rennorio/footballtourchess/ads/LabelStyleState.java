/*
 * Copies a Player's name and index, its board location (waypoint, lane, square, position, side)
 * and its idle and moveDone flags into this instance.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.Player;

public class LabelStyleState extends Player {
    public void copyFrom(Player source) {
        this.name = source.name;
        this.index = source.index;
        this.waypoint = source.waypoint;
        this.lane = source.lane;
        this.square = source.square;
        this.position = source.position;
        this.side = source.side;
        this.idle = source.idle;
        this.moveDone = source.moveDone;
    }
}
