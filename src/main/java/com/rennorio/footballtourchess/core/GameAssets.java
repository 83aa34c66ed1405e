/*
 * Holds the texture regions, fonts, sounds and string bundle the game uses as public static
 * fields. They are filled from a libGDX AssetManager and released again by explicit calls.
 * queueSounds registers sound files with the manager. Once the manager has loaded them along with
 * the atlases and bundles, loadGameAtlas, loadMenuAtlas and loadTeamAtlas each look up one atlas
 * by name and copy its regions into the fields. The first two also build bitmap fonts sized by
 * GameSettings.screenWidth and fetch sounds and an I18NBundle. Fonts are created here rather than
 * by the manager, so the dispose methods and disposeFonts free them, while unloadSounds hands the
 * sound files back to the manager. Because every field is shared global state, whichever loader
 * ran last decides what trophy, the lato fonts and i18nBundle hold.
 */
package com.rennorio.footballtourchess.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import app.ui.util.FontFactory;
import app.ui.util.TextUtils;
import com.rennorio.footballtourchess.model.Language;

/**
 * All members are static and the class keeps no instance state, so callers read the fields
 * directly. A field stays null until the loader that assigns it has run, and even afterwards if
 * findRegion finds no region by that name.
 */
public class GameAssets {
	
	//assets
	public static BitmapFont courierFont;
	/**
	 * Built only in loadGameAtlas, like courierFont and scoreFont. That method disposes the
	 * previous one before rebuilding, and disposeGameAssets disposes the current one.
	 */
	public static BitmapFont premierFont;
	/**
	 * Assigned by loadGameAtlas, loadTitleFont and loadMenuAtlas, each with a different character
	 * string argument. The font in use is therefore the one from the most recent of those three
	 * calls.
	 */
	public static BitmapFont latoTitleFont;
	/**
	 * Built by both loadGameAtlas and loadMenuAtlas, each of which disposes the previous instance
	 * through disposeFonts before building its own. A reference copied out of this field therefore
	 * points at a disposed font after the next load.
	 */
	public static BitmapFont latoBodyFont;
	/**
	 * The copy built by loadGameAtlas passes Color.BLACK as its second colour argument, while the
	 * copy built by loadMenuAtlas passes null. How it looks therefore depends on which loader ran
	 * last.
	 */
	public static BitmapFont latoSmallFont;
	/**
	 * Built from the string 0123456789 only, at the largest size in each width branch: 36 at width
	 * 480, 54 at 720 and 768, 81 at 1080, and 108 otherwise.
	 */
	public static BitmapFont scoreFont;
	/**
	 * Set only in loadMenuAtlas. disposeMenuAssets disposes it and sets it to null, while
	 * disposeOptionalAssets disposes it but leaves the reference in place.
	 */
	public static BitmapFont versionFont;
	/**
	 * Sound fields are typed Sound, except winnerSound and gameOverSound, which are Music. The class
	 * tokens in queueSounds and in the fetch calls follow these types.
	 */
	public static Sound diceSound;
	public static Sound teamMoveSound;
	public static Sound dialogSound;
	public static Sound matchWinSound;
	public static Music winnerSound;
	public static Sound wheelBonusSound;
	public static Sound disappearSound;
	public static Sound mapChangeSound;
	public static Sound chanceSound;
	public static Sound riskSound;
	/**
	 * Fetched in loadMenuAtlas and disposed only in disposeOptionalAssets. Its path appears in
	 * neither queueSounds nor unloadSounds.
	 */
	public static Sound buttonClickSound;
	/**
	 * Queued as Music by queueSounds but fetched by loadMenuAtlas, not loadGameAtlas.
	 * disposeGameAssets does not dispose it; disposeMenuAssets and disposeOptionalAssets do.
	 */
	public static Music gameOverSound;
	/**
	 * Replaced by both loadGameAtlas and loadMenuAtlas, which read the i18n/game_ and i18n/menu_
	 * bundles respectively. It holds the strings of whichever screen loaded last.
	 */
	public static I18NBundle i18nBundle;

	//atlas regions
	public static AtlasRegion barDraw;
	public static AtlasRegion barEdge;
	public static AtlasRegion barWin;
	public static AtlasRegion barLose;
	public static AtlasRegion barIndicator;
	public static AtlasRegion ground;
	public static AtlasRegion matchBg;
	public static AtlasRegion circleTeam;
	public static AtlasRegion map;
	public static AtlasRegion tokenMatch;
	public static AtlasRegion tokenRisk;
	public static AtlasRegion tokenChance;
	public static AtlasRegion tokenHome;
	public static AtlasRegion matchVersusBar;
	public static AtlasRegion wheel;
	public static AtlasRegion wheelPointer;
	public static AtlasRegion rectGreen;
	public static AtlasRegion rectRisk;
	public static AtlasRegion rectChance;
	public static AtlasRegion dialogBg;
	public static AtlasRegion textDraw;
	public static AtlasRegion textLose;
	public static AtlasRegion textWin;
	public static AtlasRegion textVs;
	/**
	 * Filled from the game atlas. An atlas with no dice regions gives an empty array here, not
	 * null.
	 */
	public static Array<AtlasRegion> diceFaces;
	public static Array<AtlasRegion> selectedItems;
	public static Array<AtlasRegion> btnMatchAdvantage;
	public static Array<AtlasRegion> btnMatchTactic;
	public static Array<AtlasRegion> btnMatchResult;
	public static Array<AtlasRegion> btnStanding;
	public static Array<AtlasRegion> btnSetting;
	public static Array<AtlasRegion> btnClose;
	public static Array<AtlasRegion> btnUse;
	public static Array<AtlasRegion> btnStop;
	public static Array<AtlasRegion> btnRadio;
	public static Array<AtlasRegion> btn0;
	public static Array<AtlasRegion> btn1;
	public static Array<AtlasRegion> btn2;
	public static Array<AtlasRegion> btn3;
	public static Array<AtlasRegion> btn4;
	public static Array<AtlasRegion> btnInfo;
	public static Array<AtlasRegion> btnQuit;
	public static Array<AtlasRegion> btnAchievement;
	public static Array<AtlasRegion> btnOk;
	public static Array<AtlasRegion> btnCancel;
	/**
	 * btnPrev and btnNext are single regions from the game atlas. Most other button fields are
	 * arrays holding every region that shares one name.
	 */
	public static AtlasRegion btnPrev;
	public static AtlasRegion btnNext;
	public static AtlasRegion bg;
	public static AtlasRegion bgPattern;
	public static AtlasRegion textfield;
	public static AtlasRegion cursor;
	public static AtlasRegion menuBtnClose;
	public static AtlasRegion circleTint;
	public static AtlasRegion sliderBackground;
	public static AtlasRegion sliderFront;
	public static AtlasRegion sliderKnob;
	/**
	 * Written by both loadGameAtlas and loadMenuAtlas, each from its own atlas, so it points into
	 * whichever of the two atlases was read last.
	 */
	public static AtlasRegion trophy;
	public static AtlasRegion halo;
	public static Array<AtlasRegion> crows;
	public static AtlasRegion langEn;
	public static AtlasRegion langVi;
	/**
	 * Each c-prefixed field is read from the menu atlas under c_ plus the lower-case country word,
	 * with underscores between words. For example, cNorthIreland reads c_north_ireland and
	 * cAustria reads c_austria.
	 */
	public static AtlasRegion cAustria;
	public static AtlasRegion cBelarus;
	public static AtlasRegion cBelgium;
	public static AtlasRegion cBulgaria;
	public static AtlasRegion cCroatia;
	public static AtlasRegion cCyprus;
	public static AtlasRegion cCzech;
	public static AtlasRegion cDenmark;
	public static AtlasRegion cEngland;
	public static AtlasRegion cFinland;
	public static AtlasRegion cFrance;
	public static AtlasRegion cGermany;
	public static AtlasRegion cGreece;
	public static AtlasRegion cHolland;
	public static AtlasRegion cHungary;
	public static AtlasRegion cIceland;
	public static AtlasRegion cIreland;
	public static AtlasRegion cIsrael;
	public static AtlasRegion cItaly;
	public static AtlasRegion cNorthIreland;
	public static AtlasRegion cNorway;
	public static AtlasRegion cPoland;
	public static AtlasRegion cPortugal;
	public static AtlasRegion cRomania;
	public static AtlasRegion cRussia;
	public static AtlasRegion cScotland;
	public static AtlasRegion cSerbia;
	public static AtlasRegion cSlovakia;
	public static AtlasRegion cSpain;
	public static AtlasRegion cSweden;
	public static AtlasRegion cSwitzerland;
	public static AtlasRegion cTurkey;
	public static AtlasRegion cUkraine;
	/**
	 * btnEasy, btnMedium and btnHard take the language suffix, so with Language.en they read
	 * btn_easy_EN, btn_medium_EN and btn_hard_EN.
	 */
	public static Array<AtlasRegion> btnEasy;
	public static Array<AtlasRegion> btnMedium;
	public static Array<AtlasRegion> btnHard;
	public static Array<AtlasRegion> btnMenu;
	public static AtlasRegion rectTint;
	/**
	 * checkbox and rectTint come from the team atlas, not the menu atlas, so they are null until
	 * loadTeamAtlas has run.
	 */
	public static Array<AtlasRegion> checkbox;
	
	/**
	 * Each teamXxxx field is the region team_ plus its four-character code in lower case, read
	 * from the team atlas. For example, teamMz05 reads team_mz05 and teamSc04 reads team_sc04.
	 */
	public static AtlasRegion teamAalb;
	public static AtlasRegion teamAber;
	public static AtlasRegion teamAugs;
	public static AtlasRegion teamAcml;
	public static AtlasRegion teamArms;
	public static AtlasRegion teamAnde;
	public static AtlasRegion teamApol;
	public static AtlasRegion teamArsl;
	public static AtlasRegion teamAsro;
	public static AtlasRegion teamAtma;
	public static AtlasRegion teamAlkm;
	public static AtlasRegion teamBarc;
	public static AtlasRegion teamLevr;
	public static AtlasRegion teamMunc;
	public static AtlasRegion teamBase;
	public static AtlasRegion teamBate;
	public static AtlasRegion teamBenf;
	public static AtlasRegion teamBesi;
	public static AtlasRegion teamBilb;
	public static AtlasRegion teamBord;
	public static AtlasRegion teamBrag;
	public static AtlasRegion teamBrat;
	public static AtlasRegion teamBrug;
	public static AtlasRegion teamCamo;
	public static AtlasRegion teamCaso;
	public static AtlasRegion teamCelt;
	public static AtlasRegion teamChel;
	public static AtlasRegion teamClif;
	public static AtlasRegion teamCrus;
	public static AtlasRegion teamDebr;
	public static AtlasRegion teamDimi;
	public static AtlasRegion teamDiza;
	public static AtlasRegion teamDort;
	public static AtlasRegion teamDund;
	public static AtlasRegion teamEver;
	public static AtlasRegion teamFene;
	public static AtlasRegion teamFere;
	public static AtlasRegion teamFeye;
	public static AtlasRegion teamFiha;
	public static AtlasRegion teamFior;
	public static AtlasRegion teamGala;
	public static AtlasRegion teamGiur;
	public static AtlasRegion teamGuin;
	public static AtlasRegion teamHapo;
	public static AtlasRegion teamHjkh;
	public static AtlasRegion teamHert;
	public static AtlasRegion teamIntr;
	public static AtlasRegion teamJuve;
	public static AtlasRegion teamKaag;
	public static AtlasRegion teamKiev;
	public static AtlasRegion teamPsve;
	public static AtlasRegion teamKobe;
	public static AtlasRegion teamKras;
	public static AtlasRegion teamLazi;
	public static AtlasRegion teamLeic;
	public static AtlasRegion teamLeso;
	public static AtlasRegion teamLewa;
	public static AtlasRegion teamLisb;
	public static AtlasRegion teamLima;
	public static AtlasRegion teamLive;
	public static AtlasRegion teamLill;
	public static AtlasRegion teamLomo;
	public static AtlasRegion teamLudo;
	public static AtlasRegion teamLyon;
	public static AtlasRegion teamMacc;
	public static AtlasRegion teamMalm;
	public static AtlasRegion teamManc;
	public static AtlasRegion teamManu;
	public static AtlasRegion teamMidt;
	public static AtlasRegion teamMold;
	public static AtlasRegion teamMona;
	public static AtlasRegion teamMonc;
	public static AtlasRegion teamMz05;
	public static AtlasRegion teamNapo;
	public static AtlasRegion teamNorr;
	public static AtlasRegion teamMars;
	public static AtlasRegion teamNice;
	public static AtlasRegion teamOlym;
	public static AtlasRegion teamPana;
	public static AtlasRegion teamPari;
	public static AtlasRegion teamPart;
	public static AtlasRegion teamPate;
	public static AtlasRegion teamPlze;
	public static AtlasRegion teamPort;
	public static AtlasRegion teamPozn;
	public static AtlasRegion teamRang;
	public static AtlasRegion teamRapi;
	public static AtlasRegion teamReds;
	public static AtlasRegion teamReyk;
	public static AtlasRegion teamRema;
	public static AtlasRegion teamSoci;
	public static AtlasRegion teamRije;
	public static AtlasRegion teamRose;
	public static AtlasRegion teamRost;
	public static AtlasRegion teamRubi;
	public static AtlasRegion teamStdo;
	public static AtlasRegion teamSaet;
	public static AtlasRegion teamSalz;
	public static AtlasRegion teamSamp;
	public static AtlasRegion teamSamo;
	public static AtlasRegion teamSass;
	public static AtlasRegion teamSc04;
	public static AtlasRegion teamSjks;
	public static AtlasRegion teamSevi;
	public static AtlasRegion teamSout;
	public static AtlasRegion teamCork;
	public static AtlasRegion teamSpra;
	public static AtlasRegion teamTott;
	public static AtlasRegion teamStja;
	public static AtlasRegion teamStbu;
	public static AtlasRegion teamStro;
	public static AtlasRegion teamTori;
	public static AtlasRegion teamTren;
	public static AtlasRegion teamTwen;
	public static AtlasRegion teamVale;
	public static AtlasRegion teamVide;
	public static AtlasRegion teamVill;
	public static AtlasRegion teamWest;
	public static AtlasRegion teamWolf;
	public static AtlasRegion teamYboy;
	public static AtlasRegion teamZeni;
	
	/**
	 * Each Small field pairs with a field above and reads the same name with _s appended, so
	 * teamMz05Small reads team_mz05_s. Both sets are filled in the same loadTeamAtlas call.
	 */
	public static AtlasRegion teamAalbSmall;
	public static AtlasRegion teamAberSmall;
	public static AtlasRegion teamAugsSmall;
	public static AtlasRegion teamAcmlSmall;
	public static AtlasRegion teamArmsSmall;
	public static AtlasRegion teamAndeSmall;
	public static AtlasRegion teamApolSmall;
	public static AtlasRegion teamArslSmall;
	public static AtlasRegion teamAsroSmall;
	public static AtlasRegion teamBilbSmall;
	public static AtlasRegion teamAtmaSmall;
	public static AtlasRegion teamAlkmSmall;
	public static AtlasRegion teamLevrSmall;
	public static AtlasRegion teamMuncSmall;
	public static AtlasRegion teamBarcSmall;
	public static AtlasRegion teamBaseSmall;
	public static AtlasRegion teamBateSmall;
	public static AtlasRegion teamBenfSmall;
	public static AtlasRegion teamBesiSmall;
	public static AtlasRegion teamDortSmall;
	public static AtlasRegion teamMoncSmall;
	public static AtlasRegion teamBordSmall;
	public static AtlasRegion teamBragSmall;
	public static AtlasRegion teamBratSmall;
	public static AtlasRegion teamBrugSmall;
	public static AtlasRegion teamCamoSmall;
	public static AtlasRegion teamCasoSmall;
	public static AtlasRegion teamCeltSmall;
	public static AtlasRegion teamChelSmall;
	public static AtlasRegion teamClifSmall;
	public static AtlasRegion teamCrusSmall;
	public static AtlasRegion teamDebrSmall;
	public static AtlasRegion teamDimiSmall;
	public static AtlasRegion teamDizaSmall;
	public static AtlasRegion teamDundSmall;
	public static AtlasRegion teamKievSmall;
	public static AtlasRegion teamPsveSmall;
	public static AtlasRegion teamEverSmall;
	public static AtlasRegion teamFeneSmall;
	public static AtlasRegion teamFereSmall;
	public static AtlasRegion teamFeyeSmall;
	public static AtlasRegion teamFihaSmall;
	public static AtlasRegion teamFiorSmall;
	public static AtlasRegion teamGalaSmall;
	public static AtlasRegion teamGiurSmall;
	public static AtlasRegion teamGuinSmall;
	public static AtlasRegion teamHapoSmall;
	public static AtlasRegion teamHjkhSmall;
	public static AtlasRegion teamHertSmall;
	public static AtlasRegion teamIntrSmall;
	public static AtlasRegion teamJuveSmall;
	public static AtlasRegion teamKaagSmall;
	public static AtlasRegion teamKobeSmall;
	public static AtlasRegion teamKrasSmall;
	public static AtlasRegion teamLaziSmall;
	public static AtlasRegion teamLeicSmall;
	public static AtlasRegion teamLesoSmall;
	public static AtlasRegion teamLewaSmall;
	public static AtlasRegion teamLisbSmall;
	public static AtlasRegion teamLimaSmall;
	public static AtlasRegion teamLiveSmall;
	public static AtlasRegion teamLillSmall;
	public static AtlasRegion teamLomoSmall;
	public static AtlasRegion teamLudoSmall;
	public static AtlasRegion teamLyonSmall;
	public static AtlasRegion teamMaccSmall;
	public static AtlasRegion teamMalmSmall;
	public static AtlasRegion teamMancSmall;
	public static AtlasRegion teamManuSmall;
	public static AtlasRegion teamMidtSmall;
	public static AtlasRegion teamMoldSmall;
	public static AtlasRegion teamMonaSmall;
	public static AtlasRegion teamMz05Small;
	public static AtlasRegion teamNapoSmall;
	public static AtlasRegion teamNorrSmall;
	public static AtlasRegion teamMarsSmall;
	public static AtlasRegion teamNiceSmall;
	public static AtlasRegion teamOlymSmall;
	public static AtlasRegion teamPanaSmall;
	public static AtlasRegion teamPariSmall;
	public static AtlasRegion teamPartSmall;
	public static AtlasRegion teamPateSmall;
	public static AtlasRegion teamPlzeSmall;
	public static AtlasRegion teamPortSmall;
	public static AtlasRegion teamPoznSmall;
	public static AtlasRegion teamRangSmall;
	public static AtlasRegion teamRapiSmall;
	public static AtlasRegion teamRedsSmall;
	public static AtlasRegion teamReykSmall;
	public static AtlasRegion teamRemaSmall;
	public static AtlasRegion teamSociSmall;
	public static AtlasRegion teamRijeSmall;
	public static AtlasRegion teamRoseSmall;
	public static AtlasRegion teamRostSmall;
	public static AtlasRegion teamRubiSmall;
	public static AtlasRegion teamStdoSmall;
	public static AtlasRegion teamSaetSmall;
	public static AtlasRegion teamSalzSmall;
	public static AtlasRegion teamSampSmall;
	public static AtlasRegion teamSamoSmall;
	public static AtlasRegion teamSassSmall;
	public static AtlasRegion teamSc04Small;
	public static AtlasRegion teamSjksSmall;
	public static AtlasRegion teamSeviSmall;
	public static AtlasRegion teamSoutSmall;
	public static AtlasRegion teamCorkSmall;
	public static AtlasRegion teamSpraSmall;
	public static AtlasRegion teamTottSmall;
	public static AtlasRegion teamStjaSmall;
	public static AtlasRegion teamStbuSmall;
	public static AtlasRegion teamStroSmall;
	public static AtlasRegion teamToriSmall;
	public static AtlasRegion teamTrenSmall;
	public static AtlasRegion teamTwenSmall;
	public static AtlasRegion teamValeSmall;
	public static AtlasRegion teamVideSmall;
	public static AtlasRegion teamVillSmall;
	public static AtlasRegion teamWestSmall;
	public static AtlasRegion teamWolfSmall;
	public static AtlasRegion teamYboySmall;
	public static AtlasRegion teamZeniSmall;
	
	/**
	 * Returns _EN when GameSettings.language is Language.en and an empty suffix for any other
	 * value. With English the lookup for btn_use becomes btn_use_EN, while other languages read
	 * the plain btn_use region. A missing variant yields an empty array from findRegions rather
	 * than an error.
	 */
	private static String languageSuffix() {
		String lang = "";
		if(GameSettings.language == Language.en) lang = "_EN";
		return lang;
	}
	/**
	 * Passes each sound path to assets.unload inside one try block. A throw on any path skips every
	 * path after it, and the exception is printed, not rethrown.
	 */
	public static void unloadSounds (AssetManager assets) {
		// Matches queueSounds path for path. sound_button_click.mp3, which loadMenuAtlas fetches,
		// is in neither list.
		try {
			assets.unload("sounds/sound_dice.mp3");
			assets.unload("sounds/sound_team_move.wav");
			assets.unload("sounds/sound_dialog.wav");
			assets.unload("sounds/sound_match_win.mp3");
			assets.unload("sounds/sound_winner.mp3");
			assets.unload("sounds/sound_wheel_bonus.wav");
			assets.unload("sounds/sound_disappear.wav");
			assets.unload("sounds/sound_map_change.mp3");
			assets.unload("sounds/sound_chance.mp3");
			assets.unload("sounds/sound_risk.mp3");
			assets.unload("sounds/sound_game_over.mp3");
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Each path is paired with the class token that loadGameAtlas or loadMenuAtlas later passes
	 * for the same path: Music for winner and game over, Sound for the rest, matching the field types.
	 */
	public static void queueSounds (AssetManager assets) {
		//queue sounds
		assets.load("sounds/sound_dice.mp3", Sound.class);
		// assets.load only queues a file. The file is read when the manager's update or
		// finishLoading runs, and an assets.get for a path that has not finished loading throws.
		assets.load("sounds/sound_team_move.wav", Sound.class);
		assets.load("sounds/sound_dialog.wav", Sound.class);
		assets.load("sounds/sound_match_win.mp3", Sound.class);
		// The winner and game-over files are queued as Music. The manager keys each asset by path
		// and type, so asking for one of them with a different class fails in assets.get.
		assets.load("sounds/sound_winner.mp3", Music.class);
		assets.load("sounds/sound_wheel_bonus.wav", Sound.class);
		assets.load("sounds/sound_disappear.wav", Sound.class);
		assets.load("sounds/sound_map_change.mp3", Sound.class);
		assets.load("sounds/sound_chance.mp3", Sound.class);
		assets.load("sounds/sound_risk.mp3", Sound.class);
		assets.load("sounds/sound_game_over.mp3", Music.class);
	}
	/**
	 * Needs the atlas named atlasName, the sounds from queueSounds and the bundle i18n/game_ plus
	 * the string form of GameSettings.language to be loaded already, because each assets.get
	 * throws for an asset that is not loaded. With the default enum toString, Language.en gives
	 * i18n/game_en. Regions come first, then the fonts are disposed and rebuilt, and only then are
	 * the sounds and bundle fetched. A throw in that last stage leaves new regions and fonts
	 * alongside the previous sounds and bundle.
	 */
	public static void loadGameAtlas (AssetManager assets, String atlasName) {
		// The manager keeps ownership of the atlas; only references to its regions are copied into
		// the fields, so those fields stay usable only while the atlas stays loaded.
		TextureAtlas gameAtlas = assets.get(atlasName, TextureAtlas.class);

		// findRegion returns null for a name the atlas lacks. A missing name therefore leaves the
		// field null here and surfaces only when the field is drawn.
		barDraw = gameAtlas.findRegion("bar_draw");
		barEdge = gameAtlas.findRegion("bar_edge");
		barWin = gameAtlas.findRegion("bar_win");
		barIndicator = gameAtlas.findRegion("bar_indicator");
		barLose = gameAtlas.findRegion("bar_lose");
		ground = gameAtlas.findRegion("ground");
		matchBg = gameAtlas.findRegion("match_bg");
		circleTeam = gameAtlas.findRegion("circle_team");
		map = gameAtlas.findRegion("map");
		tokenMatch = gameAtlas.findRegion("token_match");
		tokenRisk = gameAtlas.findRegion("token_risk");
		tokenChance = gameAtlas.findRegion("token_chance");
		tokenHome = gameAtlas.findRegion("token_home");
		matchVersusBar = gameAtlas.findRegion("matchversus_bar");
		wheel = gameAtlas.findRegion("wheel");
		wheelPointer = gameAtlas.findRegion("wheel_pointer");
		rectGreen = gameAtlas.findRegion("rect_green");
		rectRisk = gameAtlas.findRegion("rect_risk");
		rectChance = gameAtlas.findRegion("rect_chance");
		dialogBg = gameAtlas.findRegion("dialog_bg");
		textDraw = gameAtlas.findRegion("text_d");
		textLose = gameAtlas.findRegion("text_l");
		textWin = gameAtlas.findRegion("text_w");
		textVs = gameAtlas.findRegion("text_vs");
		trophy = gameAtlas.findRegion("trophy");
		
		// findRegions collects every region with exactly this name, and each region's atlas index
		// decides its position in the returned array.
		diceFaces = gameAtlas.findRegions("dice");
		selectedItems = gameAtlas.findRegions("selected_item");
		
		// Appended to six of the button names below: match advantage, tactic, result, standing,
		// use and stop. The remaining button names are read unchanged in every language.
		String lang = languageSuffix();
		btnMatchAdvantage = gameAtlas.findRegions("btn_match_advantage"+lang);
		btnMatchTactic = gameAtlas.findRegions("btn_match_tactic"+lang);
		btnMatchResult = gameAtlas.findRegions("btn_match_result"+lang);
		btnStanding = gameAtlas.findRegions("btn_standing"+lang);
		btnSetting = gameAtlas.findRegions("btn_setting");
		btnClose = gameAtlas.findRegions("btn_close");
		btnUse = gameAtlas.findRegions("btn_use"+lang);
		btnStop = gameAtlas.findRegions("btn_stop"+lang);
		btnRadio = gameAtlas.findRegions("btn_radio");
		btnInfo = gameAtlas.findRegions("btn_info");
		btnQuit = gameAtlas.findRegions("btn_quit");
		btnAchievement = gameAtlas.findRegions("btn_achievement");
		btnOk = gameAtlas.findRegions("btn_ok");
		btnCancel = gameAtlas.findRegions("btn_cancel");
		
		btnPrev = gameAtlas.findRegion("btn_prev");
		btnNext = gameAtlas.findRegion("btn_next");

		// The fonts of an earlier load are replaced below, so they are released first. The title
		// font stays: the skin's button styles and the loading screen's tip still draw with it.
		disposeFonts(courierFont, premierFont, scoreFont, latoBodyFont, latoSmallFont);

		//special bitmap fonts, sized by screen width
		if(GameSettings.screenWidth == 480) {
			// At width 480 the sizes are 14, 16, 36, 24, 18 and 16 for courier, premier, score,
			// title, body and small. The other branches scale this set, and the trailing integer
			// arguments here are 1.
			courierFont = FontFactory.createOutlinedFont("courier.ttf", 14, 
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz()0123456789", Color.WHITE, Color.BLACK, 1);
			
			premierFont = FontFactory.createShadowedFont("premierleague.ttf", 16, 
					"RAPISLZNDEBUGKTMOCJHVWY04F5", Color.WHITE, Color.BLACK, 
					1, 1);
			
			scoreFont = FontFactory.createShadowedFont("premierleague.ttf", 36, 
					"0123456789", Color.WHITE, Color.BLACK, 
					1, 1);

			// The title, body and small fonts all come from lato.ttf. Only the small one gets a
			// second colour, Color.BLACK; the others pass null with zero offsets.
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"PREMATCHIL\u1ef0\u1eccN\u1ebeU\u1eacB\u1ea2GX\u1ea0\u1ee6O\u01a0\u1ed8\u00c1K\u1ed0\u00ca-SD", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 18,
					"T\u0103ng30%kh\u1ea3ci\u1ebft\u1eaf15\u00f2aHo\u00e3r\u1ead\u0111\u1ea5us\u00e2lp\u00e0\u0110\u00e1\u1ea1\u1ed9\u1ee7b\u00f4\u1ec3Kq\u1ebdd\u1ef1\u00ea\u00ed\u00f3\u1ee9\u01a1.\u1eb1\u00ecvN\u1eed\u1ee5y\u1edfBm\u1ed1?\u1ec9\u1ec7\u01b0\u1ee3\u1ec1e\u1eb7\u1edb:C{}\u00fa#R\u1ee6IO\u1ecb\u1ea7\u00c2AP\u00ddQ2\u1ecf\u1edd\u1ef3()SLZDEUGMJVWY4F6789-=x\u01a0\u1ed8\u1ecd\u1ed5\u01af\u1ede\u1ebe\u1eac\u1ec2\u1eca\u1ee2\u00da\u00d4\u1eee\u1ed0\u1ef0X\u1eae\u0102\u1ea4\u00c3\u00c0\u1ee8\u1ed3,\u1ec5/\u1eab\u00f9\u1eef\u00e9!\u00fdfw'&", Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 16,
					"RAWISLZNDEBUGKTMOCJPYHV04F5QXabcdefghijklmnopqrstuvwxyz()1236789\u1ea1#\u1ebf\u1ea3\u1ead\u0111\u1ea5\u1ebd\u1ef1\u00e0\u00ed\u00e2\u00e1\u1ee7\u1ed9\u1ee9:\u1eaf\u00f2\u1ec7\u1ed1.,\u00f3\u01a1\u1ec3\u00f4\u1ecb\u1ec9\u1edf\u01b0\u1edd\u1edb'", Color.WHITE, Color.BLACK, 0, 0);

		}else if(GameSettings.screenWidth == 720) {
			// Every size in this branch is 1.5 times the 480 size: 14 becomes 21, 16 becomes 24,
			// 36 becomes 54 and 18 becomes 27. The trailing integer arguments go from 1 to 2.
			courierFont = FontFactory.createOutlinedFont("courier.ttf", 21, 
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz()0123456789", Color.WHITE, Color.BLACK, 2);
			
			premierFont = FontFactory.createShadowedFont("premierleague.ttf", 24, 
					"RAPISLZNDEBUGKTMOCJHVWY04F5", Color.WHITE, Color.BLACK, 
					2, 2);
			
			scoreFont = FontFactory.createShadowedFont("premierleague.ttf", 54, 
					"0123456789", Color.WHITE, Color.BLACK, 
					2, 2);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"PREMATCHIL\u1ef0\u1eccN\u1ebeU\u1eacB\u1ea2GX\u1ea0\u1ee6O\u01a0\u1ed8\u00c1K\u1ed0\u00ca-SD", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 27,
					"T\u0103ng30%kh\u1ea3ci\u1ebft\u1eaf15\u00f2aHo\u00e3r\u1ead\u0111\u1ea5us\u00e2lp\u00e0\u0110\u00e1\u1ea1\u1ed9\u1ee7b\u00f4\u1ec3Kq\u1ebdd\u1ef1\u00ea\u00ed\u00f3\u1ee9\u01a1.\u1eb1\u00ecvN\u1eed\u1ee5y\u1edfBm\u1ed1?\u1ec9\u1ec7\u01b0\u1ee3\u1ec1e\u1eb7\u1edb:C{}\u00fa#R\u1ee6IO\u1ecb\u1ea7\u00c2AP\u00ddQ2\u1ecf\u1edd\u1ef3()SLZDEUGMJVWY4F6789-=x\u01a0\u1ed8\u1ecd\u1ed5\u01af\u1ede\u1ebe\u1eac\u1ec2\u1eca\u1ee2\u00da\u00d4\u1eee\u1ed0\u1ef0X\u1eae\u0102\u1ea4\u00c3\u00c0\u1ee8\u1ed3,\u1ec5/\u1eab\u00f9\u1eef\u00e9!\u00fdfw'&", Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"RAWISLZNDEBUGKTMOCJPYHV04F5QXabcdefghijklmnopqrstuvwxyz()1236789\u1ea1#\u1ebf\u1ea3\u1ead\u0111\u1ea5\u1ebd\u1ef1\u00e0\u00ed\u00e2\u00e1\u1ee7\u1ed9\u1ee9:\u1eaf\u00f2\u1ec7\u1ed1.,\u00f3\u01a1\u1ec3\u00f4\u1ecb\u1ec9\u1edf\u01b0\u1edd\u1edb'", Color.WHITE, Color.BLACK, 0, 0);
		} else if(GameSettings.screenWidth == 1080) {
			// Sizes are 2.25 times the 480 set, rounded. 16, 24 and 36 give exactly 36, 54 and 81,
			// while 14 gives 31.5, written as 32, and 18 gives 40.5, written as 41.
			courierFont = FontFactory.createOutlinedFont("courier.ttf", 32, 
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz()0123456789", Color.WHITE, Color.BLACK, 2);
			
			premierFont = FontFactory.createShadowedFont("premierleague.ttf", 36, 
					"RAPISLZNDEBUGKTMOCJHVWY04F5", Color.WHITE, Color.BLACK, 
					2, 2);
			
			scoreFont = FontFactory.createShadowedFont("premierleague.ttf", 81, 
					"0123456789", Color.WHITE, Color.BLACK, 
					2, 2);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 54, 
					"PREMATCHIL\u1ef0\u1eccN\u1ebeU\u1eacB\u1ea2GX\u1ea0\u1ee6O\u01a0\u1ed8\u00c1K\u1ed0\u00ca-SD", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 41,
					"T\u0103ng30%kh\u1ea3ci\u1ebft\u1eaf15\u00f2aHo\u00e3r\u1ead\u0111\u1ea5us\u00e2lp\u00e0\u0110\u00e1\u1ea1\u1ed9\u1ee7b\u00f4\u1ec3Kq\u1ebdd\u1ef1\u00ea\u00ed\u00f3\u1ee9\u01a1.\u1eb1\u00ecvN\u1eed\u1ee5y\u1edfBm\u1ed1?\u1ec9\u1ec7\u01b0\u1ee3\u1ec1e\u1eb7\u1edb:C{}\u00fa#R\u1ee6IO\u1ecb\u1ea7\u00c2AP\u00ddQ2\u1ecf\u1edd\u1ef3()SLZDEUGMJVWY4F6789-=x\u01a0\u1ed8\u1ecd\u1ed5\u01af\u1ede\u1ebe\u1eac\u1ec2\u1eca\u1ee2\u00da\u00d4\u1eee\u1ed0\u1ef0X\u1eae\u0102\u1ea4\u00c3\u00c0\u1ee8\u1ed3,\u1ec5/\u1eab\u00f9\u1eef\u00e9!\u00fdfw'&", Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"RAWISLZNDEBUGKTMOCJPYHV04F5QXabcdefghijklmnopqrstuvwxyz()1236789\u1ea1#\u1ebf\u1ea3\u1ead\u0111\u1ea5\u1ebd\u1ef1\u00e0\u00ed\u00e2\u00e1\u1ee7\u1ed9\u1ee9:\u1eaf\u00f2\u1ec7\u1ed1.,\u00f3\u01a1\u1ec3\u00f4\u1ecb\u1ec9\u1edf\u01b0\u1edd\u1edb'", Color.WHITE, Color.BLACK, 0, 0);
		} else if(GameSettings.screenWidth == 768) {
			// Width 768 uses exactly the same numbers as width 720 rather than values scaled from
			// 768.
			courierFont = FontFactory.createOutlinedFont("courier.ttf", 21, 
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz()0123456789", Color.WHITE, Color.BLACK, 2);
			
			premierFont = FontFactory.createShadowedFont("premierleague.ttf", 24, 
					"RAPISLZNDEBUGKTMOCJHVWY04F5", Color.WHITE, Color.BLACK, 
					2, 2);
			
			scoreFont = FontFactory.createShadowedFont("premierleague.ttf", 54, 
					"0123456789", Color.WHITE, Color.BLACK, 
					2, 2);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"PREMATCHIL\u1ef0\u1eccN\u1ebeU\u1eacB\u1ea2GX\u1ea0\u1ee6O\u01a0\u1ed8\u00c1K\u1ed0\u00ca-SD", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 27,
					"T\u0103ng30%kh\u1ea3ci\u1ebft\u1eaf15\u00f2aHo\u00e3r\u1ead\u0111\u1ea5us\u00e2lp\u00e0\u0110\u00e1\u1ea1\u1ed9\u1ee7b\u00f4\u1ec3Kq\u1ebdd\u1ef1\u00ea\u00ed\u00f3\u1ee9\u01a1.\u1eb1\u00ecvN\u1eed\u1ee5y\u1edfBm\u1ed1?\u1ec9\u1ec7\u01b0\u1ee3\u1ec1e\u1eb7\u1edb:C{}\u00fa#R\u1ee6IO\u1ecb\u1ea7\u00c2AP\u00ddQ2\u1ecf\u1edd\u1ef3()SLZDEUGMJVWY4F6789-=x\u01a0\u1ed8\u1ecd\u1ed5\u01af\u1ede\u1ebe\u1eac\u1ec2\u1eca\u1ee2\u00da\u00d4\u1eee\u1ed0\u1ef0X\u1eae\u0102\u1ea4\u00c3\u00c0\u1ee8\u1ed3,\u1ec5/\u1eab\u00f9\u1eef\u00e9!\u00fdfw'&", Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"RAWISLZNDEBUGKTMOCJPYHV04F5QXabcdefghijklmnopqrstuvwxyz()1236789\u1ea1#\u1ebf\u1ea3\u1ead\u0111\u1ea5\u1ebd\u1ef1\u00e0\u00ed\u00e2\u00e1\u1ee7\u1ed9\u1ee9:\u1eaf\u00f2\u1ec7\u1ed1.,\u00f3\u01a1\u1ec3\u00f4\u1ecb\u1ec9\u1edf\u01b0\u1edd\u1edb'", Color.WHITE, Color.BLACK, 0, 0);
		} else {
			// Three times the 480 sizes, so 14 becomes 42 and 36 becomes 108, with trailing
			// integer arguments of 4. This branch serves every width not matched above.
			courierFont = FontFactory.createOutlinedFont("courier.ttf", 42,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz()0123456789", Color.WHITE, Color.BLACK, 4);
			premierFont = FontFactory.createShadowedFont("premierleague.ttf", 48,
					"RAPISLZNDEBUGKTMOCJHVWY04F5", Color.WHITE, Color.BLACK,
					4, 4);
			scoreFont = FontFactory.createShadowedFont("premierleague.ttf", 108,
					"0123456789", Color.WHITE, Color.BLACK,
					4, 4);
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 72,
					"PREMATCHIL\u1ef0\u1eccN\u1ebeU\u1eacB\u1ea2GX\u1ea0\u1ee6O\u01a0\u1ed8\u00c1K\u1ed0\u00ca-SD", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 54,
					"T\u0103ng30%kh\u1ea3ci\u1ebft\u1eaf15\u00f2aHo\u00e3r\u1ead\u0111\u1ea5us\u00e2lp\u00e0\u0110\u00e1\u1ea1\u1ed9\u1ee7b\u00f4\u1ec3Kq\u1ebdd\u1ef1\u00ea\u00ed\u00f3\u1ee9\u01a1.\u1eb1\u00ecvN\u1eed\u1ee5y\u1edfBm\u1ed1?\u1ec9\u1ec7\u01b0\u1ee3\u1ec1e\u1eb7\u1edb:C{}\u00fa#R\u1ee6IO\u1ecb\u1ea7\u00c2AP\u00ddQ2\u1ecf\u1edd\u1ef3()SLZDEUGMJVWY4F6789-=x\u01a0\u1ed8\u1ecd\u1ed5\u01af\u1ede\u1ebe\u1eac\u1ec2\u1eca\u1ee2\u00da\u00d4\u1eee\u1ed0\u1ef0X\u1eae\u0102\u1ea4\u00c3\u00c0\u1ee8\u1ed3,\u1ec5/\u1eab\u00f9\u1eef\u00e9!\u00fdfw'&", Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 48,
					"RAWISLZNDEBUGKTMOCJPYHV04F5QXabcdefghijklmnopqrstuvwxyz()1236789\u1ea1#\u1ebf\u1ea3\u1ead\u0111\u1ea5\u1ebd\u1ef1\u00e0\u00ed\u00e2\u00e1\u1ee7\u1ed9\u1ee9:\u1eaf\u00f2\u1ec7\u1ed1.,\u00f3\u01a1\u1ec3\u00f4\u1ecb\u1ec9\u1edf\u01b0\u1edd\u1edb'", Color.WHITE, Color.BLACK, 0, 0);
		}

		// some sound
		diceSound = assets.get("sounds/sound_dice.mp3", Sound.class);
		// These paths must match queueSounds and unloadSounds character for character. Each class
		// token must match the one queueSounds passes for that path and the field's declared type.
		// sound_game_over.mp3 is queued alongside these but read by loadMenuAtlas, so it is absent
		// from this block.
		teamMoveSound = assets.get("sounds/sound_team_move.wav", Sound.class);
		dialogSound = assets.get("sounds/sound_dialog.wav", Sound.class);
		matchWinSound = assets.get("sounds/sound_match_win.mp3", Sound.class);
		winnerSound = assets.get("sounds/sound_winner.mp3", Music.class);
		wheelBonusSound = assets.get("sounds/sound_wheel_bonus.wav", Sound.class);
		disappearSound = assets.get("sounds/sound_disappear.wav", Sound.class);
		mapChangeSound = assets.get("sounds/sound_map_change.mp3", Sound.class);
		chanceSound = assets.get("sounds/sound_chance.mp3", Sound.class);
		riskSound = assets.get("sounds/sound_risk.mp3", Sound.class);

		//strings
		i18nBundle = assets.get("i18n/game_" + GameSettings.language, I18NBundle.class);
	}
	
	/**
	 * Rebuilds latoTitleFont alone, at the title size loadGameAtlas uses for the same width (24,
	 * 36, 54, 36 or 72), but with its own character string. It reads no asset manager, so it can
	 * run before any atlas has loaded.
	 */
	public static void loadTitleFont() {
		// Follows the same exact-width matching as the loaders, so a width such as 600 takes the
		// last branch and gets size 72.
		if(GameSettings.screenWidth == 480) {
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"\u0110\u1ed9ib\u00f3ngcth\u1ee9\u1ea1\u00e0\u1ea5p\u00ec\u0111\u1ec3mu\u01b0\u1ee3aoN\u00ea\u1ecd\u00eds\u00e2k\u00e1\u1ed1,v\u1ee7y\u1ebf2\u1eb1\u1ebdx\u00e9\u1ec7\u1eaf\u1ec9r\u1ead\u1ea7\u1ef1\u1edb\u1edd\u01a1TlS15\u1ea3\u1ed3\u1ed5.B\u00fa\u1ee5\u0103e\u00f43wdfIY", Color.WHITE, null, 0, 0);
		} else if(GameSettings.screenWidth == 720) {
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"\u0110\u1ed9ib\u00f3ngcth\u1ee9\u1ea1\u00e0\u1ea5p\u00ec\u0111\u1ec3mu\u01b0\u1ee3aoN\u00ea\u1ecd\u00eds\u00e2k\u00e1\u1ed1,v\u1ee7y\u1ebf2\u1eb1\u1ebdx\u00e9\u1ec7\u1eaf\u1ec9r\u1ead\u1ea7\u1ef1\u1edb\u1edd\u01a1TlS15\u1ea3\u1ed3\u1ed5.B\u00fa\u1ee5\u0103e\u00f43wdfIY", Color.WHITE, null, 0, 0);
		} else if(GameSettings.screenWidth == 1080) {
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 54,
					"\u0110\u1ed9ib\u00f3ngcth\u1ee9\u1ea1\u00e0\u1ea5p\u00ec\u0111\u1ec3mu\u01b0\u1ee3aoN\u00ea\u1ecd\u00eds\u00e2k\u00e1\u1ed1,v\u1ee7y\u1ebf2\u1eb1\u1ebdx\u00e9\u1ec7\u1eaf\u1ec9r\u1ead\u1ea7\u1ef1\u1edb\u1edd\u01a1TlS15\u1ea3\u1ed3\u1ed5.B\u00fa\u1ee5\u0103e\u00f43wdfIY", Color.WHITE, null, 0, 0);
		} else if(GameSettings.screenWidth == 768) {
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"\u0110\u1ed9ib\u00f3ngcth\u1ee9\u1ea1\u00e0\u1ea5p\u00ec\u0111\u1ec3mu\u01b0\u1ee3aoN\u00ea\u1ecd\u00eds\u00e2k\u00e1\u1ed1,v\u1ee7y\u1ebf2\u1eb1\u1ebdx\u00e9\u1ec7\u1eaf\u1ec9r\u1ead\u1ea7\u1ef1\u1edb\u1edd\u01a1TlS15\u1ea3\u1ed3\u1ed5.B\u00fa\u1ee5\u0103e\u00f43wdfIY", Color.WHITE, null, 0, 0);
		} else {
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 72, 
					"\u0110\u1ed9ib\u00f3ngcth\u1ee9\u1ea1\u00e0\u1ea5p\u00ec\u0111\u1ec3mu\u01b0\u1ee3aoN\u00ea\u1ecd\u00eds\u00e2k\u00e1\u1ed1,v\u1ee7y\u1ebf2\u1eb1\u1ebdx\u00e9\u1ec7\u1eaf\u1ec9r\u1ead\u1ea7\u1ef1\u1edb\u1edd\u01a1TlS15\u1ea3\u1ed3\u1ed5.B\u00fa\u1ee5\u0103e\u00f43wdfIY", Color.WHITE, null, 0, 0);
		}
	}
	
	/**
	 * Fills the menu regions, builds versionFont plus the menu copies of the small, body and title
	 * fonts, then fetches two sounds and the i18n/menu_ bundle for the current language.
	 * assets.get requires sound_button_click.mp3 loaded as Sound and sound_game_over.mp3 loaded as
	 * Music; queueSounds queues only the latter.
	 */
	public static void loadMenuAtlas (AssetManager assets, String atlasName) {
		// There is no try block here. An exception from assets.get or FontFactory leaves every later
		// field with whatever value it held before.
		TextureAtlas menuAtlas = assets.get(atlasName, TextureAtlas.class);
		
		bg = menuAtlas.findRegion("bg");
		bgPattern = menuAtlas.findRegion("bg_pattern");
		textfield = menuAtlas.findRegion("textfield");
		cursor = menuAtlas.findRegion("cursor");
		// The menu atlas has its own "btn_close" region. It goes to menuBtnClose as a single region,
		// while btnClose holds the game atlas's array of the same name; the two fields are not
		// interchangeable.
		menuBtnClose = menuAtlas.findRegion("btn_close");
		circleTint = menuAtlas.findRegion("circle_tint");
		sliderBackground = menuAtlas.findRegion("slider_background");
		sliderFront = menuAtlas.findRegion("slider_front");
		sliderKnob = menuAtlas.findRegion("slider_knob");
		trophy = menuAtlas.findRegion("trophy");
		halo = menuAtlas.findRegion("halo");
		crows = menuAtlas.findRegions("crows");
		langEn = menuAtlas.findRegion("lang_en");
		langVi = menuAtlas.findRegion("lang_vi");
		cAustria = menuAtlas.findRegion("c_austria");
		cBelarus = menuAtlas.findRegion("c_belarus");
		cBelgium = menuAtlas.findRegion("c_belgium");
		cBulgaria = menuAtlas.findRegion("c_bulgaria");
		cCroatia = menuAtlas.findRegion("c_croatia");
		cCyprus = menuAtlas.findRegion("c_cyprus");
		cCzech = menuAtlas.findRegion("c_czech");
		cDenmark = menuAtlas.findRegion("c_denmark");
		cEngland = menuAtlas.findRegion("c_england");
		cFinland = menuAtlas.findRegion("c_finland");
		cFrance = menuAtlas.findRegion("c_france");
		cGermany = menuAtlas.findRegion("c_germany");
		cGreece = menuAtlas.findRegion("c_greece");
		cHolland = menuAtlas.findRegion("c_holland");
		cHungary = menuAtlas.findRegion("c_hungary");
		cIceland = menuAtlas.findRegion("c_iceland");
		cIreland = menuAtlas.findRegion("c_ireland");
		cIsrael = menuAtlas.findRegion("c_israel");
		cItaly = menuAtlas.findRegion("c_italy");
		cNorthIreland = menuAtlas.findRegion("c_north_ireland");
		cNorway = menuAtlas.findRegion("c_norway");
		cPoland = menuAtlas.findRegion("c_poland");
		cPortugal = menuAtlas.findRegion("c_portugal");
		cRomania = menuAtlas.findRegion("c_romania");
		cRussia = menuAtlas.findRegion("c_russia");
		cScotland = menuAtlas.findRegion("c_scotland");
		cSerbia = menuAtlas.findRegion("c_serbia");
		cSlovakia = menuAtlas.findRegion("c_slovakia");
		cSpain = menuAtlas.findRegion("c_spain");
		cSweden = menuAtlas.findRegion("c_sweden");
		cSwitzerland = menuAtlas.findRegion("c_switzerland");
		cTurkey = menuAtlas.findRegion("c_turkey");
		cUkraine = menuAtlas.findRegion("c_ukraine");
		
		// Only the three difficulty button names take the suffix. btn0 to btn4 and btn_menu read
		// the same region names in every language.
		String lang = languageSuffix();
		// btn1 to btn4 are read before btn0, but the order has no effect because each lookup
		// writes only its own field.
		btn1 = menuAtlas.findRegions("btn1");
		btn2 = menuAtlas.findRegions("btn2");
		btn3 = menuAtlas.findRegions("btn3");
		btn4 = menuAtlas.findRegions("btn4");
		btn0 = menuAtlas.findRegions("btn0");
		btnEasy = menuAtlas.findRegions("btn_easy"+lang);
		btnMedium = menuAtlas.findRegions("btn_medium"+lang);
		btnHard = menuAtlas.findRegions("btn_hard"+lang);
		btnMenu = menuAtlas.findRegions("btn_menu");

		// Released before they are replaced, as in loadGameAtlas.
		disposeFonts(latoBodyFont, latoSmallFont);

		// The width branches use the same exact-match rule and scale as loadGameAtlas. 720 and 768
		// give 1.5 times the 480 sizes, 1080 gives 2.25 times with rounding, and any other width
		// gives three times: version 14 becomes 42 and title 24 becomes 72.
		if(GameSettings.screenWidth == 480) {
			//version string
			versionFont = FontFactory.createShadowedFont("lato.ttf", 14,
					TextUtils.fontChars("VERSION 1.7.6"), Color.WHITE, null, 0, 0);

			// Here latoSmallFont passes null as its second colour, where loadGameAtlas passes
			// Color.BLACK, and it uses its own character string.
			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 16,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz150\u1ef1\u1ecd:6789234\u1ee9\u1ea1\u00e0\u00ed\u00e2\u00e1\u1ead\u1eaf\u00f2\u1ec7\u1ed1.\u1ec9\u1edf\u1ebf\u0111\u1ed9\u01a1\u01b0\u1edd\u1edb", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 18,
					"\u00c2MTHANI\u1ec2\u1ecaR\u1ee2G\u00daPB\u1eadt\u00d4\u1eeeVi\u1ec7am\u1ebfngh\u1ed0C\u0110\u1ed8E\u01a0\u1ebe\u1ea1c\u00f3\u1ed9v\u00e1\u0111\u01a1d\u1edf,bu\u1ed1p?DFJKLOQSUWXYZ\u1ef0\u1eae\u0102\u1ea4\u1ea5\u1eafr\u00e0\u1ec1s\u1eed\u1ee50123456789.-\u00e3\u01b0\u1ee3l\u1ef1\u1ecd\u1edb\u1ea3ko\u1eb7\u1ee7\u1ecb\u00f9\u1ec3\u00eceywf'\u1ec6", Color.WHITE, null, 0, 0);

			// latoTitleFont is rebuilt here as well, after loadTitleFont or loadGameAtlas may
			// already have set it, and this menu copy replaces theirs.
			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u1ecc\u1ed0\u01af\u1ee2\u1edc\u01a0\u00c1\u0110\u1ed8\u00d3\u1ee6\u1ea01234\u1ec0\u00ca\u1ee8\u1ea4\u1ec2\u1ebe\u00da\u1eac\u1eaf\u0111\u1ea7\u1ebf\u1ead\u1ed1\u00ea\u00e1\u1edb\u01a1\u1ed7:(\u1ef0\u00d4\u1eee)", Color.WHITE, null, 0, 0);
		}else if(GameSettings.screenWidth == 720) {
			// The string argument for versionFont comes from TextUtils.fontChars applied to the
			// label text, not from a literal list like the other fonts.
			versionFont = FontFactory.createShadowedFont("lato.ttf", 21,
					TextUtils.fontChars("VERSION 1.7.6"), Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz150\u1ef1\u1ecd:6789234\u1ee9\u1ea1\u00e0\u00ed\u00e2\u00e1\u1ead\u1eaf\u00f2\u1ec7\u1ed1.\u1ec9\u1edf\u1ebf\u0111\u1ed9\u01a1\u01b0\u1edd\u1edb", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 27,
					"\u00c2MTHANI\u1ec2\u1ecaR\u1ee2G\u00daPB\u1eadt\u00d4\u1eeeVi\u1ec7am\u1ebfngh\u1ed0C\u0110\u1ed8E\u01a0\u1ebe\u1ea1c\u00f3\u1ed9v\u00e1\u0111\u01a1d\u1edf,bu\u1ed1p?DFJKLOQSUWXYZ\u1ef0\u1eae\u0102\u1ea4\u1ea5\u1eafr\u00e0\u1ec1s\u1eed\u1ee50123456789.-\u00e3\u01b0\u1ee3l\u1ef1\u1ecd\u1edb\u1ea3ko\u1eb7\u1ee7\u1ecb\u00f9\u1ec3\u00eceywf'\u1ec6", Color.WHITE, null, 0, 0);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u1ecc\u1ed0\u01af\u1ee2\u1edc\u01a0\u00c1\u0110\u1ed8\u00d3\u1ee6\u1ea01234\u1ec0\u00ca\u1ee8\u1ea4\u1ec2\u1ebe\u00da\u1eac\u1eaf\u0111\u1ea7\u1ebf\u1ead\u1ed1\u00ea\u00e1\u1edb\u01a1\u1ed7:(\u1ef0\u00d4\u1eee)", Color.WHITE, null, 0, 0);
		} else if(GameSettings.screenWidth == 1080) {
			versionFont = FontFactory.createShadowedFont("lato.ttf", 32,
					TextUtils.fontChars("VERSION 1.7.6"), Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz150\u1ef1\u1ecd:6789234\u1ee9\u1ea1\u00e0\u00ed\u00e2\u00e1\u1ead\u1eaf\u00f2\u1ec7\u1ed1.\u1ec9\u1edf\u1ebf\u0111\u1ed9\u01a1\u01b0\u1edd\u1edb", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 41,
					"\u00c2MTHANI\u1ec2\u1ecaR\u1ee2G\u00daPB\u1eadt\u00d4\u1eeeVi\u1ec7am\u1ebfngh\u1ed0C\u0110\u1ed8E\u01a0\u1ebe\u1ea1c\u00f3\u1ed9v\u00e1\u0111\u01a1d\u1edf,bu\u1ed1p?DFJKLOQSUWXYZ\u1ef0\u1eae\u0102\u1ea4\u1ea5\u1eafr\u00e0\u1ec1s\u1eed\u1ee50123456789.-\u00e3\u01b0\u1ee3l\u1ef1\u1ecd\u1edb\u1ea3ko\u1eb7\u1ee7\u1ecb\u00f9\u1ec3\u00eceywf'\u1ec6", Color.WHITE, null, 0, 0);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 54,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u1ecc\u1ed0\u01af\u1ee2\u1edc\u01a0\u00c1\u0110\u1ed8\u00d3\u1ee6\u1ea01234\u1ec0\u00ca\u1ee8\u1ea4\u1ec2\u1ebe\u00da\u1eac\u1eaf\u0111\u1ea7\u1ebf\u1ead\u1ed1\u00ea\u00e1\u1edb\u01a1\u1ed7:(\u1ef0\u00d4\u1eee)", Color.WHITE, null, 0, 0);
		} else if(GameSettings.screenWidth == 768) {
			versionFont = FontFactory.createShadowedFont("lato.ttf", 21,
					TextUtils.fontChars("VERSION 1.7.6"), Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 24,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz150\u1ef1\u1ecd:6789234\u1ee9\u1ea1\u00e0\u00ed\u00e2\u00e1\u1ead\u1eaf\u00f2\u1ec7\u1ed1.\u1ec9\u1edf\u1ebf\u0111\u1ed9\u01a1\u01b0\u1edd\u1edb", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 27,
					"\u00c2MTHANI\u1ec2\u1ecaR\u1ee2G\u00daPB\u1eadt\u00d4\u1eeeVi\u1ec7am\u1ebfngh\u1ed0C\u0110\u1ed8E\u01a0\u1ebe\u1ea1c\u00f3\u1ed9v\u00e1\u0111\u01a1d\u1edf,bu\u1ed1p?DFJKLOQSUWXYZ\u1ef0\u1eae\u0102\u1ea4\u1ea5\u1eafr\u00e0\u1ec1s\u1eed\u1ee50123456789.-\u00e3\u01b0\u1ee3l\u1ef1\u1ecd\u1edb\u1ea3ko\u1eb7\u1ee7\u1ecb\u00f9\u1ec3\u00eceywf'\u1ec6", Color.WHITE, null, 0, 0);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 36,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u1ecc\u1ed0\u01af\u1ee2\u1edc\u01a0\u00c1\u0110\u1ed8\u00d3\u1ee6\u1ea01234\u1ec0\u00ca\u1ee8\u1ea4\u1ec2\u1ebe\u00da\u1eac\u1eaf\u0111\u1ea7\u1ebf\u1ead\u1ed1\u00ea\u00e1\u1edb\u01a1\u1ed7:(\u1ef0\u00d4\u1eee)", Color.WHITE, null, 0, 0);
		}else {
			// Reached for any width not matched above: version 42, small 48, body 54 and title 72.
			versionFont = FontFactory.createShadowedFont("lato.ttf", 42,
					TextUtils.fontChars("VERSION 1.7.6"), Color.WHITE, null, 0, 0);

			latoSmallFont = FontFactory.createShadowedFont("lato.ttf", 48,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz150\u1ef1\u1ecd:6789234\u1ee9\u1ea1\u00e0\u00ed\u00e2\u00e1\u1ead\u1eaf\u00f2\u1ec7\u1ed1.\u1ec9\u1edf\u1ebf\u0111\u1ed9\u01a1\u01b0\u1edd\u1edb", Color.WHITE, null, 0, 0);

			latoBodyFont = FontFactory.createShadowedFont("lato.ttf", 54,
					"\u00c2MTHANI\u1ec2\u1ecaR\u1ee2G\u00daPB\u1eadt\u00d4\u1eeeVi\u1ec7am\u1ebfngh\u1ed0C\u0110\u1ed8E\u01a0\u1ebe\u1ea1c\u00f3\u1ed9v\u00e1\u0111\u01a1d\u1edf,bu\u1ed1p?DFJKLOQSUWXYZ\u1ef0\u1eae\u0102\u1ea4\u1ea5\u1eafr\u00e0\u1ec1s\u1eed\u1ee50123456789.-\u00e3\u01b0\u1ee3l\u1ef1\u1ecd\u1edb\u1ea3ko\u1eb7\u1ee7\u1ecb\u00f9\u1ec3\u00eceywf'\u1ec6", Color.WHITE, null, 0, 0);

			latoTitleFont = FontFactory.createShadowedFont("lato.ttf", 72,
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u1ecc\u1ed0\u01af\u1ee2\u1edc\u01a0\u00c1\u0110\u1ed8\u00d3\u1ee6\u1ea01234\u1ec0\u00ca\u1ee8\u1ea4\u1ec2\u1ebe\u00da\u1eac\u1eaf\u0111\u1ea7\u1ebf\u1ead\u1ed1\u00ea\u00e1\u1edb\u01a1\u1ed7:(\u1ef0\u00d4\u1eee)", Color.WHITE, null, 0, 0);
		}
		//sounds
		buttonClickSound = assets.get("sounds/sound_button_click.mp3", Sound.class);
		// Fetched as Music to match queueSounds and the field's type. Both disposeMenuAssets and
		// disposeOptionalAssets release it.
		gameOverSound = assets.get("sounds/sound_game_over.mp3", Music.class);
		//strings
		i18nBundle = assets.get("i18n/menu_" + GameSettings.language, I18NBundle.class);
	}
	
	/**
	 * Copies two helper regions plus a large and a small region per team from the named atlas. It
	 * builds no fonts and fetches no sounds, so only the atlas itself must be loaded. Every lookup
	 * is findRegion or findRegions, so a missing name leaves null or an empty array rather than
	 * throwing.
	 */
	public static void loadTeamAtlas (AssetManager assets, String atlasName) {
		TextureAtlas teamAtlas = assets.get(atlasName, TextureAtlas.class);
		rectTint = teamAtlas.findRegion("rect_tint");
		// Holds every region named checkbox, ordered by atlas index.
		checkbox = teamAtlas.findRegions("checkbox");
		
		// The large team regions. The listing order, which puts team_bilb after team_asro, has no
		// effect because each line writes only its own field.
		teamAalb = teamAtlas.findRegion("team_aalb");
		teamAber = teamAtlas.findRegion("team_aber");
		teamAugs = teamAtlas.findRegion("team_augs");
		teamAcml = teamAtlas.findRegion("team_acml");
		teamArms = teamAtlas.findRegion("team_arms");
		teamAnde = teamAtlas.findRegion("team_ande");
		teamApol = teamAtlas.findRegion("team_apol");
		teamArsl = teamAtlas.findRegion("team_arsl");
		teamAsro = teamAtlas.findRegion("team_asro");
		teamBilb = teamAtlas.findRegion("team_bilb");
		teamAtma = teamAtlas.findRegion("team_atma");
		teamAlkm = teamAtlas.findRegion("team_alkm");
		teamLevr = teamAtlas.findRegion("team_levr");
		teamMunc = teamAtlas.findRegion("team_munc");
		teamBarc = teamAtlas.findRegion("team_barc");
		teamBase = teamAtlas.findRegion("team_base");
		teamBate = teamAtlas.findRegion("team_bate");
		teamBenf = teamAtlas.findRegion("team_benf");
		teamBesi = teamAtlas.findRegion("team_besi");
		teamDort = teamAtlas.findRegion("team_dort");
		teamMonc = teamAtlas.findRegion("team_monc");
		teamBord = teamAtlas.findRegion("team_bord");
		teamBrag = teamAtlas.findRegion("team_brag");
		teamBrat = teamAtlas.findRegion("team_brat");
		teamBrug = teamAtlas.findRegion("team_brug");
		teamCamo = teamAtlas.findRegion("team_camo");
		teamCaso = teamAtlas.findRegion("team_caso");
		teamCelt = teamAtlas.findRegion("team_celt");
		teamChel = teamAtlas.findRegion("team_chel");
		teamClif = teamAtlas.findRegion("team_clif");
		teamCrus = teamAtlas.findRegion("team_crus");
		teamDebr = teamAtlas.findRegion("team_debr");
		teamDimi = teamAtlas.findRegion("team_dimi");
		teamDiza = teamAtlas.findRegion("team_diza");
		teamDund = teamAtlas.findRegion("team_dund");
		teamKiev = teamAtlas.findRegion("team_kiev");
		teamPsve = teamAtlas.findRegion("team_psve");
		teamEver = teamAtlas.findRegion("team_ever");
		teamFene = teamAtlas.findRegion("team_fene");
		teamFere = teamAtlas.findRegion("team_fere");
		teamFeye = teamAtlas.findRegion("team_feye");
		teamFiha = teamAtlas.findRegion("team_fiha");
		teamFior = teamAtlas.findRegion("team_fior");
		teamGala = teamAtlas.findRegion("team_gala");
		teamGiur = teamAtlas.findRegion("team_giur");
		teamGuin = teamAtlas.findRegion("team_guin");
		teamHapo = teamAtlas.findRegion("team_hapo");
		teamHjkh = teamAtlas.findRegion("team_hjkh");
		teamHert = teamAtlas.findRegion("team_hert");
		teamIntr = teamAtlas.findRegion("team_intr");
		teamJuve = teamAtlas.findRegion("team_juve");
		teamKaag = teamAtlas.findRegion("team_kaag");
		teamKobe = teamAtlas.findRegion("team_kobe");
		teamKras = teamAtlas.findRegion("team_kras");
		teamLazi = teamAtlas.findRegion("team_lazi");
		teamLeic = teamAtlas.findRegion("team_leic");
		teamLeso = teamAtlas.findRegion("team_leso");
		teamLewa = teamAtlas.findRegion("team_lewa");
		teamLisb = teamAtlas.findRegion("team_lisb");
		teamLima = teamAtlas.findRegion("team_lima");
		teamLive = teamAtlas.findRegion("team_live");
		teamLill = teamAtlas.findRegion("team_lill"); 
		teamLomo = teamAtlas.findRegion("team_lomo");
		teamLudo = teamAtlas.findRegion("team_ludo");
		teamLyon = teamAtlas.findRegion("team_lyon");
		teamMacc = teamAtlas.findRegion("team_macc");
		teamMalm = teamAtlas.findRegion("team_malm");
		teamManc = teamAtlas.findRegion("team_manc");
		teamManu = teamAtlas.findRegion("team_manu");
		teamMidt = teamAtlas.findRegion("team_midt");
		teamMold = teamAtlas.findRegion("team_mold");
		teamMona = teamAtlas.findRegion("team_mona");
		teamMz05 = teamAtlas.findRegion("team_mz05");
		teamNapo = teamAtlas.findRegion("team_napo");
		teamNorr = teamAtlas.findRegion("team_norr");
		teamOlym = teamAtlas.findRegion("team_olym");
		teamMars = teamAtlas.findRegion("team_mars");
		teamNice = teamAtlas.findRegion("team_nice");
		teamPana = teamAtlas.findRegion("team_pana");
		teamPari = teamAtlas.findRegion("team_pari");
		teamPart = teamAtlas.findRegion("team_part");
		teamPate = teamAtlas.findRegion("team_pate");
		teamPlze = teamAtlas.findRegion("team_plze");
		teamPort = teamAtlas.findRegion("team_port");
		teamPozn = teamAtlas.findRegion("team_pozn");
		teamRang = teamAtlas.findRegion("team_rang");
		teamRapi = teamAtlas.findRegion("team_rapi");
		teamReds = teamAtlas.findRegion("team_reds");
		teamReyk = teamAtlas.findRegion("team_reyk");
		teamRema = teamAtlas.findRegion("team_rema");
		teamSoci = teamAtlas.findRegion("team_soci");
		teamRije = teamAtlas.findRegion("team_rije");
		teamRose = teamAtlas.findRegion("team_rose");
		teamRost = teamAtlas.findRegion("team_rost");
		teamRubi = teamAtlas.findRegion("team_rubi");
		teamStdo = teamAtlas.findRegion("team_stdo");
		teamSaet = teamAtlas.findRegion("team_saet");
		teamSalz = teamAtlas.findRegion("team_salz");
		teamSamp = teamAtlas.findRegion("team_samp");
		teamSamo = teamAtlas.findRegion("team_samo");
		teamSass = teamAtlas.findRegion("team_sass");
		teamSc04 = teamAtlas.findRegion("team_sc04");
		teamSjks = teamAtlas.findRegion("team_sjks");
		teamSevi = teamAtlas.findRegion("team_sevi");
		teamSout = teamAtlas.findRegion("team_sout");
		teamCork = teamAtlas.findRegion("team_cork");
		teamSpra = teamAtlas.findRegion("team_spra");
		teamTott = teamAtlas.findRegion("team_tott");
		teamStja = teamAtlas.findRegion("team_stja");
		teamStbu = teamAtlas.findRegion("team_stbu");
		teamStro = teamAtlas.findRegion("team_stro");
		teamTori = teamAtlas.findRegion("team_tori");
		teamTren = teamAtlas.findRegion("team_tren");
		teamTwen = teamAtlas.findRegion("team_twen");
		teamVale = teamAtlas.findRegion("team_vale");
		teamVide = teamAtlas.findRegion("team_vide");
		teamVill = teamAtlas.findRegion("team_vill");
		teamWest = teamAtlas.findRegion("team_west");
		teamWolf = teamAtlas.findRegion("team_wolf");
		teamYboy = teamAtlas.findRegion("team_yboy");
		// Last large region. A team added to the atlas needs a field above, a line in this list
		// and a matching _s line in the list below.
		teamZeni = teamAtlas.findRegion("team_zeni");
		
		
		// Small regions, one for each large region above, each read under the same name with _s
		// appended.
		teamAalbSmall = teamAtlas.findRegion("team_aalb_s");
		teamAberSmall = teamAtlas.findRegion("team_aber_s");
		teamAugsSmall = teamAtlas.findRegion("team_augs_s");
		teamAcmlSmall = teamAtlas.findRegion("team_acml_s");
		teamArmsSmall = teamAtlas.findRegion("team_arms_s");
		teamAndeSmall = teamAtlas.findRegion("team_ande_s");
		teamApolSmall = teamAtlas.findRegion("team_apol_s");
		teamArslSmall = teamAtlas.findRegion("team_arsl_s");
		teamAsroSmall = teamAtlas.findRegion("team_asro_s");
		teamBilbSmall = teamAtlas.findRegion("team_bilb_s");
		teamAtmaSmall = teamAtlas.findRegion("team_atma_s");
		teamAlkmSmall = teamAtlas.findRegion("team_alkm_s");
		teamLevrSmall = teamAtlas.findRegion("team_levr_s");
		teamMuncSmall = teamAtlas.findRegion("team_munc_s");
		teamBarcSmall = teamAtlas.findRegion("team_barc_s");
		teamBaseSmall = teamAtlas.findRegion("team_base_s");
		teamBateSmall = teamAtlas.findRegion("team_bate_s");
		teamBenfSmall = teamAtlas.findRegion("team_benf_s");
		teamBesiSmall = teamAtlas.findRegion("team_besi_s");
		teamDortSmall = teamAtlas.findRegion("team_dort_s");
		teamMoncSmall = teamAtlas.findRegion("team_monc_s");
		teamBordSmall = teamAtlas.findRegion("team_bord_s");
		teamBragSmall = teamAtlas.findRegion("team_brag_s");
		teamBratSmall = teamAtlas.findRegion("team_brat_s");
		teamBrugSmall = teamAtlas.findRegion("team_brug_s");
		teamCamoSmall = teamAtlas.findRegion("team_camo_s");
		teamCasoSmall = teamAtlas.findRegion("team_caso_s");
		teamCeltSmall = teamAtlas.findRegion("team_celt_s");
		teamChelSmall = teamAtlas.findRegion("team_chel_s");
		teamClifSmall = teamAtlas.findRegion("team_clif_s");	
		teamCrusSmall = teamAtlas.findRegion("team_crus_s");
		teamDebrSmall = teamAtlas.findRegion("team_debr_s");
		teamDimiSmall = teamAtlas.findRegion("team_dimi_s");
		teamDizaSmall = teamAtlas.findRegion("team_diza_s");
		teamDundSmall = teamAtlas.findRegion("team_dund_s");
		teamKievSmall = teamAtlas.findRegion("team_kiev_s");
		teamPsveSmall = teamAtlas.findRegion("team_psve_s");
		teamEverSmall = teamAtlas.findRegion("team_ever_s");
		teamFeneSmall = teamAtlas.findRegion("team_fene_s");
		teamFereSmall = teamAtlas.findRegion("team_fere_s");
		teamFeyeSmall = teamAtlas.findRegion("team_feye_s");
		teamFihaSmall = teamAtlas.findRegion("team_fiha_s");
		teamFiorSmall = teamAtlas.findRegion("team_fior_s");
		teamGalaSmall = teamAtlas.findRegion("team_gala_s");
		teamGiurSmall = teamAtlas.findRegion("team_giur_s");
		teamGuinSmall = teamAtlas.findRegion("team_guin_s");
		teamHapoSmall = teamAtlas.findRegion("team_hapo_s");
		teamHjkhSmall = teamAtlas.findRegion("team_hjkh_s");
		teamHertSmall = teamAtlas.findRegion("team_hert_s");
		teamIntrSmall = teamAtlas.findRegion("team_intr_s");
		teamJuveSmall = teamAtlas.findRegion("team_juve_s");
		teamKaagSmall = teamAtlas.findRegion("team_kaag_s");
		teamKobeSmall = teamAtlas.findRegion("team_kobe_s");
		teamKrasSmall = teamAtlas.findRegion("team_kras_s");
		teamLaziSmall = teamAtlas.findRegion("team_lazi_s"); 
		teamLeicSmall = teamAtlas.findRegion("team_leic_s");
		teamLesoSmall = teamAtlas.findRegion("team_leso_s");
		teamLewaSmall = teamAtlas.findRegion("team_lewa_s");
		teamLisbSmall = teamAtlas.findRegion("team_lisb_s");		
		teamLimaSmall = teamAtlas.findRegion("team_lima_s");
		teamLiveSmall = teamAtlas.findRegion("team_live_s");
		teamLillSmall = teamAtlas.findRegion("team_lill_s");
		teamLomoSmall = teamAtlas.findRegion("team_lomo_s");
		teamLudoSmall = teamAtlas.findRegion("team_ludo_s");
		teamLyonSmall = teamAtlas.findRegion("team_lyon_s");
		teamMaccSmall = teamAtlas.findRegion("team_macc_s");
		teamMalmSmall = teamAtlas.findRegion("team_malm_s");
		teamMancSmall = teamAtlas.findRegion("team_manc_s");
		teamManuSmall = teamAtlas.findRegion("team_manu_s");
		teamMidtSmall = teamAtlas.findRegion("team_midt_s");
		teamMoldSmall = teamAtlas.findRegion("team_mold_s");
		teamMonaSmall = teamAtlas.findRegion("team_mona_s");
		teamMz05Small = teamAtlas.findRegion("team_mz05_s");
		teamNapoSmall = teamAtlas.findRegion("team_napo_s");
		teamNorrSmall = teamAtlas.findRegion("team_norr_s");
		teamMarsSmall = teamAtlas.findRegion("team_mars_s");
		teamNiceSmall = teamAtlas.findRegion("team_nice_s");
		teamOlymSmall = teamAtlas.findRegion("team_olym_s");
		teamPanaSmall = teamAtlas.findRegion("team_pana_s");
		teamPariSmall = teamAtlas.findRegion("team_pari_s");
		teamPartSmall = teamAtlas.findRegion("team_part_s");
		teamPateSmall = teamAtlas.findRegion("team_pate_s");
		teamPlzeSmall = teamAtlas.findRegion("team_plze_s");
		teamPortSmall = teamAtlas.findRegion("team_port_s");
		teamPoznSmall = teamAtlas.findRegion("team_pozn_s");
		teamRangSmall = teamAtlas.findRegion("team_rang_s");
		teamRapiSmall = teamAtlas.findRegion("team_rapi_s");
		teamRedsSmall = teamAtlas.findRegion("team_reds_s");
		teamReykSmall = teamAtlas.findRegion("team_reyk_s");
		teamRemaSmall = teamAtlas.findRegion("team_rema_s");
		teamSociSmall = teamAtlas.findRegion("team_soci_s");
		teamRijeSmall = teamAtlas.findRegion("team_rije_s");
		teamRoseSmall = teamAtlas.findRegion("team_rose_s");
		teamRostSmall = teamAtlas.findRegion("team_rost_s");
		teamRubiSmall = teamAtlas.findRegion("team_rubi_s");
		teamStdoSmall = teamAtlas.findRegion("team_stdo_s");
		teamSaetSmall = teamAtlas.findRegion("team_saet_s");
		teamSalzSmall = teamAtlas.findRegion("team_salz_s");
		teamSampSmall = teamAtlas.findRegion("team_samp_s");
		teamSamoSmall = teamAtlas.findRegion("team_samo_s");
		teamSassSmall = teamAtlas.findRegion("team_sass_s");
		teamSc04Small = teamAtlas.findRegion("team_sc04_s");
		teamSjksSmall = teamAtlas.findRegion("team_sjks_s");
		teamSeviSmall = teamAtlas.findRegion("team_sevi_s");
		teamSoutSmall = teamAtlas.findRegion("team_sout_s");
		teamCorkSmall = teamAtlas.findRegion("team_cork_s");
		teamSpraSmall = teamAtlas.findRegion("team_spra_s");
		teamTottSmall = teamAtlas.findRegion("team_tott_s");
		teamStjaSmall = teamAtlas.findRegion("team_stja_s");
		teamStbuSmall = teamAtlas.findRegion("team_stbu_s");
		teamStroSmall = teamAtlas.findRegion("team_stro_s");
		teamToriSmall = teamAtlas.findRegion("team_tori_s");
		teamTrenSmall = teamAtlas.findRegion("team_tren_s");
		teamTwenSmall = teamAtlas.findRegion("team_twen_s");
		teamValeSmall = teamAtlas.findRegion("team_vale_s");
		teamVideSmall = teamAtlas.findRegion("team_vide_s");
		teamVillSmall = teamAtlas.findRegion("team_vill_s");
		teamWestSmall = teamAtlas.findRegion("team_west_s");
		teamWolfSmall = teamAtlas.findRegion("team_wolf_s");
		teamYboySmall = teamAtlas.findRegion("team_yboy_s");
		teamZeniSmall = teamAtlas.findRegion("team_zeni_s");
	}
	
	/**
	 * Disposes gameOverSound and then versionFont inside one try. If gameOverSound is null, the
	 * first call throws, the catch prints the trace, and versionFont is neither disposed nor
	 * cleared. On success versionFont is set to null, so the null check in disposeOptionalAssets
	 * then skips it.
	 */
	public static void disposeMenuAssets () {
		try {
			gameOverSound.dispose();
			versionFont.dispose();
			versionFont = null;
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Disposes three menu-side assets, checking each for null first so a field that was never
	 * assigned is skipped. The fields keep their references afterwards, and a throw from any
	 * dispose skips the rest and is printed rather than rethrown.
	 */
	public static void disposeOptionalAssets () {
		try {
			if(buttonClickSound!=null) buttonClickSound.dispose();
			if(gameOverSound!=null) gameOverSound.dispose();
			if(versionFont!=null) versionFont.dispose();
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Disposes each non-null font passed in and leaves the caller's fields untouched; the loaders
	 * assign new fonts to those fields right after calling it. Null entries are skipped, so on the
	 * first load, when the font fields are still null, the call has no effect.
	 */
	private static void disposeFonts(BitmapFont... fonts) {
		for (BitmapFont font : fonts) {
			if (font != null) font.dispose();
		}
	}

	/**
	 * Disposes the ten sounds fetched in loadGameAtlas and the three fonts built only there,
	 * inside one try. No call is null-checked, so a null field throws, the trace is printed and
	 * every dispose after it is skipped; with chanceSound null, for example, nothing is freed. The
	 * lato fonts and gameOverSound are not disposed here, and no field is set to null.
	 */
	public static void disposeGameAssets() {
		try {
			chanceSound.dispose();
			dialogSound.dispose();
			diceSound.dispose();
			disappearSound.dispose();
			mapChangeSound.dispose();
			matchWinSound.dispose();
			riskSound.dispose();
			teamMoveSound.dispose();
			wheelBonusSound.dispose();
			// winnerSound is Music and the others here are Sound; both types expose dispose.
			winnerSound.dispose();
			
			//fonts
			courierFont.dispose();
			// courierFont, premierFont and scoreFont are exactly the fonts built only in
			// loadGameAtlas. The lato fonts, which the menu also rebuilds, are left alone.
			premierFont.dispose();
			scoreFont.dispose();
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
