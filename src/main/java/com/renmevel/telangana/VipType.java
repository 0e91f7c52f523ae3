/*
 * Shows four VIP categories as a list and opens VIPList for the one tapped, passing its name in
 * the "VIP" extra. VIPList trims that value and keeps the contacts whose Roll equals it exactly,
 * so each entry must match a stored Roll.
 */
package com.renmevel.telangana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class VipType extends AppCompatActivity {
    String vipTypes[] = {"MLA", "MP", "MLC","MINISTERS"};
    ArrayAdapter<String> vipAdapter;
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_type);

        lv = (ListView) findViewById(R.id.vipList);

        vipAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, vipTypes);
        lv.setAdapter(vipAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The unfiltered adapter makes position equal to the index into vipTypes.
                String vip = vipAdapter.getItem(position);
                Intent myi = new Intent(VipType.this, VIPList.class);
                myi.putExtra("VIP", vip);
                startActivity(myi);
            }
        });
    }

}
