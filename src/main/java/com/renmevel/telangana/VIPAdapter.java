/*
 * Binds VipCraft contacts to rows that show a photo, name and phone number, and opens a detail
 * dialog on tap. The adapter keeps the caller's list itself, so when VIPList or TRSList refills
 * that list and calls notifyDataSetChanged, getCount and getItem read the new contents. Each bind
 * attaches fresh click listeners that capture that row's contact.
 */
package com.renmevel.telangana;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevel.telangana.usercraft.VipCraft;
import com.bumptech.glide.Glide;

import java.net.URL;
import java.util.ArrayList;

public class VIPAdapter extends BaseAdapter {
    Context c;
    ArrayList<VipCraft> vipCrafts;
    /**
     * Scratch value reset on each getView call; it holds only the URL of the row being bound.
     */
    URL url = null;

    public VIPAdapter(Context c, ArrayList<VipCraft> vipCrafts) {
        this.c = c;
        this.vipCrafts = vipCrafts;
    }

    @Override
    public int getCount() {
        // Read live on every call, so a cleared list shows no rows until it is refilled and
        // notified.
        return vipCrafts.size();

    }

    @Override
    public Object getItem(int position) {
        return vipCrafts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a contact when the list is refilled in
        // another order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows keep their old views and listeners; everything below is set again, so no
        // value from a previous contact survives.
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(c);
            convertView = mInflater.inflate(R.layout.llvv, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.listview_image);

        TextView label = (TextView) convertView.findViewById(R.id.label);
        TextView label1 = (TextView) convertView.findViewById(R.id.label_1);
        TextView fullScreenLabel = (TextView) convertView.findViewById(R.id.label_fullScreen);
        // Final so that the click listeners created below capture this row's contact rather than
        // whichever position is bound later.
        final VipCraft s = (VipCraft) getItem(position);

        // This dialog fills only the text fields and leaves the photo view of the fullscreen
        // layout unloaded, unlike the row click below.
        fullScreenLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(c);
                dialog.setContentView(R.layout.fullscreen);
                dialog.setTitle(s.getFullName());


                TextView fs1 = (TextView) dialog.findViewById(R.id.fs1);
                TextView fs12 = (TextView) dialog.findViewById(R.id.fs12);
                TextView fs13 = (TextView) dialog.findViewById(R.id.fs13);
                fs1.setText(s.getFullName());
                fs12.setText(s.getCellNo());
                fs13.setText(s.getDescription());
                dialog.show();
            }
        });

        // A null or malformed Url is only logged and loads no photo; binding continues.
        url = null;
        try {
            url = new URL(s.getUrl());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Glide.with(c).load(url).into(image);
        label.setText(s.getFullName());
        label1.setText(s.getCellNo());
        // Tapping elsewhere on the row shows the same fullscreen dialog with the photo loaded as
        // well. The URL is parsed again here because the url field may by then hold another row's
        // value.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                URL url = null;
                try {
                    url = new URL(s.getUrl());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                final Dialog dialog = new Dialog(c);
                dialog.setContentView(R.layout.fullscreen);
                dialog.setTitle(s.getFullName());
                ImageView view_image = (ImageView) dialog.findViewById(R.id.view_image);
                Glide.with(c).load(url).into(view_image);

                TextView fs1 = (TextView) dialog.findViewById(R.id.fs1);
                TextView fs12 = (TextView) dialog.findViewById(R.id.fs12);
                TextView fs13 = (TextView) dialog.findViewById(R.id.fs13);
                fs1.setText(s.getFullName());
                fs12.setText(s.getCellNo());
                fs13.setText(s.getDescription());

                dialog.show();
            }
        });
        return convertView;
    }

    protected static class RowViewHolder {
        public TextView fscreen;
        public TextView tit;
        ImageView im;

    }

}
