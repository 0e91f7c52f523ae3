/*
 * Shows the party's wings as a tappable list and opens TRSList for the one tapped, passing its
 * name in the "TRS" extra. TRSList trims that value and lists the contacts whose Roll equals it,
 * so each entry here must match a stored Roll exactly.
 */
package com.renmevel.telangana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class TRS extends AppCompatActivity {

    ListView lv;
    String wings[] = {"TRS", "TRSV", "TRS_YOUTH","CHAIRMANS"};
    ArrayAdapter<String> wingAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trs);

        lv=(ListView)findViewById(R.id.trsType);

        wingAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, wings);
        lv.setAdapter(wingAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is unfiltered, so position maps straight to wings[position].
                String wing = wingAdapter.getItem(position);
                Intent myi = new Intent(TRS.this, TRSList.class);
                myi.putExtra("TRS", wing);
                startActivity(myi);
            }
        });
    }


}
