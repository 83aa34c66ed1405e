/*
 * A modal team card whose layout is built once and then refilled for each team. BaseScreen's
 * constructor calls buildHeader and buildContent, which create a team image, three labels and
 * three three-segment bars (home, away, neutral) and lay them over a grey panel. showTeam then
 * looks up a Player by key, writes its name, rank and factor text, resizes the bar segments from
 * its win and draw chances, and makes the dialog visible. The OK button plays the click sound,
 * hides the dialog through onClose and may hide the platform banner.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import com.rennorio.footballtourchess.ui.Player;
import com.rennorio.footballtourchess.ui.Skin;

import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TeamStatsDialog extends BaseScreen {
    /**
     * Assigned only after super() returns, so it is null while buildContent runs; the close
     * listener reads it only at click time.
     */
    private MainGame game;
    private Image teamImage;

    private Label nameLabel;
    private Label rankLabel;
    private Label factorLabel;

    /**
     * Scaled total width of every stats bar; showTeam splits it among the win, draw and lose
     * segments.
     */
    private int barWidth;
    private int barHeight;
    private Image homeWinBar;
    private Image homeDrawBar;
    private Image homeLoseBar;
    /**
     * Each stats table holds its win, draw and lose images in one row, in that order, so the
     * segments sit side by side.
     */
    private Table homeStats;

    private Image awayWinBar;
    private Image awayDrawBar;
    private Image awayLoseBar;
    private Table awayStats;

    private Image neutralWinBar;
    private Image neutralDrawBar;
    private Image neutralLoseBar;
    private Table neutralStats;

    /**
     * Source of the Player entries that showTeam looks up by key in teamMap.
     */
    private Skin teams;

    /**
     * The super call builds the whole layout before game and teams are assigned, so buildHeader
     * and buildContent must not read them directly. Fields set inside buildContent keep their
     * values only because none of them has an initializer, which would run after super returns and
     * overwrite them.
     */
    public TeamStatsDialog(byte layoutMode, com.badlogic.gdx.scenes.scene2d.ui.Skin skin, Skin teams, MainGame game, Stage stage) {
        super(layoutMode, skin, stage);

        this.game = game;
        this.teams = teams;
    }

    @Override
    protected void buildHeader() {
        // Light grey at 90% opacity; header is added to the Stack before content, so this panel is
        // drawn behind the content table.
        Image bar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(new Color(0.8235294F, 0.8235294F, 0.8235294F, 0.9F)));

        header.row();
        Cell cell = header.add(bar);
        cell.width(ScreenScaler.scaleForDevice(360));
        cell.height(ScreenScaler.scaleForDevice(494));
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle textStyle = new Label.LabelStyle(GameAssets.latoTitleFont,
                new Color(0.09803922F, 0.09803922F, 0.09803922F, 1.0F));
        Label.LabelStyle valueStyle = new Label.LabelStyle(GameAssets.latoBodyFont,
                Color.BLACK);
        Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.latoBodyFont,
                Color.DARK_GRAY);

        // The bars and the legend swatches share these three colours, so a segment and its legend
        // entry always match.
        Color winColour = new Color(0.0F, 0.6509804F, 0.31764707F, 1.0F);
        Color drawColour = new Color(0.10980392F, 0.45882353F, 0.7372549F, 1.0F);
        Color loseColour = new Color(0.4F, 0.1764706F, 0.5686275F, 1.0F);

        // Created empty; showTeam fills the image and the three labels for each team.
        teamImage = new Image();
        nameLabel = new Label("", textStyle);
        rankLabel = new Label("", valueStyle);
        factorLabel = new Label("", valueStyle);

        // Both the bar rows below and the segment widths in showTeam use these scaled values.
        barWidth = ScreenScaler.scaleForDevice(320);
        barHeight = ScreenScaler.scaleForDevice(30);

        Actor closeButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), skin, "btnMediumStyle");

        // The banner is hidden on closing every ADAPTIVE dialog. In other modes it is hidden only
        // while GameSettings.aspectRatio is below 1.6; otherwise it stays shown after closing.
        closeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                onClose();
                if (layoutMode == BaseScreen.ADAPTIVE) {
                    game.getPlatform().setBannerVisible(false);
                } else if (GameSettings.aspectRatio < 1.6f) {
                    game.getPlatform().setBannerVisible(false);
                }
            }
        });

        homeStats = new Table();
        // No segment width is set here; showTeam sets it on each segment's cell.
        homeWinBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(winColour));
        homeDrawBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(drawColour));
        homeLoseBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(loseColour));
        homeStats.add(homeWinBar);
        homeStats.add(homeDrawBar);
        homeStats.add(homeLoseBar);


        awayStats = new Table();
        awayWinBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(winColour));
        awayDrawBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(drawColour));
        awayLoseBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(loseColour));
        awayStats.add(awayWinBar);
        awayStats.add(awayDrawBar);
        awayStats.add(awayLoseBar);

        neutralStats = new Table();
        neutralWinBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(winColour));
        neutralDrawBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(drawColour));
        neutralLoseBar = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(loseColour));
        neutralStats.add(neutralWinBar);
        neutralStats.add(neutralDrawBar);
        neutralStats.add(neutralLoseBar);


        // The legend at the bottom
        Table legend = new Table();
        // Each swatch is followed by its label. The cells from legend.add() separate the pairs, so
        // the lose pair ends without one.
        Cell winSwatchCell = legend.add(new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(winColour)));
        winSwatchCell.width(ScreenScaler.scaleForDevice(20));
        winSwatchCell.height(ScreenScaler.scaleForDevice(20));
        legend.add(new Label(GameAssets.i18nBundle.get("team.dialog.win"), labelStyle)).padLeft(ScreenScaler.scaleForDevice(5));
        legend.add().width(ScreenScaler.scaleForDevice(30));
        Cell drawSwatchCell = legend.add(new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(drawColour)));
        drawSwatchCell.width(ScreenScaler.scaleForDevice(20));
        drawSwatchCell.height(ScreenScaler.scaleForDevice(20));
        legend.add(new Label(GameAssets.i18nBundle.get("team.dialog.draw"), labelStyle)).padLeft(ScreenScaler.scaleForDevice(5));
        legend.add().width(ScreenScaler.scaleForDevice(30));
        Cell loseSwatchCell = legend.add(new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(loseColour)));
        loseSwatchCell.width(ScreenScaler.scaleForDevice(20));
        loseSwatchCell.height(ScreenScaler.scaleForDevice(20));
        legend.add(new Label(GameAssets.i18nBundle.get("team.dialog.lose"), labelStyle)).padLeft(ScreenScaler.scaleForDevice(5));

        // Rows from top to bottom: image, name, rank, factor, then a caption and a bar for home,
        // away and neutral, the legend and the OK button; each row() call fixes that row's height
        // in scaled units.
        content.row().height(ScreenScaler.scaleForDevice(140));
        content.add(teamImage);

        content.row().height(ScreenScaler.scaleForDevice(26));
        content.add(nameLabel);

        content.row().height(ScreenScaler.scaleForDevice(20));
        content.add(rankLabel);
        content.row().height(ScreenScaler.scaleForDevice(20));
        content.add(factorLabel);

        content.row().height(ScreenScaler.scaleForDevice(26));
        content.add(new Label(GameAssets.i18nBundle.get("team.dialog.home.stats"), labelStyle));
        // row() returns the row's default cell, so the width and height set on it apply to the
        // stats table added next, giving it the full bar size.
        Cell homeCell = content.row();
        homeCell.width(barWidth);
        homeCell.height(barHeight);
        content.add(homeStats);

        content.row().height(ScreenScaler.scaleForDevice(26));
        content.add(new Label(GameAssets.i18nBundle.get("team.dialog.away.stats"), labelStyle));
        Cell awayCell = content.row();
        awayCell.width(barWidth);
        awayCell.height(barHeight);
        content.add(awayStats);

        content.row().height(ScreenScaler.scaleForDevice(26));
        content.add(new Label(GameAssets.i18nBundle.get("team.dialog.neutral.stats"), labelStyle));
        Cell neutralCell = content.row();
        neutralCell.width(barWidth);
        neutralCell.height(barHeight);
        content.add(neutralStats);

        content.row().height(ScreenScaler.scaleForDevice(40));
        content.add(legend);

        content.row();
        Cell buttonCell = content.add(closeButton);
        // Button size comes from integer entries in the skin; Skin.get throws if either name is
        // missing.
        buttonCell.width(skin.get("btnMediumWidth", Integer.class).intValue());
        buttonCell.height(skin.get("btnMediumHeight", Integer.class).intValue());
        // Padding is vertical only, 10 scaled units above and below the button.
        buttonCell.pad(ScreenScaler.scaleForDevice(10), 0f, ScreenScaler.scaleForDevice(10), 0f);
    }

    /**
     * key must exist in teams.teamMap, because the entry is used without a null check. Every label
     * and bar is set before the final call.
     */
    public void showTeam(String key) {
        Player player = teams.teamMap.get(key);

        // A new drawable is built from player.region on each call.
        teamImage.setDrawable(new TextureRegionDrawable(player.region));
        nameLabel.setText(player.name);
        // The rank text fills the bundle pattern with player.depth; the factor text below fills
        // its pattern with player.speed.
        rankLabel.setText(GameAssets.i18nBundle.format("team.dialog.rank", player.depth));
        factorLabel.setText(GameAssets.i18nBundle.format("team.dialog.factor", player.speed));

        // Home Bars
        int homeWinWidth = Math.round(player.homeWinChance / 100f * barWidth);
        int homeDrawWidth = Math.round(player.homeDrawChance / 100f * barWidth);
        // Win and draw are percentages of barWidth rounded to whole pixels, and lose takes the
        // remainder, so the three always add up to exactly barWidth. Example with barWidth 320,
        // win 45 and draw 27: win = round(144.0) = 144, draw = round(86.4) = 86, lose = 320 - 230
        // = 90.
        int homeLoseWidth = barWidth - (homeWinWidth + homeDrawWidth);

        homeStats.getCell(homeWinBar).width(homeWinWidth);
        homeStats.getCell(homeDrawBar).width(homeDrawWidth);
        homeStats.getCell(homeLoseBar).width(homeLoseWidth);
        // Changing a cell's width does not lay the table out again by itself; invalidate marks it
        // so the new widths apply at the next layout.
        homeStats.invalidate();

        // Away Bars
        int awayWinWidth = Math.round(player.awayWinChance / 100f * barWidth);
        int awayDrawWidth = Math.round(player.awayDrawChance / 100f * barWidth);
        // Same split as the home bar: lose absorbs the rounding of win and draw.
        int awayLoseWidth = barWidth - (awayWinWidth + awayDrawWidth);

        awayStats.getCell(awayWinBar).width(awayWinWidth);
        awayStats.getCell(awayDrawBar).width(awayDrawWidth);
        awayStats.getCell(awayLoseBar).width(awayLoseWidth);
        awayStats.invalidate();

        // Neutral Bars
        int neutralWinWidth = Math.round(player.neutralWinChance / 100f * barWidth);
        int neutralDrawWidth = Math.round(player.neutralDrawChance / 100f * barWidth);
        // Same split again for neutral matches.
        int neutralLoseWidth = barWidth - (neutralWinWidth + neutralDrawWidth);

        neutralStats.getCell(neutralWinBar).width(neutralWinWidth);
        neutralStats.getCell(neutralDrawBar).width(neutralDrawWidth);
        neutralStats.getCell(neutralLoseBar).width(neutralLoseWidth);
        neutralStats.invalidate();

        // BaseScreen leaves the dialog hidden; it appears only after every label and bar has been
        // refreshed.
        setVisible(true);
    }
}
