package com.renmevel.telangana;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renmevel.telangana.usercraft.VipCraft;
import com.bumptech.glide.Glide;

import java.net.URL;
import java.util.ArrayList;

/**
 * Variant of VIPAdapter that shows a row's photo and name. Its dialogs are opened from the image
 * and from the full-screen label.
 */
public class VIPAdapter1 extends BaseAdapter {
    Context c;
    ArrayList<VipCraft> vipCrafts;
    URL url = null;
    /**
     * The row bound last. The shared click listeners read the tapped row from the view's tag.
     */
    VipCraft s;

    public VIPAdapter1(Context c, ArrayList<VipCraft> vipCrafts) {
        this.c = c;
        this.vipCrafts = vipCrafts;
    }

    @Override
    public int getCount() {
        return vipCrafts.size();

    }

    @Override
    public Object getItem(int position) {
        return vipCrafts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(c);
            convertView = mInflater.inflate(R.layout.llvv, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.listview_image);

        TextView label = (TextView) convertView.findViewById(R.id.label);
        s = (VipCraft) getItem(position);

        // A new holder is made and tagged on every bind, including recycled rows.
        RowViewHolder holder = new RowViewHolder();
        holder.im = (ImageView) convertView.findViewById(R.id.listview_image);
        holder.fscreen = (TextView) convertView.findViewById(R.id.label_fullScreen);
        // One listener instance serves every row; each view holds its row under the key R.id.label
        // (Glide keeps the image's plain tag).
        holder.im.setTag(R.id.label, s);
        holder.fscreen.setTag(R.id.label, s);
        holder.im.setOnClickListener(mOnImageClickListener);
        holder.fscreen.setOnClickListener(mOnTextClickListener);
        // assign the ViewHolder object to the tag of the view
        convertView.setTag(holder);


        // A null or malformed Url is only logged and loads no photo; binding continues.
        url = null;
        try {
            url = new URL(s.getUrl());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Glide.with(c).load(url).into(image);
        label.setText(s.getFullName());
        return convertView;
    }

    protected static class RowViewHolder {
        public TextView fscreen, desc, tit, date;
        public ImageView im;
    }

    /**
     * Shows the tapped row in a small image dialog, with a toast of its name. The OK button closes
     * the dialog.
     */
    private View.OnClickListener mOnImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VipCraft s = (VipCraft) v.getTag(R.id.label);
            URL url = null;
            try {
                url = new URL(s.getUrl());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            final Dialog dialog = new Dialog(c);
            dialog.setContentView(R.layout.sample);
            dialog.setTitle(s.getFullName());
            Toast.makeText(c, s.getFullName() + "=NAME", Toast.LENGTH_SHORT).show();
            ImageView image = (ImageView) dialog.findViewById(R.id.image);
            Glide.with(c).load(url).into(image);
            Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
            // if button is clicked, close the custom dialog
            dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };
    /**
     * Shows the tapped row's photo and details.
     */
    private View.OnClickListener mOnTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VipCraft s = (VipCraft) v.getTag(R.id.label);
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
    };
}
