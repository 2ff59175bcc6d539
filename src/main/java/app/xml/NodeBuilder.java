package app.xml;

import java.util.ArrayList;
import java.util.List;

/** The element being built: its child nodes in order, loader the last one added. */
public class NodeBuilder {

    public ImageLoader loader;
    private final List<ImageLoader> children = new ArrayList<>();

    public void send(ImageLoader node) {
        children.add(node);
        loader = node;
    }
}
