/*
 * Draws each frame of the tour board game through one SpriteBatch: a grey backdrop and the map,
 * the board squares, the team pieces with their names, and then an overlay picked by the
 * controller's current state. The constructor fetches the board, the four teams, both dice, the
 * match and card screens and the wheel from the GameController once, and this class only draws
 * them. The viewport is chosen from GameSettings.screenWidth at construction. resize sizes the
 * backdrop and sets the batch projection, so until it runs the backdrop has no size. render takes
 * seconds and hands milliseconds to every overlay and to the prompt blink timer.
 */
package com.rennorio.footballtourchess.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.ui.BonusWheel;
import com.rennorio.footballtourchess.ui.ChanceCard;
import com.rennorio.footballtourchess.ui.MatchIntroPanel;
import com.rennorio.footballtourchess.ui.MatchScreen;
import com.rennorio.footballtourchess.ui.MatchTweens;
import com.rennorio.footballtourchess.ui.PitchMarker;
import com.rennorio.footballtourchess.ui.Piece;
import com.rennorio.footballtourchess.ui.RiskScreen;
import com.rennorio.footballtourchess.ui.StandingsAnimator;
import com.rennorio.footballtourchess.ui.TacticDialog;
import com.rennorio.footballtourchess.ui.TeamRecord;
import com.rennorio.footballtourchess.ui.TourBoard;

import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class GameRenderer {
    private GameController controller;
    private OrthographicCamera camera;
    private TourBoard board;
    /**
     * Re-read from the controller at the start of each drawPieces call; render later passes it to
     * the tactic dialog in the same frame.
     */
    private TeamRecord current;
    private TeamRecord first;
    private TeamRecord second;
    private TeamRecord third;
    private TeamRecord fourth;
    private Piece diceOne;
    private Piece diceTwo;
    private MatchTweens matchVersus;
    private TacticDialog matchTactic;
    private MatchScreen matchResult;
    private MatchIntroPanel matchClash;
    private StandingsAnimator tableStanding;
    private RiskScreen riskCards;
    private ChanceCard chanceCards;
    private BonusWheel wheel;
    private SpriteBatch batch;
    /**
     * Milliseconds since the dice prompt last switched between shown and hidden.
     */
    private float elapsed;
    /**
     * Index into promptDurations: 0 means the prompt is shown, 1 means it is hidden.
     */
    private int promptIndex;
    private float[] promptDurations;
    private Sprite promptStrip;
    private Sprite backgroundSprite;
    private Viewport viewport;

    public GameRenderer(GameController gameController) {
        controller = gameController;
        board = gameController.getMapManager();
        current = controller.getPlayerByKey("current");
        first = controller.getPlayerByKey("1");
        second = controller.getPlayerByKey("2");
        third = controller.getPlayerByKey("3");
        fourth = controller.getPlayerByKey("4");
        diceOne = gameController.getDice((short) 1);
        diceTwo = gameController.getDice((short) 2);
        matchVersus = gameController.getMatchVersus();
        matchTactic = gameController.getMatchTactic();
        matchResult = gameController.getMatchResult();
        matchClash = gameController.getMatchClash();
        tableStanding = gameController.getTableStanding();
        riskCards = gameController.getRiskCards();
        chanceCards = gameController.getChanceCards();
        wheel = gameController.getWheel();
        batch = new SpriteBatch();
        elapsed = 0.0F;
        promptIndex = 0;
        // The prompt stays visible for 1500 ms and hidden for 300 ms, a full blink cycle of 1.8 s.
        promptDurations = new float[]{1500.0F, 300.0F};
        promptStrip = new Sprite(GameAssets.rectTint);
        promptStrip.setColor(new Color(0.0F, 0.0F, 0.0F, 0.9F));
        promptStrip.setBounds(0.0F, ScreenScaler.scaleForDevice(132), GameSettings.screenWidth, ScreenScaler.scaleForDevice(50));
        backgroundSprite = new Sprite(GameAssets.rectTint);
        backgroundSprite.setColor(new Color(0.20784314F, 0.20784314F, 0.20784314F, 1.0F));
        initViewport();
    }

    private void drawDice() {
        diceOne.draw(batch);
        diceTwo.draw(batch);
    }

    private void drawBackground() {
        backgroundSprite.draw(batch);
        batch.draw(GameAssets.map, 0.0F, 0.0F);
    }

    private void drawPieces() {
        // Refreshed every frame so the piece drawn on top and highlighted follows the turn as soon
        // as the controller changes it.
        current = controller.getPlayerByKey("current");

        // Compared by reference; skipping the current team here stops it being drawn twice and
        // lets it be drawn above the others.
        if (first != null && first != current) {
            first.team.draw(batch);
            first.drawName(batch, false);
        }

        if (second != null && second != current) {
            second.team.draw(batch);
            second.drawName(batch, false);
        }

        if (third != null && third != current) {
            third.team.draw(batch);
            third.drawName(batch, false);
        }

        if (fourth != null && fourth != current) {
            fourth.team.draw(batch);
            fourth.drawName(batch, false);
        }

        // The current player is drawn last so it stays on top
        if (current != null) {
            current.team.draw(batch);
            current.drawName(batch, true);
        }
    }

    private void drawSquares() {
        for (PitchMarker square : board.squares) {
            square.draw(batch);
        }
    }

    private void initViewport() {
        camera = new OrthographicCamera();

        // Widths 480, 720 and 1080 use an ExtendViewport that keeps at least a 3:4 world and grows
        // up to 9:16; 768 uses a FitViewport fixed at 768x1024 with bars on other aspect ratios;
        // any other width falls back to the 1080 setup.
        switch (GameSettings.screenWidth) {
            case 480:
                viewport = new ExtendViewport(480, 640, 480, 854, camera);
                break;
            case 720:
                viewport = new ExtendViewport(720, 960, 720, 1280, camera);
                break;
            case 768:
                viewport = new FitViewport(768, 1024, camera);
                break;
            case 1080:
                viewport = new ExtendViewport(1080, 1440, 1080, 1920, camera);
                break;
            default:
                viewport = new ExtendViewport(1080, 1440, 1080, 1920, camera);
        }
    }

    public void resize(int width, int height) {
        // Passing true centres the camera, so world coordinate 0,0 sits at the bottom-left where
        // the map and backdrop are drawn.
        viewport.update(width, height, true);
        // The world size is read after update because an ExtendViewport can widen or heighten the
        // world to match the window.
        backgroundSprite.setBounds(0.0F, 0.0F, viewport.getWorldWidth(), viewport.getWorldHeight());
        // camera.combined has just been updated by the viewport, so the batch must take the new
        // matrix or it keeps drawing with the old projection.
        batch.setProjectionMatrix(camera.combined);
    }

    public Viewport getViewport() {
        return viewport;
    }

    // Blinks the dice prompt: visible for the first duration, hidden for the second
    private void blinkDicePrompt(float delta) {
        // With delta in milliseconds, at 60 frames per second each call adds about 16.7, so the
        // prompt switches to hidden after about 90 frames. Resetting to zero rather than
        // subtracting drops any overshoot past the duration.
        elapsed += delta;

        if (elapsed >= promptDurations[promptIndex]) {
            promptIndex = promptIndex == 0 ? 1 : 0;
            elapsed = 0.0F;
        }

        if (promptIndex == 0) {
            drawPrompt(Color.LIGHT_GRAY, GameAssets.i18nBundle.get("select.dice.prompt"));
        }
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public void render(float delta) {
        // Converted once per frame because every overlay and the blink timer count in
        // milliseconds.
        float ms = delta * 1000.0F;
        batch.begin();
        drawBackground();
        drawSquares();
        drawPieces();

        // Any state without a case here shows only the board, squares and pieces.
        switch (controller.getState()) {
            case SELECT_DICE:
                drawDice();
                promptStrip.draw(batch);
                blinkDicePrompt(ms);
                break;
            case DICE_ROLL:
            case DICE_MOVE:
                drawDice();
                break;
            case TEAM_MOVE:
                drawDice();
                break;
            case MATCH_VERSUS:
                matchVersus.draw(batch, ms);
                break;
            case MATCH_TACTIC:
                matchTactic.render(current, batch, ms);
                break;
            case MATCH_RESULT:
                matchResult.render(batch, ms);
                break;
            case MATCH_CLASH:
                matchClash.render(batch, ms);
                break;
            case TABLE_STANDING:
                tableStanding.render(batch, ms);
                break;
            case RISK:
                riskCards.draw(batch, ms);
                break;
            case CHANCE:
                chanceCards.draw(batch, ms);
                break;
            case WHEEL:
                wheel.render(batch, ms);
                break;
            // Both states use the same dark strip as the dice prompt, with text and colour
            // supplied by the controller.
            case NOTICE:
            case MAP_CHANGE:
                promptStrip.draw(batch);
                drawPrompt(controller.getNoticeColor(), controller.getNoticeContent());
                break;
        }

        batch.end();
    }

    private void drawPrompt(Color color, String text){
        // The colour is set on the shared font object, so it stays in effect for any later draw
        // with this font.
        GameAssets.latoBodyFont.setColor(color);
        // The text wraps to the full screen width and is centred, so long notices flow onto extra
        // lines instead of being cut off.
        GameAssets.latoBodyFont.draw(batch, text,
                0.0F, ScreenScaler.scaleForDevice(166),
                GameSettings.screenWidth, Align.center, true);
    }
}
