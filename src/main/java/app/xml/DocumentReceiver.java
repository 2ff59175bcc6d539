package app.xml;

/**
 * Receiver of a document build (AppEngine's document-building half implements it); EMPTY is the
 * receiver that takes nothing.
 */
public interface DocumentReceiver {
    DocumentReceiver EMPTY = new DocumentReceiver() {
    };
}
