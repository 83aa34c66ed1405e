package com.rennorio.footballtourchess.screens;

import app.ui.util.NumberRounder;
import app.ui.util.ScreenScaler;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.ui.TeamRecord;
import d.a.a.v.b_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.q;
import d.a.a.x.a.l.l;

/**
 * Per-team widget showing the team name, its points and an info button.
 */
public class TurnInfoDialog extends q {
    private TeamRecord game;

    private h currentLabel, pageLabel;
    private GameController settings;

    public TurnInfoDialog(final TeamRecord game, final TeamStatsDialog statsDialog, GameController controller, final MainGame options) {
        this.game = game;
        this.settings = controller;

        final h.a_2 whiteStyle = new h.a_2(GameAssets.pointsFont, b_2.f);
        final h.a_2 blackStyle = new h.a_2(GameAssets.bodyFont, b_2.f);

        final d.a.a.x.a.k.f_2.a_2 leftStyle = new d.a.a.x.a.k.f_2.a_2();
        leftStyle.a = new l(GameAssets.btnInfo.get(0));
        leftStyle.b = new l(GameAssets.btnInfo.get(1));
        final ActionButton btnLeft = new ActionButton(leftStyle) {
            @Override
            public void onTap () {
                // Opens this team's stats and sets the platform handler's dialog flag to true,
                // whatever the scale.
                statsDialog.showTeam(game.team.name);
                options.getPlatform().setBannerVisible(true);
            }
        };

        this.currentLabel = new h(game.team.name, blackStyle);
        this.pageLabel = new h(NumberRounder.round(game.totalPoints, 2) + "", whiteStyle);

        c(this.currentLabel);
        V();
        c(this.pageLabel);
        V();
        c(btnLeft).f(ScreenScaler.scaleForDevice(2));
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        // Identity comparison: only the very same TeamRecord object as the controller's "current"
        // player gets b_2.x. All others get b_2.f.
        if (this.game == this.settings.getPlayerByKey("current")) {
            this.currentLabel.a(b_2.x);
        } else {
            this.currentLabel.a(b_2.f);
        }


        // Points are reformatted on every call, so the label follows totalPoints without being
        // rebuilt.
        this.pageLabel.a(NumberRounder.round(game.totalPoints, 2) + "");
    }
}
