package app.xml;

import java.util.ArrayList;
import java.util.List;

/** The element being built: its child nodes in order, lastChild the last one added. */
public class NodeBuilder {

    public DocumentNode lastChild;
    private final List<DocumentNode> children = new ArrayList<>();

    public void send(DocumentNode node) {
        children.add(node);
        lastChild = node;
    }
}
