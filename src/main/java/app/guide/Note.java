package app.guide;

/**
 * A note of the note store (NoteStore).
 */
public final class Note {
}
