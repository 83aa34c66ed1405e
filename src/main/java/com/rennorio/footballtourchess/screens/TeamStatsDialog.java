package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import com.rennorio.footballtourchess.ui.Player;
import com.rennorio.footballtourchess.ui.Skin;

import app.ui.util.ScreenScaler;

import d.a.a.v.b_2;
import d.a.a.x.a.f_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

/**
 * Shows one team's rank, factor and win/draw/lose bars for home, away and neutral games.
 * buildContent only creates empty labels and bars; showTeam fills them.
 */
public class TeamStatsDialog extends BaseScreen {
    private MainGame game;
    private e_2 teamImage;

    private h nameLabel;
    private h rankLabel;
    private h factorLabel;

    private int barWidth;
    private int barHeight;
    private e_2 homeWinBar;
    private e_2 homeDrawBar;
    private e_2 homeLoseBar;
    private q homeStats;

    private e_2 awayWinBar;
    private e_2 awayDrawBar;
    private e_2 awayLoseBar;
    private q awayStats;

    private e_2 neutralWinBar;
    private e_2 neutralDrawBar;
    private e_2 neutralLoseBar;
    private q neutralStats;

    private Skin teams;

    /**
     * buildContent runs inside super, before game and teams are assigned here. It must not read
     * either field. The close listener reads game only when clicked, which is after construction.
     */
    public TeamStatsDialog(byte layoutMode, m skin, Skin teams, MainGame game, d.a.a.x.a.h stage) {
        super(layoutMode, skin, stage);

        this.game = game;
        this.teams = teams;
    }

    @Override
    protected void buildHeader() {
        // A light grey strip at 90% opacity. It is sized through ScreenScaler so it follows the
        // device scale.
        e_2 bar = new e_2(new l(GameAssets.rectTint)
                .a(new b_2(0.8235294F, 0.8235294F, 0.8235294F, 0.9F)));

        header.V();
        c_2 cell = header.c(bar);
        cell.g(ScreenScaler.scale(360));
        cell.a((float) ScreenScaler.scale(494));
    }

    @Override
    protected void buildContent() {
        h.a_2 textStyle = new h.a_2(GameAssets.titleFont,
                new b_2(0.09803922F, 0.09803922F, 0.09803922F, 1.0F));
        h.a_2 valueStyle = new h.a_2(GameAssets.textFont,
                b_2.i);
        h.a_2 labelStyle = new h.a_2(GameAssets.textFont,
                b_2.h);

        // One colour per outcome, shared by the bars and the legend so the two always match.
        b_2 goalUpColour = new b_2(0.0F, 0.6509804F, 0.31764707F, 1.0F);
        b_2 goalMidColour = new b_2(0.10980392F, 0.45882353F, 0.7372549F, 1.0F);
        b_2 goalDownColour = new b_2(0.4F, 0.1764706F, 0.5686275F, 1.0F);

        teamImage = new e_2();
        nameLabel = new h("", textStyle);
        rankLabel = new h("", valueStyle);
        factorLabel = new h("", valueStyle);

        // These are kept as fields because showTeam splits barWidth among the three bars of each
        // row.
        barWidth = ScreenScaler.scale(320);
        barHeight = ScreenScaler.scale(30);

        d.a.a.x.a.b_2 closeButton = new r(GameAssets.gameBundle.a("btn.ok"), skin, "btnMediumStyle");

        // Pausing is lifted for every ADAPTIVE dialog. In other modes it is lifted only while
        // GameSettings.scale is below 1.6; otherwise the current screen stays paused after
        // closing.
        closeButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(f_2 actor, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                onClose();
                if (layoutMode == BaseScreen.ADAPTIVE) {
                    game.getPlatform().setBannerVisible(false);
                } else if (GameSettings.scale < 1.6f) {
                    game.getPlatform().setBannerVisible(false);
                }
            }
        });

        // Bars are added win, draw, lose, in the same order as the legend.
        homeStats = new q();
        homeWinBar = new e_2(new l(GameAssets.rectTint)
                .a(goalUpColour));
        homeDrawBar = new e_2(new l(GameAssets.rectTint)
                .a(goalMidColour));
        homeLoseBar = new e_2(new l(GameAssets.rectTint)
                .a(goalDownColour));
        homeStats.c(homeWinBar);
        homeStats.c(homeDrawBar);
        homeStats.c(homeLoseBar);


        awayStats = new q();
        awayWinBar = new e_2(new l(GameAssets.rectTint)
                .a(goalUpColour));
        awayDrawBar = new e_2(new l(GameAssets.rectTint)
                .a(goalMidColour));
        awayLoseBar = new e_2(new l(GameAssets.rectTint)
                .a(goalDownColour));
        awayStats.c(awayWinBar);
        awayStats.c(awayDrawBar);
        awayStats.c(awayLoseBar);

        neutralStats = new q();
        neutralWinBar = new e_2(new l(GameAssets.rectTint)
                .a(goalUpColour));
        neutralDrawBar = new e_2(new l(GameAssets.rectTint)
                .a(goalMidColour));
        neutralLoseBar = new e_2(new l(GameAssets.rectTint)
                .a(goalDownColour));
        neutralStats.c(neutralWinBar);
        neutralStats.c(neutralDrawBar);
        neutralStats.c(neutralLoseBar);


        // The legend at the bottom
        q goals = new q();
        // Each swatch is followed by its label. The cells from goals.Q() separate the pairs, so
        // the lose pair ends without one.
        c_2 goalUpCell = goals.c(new e_2(new l(GameAssets.rectTint)
                .a(goalUpColour)));
        goalUpCell.g(ScreenScaler.scale(20));
        goalUpCell.a((float) ScreenScaler.scale(20));
        c_2 goalUpLabelCell = goals.c(new h(GameAssets.gameBundle.a("team.dialog.win"), labelStyle));
        goalUpLabelCell.d(ScreenScaler.scale(5));
        goals.Q().g(ScreenScaler.scale(30));
        c_2 goalMidCell = goals.c(new e_2(new l(GameAssets.rectTint)
                .a(goalMidColour)));
        goalMidCell.g(ScreenScaler.scale(20));
        goalMidCell.a((float) ScreenScaler.scale(20));
        c_2 goalMidLabelCell = goals.c(new h(GameAssets.gameBundle.a("team.dialog.draw"), labelStyle));
        goalMidLabelCell.d(ScreenScaler.scale(5));
        goals.Q().g(ScreenScaler.scale(30));
        c_2 goalDownCell = goals.c(new e_2(new l(GameAssets.rectTint)
                .a(goalDownColour)));
        goalDownCell.g(ScreenScaler.scale(20));
        goalDownCell.a((float) ScreenScaler.scale(20));
        c_2 goalDownLabelCell = goals.c(new h(GameAssets.gameBundle.a("team.dialog.lose"), labelStyle));
        goalDownLabelCell.d(ScreenScaler.scale(5));

        content.V().a((float) ScreenScaler.scale(140));
        content.c(teamImage);

        content.V().a((float) ScreenScaler.scale(26));
        content.c(nameLabel);

        content.V().a((float) ScreenScaler.scale(20));
        content.c(rankLabel);
        content.V().a((float) ScreenScaler.scale(20));
        content.c(factorLabel);

        content.V().a((float) ScreenScaler.scale(26));
        content.c(new h(GameAssets.gameBundle.a("team.dialog.home.stats"), labelStyle));
        // Each stats row gets exactly barWidth by barHeight, the same total that showTeam divides
        // up.
        c_2 homeCell = content.V();
        homeCell.g(barWidth);
        homeCell.a((float) barHeight);
        content.c(homeStats);

        content.V().a((float) ScreenScaler.scale(26));
        content.c(new h(GameAssets.gameBundle.a("team.dialog.away.stats"), labelStyle));
        c_2 awayCell = content.V();
        awayCell.g(barWidth);
        awayCell.a((float) barHeight);
        content.c(awayStats);

        content.V().a((float) ScreenScaler.scale(26));
        content.c(new h(GameAssets.gameBundle.a("team.dialog.neutral.stats"), labelStyle));
        c_2 neutralCell = content.V();
        neutralCell.g(barWidth);
        neutralCell.a((float) barHeight);
        content.c(neutralStats);

        content.V().a((float) ScreenScaler.scale(40));
        content.c(goals);

        // The close button takes its size from the skin's btnMediumWidth and btnMediumHeight
        // entries, plus scaled padding.
        content.V();
        c_2 buttonCell = content.c(closeButton);
        buttonCell.g(skin.a("btnMediumWidth", Integer.class).intValue());
        buttonCell.a((float) skin.a("btnMediumHeight", Integer.class).intValue());
        buttonCell.a(ScreenScaler.scale(10), 0f, ScreenScaler.scale(10), 0f);
    }

    /**
     * key must exist in teams.entries, because the entry is used without a null check. Every label
     * and bar is set before the final call.
     */
    public void showTeam(String key) {
        Player player = teams.entries.get(key);

        teamImage.a(new l(player.region));
        nameLabel.a(player.name);
        rankLabel.a(GameAssets.gameBundle.a("team.dialog.rank", player.depth));
        factorLabel.a(GameAssets.gameBundle.a("team.dialog.factor", player.speed));

        // Home Bars
        int homeWinIndex = Math.round(player.xBias / 100f * barWidth);
        int homeDrawIndex = Math.round(player.yBias / 100f * barWidth);
        int homeLoseIndex = barWidth - (homeWinIndex + homeDrawIndex);

        homeStats.d(homeWinBar).g(homeWinIndex);
        homeStats.d(homeDrawBar).g(homeDrawIndex);
        homeStats.d(homeLoseBar).g(homeLoseIndex);
        homeStats.O();

        // Away Bars
        int awayWinIndex = Math.round(player.passBias / 100f * barWidth);
        int awayDrawIndex = Math.round(player.spinBias / 100f * barWidth);
        int awayLoseIndex = barWidth - (awayWinIndex + awayDrawIndex);

        awayStats.d(awayWinBar).g(awayWinIndex);
        awayStats.d(awayDrawBar).g(awayDrawIndex);
        awayStats.d(awayLoseBar).g(awayLoseIndex);
        awayStats.O();

        // Neutral Bars
        int neutralWinIndex = Math.round(player.neutralWinPercent / 100f * barWidth);
        int neutralDrawIndex = Math.round(player.neutralDrawPercent / 100f * barWidth);
        int neutralLoseIndex = barWidth - (neutralWinIndex + neutralDrawIndex);

        neutralStats.d(neutralWinBar).g(neutralWinIndex);
        neutralStats.d(neutralDrawBar).g(neutralDrawIndex);
        neutralStats.d(neutralLoseBar).g(neutralLoseIndex);
        neutralStats.O();

        // This call comes only after all values are set; onClose passes false again.
        b(true);
    }
}
