/*
 * Mutable holder of one event: value text and an int type, with no label field, set field by field
 * after the no-argument constructor.
 */
package models;

/**
 * A contact's Event entry, as stored in the contact's JSON lists.
 */
public class Event {
    public String value;
    public int type;

    public Event() {
    }
}
