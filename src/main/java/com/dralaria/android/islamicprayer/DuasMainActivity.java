/*
 * Shows a grid of dua category tiles; tapping one starts SecondActivity with a "category" string
 * extra naming that tile. The options menu opens an about dialog with an animated image, an app
 * description dialog, the store pages and a share chooser. All nine tile listeners reuse the one
 * Intent built in onCreate, so it must exist before any tap. The store actions try a market: URI
 * first and fall back to a web URL when no activity can handle it.
 */
package com.dralaria.android.islamicprayer;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DuasMainActivity extends AppCompatActivity {
    LinearLayout llhome, lleatanddrink, llrain, llafterprayer, llmorningevening, llhealth, lltravelling, llduaekunoot, lldressing;
    /**
     * Shared by every tile listener; putExtra replaces the earlier "category" value, so each
     * launch carries only the category just tapped.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas_main);

        // Created before the listeners are attached, since every click handler below reads this
        // field rather than building its own Intent.
        intent = new Intent(DuasMainActivity.this, SecondActivity.class);

        lleatanddrink = findViewById(R.id.lleatanddrink);
        // This view is looked up by the id llafternamaz, but its tile sends the category
        // "afterprayerdua".
        llafterprayer = findViewById(R.id.llafternamaz);
        llmorningevening = findViewById(R.id.llmorningevening);
        llhealth = findViewById(R.id.llhealth);
        lltravelling = findViewById(R.id.lltravelling);
        llrain = findViewById(R.id.llrain);
        llhome = findViewById(R.id.llhome);
        llduaekunoot = findViewById(R.id.duaekunoot);
        lldressing = findViewById(R.id.lldressing);

        lleatanddrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category string is the only extra this Intent carries, so it alone tells
                // SecondActivity which tile was tapped; this tile sends "eatanddrink".
                intent.putExtra("category", "eatanddrink");
                startActivity(intent);
            }
        });

        llafterprayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "afterprayerdua");
                startActivity(intent);
            }
        });

        llmorningevening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "morningeveningdua");
                startActivity(intent);
            }
        });

        llhealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "health");
                startActivity(intent);
            }
        });

        lltravelling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "travelling");
                startActivity(intent);
            }
        });

        llrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "rain");
                startActivity(intent);
            }
        });

        llhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "home");
                startActivity(intent);
            }
        });

        llduaekunoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "duaekunoot");
                startActivity(intent);
            }
        });

        lldressing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("category", "dressing");
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known menu id runs its action and falls through to return true, which consumes the
        // event; any other id is passed to the superclass and its result is returned instead.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.aboutus) {
            AboutUs();
        } else if (id == R.id.aboutapp) {
            AboutAPP();
        } else if (id == R.id.moreapp) {
            MoreApp();
        } else if (id == R.id.shareit) {
            ShareApp();
        } else if (id == R.id.rateit) {
            RateApp();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void AboutUs() {

        // Inflated with a null parent because the dialog attaches the view itself through setView.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.custom_dialog, null);
        AlertDialog customDialog = new AlertDialog.Builder(DuasMainActivity.this).create();
        customDialog.setView(dialogView);
        customDialog.setTitle("About Us");
        final ImageView ivImage = dialogView.findViewById(R.id.ivImage);
        ivImage.setImageResource(R.drawable.mosque);
        // Flips the image once around its horizontal axis: rotationX goes to 360 degrees over 2000
        // ms, starting 1000 ms after this call. The listener then turns it back from 360 to 0 over
        // another 2000 ms, after a further 3000 ms pause, so the whole sequence takes about 8
        // seconds.
        ivImage
                .animate()
                .rotationX(360.0f)
                .setDuration(2000)
                .setStartDelay(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Rotate back after a pause
                        ivImage
                                .animate()
                                .rotationX(0.0f)
                                .setDuration(2000)
                                .setStartDelay(3000)
                                // The animator is shared: without this, the rotate-back would
                                // call this listener again and repeat forever.
                                .setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        TextView tvmsg = dialogView.findViewById(R.id.tvMsg);
        // The dialog's body text is fixed here in code rather than read from a string resource.
        tvmsg.setText("Sample Soft Studio, with its head office in Example City, " +
                "is an innovative and quickly expanding software company focusing on Web and Mobile Application solutions. " +
                "As a specialist in Web related services and pioneer in the field of Web Development, the company, founded " +
                "in Example City in 2013, developed the first E-Commerce CMS Platform more than 2 years ago and celebrated its 3rd birthday in 2016.");
        customDialog.show();
        // Applied after show; from then on, a tap outside the dialog closes it.
        customDialog.setCanceledOnTouchOutside(true);
    }

    public void AboutAPP() {
        AlertDialog alertDialog1 = new AlertDialog.Builder(DuasMainActivity.this).create();
        alertDialog1.setTitle("About App");
        alertDialog1.setIcon(R.drawable.mosque);
        alertDialog1.setMessage("Islamic Prayer is very easy to use and user friendly. Its  Arabic Language with English translation You can use it for prayer and other daily work duas");
        // The neutral OK button only dismisses the dialog and triggers no other action.
        alertDialog1.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog1.show();
    }

    public void MoreApp() {
        try {
            // The market: scheme opens the developer page in a store app. When no installed app
            // handles it, startActivity throws ActivityNotFoundException, which the catch below
            // handles.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Soft+Studio")));
        } catch (ActivityNotFoundException anfe) {
            // No Play Store app; fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Soft+Studio")));
        }
    }
    public void ShareApp() {
        // The link is built from this app's own package name at run time, so it points at
        // whichever package is installed.
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Add data to the intent, the receiving app will decide what to do with it.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes Android show the app picker on every share instead of using a
        // remembered default; its title comes from the share_using string resource.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_using)));
    }

    public void RateApp() {
        try {
            // Uses the same two-step launch as MoreApp, but it targets this app's own listing
            // through its package name instead of the developer page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // No Play Store app; fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
