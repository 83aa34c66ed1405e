/*
 * Holds process-wide mutable settings as static fields that screens and Preferences read and write
 * directly; nothing here saves them. Preferences.loadSettings fills the sound, name, help, dice,
 * speed and language fields. The setup screen resets the player counts, selected count, team names
 * and nations.
 */
package com.rennorio.footballtourchess.core;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import com.rennorio.footballtourchess.model.Country;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.model.Platform;

public class GameSettings {

    public static final Platform platform = Platform.android;
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    public static float aspectRatio = 0;
    public static int selectedCount = 0;
    public static int humanPlayers = 1;
    public static int computerPlayers = 3;
    public static Country team1Nation;
    public static Country team2Nation;
    public static Country team3Nation;
    public static Country team4Nation;
    public static Difficulty difficulty = Difficulty.HARD;
    public static int gamePoint = 50;
    public static int gameSpeed = 1;
    public static boolean autoDice = false;
    public static boolean helpEnabled = true;
    public static String playerName = "";
    public static String team1Name = "";
    public static String team2Name = "";
    public static String team3Name = "";
    public static String team4Name = "";
    public static Language language = Language.en;
    public static boolean languageSet = false;
    /**
     * Kept as 1 or 0 and passed as the volume to Sound.play, so 0 plays silently.
     */
    public static int soundEnabled = 1;
    /**
     * Read from GameAssets once, when this class initialises, so it holds whatever teamArsl was at
     * that moment.
     */
    public static TextureAtlas.AtlasRegion winnerCrest = GameAssets.teamArsl;
    public static String player1Name = "";
    public static String player2Name = "";
    public static String player3Name = "";
    public static String player4Name = "";
    public static String winnerTeamName = "ARSL";
    public static boolean hasSavedGame = false;
    public static boolean resumeSavedGame = false;

}
