/*
 * Mutable holder of one IM entry: value text, an int type and a label, set field by field after
 * the no-argument constructor.
 */
package models;

/**
 * A contact's IM entry, as stored in the contact's JSON lists.
 */
public class IM {
    public String value;
    public int type;
    public String label;

    public IM() {
    }
}
