package com.renmevel.telangana;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.renmevel.telangana.usercraft.VipCraft;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows contacts under BOX/CONTACTS whose Roll matches the "TRS" extra.
 */
public class TRSList extends AppCompatActivity {
    VIPAdapter adapter;
    FirebaseDatabase database;
    DatabaseReference db, myRef;
    ListView lv;
    String roll;

    ArrayList<VipCraft> contacts = new ArrayList<VipCraft>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trslist);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        lv = (ListView) findViewById(R.id.myTrs);

        Bundle extras = getIntent().getExtras();
        // Requires the "TRS" extra. getExtras() is null without any extras, and this line then
        // throws.
        roll = extras.getString("TRS").trim();

        db = FirebaseDatabase.getInstance().getReference();
        getData();

        // The adapter holds the same list object that getData returns and the query callback
        // later refills and notifies.
        adapter = new VIPAdapter(this, getData());

        Handler handler = new Handler();
        // The adapter is attached after 100 ms; the callback notifies it whenever the rows come.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lv.setAdapter(adapter);
            }
        }, 100);

        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the adapter again makes the ListView re-read the shared list.
                lv.setAdapter(adapter);
                Snackbar.make(view, "Fetching data", Snackbar.LENGTH_SHORT)
                        .setAction("wait....", null).show();
            }
        });
    }


    /**
     * Returns contacts at once while it is still unfilled. The single-value listener fills it later
     * on the main thread and notifies the adapter.
     */
    public ArrayList<VipCraft> getData() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("BOX");
        Query query = myRef.child("CONTACTS").orderByChild("Roll").startAt(roll).endAt(roll+"\uf8ff");
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                contacts.clear();
                for (DataSnapshot ds1 : dataSnapshot.getChildren()) {
                    VipCraft ss = ds1.getValue(VipCraft.class);

                    // Only an exact Roll match is kept.
                    if (ss.getRoll().equals(roll)) {
                        Collections.reverse(contacts);
                        contacts.add(ss);
                    }

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        });

        return contacts;
    }
}
