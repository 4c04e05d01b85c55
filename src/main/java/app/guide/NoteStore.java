/*
 * Declares a remote interface for storing and querying notes, tracks, attachments and events; it
 * extends Android's IInterface, so implementations can be Binder-backed, and every call may throw
 * RemoteException when the remote side fails. Most methods are scoped by a Session, while a second
 * group takes no Session.
 */
package app.guide;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NoteStore extends IInterface {

    String getAccountName(Session session) throws RemoteException;

    void resetSession(Session session) throws RemoteException;

    void refreshSession(Session session) throws RemoteException;

    void closeSession(Session session) throws RemoteException;

    void saveTrack(Track track, Session session) throws RemoteException;

    List<Track> listTracks(Session session, boolean recursive) throws RemoteException;

    /**
     * Session-scoped counterpart of queryNotes, which filters by trackId instead of a Session.
     */
    List<Note> queryNotesBySession(String category, String search, Session session) throws RemoteException;

    List<Track> queryTracksFiltered(String category, String search, boolean isGolf, Session session) throws RemoteException;

    void saveNoteForSession(Note note, Session session) throws RemoteException;

    void storeAttachment(Attachment item, Session session) throws RemoteException;

    /**
     * Unlike storeAttachment, takes a folder and mode string rather than a Session.
     */
    void uploadAttachment(Attachment item, String folder, String mode) throws RemoteException;

    void saveNote(Note note) throws RemoteException;

    void insertEvent(long createdAt, String type, String trackId, String details) throws RemoteException;

    /**
     * Returns the attachment's content as raw bytes read from the given folder.
     */
    byte[] readAttachment(Attachment attachment, String folder) throws RemoteException;

    List<Note> queryNotes(String category, String search, String trackId) throws RemoteException;

    List<Track> queryTracks(String category, String search, String status, boolean isGolf) throws RemoteException;
}
