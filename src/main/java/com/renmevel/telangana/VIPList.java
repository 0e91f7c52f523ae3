/*
 * Lists the contacts whose Roll equals the VIP type chosen in VipType. onCreate reads that type,
 * starts a one-time Firebase query under BOX/CONTACTS, and gives a VIPAdapter the list that the
 * query's callback later fills. The contacts list and the adapter field are shared between
 * onCreate and that callback.
 */
package com.renmevel.telangana;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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

public class VIPList extends AppCompatActivity {
    VIPAdapter adapter;
    FirebaseDatabase database;
    DatabaseReference db, myRef;
    ListView lv;
    String roll;

    ArrayList<VipCraft> contacts = new ArrayList<VipCraft>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viplist);
        lv = (ListView) findViewById(R.id.myVips);

        Bundle extras = getIntent().getExtras();
        // The starting Intent must carry a "VIP" string; without extras or without that key, trim
        // throws and the activity fails to start.
        roll = extras.getString("VIP").trim();

        db = FirebaseDatabase.getInstance().getReference();
        getData();

        // The adapter shares contacts, which the asynchronous callback refills and notifies.
        adapter = new VIPAdapter(this, getData());

        Handler handler = new Handler();
        // The adapter is attached after 100 ms; the callback notifies it whenever the rows come.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lv.setAdapter(adapter);
            }
        }, 100);
    }


    /**
     * Returns contacts immediately. onDataChange clears and refills that same list later and
     * notifies the adapter.
     */
    public ArrayList<VipCraft> getData() {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("BOX");
        // The range from roll to roll plus a high suffix character can also return Roll values
        // that begin with roll, which is why the loop compares exactly.
        Query query = myRef.child("CONTACTS").orderByChild("Roll").startAt(roll).endAt(roll+"\uf8ff");
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                contacts.clear();
                for (DataSnapshot ds1 : dataSnapshot.getChildren()) {
                    VipCraft ss = ds1.getValue(VipCraft.class);

                    // Keeps exact Roll matches only.
                    if (ss.getRoll().equals(roll)) {
                        // Reversing before each add interleaves the order. Matches a, b and c,
                        // found in that order, end as [b, a, c]; a fourth match d gives [c, a, b,
                        // d].
                        Collections.reverse(contacts);
                        contacts.add(ss);
                    }

                }
                // Makes the ListView read contacts again if it was attached by the delayed
                // runnable before the data came.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        });

        return contacts;
    }
}
