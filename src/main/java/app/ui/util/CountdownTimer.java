/*
 * Counts elapsed time towards a duration while running, fed by update deltas.
 */
package app.ui.util;

public class CountdownTimer {

	private boolean running;
	private float elapsed;
	private float duration;

	public CountdownTimer() {
		reset();
	}

	public void start(float duration) {
		running = true;
		elapsed = 0;
		this.duration = duration;
	}

	public void update(float delta) {
		if (running) {
			elapsed += delta;
			if (elapsed >= duration) {
				running = false;
			}
		}
	}

	public boolean isFinished() {
		// Compares elapsed with duration regardless of running, so after reset (0 of 1) it is
		// false.
		return elapsed >= duration;
	}

	public void reset() {
		running = false;
		elapsed = 0;
		duration = 1;
	}

}
