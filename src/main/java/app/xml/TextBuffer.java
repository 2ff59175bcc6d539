package app.xml;

/** A text node: characters arrive in pieces into buffer; flush makes them the node's text. */
public class TextBuffer extends DocumentNode {

    public final StringBuilder buffer;
    private String text;

    public TextBuffer(String text) {
        this.buffer = new StringBuilder(text);
        this.text = text;
    }

    public void flush() {
        text = buffer.toString();
    }

    @Override
    public String toString() {
        return text;
    }
}
