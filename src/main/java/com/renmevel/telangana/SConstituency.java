/*
 * Offers a type-ahead search over a fixed list of constituency names and opens MyConstituency for
 * the chosen one. Picking a suggestion starts MyConstituency at once, with the name in the
 * "constituency" extra. It also records the name in the constituency field, which retriveData
 * reuses to open the same screen again with that name trimmed.
 */
package com.renmevel.telangana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

public class SConstituency extends AppCompatActivity {
    /**
     * Suggestions appear in the order of this array, and the first entry is offered and passed on
     * like any constituency name. Names are matched as typed text, so the spelling here is what
     * MyConstituency receives.
     */
    String[] constituencies = {"STATE_NEWS", "Bhadrachalam", "Pinapaka", "Ashwaraopet", "Yellendu", "Kothagudem", "Khammam", "Paleru", "Wyra",
            "Madhira", "Sathupalli", "Mahabubabad", "Dornakal", "Parkala", "Narsampet", "Wardhannapet", "Warangal_West",
            "Waragal_East", "Bhupalapalli", "Mulugu", "Jangaon", "Station_Ghanpu", "Palakurthi", "Nalgonda", "Miryalaguda",
            "Nagarjuna_Sagar", "Devarakonda", "Munugodu", "Nakrekal", "Suryapet", "Tungaturthi", "Huzur_Nagar", "Kodad",
            "Aleru", "Bhuvanagiri", "Nizamabad_Urban", "Nizamabad_Rural", "Armoor", "Balkonda", "Bodhan", "Banswada",
            "Kamareddy", "Jukkal", "Yellareddy", "Adilabad", "Boath Khanapur", "Asifabad", "Sirpur_Kagaz_Nagar", "Nirmal",
            "Mudhole", "Mancheryal", "Bellampally", "Chennur", "Karimnagar", "Huzurabad", "Manakondur", "Choppadhandi",
            "Siricilla", "Vemulawada", "Jagityal", "Korutla", "Dharmapuri", "Peddapally", "Manthani", "Ramagundam", "Siddipet",
            "Dubbaka", "Gajwel", "Husnabad", "Medak", "Narsapur", "Sangareddy", "Narayankhed", "Andhole", "Patancheruvu",
            "Zaheerabad", "Mahaboobngar", "Jadcherla", "Devarakadra", "Narayanpet", "Makthal", "Nagarkurnool", "Kollapur",
            "Achampet", "Kalwakurthy", "Wanaparthy", "Gadwal", "Alampur", "Vikarabad", "Parigi", "Thandur", "Shadnagar",
            "Rajendra_Nagar", "Maheshwaram", "Ibrahimpatnam", "Serilingam_Pally", "L_B_Nagar", "Chevella", "Quthbullapur",
            "Kukatpally", "Uppal", "medchal", "malkajgiri", "Secunderabad", "Sanath_Nagar", "Cantonment", "Jubilee_Hills",
            "Yakathpura", "Chandrayana_Gutta", "Karwan", "Bahdurpura", "Nampally", "Malakpet", "khairathabad", "Amberpet", "Charminar",
            "Goshamahal", "Musheerabad"};

    AutoCompleteTextView searchBox;
    ArrayAdapter<String> constituencyAdapter;
    /**
     * Null until a suggestion is picked; retriveData checks this before use.
     */
    String constituency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sconstituency);
        searchBox = (AutoCompleteTextView) findViewById(R.id.sConstiturncy);

        // ArrayAdapter's built-in filter ignores case and matches the start of the whole name or
        // of any word split by spaces. For example, typing "kh" offers Khammam, khairathabad and
        // Boath Khanapur, while "we" does not offer Warangal_West because underscores do not split
        // words.
        constituencyAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, android.R.id.text1, constituencies);
        // One typed character is enough to show suggestions.
        searchBox.setThreshold(1);
        searchBox.setAdapter(constituencyAdapter);

        searchBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position refers to the filtered suggestion list. ArrayAdapter.getItem reads
                // the filtered items, so this returns the entry the user tapped, not
                // constituencies[i].
                constituency = constituencyAdapter.getItem(i);
                Intent myi = new Intent(SConstituency.this, MyConstituency.class);
                myi.putExtra("constituency", constituency);
                startActivity(myi);
                // Clears any highlighted row in the suggestion dropdown after the next screen has
                // been started.
                searchBox.clearListSelection();
            }
        });
    }




    /**
     * Opens the news of the last picked suggestion; does nothing until one has been picked.
     */
    public void retriveData(View view) {
        if (constituency == null) {
            return;
        }
        Intent myi = new Intent(SConstituency.this, MyConstituency.class);
        myi.putExtra("constituency", constituency.trim());
        startActivity(myi);
    }
}
