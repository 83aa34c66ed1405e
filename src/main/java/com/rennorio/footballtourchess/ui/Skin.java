/*
 * Builds one Player per club from a fixed table and keeps them in teamMap in table order. Each row
 * goes through add, which works out the lose and neutral percentages from the win and draw figures
 * for each venue. It then derives goal bands for wins, draws and losses and stores everything on
 * the Player. The opponent's base weights use the home win figure alone, for example 20 + 79 / 2 =
 * 59.5 for the first row against fixed weights of 30, 8 and 2. getInstance returns one shared
 * instance made on first use, but the public constructor can still build others.
 */
package com.rennorio.footballtourchess.ui;

import static com.rennorio.footballtourchess.core.GameAssets.*;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of the 121 clubs, keyed by their upper-case codes. The Players are built in the
 * constructor from the crest regions of the team atlas, so that atlas must be loaded first.
 */
public class Skin {

	/**
	 * Null until the first getInstance call; the code here only ever assigns it there.
	 */
	private static Skin instance;

	/**
	 * A LinkedHashMap, so iteration follows the table's add order, starting with home square 0.
	 * Adding a code a second time would replace the earlier Player but keep its original position.
	 */
	public final Map<String, Player> teamMap = new LinkedHashMap<>();

	/**
	 * Builds the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static Skin getInstance() {
		if (instance == null) {
			instance = new Skin();
		}
		return instance;
	}

	/**
	 * Each add call reads its GameAssets crest fields at that moment, so a region that has not yet
	 * been assigned reaches Player.attach as null.
	 */
	public Skin() {
		// One row per club, grouped by home square (the TourBoard.pickTeamName pool that holds
		// the code):
		//   code, crest, small crest, home square, rank, points factor,
		//   home win %, home draw %, away win %, away draw %
		// Rank 1 is the strongest club. In a match the club with the smaller rank is the
		// favourite, and its chances size the win/draw/lose bars. A weaker club earns more per
		// result: a win gives 3 x factor points, a draw 1 x factor.
		add("CHEL", teamChel, teamChelSmall,  0,   9, 1.05f, 79, 13, 72, 16);
		add("ARSL", teamArsl, teamArslSmall,  0,  10, 1.05f, 79, 13, 71, 16);
		add("TOTT", teamTott, teamTottSmall,  0,  13, 1.10f, 78, 14, 70, 16);
		add("WEST", teamWest, teamWestSmall,  0,  65, 1.45f, 60, 21, 50, 23);
		add("SOUT", teamSout, teamSoutSmall,  0,  66, 1.45f, 59, 21, 50, 23);
		add("DUND", teamDund, teamDundSmall,  1, 115, 1.75f, 42, 27, 30, 29);
		add("CORK", teamCork, teamCorkSmall,  1, 116, 1.75f, 42, 27, 30, 29);
		add("CRUS", teamCrus, teamCrusSmall,  2, 120, 1.80f, 40, 28, 28, 30);
		// This row has the worst rank in the table, 121, and the largest factor, 1.80. A win for
		// this club is worth 3 x 1.80 = 5.4 points, against 3 x 1.00 = 3 for a club with factor
		// 1.00.
		add("CLIF", teamClif, teamClifSmall,  2, 121, 1.80f, 40, 28, 28, 30);
		add("MANC", teamManc, teamMancSmall,  3,   7, 1.05f, 80, 13, 73, 16);
		add("LIVE", teamLive, teamLiveSmall,  3,  11, 1.05f, 78, 13, 71, 16);
		add("MANU", teamManu, teamManuSmall,  3,  12, 1.05f, 78, 13, 71, 16);
		add("LEIC", teamLeic, teamLeicSmall,  3,  48, 1.30f, 66, 18, 57, 21);
		add("EVER", teamEver, teamEverSmall,  3,  49, 1.30f, 65, 18, 56, 21);
		add("CELT", teamCelt, teamCeltSmall,  4,  51, 1.35f, 64, 19, 55, 21);
		add("RANG", teamRang, teamRangSmall,  4,  91, 1.60f, 50, 24, 40, 26);
		add("ABER", teamAber, teamAberSmall,  4,  92, 1.60f, 50, 24, 39, 26);
		add("FIHA", teamFiha, teamFihaSmall,  5, 117, 1.75f, 41, 27, 30, 30);
		add("REYK", teamReyk, teamReykSmall,  5, 118, 1.80f, 41, 28, 29, 30);
		add("STJA", teamStja, teamStjaSmall,  5, 119, 1.80f, 41, 28, 29, 30);
		add("ROSE", teamRose, teamRoseSmall,  6,  95, 1.65f, 49, 25, 38, 27);
		add("MOLD", teamMold, teamMoldSmall,  6,  96, 1.65f, 49, 25, 38, 27);
		add("STRO", teamStro, teamStroSmall,  6, 112, 1.75f, 43, 27, 32, 29);
		add("KOBE", teamKobe, teamKobeSmall,  7,  59, 1.40f, 62, 20, 52, 22);
		add("MIDT", teamMidt, teamMidtSmall,  7,  97, 1.65f, 48, 25, 37, 27);
		add("AALB", teamAalb, teamAalbSmall,  7,  98, 1.65f, 48, 25, 37, 27);
		add("MALM", teamMalm, teamMalmSmall,  8,  93, 1.60f, 50, 24, 39, 26);
		add("NORR", teamNorr, teamNorrSmall,  8,  94, 1.60f, 49, 24, 39, 27);
		add("HJKH", teamHjkh, teamHjkhSmall,  9, 113, 1.75f, 43, 27, 31, 29);
		add("SJKS", teamSjks, teamSjksSmall,  9, 114, 1.75f, 42, 27, 31, 29);
		add("ZENI", teamZeni, teamZeniSmall, 10,  26, 1.15f, 73, 15, 65, 18);
		add("CAMO", teamCamo, teamCamoSmall, 10,  35, 1.25f, 70, 17, 62, 19);
		add("SAMO", teamSamo, teamSamoSmall, 10,  52, 1.35f, 64, 19, 55, 21);
		add("LOMO", teamLomo, teamLomoSmall, 10,  54, 1.35f, 63, 19, 54, 22);
		add("KRAS", teamKras, teamKrasSmall, 11,  53, 1.35f, 64, 19, 55, 22);
		add("RUBI", teamRubi, teamRubiSmall, 11,  73, 1.50f, 57, 22, 47, 24);
		add("ROST", teamRost, teamRostSmall, 11,  74, 1.50f, 56, 22, 46, 24);
		add("BATE", teamBate, teamBateSmall, 12,  83, 1.55f, 53, 23, 43, 25);
		add("DIMI", teamDimi, teamDimiSmall, 12, 111, 1.75f, 44, 27, 32, 29);
		add("LEWA", teamLewa, teamLewaSmall, 13,  81, 1.55f, 54, 23, 44, 25);
		add("POZN", teamPozn, teamPoznSmall, 13,  82, 1.55f, 54, 23, 43, 25);
		add("STDO", teamStdo, teamStdoSmall, 14,  20, 1.15f, 75, 15, 68, 17);
		add("KIEV", teamKiev, teamKievSmall, 14,  30, 1.20f, 72, 16, 64, 19);
		add("STBU", teamStbu, teamStbuSmall, 15,  84, 1.55f, 53, 23, 42, 25);
		add("GIUR", teamGiur, teamGiurSmall, 15, 107, 1.70f, 45, 26, 33, 28);
		add("FERE", teamFere, teamFereSmall, 16, 102, 1.65f, 47, 25, 35, 28);
		add("VIDE", teamVide, teamVideSmall, 16, 103, 1.70f, 46, 26, 35, 28);
		add("DEBR", teamDebr, teamDebrSmall, 16, 104, 1.70f, 46, 26, 35, 28);
		add("BRAT", teamBrat, teamBratSmall, 16, 105, 1.70f, 46, 26, 34, 28);
		add("TREN", teamTren, teamTrenSmall, 16, 106, 1.70f, 45, 26, 34, 28);
		add("PLZE", teamPlze, teamPlzeSmall, 17,  60, 1.40f, 61, 20, 52, 22);
		add("SPRA", teamSpra, teamSpraSmall, 17,  61, 1.40f, 61, 20, 52, 22);
		add("DORT", teamDort, teamDortSmall, 18,   8, 1.05f, 80, 13, 72, 16);
		add("LEVR", teamLevr, teamLevrSmall, 18,  18, 1.10f, 76, 14, 68, 17);
		add("SC04", teamSc04, teamSc04Small, 18,  19, 1.10f, 76, 14, 68, 17);
		add("MONC", teamMonc, teamMoncSmall, 18,  43, 1.30f, 67, 18, 59, 20);
		add("WOLF", teamWolf, teamWolfSmall, 18,  44, 1.30f, 67, 18, 58, 20);
		add("HERT", teamHert, teamHertSmall, 18,  62, 1.40f, 61, 20, 51, 23);
		add("ARMS", teamArms, teamArmsSmall, 19,  32, 1.20f, 71, 16, 63, 19);
		add("PSVE", teamPsve, teamPsveSmall, 19,  40, 1.25f, 68, 17, 60, 20);
		add("FEYE", teamFeye, teamFeyeSmall, 19,  70, 1.45f, 58, 21, 48, 24);
		add("ALKM", teamAlkm, teamAlkmSmall, 19,  71, 1.45f, 58, 21, 48, 24);
		add("TWEN", teamTwen, teamTwenSmall, 19,  99, 1.65f, 48, 25, 37, 27);
		add("ANDE", teamAnde, teamAndeSmall, 20,  41, 1.25f, 68, 17, 59, 20);
		add("BRUG", teamBrug, teamBrugSmall, 20,  42, 1.25f, 68, 17, 59, 20);
		add("KAAG", teamKaag, teamKaagSmall, 20,  72, 1.45f, 57, 21, 47, 24);
		add("MUNC", teamMunc, teamMuncSmall, 21,   3, 1.00f, 81, 12, 74, 15);
		add("MZ05", teamMz05, teamMz05Small, 21,  88, 1.60f, 52, 24, 41, 26);
		add("AUGS", teamAugs, teamAugsSmall, 21,  89, 1.60f, 51, 24, 41, 26);
		add("SALZ", teamSalz, teamSalzSmall, 22,  39, 1.25f, 69, 17, 60, 20);
		add("RAPI", teamRapi, teamRapiSmall, 22,  87, 1.55f, 52, 23, 41, 26);
		add("DIZA", teamDiza, teamDizaSmall, 23,  57, 1.35f, 62, 19, 53, 22);
		add("RIJE", teamRije, teamRijeSmall, 23, 101, 1.65f, 47, 25, 36, 28);
		add("REDS", teamReds, teamRedsSmall, 24,  85, 1.55f, 53, 23, 42, 26);
		add("PART", teamPart, teamPartSmall, 24,  86, 1.55f, 52, 23, 42, 26);
		add("LUDO", teamLudo, teamLudoSmall, 25,  58, 1.40f, 62, 20, 53, 22);
		add("LESO", teamLeso, teamLesoSmall, 25, 108, 1.70f, 45, 26, 33, 28);
		add("CASO", teamCaso, teamCasoSmall, 25, 109, 1.70f, 44, 26, 33, 28);
		add("BESI", teamBesi, teamBesiSmall, 26,  33, 1.20f, 71, 16, 62, 19);
		add("GALA", teamGala, teamGalaSmall, 26,  45, 1.30f, 67, 18, 58, 20);
		add("FENE", teamFene, teamFeneSmall, 26,  46, 1.30f, 66, 18, 57, 21);
		add("APOL", teamApol, teamApolSmall, 27,  78, 1.50f, 55, 22, 45, 25);
		add("LIMA", teamLima, teamLimaSmall, 27, 110, 1.75f, 44, 27, 32, 29);
		add("MACC", teamMacc, teamMaccSmall, 28,  76, 1.50f, 56, 22, 46, 24);
		add("HAPO", teamHapo, teamHapoSmall, 28,  77, 1.50f, 55, 22, 45, 24);
		add("OLYM", teamOlym, teamOlymSmall, 29,  34, 1.20f, 70, 16, 62, 19);
		add("PATE", teamPate, teamPateSmall, 29,  79, 1.50f, 55, 22, 44, 25);
		add("PANA", teamPana, teamPanaSmall, 29,  80, 1.55f, 54, 23, 44, 25);
		add("NAPO", teamNapo, teamNapoSmall, 30,  14, 1.10f, 77, 14, 70, 17);
		add("ASRO", teamAsro, teamAsroSmall, 30,  21, 1.15f, 75, 15, 67, 18);
		add("LAZI", teamLazi, teamLaziSmall, 30,  36, 1.25f, 70, 17, 61, 19);
		add("JUVE", teamJuve, teamJuveSmall, 31,   5, 1.05f, 81, 13, 73, 16);
		add("INTR", teamIntr, teamIntrSmall, 31,  22, 1.15f, 75, 15, 67, 18);
		add("ACML", teamAcml, teamAcmlSmall, 31,  23, 1.15f, 74, 15, 66, 18);
		add("FIOR", teamFior, teamFiorSmall, 31,  37, 1.25f, 69, 17, 61, 20);
		add("TORI", teamTori, teamToriSmall, 31,  63, 1.40f, 60, 20, 51, 23);
		add("SAMP", teamSamp, teamSampSmall, 31,  64, 1.40f, 60, 20, 50, 23);
		add("SASS", teamSass, teamSassSmall, 31,  90, 1.60f, 51, 24, 40, 26);
		add("BARC", teamBarc, teamBarcSmall, 32,   2, 1.00f, 82, 12, 75, 15);
		add("VILL", teamVill, teamVillSmall, 32,  25, 1.15f, 74, 15, 66, 18);
		add("BILB", teamBilb, teamBilbSmall, 32,  38, 1.25f, 69, 17, 61, 20);
		add("SOCI", teamSoci, teamSociSmall, 32,  50, 1.35f, 65, 19, 56, 21);
		// Rank 1 and factor 1.00, with the table's highest win figures: 82 at home and 75 away.
		add("REMA", teamRema, teamRemaSmall, 33,   1, 1.00f, 82, 12, 75, 15);
		add("ATMA", teamAtma, teamAtmaSmall, 33,   4, 1.00f, 81, 12, 74, 15);
		add("SEVI", teamSevi, teamSeviSmall, 33,  15, 1.10f, 77, 14, 70, 17);
		add("VALE", teamVale, teamValeSmall, 33,  24, 1.15f, 74, 15, 66, 18);
		add("BENF", teamBenf, teamBenfSmall, 34,  16, 1.10f, 77, 14, 69, 17);
		add("PORT", teamPort, teamPortSmall, 34,  17, 1.10f, 76, 14, 69, 17);
		add("LISB", teamLisb, teamLisbSmall, 34,  31, 1.20f, 72, 16, 63, 19);
		add("BRAG", teamBrag, teamBragSmall, 34,  55, 1.35f, 63, 19, 54, 22);
		add("MONA", teamMona, teamMonaSmall, 35,  28, 1.20f, 73, 16, 64, 18);
		add("MARS", teamMars, teamMarsSmall, 35,  47, 1.30f, 66, 18, 57, 21);
		add("SAET", teamSaet, teamSaetSmall, 35,  56, 1.35f, 63, 19, 53, 22);
		add("BORD", teamBord, teamBordSmall, 35,  67, 1.45f, 59, 21, 49, 23);
		add("NICE", teamNice, teamNiceSmall, 35,  68, 1.45f, 59, 21, 49, 23);
		add("BASE", teamBase, teamBaseSmall, 36,  29, 1.20f, 72, 16, 64, 18);
		add("YBOY", teamYboy, teamYboySmall, 36,  75, 1.50f, 56, 22, 46, 24);
		add("PARI", teamPari, teamPariSmall, 37,   6, 1.05f, 80, 13, 73, 16);
		add("LYON", teamLyon, teamLyonSmall, 37,  27, 1.15f, 73, 15, 65, 18);
		add("LILL", teamLill, teamLillSmall, 37,  69, 1.45f, 58, 21, 48, 24);
		add("GUIN", teamGuin, teamGuinSmall, 37, 100, 1.65f, 47, 25, 36, 27);
	}

	/**
	 * Builds the Player of one table row and puts it in teamMap under its code. The lose
	 * percentage at a venue is what the win and draw percentages leave of 100, and neutral ground
	 * takes the mean of home and away. The score bands are derived from these figures.
	 */
	private void add(String code, AtlasRegion crest, AtlasRegion smallCrest, int homeSquare, int rank, float factor,
			int homeWin, int homeDraw, int awayWin, int awayDraw) {
		// Worked for the first row: home gives 100 - 79 - 13 = 8 and away gives 100 - 72 - 16 =
		// 12.
		int homeLose = 100 - homeWin - homeDraw;
		int awayLose = 100 - awayWin - awayDraw;
		// These divisions are integer and truncate. For the first row, (79 + 72) / 2 = 75 and (13
		// + 16) / 2 = 14, so the neutral lose figure, 100 - 75 - 14 = 11, takes up the dropped
		// halves.
		int neutralWin = (homeWin + awayWin) / 2;
		int neutralDraw = (homeDraw + awayDraw) / 2;
		int neutralLose = 100 - neutralWin - neutralDraw;

		// Each call makes a new Player, which nothing else holds until the teamMap.put at the end.
		Player team = new Player(code);
		// the big crest is kept for bars and dialogs, the small one becomes the board token
		team.attach(crest, smallCrest);
		// The table's values fit these casts: home squares run from 0 to 37 and ranks go up to
		// 121.
		team.setIndex((byte) homeSquare);
		team.setRank((short) rank);
		team.setPointsFactor(factor);

		// The chance setters get whole-number percentages; the band setters below get float
		// figures derived from them.
		team.setHomeWinChance((short) 1, homeWin);
		team.setHomeDrawChance((short) 1, homeDraw);
		team.setHomeLoseChance((short) 1, homeLose);
		team.setAwayWinChance((short) 1, awayWin);
		team.setAwayDrawChance((short) 1, awayDraw);
		team.setAwayLoseChance((short) 1, awayLose);
		team.setNeutralWinChance((short) 1, neutralWin);
		team.setNeutralDrawChance((short) 1, neutralDraw);
		team.setNeutralLoseChance((short) 1, neutralLose);

		// Score bands. Each setter takes the first goal count of each band with its percentage.
		// For a win or a draw the three percentages sum to 99, so the open-ended last band is
		// left to a roll of exactly 100, and the maxima below keep it non-empty.
		// Win: the winner's goals 1-2, 3-4, 5-6, 7+. A side that wins more often wins by more.
		float homeWinLow = 100 - homeWin * .6f;
		float awayWinLow = 100 - awayWin * .6f;
		float neutralWinLow = 100 - neutralWin * .6f;
		// First row at home: 1-2 goals get 100 - 79 x 0.6 = 52.6, then the remaining 46.4 splits
		// into 39.44 and 6.96, which make 99 with the first band. A club winning 40% at home gets
		// 76 for 1-2 goals instead.
		team.setHomeWin((short) 1, homeWinLow, (short) 3, (99 - homeWinLow) * .85f, (short) 5,
				(99 - homeWinLow) * .15f, (short) 7, 1);
		// Away and neutral use the same formula on their own win figure; for the first row away,
		// 100 - 72 x 0.6 = 56.8.
		team.setAwayWin((short) 1, awayWinLow, (short) 3, (99 - awayWinLow) * .85f, (short) 5,
				(99 - awayWinLow) * .15f, (short) 7, 1);
		team.setNeutralWin((short) 1, neutralWinLow, (short) 3, (99 - neutralWinLow) * .85f, (short) 5,
				(99 - neutralWinLow) * .15f, (short) 7, 1);
		// Draw: each side's goals 0-1, 2-3, 4-5, 6+. Mostly low-scoring.
		float homeDrawLow = 60 + homeDraw / 2f;
		float awayDrawLow = 60 + awayDraw / 2f;
		float neutralDrawLow = 60 + neutralDraw / 2f;
		// First row at home: 60 + 13 / 2 = 66.5, and the remaining 32.5 splits into 27.625 and
		// 4.875. Dividing by 2f keeps the half that integer division would drop.
		team.setHomeDraw((short) 0, homeDrawLow, (short) 2, (99 - homeDrawLow) * .85f, (short) 4,
				(99 - homeDrawLow) * .15f, (short) 6, 1);
		// First row away: 60 + 16 / 2 = 68 for each side's 0-1 goals.
		team.setAwayDraw((short) 0, awayDrawLow, (short) 2, (99 - awayDrawLow) * .85f, (short) 4,
				(99 - awayDrawLow) * .15f, (short) 6, 1);
		team.setNeutralDraw((short) 0, neutralDrawLow, (short) 2, (99 - neutralDrawLow) * .85f, (short) 4,
				(99 - neutralDrawLow) * .15f, (short) 6, 1);
		// Lose: the loser's goals 0-1, 2-3, 4-5, 6+. These three sum to 100, so the loser never
		// gets 6 or more, where the winner's 6-or-more band could tie it.
		team.setHomeLose((short) 0, 55, (short) 2, 37, (short) 4, 8, (short) 6, 0);
		// Away and neutral repeat the home lose bands exactly, so losses are scored the same way
		// for every club and venue.
		team.setAwayLose((short) 0, 55, (short) 2, 37, (short) 4, 8, (short) 6, 0);
		team.setNeutralLose((short) 0, 55, (short) 2, 37, (short) 4, 8, (short) 6, 0);

		// Relative weights of the opponent's goals 0-1, 2-3, 4-5, 6+: a stronger side lets in
		// fewer.
		team.setBaseWeights((short) 0, 20 + homeWin / 2f, (short) 2, 30, (short) 4, 8, (short) 6, 2);

		// Upper goal counts of the open-ended bands: at least 8 for a win and 6 for a draw, a
		// loss and the opponent's 6-or-more band.
		team.setMaxOutcome((short) 7);
		// All three venues get the same maxima, so the venues differ only in their percentages.
		team.setHomeMaxima((short) 9, (short) 6, (short) 6);
		team.setAwayMaxima((short) 9, (short) 6, (short) 6);
		team.setNeutralMaxima((short) 9, (short) 6, (short) 6);

		// The Player is stored last, so teamMap only ever receives fully set-up entries.
		teamMap.put(code, team);
	}
}
