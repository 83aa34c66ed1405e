package com.rennorio.footballtourchess.game;

import com.badlogic.gdx.utils.w0.a_2;
import com.badlogic.gdx.utils.w0.d_2;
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
import d.a.a.v.b_2;
import d.a.a.v.k;

public class GameRenderer {
    private GameController scene;
    private k camera;
    private TourBoard layout;
    private TeamRecord current;
    private TeamRecord first;
    private TeamRecord second;
    private TeamRecord third;
    private TeamRecord fourth;
    private Piece diceOne;
    private Piece diceTwo;
    private MatchTweens outcome;
    private TacticDialog card;
    private MatchScreen tactic;
    private MatchIntroPanel versusTween;
    private StandingsAnimator platform;
    private RiskScreen difficulty;
    private ChanceCard country;
    private BonusWheel tour;
    private com.badlogic.gdx.graphics.g2d.l batch;
    private float elapsed;
    private int promptIndex;
    private float[] promptDurations;
    private com.badlogic.gdx.graphics.g2d.k diceSprite;
    private com.badlogic.gdx.graphics.g2d.k backgroundSprite;
    private d_2 viewport;

    public GameRenderer(GameController gameController) {
        scene = gameController;
        layout = gameController.getMapManager();
        current = scene.getPlayerByKey("current");
        first = scene.getPlayerByKey("1");
        second = scene.getPlayerByKey("2");
        third = scene.getPlayerByKey("3");
        fourth = scene.getPlayerByKey("4");
        diceOne = gameController.getDice((short) 1);
        diceTwo = gameController.getDice((short) 2);
        outcome = gameController.getMatchVersus();
        card = gameController.getMatchTactic();
        tactic = gameController.getMatchResult();
        versusTween = gameController.getMatchClash();
        platform = gameController.getTableStanding();
        difficulty = gameController.getRiskCards();
        country = gameController.getChanceCards();
        tour = gameController.getWheel();
        batch = new com.badlogic.gdx.graphics.g2d.l();
        elapsed = 0.0F;
        promptIndex = 0;
        // Durations are in milliseconds, since render passes delta times 1000. The prompt shows
        // for 1500 ms, then hides for 300 ms.
        promptDurations = new float[]{1500.0F, 300.0F};
        diceSprite = new com.badlogic.gdx.graphics.g2d.k(GameAssets.rectTint);
        diceSprite.a(new b_2(0.0F, 0.0F, 0.0F, 0.9F));
        diceSprite.b(0.0F, ScreenScaler.scaleForDevice(132), GameSettings.screenWidth, ScreenScaler.scaleForDevice(50));
        backgroundSprite = new com.badlogic.gdx.graphics.g2d.k(GameAssets.rectTint);
        backgroundSprite.a(new b_2(0.20784314F, 0.20784314F, 0.20784314F, 1.0F));
        initViewport();
    }

    private void drawDice() {
        diceOne.draw(batch);
        diceTwo.draw(batch);
    }

    private void drawBackground() {
        backgroundSprite.a(batch);
        batch.a(GameAssets.map, 0.0F, 0.0F);
    }

    private void drawPieces() {
        // Re-read every frame because the current player changes during play. The identity checks
        // below then skip it among the numbered slots, so it is drawn only once. Null slots are
        // skipped, so fewer than four players still works.
        current = scene.getPlayerByKey("current");

        if (first != null && first != current) {
            first.team.a(batch);
            first.drawName(batch, false);
        }

        if (second != null && second != current) {
            second.team.a(batch);
            second.drawName(batch, false);
        }

        if (third != null && third != current) {
            third.team.a(batch);
            third.drawName(batch, false);
        }

        if (fourth != null && fourth != current) {
            fourth.team.a(batch);
            fourth.drawName(batch, false);
        }

        // The current player is drawn last so it stays on top
        if (current != null) {
            current.team.a(batch);
            current.drawName(batch, true);
        }
    }

    private void drawTweens() {
        for (PitchMarker square : layout.squares) {
            square.draw(batch);
        }
    }

    private void initViewport() {
        camera = new k();

        // Widths other than 480, 720, 768 and 1080 fall back to the 1080 settings. Only 768 uses a
        // different viewport class, with a single size.
        switch (GameSettings.screenWidth) {
            case 480:
                // Each height pair matches 3:4 and about 9:16 at that width, for example 480x640
                // and 480x854.
                viewport = new a_2(480, 640, 480, 854, camera);
                break;
            case 720:
                viewport = new a_2(720, 960, 720, 1280, camera);
                break;
            case 768:
                viewport = new com.badlogic.gdx.utils.w0.b_2(768, 1024, camera);
                break;
            case 1080:
                viewport = new a_2(1080, 1440, 1080, 1920, camera);
                break;
            default:
                viewport = new a_2(1080, 1440, 1080, 1920, camera);
        }
    }

    public void resize(int width, int height) {
        viewport.a(width, height, true);
        // The background is sized only here, from the viewport, so this must follow the viewport
        // call on the line above.
        backgroundSprite.b(0.0F, 0.0F, viewport.g(), viewport.f());
        batch.b(camera.f);
    }

    public d_2 getViewport() {
        return viewport;
    }

    // Blinks the dice prompt: visible for the first duration, hidden for the second
    private void updateTimer(float delta) {
        elapsed += delta;

        // elapsed restarts at zero instead of keeping the overshoot, so each phase runs up to one
        // frame long. At 60 fps a frame adds about 16.7 ms. promptIndex only toggles between 0 and
        // 1, so promptDurations needs exactly two entries.
        if (elapsed >= promptDurations[promptIndex]) {
            promptIndex = promptIndex == 0 ? 1 : 0;
            elapsed = 0.0F;
        }

        if (promptIndex == 0) {
            drawPrompt(b_2.f, GameAssets.gameBundle.a("select.dice.prompt"));
        }
    }

    public k getCamera() {
        return camera;
    }

    public void render(float delta) {
        // Sub-screens and the prompt timer all take milliseconds.
        float ms = delta * 1000.0F;
        batch.l();
        drawBackground();
        drawTweens();
        // drawPieces refreshes current, and MATCH_TACTIC below passes it on, so this must run
        // before the switch.
        drawPieces();

        // States not listed draw nothing beyond the board and pieces.
        switch (scene.getState()) {
            case SELECT_DICE:
                drawDice();
                diceSprite.a(batch);
                updateTimer(ms);
                break;
            case DICE_ROLL:
            case DICE_MOVE:
                drawDice();
                break;
            case TEAM_MOVE:
                drawDice();
                break;
            case MATCH_VERSUS:
                outcome.draw(batch, ms);
                break;
            case MATCH_TACTIC:
                card.render(current, batch, ms);
                break;
            case MATCH_RESULT:
                tactic.render(batch, ms);
                break;
            case MATCH_CLASH:
                versusTween.render(batch, ms);
                break;
            case TABLE_STANDING:
                platform.render(batch, ms);
                break;
            case RISK:
                difficulty.render(batch, ms);
                break;
            case CHANCE:
                country.draw(batch, ms);
                break;
            case WHEEL:
                tour.render(batch, ms);
                break;
            case NOTICE:
            case MAP_CHANGE:
                // The notice text reuses the dice prompt strip. The strip starts at scaled 132
                // with height 50, and the text sits at scaled 166, inside 132 to 182.
                diceSprite.a(batch);
                drawPrompt(scene.getNoticeColor(), scene.getNoticeContent());
                break;
        }

        batch.i();
    }

    private void drawPrompt(b_2 color, String text){
        // The font is shared through GameAssets, so the color is set on every call rather than
        // relying on an earlier one.
        GameAssets.latoBodyFont.a(color);
        GameAssets.latoBodyFont.a(batch, text,
                0.0F, ScreenScaler.scaleForDevice(166),
                GameSettings.screenWidth, 1, true);
    }
}
