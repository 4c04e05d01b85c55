package app.guide;

/**
 * A attachment of the note store (NoteStore).
 */
public final class Attachment {
}
