/*
 * Makes a tappable country image for team selection. A tap plays the click sound, moves a shared
 * highlight actor onto this button, and stores the country in the team slot chosen by
 * GameSettings.selectedCount.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class TeamButton extends TextureRegionActor {

	/**
	 * The highlight is placed this far below and left of the button's origin, so it frames the
	 * button.
	 */
	private final int padding = ScreenScaler.scaleForDevice(8);

	public TeamButton(TextureRegion region, final TextureRegionActor target, final Country country) {
		super(region);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

				Vector2 stagePos = getStageOrigin();
				// For example, with the button at stage (100, 200) and a padding of 8, the
				// highlight moves to (92, 192).
				target.setPosition(stagePos.x - padding, stagePos.y - padding);

				// Slots 0 to 3 map to team1Nation through team4Nation. Any other count only moves
				// the highlight and stores nothing. The count itself is not changed here.
				switch (GameSettings.selectedCount) {
					case 0:
						//Sending to team 1
						GameSettings.team1Nation = country;
						break;
					case 1:
						//Sending to team 2
						GameSettings.team2Nation = country;
						break;
					case 2:
						//Sending to team 3
						GameSettings.team3Nation = country;
						break;
					case 3:
						//Sending to team 4
						GameSettings.team4Nation = country;
						break;
				}
				// Returning true keeps the touch on this button, so it does not go to actors
				// behind it.
				return true;
			}
		});
	}

}
