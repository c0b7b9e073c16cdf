/*
 * Mutable holder of one address: value text, an int type and a label, set field by field after the
 * no-argument constructor.
 */
package models;

/**
 * A contact's Address entry, as stored in the contact's JSON lists.
 */
public class Address {
    public String value;
    public int type;
    public String label;

    public Address() {
    }
}
