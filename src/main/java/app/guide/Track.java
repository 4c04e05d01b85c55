package app.guide;

/**
 * A track of the note store (NoteStore).
 */
public final class Track {
}
