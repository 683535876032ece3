/*
 * Shows one category of prayer texts as swipeable pages chosen by the "category" string in the
 * launching Intent, with a banner ad and an interstitial that appears as soon as it loads.
 * onCreate maps the category to one loader method, and each loader reads a bundled JSON asset,
 * turns every entry into an ObjectModel with title, Arabic and English text, and puts the list on
 * the ViewPager through Custom_Swipe_Viewpager_Adapter. The loaders share the modelArrayList and
 * jsonArray fields, so whichever ran last owns their contents. Namaz, kalma and surah each have
 * their own asset holding a top-level array, while every other category reads a named array inside
 * the single object in dua.json.
 */
package com.dralaria.android.islamicprayer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondActivity extends AppCompatActivity {
    Context context;
    ViewPager viewPager;
    /**
     * List being built by the loader that ran last; it is replaced with a new list at the start of
     * each parse, so the adapter and categoryList refer to the same list object.
     */
    ArrayList<ObjectModel> modelArrayList;
    /**
     * The array the last loader iterated, either the whole asset or one named member of dua.json,
     * kept after parsing only for the log line.
     */
    JSONArray jsonArray;
    /**
     * Receives the loader's return value, which is null when the asset could not be read; onCreate
     * never reads it afterwards.
     */
    ArrayList<ObjectModel> categoryList;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        context = this;
        // The listener is attached right after loadAd, and onAdLoaded shows the ad the moment it
        // is ready, so the interstitial can cover the pages while they are first shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adIRequest = new AdRequest.Builder()
                 .build();
        mInterstitialAd.loadAd(adIRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        AdView adView = findViewById(R.id.adView);
        // Banner request is built separately from the interstitial one, and it also carries a
        // request agent and a test-device id.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").addTestDevice("59A306747B254B40486448FEE069252D")
                .build();
        adView.loadAd(adRequest);
        viewPager=findViewById(R.id.images_pager);
        // Exact, case-sensitive value from the Intent; a value matching no branch leaves the pager
        // without an adapter, so the screen stays empty apart from the ads.
        final String category = getIntent().getStringExtra("category");
        // Each branch calls one loader, and the loader both builds the list and installs the pager
        // adapter; the assignment only stores the list it returns.
        if(category.equals("namaz")){
            categoryList = getNamaz();
        }else if(category.equals("duas")){
            // "duas" loads no list here
        }else if(category.equals("kalmas")){
            categoryList = getKalma();
        }else if(category.equals("surah")){
            categoryList = getSurah();
        }
        else if (category.equals("morningeveningdua")){
            categoryList = getMorningEveningDuas();
        }
        else if (category.equals("eatanddrink")){
            categoryList = getEatandDrinkDuas();
        }
        else if (category.equals("afterprayerdua")){
            categoryList = getAfterPrayerDua();
        }
        else if (category.equals("rain")){
            categoryList = getRainPrayer();
        }
        else if(category.equals("health")){
            categoryList = getHealthPrayer();
        }
        else if(category.equals("travelling")){
            categoryList = getTravellingPrayer();
        }
        else if(category.equals("home")){
            categoryList = getHomePrayer();
        }
        else if(category.equals("duaekunoot")){
            categoryList = getDuaKunoot();
        }
        else if(category.equals("dressing")){
            categoryList = getDressingDua();
        }
    }

    /**
     * isLoaded guards show(), so calling this before the ad has finished loading does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * The namaz loader gets its text from loadJSONFromAsset, which reads namaz.json, and on a read
     * failure response is null, so the JSONArray constructor throws and the catch below handles
     * it.
     */
    public ArrayList<ObjectModel> getNamaz(){
        String response = loadJSONFromAsset(this);
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                ObjectModel obm=new ObjectModel();
                // The key really is " title" with a leading space, and getString throws
                // JSONException if an entry lacks that exact key or either of the other two.
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:",""+jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        // Only namaz pages use swipe_adapter_layout; every other loader passes
        // swipe_adapter_second_layout to the adapter.
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Reads kalma.json itself rather than through loadJSONFromAsset, but parses its top-level
     * array the same way as getNamaz.
     */
    public ArrayList<ObjectModel> getKalma(){
        int size;
        String response;
        try {
            // The buffer size comes from available(), a single read fills it, and the stream is
            // closed before decoding.
            InputStream is = context.getAssets().open("kalma.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // The bytes are decoded with the charset named "Unicode", so the asset must be stored
            // in that encoding for the JSON to parse.
            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returning here skips the adapter step, so a missing or unreadable asset leaves the
            // pager as it was and gives the caller null.
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:",""+jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        // The adapter is handed the application context, not this activity.
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Same steps as getKalma, with surah.json as the source.
     */
    public ArrayList<ObjectModel> getSurah(){
        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("surah.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:",""+jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * The context parameter, not the field, is used to reach the assets, so any Context works
     * here; the asset name is fixed inside the method.
     */
    public String loadJSONFromAsset(Context context) {
        String json = null;
        try {

            // namaz.json is the only file this helper ever opens, whatever the caller needs.
            InputStream is = context.getAssets().open("namaz.json");


            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            // Null stays the result whenever opening or reading throws, and getNamaz turns that
            // into a JSONException.
            json = new String(buffer, "Unicode");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Reads all of dua.json and keeps only its "morningeveningdua" array; the six dua loaders
     * below repeat this shape and differ only in that key.
     */
    public ArrayList<ObjectModel> getMorningEveningDuas(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            // dua.json must hold one JSON object at the top level, unlike the three assets above,
            // which hold a bare array.
            JSONObject obj = new JSONObject(response);
            // A missing key throws JSONException before the loop runs, so the category then shows
            // an empty pager after the toast.
            jsonArray = obj.getJSONArray("morningeveningdua");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);

            }

            Log.i( "jsonArray:",""+jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        // The adapter is set even after a parse error, so the pager always gets a list, empty or
        // partial, once the asset was read.
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Reads dua.json again and uses the "eatanddrink" array; nothing is cached between loaders, so
     * each one reads and parses the whole file.
     */
    public ArrayList<ObjectModel> getEatandDrinkDuas(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            // Entries here need the same three keys, " title" included, as in every other loader.
            jsonArray = obj.getJSONArray("eatanddrink");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "afterprayerdua" array of dua.json; reading, decoding and the error paths match
     * getMorningEveningDuas.
     */
    public ArrayList<ObjectModel> getAfterPrayerDua(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            jsonArray = obj.getJSONArray("afterprayerdua");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "health" array of dua.json, reached from the "health" category.
     */
    public ArrayList<ObjectModel> getHealthPrayer(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            jsonArray = obj.getJSONArray("health");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "rain" array of dua.json, reached from the "rain" category.
     */
    public ArrayList<ObjectModel> getRainPrayer(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            jsonArray = obj.getJSONArray("rain");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "travelling" array of dua.json, reached from the "travelling" category.
     */
    public ArrayList<ObjectModel> getTravellingPrayer(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            jsonArray = obj.getJSONArray("travelling");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "home" array of dua.json, reached from the "home" category.
     */
    public ArrayList<ObjectModel> getHomePrayer(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            jsonArray = obj.getJSONArray("home");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "duaekunoot" array of dua.json, reached from the "duaekunoot" category.
     */
    public ArrayList<ObjectModel> getDuaKunoot(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            jsonArray = obj.getJSONArray("duaekunoot");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }

    /**
     * Uses the "dressing" array of dua.json, the last category onCreate checks.
     */
    public ArrayList<ObjectModel> getDressingDua(){

        int size;
        String response;
        try {
            InputStream is = context.getAssets().open("dua.json");
            size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "Unicode");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            modelArrayList=new ArrayList<ObjectModel>();
            JSONObject obj = new JSONObject(response);
            // On success this overwrites jsonArray, but only one loader runs per onCreate, so the
            // earlier contents were never shown on this screen.
            jsonArray = obj.getJSONArray("dressing");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);

                ObjectModel obm=new ObjectModel();
                obm.setTitle(jobj.getString(" title"));
                obm.setArabic(jobj.getString("arabic"));
                obm.setEnglish(jobj.getString("english"));
                modelArrayList.add(obm);
            }

            Log.i( "jsonArray:", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Enter a valid input..!", Toast.LENGTH_SHORT).show();
        }
        Custom_Swipe_Viewpager_Adapter swipeadapter= new Custom_Swipe_Viewpager_Adapter(getApplicationContext(), modelArrayList, R.layout.swipe_adapter_second_layout);
        viewPager.setAdapter(swipeadapter);
        return modelArrayList;
    }


}
