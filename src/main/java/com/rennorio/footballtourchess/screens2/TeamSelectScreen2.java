/*
 * Lets one human player at a time pick a club from the country stored for their slot, with all
 * shared state kept in static GameSettings fields. The constructor reads selectedCount to choose
 * that country and, for the first player only, writes a default club code into team1Name. show
 * then builds the prompt label, an OK and Back row and a circle marker. It calls one per-country
 * method, which sets the marker from a fixed pair for the screen width and fills a table with
 * crest buttons and code labels. OK asks isSelectionLegal whether the current slot names a club
 * that no earlier slot holds. If so it advances selectedCount and opens PlayerNameScreen once
 * every human player has chosen, or TeamSelectScreen otherwise.
 */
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

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import app.ui.util.ScreenScaler;

/**
 * Relies on inherited members it does not declare: this.game, this.stage, virtualHeight,
 * addBackground and addBannerAd. The constructor must finish before show runs, because show
 * switches on the country the constructor picked.
 */
public class TeamSelectScreen2 extends GameScreen {
    /**
     * Built in show from the small Lato font in white and shared by every club code label. It is
     * null until show assigns it, so the setup methods work only when called from show after that
     * assignment.
     */
    private Label.LabelStyle clubNameStyle;
    /**
     * Prompt placed first by every layout, spanning all of its crest columns. It is chosen in show
     * from humanPlayers and selectedCount, and starts as null.
     */
    private Label selectTeamLabel = null;
    /**
     * Field initializers run after super(game) returns, so this.game and this.stage hold
     * whatever the GameScreen constructor set. statsDialog and alertDialog are built once per
     * screen instance and shared by every club button.
     */
    private TeamStatsDialog statsDialog = new TeamStatsDialog(TeamStatsDialog.ADAPTIVE, this.game.skin, Skin.getInstance(), this.game, this.stage);
    /**
     * Country whose clubs this screen lists, copied in the constructor from the nation slot of the
     * player now choosing. show switches on it to pick exactly one layout method, and the
     * constructor switches on it to pick the default code.
     */
    private Country selectedCountry;
    /**
     * Circle actor of 96 by 96 scaled units, created in show before the layout switch and handed
     * to every TeamButton2. Each layout method sets its position before building any button.
     */
    private ProgressBar selectionMarker;
    /**
     * Besides going to every TeamButton2, this dialog is used by the OK handler to show the
     * illegal-selection message when isSelectionLegal returns false.
     */
    private AlertDialog alertDialog = new AlertDialog(AlertDialog.ADAPTIVE, this.game.skin, this.stage);
    /**
     * Grid of crests and code labels, created fresh in each call to show. Its column count comes
     * from the widest crest row, and the same number must be passed as colspan to the prompt and
     * to the button row.
     */
    private Table table;

    /**
     * Runs before show and fixes which country is listed. For player one it also stores the first
     * club's code, so pressing OK without tapping a crest still leaves a club in team1Name.
     * isSelectionLegal accepts count 0 without reading any name.
     */
    public TeamSelectScreen2(final MainGame game) {
        super(game);

        // Turns the platform banner on as soon as the screen is created; show adds the banner
        // actor itself at its very end through addBannerAd.
        game.getPlatform().setBannerVisible(true);

        // Maps selectedCount to a nation slot: 0 reads team1Nation, 1 team2Nation, 2 team3Nation
        // and 3 team4Nation. For example, when the second human player is choosing, selectedCount
        // is 1 and the clubs come from team2Nation. Any other count matches no case and leaves
        // selectedCountry at its default.
        switch (GameSettings.selectedCount) {
            case 0:
                this.selectedCountry = GameSettings.team1Nation;
                break;
            case 1:
                this.selectedCountry = GameSettings.team2Nation;
                break;
            case 2:
                this.selectedCountry = GameSettings.team3Nation;
                break;
            case 3:
                this.selectedCountry = GameSettings.team4Nation;
                break;
            default:
                break;
        }
        // Only the first player gets a club preselected.
        if (GameSettings.selectedCount < 1) {
            // Each code stored here is the first club laid out by that country's setup method, for
            // example ARSL for ENGLAND and BENF for PORTUGAL. The two must change together, or the
            // preselected club will not be the first crest shown. storeTeam picks the slot by
            // selectedCount, which is 0 here, so only team1Name is written.
            switch (this.selectedCountry) {
                // Each branch makes exactly one storeTeam call and breaks. The code in every
                // branch also appears as the first TeamButton2 and first label of the matching
                // setup method, for instance ARSL in setupEngland.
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
                // A country without a case here stores nothing, so team1Name keeps whatever value
                // GameSettings already held.
                default:
                    break;
            }
        }
    }

    /**
     * Lays out England's ten clubs in four columns, with crest rows of 4, 4 and 2, each followed
     * by a row of code labels. The marker pairs are the four-column, three-crest-row values: at
     * width 480, x is -222 and y is 105. Across layouts, x depends only on the column count and y
     * only on the number of crest rows.
     */
    private void setupEngland() {
        int width = GameSettings.screenWidth;
        // Only these exact widths have their own pair. 720 and 768 share one, and any width not
        // matched, larger or smaller, falls to the last branch. At 720 the pair is about 1.5 times
        // the 480 pair: -222 becomes -333 and 105 becomes 161.
        if (width == 480) {
            this.selectionMarker.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 244.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, 322.0F);
        }
        // The prompt spans all four columns, so its width does not stretch the first crest column
        // and it stays centred above the grid.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // Every crest is a TeamButton2 of 100 by 82 scaled units that gets the club code and the
        // shared alert dialog, marker and stats dialog. The pad order is top, left, bottom, right.
        // 20 above separates the crest from the label row before it, 8 on each side leaves 16
        // between neighbouring crests, and 2 below keeps the code label close.
        this.table.add(new TeamButton2(GameAssets.teamArsl, this.alertDialog, this.selectionMarker, this.statsDialog, "ARSL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamChel, this.alertDialog, this.selectionMarker, this.statsDialog, "CHEL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamEver, this.alertDialog, this.selectionMarker, this.statsDialog, "EVER", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLeic, this.alertDialog, this.selectionMarker, this.statsDialog, "LEIC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        // Ends the crest row. The label row below must add its codes in the same order as the
        // crests, so that each code lands in the column of its crest.
        this.table.row();
        // The label text is the same string passed to the TeamButton2 above it. ARSL, the first,
        // is also the code the constructor stores for ENGLAND, so the three must change together.
        this.table.add(new Label("ARSL", this.clubNameStyle));
        this.table.add(new Label("CHEL", this.clubNameStyle));
        this.table.add(new Label("EVER", this.clubNameStyle));
        this.table.add(new Label("LEIC", this.clubNameStyle));
        this.table.row();
        // Second crest row, again four wide. It fills the same four columns as the first, so the
        // grid stays rectangular until the remainder row.
        this.table.add(new TeamButton2(GameAssets.teamLive, this.alertDialog, this.selectionMarker, this.statsDialog, "LIVE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamManc, this.alertDialog, this.selectionMarker, this.statsDialog, "MANC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamManu, this.alertDialog, this.selectionMarker, this.statsDialog, "MANU", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSout, this.alertDialog, this.selectionMarker, this.statsDialog, "SOUT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("LIVE", this.clubNameStyle));
        this.table.add(new Label("MANC", this.clubNameStyle));
        this.table.add(new Label("MANU", this.clubNameStyle));
        this.table.add(new Label("SOUT", this.clubNameStyle));
        this.table.row();
        // add() comes before both the crest row and the name row of the two-club remainder, here and
        // in setupItaly. Single-club remainders in France, Germany and Holland go without it.
        this.table.add();
        // With the empty cell ahead of it, TOTT falls in the second column and WEST in the third,
        // so the pair sits under the middle of the four-column grid.
        this.table.add(new TeamButton2(GameAssets.teamTott, this.alertDialog, this.selectionMarker, this.statsDialog, "TOTT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamWest, this.alertDialog, this.selectionMarker, this.statsDialog, "WEST", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // Matches the empty cell in the crest row above. Without it, the TOTT and WEST labels
        // would shift one column left of their crests.
        this.table.add();
        // Only the last name row of a layout carries padBottom(scaleForDevice(40)). In one-row
        // layouts, that single name row is also the last, so every label in it gets the call.
        this.table.add(new Label("TOTT", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("WEST", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // row() returns the defaults for the next row. colspan(4) there makes the button table
        // that show adds next span the whole grid width.
        this.table.row().colspan(4);
    }

    /**
     * France, four columns: crest rows of 4, 4 and 1 (nine clubs), so it uses the same three-row
     * marker pairs as England. The single SAET crest ends the grid.
     */
    private void setupFrance() {
        int width = GameSettings.screenWidth;
        // At 1080 the pair is -499 and 244, about 2.25 times the 480 values of -222 and 105.
        // France takes England's pairs because both grids are four columns by three crest rows.
        if (width == 480) {
            this.selectionMarker.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 244.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, 322.0F);
        }
        // colspan(4) must equal the widest row. For France that is four, even though the last row
        // holds a single crest.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // BORD is the first crest built and the code the constructor stores for FRANCE; reordering
        // this row would split the two.
        this.table.add(new TeamButton2(GameAssets.teamBord, this.alertDialog, this.selectionMarker, this.statsDialog, "BORD", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamGuin, this.alertDialog, this.selectionMarker, this.statsDialog, "GUIN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLill, this.alertDialog, this.selectionMarker, this.statsDialog, "LILL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLyon, this.alertDialog, this.selectionMarker, this.statsDialog, "LYON", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BORD", this.clubNameStyle));
        this.table.add(new Label("GUIN", this.clubNameStyle));
        this.table.add(new Label("LILL", this.clubNameStyle));
        this.table.add(new Label("LYON", this.clubNameStyle));
        this.table.row();
        // The second row of four again fills every column, so the four-column width still holds
        // for the marker's x pair.
        this.table.add(new TeamButton2(GameAssets.teamMars, this.alertDialog, this.selectionMarker, this.statsDialog, "MARS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMona, this.alertDialog, this.selectionMarker, this.statsDialog, "MONA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamNice, this.alertDialog, this.selectionMarker, this.statsDialog, "NICE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPari, this.alertDialog, this.selectionMarker, this.statsDialog, "PARI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MARS", this.clubNameStyle));
        this.table.add(new Label("MONA", this.clubNameStyle));
        this.table.add(new Label("NICE", this.clubNameStyle));
        this.table.add(new Label("PARI", this.clubNameStyle));
        this.table.row();
        // SAET goes into the first column with no empty cell ahead of it, so it lines up under
        // BORD and MARS rather than in the centre.
        this.table.add(new TeamButton2(GameAssets.teamSaet, this.alertDialog, this.selectionMarker, this.statsDialog, "SAET", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // As the last name row, SAET's label alone carries the 40-unit bottom gap that separates
        // the grid from the button row show adds.
        this.table.add(new Label("SAET", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Sets the next row's default colspan to 4 so the button table is laid across the full
        // grid width.
        this.table.row().colspan(4);
    }

    /**
     * Germany fills nine crests as 4, 4 and 1, the same shape as France, so it takes the same
     * four-column, three-row marker pairs.
     */
    private void setupGermany() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 244.0F);
        } else {
            // Any width other than 480, 720, 768 or 1080 takes -666 and 322; the x value is
            // exactly three times -222, and the y value is a little more than three times 105.
            this.selectionMarker.setPosition(-666.0F, 322.0F);
        }
        // The prompt's colspan of 4 matches the four crests in the first row.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // AUGS is first and matches the constructor's choice for GERMANY. Moving another crest
        // ahead of it would leave the stored default naming a club that is not first in the grid.
        this.table.add(new TeamButton2(GameAssets.teamAugs, this.alertDialog, this.selectionMarker, this.statsDialog, "AUGS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamDort, this.alertDialog, this.selectionMarker, this.statsDialog, "DORT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamHert, this.alertDialog, this.selectionMarker, this.statsDialog, "HERT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLevr, this.alertDialog, this.selectionMarker, this.statsDialog, "LEVR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("AUGS", this.clubNameStyle));
        this.table.add(new Label("DORT", this.clubNameStyle));
        this.table.add(new Label("HERT", this.clubNameStyle));
        this.table.add(new Label("LEVR", this.clubNameStyle));
        this.table.row();
        this.table.add(new TeamButton2(GameAssets.teamMonc, this.alertDialog, this.selectionMarker, this.statsDialog, "MONC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMunc, this.alertDialog, this.selectionMarker, this.statsDialog, "MUNC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        // Codes may contain digits. MZ05 and SC04 are passed unchanged to the button, to its label
        // and, for a chosen club, to the team slot.
        this.table.add(new TeamButton2(GameAssets.teamMz05, this.alertDialog, this.selectionMarker, this.statsDialog, "MZ05", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSc04, this.alertDialog, this.selectionMarker, this.statsDialog, "SC04", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MONC", this.clubNameStyle));
        this.table.add(new Label("MUNC", this.clubNameStyle));
        this.table.add(new Label("MZ05", this.clubNameStyle));
        this.table.add(new Label("SC04", this.clubNameStyle));
        this.table.row();
        // WOLF is the only crest in the last row and sits in column one, as with France's SAET.
        this.table.add(new TeamButton2(GameAssets.teamWolf, this.alertDialog, this.selectionMarker, this.statsDialog, "WOLF", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // The bottom gap goes on the last name row only, here the single WOLF label.
        this.table.add(new Label("WOLF", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // The default colspan of 4 for the next row lets the button table span all four columns.
        this.table.row().colspan(4);
    }

    /**
     * Italy, four columns: crest rows of 4, 4 and 2, the same shape as England, including the add()
     * calls around the two-club remainder.
     */
    private void setupItaly() {
        int width = GameSettings.screenWidth;
        // Italy uses the three-row pairs again. At 480 the marker goes to -222 and 105, the same
        // as England, France and Germany.
        if (width == 480) {
            this.selectionMarker.setPosition(-222.0F, 105.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 244.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, 322.0F);
        }
        // Four-column prompt, matching the width of the two full crest rows below.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // ACML is the constructor's default for ITALY, so it must stay the first crest built.
        this.table.add(new TeamButton2(GameAssets.teamAcml, this.alertDialog, this.selectionMarker, this.statsDialog, "ACML", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamAsro, this.alertDialog, this.selectionMarker, this.statsDialog, "ASRO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFior, this.alertDialog, this.selectionMarker, this.statsDialog, "FIOR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamIntr, this.alertDialog, this.selectionMarker, this.statsDialog, "INTR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ACML", this.clubNameStyle));
        this.table.add(new Label("ASRO", this.clubNameStyle));
        this.table.add(new Label("FIOR", this.clubNameStyle));
        this.table.add(new Label("INTR", this.clubNameStyle));
        this.table.row();
        // Second full row of four. The Italian grid reaches ten clubs only with the two-club
        // remainder after it.
        this.table.add(new TeamButton2(GameAssets.teamJuve, this.alertDialog, this.selectionMarker, this.statsDialog, "JUVE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLazi, this.alertDialog, this.selectionMarker, this.statsDialog, "LAZI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamNapo, this.alertDialog, this.selectionMarker, this.statsDialog, "NAPO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSamp, this.alertDialog, this.selectionMarker, this.statsDialog, "SAMP", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("JUVE", this.clubNameStyle));
        this.table.add(new Label("LAZI", this.clubNameStyle));
        this.table.add(new Label("NAPO", this.clubNameStyle));
        this.table.add(new Label("SAMP", this.clubNameStyle));
        this.table.row();
        // Empty leading cell, so SASS and TORI fill the second and third columns and the remainder
        // sits centred.
        this.table.add();
        this.table.add(new TeamButton2(GameAssets.teamSass, this.alertDialog, this.selectionMarker, this.statsDialog, "SASS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamTori, this.alertDialog, this.selectionMarker, this.statsDialog, "TORI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // Keeps the remainder's labels under SASS and TORI, one column in from the left edge.
        this.table.add();
        this.table.add(new Label("SASS", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("TORI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row defaults to spanning all four columns.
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
            // Single-row y value: -16 at 480, -23 at 720 and 768, -33 at 1080 and -45 otherwise. x
            // keeps the four-column values, because BENF, BRAG, LISB and PORT fill four columns.
            this.selectionMarker.setPosition(-222.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, -45.0F);
        }
        // Although Portugal has only one crest row, it still has four columns, so the prompt spans
        // four.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // BENF is first and is the constructor's default for PORTUGAL.
        this.table.add(new TeamButton2(GameAssets.teamBenf, this.alertDialog, this.selectionMarker, this.statsDialog, "BENF", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBrag, this.alertDialog, this.selectionMarker, this.statsDialog, "BRAG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLisb, this.alertDialog, this.selectionMarker, this.statsDialog, "LISB", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPort, this.alertDialog, this.selectionMarker, this.statsDialog, "PORT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BENF", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("BRAG", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LISB", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("PORT", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // As in every layout, the colspan on the next row's defaults equals this layout's column
        // count.
        this.table.row().colspan(4);
    }

    /**
     * Spain lists eight clubs in two full rows of four. y uses the two-row values, which lie
     * between the one-row and three-row ones: 44 at 480, 69 at 720 and 768, 105 at 1080 and 139
     * otherwise.
     */
    private void setupSpain() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-222.0F, 44.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 69.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 105.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, 139.0F);
        }
        // Four columns, so the prompt spans four cells.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // ATMA is first and is the code the constructor stores for SPAIN.
        this.table.add(new TeamButton2(GameAssets.teamAtma, this.alertDialog, this.selectionMarker, this.statsDialog, "ATMA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBarc, this.alertDialog, this.selectionMarker, this.statsDialog, "BARC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBilb, this.alertDialog, this.selectionMarker, this.statsDialog, "BILB", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRema, this.alertDialog, this.selectionMarker, this.statsDialog, "REMA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ATMA", this.clubNameStyle));
        this.table.add(new Label("BARC", this.clubNameStyle));
        this.table.add(new Label("BILB", this.clubNameStyle));
        this.table.add(new Label("REMA", this.clubNameStyle));
        this.table.row();
        // The second row is full, so no empty cells are needed and the label row below it maps one
        // to one.
        this.table.add(new TeamButton2(GameAssets.teamSevi, this.alertDialog, this.selectionMarker, this.statsDialog, "SEVI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSoci, this.alertDialog, this.selectionMarker, this.statsDialog, "SOCI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamVale, this.alertDialog, this.selectionMarker, this.statsDialog, "VALE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamVill, this.alertDialog, this.selectionMarker, this.statsDialog, "VILL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // The second label row is the last one, so all four labels carry the 40-unit gap before
        // the buttons.
        this.table.add(new Label("SEVI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SOCI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("VALE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("VILL", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Sets the button row to span all four columns.
        this.table.row().colspan(4);
    }

    /**
     * Three clubs in one row of three columns. x is -169 at 480, less negative than the
     * four-column -222, and y is the one-row -16. Nine layouts share these exact pairs.
     */
    private void setupNorway() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // This colspan of 3, the one on the row defaults at the end and the marker's three-column
        // x pair all follow from the crest count. Changing the number of clubs means changing all
        // three.
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // MOLD is first and is the constructor's default for NORWAY.
        this.table.add(new TeamButton2(GameAssets.teamMold, this.alertDialog, this.selectionMarker, this.statsDialog, "MOLD", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRose, this.alertDialog, this.selectionMarker, this.statsDialog, "ROSE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStro, this.alertDialog, this.selectionMarker, this.statsDialog, "STRO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // The one name row is also the last, so every label in it gets the bottom gap.
        this.table.add(new Label("MOLD", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("ROSE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STRO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // The next row's default colspan of 3 lets the button table span the narrower grid.
        this.table.row().colspan(3);
    }

    /**
     * Greece, same three-column, one-row shape and marker pairs as Norway.
     */
    private void setupGreece() {
        int width = GameSettings.screenWidth;
        // At 480 the pair is -169 and -16, the same three-column, one-row values Norway uses.
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // Three crests, so the prompt spans three columns.
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // OLYM must stay first, since the constructor stores it for GREECE.
        this.table.add(new TeamButton2(GameAssets.teamOlym, this.alertDialog, this.selectionMarker, this.statsDialog, "OLYM", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPana, this.alertDialog, this.selectionMarker, this.statsDialog, "PANA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPate, this.alertDialog, this.selectionMarker, this.statsDialog, "PATE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("OLYM", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("PANA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("PATE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Three-column colspan for the button row added by show.
        this.table.row().colspan(3);
    }

    /**
     * Holland, four columns: crest rows of 4 and 1. It shares Spain's two-row marker pairs, though
     * its second row holds only TWEN.
     */
    private void setupHolland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            // Two crest rows, so the y values are Spain's: 44 at 480 and 139 for any unmatched
            // width.
            this.selectionMarker.setPosition(-222.0F, 44.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 69.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 105.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, 139.0F);
        }
        // The first row holds four crests, so the prompt spans four even though the second row
        // holds one.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // ALKM is first and is the constructor's default for HOLLAND.
        this.table.add(new TeamButton2(GameAssets.teamAlkm, this.alertDialog, this.selectionMarker, this.statsDialog, "ALKM", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamArms, this.alertDialog, this.selectionMarker, this.statsDialog, "ARMS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFeye, this.alertDialog, this.selectionMarker, this.statsDialog, "FEYE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPsve, this.alertDialog, this.selectionMarker, this.statsDialog, "PSVE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ALKM", this.clubNameStyle));
        this.table.add(new Label("ARMS", this.clubNameStyle));
        this.table.add(new Label("FEYE", this.clubNameStyle));
        this.table.add(new Label("PSVE", this.clubNameStyle));
        this.table.row();
        // TWEN is added with no empty cell before it, so it takes the first column under ALKM.
        this.table.add(new TeamButton2(GameAssets.teamTwen, this.alertDialog, this.selectionMarker, this.statsDialog, "TWEN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // TWEN's label closes the grid and carries the bottom gap.
        this.table.add(new Label("TWEN", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row defaults to four columns to match the first crest row.
        this.table.row().colspan(4);
    }

    /**
     * Belgium's three clubs use Norway's column count and marker pairs. At 1080 the pair is -376
     * and -33.
     */
    private void setupBelgium() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // colspan(3) matches the three crests ANDE, BRUG and KAAG.
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // ANDE is first and is the code the constructor stores for BELGIUM.
        this.table.add(new TeamButton2(GameAssets.teamAnde, this.alertDialog, this.selectionMarker, this.statsDialog, "ANDE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamBrug, this.alertDialog, this.selectionMarker, this.statsDialog, "BRUG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamKaag, this.alertDialog, this.selectionMarker, this.statsDialog, "KAAG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ANDE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("BRUG", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("KAAG", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Three-column default for the button row appended by show.
        this.table.row().colspan(3);
    }

    /**
     * Two clubs in one row of two columns. x is -139 at 480, less negative than the three-column
     * -169, and y is the one-row -16. Sixteen layouts share these exact pairs, which become -411
     * and -45 for any unmatched width.
     */
    private void setupFinland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The prompt spans both columns, so a long prompt does not stretch the HJKH column alone.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // HJKH is first and is the constructor's default for FINLAND.
        this.table.add(new TeamButton2(GameAssets.teamHjkh, this.alertDialog, this.selectionMarker, this.statsDialog, "HJKH", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSjks, this.alertDialog, this.selectionMarker, this.statsDialog, "SJKS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // Both labels form the only and last name row, so each carries the bottom gap.
        this.table.add(new Label("HJKH", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SJKS", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // colspan(2) on the next row's defaults lets the button table span both crest columns.
        this.table.row().colspan(2);
    }

    /**
     * Turkey uses the three-column, one-row pairs. At 720 and 768 the marker goes to -253 and -23.
     */
    private void setupTurkey() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // Three crests follow, so the prompt spans three.
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // BESI must stay first, since the constructor stores it for TURKEY.
        this.table.add(new TeamButton2(GameAssets.teamBesi, this.alertDialog, this.selectionMarker, this.statsDialog, "BESI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFene, this.alertDialog, this.selectionMarker, this.statsDialog, "FENE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamGala, this.alertDialog, this.selectionMarker, this.statsDialog, "GALA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BESI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("FENE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("GALA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Three-column default for the button row.
        this.table.row().colspan(3);
    }

    /**
     * Ukraine uses the two-column, one-row pairs. At 1080 they are -309 and -33.
     */
    private void setupUkraine() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two-column prompt, matching KIEV and STDO.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // KIEV is first and is the constructor's default for UKRAINE.
        this.table.add(new TeamButton2(GameAssets.teamKiev, this.alertDialog, this.selectionMarker, this.statsDialog, "KIEV", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStdo, this.alertDialog, this.selectionMarker, this.statsDialog, "STDO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("KIEV", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STDO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Poland uses the two-column pairs. At 720 and 768 the marker goes to -207 and -23, about 1.5
     * times -139 and -16.
     */
    private void setupPoland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The colspan matches the two Polish crests.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // LEWA is first and is the code the constructor stores for POLAND.
        this.table.add(new TeamButton2(GameAssets.teamLewa, this.alertDialog, this.selectionMarker, this.statsDialog, "LEWA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamPozn, this.alertDialog, this.selectionMarker, this.statsDialog, "POZN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("LEWA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("POZN", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the row show fills with the buttons.
        this.table.row().colspan(2);
    }

    /**
     * Denmark uses the three-column, one-row pairs, -169 and -16 at 480.
     */
    private void setupDenmark() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // Three crests, so colspan(3).
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // AALB is first and is the constructor's default for DENMARK.
        this.table.add(new TeamButton2(GameAssets.teamAalb, this.alertDialog, this.selectionMarker, this.statsDialog, "AALB", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamKobe, this.alertDialog, this.selectionMarker, this.statsDialog, "KOBE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMidt, this.alertDialog, this.selectionMarker, this.statsDialog, "MIDT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("AALB", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("KOBE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("MIDT", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Three-column default for the button row.
        this.table.row().colspan(3);
    }

    /**
     * Iceland uses the three-column pairs. Any width not listed takes -500 and -45.
     */
    private void setupIceland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // The prompt spans the three Icelandic columns.
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // FIHA is first and is the code the constructor stores for ICELAND.
        this.table.add(new TeamButton2(GameAssets.teamFiha, this.alertDialog, this.selectionMarker, this.statsDialog, "FIHA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamReyk, this.alertDialog, this.selectionMarker, this.statsDialog, "REYK", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStja, this.alertDialog, this.selectionMarker, this.statsDialog, "STJA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("FIHA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("REYK", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STJA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans all three columns.
        this.table.row().colspan(3);
    }

    /**
     * Romania uses the two-column, one-row pairs, -139 and -16 at 480.
     */
    private void setupRomania() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The colspan matches the two crests.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // GIUR is first and is the constructor's default for ROMANIA.
        this.table.add(new TeamButton2(GameAssets.teamGiur, this.alertDialog, this.selectionMarker, this.statsDialog, "GIUR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamStbu, this.alertDialog, this.selectionMarker, this.statsDialog, "STBU", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("GIUR", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("STBU", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the buttons.
        this.table.row().colspan(2);
    }

    /**
     * Cyprus uses the two-column pairs. At 1080 the marker goes to -309 and -33.
     */
    private void setupCyprus() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two columns, so colspan(2).
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // APOL is first and is the code the constructor stores for CYPRUS.
        this.table.add(new TeamButton2(GameAssets.teamApol, this.alertDialog, this.selectionMarker, this.statsDialog, "APOL", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLima, this.alertDialog, this.selectionMarker, this.statsDialog, "LIMA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("APOL", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LIMA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Austria uses the two-column, one-row pairs, -207 and -23 at 720 and 768.
     */
    private void setupAustria() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The prompt spans RAPI and SALZ.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // RAPI is first and is the constructor's default for AUSTRIA.
        this.table.add(new TeamButton2(GameAssets.teamRapi, this.alertDialog, this.selectionMarker, this.statsDialog, "RAPI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSalz, this.alertDialog, this.selectionMarker, this.statsDialog, "SALZ", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("RAPI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SALZ", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the next row.
        this.table.row().colspan(2);
    }

    /**
     * Bulgaria uses the three-column, one-row pairs, -169 and -16 at 480.
     */
    private void setupBulgaria() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // Three crests, so colspan(3).
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // CASO is first and is the code the constructor stores for BULGARIA.
        this.table.add(new TeamButton2(GameAssets.teamCaso, this.alertDialog, this.selectionMarker, this.statsDialog, "CASO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLeso, this.alertDialog, this.selectionMarker, this.statsDialog, "LESO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLudo, this.alertDialog, this.selectionMarker, this.statsDialog, "LUDO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CASO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LESO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("LUDO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans all three columns.
        this.table.row().colspan(3);
    }

    /**
     * Sweden uses the two-column pairs. Any unmatched width takes -411 and -45.
     */
    private void setupSweden() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The colspan matches MALM and NORR.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // MALM is first and is the constructor's default for SWEDEN.
        this.table.add(new TeamButton2(GameAssets.teamMalm, this.alertDialog, this.selectionMarker, this.statsDialog, "MALM", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamNorr, this.alertDialog, this.selectionMarker, this.statsDialog, "NORR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("MALM", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("NORR", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the buttons.
        this.table.row().colspan(2);
    }

    /**
     * Slovakia uses the two-column, one-row pairs, -139 and -16 at 480.
     */
    private void setupSlovakia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two columns, so colspan(2).
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // BRAT is first and is the code the constructor stores for SLOVAKIA.
        this.table.add(new TeamButton2(GameAssets.teamBrat, this.alertDialog, this.selectionMarker, this.statsDialog, "BRAT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamTren, this.alertDialog, this.selectionMarker, this.statsDialog, "TREN", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BRAT", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("TREN", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Czech clubs use the two-column pairs, -309 and -33 at 1080.
     */
    private void setupCzech() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The prompt spans PLZE and SPRA.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // PLZE is first and is the constructor's default for CZECH.
        this.table.add(new TeamButton2(GameAssets.teamPlze, this.alertDialog, this.selectionMarker, this.statsDialog, "PLZE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSpra, this.alertDialog, this.selectionMarker, this.statsDialog, "SPRA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("PLZE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SPRA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the next row.
        this.table.row().colspan(2);
    }

    /**
     * Serbia uses the two-column, one-row pairs, -207 and -23 at 720 and 768.
     */
    private void setupSerbia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two crests, so colspan(2).
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // PART is first and is the code the constructor stores for SERBIA.
        this.table.add(new TeamButton2(GameAssets.teamPart, this.alertDialog, this.selectionMarker, this.statsDialog, "PART", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamReds, this.alertDialog, this.selectionMarker, this.statsDialog, "REDS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("PART", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("REDS", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Scotland uses the three-column, one-row pairs, -376 and -33 at 1080.
     */
    private void setupScotland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // The prompt spans ABER, CELT and RANG.
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // ABER is first and is the constructor's default for SCOTLAND.
        this.table.add(new TeamButton2(GameAssets.teamAber, this.alertDialog, this.selectionMarker, this.statsDialog, "ABER", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamCelt, this.alertDialog, this.selectionMarker, this.statsDialog, "CELT", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRang, this.alertDialog, this.selectionMarker, this.statsDialog, "RANG", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("ABER", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("CELT", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("RANG", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Three-column default for the buttons.
        this.table.row().colspan(3);
    }

    /**
     * Ireland uses the two-column pairs, -139 and -16 at 480.
     */
    private void setupIreland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two columns, so colspan(2).
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // CORK is first and is the code the constructor stores for IRELAND.
        this.table.add(new TeamButton2(GameAssets.teamCork, this.alertDialog, this.selectionMarker, this.statsDialog, "CORK", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamDund, this.alertDialog, this.selectionMarker, this.statsDialog, "DUND", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CORK", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("DUND", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Northern clubs use the two-column, one-row pairs. Any unmatched width takes -411 and -45.
     */
    private void setupNorthIreland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The colspan matches CLIF and CRUS.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // CLIF is first and is the constructor's default for NORTH_IRELAND.
        this.table.add(new TeamButton2(GameAssets.teamClif, this.alertDialog, this.selectionMarker, this.statsDialog, "CLIF", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamCrus, this.alertDialog, this.selectionMarker, this.statsDialog, "CRUS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CLIF", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("CRUS", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the next row.
        this.table.row().colspan(2);
    }

    /**
     * Hungary uses the three-column, one-row pairs, -253 and -23 at 720 and 768.
     */
    private void setupHungary() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-169.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-376.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-500.0F, -45.0F);
        }
        // Three crests, so colspan(3).
        this.table.add(this.selectTeamLabel).colspan(3);
        this.table.row();
        // DEBR is first and is the code the constructor stores for HUNGARY.
        this.table.add(new TeamButton2(GameAssets.teamDebr, this.alertDialog, this.selectionMarker, this.statsDialog, "DEBR", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamFere, this.alertDialog, this.selectionMarker, this.statsDialog, "FERE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamVide, this.alertDialog, this.selectionMarker, this.statsDialog, "VIDE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("DEBR", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("FERE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("VIDE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans all three columns.
        this.table.row().colspan(3);
    }

    /**
     * Checks the slot of the player now choosing. Slot n must not equal the empty string and must
     * differ from every slot before it; slots after it are not read. A count of 0, or any value
     * other than 1, 2 or 3, returns true without reading a name.
     */
    private boolean isSelectionLegal() {
        int count = GameSettings.selectedCount;
        boolean legal = false;
        // The nested tests reach the final return true only when count is none of 1, 2 or 3. For
        // player one, at count 0, that return is what OK relies on, with team1Name already holding
        // the constructor's default or a tapped club.
        if (count != 1) {
            if (count != 2) {
                if (count != 3) {
                    return true;
                }
                // Count 3 compares team4Name against all three earlier slots. For example, with
                // team1Name ARSL, team2Name CHEL, team3Name BENF and team4Name CHEL, the third
                // test fails and legal stays false.
                if (!GameSettings.team4Name.equals("") && !GameSettings.team4Name.equals(GameSettings.team1Name) && !GameSettings.team4Name.equals(GameSettings.team2Name) && !GameSettings.team4Name.equals(GameSettings.team3Name)) {
                    legal = true;
                }
                // legal is set only on the branch above, so count 3 with a repeated or empty
                // team4Name falls through to false here.
                return legal;
            } else if (!GameSettings.team3Name.equals("") && !GameSettings.team3Name.equals(GameSettings.team1Name) && !GameSettings.team3Name.equals(GameSettings.team2Name)) {
                return true;
            } else {
                return false;
            }
        } else if (!GameSettings.team2Name.equals("") && !GameSettings.team2Name.equals(GameSettings.team1Name)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the whole screen each time it is shown. Styles and the prompt come first, then the
     * button row, then the marker and table. The country layout must come after the marker and
     * table exist and before the table is added to the stage. The marker is hidden for every
     * player after the first.
     */
    @Override
    public void show() {
        addBackground();

        // clubNameStyle must be set before the setup methods run, since every club name label is
        // built with it. The same holds for selectTeamLabel, which each layout places first.
        this.clubNameStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.WHITE);

        // Title-font style used only for the prompt; the code labels use clubNameStyle.
        Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.latoTitleFont,
                Color.WHITE);

        // With a single human player, the same prompt is used whatever selectedCount holds;
        // otherwise the prompt names the player by slot.
        if (GameSettings.humanPlayers == 1) {
            this.selectTeamLabel = new Label(GameAssets.i18nBundle.get("select.your.team"), labelStyle);
        } else {
            // selectedCount 0 to 3 picks the prompt keys for players 1 to 4. For example, the
            // third of three players sees the player3 key at count 2.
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
        // Both buttons use the btnMediumStyle entry of the game skin, and their cell sizes come
        // from that skin below.
        TextButton okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), this.game.skin, "btnMediumStyle");
        okButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Passes soundEnabled to play, so the flag is read at click time rather than when
                // the screen is built.
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // An illegal choice changes nothing: selectedCount and all team slots keep their
                // values and the screen stays, showing only the alert.
                if (TeamSelectScreen2.this.isSelectionLegal()) {
                    // The count is raised before the comparison, so it now equals the number of
                    // players who have chosen. With humanPlayers 2, the first OK takes 0 to 1 and
                    // opens TeamSelectScreen, and the second takes 1 to 2 and opens
                    // PlayerNameScreen.
                    GameSettings.selectedCount++;
                    if(GameSettings.selectedCount == GameSettings.humanPlayers) {
                        // Reached only when the last human player confirms, so all slots up to
                        // humanPlayers are filled and checked by then.
                        game.setScreen(new PlayerNameScreen(game));
                    } else {
                        // The next player starts on TeamSelectScreen, and a new TeamSelectScreen2
                        // built later reads the raised count to pick that player's nation slot.
                        game.setScreen(new TeamSelectScreen(game));
                    }
                }
                else {
                    // The message key is looked up in the i18n bundle each time the alert opens.
                    TeamSelectScreen2.this.alertDialog.showMessage(GameAssets.i18nBundle.get("alert.dialog.illegal.selection"));
                }
            }
        });
        // The skin lookups below use the same width and height for Back and OK, so the two buttons
        // match in size.
        TextButton backButton = new TextButton(GameAssets.i18nBundle.get("btn.back"), this.game.skin, "btnMediumStyle");
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Back leaves selectedCount and the team slots as they are. A later return to
                // this screen resumes with the same player.
                game.setScreen(new GameSetupScreen2(game));
            }
        });
        // Separate inner table, so that the two buttons form one cell in the grid's final row,
        // which the layout methods set to span every column.
        Table buttons = new Table();
        Cell backCell = buttons.add(backButton);
        // Back's 10 scaled units on the right and OK's 10 on the left leave a 20-unit gap between
        // the buttons.
        backCell.padRight(ScreenScaler.scaleForDevice(10));
        // btnMediumWidth and btnMediumHeight are read from the skin as Integer values. Other
        // screens using the same skin entries get the same button size.
        backCell.width(this.game.skin.get("btnMediumWidth", Integer.class).intValue());
        backCell.height(this.game.skin.get("btnMediumHeight", Integer.class).intValue());
        Cell okCell = buttons.add(okButton);
        // Mirror of Back's padding, so the gap sits evenly between the two buttons.
        okCell.padLeft(ScreenScaler.scaleForDevice(10));
        okCell.width(this.game.skin.get("btnMediumWidth", Integer.class).intValue());
        okCell.height(this.game.skin.get("btnMediumHeight", Integer.class).intValue());
        // The marker and table must exist before the country switch below, because every setup method
        // passes a pair to selectionMarker.setPosition and appends to table.
        this.selectionMarker = new ProgressBar(GameAssets.circleTint, ScreenScaler.scaleForDevice(96), ScreenScaler.scaleForDevice(96));
        // The stage draws actors in the order they are added, so the marker goes in before the
        // table and is drawn beneath the crests.
        this.stage.addActor(this.selectionMarker);
        // A new table on each show, so crests from an earlier call are never appended to.
        this.table = new Table();
        int width = GameSettings.screenWidth;
        // Integer division happens before the float conversion. A width of 480 gives -240, and an
        // odd width such as 481 also gives -240 because Java truncates toward zero.
        float left = -width / 2;
        int height = this.virtualHeight;
        // The bounds run from minus half to plus half of each dimension, so the table's centre is
        // the origin. The setup methods' marker pairs are given in that same frame.
        this.table.setBounds(left, -height / 2, width, height);
        // Lay out the clubs of the selected country.
        switch (this.selectedCountry) {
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
            // A country with no case here adds no prompt, crests or labels. The button table is
            // still added below.
            default:
                break;
        }
        // This cell opens the row whose defaults the layout method left with colspan equal to its
        // column count, so the two buttons centre across the full grid.
        this.table.add(buttons);
        // The marker is added before the table, and statsDialog and alertDialog after it. Keep
        // this order when adding actors here.
        this.stage.addActor(this.table);
        // Both dialogs are added after the table, so they are drawn over the grid and the marker.
        this.stage.addActor(this.statsDialog);
        this.stage.addActor(this.alertDialog);
        // Only player one had a default club stored, so at counts of 1 or more the marker is still
        // created and positioned but hidden.
        if (GameSettings.selectedCount >= 1) {
            this.selectionMarker.setVisible(false);
        }
        // Added last, after every other actor, so the banner is drawn above them.
        addBannerAd();
    }

    /**
     * Writes the code into the slot that selectedCount points at: 0 to team1Name, 1 to team2Name,
     * 2 to team3Name and 3 to team4Name. Any other count writes nothing. Within this class it is
     * called only from the constructor, where the count is below 1.
     */
    private void storeTeam(String team) {
        int count = GameSettings.selectedCount;
        if (count == 0) {
            GameSettings.team1Name = team;
        } else if (count == 1) {
            GameSettings.team2Name = team;
        } else if (count == 2) {
            GameSettings.team3Name = team;
        } else if (count == 3) {
            GameSettings.team4Name = team;
        }
    }

    /**
     * Belarus uses the two-column, one-row pairs, -139 and -16 at 480 and -309 and -33 at 1080.
     */
    private void setupBelarus() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two crests, so colspan(2).
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // BATE is first and is the code the constructor stores for BELARUS.
        this.table.add(new TeamButton2(GameAssets.teamBate, this.alertDialog, this.selectionMarker, this.statsDialog, "BATE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamDimi, this.alertDialog, this.selectionMarker, this.statsDialog, "DIMI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BATE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("DIMI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Russia lists seven clubs as 4 then 3. With two crest rows it uses Spain's two-row y values,
     * and since its first row is four wide it uses the four-column x values: -222 and 44 at 480.
     */
    private void setupRussia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-222.0F, 44.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-333.0F, 69.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-499.0F, 105.0F);
        } else {
            this.selectionMarker.setPosition(-666.0F, 139.0F);
        }
        // The first row holds four crests, so the prompt spans four.
        this.table.add(this.selectTeamLabel).colspan(4);
        this.table.row();
        // CAMO is first and is the constructor's default for RUSSIA.
        this.table.add(new TeamButton2(GameAssets.teamCamo, this.alertDialog, this.selectionMarker, this.statsDialog, "CAMO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamKras, this.alertDialog, this.selectionMarker, this.statsDialog, "KRAS", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamLomo, this.alertDialog, this.selectionMarker, this.statsDialog, "LOMO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRost, this.alertDialog, this.selectionMarker, this.statsDialog, "ROST", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("CAMO", this.clubNameStyle));
        this.table.add(new Label("KRAS", this.clubNameStyle));
        this.table.add(new Label("LOMO", this.clubNameStyle));
        this.table.add(new Label("ROST", this.clubNameStyle));
        this.table.row();
        // There is no empty cell ahead, so RUBI, SAMO and ZENI fill the first three of the four
        // columns and the fourth stays empty.
        this.table.add(new TeamButton2(GameAssets.teamRubi, this.alertDialog, this.selectionMarker, this.statsDialog, "RUBI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamSamo, this.alertDialog, this.selectionMarker, this.statsDialog, "SAMO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamZeni, this.alertDialog, this.selectionMarker, this.statsDialog, "ZENI", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        // The second label row is the last, so its three labels carry the bottom gap, matching the
        // three crests above.
        this.table.add(new Label("RUBI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("SAMO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("ZENI", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // The next row's default colspan of 4 makes the button row span the full four-column grid.
        this.table.row().colspan(4);
    }

    /**
     * Switzerland uses the two-column pairs, -207 and -23 at 720 and 768.
     */
    private void setupSwitzerland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The prompt spans BASE and YBOY.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // BASE is first and is the constructor's default for SWITZERLAND.
        this.table.add(new TeamButton2(GameAssets.teamBase, this.alertDialog, this.selectionMarker, this.statsDialog, "BASE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamYboy, this.alertDialog, this.selectionMarker, this.statsDialog, "YBOY", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("BASE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("YBOY", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the buttons.
        this.table.row().colspan(2);
    }

    /**
     * Croatia uses the two-column, one-row pairs. Any unmatched width takes -411 and -45.
     */
    private void setupCroatia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // Two columns, so colspan(2).
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // DIZA is first and is the code the constructor stores for CROATIA.
        this.table.add(new TeamButton2(GameAssets.teamDiza, this.alertDialog, this.selectionMarker, this.statsDialog, "DIZA", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamRije, this.alertDialog, this.selectionMarker, this.statsDialog, "RIJE", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("DIZA", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("RIJE", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Button row spans both columns.
        this.table.row().colspan(2);
    }

    /**
     * Israel uses the two-column pairs, -139 and -16 at 480.
     */
    private void setupIsrael() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.selectionMarker.setPosition(-139.0F, -16.0F);
        } else if (width == 720) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 768) {
            this.selectionMarker.setPosition(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.selectionMarker.setPosition(-309.0F, -33.0F);
        } else {
            this.selectionMarker.setPosition(-411.0F, -45.0F);
        }
        // The prompt spans HAPO and MACC.
        this.table.add(this.selectTeamLabel).colspan(2);
        this.table.row();
        // HAPO is first and is the constructor's default for ISRAEL.
        this.table.add(new TeamButton2(GameAssets.teamHapo, this.alertDialog, this.selectionMarker, this.statsDialog, "HAPO", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.add(new TeamButton2(GameAssets.teamMacc, this.alertDialog, this.selectionMarker, this.statsDialog, "MACC", ScreenScaler.scaleForDevice(100), ScreenScaler.scaleForDevice(82)))
                .pad(ScreenScaler.scaleForDevice(20), ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(2), ScreenScaler.scaleForDevice(8));
        this.table.row();
        this.table.add(new Label("HAPO", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        this.table.add(new Label("MACC", this.clubNameStyle)).padBottom(ScreenScaler.scaleForDevice(40));
        // Two-column default for the next row.
        this.table.row().colspan(2);
    }

    /**
     * Unlike the on-screen Back button, this path plays no click sound before leaving.
     */
    @Override
    public boolean keyDown(int keycode) {
        // The BACK and B keys both act as Back here, going to GameSetupScreen2 with selectedCount
        // untouched. Returning true marks the key as handled; every other key returns false.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
            this.game.setScreen(new GameSetupScreen2(this.game));
            return true;
        }
        return false;
    }
}
