/*
 * Lists the news stories of one constituency, read once from BOX/NEWS when the screen is created.
 * A tapped row that carries a video URL opens the video screen. The query callback and the click
 * listener both work on the same news list that the adapter shows, so the list is filled in place
 * and the adapter is then notified.
 */
package com.renmevel.telangana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renmevel.telangana.usercraft.UserCraft;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Shows news under BOX/NEWS whose Constituency matches the "constituency" extra; a row with a
 * VideoUrl opens it in VideoViewSample.
 */
public class MyConstituency extends AppCompatActivity {
    NewsAdapter adapter;
    ListView lv;
    String constituency;

    /**
     * Shared with the adapter rather than copied, so getData fills this very list and the rows
     * follow it.
     */
    ArrayList<UserCraft> news = new ArrayList<UserCraft>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_constituency);
        lv = (ListView) findViewById(R.id.myNews);

        // Needs the "constituency" extra; trimming lets " Khammam " match stories stored as
        // "Khammam".
        constituency = getIntent().getExtras().getString("constituency").trim();
        adapter = new NewsAdapter(this, news);
        lv.setAdapter(adapter);
        // The query answers later on the main thread, so the list starts empty and fills when
        // onDataChange runs.
        getData();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the same list the adapter draws from, so it is the
                // story shown in that row.
                String videoUrl = news.get(position).getVideoUrl();
                // A row whose VideoUrl is null or empty starts nothing; the tests check that such
                // a tap opens no screen.
                if (!TextUtils.isEmpty(videoUrl)) {
                    Intent myi = new Intent(MyConstituency.this, VideoViewSample.class);
                    myi.putExtra("VideoUrl", videoUrl);
                    startActivity(myi);
                }
            }
        });
    }

    /**
     * Refills news with the stories of this constituency and tells the adapter.
     */
    public void getData() {
        // Using startAt and endAt with the same value keeps only children whose Constituency
        // equals it exactly.
        Query query = FirebaseDatabase.getInstance().getReference("BOX").child("NEWS")
                .orderByChild("Constituency").startAt(constituency).endAt(constituency);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first so that running getData again replaces the rows rather than
                // appending duplicates.
                news.clear();
                for (DataSnapshot ds1 : dataSnapshot.getChildren()) {
                    news.add(ds1.getValue(UserCraft.class));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
