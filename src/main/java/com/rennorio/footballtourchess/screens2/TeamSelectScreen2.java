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

import d.a.a.x.a.k.h;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;
import app.ui.util.e_2;

public class TeamSelectScreen2 extends GameScreen {
    private h.a_2 teamButtonStyle;
    private h selectTeamLabel = null;
    /**
     * Field initializers run after super(game) returns, so this.game and this.screenManager hold
     * whatever the GameScreen constructor set. teamSelector and alertDialog are built once per
     * screen instance and shared by every club button.
     */
    private TeamStatsDialog teamSelector = new TeamStatsDialog((byte) 0, this.game.skin, Skin.getInstance(), this.game, this.screenManager);
    private Country selectedTeam;
    private ProgressBar crest;
    private AlertDialog alertDialog = new AlertDialog((byte) 0, this.game.skin, this.screenManager);
    private q table;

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
                this.selectedTeam = GameSettings.firstCountry;
                break;
            case 1:
                this.selectedTeam = GameSettings.secondCountry;
                break;
            case 2:
                this.selectedTeam = GameSettings.thirdCountry;
                break;
            case 3:
                this.selectedTeam = GameSettings.fourthCountry;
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
            this.crest.c(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 244.0F);
        } else {
            this.crest.c(-666.0F, 322.0F);
        }
        // The 4 passed here and again at the end matches the four clubs per row. Three-club
        // layouts pass 3 and two-club layouts pass 2; the label argument, the row size and the
        // closing argument must agree.
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestArsl, this.alertDialog, this.crest, this.teamSelector, "ARSL", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestChel, this.alertDialog, this.crest, this.teamSelector, "CHEL", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestEver, this.alertDialog, this.crest, this.teamSelector, "EVER", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLeic, this.alertDialog, this.crest, this.teamSelector, "LEIC", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("ARSL", this.teamButtonStyle));
        this.table.c(new h("CHEL", this.teamButtonStyle));
        this.table.c(new h("EVER", this.teamButtonStyle));
        this.table.c(new h("LEIC", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestLive, this.alertDialog, this.crest, this.teamSelector, "LIVE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestManc, this.alertDialog, this.crest, this.teamSelector, "MANC", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestManu, this.alertDialog, this.crest, this.teamSelector, "MANU", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSout, this.alertDialog, this.crest, this.teamSelector, "SOUT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("LIVE", this.teamButtonStyle));
        this.table.c(new h("MANC", this.teamButtonStyle));
        this.table.c(new h("MANU", this.teamButtonStyle));
        this.table.c(new h("SOUT", this.teamButtonStyle));
        this.table.V();
        // Q() comes before both the crest row and the name row of the two-club remainder, here and
        // in setupItaly. Single-club remainders in France, Germany and Holland go without it.
        this.table.Q();
        this.table.c(new TeamButton2(GameAssets.crestTott, this.alertDialog, this.crest, this.teamSelector, "TOTT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestWest, this.alertDialog, this.crest, this.teamSelector, "WEST", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.Q();
        // Only the last name row of a layout carries c(e_2.a(40)). In one-row layouts, that single
        // name row is also the last, so every label in it gets the call.
        this.table.c(new h("TOTT", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("WEST", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * France, four columns: crest rows of 4, 4 and 1 (nine clubs), so it uses the same three-row
     * crest pairs as England. The single SAET crest ends the grid.
     */
    private void setupFrance() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 244.0F);
        } else {
            this.crest.c(-666.0F, 322.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestBord, this.alertDialog, this.crest, this.teamSelector, "BORD", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestGuin, this.alertDialog, this.crest, this.teamSelector, "GUIN", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLill, this.alertDialog, this.crest, this.teamSelector, "LILL", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLyon, this.alertDialog, this.crest, this.teamSelector, "LYON", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("BORD", this.teamButtonStyle));
        this.table.c(new h("GUIN", this.teamButtonStyle));
        this.table.c(new h("LILL", this.teamButtonStyle));
        this.table.c(new h("LYON", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestMars, this.alertDialog, this.crest, this.teamSelector, "MARS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestMona, this.alertDialog, this.crest, this.teamSelector, "MONA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestNice, this.alertDialog, this.crest, this.teamSelector, "NICE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestPari, this.alertDialog, this.crest, this.teamSelector, "PARI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("MARS", this.teamButtonStyle));
        this.table.c(new h("MONA", this.teamButtonStyle));
        this.table.c(new h("NICE", this.teamButtonStyle));
        this.table.c(new h("PARI", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestSaet, this.alertDialog, this.crest, this.teamSelector, "SAET", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("SAET", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Germany, four columns: crest rows of 4, 4 and 1, using the three-row pairs. MZ05 and SC04
     * are codes like any other and must match their GameAssets crest.
     */
    private void setupGermany() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 244.0F);
        } else {
            this.crest.c(-666.0F, 322.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAugs, this.alertDialog, this.crest, this.teamSelector, "AUGS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestDort, this.alertDialog, this.crest, this.teamSelector, "DORT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestHert, this.alertDialog, this.crest, this.teamSelector, "HERT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLevr, this.alertDialog, this.crest, this.teamSelector, "LEVR", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("AUGS", this.teamButtonStyle));
        this.table.c(new h("DORT", this.teamButtonStyle));
        this.table.c(new h("HERT", this.teamButtonStyle));
        this.table.c(new h("LEVR", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestMonc, this.alertDialog, this.crest, this.teamSelector, "MONC", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestMunc, this.alertDialog, this.crest, this.teamSelector, "MUNC", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestMz05, this.alertDialog, this.crest, this.teamSelector, "MZ05", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSc04, this.alertDialog, this.crest, this.teamSelector, "SC04", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("MONC", this.teamButtonStyle));
        this.table.c(new h("MUNC", this.teamButtonStyle));
        this.table.c(new h("MZ05", this.teamButtonStyle));
        this.table.c(new h("SC04", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestWolf, this.alertDialog, this.crest, this.teamSelector, "WOLF", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("WOLF", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Italy, four columns: crest rows of 4, 4 and 2, the same shape as England, including the Q()
     * calls around the two-club remainder.
     */
    private void setupItaly() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, 105.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 161.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 244.0F);
        } else {
            this.crest.c(-666.0F, 322.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAcml, this.alertDialog, this.crest, this.teamSelector, "ACML", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestAsro, this.alertDialog, this.crest, this.teamSelector, "ASRO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestFior, this.alertDialog, this.crest, this.teamSelector, "FIOR", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestIntr, this.alertDialog, this.crest, this.teamSelector, "INTR", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("ACML", this.teamButtonStyle));
        this.table.c(new h("ASRO", this.teamButtonStyle));
        this.table.c(new h("FIOR", this.teamButtonStyle));
        this.table.c(new h("INTR", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestJuve, this.alertDialog, this.crest, this.teamSelector, "JUVE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLazi, this.alertDialog, this.crest, this.teamSelector, "LAZI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestNapo, this.alertDialog, this.crest, this.teamSelector, "NAPO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSamp, this.alertDialog, this.crest, this.teamSelector, "SAMP", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("JUVE", this.teamButtonStyle));
        this.table.c(new h("LAZI", this.teamButtonStyle));
        this.table.c(new h("NAPO", this.teamButtonStyle));
        this.table.c(new h("SAMP", this.teamButtonStyle));
        this.table.V();
        this.table.Q();
        this.table.c(new TeamButton2(GameAssets.crestSass, this.alertDialog, this.crest, this.teamSelector, "SASS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestTori, this.alertDialog, this.crest, this.teamSelector, "TORI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.Q();
        this.table.c(new h("SASS", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("TORI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Portugal, four columns but a single crest row. x keeps the four-column value of -222 at 480,
     * while y drops to the one-row value of -16. Because the only name row is also the last, every
     * label in it gets c(e_2.a(40)).
     */
    private void setupPortugal() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, -33.0F);
        } else {
            this.crest.c(-666.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestBenf, this.alertDialog, this.crest, this.teamSelector, "BENF", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestBrag, this.alertDialog, this.crest, this.teamSelector, "BRAG", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLisb, this.alertDialog, this.crest, this.teamSelector, "LISB", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestPort, this.alertDialog, this.crest, this.teamSelector, "PORT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("BENF", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("BRAG", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("LISB", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("PORT", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Spain, four columns, two full crest rows of four. It takes the two-row pair: y 44 at 480, 69
     * at 720 and 768, 105 at 1080, 139 otherwise.
     */
    private void setupSpain() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, 44.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 69.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 105.0F);
        } else {
            this.crest.c(-666.0F, 139.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAtma, this.alertDialog, this.crest, this.teamSelector, "ATMA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestBarc, this.alertDialog, this.crest, this.teamSelector, "BARC", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestBilb, this.alertDialog, this.crest, this.teamSelector, "BILB", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestRema, this.alertDialog, this.crest, this.teamSelector, "REMA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("ATMA", this.teamButtonStyle));
        this.table.c(new h("BARC", this.teamButtonStyle));
        this.table.c(new h("BILB", this.teamButtonStyle));
        this.table.c(new h("REMA", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestSevi, this.alertDialog, this.crest, this.teamSelector, "SEVI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSoci, this.alertDialog, this.crest, this.teamSelector, "SOCI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestVale, this.alertDialog, this.crest, this.teamSelector, "VALE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestVill, this.alertDialog, this.crest, this.teamSelector, "VILL", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("SEVI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("SOCI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("VALE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("VILL", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Norway, three columns, one crest row. x is -169 at 480 and y is -16. The label and closing
     * argument are 3 to match.
     */
    private void setupNorway() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestMold, this.alertDialog, this.crest, this.teamSelector, "MOLD", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestRose, this.alertDialog, this.crest, this.teamSelector, "ROSE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestStro, this.alertDialog, this.crest, this.teamSelector, "STRO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("MOLD", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("ROSE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("STRO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Greece, same three-column, one-row shape and crest pairs as Norway.
     */
    private void setupGreece() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestOlym, this.alertDialog, this.crest, this.teamSelector, "OLYM", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestPana, this.alertDialog, this.crest, this.teamSelector, "PANA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestPate, this.alertDialog, this.crest, this.teamSelector, "PATE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("OLYM", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("PANA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("PATE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Holland, four columns: crest rows of 4 and 1. It shares Spain's two-row crest pairs, though
     * its second row holds only TWEN.
     */
    private void setupHolland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, 44.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 69.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 105.0F);
        } else {
            this.crest.c(-666.0F, 139.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAlkm, this.alertDialog, this.crest, this.teamSelector, "ALKM", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestArms, this.alertDialog, this.crest, this.teamSelector, "ARMS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestFeye, this.alertDialog, this.crest, this.teamSelector, "FEYE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestPsve, this.alertDialog, this.crest, this.teamSelector, "PSVE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("ALKM", this.teamButtonStyle));
        this.table.c(new h("ARMS", this.teamButtonStyle));
        this.table.c(new h("FEYE", this.teamButtonStyle));
        this.table.c(new h("PSVE", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestTwen, this.alertDialog, this.crest, this.teamSelector, "TWEN", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("TWEN", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Belgium, three columns, one crest row, with the same pairs as Norway.
     */
    private void setupBelgium() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAnde, this.alertDialog, this.crest, this.teamSelector, "ANDE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestBrug, this.alertDialog, this.crest, this.teamSelector, "BRUG", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestKaag, this.alertDialog, this.crest, this.teamSelector, "KAAG", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("ANDE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("BRUG", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("KAAG", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Finland, two columns, one crest row. x is -139 at 480, -207 at 720 and 768, -309 at 1080 and
     * -411 otherwise; y matches the other one-row layouts.
     */
    private void setupFinland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestHjkh, this.alertDialog, this.crest, this.teamSelector, "HJKH", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSjks, this.alertDialog, this.crest, this.teamSelector, "SJKS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("HJKH", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("SJKS", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Turkey, three columns, one crest row, with the Norway pairs.
     */
    private void setupTurkey() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestBesi, this.alertDialog, this.crest, this.teamSelector, "BESI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestFene, this.alertDialog, this.crest, this.teamSelector, "FENE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestGala, this.alertDialog, this.crest, this.teamSelector, "GALA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("BESI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("FENE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("GALA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Ukraine, two columns, one crest row, with the Finland pairs.
     */
    private void setupUkraine() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestKiev, this.alertDialog, this.crest, this.teamSelector, "KIEV", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestStdo, this.alertDialog, this.crest, this.teamSelector, "STDO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("KIEV", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("STDO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Poland, two columns, one crest row, with the Finland pairs.
     */
    private void setupPoland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestLewa, this.alertDialog, this.crest, this.teamSelector, "LEWA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestPozn, this.alertDialog, this.crest, this.teamSelector, "POZN", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("LEWA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("POZN", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Denmark, three columns, one crest row, with the Norway pairs.
     */
    private void setupDenmark() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAalb, this.alertDialog, this.crest, this.teamSelector, "AALB", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestKobe, this.alertDialog, this.crest, this.teamSelector, "KOBE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestMidt, this.alertDialog, this.crest, this.teamSelector, "MIDT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("AALB", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("KOBE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("MIDT", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Iceland, three columns, one crest row, with the Norway pairs.
     */
    private void setupIceland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestFiha, this.alertDialog, this.crest, this.teamSelector, "FIHA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestReyk, this.alertDialog, this.crest, this.teamSelector, "REYK", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestStja, this.alertDialog, this.crest, this.teamSelector, "STJA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("FIHA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("REYK", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("STJA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Romania, two columns, one crest row, with the Finland pairs.
     */
    private void setupRomania() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestGiur, this.alertDialog, this.crest, this.teamSelector, "GIUR", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestStbu, this.alertDialog, this.crest, this.teamSelector, "STBU", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("GIUR", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("STBU", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Cyprus, two columns, one crest row, with the Finland pairs.
     */
    private void setupCyprus() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestApol, this.alertDialog, this.crest, this.teamSelector, "APOL", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLima, this.alertDialog, this.crest, this.teamSelector, "LIMA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("APOL", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("LIMA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Austria, two columns, one crest row, with the Finland pairs.
     */
    private void setupAustria() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestRapi, this.alertDialog, this.crest, this.teamSelector, "RAPI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSalz, this.alertDialog, this.crest, this.teamSelector, "SALZ", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("RAPI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("SALZ", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Bulgaria, three columns, one crest row, with the Norway pairs.
     */
    private void setupBulgaria() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestCaso, this.alertDialog, this.crest, this.teamSelector, "CASO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLeso, this.alertDialog, this.crest, this.teamSelector, "LESO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLudo, this.alertDialog, this.crest, this.teamSelector, "LUDO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("CASO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("LESO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("LUDO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Sweden, two columns, one crest row, with the Finland pairs.
     */
    private void setupSweden() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestMalm, this.alertDialog, this.crest, this.teamSelector, "MALM", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestNorr, this.alertDialog, this.crest, this.teamSelector, "NORR", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("MALM", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("NORR", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Slovakia, two columns, one crest row, with the Finland pairs.
     */
    private void setupSlovakia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestBrat, this.alertDialog, this.crest, this.teamSelector, "BRAT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestTren, this.alertDialog, this.crest, this.teamSelector, "TREN", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("BRAT", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("TREN", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Czech, two columns, one crest row, with the Finland pairs.
     */
    private void setupCzech() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestPlze, this.alertDialog, this.crest, this.teamSelector, "PLZE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSpra, this.alertDialog, this.crest, this.teamSelector, "SPRA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("PLZE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("SPRA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Serbia, two columns, one crest row, with the Finland pairs.
     */
    private void setupSerbia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestPart, this.alertDialog, this.crest, this.teamSelector, "PART", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestReds, this.alertDialog, this.crest, this.teamSelector, "REDS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("PART", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("REDS", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Scotland, three columns, one crest row, with the Norway pairs.
     */
    private void setupScotland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestAber, this.alertDialog, this.crest, this.teamSelector, "ABER", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestCelt, this.alertDialog, this.crest, this.teamSelector, "CELT", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestRang, this.alertDialog, this.crest, this.teamSelector, "RANG", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("ABER", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("CELT", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("RANG", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
    }

    /**
     * Ireland, two columns, one crest row, with the Finland pairs.
     */
    private void setupIreland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestCork, this.alertDialog, this.crest, this.teamSelector, "CORK", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestDund, this.alertDialog, this.crest, this.teamSelector, "DUND", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("CORK", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("DUND", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * North Ireland, two columns, one crest row, with the Finland pairs.
     */
    private void setupNorthIreland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestClif, this.alertDialog, this.crest, this.teamSelector, "CLIF", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestCrus, this.alertDialog, this.crest, this.teamSelector, "CRUS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("CLIF", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("CRUS", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Hungary, three columns, one crest row, with the Norway pairs.
     */
    private void setupHungary() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-169.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-253.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-376.0F, -33.0F);
        } else {
            this.crest.c(-500.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(3);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestDebr, this.alertDialog, this.crest, this.teamSelector, "DEBR", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestFere, this.alertDialog, this.crest, this.teamSelector, "FERE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestVide, this.alertDialog, this.crest, this.teamSelector, "VIDE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("DEBR", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("FERE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("VIDE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(3);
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
        addLogo();

        // teamButtonStyle must be set before the setup methods run, since every club name label is
        // built with it. The same holds for selectTeamLabel, which each layout places first.
        this.teamButtonStyle = new h.a_2(GameAssets.latoSmallFont, d.a.a.v.b_2.e);

        h.a_2 labelStyle = new h.a_2(GameAssets.latoTitleFont,
                d.a.a.v.b_2.e);

        // A single human player gets one generic prompt. With more players the key follows
        // selectedCount. A count outside 0 to 3 in that case leaves selectTeamLabel at its initial
        // null.
        if (GameSettings.humanPlayers == 1) {
            this.selectTeamLabel = new h(GameAssets.gameBundle.a("select.your.team"), labelStyle);
        } else {
            switch(GameSettings.selectedCount) {
                case 0:
                    this.selectTeamLabel = new h(GameAssets.gameBundle.a("select.player1.team"), labelStyle);
                    break;
                case 1:
                    this.selectTeamLabel = new h(GameAssets.gameBundle.a("select.player2.team"), labelStyle);
                    break;
                case 2:
                    this.selectTeamLabel = new h(GameAssets.gameBundle.a("select.player3.team"), labelStyle);
                    break;
                case 3:
                    this.selectTeamLabel = new h(GameAssets.gameBundle.a("select.player4.team"), labelStyle);
                    break;
            }
        }
        r okButton = new r(GameAssets.gameBundle.a("btn.ok"), this.game.skin, "btnMediumStyle");
        okButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 actor, float x, float y) {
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
                    TeamSelectScreen2.this.alertDialog.showMessage(GameAssets.gameBundle.a("alert.dialog.illegal.selection"));
                }
            }
        });
        r backButton = new r(GameAssets.gameBundle.a("btn.back"), this.game.skin, "btnMediumStyle");
        backButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 actor, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Back leaves selectedCount and the opponent slots as they are. A later return to
                // this screen resumes with the same player.
                game.setScreen(new GameSetupScreen2(game));
            }
        });
        q buttons = new q();
        d.a.a.x.a.k.c_2 backCell = buttons.c(backButton);
        backCell.e(e_2.a(10));
        // Both cells read the same two skin sizes, so Back and OK always match. The skin must
        // define btnMediumWidth and btnMediumHeight as Integer values.
        backCell.g(this.game.skin.a("btnMediumWidth", Integer.class).intValue());
        backCell.a((float) this.game.skin.a("btnMediumHeight", Integer.class).intValue());
        d.a.a.x.a.k.c_2 okCell = buttons.c(okButton);
        okCell.d(e_2.a(10));
        okCell.g(this.game.skin.a("btnMediumWidth", Integer.class).intValue());
        okCell.a((float) this.game.skin.a("btnMediumHeight", Integer.class).intValue());
        // crest and table must exist before the country switch below, because every setup method
        // passes a pair to crest.c and appends to table.
        this.crest = new ProgressBar(GameAssets.circleTint, e_2.a(96), e_2.a(96));
        this.screenManager.a(this.crest);
        this.table = new q();
        d.a.a.x.a.b_2 tableActor = this.table;
        int width = GameSettings.screenWidth;
        // The halves are computed in int arithmetic before widening to float. Width 1080 gives
        // -540, but an odd width such as 721 gives -360 rather than -360.5. -height / 2 truncates
        // the same way.
        float left = -width / 2;
        int height = this.screenHeight;
        tableActor.b(left, -height / 2, width, height);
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
        this.table.c(buttons);
        // The crest is added before the table, and teamSelector and alertDialog after it. Keep
        // this order when adding actors here.
        this.screenManager.a(this.table);
        this.screenManager.a(this.teamSelector);
        this.screenManager.a(this.alertDialog);
        // Runs only for the second and later players, the same ones the constructor leaves without
        // a preselected club.
        if (GameSettings.selectedCount >= 1) {
            this.crest.b(false);
        }
        addScoreboard();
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
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestBate, this.alertDialog, this.crest, this.teamSelector, "BATE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestDimi, this.alertDialog, this.crest, this.teamSelector, "DIMI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("BATE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("DIMI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Russia, four columns: crest rows of 4 and 3. It takes the two-row pairs, the same as Spain
     * and Holland. The closing argument stays 4 even though the last row holds three clubs,
     * because it follows the column count.
     */
    private void setupRussia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-222.0F, 44.0F);
        } else if (width == 720) {
            this.crest.c(-333.0F, 69.0F);
        } else if (width == 768) {
            this.crest.c(-333.0F, 69.0F);
        } else if (width == 1080) {
            this.crest.c(-499.0F, 105.0F);
        } else {
            this.crest.c(-666.0F, 139.0F);
        }
        this.table.c(this.selectTeamLabel).b(4);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestCamo, this.alertDialog, this.crest, this.teamSelector, "CAMO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestKras, this.alertDialog, this.crest, this.teamSelector, "KRAS", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestLomo, this.alertDialog, this.crest, this.teamSelector, "LOMO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestRost, this.alertDialog, this.crest, this.teamSelector, "ROST", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("CAMO", this.teamButtonStyle));
        this.table.c(new h("KRAS", this.teamButtonStyle));
        this.table.c(new h("LOMO", this.teamButtonStyle));
        this.table.c(new h("ROST", this.teamButtonStyle));
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestRubi, this.alertDialog, this.crest, this.teamSelector, "RUBI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestSamo, this.alertDialog, this.crest, this.teamSelector, "SAMO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestZeni, this.alertDialog, this.crest, this.teamSelector, "ZENI", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("RUBI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("SAMO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("ZENI", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(4);
    }

    /**
     * Switzerland, two columns, one crest row, with the Finland pairs.
     */
    private void setupSwitzerland() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestBase, this.alertDialog, this.crest, this.teamSelector, "BASE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestYboy, this.alertDialog, this.crest, this.teamSelector, "YBOY", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("BASE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("YBOY", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Croatia, two columns, one crest row, with the Finland pairs.
     */
    private void setupCroatia() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestDiza, this.alertDialog, this.crest, this.teamSelector, "DIZA", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestRije, this.alertDialog, this.crest, this.teamSelector, "RIJE", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("DIZA", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("RIJE", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
    }

    /**
     * Israel, two columns, one crest row, with the Finland pairs.
     */
    private void setupIsrael() {
        int width = GameSettings.screenWidth;
        if (width == 480) {
            this.crest.c(-139.0F, -16.0F);
        } else if (width == 720) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 768) {
            this.crest.c(-207.0F, -23.0F);
        } else if (width == 1080) {
            this.crest.c(-309.0F, -33.0F);
        } else {
            this.crest.c(-411.0F, -45.0F);
        }
        this.table.c(this.selectTeamLabel).b(2);
        this.table.V();
        this.table.c(new TeamButton2(GameAssets.crestHapo, this.alertDialog, this.crest, this.teamSelector, "HAPO", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.c(new TeamButton2(GameAssets.crestMacc, this.alertDialog, this.crest, this.teamSelector, "MACC", e_2.a(100), e_2.a(82)))
                .a(e_2.a(20), e_2.a(8), e_2.a(2), e_2.a(8));
        this.table.V();
        this.table.c(new h("HAPO", this.teamButtonStyle)).c(e_2.a(40));
        this.table.c(new h("MACC", this.teamButtonStyle)).c(e_2.a(40));
        this.table.V().b(2);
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
