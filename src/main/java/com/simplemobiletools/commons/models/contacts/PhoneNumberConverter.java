/*
 * Holds the same five public fields as PhoneNumber, all left at Java defaults (null, 0, false)
 * until set.
 */
package com.simplemobiletools.commons.models.contacts;

/**
 * A contact's PhoneNumberConverter entry, as stored in the contact's JSON lists.
 */
public class PhoneNumberConverter {
    public String value;
    public int type;
    public String label;
    public String normalizedNumber;
    public boolean isPrimary;

    public PhoneNumberConverter() {
    }
}
