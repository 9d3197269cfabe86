/*
 * Shows the start screen and hands the start button's clicks to a ClickDispatcher built with code
 * 10 and this activity.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;

import app.click.ClickDispatcher;

import base.BaseActivity;

public class MainActivity extends BaseActivity {

	public static final int DEFAULT_MODE = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		findViewById(R.id.start).setOnClickListener(new ClickDispatcher(10, this));
	}
}
