/*
 * Stores one entry with the same field set as TeamCraft, as public strings that the Firebase
 * Realtime Database mapper saves and loads under their exact capitalized names. Every accessor is
 * marked @Exclude, so the fields alone decide the stored keys.
 */
package com.renmevel.telangana.usercraft;

import com.google.firebase.database.Exclude;

public class VipCraft {
    public String FullName;
    public String CellNo;
    public String Roll;
    public String Description;
    public String Url;

    /**
     * The mapper needs this empty constructor to create the object before it assigns the fields.
     */
    public VipCraft(){

    }

    @Exclude
    public String getFullName() {
        return FullName;
    }

    @Exclude
    public void setFullName(String fullName) {
        FullName = fullName;
    }

    @Exclude
    public String getCellNo() {
        return CellNo;
    }

    @Exclude
    public void setCellNo(String cellNo) {
        CellNo = cellNo;
    }

    @Exclude
    public String getRoll() {
        return Roll;
    }

    @Exclude
    public void setRoll(String roll) {
        Roll = roll;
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
    public String getUrl() {
        return Url;
    }

    @Exclude
    public void setUrl(String url) {
        Url = url;
    }
}
