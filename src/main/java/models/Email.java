/*
 * Mutable holder of one email: value text, an int type and a label, set field by field after the
 * no-argument constructor.
 */
package models;

/**
 * A contact's Email entry, as stored in the contact's JSON lists.
 */
public class Email {
    public String value;
    public int type;
    public String label;

    public Email() {
    }
}
