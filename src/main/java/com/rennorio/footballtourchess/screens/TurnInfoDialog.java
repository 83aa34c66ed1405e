/*
 * Shows one team as a small three-row table: its name, its total points and an info button. The
 * info button opens statsDialog on that team and sets the platform banner visible. Every frame,
 * act recolours the name according to whether this record is the controller's current player and
 * rewrites the points text. The table therefore follows score changes without being rebuilt.
 */
package com.rennorio.footballtourchess.screens;

import app.ui.util.NumberRounder;
import app.ui.util.ScreenScaler;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.ui.TeamRecord;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TurnInfoDialog extends Table {
    private TeamRecord player;

    /**
     * Both labels are kept as fields because act updates them every frame.
     */
    private Label nameLabel, pointsLabel;
    private GameController controller;

    public TurnInfoDialog(final TeamRecord player, final TeamStatsDialog statsDialog, GameController controller, final MainGame game) {
        this.player = player;
        this.controller = controller;

        final Label.LabelStyle pointsStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.LIGHT_GRAY);
        final Label.LabelStyle nameStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.LIGHT_GRAY);

        final ImageButton.ImageButtonStyle infoStyle = new ImageButton.ImageButtonStyle();
        infoStyle.up = new TextureRegionDrawable(GameAssets.btnInfo.get(0));
        infoStyle.down = new TextureRegionDrawable(GameAssets.btnInfo.get(1));
        final ActionButton infoButton = new ActionButton(infoStyle) {
            @Override
            public void onTap () {
                statsDialog.showTeam(player.team.name);
                game.getPlatform().setBannerVisible(true);
            }
        };

        this.nameLabel = new Label(player.team.name, nameStyle);
        // Here and in act, points go through NumberRounder.round with 2 as the second argument and
        // are concatenated into a String.
        this.pointsLabel = new Label(NumberRounder.round(player.totalPoints, 2) + "", pointsStyle);

        add(this.nameLabel);
        row();
        add(this.pointsLabel);
        row();
        add(infoButton).padTop(ScreenScaler.scaleForDevice(2));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Identity comparison: only the very same TeamRecord object as the controller's "current"
        // player gets Color.YELLOW. All others get Color.LIGHT_GRAY.
        if (this.player == this.controller.getPlayerByKey("current")) {
            this.nameLabel.setColor(Color.YELLOW);
        } else {
            this.nameLabel.setColor(Color.LIGHT_GRAY);
        }


        // Rebuilt every frame from player.totalPoints, so changes made to the record elsewhere
        // show up on the next frame.
        this.pointsLabel.setText(NumberRounder.round(player.totalPoints, 2) + "");
    }
}
