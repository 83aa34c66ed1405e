/*
 * Declares a per-string acceptance check and an overall validity query.
 */
package com.rennorio.footballtourchess.callbacks;

public interface Validatable {
    boolean accepts(final String input);

    boolean isValid();
}
