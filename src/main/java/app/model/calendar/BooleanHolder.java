package app.model.calendar;

/**
 * Type whose constructor takes a month flag but keeps no fields.
 */
public class BooleanHolder {
    public BooleanHolder(boolean hasMonth) {
    }
}
