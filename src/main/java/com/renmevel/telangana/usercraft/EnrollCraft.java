/*
 * Holds one enrollment record as plain strings for the Firebase Realtime Database mapper, which
 * reads and writes the public fields under their exact names, so each capitalized field name is
 * the key stored in the database. Every accessor is marked @Exclude, so the mapper skips it and it
 * serves only callers in code; renaming a field changes its key and leaves records already stored
 * under the old key unread.
 */
package com.renmevel.telangana.usercraft;

import com.google.firebase.database.Exclude;

public class EnrollCraft {
    public String FullName;
    public String Constituency;
    public String Address;
    public String BloodGroup;
    public String CastName;
    public String CellNo;
    public String Roll;
    public String PartySection;

    /**
     * Kept with no arguments because the mapper first creates the object empty and then fills in
     * its fields.
     */
    public EnrollCraft(){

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
    public String getConstituency() {
        return Constituency;
    }

    @Exclude
    public void setConstituency(String constituency) {
        Constituency = constituency;
    }

    @Exclude
    public String getAddress() {
        return Address;
    }

    @Exclude
    public void setAddress(String address) {
        Address = address;
    }

    @Exclude
    public String getBloodGroup() {
        return BloodGroup;
    }

    @Exclude
    public void setBloodGroup(String bloodGroup) {
        BloodGroup = bloodGroup;
    }

    @Exclude
    public String getCastName() {
        return CastName;
    }

    @Exclude
    public void setCastName(String castName) {
        CastName = castName;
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
    public String getPartySection() {
        return PartySection;
    }

    @Exclude
    public void setPartySection(String partySection) {
        PartySection = partySection;
    }
}
