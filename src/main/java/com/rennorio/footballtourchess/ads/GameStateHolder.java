package com.rennorio.footballtourchess.ads;

import app.ui.util.CountdownTimer;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.model.GamePhase;
import java.util.ArrayList;

/**
 * Static snapshot of game state; these fields outlive any one screen, so each must be set before
 * it is read.
 */
public class GameStateHolder {
    public static ScaledState matchState;
    public static BaseStateCopy bonusState;
    public static StateExtCopy playerState;
    public static ButtonState menuState;
    public static LabelledState gameState;

    public static int sceneWidth;
    public static int sceneHeight;
    public static String sceneName;
    public static Difficulty soundBank;

    public static ImageState stageBackground;
    public static ImageState pitchBackground;
    public static ImageState skyBackground;
    public static ImageState crowdBackground;

    public static com.badlogic.gdx.graphics.Color viewColor;
    public static CountdownTimer viewport;
    public static boolean paused;
    public static boolean soundOn;
    public static boolean musicOn;
    public static int scaleX;
    public static int scaleY;
    public static int frameCount;
    /**
     * Null after resetStatics; nothing here allocates it again.
     */
    public static ArrayList<Integer> selectedIds;
    public static int selectedTeam;
    public static int selectedKit;
    public static TeamSettings teamSettings;
    public static LabelStyleState textStyleA;
    public static LabelStyleState textStyleB;
    public static LabelStyleState textStyleC;
    public static LabelStyleState textStyleD;
    public static MatchStateCopy playerTeamA;
    public static MatchStateCopy playerTeamB;
    public static TextState infoPanel;
    public static ScaledLabelledState hudPanel;
    public static GamePhase profileStore;
    public static LabelledTextState resultPanel;

    public static String[] teamNames;
    public static int[] scores;

    /**
     * Nulls the object fields listed below; the int and boolean fields (sizes, flags, scales,
     * frameCount, selections) keep their last values.
     */
    public static void resetStatics() {
        stageBackground = pitchBackground = skyBackground = crowdBackground = null;
        textStyleA = textStyleB = textStyleC = textStyleD = null;
        playerTeamA = playerTeamB = null;
        teamNames = null;
        scores = null;
        resultPanel = null;
        infoPanel = null;
        hudPanel = null;
        gameState = null;
        menuState = null;
        playerState = null;
        bonusState = null;
        matchState = null;
        viewColor = null;
        sceneName = null;
        soundBank = null;
        viewport = null;
        selectedIds = null;
        teamSettings = null;
    }
}
