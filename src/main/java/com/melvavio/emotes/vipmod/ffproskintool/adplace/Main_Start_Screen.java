/*
 * onBackPressed replaces the default back handling without calling super, so back leaves this
 * screen only through the finish call there. The start lambda opens the next screen without
 * finishing this one, so leaving Country_Screen lands here again.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import android.content.Intent;
import android.os.Bundle;

import com.melvavio.emotes.vipmod.ffproskintool.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First screen of the start flow. Start opens Country_Screen and keeps this screen below it. Back
 * opens Exit_Screen and closes this screen, since Exit_Screen's "no" and back start a new one.
 */
public class Main_Start_Screen extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(Main_Start_Screen.this, Exit_Screen.class));
        // Runs after startActivity, so Exit_Screen has already been requested when this screen
        // closes.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start_screen);

        findViewById(R.id.start).setOnClickListener(v ->
                startActivity(new Intent(Main_Start_Screen.this, Country_Screen.class)));
    }
}
