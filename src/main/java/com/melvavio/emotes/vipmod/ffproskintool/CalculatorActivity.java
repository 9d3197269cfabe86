/*
 * onCreate fills the title and the operation from the intent and wires the calculate button to
 * ClickDispatcher mode 5. calculate reads both fields on each call, so edits made between clicks
 * are picked up.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

import app.click.ClickDispatcher;
import app.clicks.ViewActionClick;
import base.BaseActivity;

/**
 * A calculator of two numbers under the title it was opened with. The "key111" extra picks the
 * operation: 1 (basic) adds, 2 (normal) multiplies, 3 (advance) divides.
 */
public class CalculatorActivity extends BaseActivity {

    public int operation;
    public EditText number1, number2;
    public TextView result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // A missing extra falls back to 1, so the screen adds.
        operation = getIntent().getIntExtra("key111", 1);
        number1 = findViewById(R.id.number1);
        number2 = findViewById(R.id.number2);
        result = findViewById(R.id.result);

        findViewById(R.id.calculate).setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.ivBack).setOnClickListener(new ViewActionClick(this, 1));
    }

    /** Shows the result of the two numbers entered, or asks for both when one is empty. */
    public void calculate() {
        String a = number1.getText().toString();
        String b = number2.getText().toString();
        if (a.isEmpty() || b.isEmpty()) {
            result.setText("Enter both numbers");
            return;
        }
        double x = Double.parseDouble(a);
        double y = Double.parseDouble(b);
        // Every operation other than 1 and 2 divides. Dividing by 0 in double gives Infinity or
        // NaN and does not throw.
        double value = operation == 1 ? x + y : operation == 2 ? x * y : x / y;
        // The pattern keeps at most two decimals and drops trailing zeros: 10 / 3 shows 3.33 and 2
        // + 3 shows 5.
        result.setText("Result: " + new DecimalFormat("0.##").format(value));
    }
}
