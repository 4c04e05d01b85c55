package app.guide;

/** Called with the offset chosen in the time shift popup and its position in the list. */
public interface OffsetSelectListener {
    /**
     * value is the label as listed, and position is its index in that list.
     */
    void onSelect(String value, int position);
}
