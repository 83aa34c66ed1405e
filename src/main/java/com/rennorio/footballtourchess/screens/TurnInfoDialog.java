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

/**
 * Per-team widget showing the team name, its points and an info button.
 */
public class TurnInfoDialog extends Table {
    private TeamRecord game;

    private Label currentLabel, pageLabel;
    private GameController settings;

    public TurnInfoDialog(final TeamRecord game, final TeamStatsDialog statsDialog, GameController controller, final MainGame options) {
        this.game = game;
        this.settings = controller;

        final Label.LabelStyle whiteStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.LIGHT_GRAY);
        final Label.LabelStyle blackStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.LIGHT_GRAY);

        final ImageButton.ImageButtonStyle leftStyle = new ImageButton.ImageButtonStyle();
        leftStyle.up = new TextureRegionDrawable(GameAssets.btnInfo.get(0));
        leftStyle.down = new TextureRegionDrawable(GameAssets.btnInfo.get(1));
        final ActionButton btnLeft = new ActionButton(leftStyle) {
            @Override
            public void onTap () {
                // Opens this team's stats and sets the platform handler's dialog flag to true,
                // whatever the scale.
                statsDialog.showTeam(game.team.name);
                options.getPlatform().setBannerVisible(true);
            }
        };

        this.currentLabel = new Label(game.team.name, blackStyle);
        this.pageLabel = new Label(NumberRounder.round(game.totalPoints, 2) + "", whiteStyle);

        add(this.currentLabel);
        row();
        add(this.pageLabel);
        row();
        add(btnLeft).padTop(ScreenScaler.scaleForDevice(2));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Identity comparison: only the very same TeamRecord object as the controller's "current"
        // player gets Color.YELLOW. All others get Color.LIGHT_GRAY.
        if (this.game == this.settings.getPlayerByKey("current")) {
            this.currentLabel.setColor(Color.YELLOW);
        } else {
            this.currentLabel.setColor(Color.LIGHT_GRAY);
        }


        // Points are reformatted on every call, so the label follows totalPoints without being
        // rebuilt.
        this.pageLabel.setText(NumberRounder.round(game.totalPoints, 2) + "");
    }
}
