package app.guide;

/**
 * A session of the note store (NoteStore).
 */
public final class Session {
}
