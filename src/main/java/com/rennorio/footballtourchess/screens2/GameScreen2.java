package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.game.GameRenderer;
import com.rennorio.footballtourchess.screens.AchievementDialog;
import com.rennorio.footballtourchess.screens.HelpDialog;
import com.rennorio.footballtourchess.screens.InputDialog;
import com.rennorio.footballtourchess.screens.QuitDialog;
import com.rennorio.footballtourchess.screens.SettingsDialog;
import com.rennorio.footballtourchess.screens.TeamStatsDialog;
import com.rennorio.footballtourchess.screens.TurnInfoDialog;
import com.rennorio.footballtourchess.widgets.ActionButton;

import d.a.a.m;
import d.a.a.n;
import d.a.a.x.a.k.q;

/**
 * Main play screen. a() creates touchInput and touchListeners before buildStage runs, because
 * buildStage reads teams and turn order from touchInput.
 */
public class GameScreen2 extends BaseScreen
        implements n {

    private d.a.a.x.a.h stage;
    private SettingsDialog pausePanel;
    private QuitDialog settingsPanel;
    private AchievementDialog scorePanel;
    private InputDialog exitPanel;

    private GameController touchInput;
    private GameRenderer touchListeners;

    public GameScreen2(MainGame game) {
        super(game);
        // The banner is shown here only when GameSettings.scale is at least 1.6.
        game.getPlatform().setBannerVisible(GameSettings.scale >= 1.6f);
        game.getPlatform().refreshBanner();
    }

    @Override
    public void pause() {
        // pause can arrive before a() has created touchInput, so saving is skipped in that case.
        if (touchInput != null) {
            touchInput.saveGame(false);
        }
    }

    private void buildStage() {
        // Widths 480, 720 and 768 each get their own sizes. Any other width, 1080 included, falls
        // through to the 1080/1920 set.
        switch (GameSettings.screenWidth) {
            case 480:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(480f, 640f, 480f, 854f));
                break;
            case 720:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(720f, 960f, 720f, 1280f));
                break;
            case 768:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.b_2(768f, 1024f));
                break;
            default:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(1080f, 1440f, 1080f, 1920f));
                break;
        }

        stage.t().a.c(stage.z() / 2f, stage.v() / 2f, 0);
        stage.t().a();

        // Every dialog gets (byte) 1 and the same stage. They are built after touchInput exists
        // because several of them take it.
        pausePanel = new SettingsDialog((byte) 1, game.skin, game, stage);
        final TeamStatsDialog teamStats = new TeamStatsDialog((byte) 1, game.skin,
                touchInput.getTeams(), game, stage);
        settingsPanel = new QuitDialog((byte) 1, game.skin, touchInput, game, stage);
        scorePanel = new AchievementDialog((byte) 1, game.skin, game, stage);
        d.a.a.x.a.b_2 helpDialog = new HelpDialog((byte) 1, game.skin, touchInput, game, stage);
        exitPanel = new InputDialog((byte) 1, game.skin, game, stage);

        d.a.a.x.a.k.f_2.a_2 quitStyle = new d.a.a.x.a.k.f_2.a_2();
        quitStyle.a = new d.a.a.x.a.l.l(GameAssets.btnQuit.get(0));
        quitStyle.b = new d.a.a.x.a.l.l(GameAssets.btnQuit.get(1));

        d.a.a.x.a.b_2 quitButton = new ActionButton(quitStyle) {
            @Override
            public void onTap() {
                game.getPlatform().setBannerVisible(true);
                settingsPanel.b(true);
            }
        };

        d.a.a.x.a.k.f_2.a_2 achievementStyle = new d.a.a.x.a.k.f_2.a_2();
        achievementStyle.a = new d.a.a.x.a.l.l(GameAssets.btnAchievement.get(0));
        achievementStyle.b = new d.a.a.x.a.l.l(GameAssets.btnAchievement.get(1));

        d.a.a.x.a.b_2 achievementButton = new ActionButton(achievementStyle) {
            @Override
            public void onTap() {
                game.getPlatform().setBannerVisible(true);
                scorePanel.refreshStats();
            }
        };

        d.a.a.x.a.k.f_2.a_2 settingsStyle = new d.a.a.x.a.k.f_2.a_2();
        settingsStyle.a = new d.a.a.x.a.l.l(GameAssets.btnSetting.get(0));
        settingsStyle.b = new d.a.a.x.a.l.l(GameAssets.btnSetting.get(1));

        d.a.a.x.a.b_2 settingsButton = new ActionButton(settingsStyle) {
            @Override
            public void onTap() {
                game.getPlatform().setBannerVisible(true);
                pausePanel.b(true);
            }
        };

        q table = new q();

        //Turn order region
        for (int player : touchInput.getTurnOrder()) {
            table.c(new TurnInfoDialog(
                    touchInput.getPlayerByKey("" + player), teamStats, touchInput, game))
                    .g(d.c.a.c.e_2.a(100));
        }

        quitButton.c(d.c.a.c.e_2.a(8), d.c.a.c.e_2.a(8));
        achievementButton.c(d.c.a.c.e_2.a(67), d.c.a.c.e_2.a(7));
        settingsButton.c(d.c.a.c.e_2.a(127), d.c.a.c.e_2.a(8));

        table.b(0, d.c.a.c.e_2.a(604),
                GameSettings.screenWidth, d.c.a.c.e_2.a(80));

        stage.a(table);

        stage.a(quitButton);
        stage.a(achievementButton);
        stage.a(settingsButton);

        stage.a(teamStats);
        stage.a(pausePanel);
        stage.a(settingsPanel);
        stage.a(scorePanel);
        stage.a(helpDialog);
        stage.a(exitPanel);

        // The help dialog opens on entry only when help is enabled and ads are disabled, and it
        // also turns the banner on.
        if (GameSettings.helpEnabled && !GameSettings.adsEnabled) {
            helpDialog.b(true);
            game.getPlatform().setBannerVisible(true);
        }
    }

    @Override
    public void a(float delta) {
        // The controller updates first. When it reports exit, the frame is neither cleared nor
        // drawn.
        touchInput.update(delta);

        if (touchInput.isExitGame()) {
            return;
        }

        d.a.a.i.g.glClearColor(0, 0, 0, 1f);
        d.a.a.i.g.glClear(16384); // GL_COLOR_BUFFER_BIT

        // touchListeners renders before the stage calls. Keep that order so the stage's widgets
        // are not drawn over by the board.
        touchListeners.render(delta);
        stage.b(delta);
        stage.q();
    }

    @Override
    public void b(int width, int height) {
        touchListeners.resize(width, height);
        stage.y().a(width, height, true);
    }

    @Override
    public void a() {
        // The order here matters. The renderer needs the controller, buildStage needs touchInput,
        // and clearPlayerEffects needs exitPanel, which only exists once buildStage has run.
        touchInput = new GameController(game);
        touchListeners = new GameRenderer(touchInput);

        touchInput.setCamera(touchListeners.getCamera());
        touchInput.setNotifier(touchListeners.getViewport());

        buildStage();
        touchInput.clearPlayerEffects(exitPanel);

        // Keys go to this screen's a(int) as well as to the stage. The back key is caught so that
        // keycode 4 reaches a(int).
        m inputProcessor = new m(this, stage);
        d.a.a.i.d.setInputProcessor(inputProcessor);
        d.a.a.i.d.setCatchBackKey(true);
    }

    @Override
    public boolean a(int keycode) {
        // Back or B opens settingsPanel, and menu or M opens pausePanel. Every path returns false.
        switch (keycode) {
            case 4: // back key
            case 30: // B
                game.getPlatform().setBannerVisible(true);
                settingsPanel.b(true);
                return false;
            case 82: // menu key
            case 41: // M
                game.getPlatform().setBannerVisible(true);
                pausePanel.b(true);
                return false;
        }
        return false;
    }

    @Override
    public void resume() {
    }
}
