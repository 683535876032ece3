/*
 * Shows the home screen and sends each of its four tiles to a content screen. Namaz, Kalmas and
 * Surah all start SecondActivity through the one shared intent field, which differs only in its
 * "category" value. Duas starts DuasMainActivity with a fresh intent and no extra. The views can
 * only be looked up after setContentView has inflated activity_main, and any click listener may
 * fire in any order afterwards.
 */
package com.dralaria.android.islamicprayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

public class MainActivity extends AppCompatActivity {
    LinearLayout llnamaz, llduas, llkalmas, llsurah;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One intent to SecondActivity is shared by the Namaz, Kalmas and Surah tiles; each click
        // sets its own "category" value.
        intent = new Intent(MainActivity.this, SecondActivity.class);

        // These lookups must come after setContentView; before it they find nothing, and
        // setOnClickListener would then throw a NullPointerException.
        llnamaz = findViewById(R.id.llnamaz);
        llduas = findViewById(R.id.llduas);
        llkalmas = findViewById(R.id.llkalmas);
        llsurah = findViewById(R.id.llsurah);

        llnamaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putExtra replaces the earlier "category", so clicking Namaz after Kalmas sends
                // "namaz" and never both.
                intent.putExtra("category", "namaz");
                startActivity(intent);
            }
        });

        llduas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivityTest expects this intent to carry no "category", so getStringExtra
                // on it returns null.
                startActivity(new Intent(MainActivity.this, DuasMainActivity.class));
            }
        });

        llkalmas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "kalmas");
                startActivity(intent);
            }
        });

        llsurah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "surah");
                startActivity(intent);
            }
        });
    }
}
