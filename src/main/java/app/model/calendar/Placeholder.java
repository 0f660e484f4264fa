package app.model.calendar;

/**
 * Empty type with no fields or methods, usable only as a marker value.
 */
public class Placeholder {
}
