/*
 * Describes one contact entry with an identifier, a name, a phone number and two independent SOS
 * flags, created whole through the constructor and edited field by field through setters.
 */
package com.evmero.protocol.model.datas;

/**
 * A contact stored on the watch; settingSOS marks it as an SOS contact on watches that support SOS.
 */
public class Contact {
    /**
     * Not checked for uniqueness here, so two Contact objects may share an id.
     */
    private int contactID;
    private String name;
    private String phoneNumber;
    private boolean supportSOS;
    private boolean settingSOS;

    /**
     * Arguments are stored in order without cross-checks, so settingSOS can be true while
     * supportSOS is false.
     */
    public Contact(int contactID, String name, String phoneNumber, boolean supportSOS, boolean settingSOS) {
        this.contactID = contactID;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.supportSOS = supportSOS;
        this.settingSOS = settingSOS;
    }

    public int getContactID() {
        return contactID;
    }

    public void setContactID(int contactID) {
        this.contactID = contactID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isSupportSOS() {
        return supportSOS;
    }

    public void setSupportSOS(boolean supportSOS) {
        this.supportSOS = supportSOS;
    }

    public boolean isSettingSOS() {
        return settingSOS;
    }

    public void setSettingSOS(boolean settingSOS) {
        this.settingSOS = settingSOS;
    }

    @Override
    public String toString() {
        // Prints every field; a null name or phone number appears as the text null.
        return "Contact{" + "contactID=" + contactID + ", " + "name=" + name + ", " + "phoneNumber=" + phoneNumber + ", " + "supportSOS=" + supportSOS + ", " + "settingSOS=" + settingSOS + "}";
    }
}
