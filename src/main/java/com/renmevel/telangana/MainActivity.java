/*
 * Shows a fixed list of four section names and, when a row is tapped, starts the screen stored at
 * the same index of a second array. The two arrays are read only by row position, so they must
 * stay the same length and in the same order.
 */
package com.renmevel.telangana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the sections and opens the one tapped.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Row labels, kept index for index with screens below: a new section needs its screen added at
     * the same position.
     */
    String sections[] = {"Representatives", "Party wings", "Constituency news", "TRS wings"};
    Class<?> screens[] = {VipType.class, TRS.class, SConstituency.class, TrsWings.class};
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lv = (ListView) findViewById(R.id.sections);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sections));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into screens, so tapping the third row opens
                // SConstituency.
                startActivity(new Intent(MainActivity.this, screens[position]));
            }
        });
    }
}
