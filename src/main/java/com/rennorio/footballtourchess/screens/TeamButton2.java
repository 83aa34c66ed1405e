/*
 * Builds a team tile that, on touch down, plays the click sound, moves a shared marker actor onto
 * the tile and then tries to fill the team slot picked by GameSettings.selectedCount. isTeamTaken
 * compares the tapped team only with the slots below the current one. A clash opens the alert
 * dialog with the team name, and otherwise the name is written into team1Name to team4Name and
 * shown in the stats dialog. For a selectedCount outside 0 to 3, only the marker moves.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Team tile. Tapping it moves boxMarker onto the tile and stores the team in the team slot
 * chosen by GameSettings.selectedCount (0 to 3).
 */
public class TeamButton2 extends TextureRegionActor {

    public TeamButton2(TextureRegion txr,
                       final AlertDialog alertDialog,
                       final TextureRegionActor boxMarker,
                       final TeamStatsDialog statsDialog,
                       final String team, final int width, final int height) {
        super(txr);

        // The size comes from the arguments, not from the texture region's size.
        setWidth(width);
        setHeight(height);

        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // The marker is placed 2 scaled units to the right of and 7 below the point that
                // getStageOrigin returns.
                Vector2 stagePos = getStageOrigin();
                int offsetX = ScreenScaler.scaleForDevice(2);
                int offsetY = ScreenScaler.scaleForDevice(7);
                boxMarker.setPosition(stagePos.x + offsetX, stagePos.y - offsetY);
                boxMarker.setVisible(true);

                // Slots 0 to 3 map to team1Name to team4Name. The assignment inside each call both
                // stores the name and passes it to showTeam.
                switch (GameSettings.selectedCount) {
                    case 0:
                        if (isTeamTaken(team)) {
                            alertDialog.showMessage(GameAssets.i18nBundle.format("alert.dialog.selected.team", team));
                        } else {
                            // Slot 0 never clashes, because isTeamTaken has no earlier slot to
                            // check for it.
                            statsDialog.showTeam(GameSettings.team1Name = team);
                        }
                        break;

                    case 1:
                        if (isTeamTaken(team)) {
                            alertDialog.showMessage(GameAssets.i18nBundle.format("alert.dialog.selected.team", team));
                        } else {
                            statsDialog.showTeam(GameSettings.team2Name = team);
                        }
                        break;

                    case 2:
                        if (isTeamTaken(team)) {
                            alertDialog.showMessage(GameAssets.i18nBundle.format("alert.dialog.selected.team", team));
                        } else {
                            statsDialog.showTeam(GameSettings.team3Name = team);
                        }
                        break;

                    case 3:
                        if (isTeamTaken(team)) {
                            alertDialog.showMessage(GameAssets.i18nBundle.format("alert.dialog.selected.team", team));
                        } else {
                            statsDialog.showTeam(GameSettings.team4Name = team);
                        }
                        break;
                }
                // Returning true claims the touch, so the stage sends later events for this
                // pointer to this listener.
                return true;
            }
        });
    }

    /**
     * Checks only the slots filled before the current one. For example, with selectedCount 2,
     * team1Name "A" and team2Name "B", the team "B" returns true. The current slot's own value is
     * not checked, so tapping the same team again just stores it again. A null team throws an
     * exception on equals.
     */
    private boolean isTeamTaken(String team) {
        switch (GameSettings.selectedCount) {
            case 1:
                if (team.equals(GameSettings.team1Name)) {
                    return true;
                }
                break;
            case 2:
                if (team.equals(GameSettings.team1Name) || team.equals(GameSettings.team2Name)) {
                    return true;
                }
                break;
            case 3:
                if (team.equals(GameSettings.team1Name) || team.equals(GameSettings.team2Name)
                        || team.equals(GameSettings.team3Name)) {
                    return true;
                }
                break;
        }
        // Reached for selectedCount 0, for values above 3, and when no earlier slot holds the
        // team.
        return false;
    }

}
