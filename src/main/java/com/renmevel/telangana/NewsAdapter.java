/*
 * A list adapter that inflates news_row and fills its photo and three text fields from the
 * UserCraft at each position. It reads the caller's list on every call, so items added to that
 * list appear after notifyDataSetChanged.
 */
package com.renmevel.telangana;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevel.telangana.usercraft.UserCraft;
import com.bumptech.glide.Glide;

import java.net.URL;
import java.util.ArrayList;

/**
 * Binds UserCraft rows: photo, title, date and description.
 */
public class NewsAdapter extends BaseAdapter {
    Context c;
    /**
     * The caller's list itself, not a copy, so getCount and getView always reflect its current
     * contents.
     */
    ArrayList<UserCraft> news;

    public NewsAdapter(Context c, ArrayList<UserCraft> news) {
        this.c = c;
        this.news = news;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; every field is set again below, so no text or
        // photo is left over from an earlier row.
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = LayoutInflater.from(c).inflate(R.layout.news_row, parent, false);
        }
        UserCraft s = (UserCraft) getItem(position);

        // A null or malformed Url loads no photo.
        URL url = null;
        try {
            url = new URL(s.getUrl());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Glide.with(c).load(url).into((ImageView) convertView.findViewById(R.id.news_image));
        ((TextView) convertView.findViewById(R.id.news_title)).setText(s.getTitle());
        ((TextView) convertView.findViewById(R.id.news_date)).setText(s.getDDate());
        ((TextView) convertView.findViewById(R.id.news_description)).setText(s.getDescription());
        return convertView;
    }
}
