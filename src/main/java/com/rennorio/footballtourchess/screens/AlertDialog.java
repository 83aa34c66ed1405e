/*
 * Shows a modal alert with a red-tinted title bar, a wrapped message and an OK button that closes
 * it. buildHeader draws the backdrop and buildContent builds the title, message and button rows.
 * showMessage sets the text and then shows the dialog.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class AlertDialog extends BaseScreen {

	private Label messageLabel;

	public AlertDialog(byte layoutMode, Skin skin, Stage stage) {
		super(layoutMode, skin, stage);
	}

	@Override
	protected void buildHeader() {
		// The RGB values are divided by 255f into Color's 0–1 range. The 50-unit bar above a
		// 170-unit body panel gives a 220-unit backdrop.
		Image titleBar = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(247 / 255f, 39 / 255f, 5 / 255f, 0.9f)));
		Image bodyPanel = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(210 / 255f, 210 / 255f, 210 / 255f, 0.9f)));
		Cell titleBarCell = header.add(titleBar);
		titleBarCell.width(ScreenScaler.scaleForDevice(360));
		titleBarCell.height(ScreenScaler.scaleForDevice(50));
		header.row();
		Cell bodyPanelCell = header.add(bodyPanel);
		bodyPanelCell.width(ScreenScaler.scaleForDevice(360));
		bodyPanelCell.height(ScreenScaler.scaleForDevice(170));
	}

	@Override
	protected void buildContent() {
		Label.LabelStyle headerStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);
		Label.LabelStyle textStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.BLACK);

		Actor okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), skin, "btnMediumStyle");
		okButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				onClose();
			}
		});

		// The label is created empty and gets its text only in showMessage. Wrapping lets a long
		// message break across lines inside the fixed-width cell instead of overflowing it.
		messageLabel = new Label("", textStyle);
		messageLabel.setWrap(true);

		content.row().height(ScreenScaler.scaleForDevice(50));
		content.add(new Label(GameAssets.i18nBundle.get("alert.dialog.title"), headerStyle)).align(Align.left);

		//Display message
		Cell messageRowCell = content.row();
		// The Cell returned by row() holds the defaults for the new row, so the 340×92 size
		// applies to the message cell added next. That width is what the wrapped text breaks
		// against.
		messageRowCell.width(ScreenScaler.scaleForDevice(340));
		messageRowCell.height(ScreenScaler.scaleForDevice(92));
		content.add(messageLabel).align(Align.left);

		//Button row
		content.row();

		// The button takes its size from the skin's medium-button integers and has 13 units of
		// padding above and below.
		Cell okButtonCell = content.add(okButton);
		okButtonCell.colspan(2);
		okButtonCell.width(skin.get("btnMediumWidth", Integer.class));
		okButtonCell.height(skin.get("btnMediumHeight", Integer.class));
		okButtonCell.pad(ScreenScaler.scaleForDevice(13), 0f, ScreenScaler.scaleForDevice(13), 0f);
	}

	/**
	 * The text is set before setVisible, so the dialog never appears showing the previous message.
	 */
	public void showMessage(String message) {
		messageLabel.setText(message);
		setVisible(true);
	}

}
