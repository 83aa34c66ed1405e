/*
 * Declares an active flag setter plus start and stop calls for implementers.
 */
package com.rennorio.footballtourchess.callbacks;

public interface Stateful {
    void setActive(final boolean active);

    void start();

    void stop();
}
