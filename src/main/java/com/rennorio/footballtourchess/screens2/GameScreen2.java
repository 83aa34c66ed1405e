package com.rennorio.footballtourchess.screens2;

import static com.rennorio.footballtourchess.widgets.BaseScreen.FULL;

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

import app.ui.util.ScreenScaler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Main play screen. show() creates controller and renderer before buildStage runs, because
 * buildStage reads teams and turn order from controller.
 */
public class GameScreen2 extends BaseScreen
        implements InputProcessor {

    private Stage stage;
    private SettingsDialog settingsDialog;
    private QuitDialog quitDialog;
    private AchievementDialog achievementDialog;
    private InputDialog messageDialog;

    private GameController controller;
    private GameRenderer renderer;

    public GameScreen2(MainGame game) {
        super(game);
        // The banner is shown here only when GameSettings.aspectRatio is at least 1.6.
        game.getPlatform().setBannerVisible(GameSettings.aspectRatio >= 1.6f);
        game.getPlatform().refreshBanner();
    }

    @Override
    public void pause() {
        // pause can arrive before show() has created controller, so saving is skipped in that case.
        if (controller != null) {
            controller.saveGame(false);
        }
    }

    private void buildStage() {
        // Widths 480, 720 and 768 each get their own sizes. Any other width, 1080 included, falls
        // through to the 1080/1920 set.
        switch (GameSettings.screenWidth) {
            case 480:
                stage = new Stage(new ExtendViewport(480f, 640f, 480f, 854f));
                break;
            case 720:
                stage = new Stage(new ExtendViewport(720f, 960f, 720f, 1280f));
                break;
            case 768:
                stage = new Stage(new FitViewport(768f, 1024f));
                break;
            default:
                stage = new Stage(new ExtendViewport(1080f, 1440f, 1080f, 1920f));
                break;
        }

        stage.getCamera().position.set(stage.getWidth() / 2f, stage.getHeight() / 2f, 0);
        stage.getCamera().update();

        // Every dialog gets FULL and the same stage. They are built after controller exists
        // because several of them take it.
        settingsDialog = new SettingsDialog(FULL, game.skin, game, stage);
        final TeamStatsDialog teamStats = new TeamStatsDialog(FULL, game.skin,
                controller.getTeams(), game, stage);
        quitDialog = new QuitDialog(FULL, game.skin, controller, game, stage);
        achievementDialog = new AchievementDialog(FULL, game.skin, game, stage);
        Actor helpDialog = new HelpDialog(FULL, game.skin, controller, game, stage);
        messageDialog = new InputDialog(FULL, game.skin, game, stage);

        ImageButton.ImageButtonStyle quitStyle = new ImageButton.ImageButtonStyle();
        quitStyle.up = new TextureRegionDrawable(GameAssets.btnQuit.get(0));
        quitStyle.down = new TextureRegionDrawable(GameAssets.btnQuit.get(1));

        Actor quitButton = new ActionButton(quitStyle) {
            @Override
            public void onTap() {
                game.getPlatform().setBannerVisible(true);
                quitDialog.setVisible(true);
            }
        };

        ImageButton.ImageButtonStyle achievementStyle = new ImageButton.ImageButtonStyle();
        achievementStyle.up = new TextureRegionDrawable(GameAssets.btnAchievement.get(0));
        achievementStyle.down = new TextureRegionDrawable(GameAssets.btnAchievement.get(1));

        Actor achievementButton = new ActionButton(achievementStyle) {
            @Override
            public void onTap() {
                game.getPlatform().setBannerVisible(true);
                achievementDialog.refreshStats();
            }
        };

        ImageButton.ImageButtonStyle settingsStyle = new ImageButton.ImageButtonStyle();
        settingsStyle.up = new TextureRegionDrawable(GameAssets.btnSetting.get(0));
        settingsStyle.down = new TextureRegionDrawable(GameAssets.btnSetting.get(1));

        Actor settingsButton = new ActionButton(settingsStyle) {
            @Override
            public void onTap() {
                game.getPlatform().setBannerVisible(true);
                settingsDialog.setVisible(true);
            }
        };

        Table table = new Table();

        //Turn order region
        for (int player : controller.getTurnOrder()) {
            table.add(new TurnInfoDialog(
                    controller.getPlayerByKey("" + player), teamStats, controller, game))
                    .width(ScreenScaler.scaleForDevice(100));
        }

        quitButton.setPosition(ScreenScaler.scaleForDevice(8), ScreenScaler.scaleForDevice(8));
        achievementButton.setPosition(ScreenScaler.scaleForDevice(67), ScreenScaler.scaleForDevice(7));
        settingsButton.setPosition(ScreenScaler.scaleForDevice(127), ScreenScaler.scaleForDevice(8));

        table.setBounds(0, ScreenScaler.scaleForDevice(604),
                GameSettings.screenWidth, ScreenScaler.scaleForDevice(80));

        stage.addActor(table);

        stage.addActor(quitButton);
        stage.addActor(achievementButton);
        stage.addActor(settingsButton);

        stage.addActor(teamStats);
        stage.addActor(settingsDialog);
        stage.addActor(quitDialog);
        stage.addActor(achievementDialog);
        stage.addActor(helpDialog);
        stage.addActor(messageDialog);

        // The help dialog opens on entry only when help is enabled and ads are disabled, and it
        // also turns the banner on.
        if (GameSettings.helpEnabled && !GameSettings.resumeSavedGame) {
            helpDialog.setVisible(true);
            game.getPlatform().setBannerVisible(true);
        }
    }

    @Override
    public void render(float delta) {
        // The controller updates first. When it reports exit, the frame is neither cleared nor
        // drawn.
        controller.update(delta);

        if (controller.isExitGame()) {
            return;
        }

        Gdx.gl.glClearColor(0, 0, 0, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // renderer renders before the stage calls. Keep that order so the stage's widgets
        // are not drawn over by the board.
        renderer.render(delta);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        renderer.resize(width, height);
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // The order here matters. The renderer needs the controller, buildStage needs controller,
        // and setNotifier needs messageDialog, which only exists once buildStage has run.
        controller = new GameController(game);
        renderer = new GameRenderer(controller);

        controller.setCamera(renderer.getCamera());
        controller.setViewport(renderer.getViewport());

        buildStage();
        controller.setNotifier(messageDialog);

        // Keys go to this screen's keyDown(int) as well as to the stage. The back key is caught so
        // that keycode 4 reaches keyDown(int).
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back or B opens quitDialog, and menu or M opens settingsDialog. Every path returns false.
        switch (keycode) {
            case Input.Keys.BACK:
            case Input.Keys.B:
                game.getPlatform().setBannerVisible(true);
                quitDialog.setVisible(true);
                return false;
            case Input.Keys.MENU:
            case Input.Keys.M:
                game.getPlatform().setBannerVisible(true);
                settingsDialog.setVisible(true);
                return false;
        }
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // show() builds a new stage, so the one built for this showing is released here.
        stage.dispose();
    }
}
