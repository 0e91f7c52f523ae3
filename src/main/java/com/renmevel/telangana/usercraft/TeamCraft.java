/*
 * Carries one team member's name, role, phone number, description and link as public string
 * fields, which the Firebase Realtime Database mapper stores and reads under their exact
 * capitalized names. The @Exclude on every accessor keeps the mapper from taking a second set of
 * properties from them.
 */
package com.renmevel.telangana.usercraft;

import com.google.firebase.database.Exclude;

public class TeamCraft {
   public String FullName;
   public String Roll;
   public String CellNo;
   public String Description;
   public String Url;

    /**
     * The mapper needs this empty constructor to build the object before it sets the fields.
     */
    public TeamCraft(){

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
    public void setCellNo(String cellNo) {
        CellNo = cellNo;
    }

    @Exclude
    public String getCellNo() {
        return CellNo;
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
