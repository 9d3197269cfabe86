/*
 * Binds the back arrow and fifteen tiles to three listener classes. Each listener turns its own
 * index into a character number, so the tile order here does not follow the indices. The binding
 * cycles NavListener, TabListener and Click in runs of three, with Click's index one higher than
 * the other two: (2,2,3), (3,3,4), (4,4,5), (0,0,1), (1,1,2).
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;

import app.clicks.CharactersClick;
import app.clicks.CharactersNavListener;
import app.clicks.CharactersTabListener;
import base.BaseActivity;

/**
 * List of the fifteen characters. Tile k opens character k on CharactersDescActivity, through the
 * listener and index that store k in selectedIndex.
 */
public class CharactersActivity extends BaseActivity {

    /**
     * Static, so the value outlives this screen and is shared with any other code that reads it;
     * it is 0 until a tile is clicked.
     */
    public static int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_characters);

        // CharactersClick index 0 is the back arrow; the same class with indices 1 to 5 serves
        // tiles 12, 15, 3, 6 and 9.
        findViewById(R.id.ivBack).setOnClickListener(new CharactersClick(this, 0));
        findViewById(R.id.character1).setOnClickListener(new CharactersNavListener(this, 2));
        findViewById(R.id.character2).setOnClickListener(new CharactersTabListener(this, 2));
        findViewById(R.id.character3).setOnClickListener(new CharactersClick(this, 3));
        findViewById(R.id.character4).setOnClickListener(new CharactersNavListener(this, 3));
        findViewById(R.id.character5).setOnClickListener(new CharactersTabListener(this, 3));
        findViewById(R.id.character6).setOnClickListener(new CharactersClick(this, 4));
        findViewById(R.id.character7).setOnClickListener(new CharactersNavListener(this, 4));
        findViewById(R.id.character8).setOnClickListener(new CharactersTabListener(this, 4));
        findViewById(R.id.character9).setOnClickListener(new CharactersClick(this, 5));
        findViewById(R.id.character10).setOnClickListener(new CharactersNavListener(this, 0));
        findViewById(R.id.character11).setOnClickListener(new CharactersTabListener(this, 0));
        findViewById(R.id.character12).setOnClickListener(new CharactersClick(this, 1));
        findViewById(R.id.character13).setOnClickListener(new CharactersNavListener(this, 1));
        findViewById(R.id.character14).setOnClickListener(new CharactersTabListener(this, 1));
        findViewById(R.id.character15).setOnClickListener(new CharactersClick(this, 2));
    }
}
