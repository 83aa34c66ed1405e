/*
 * Turns percentage chances into a three-segment bar of win, draw and loss widths that always add
 * up to totalWidth, and draws the segments with a centred text icon over each one. initBars must
 * run before layout, because layout sizes the three segment actors that initBars creates. homeBar
 * and awayBar must be assigned before setTeams, which gives them the teams' regions and stamps
 * each Player with its side. layout writes the width and position fields that drawBars reads, so
 * what is drawn always reflects the last layout call.
 */
package com.rennorio.footballtourchess.ui;

import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.model.Venue;
import game.actor.BaseActor;

public class ChanceBar {
    /**
     * These sizes are scaled once, as the instance is built, and never change afterwards;
     * totalWidth is the total that the three segment widths are made to match.
     */
    public final int totalWidth = ScreenScaler.scaleForDevice(360);
    public final int margin = ScreenScaler.scaleForDevicePadded(60);
    public final int iconSize = ScreenScaler.scaleForDevice(14);
    public final int gap = ScreenScaler.scaleForDevice(16);
    public final int textHeight = ScreenScaler.scaleForDevice(51);
    public Player homeTeam;
    public Player awayTeam;
    public int homeWidth;
    public int drawWidth;
    public int awayWidth;
    public int drawX;
    public int awayX;
    public String homeLabel;
    public String awayLabel;
    public boolean decided;
    public BaseActor homeBar;
    public BaseActor awayBar;
    public Player winningTeam;
    public BaseActor homeBarGraphic;
    public BaseActor drawBarGraphic;
    public BaseActor awayBarGraphic;

    public void initBars() {
        this.homeBarGraphic = new BaseActor(GameAssets.barWin);
        this.drawBarGraphic = new BaseActor(GameAssets.barDraw);
        this.awayBarGraphic = new BaseActor(GameAssets.barLose);
    }

    public void setTeams(Player home, Player away) {
        homeTeam = home;
        awayTeam = away;
        homeTeam.side = Venue.HOME;
        awayTeam.side = Venue.AWAY;
        homeBar.setRegion(home.region);
        awayBar.setRegion(away.region);
    }

    public void setLabels(String home, String away) {
        homeLabel = home;
        awayLabel = away;
    }

    /**
     * When clash is true the home team always counts as the winner and depth is ignored. Equal
     * depth makes the away team the winner.
     */
    public void layout(boolean clash, boolean advantage) {
        // decided only records which branch was taken; this class does not read it again.
        decided = clash;
        if (clash) {
            winningTeam = homeTeam;
            if (advantage) {
                // Each chance is read as a percentage of totalWidth and rounded, so a
                // homeWinChance of 45 with totalWidth 360 gives 162, and a draw chance of 25 gives
                // 90.
                this.homeWidth = Math.round((homeTeam.homeWinChance / 100.0f) * totalWidth);
                this.drawWidth = Math.round((homeTeam.homeDrawChance / 100.0f) * totalWidth);
            } else {
                this.homeWidth = Math.round((homeTeam.neutralWinChance / 100.0f) * totalWidth);
                this.drawWidth = Math.round((homeTeam.neutralDrawChance / 100.0f) * totalWidth);
            }
        } else {
            // the team with the lower depth value decides the split
            if (homeTeam.depth < awayTeam.depth) {
                winningTeam = homeTeam;
                this.homeWidth = Math.round((homeTeam.homeWinChance / 100.0f) * totalWidth);
                this.drawWidth = Math.round((homeTeam.homeDrawChance / 100.0f) * totalWidth);
            } else {
                // In this branch the first segment shows the away team's away win chance, so
                // homeWidth holds the deciding side's figure and not always the home team's.
                winningTeam = awayTeam;
                this.homeWidth = Math.round((awayTeam.awayWinChance / 100.0f) * totalWidth);
                this.drawWidth = Math.round((awayTeam.awayDrawChance / 100.0f) * totalWidth);
            }
        }
        // the remaining width goes to the last segment
        this.awayWidth = totalWidth - (homeWidth + drawWidth);
        // The segments sit end to end from margin, so with a margin of 60 the draw segment starts
        // at 222 and the last segment at 312.
        this.drawX = margin + homeWidth;
        this.awayX = margin + homeWidth + drawWidth;
        homeBarGraphic.setBounds(margin, ScreenScaler.scaleForDevice(212), homeWidth, ScreenScaler.scaleForDevice(60));
        drawBarGraphic.setBounds(drawX, ScreenScaler.scaleForDevice(212), drawWidth, ScreenScaler.scaleForDevice(60));
        awayBarGraphic.setBounds(awayX, ScreenScaler.scaleForDevice(212), awayWidth, ScreenScaler.scaleForDevice(60));
    }

    protected void drawBars(SpriteBatch batch, BaseActor indicator) {
        this.homeBarGraphic.draw(batch);
        this.drawBarGraphic.draw(batch);
        this.awayBarGraphic.draw(batch);
        // The winner's atlas and both edges are drawn only with an indicator, so winningTeam is
        // not read when it is null.
        if (indicator != null) {
            indicator.draw(batch);
            // The winner's atlas is shifted left of the indicator by half of textHeight minus gap,
            // using integer division.
            batch.draw(winningTeam.atlas, indicator.getX() - (textHeight - gap) / 2, ScreenScaler.scaleForDevice(155));
            batch.draw(GameAssets.barEdge,  ScreenScaler.scaleForDevicePadded(52), ScreenScaler.scaleForDevice(204));
            batch.draw(GameAssets.barEdge, ScreenScaler.scaleForDevicePadded(410), ScreenScaler.scaleForDevice(204));
        }
        // Each icon is centred by moving half of the leftover width past its segment's start,
        // using integer division: a 162-wide segment with a 14-wide icon places the icon 74 in.
        batch.draw(GameAssets.textWin, margin + (homeWidth - iconSize) / 2, ScreenScaler.scaleForDevice(279));
        batch.draw(GameAssets.textDraw, drawX + (drawWidth - iconSize) / 2, ScreenScaler.scaleForDevice(279));
        batch.draw(GameAssets.textLose, awayX + (awayWidth - iconSize) / 2, ScreenScaler.scaleForDevice(279));
    }
}
