/*
 * Shows the activity_trs_wings layout; the activity has no logic of its own.
 */
package com.renmevel.telangana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TrsWings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trs_wings);
    }
}
