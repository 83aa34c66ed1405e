package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.screens.AlertDialog;
import com.rennorio.footballtourchess.screens.ProgressBar;
import com.rennorio.footballtourchess.screens.TeamButton2;
import com.rennorio.footballtourchess.screens.TeamStatsDialog;
import com.rennorio.footballtourchess.ui.Skin;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import app.ui.util.ScreenScaler;

public class TeamSelectScreen2 extends GameScreen {
    private Label.LabelStyle teamButtonStyle;
    private Label selectTeamLabel = null;
    /**
     * Field initializers run after super(game) returns, so this.game and this.stage hold
     * whatever the GameScreen constructor set. teamSelector and alertDialog are built once per
     * screen instance and shared by every club button.
     */
    private TeamStatsDialog teamSelector = new TeamStatsDialog((byte) 0, this.game.skin, Skin.getInstance(), this.game, this.stage);
    private Country selectedTeam;
    private ProgressBar crest;
    private AlertDialog alertDialog = new AlertDialog((byte) 0, this.game.skin, this.stage);
    private Table table;

    /**
     * Picks the country of the player now choosing from selectedCount. The value is expected to be
     * 0 to 3 when this screen is built; the country setting for slots 1 to 3 is read only when a
     * later player opens it.
     */
    public TeamSelectScreen2(final MainGame game) {
        super(game);

        game.getPlatform().setBannerVisible(true);

        switch (GameSettings.selectedCount) {
            case 0:
                this.selectedTeam = GameSettings.team1Nation;
                break;
            case 1:
                this.selectedTeam = GameSettings.team2Nation;
                break;
            case 2:
                this.selectedTeam = GameSettings.team3Nation;
                break;
            case 3:
                this.selectedTeam = GameSettings.team4Nation;
                break;
            default:
                break;
        }
        // Only the first player gets a club preselected.
        if (GameSettings.selectedCount < 1) {
            // Each code stored here is the first club laid out by that country's setup method, for
            // example ARSL for ENGLAND and BENF for PORTUGAL. The two must change together, or the
            // preselected club will not be the first crest shown. storeTeam picks the slot by
            // selectedCount, which is 0 here, so only firstOpponent is written.
            switch (this.selectedTeam) {
                case ENGLAND:
                    storeTeam("ARSL");
                    break;
                case FRANCE:
                    storeTeam("BORD");
                    break;
                case GERMANY:
                    storeTeam("AUGS");
                    break;
                case HOLLAND:
                    storeTeam("ALKM");
                    break;
                case ITALY:
                    storeTeam("ACML");
                    break;
                case PORTUGAL:
                    storeTeam("BENF");
                    break;
                case RUSSIA:
                    storeTeam("CAMO");
                    break;
                case SPAIN:
                    storeTeam("ATMA");
                    break;
                case NORWAY:
                    storeTeam("MOLD");
                    break;
                case UKRAINE:
                    storeTeam("KIEV");
                    break;
                case POLAND:
                    storeTeam("LEWA");
                    break;
                case BULGARIA:
                    storeTeam("CASO");
                    break;
                case ROMANIA:
                    storeTeam("GIUR");
                    break;
                case SWEDEN:
                    storeTeam("MALM");
                    break;
                case SLOVAKIA:
                    storeTeam("BRAT");
                    break;
                case CZECH:
                    storeTeam("PLZE");
                    break;
                case ISRAEL:
                    storeTeam("HAPO");
                    break;
                case TURKEY:
                    storeTeam("BESI");
                    break;
                case IRELAND:
                    storeTeam("CORK");
                    break;
                case NORTH_IRELAND:
                    storeTeam("CLIF");
                    break;
                case DENMARK:
                    storeTeam("AALB");
                    break;
                case BELGIUM:
                    storeTeam("ANDE");
                    break;
                case FINLAND:
                    storeTeam("HJKH");
                    break;
                case ICELAND:
                    storeTeam("FIHA");
                    break;
                case BELARUS:
                    storeTeam("BATE");
                    break;
                case SERBIA:
                    storeTeam("PART");
                    break;
                case AUSTRIA:
                    storeTeam("RAPI");
                    break;
                case CYPRUS:
                    storeTeam("APOL");
                    break;
                case SCOTLAND:
                    storeTeam("ABER");
                    break;
                case SWITZERLAND:
                    storeTeam("BASE");
                    break;
                case GREECE:
                    storeTeam("OLYM");
                    break;
                case CROATIA:
                    storeTeam("DIZA");
                    break;
                case HUNGARY:
                    storeTeam("DEBR");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * England, four columns: crest rows of 4, 4 and 2 (ten clubs), each followed by a name row in
     * the same order. A name label's code must match the crest code directly above it.
     */
    private void setupEngland() {
        int width = GameSettings.screenWidth;
        // Widths are matched exactly. 720 and 768 share a pair, and every other width, including
        // ones in between, takes the last branch.
        if (width == 480) {
            // x scales with width from the 480 value: -222 × 1.5 = -333 at 720, and -222 × 2.25 ≈
            // -499 at 1080. 768 reuses the 720 pair rather than scaling. At 480 the x value
            // follows the column count (-222 for four, -169 for three, -139 for two). The y value
            // follows the number of crest rows (105 for three, 44 for two, -16 for one).
            this.crest.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 244.0F);
        } else {
            this.crest.setPosition(-666.0F, 322.0F);
        }
        // The 4 passed here and again at the end matches the four clubs per row. Three-club
        // layouts pass 3 and two-club layouts pass 2; the label argument, the row size and the
        // closing argument must agree.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamArsl, this.alertDialog, this.crest, this.teamSelector, "ARSL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamChel, this.alertDialog, this.crest, this.teamSelector, "CHEL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamEver, this.alertDialog, this.crest, this.teamSelector, "EVER", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLeic, this.alertDialog, this.crest, this.teamSelector, "LEIC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ARSL", this.teamButtonStyle));
        this.table.add(new Label("CHEL", this.teamButtonStyle));
        this.table.add(new Label("EVER", this.teamButtonStyle));
        this.table.add(new Label("LEIC", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamLive, this.alertDialog, this.crest, this.teamSelector, "LIVE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamManc, this.alertDialog, this.crest, this.teamSelector, "MANC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamManu, this.alertDialog, this.crest, this.teamSelector, "MANU", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSout, this.alertDialog, this.crest, this.teamSelector, "SOUT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("LIVE", this.teamButtonStyle));
        this.table.add(new Label("MANC", this.teamButtonStyle));
        this.table.add(new Label("MANU", this.teamButtonStyle));
        this.table.add(new Label("SOUT", this.teamButtonStyle));
        this.table.row();
        // add() comes before both the crest row and the name row of the two-club remainder, here and
        // in setupItaly. Single-club remainders in France, Germany and Holland go without it.
        this.table.add();
        this.table.add(new TeamButton2(GameAssets.teamTott, this.alertDialog, this.crest, this.teamSelector, "TOTT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamWest, this.alertDialog, this.crest, this.teamSelector, "WEST", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add();
        // Only the last name row of a layout carries padBottom(scaleForDevice(40)). In one-row
        // layouts, that single name row is also the last, so every label in it gets the call.
        this.table.add(new Label("TOTT", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("WEST", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * France, four columns: crest rows of 4, 4 and 1 (nine clubs), so it uses the same three-row
     * crest pairs as England. The single SAET crest ends the grid.
     */
    private void setupFrance() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 244.0F);
        } else {
            this.crest.setPosition(-666.0F, 322.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamBord, this.alertDialog, this.crest, this.teamSelector, "BORD", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamGuin, this.alertDialog, this.crest, this.teamSelector, "GUIN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLill, this.alertDialog, this.crest, this.teamSelector, "LILL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLyon, this.alertDialog, this.crest, this.teamSelector, "LYON", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BORD", this.teamButtonStyle));
        this.table.add(new Label("GUIN", this.teamButtonStyle));
        this.table.add(new Label("LILL", this.teamButtonStyle));
        this.table.add(new Label("LYON", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamMars, this.alertDialog, this.crest, this.teamSelector, "MARS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMona, this.alertDialog, this.crest, this.teamSelector, "MONA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamNice, this.alertDialog, this.crest, this.teamSelector, "NICE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPari, this.alertDialog, this.crest, this.teamSelector, "PARI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MARS", this.teamButtonStyle));
        this.table.add(new Label("MONA", this.teamButtonStyle));
        this.table.add(new Label("NICE", this.teamButtonStyle));
        this.table.add(new Label("PARI", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamSaet, this.alertDialog, this.crest, this.teamSelector, "SAET", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("SAET", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Germany, four columns: crest rows of 4, 4 and 1, using the three-row pairs. MZ05 and SC04
     * are codes like any other and must match their GameAssets crest.
     */
    private void setupGermany() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 244.0F);
        } else {
            this.crest.setPosition(-666.0F, 322.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAugs, this.alertDialog, this.crest, this.teamSelector, "AUGS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamDort, this.alertDialog, this.crest, this.teamSelector, "DORT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamHert, this.alertDialog, this.crest, this.teamSelector, "HERT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLevr, this.alertDialog, this.crest, this.teamSelector, "LEVR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("AUGS", this.teamButtonStyle));
        this.table.add(new Label("DORT", this.teamButtonStyle));
        this.table.add(new Label("HERT", this.teamButtonStyle));
        this.table.add(new Label("LEVR", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamMonc, this.alertDialog, this.crest, this.teamSelector, "MONC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMunc, this.alertDialog, this.crest, this.teamSelector, "MUNC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMz05, this.alertDialog, this.crest, this.teamSelector, "MZ05", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSc04, this.alertDialog, this.crest, this.teamSelector, "SC04", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MONC", this.teamButtonStyle));
        this.table.add(new Label("MUNC", this.teamButtonStyle));
        this.table.add(new Label("MZ05", this.teamButtonStyle));
        this.table.add(new Label("SC04", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamWolf, this.alertDialog, this.crest, this.teamSelector, "WOLF", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("WOLF", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Italy, four columns: crest rows of 4, 4 and 2, the same shape as England, including the add()
     * calls around the two-club remainder.
     */
    private void setupItaly() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 244.0F);
        } else {
            this.crest.setPosition(-666.0F, 322.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAcml, this.alertDialog, this.crest, this.teamSelector, "ACML", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamAsro, this.alertDialog, this.crest, this.teamSelector, "ASRO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFior, this.alertDialog, this.crest, this.teamSelector, "FIOR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamIntr, this.alertDialog, this.crest, this.teamSelector, "INTR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ACML", this.teamButtonStyle));
        this.table.add(new Label("ASRO", this.teamButtonStyle));
        this.table.add(new Label("FIOR", this.teamButtonStyle));
        this.table.add(new Label("INTR", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamJuve, this.alertDialog, this.crest, this.teamSelector, "JUVE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLazi, this.alertDialog, this.crest, this.teamSelector, "LAZI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamNapo, this.alertDialog, this.crest, this.teamSelector, "NAPO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSamp, this.alertDialog, this.crest, this.teamSelector, "SAMP", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("JUVE", this.teamButtonStyle));
        this.table.add(new Label("LAZI", this.teamButtonStyle));
        this.table.add(new Label("NAPO", this.teamButtonStyle));
        this.table.add(new Label("SAMP", this.teamButtonStyle));
        this.table.row();
        this.table.add();
        this.table.add(new TeamButton2(GameAssets.teamSass, this.alertDialog, this.crest, this.teamSelector, "SASS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamTori, this.alertDialog, this.crest, this.teamSelector, "TORI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add();
        this.table.add(new Label("SASS", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("TORI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Portugal, four columns but a single crest row. x keeps the four-column value of -222 at 480,
     * while y drops to the one-row value of -16. Because the only name row is also the last, every
     * label in it gets padBottom(scaleForDevice(40)).
     */
    private void setupPortugal() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, -33.0F);
        } else {
            this.crest.setPosition(-666.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamBenf, this.alertDialog, this.crest, this.teamSelector, "BENF", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBrag, this.alertDialog, this.crest, this.teamSelector, "BRAG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLisb, this.alertDialog, this.crest, this.teamSelector, "LISB", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPort, this.alertDialog, this.crest, this.teamSelector, "PORT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BENF", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("BRAG", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LISB", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("PORT", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Spain, four columns, two full crest rows of four. It takes the two-row pair: y 44 at 480, 69
     * at 720 and 768, 105 at 1080, 139 otherwise.
     */
    private void setupSpain() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, 44.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 69.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 105.0F);
        } else {
            this.crest.setPosition(-666.0F, 139.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAtma, this.alertDialog, this.crest, this.teamSelector, "ATMA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBarc, this.alertDialog, this.crest, this.teamSelector, "BARC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBilb, this.alertDialog, this.crest, this.teamSelector, "BILB", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRema, this.alertDialog, this.crest, this.teamSelector, "REMA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ATMA", this.teamButtonStyle));
        this.table.add(new Label("BARC", this.teamButtonStyle));
        this.table.add(new Label("BILB", this.teamButtonStyle));
        this.table.add(new Label("REMA", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamSevi, this.alertDialog, this.crest, this.teamSelector, "SEVI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSoci, this.alertDialog, this.crest, this.teamSelector, "SOCI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamVale, this.alertDialog, this.crest, this.teamSelector, "VALE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamVill, this.alertDialog, this.crest, this.teamSelector, "VILL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("SEVI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SOCI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("VALE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("VILL", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Norway, three columns, one crest row. x is -169 at 480 and y is -16. The label and closing
     * argument are 3 to match.
     */
    private void setupNorway() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamMold, this.alertDialog, this.crest, this.teamSelector, "MOLD", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRose, this.alertDialog, this.crest, this.teamSelector, "ROSE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStro, this.alertDialog, this.crest, this.teamSelector, "STRO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MOLD", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("ROSE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STRO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Greece, same three-column, one-row shape and crest pairs as Norway.
     */
    private void setupGreece() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamOlym, this.alertDialog, this.crest, this.teamSelector, "OLYM", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPana, this.alertDialog, this.crest, this.teamSelector, "PANA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPate, this.alertDialog, this.crest, this.teamSelector, "PATE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("OLYM", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("PANA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("PATE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Holland, four columns: crest rows of 4 and 1. It shares Spain's two-row crest pairs, though
     * its second row holds only TWEN.
     */
    private void setupHolland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, 44.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 69.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 105.0F);
        } else {
            this.crest.setPosition(-666.0F, 139.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAlkm, this.alertDialog, this.crest, this.teamSelector, "ALKM", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamArms, this.alertDialog, this.crest, this.teamSelector, "ARMS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFeye, this.alertDialog, this.crest, this.teamSelector, "FEYE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPsve, this.alertDialog, this.crest, this.teamSelector, "PSVE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ALKM", this.teamButtonStyle));
        this.table.add(new Label("ARMS", this.teamButtonStyle));
        this.table.add(new Label("FEYE", this.teamButtonStyle));
        this.table.add(new Label("PSVE", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamTwen, this.alertDialog, this.crest, this.teamSelector, "TWEN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("TWEN", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Belgium, three columns, one crest row, with the same pairs as Norway.
     */
    private void setupBelgium() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAnde, this.alertDialog, this.crest, this.teamSelector, "ANDE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBrug, this.alertDialog, this.crest, this.teamSelector, "BRUG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamKaag, this.alertDialog, this.crest, this.teamSelector, "KAAG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ANDE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("BRUG", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("KAAG", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Finland, two columns, one crest row. x is -139 at 480, -207 at 720 and 768, -309 at 1080 and
     * -411 otherwise; y matches the other one-row layouts.
     */
    private void setupFinland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamHjkh, this.alertDialog, this.crest, this.teamSelector, "HJKH", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSjks, this.alertDialog, this.crest, this.teamSelector, "SJKS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("HJKH", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SJKS", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Turkey, three columns, one crest row, with the Norway pairs.
     */
    private void setupTurkey() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamBesi, this.alertDialog, this.crest, this.teamSelector, "BESI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFene, this.alertDialog, this.crest, this.teamSelector, "FENE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamGala, this.alertDialog, this.crest, this.teamSelector, "GALA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BESI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("FENE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("GALA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Ukraine, two columns, one crest row, with the Finland pairs.
     */
    private void setupUkraine() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamKiev, this.alertDialog, this.crest, this.teamSelector, "KIEV", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStdo, this.alertDialog, this.crest, this.teamSelector, "STDO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("KIEV", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STDO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Poland, two columns, one crest row, with the Finland pairs.
     */
    private void setupPoland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamLewa, this.alertDialog, this.crest, this.teamSelector, "LEWA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPozn, this.alertDialog, this.crest, this.teamSelector, "POZN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("LEWA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("POZN", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Denmark, three columns, one crest row, with the Norway pairs.
     */
    private void setupDenmark() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAalb, this.alertDialog, this.crest, this.teamSelector, "AALB", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamKobe, this.alertDialog, this.crest, this.teamSelector, "KOBE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMidt, this.alertDialog, this.crest, this.teamSelector, "MIDT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("AALB", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("KOBE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("MIDT", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Iceland, three columns, one crest row, with the Norway pairs.
     */
    private void setupIceland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamFiha, this.alertDialog, this.crest, this.teamSelector, "FIHA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamReyk, this.alertDialog, this.crest, this.teamSelector, "REYK", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStja, this.alertDialog, this.crest, this.teamSelector, "STJA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("FIHA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("REYK", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STJA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Romania, two columns, one crest row, with the Finland pairs.
     */
    private void setupRomania() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamGiur, this.alertDialog, this.crest, this.teamSelector, "GIUR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStbu, this.alertDialog, this.crest, this.teamSelector, "STBU", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("GIUR", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STBU", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Cyprus, two columns, one crest row, with the Finland pairs.
     */
    private void setupCyprus() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamApol, this.alertDialog, this.crest, this.teamSelector, "APOL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLima, this.alertDialog, this.crest, this.teamSelector, "LIMA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("APOL", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LIMA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Austria, two columns, one crest row, with the Finland pairs.
     */
    private void setupAustria() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamRapi, this.alertDialog, this.crest, this.teamSelector, "RAPI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSalz, this.alertDialog, this.crest, this.teamSelector, "SALZ", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("RAPI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SALZ", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Bulgaria, three columns, one crest row, with the Norway pairs.
     */
    private void setupBulgaria() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamCaso, this.alertDialog, this.crest, this.teamSelector, "CASO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLeso, this.alertDialog, this.crest, this.teamSelector, "LESO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLudo, this.alertDialog, this.crest, this.teamSelector, "LUDO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CASO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LESO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LUDO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Sweden, two columns, one crest row, with the Finland pairs.
     */
    private void setupSweden() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamMalm, this.alertDialog, this.crest, this.teamSelector, "MALM", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamNorr, this.alertDialog, this.crest, this.teamSelector, "NORR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MALM", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("NORR", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Slovakia, two columns, one crest row, with the Finland pairs.
     */
    private void setupSlovakia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamBrat, this.alertDialog, this.crest, this.teamSelector, "BRAT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamTren, this.alertDialog, this.crest, this.teamSelector, "TREN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BRAT", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("TREN", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Czech, two columns, one crest row, with the Finland pairs.
     */
    private void setupCzech() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamPlze, this.alertDialog, this.crest, this.teamSelector, "PLZE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSpra, this.alertDialog, this.crest, this.teamSelector, "SPRA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("PLZE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SPRA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Serbia, two columns, one crest row, with the Finland pairs.
     */
    private void setupSerbia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamPart, this.alertDialog, this.crest, this.teamSelector, "PART", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamReds, this.alertDialog, this.crest, this.teamSelector, "REDS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("PART", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("REDS", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Scotland, three columns, one crest row, with the Norway pairs.
     */
    private void setupScotland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamAber, this.alertDialog, this.crest, this.teamSelector, "ABER", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamCelt, this.alertDialog, this.crest, this.teamSelector, "CELT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRang, this.alertDialog, this.crest, this.teamSelector, "RANG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ABER", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("CELT", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("RANG", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Ireland, two columns, one crest row, with the Finland pairs.
     */
    private void setupIreland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamCork, this.alertDialog, this.crest, this.teamSelector, "CORK", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamDund, this.alertDialog, this.crest, this.teamSelector, "DUND", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CORK", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("DUND", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * North Ireland, two columns, one crest row, with the Finland pairs.
     */
    private void setupNorthIreland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamClif, this.alertDialog, this.crest, this.teamSelector, "CLIF", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamCrus, this.alertDialog, this.crest, this.teamSelector, "CRUS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CLIF", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("CRUS", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Hungary, three columns, one crest row, with the Norway pairs.
     */
    private void setupHungary() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-376.0F, -33.0F);
        } else {
            this.crest.setPosition(-500.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamDebr, this.alertDialog, this.crest, this.teamSelector, "DEBR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFere, this.alertDialog, this.crest, this.teamSelector, "FERE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamVide, this.alertDialog, this.crest, this.teamSelector, "VIDE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("DEBR", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("FERE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("VIDE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(3);
    }

    /**
     * Checks only the slot of the player now choosing. That slot must be non-empty and must differ
     * from every slot filled before it. With selectedCount 2, first "ARSL", second "CHEL" and
     * third "ARSL", this returns false; a third of "EVER" returns true. Counts 0 and above 3 pass
     * with no check, so for the first player this relies on the club the constructor stores.
     */
    private boolean isSelectionLegal() {
        int i2 = GameSettings.selectedCount;
        boolean z = false;
        // Each branch calls equals on the current player's slot, so that slot must not be null
        // when OK is pressed. Earlier slots appear only as arguments and may be null.
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    return true;
                }
                // Fourth player: compared with all three earlier slots. The third player is
                // compared with two and the second with one.
                if (!GameSettings.fourthOpponent.equals("") && !GameSettings.fourthOpponent.equals(GameSettings.firstOpponent) && !GameSettings.fourthOpponent.equals(GameSettings.secondOpponent) && !GameSettings.fourthOpponent.equals(GameSettings.thirdOpponent)) {
                    z = true;
                }
                return z;
            } else if (!GameSettings.thirdOpponent.equals("") && !GameSettings.thirdOpponent.equals(GameSettings.firstOpponent) && !GameSettings.thirdOpponent.equals(GameSettings.secondOpponent)) {
                return true;
            } else {
                return false;
            }
        } else if (!GameSettings.secondOpponent.equals("") && !GameSettings.secondOpponent.equals(GameSettings.firstOpponent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void show() {
        addBackground();

        // teamButtonStyle must be set before the setup methods run, since every club name label is
        // built with it. The same holds for selectTeamLabel, which each layout places first.
        this.teamButtonStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.WHITE);

        Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.latoTitleFont,
                Color.WHITE);

        // A single human player gets one generic prompt. With more players the key follows
        // selectedCount. A count outside 0 to 3 in that case leaves selectTeamLabel at its initial
        // null.
        if (GameSettings.humanPlayers == 1) {
            this.selectTeamLabel = new Label(GameAssets.i18nBundle.get("select.your.team"), labelStyle);
        } else {
            switch(GameSettings.selectedCount) {
                case 0:
                    this.selectTeamLabel = new Label(GameAssets.i18nBundle.get("select.player1.team"), labelStyle);
                    break;
                case 1:
                    this.selectTeamLabel = new Label(GameAssets.i18nBundle.get("select.player2.team"), labelStyle);
                    break;
                case 2:
                    this.selectTeamLabel = new Label(GameAssets.i18nBundle.get("select.player3.team"), labelStyle);
                    break;
                case 3:
                    this.selectTeamLabel = new Label(GameAssets.i18nBundle.get("select.player4.team"), labelStyle);
                    break;
            }
        }
        TextButton okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), this.game.skin, "btnMediumStyle");
        okButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Only a legal choice advances selectedCount. An illegal one leaves the count and
                // the slot unchanged and shows the alert, so the same player chooses again.
                if (TeamSelectScreen2.this.isSelectionLegal()) {
                    GameSettings.selectedCount++;
                    // The comparison comes after the increment, so it counts players who have
                    // already chosen. With two human players, the first OK moves the count from 0
                    // to 1 and opens the next selection screen. The second moves it from 1 to 2
                    // and opens PlayerNameScreen. Comparing before the increment would end the
                    // selection one player early.
                    if(GameSettings.selectedCount == GameSettings.humanPlayers) {
                        game.setScreen(new PlayerNameScreen(game));
                    } else {
                        // The next player continues on TeamSelectScreen, not on this class.
                        game.setScreen(new TeamSelectScreen(game));
                    }
                }
                else {
                    TeamSelectScreen2.this.alertDialog.showMessage(GameAssets.i18nBundle.get("alert.dialog.illegal.selection"));
                }
            }
        });
        TextButton backButton = new TextButton(GameAssets.i18nBundle.get("btn.back"), this.game.skin, "btnMediumStyle");
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Back leaves selectedCount and the opponent slots as they are. A later return to
                // this screen resumes with the same player.
                game.setScreen(new GameSetupScreen2(game));
            }
        });
        Table buttons = new Table();
        Cell backCell = buttons.add(backButton);
        backCell.padRight(ScreenScaler.scaleForDevice(10));
        // Both cells read the same two skin sizes, so Back and OK always match. The skin must
        // define btnMediumWidth and btnMediumHeight as Integer values.
        backCell.width(this.game.skin.get("btnMediumWidth", Integer.class).intValue());
        backCell.height((float) this.game.skin.get("btnMediumHeight", Integer.class).intValue());
        Cell okCell = buttons.add(okButton);
        okCell.padLeft(ScreenScaler.scaleForDevice(10));
        okCell.width(this.game.skin.get("btnMediumWidth", Integer.class).intValue());
        okCell.height((float) this.game.skin.get("btnMediumHeight", Integer.class).intValue());
        // crest and table must exist before the country switch below, because every setup method
        // passes a pair to crest.setPosition and appends to table.
        this.crest = new ProgressBar(GameAssets.circleTint, ScreenScaler.scaleForDevice(96), ScreenScaler.scaleForDevice(96));
        this.stage.addActor(this.crest);
        this.table = new Table();
        Actor tableActor = this.table;
        int width = GameSettings.screenWidth;
        // The halves are computed in int arithmetic before widening to float. Width 1080 gives
        // -540, but an odd width such as 721 gives -360 rather than -360.5. -height / 2 truncates
        // the same way.
        float left = -width / 2;
        int height = this.virtualHeight;
        tableActor.setBounds(left, -height / 2, width, height);
        // Lay out the clubs of the selected country.
        switch (this.selectedTeam) {
            // Each case must call the setup method for the same country the constructor used when
            // choosing the preselected club.
            case ENGLAND:
                setupEngland();
                break;
            case FRANCE:
                setupFrance();
                break;
            case GERMANY:
                setupGermany();
                break;
            case HOLLAND:
                setupHolland();
                break;
            case ITALY:
                setupItaly();
                break;
            case PORTUGAL:
                setupPortugal();
                break;
            case RUSSIA:
                setupRussia();
                break;
            case SPAIN:
                setupSpain();
                break;
            case NORWAY:
                setupNorway();
                break;
            case UKRAINE:
                setupUkraine();
                break;
            case POLAND:
                setupPoland();
                break;
            case ISRAEL:
                setupIsrael();
                break;
            case BELGIUM:
                setupBelgium();
                break;
            case BULGARIA:
                setupBulgaria();
                break;
            case DENMARK:
                setupDenmark();
                break;
            case FINLAND:
                setupFinland();
                break;
            case CYPRUS:
                setupCyprus();
                break;
            case CZECH:
                setupCzech();
                break;
            case ICELAND:
                setupIceland();
                break;
            case AUSTRIA:
                setupAustria();
                break;
            case SWEDEN:
                setupSweden();
                break;
            case SLOVAKIA:
                setupSlovakia();
                break;
            case SERBIA:
                setupSerbia();
                break;
            case ROMANIA:
                setupRomania();
                break;
            case SCOTLAND:
                setupScotland();
                break;
            case TURKEY:
                setupTurkey();
                break;
            case CROATIA:
                setupCroatia();
                break;
            case GREECE:
                setupGreece();
                break;
            case SWITZERLAND:
                setupSwitzerland();
                break;
            case IRELAND:
                setupIreland();
                break;
            case NORTH_IRELAND:
                setupNorthIreland();
                break;
            case HUNGARY:
                setupHungary();
                break;
            case BELARUS:
                setupBelarus();
                break;
            default:
                break;
        }
        // buttons is added after the country layout, so it follows the last club row. A country
        // with no case below leaves the table holding only buttons, with no label or crests.
        this.table.add(buttons);
        // The crest is added before the table, and teamSelector and alertDialog after it. Keep
        // this order when adding actors here.
        this.stage.addActor(this.table);
        this.stage.addActor(this.teamSelector);
        this.stage.addActor(this.alertDialog);
        // Runs only for the second and later players, the same ones the constructor leaves without
        // a preselected club.
        if (GameSettings.selectedCount >= 1) {
            this.crest.setVisible(false);
        }
        addBannerAd();
    }

    /**
     * The slot follows selectedCount: 0 writes first, 1 second, 2 third and 3 fourth. Any other
     * count stores nothing. The slot is overwritten without any check; empty and duplicate picks
     * are rejected later by isSelectionLegal when OK is pressed.
     */
    private void storeTeam(String team) {
        int i2 = GameSettings.selectedCount;
        if (i2 == 0) {
            GameSettings.firstOpponent = team;
        } else if (i2 == 1) {
            GameSettings.secondOpponent = team;
        } else if (i2 == 2) {
            GameSettings.thirdOpponent = team;
        } else if (i2 == 3) {
            GameSettings.fourthOpponent = team;
        }
    }

    /**
     * Belarus, two columns, one crest row, with the Finland pairs. BATE must stay first here,
     * since the constructor preselects it.
     */
    private void setupBelarus() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamBate, this.alertDialog, this.crest, this.teamSelector, "BATE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamDimi, this.alertDialog, this.crest, this.teamSelector, "DIMI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BATE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("DIMI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Russia, four columns: crest rows of 4 and 3. It takes the two-row pairs, the same as Spain
     * and Holland. The closing argument stays 4 even though the last row holds three clubs,
     * because it follows the column count.
     */
    private void setupRussia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-222.0F, 44.0F);
        } else if (width == 720) {
            this.crest.setPosition(-333.0F, 69.0F);
        } else if (width == 768) {
            this.crest.setPosition(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-499.0F, 105.0F);
        } else {
            this.crest.setPosition(-666.0F, 139.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamCamo, this.alertDialog, this.crest, this.teamSelector, "CAMO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamKras, this.alertDialog, this.crest, this.teamSelector, "KRAS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLomo, this.alertDialog, this.crest, this.teamSelector, "LOMO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRost, this.alertDialog, this.crest, this.teamSelector, "ROST", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CAMO", this.teamButtonStyle));
        this.table.add(new Label("KRAS", this.teamButtonStyle));
        this.table.add(new Label("LOMO", this.teamButtonStyle));
        this.table.add(new Label("ROST", this.teamButtonStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamRubi, this.alertDialog, this.crest, this.teamSelector, "RUBI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSamo, this.alertDialog, this.crest, this.teamSelector, "SAMO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamZeni, this.alertDialog, this.crest, this.teamSelector, "ZENI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("RUBI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SAMO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("ZENI", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(4);
    }

    /**
     * Switzerland, two columns, one crest row, with the Finland pairs.
     */
    private void setupSwitzerland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamBase, this.alertDialog, this.crest, this.teamSelector, "BASE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamYboy, this.alertDialog, this.crest, this.teamSelector, "YBOY", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BASE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("YBOY", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Croatia, two columns, one crest row, with the Finland pairs.
     */
    private void setupCroatia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamDiza, this.alertDialog, this.crest, this.teamSelector, "DIZA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRije, this.alertDialog, this.crest, this.teamSelector, "RIJE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("DIZA", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("RIJE", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    /**
     * Israel, two columns, one crest row, with the Finland pairs.
     */
    private void setupIsrael() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.setPosition(-309.0F, -33.0F);
        } else {
            this.crest.setPosition(-411.0F, -45.0F);
        }
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamHapo, this.alertDialog, this.crest, this.teamSelector, "HAPO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMacc, this.alertDialog, this.crest, this.teamSelector, "MACC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("HAPO", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("MACC", this.teamButtonStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.row().colspan(2);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Keycodes 4 and 30 both act as Back here, going to GameSetupScreen2 with selectedCount
        // untouched. Returning true marks the key as handled; every other key returns false.
        if (keycode == 4 || keycode == 30) {
            this.game.setScreen(new GameSetupScreen2(this.game));
            return true;
        }
        return false;
    }
}
