/*
 * Binds four views to three listener classes, so the listeners decide by their index or mode which
 * calculator each tile opens. ivBack and advance share CalcOptClick and are told apart only by
 * index 0 and 1. normal goes through ClickDispatcher mode 4.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;

import app.click.ClickDispatcher;
import app.clicks.CalcOptClick;
import app.clicks.ViewActionClick;
import base.BaseActivity;

/**
 * Choice of the three diamond calculators (basic, normal, advance); each opens CalculatorActivity
 * with its own title.
 */
public class CalcOptActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_opt);

        findViewById(R.id.ivBack).setOnClickListener(new CalcOptClick(this, 0));
        findViewById(R.id.basic).setOnClickListener(new ViewActionClick(this, 0));
        findViewById(R.id.normal).setOnClickListener(new ClickDispatcher(4, this));
        findViewById(R.id.advance).setOnClickListener(new CalcOptClick(this, 1));
    }
}
