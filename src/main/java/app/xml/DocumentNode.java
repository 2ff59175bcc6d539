package app.xml;

/** One node of a document being built (TextBuffer is the text node). */
public class DocumentNode {
}
