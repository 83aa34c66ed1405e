package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import d.a.a.v.b_2;
import d.a.a.x.a.f_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

/**
 * Reusable alert: buildContent creates one message label, and showMessage swaps its text, so one
 * dialog can show any number of messages.
 */
public class AlertDialog extends BaseScreen {

	private h messageLabel;

	public AlertDialog(byte layoutMode, m skin, d.a.a.x.a.h stage) {
		super(layoutMode, skin, stage);
	}

	@Override
	protected void addHeader() {
		// This is the same two-row header as the other dialogs, but with a 50-unit top bar and a
		// shorter 170-unit panel.
		e_2 headerContent = new e_2(new l(GameAssets.rectTint).a(new b_2(247 / 255f, 39 / 255f, 5 / 255f, 0.9f)));
		e_2 verticalBar = new e_2(new l(GameAssets.rectTint).a(new b_2(210 / 255f, 210 / 255f, 210 / 255f, 0.9f)));
		c_2 headerCell = header.c(headerContent);
		headerCell.g(ScreenScaler.scaleForDevice(360));
		headerCell.a((float) ScreenScaler.scaleForDevice(50));
		header.V();
		c_2 verticalBarCell = header.c(verticalBar);
		verticalBarCell.g(ScreenScaler.scaleForDevice(360));
		verticalBarCell.a((float) ScreenScaler.scaleForDevice(170));
	}

	@Override
	protected void buildContent() {
		h.a_2 headerStyle = new h.a_2(GameAssets.latoTitleFont, b_2.e);
		h.a_2 textStyle = new h.a_2(GameAssets.latoBodyFont, b_2.i);

		d.a.a.x.a.b_2 okButton = new r(GameAssets.gameBundle.a("btn.ok"), skin, "btnMediumStyle");
		okButton.a(new d.a.a.x.a.l.c_2() {
			@Override
			public void b(f_2 event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				onClose();
			}
		});

		messageLabel = new h("", textStyle);
		messageLabel.c(true);

		content.V().a((float) ScreenScaler.scaleForDevice(50));
		content.c(new h(GameAssets.gameBundle.a("alert.dialog.title"), headerStyle)).a(8);

		//Display message
		c_2 spaceCell = content.V();
		// The message row is fixed at 340 by 92 units before scaling.
		spaceCell.g(ScreenScaler.scaleForDevice(340));
		spaceCell.a((float) ScreenScaler.scaleForDevice(92));
		content.c(messageLabel).a(8);

		//Button row
		content.V();

		c_2 okButtonCell = content.c(okButton);
		okButtonCell.b(2);
		okButtonCell.g(skin.a("btnMediumWidth", Integer.class));
		okButtonCell.a((float) skin.a("btnMediumHeight", Integer.class));
		okButtonCell.a(ScreenScaler.scaleForDevice(13), 0f, ScreenScaler.scaleForDevice(13), 0f);
	}

	/**
	 * This requires buildContent to have run, because messageLabel is null until then.
	 */
	public void showMessage(String message) {
		messageLabel.a(message);
		b(true);
	}

}
