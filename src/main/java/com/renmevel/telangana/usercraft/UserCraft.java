/*
 * Holds one record of a constituency, a title, a date, a description and two links as public
 * strings, which the Firebase Realtime Database mapper writes and reads under the exact field
 * names. The accessors carry @Exclude, so only the fields become stored keys.
 */
package com.renmevel.telangana.usercraft;

import com.google.firebase.database.Exclude;

public class UserCraft {
    public String Constituency;
    public String Title;
    public String DDate;
    public String Description;
    public String VideoUrl;
    public String Url;


    /**
     * The mapper needs this empty constructor because it creates the object first and then fills
     * in its fields.
     */
    public UserCraft(){

    }

    @Exclude
    public String getConstituency() {
        return Constituency;
    }

    @Exclude
    public void setConstituency(String constituency) {
        Constituency = constituency;
    }

    @Exclude
    public String getUrl() {
        return Url;
    }

    @Exclude
    public void setUrl(String url) {
        Url = url;
    }

    @Exclude
    public String getDDate() {
        return DDate;
    }

    @Exclude
    public void setDDate(String DDate) {
        // The this. prefix is needed because the parameter has the same name as the field; a bare
        // DDate = DDate would assign the parameter to itself and leave the field unchanged.
        this.DDate = DDate;
    }

    @Exclude
    public String getTitle() {
        return Title;
    }

    @Exclude
    public void setTitle(String title) {
        Title = title;
    }

    @Exclude
    public String getDescription() {
        return Description;
    }

    @Exclude
    public void setDescription(String description) {
        Description = description;
    }

    @Exclude
    public String getVideoUrl() {
        return VideoUrl;
    }

    @Exclude
    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
