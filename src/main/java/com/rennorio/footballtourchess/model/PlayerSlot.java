/*
 * Eight slot constants, P1 to P4 then C0 to C3, with ordinals 0 to 7.
 */
package com.rennorio.footballtourchess.model;

public enum PlayerSlot {
	P1, P2, P3, P4, C0, C1, C2, C3
}
