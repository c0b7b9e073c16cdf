/*
 * Plain mutable data holder: public fields and a no-argument constructor, with every field at its
 * Java default until set.
 */
package com.simplemobiletools.commons.models;

/**
 * A contact's PhoneNumber entry, as stored in the contact's JSON lists.
 */
public class PhoneNumber {
    public String value;
    public int type;
    public String label;
    public String normalizedNumber;
    public boolean isPrimary;

    public PhoneNumber() {
    }
}
